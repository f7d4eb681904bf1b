// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for any view: a click runs a command, a focus change hands the new focus state to one.
 */
public class ViewAdapter {
    /** Clicks closer together than this are dropped when the layout asks for throttling. */
    public static final int CLICK_INTERVAL = 1;

    /**
     * A click runs clickCommand. With isThrottleFirst, a click within CLICK_INTERVAL seconds of the last one
     * that ran is ignored. A null command leaves the view without a click listener.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && lastRun >= 0 && now - lastRun < CLICK_INTERVAL * 1000L) {
                    return;
                }
                lastRun = now;
                clickCommand.execute();
            }
        });
    }

    /** Each focus change of the view runs onFocusChangeCommand with whether the view now has the focus. */
    @BindingAdapter(value = {"onFocusChangeCommand"}, requireAll = false)
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        if (onFocusChangeCommand == null) {
            view.setOnFocusChangeListener(null);
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }
}
