/*
 * Adapts a BindingCommand to the ThrowingConsumer interface: the accepted value is ignored, and
 * the command runs only when it is non-null.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

final class ActionConsumer implements ThrowingConsumer<Object> {

        final BindingCommand action;

        ActionConsumer(BindingCommand action) {
            this.action = action;
        }

        @Override
        public void accept(Object aBoolean) throws Exception {
            if (action != null) {
                action.execute();
            }
        }
    }
