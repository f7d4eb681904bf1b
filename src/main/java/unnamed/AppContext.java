/*
 * Gives static access to the application context held by AppApplication; the class cannot be
 * instantiated.
 */
package unnamed;

import android.content.Context;

import com.dalrevo.healing.app.AppApplication;

/**
 * The application context, for code that has no context of its own.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        return AppApplication.contextApplication;
    }
}
