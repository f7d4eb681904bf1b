/*
 * Observer for the delay timer that TabBarActivity starts. onSubscribe, onNext and onError only
 * log. onComplete builds the ad popup from the view model's activity id and image path and shows
 * it, and neither an outside touch nor back can dismiss it.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalrevo.healing.widget.CustomPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import unnamed.LogUtils;

/**
 * 延迟弹出广告
 */
class TimerPopupObserver implements Observer<Long> {
    final TabBarActivity activity;

    TimerPopupObserver(TabBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.e("devlog", "onSubscribe-->");
    }

    @Override
    public void onNext(Long integer) {
        LogUtils.e("devlog", "onNext-->");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("devlog", "onError-->");
    }

    @Override
    public void onComplete() {
        // 广告图片路径与活动id
        int id = activity.viewModel.activityId.get();
        String imgPath = activity.viewModel.imagePath.getValue();
        CustomPopup adPopup = new CustomPopup(activity, imgPath, id);
        XPopup.Builder builder = new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false);
        builder.asCustom(adPopup).show();
    }
}
