// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.bus.event;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that the view models use for events (screens observe it and react once per value) and for
 * state (the generated bindings observe the same fields to fill their views). Each observer is told each
 * value once, as LiveData does, and an observer that comes later still gets the current value, so a
 * binding attached to an item later shows that item's state.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /** Sends an event that carries no value: observers get null. */
    public void call() {
        // Plain MutableLiveData here: every observer, even a late one, gets each value, unlike
        // MVVMHabit's SingleLiveEvent, which delivers a value only once.
        setValue(null);
    }
}
