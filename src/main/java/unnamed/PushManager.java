/*
 * Handles a command by casting it to UnbindRequest, passing its requestId and resultCode with an
 * empty argument array to the RequestCallbackManager singleton, and then posting an UnbindTask to
 * the main thread. Any other command type throws ClassCastException at the cast.
 */
package unnamed;

public final class PushManager extends BaseCommandTask {

    public PushManager(BaseCommand cmd) {
        super(cmd);
    }

    @Override
    protected final void handle(BaseCommand cmd) {
        UnbindRequest req = (UnbindRequest) cmd;
        RequestCallbackManager.getInstance().dispatchResult(req.requestId, req.resultCode, new Object[0]);
        PushClient.postToMainThread(new UnbindTask(this,req));
    }
}
