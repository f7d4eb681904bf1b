/*
 * Captures a helper, a context and a parameter map so that ComputeHelpers.computeString can run
 * later as a Callable, for example on an executor. call returns the resulting string.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Callable;

final class ComputeStringCallable implements Callable {

    final ComputeHelper helper;
    final Context context;
    final HashMap params;

    ComputeStringCallable(ComputeHelper helper, Context context, HashMap params) {
        this.helper = helper;
        this.context = context;
        this.params = params;
    }

    public String computeString() throws Exception {
        return ComputeHelpers.computeString(this.helper, this.context, this.params);
    }

    @Override
    public Object call() throws Exception {
        return this.computeString();
    }
}
