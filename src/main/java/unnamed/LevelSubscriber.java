/*
 * Runs loader.getLevel for the stored level over loader.source with a fresh LevelLoader.State. If
 * that throws StopMsgException, the exception is passed to e.onNext instead of propagating.
 */
package unnamed;

import renmetor.org.treerecyclerview.ex.StopMsgException;

class LevelSubscriber implements io.reactivex.D<StopMsgException> {
        final LevelLoader loader;
        final int level;

        LevelSubscriber(LevelLoader loader, int level) {
            super();
            this.loader = loader;
            this.level = level;
        }

        @Override
        public void subscribe(io.reactivex.C<StopMsgException> e) throws StopMsgException {
            try {
                loader.getLevel(level, loader.source,
                        new LevelLoader.State());
            } catch (StopMsgException mException) {
                // Only the stopping exception produces a value, and a normal return from getLevel
                // emits nothing.
                e.onNext(mException);
            }
        }
    }
