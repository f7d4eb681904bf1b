/*
 * Fetches a ReportResult for the captured params and context, stores its data on the
 * ReportManager, then calls the manager's access$6200 with the default ReportParams. Any Throwable
 * from these steps is handed to e.a and not rethrown.
 */
package unnamed;

import android.content.Context;

import com.alipay.sdk.util.e;

class ReportRunnable implements Runnable {
    final ReportParams params;
    final Context context;
    final ReportManager manager;

    ReportRunnable(ReportManager reportManager, ReportParams reportParams, Context context) {
        this.manager = reportManager;
        this.params = reportParams;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ReportResult result = new ReportFetcher().fetch(this.params, this.context);
            // A null result leaves the manager's data untouched and skips the follow-up call.
            if (result != null) {
                this.manager.setData(result.getData());
                ReportManager.access$6200(this.manager, ReportParams.getDefault());
            }
        } catch (Throwable th) {
            e.a(th);
        }
    }
}
