// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.command;

/** What a command runs when it takes no value (a click). */
public interface BindingAction {
    void call();
}
