/*
 * Factory interface that builds a refresh footer view for a given context and refresh layout
 * callback.
 */
package unnamed;

import android.content.Context;

public interface RefreshFooterFactory {
    RefreshFooterView createRefreshFooter(Context context, RefreshCallback layout);
}
