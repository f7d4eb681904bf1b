/*
 * Set-up hook that receives a Context and a RefreshCallback.
 */
package unnamed;

import android.content.Context;

public interface Initializer {
    void initialize(Context context, RefreshCallback refreshCallback);
}
