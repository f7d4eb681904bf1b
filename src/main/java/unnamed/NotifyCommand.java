/*
 * Push command that carries a security content string and a notification id, adding both to the
 * bundle after the parent's fields and restoring them on read.
 */
package unnamed;

public abstract class NotifyCommand extends PushCommand {
    public String securityContent;
    public long notifyId;

    public NotifyCommand(int i) {
        super(i);
    }

    @Override
    protected void writeTo(BundleWrapper bundle) {
        super.writeTo(bundle);
        bundle.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", this.securityContent);
        bundle.putLong("notify_id", this.notifyId);
    }

    @Override
    protected void readFrom(BundleWrapper bundle) {
        super.readFrom(bundle);
        this.securityContent = bundle.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        // -1 marks a notification id absent from the bundle.
        this.notifyId = bundle.getLong("notify_id", -1L);
    }
}
