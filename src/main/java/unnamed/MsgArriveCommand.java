/*
 * A command with the fixed type code 2013 that carries one string tag. writeFields and readFields
 * use the same key, so a written command can be read back into a new instance.
 */
package unnamed;

/**
 * 接受到消息
 */
public final class MsgArriveCommand extends BaseCommand {
    public MsgArriveCommand(){
        super(2013);
    }

    private String msgTag;

    @Override
    protected final void writeFields(CommandContext ctx) {
        ctx.putString("MsgArriveCommand.MSG_TAG", this.msgTag);
    }

    @Override
    protected final void readFields(CommandContext ctx) {
        this.msgTag = ctx.getString("MsgArriveCommand.MSG_TAG");
    }

    public MsgArriveCommand(String msgTag) {
        // Chaining to the no-arg constructor keeps the type code 2013 before the tag is set.
        this();
        this.msgTag = msgTag;
    }
}
