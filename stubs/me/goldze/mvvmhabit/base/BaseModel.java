// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

/**
 * The base of a view model's data layer. The app's repository extends it; it adds no members of its own.
 */
public class BaseModel {
}
