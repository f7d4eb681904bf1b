/*
 * When run, calls onDanmakuConfigChanged on field e of the uv passed at construction.
 */
package unnamed;

class DanmakuConfigNotifier implements Runnable {
    final uv owner;

    DanmakuConfigNotifier(uv owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        uv owner = this.owner;
        owner.e.onDanmakuConfigChanged();
    }
}
