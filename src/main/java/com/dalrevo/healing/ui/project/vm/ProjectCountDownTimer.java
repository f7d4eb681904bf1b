/*
 * A countdown whose every tick hands the remaining milliseconds to ProjectViewModel, which
 * refreshes its day, hour, minute and second text; finishing triggers nothing.
 */
package com.dalrevo.healing.ui.project.vm;

import android.os.CountDownTimer;

class ProjectCountDownTimer extends CountDownTimer {
    final ProjectViewModel viewModel;

    ProjectCountDownTimer(ProjectViewModel projectViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = projectViewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.getCountTimeByLong(millisUntilFinished);
    }

    @Override
    public void onFinish() {
    }
}
