/*
 * Forwards a CUID change to the static cuidCallback, if one is set. The call is made only when
 * info is non-null, f() is false and g() is non-empty, and it passes k(), g() and a
 * CuidChangedCallback wrapping this runnable. In every other case it clears the static callback,
 * so later runs return at once.
 */
package unnamed;

import android.text.TextUtils;

class CuidChangeNotifier implements Runnable {

    final CuidChangeListener owner;
    final com.baidu.mobstat.bw.a info;

    CuidChangeNotifier(CuidChangeListener owner, com.baidu.mobstat.bw.a info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        if (CuidChangeListener.cuidCallback == null) {
            return;
        }

        boolean changed = false;
        com.baidu.mobstat.bw.a current = this.info;
        if (current != null && !current.f() && !TextUtils.isEmpty(this.info.g())) {
            changed = true;
        }

        if (changed) {
            CuidChangeListener.cuidCallback.onCuidChanged(this.info.k(), this.info.g(), new CuidChangedCallback(this));
        } else {
            CuidChangeListener.cuidCallback = null;
        }

    }
}
