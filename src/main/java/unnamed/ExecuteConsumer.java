/*
 * Adapts a binding command to a throwing consumer: the accepted value is ignored, and the command,
 * if present, is executed.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

final class ExecuteConsumer implements ThrowingConsumer<Object> {
    final BindingCommand action;

    ExecuteConsumer(BindingCommand bindingCommand) {
        this.action = bindingCommand;
    }

    @Override
    public void accept(Object obj) throws Exception {
        BindingCommand bindingCommand = this.action;
        if (bindingCommand != null) {
            bindingCommand.execute();
        }
    }
}
