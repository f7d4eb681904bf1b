// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.command;

/** What a command runs when the view hands it a value (for example whether it has the focus). */
public interface BindingConsumer<T> {
    void call(T t);
}
