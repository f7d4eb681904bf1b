/*
 * Observes a Boolean and switches the activity's page to match. True commits page 0 and false
 * commits page 1, and the two tab buttons are restyled to show which one is active.
 */
package com.dalrevo.healing.ui.my.order;

import androidx.lifecycle.Observer;

import com.dalrevo.healing.R;

import unnamed.AppContext;
import unnamed.LogUtils;

 class TabColorObserver implements Observer<Boolean> {
    final MyOrderActivity activity;

    TabColorObserver(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean flag) {
        LogUtils.e("nan","onChanged-->"+flag);
        activity.commitAllowingStateLoss(flag?0:1);
        int checked = AppContext.getContext().getResources().getColor(R.color.login);
        int rest = AppContext.getContext().getResources().getColor(R.color.white);
        // The two colors swap between the tabs. The tab matching the flag is filled with
        // R.color.login and gets white text, and the other is filled white with login-colored
        // text.
        if (flag){
            activity.binding.firstTab.setSolid(checked);
            activity.binding.secondTab.setSolid(rest);

            activity.binding.firstTab.setTextColor(rest);
            activity.binding.secondTab.setTextColor(checked);
        }else{
            activity.binding.firstTab.setSolid(rest);
            activity.binding.secondTab.setSolid(checked);

            activity.binding.firstTab.setTextColor(checked);
            activity.binding.secondTab.setTextColor(rest);
        }
    }
}
