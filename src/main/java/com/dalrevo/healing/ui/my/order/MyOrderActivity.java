/*
 * Shows the user's orders screen as one container that swaps between two fragments by index: an
 * OrderFragment at index 0 and an ExamFragment at index 1. Each fragment is tagged with its index
 * as a string. A switch first hides every tagged fragment, then shows the one already under the
 * new tag or adds the list's instance. initFragment must build the list before any switch, and
 * initData calls it after styling the status bar.
 */
package com.dalrevo.healing.ui.my.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.ui.my.order.fragment.ExamFragment;
import com.dalrevo.healing.ui.my.order.fragment.OrderFragment;
import com.dalrevo.healing.ui.my.order.vm.MyOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.MyOrderBinding;

public class MyOrderActivity extends BaseActivity<MyOrderBinding, MyOrderViewModel> {

    /**
     * Fragment instances in index order; position i pairs with the fragment-manager tag "i". This
     * is null until initFragment runs, so a switch before then throws.
     */
    private List<Fragment> mFragments;

    /**
     * Runs as two commits: the hide pass, then show-or-add. For example, a first call with 1 hides
     * "0" and adds the ExamFragment under "1"; a later call with 0 hides both and shows "0". A
     * fragment the manager already holds under the tag, such as one restored after recreation, is
     * shown and the list entry is left unused.
     */
    final void commitAllowingStateLoss(int index) {
        LogUtils.e("nan", "commitAllowingStateLoss-->" + index);
        hideAllFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().
                findFragmentByTag(index + "");
        if (fragment != null) {
            fragmentTransaction.show(fragment);
        } else {
            Fragment newFragment = mFragments.get(index);
            fragmentTransaction.add(binding.container.getId(), newFragment, index + "");
        }
        // Commits even after the activity's state has been saved, so this change can be lost on
        // restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new OrderFragment());
        mFragments.add(new ExamFragment());
        commitAllowingStateLoss(0);
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.cbg)
                .init();
        initFragment();

    }

    @Override
    public void initViewObservable() {

        viewModel.dialogVisible.observe(this,new TabColorObserver(this));
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

}
