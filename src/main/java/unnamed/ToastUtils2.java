/*
 * Shows toasts from any thread by reposting the call to the main looper. The last toast is kept in
 * a static field so that the next one cancels it first. Every other method funnels into
 * showToast(CharSequence, int), which touches that field only on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * Toasts from any thread; a new toast replaces the one showing.
 */
public final class ToastUtils2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Toast sToast;

    private ToastUtils2() {
    }

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void show(String format, int duration, Object... args) {
        // With no arguments the format is shown as it is, so a lone % sign is never parsed as a
        // format specifier.
        showToast(args == null || args.length == 0 ? format : String.format(format, args), duration);
    }

    static void showToast(int resId, int duration) {
        showToast(AppContext.getContext().getResources().getText(resId), duration);
    }

    /**
     * The view of the last toast shown, or null.
     */
    public static View getView() {
        return sToast == null ? null : sToast.getView();
    }

    static void showToast(final CharSequence text, final int duration) {
        // Off the main thread, the same call is posted to run again on the main thread and this
        // method returns at once, so the toast appears later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showToast(text, duration);
                }
            });
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(AppContext.getContext(), text, duration);
        sToast.show();
    }
}
