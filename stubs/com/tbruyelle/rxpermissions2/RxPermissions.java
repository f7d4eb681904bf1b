// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): answers a permission request from the
// permissions the app already holds; it does not prompt the user.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits one value on subscription: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions this emits true; the library throws IllegalArgumentException
        // instead.
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
