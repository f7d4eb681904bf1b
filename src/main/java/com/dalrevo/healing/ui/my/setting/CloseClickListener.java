/*
 * Click listener for the settings back button that finishes the owning MoreSettingsActivity.
 */
package com.dalrevo.healing.ui.my.setting;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final MoreSettingsActivity activity;

    CloseClickListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
