package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Checks the given token, then fetches and checks new ones up to four times
 * until one is empty or fails the check.
 */
final class RetryRunnable implements Runnable {
    final String initialToken;
    final Context appContext;

    RetryRunnable(String token, Context context) {
        initialToken = token;
        appContext = context;
    }

    @Override
    public void run() {
        // A non-empty token that fails the check stops here with no fetch. An empty one goes
        // straight to fetching.
        if (TextUtils.isEmpty(initialToken) || TokenSync.Updater.update(appContext, initialToken)) {
            // At most four fetches.
            for (int i = 0; i < 4; i += 1) {
                String token = TokenSync.Fetcher.fetch(appContext);
                if (TextUtils.isEmpty(token) || !TokenSync.Updater.update(appContext, token)) {
                    break;
                }
            }
        }
    }
}
