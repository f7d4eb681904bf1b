/*
 * Confirm action of the logout popup: it reaches MoreSettingsActivity through the click listener
 * and asks its ViewModel to log out.
 */
package com.dalrevo.healing.ui.my.setting;

import com.dalrevo.healing.ui.my.setting.vm.MoreSettingsViewModel;

import com.lxj.xpopup.interfaces.OnConfirmListener;

class LogoutConfirmListener implements OnConfirmListener {

    final LogoutClickListener clickListener;

    LogoutConfirmListener(LogoutClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onConfirm() {
        // The cast relies on the activity's initViewModel, which always returns a
        // MoreSettingsViewModel.
        MoreSettingsViewModel settingsViewModel = (MoreSettingsViewModel) clickListener.activity.viewModel;
        settingsViewModel.outLogin();
    }
}
