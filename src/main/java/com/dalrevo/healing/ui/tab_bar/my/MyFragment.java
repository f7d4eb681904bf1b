/*
 * Shows the stored user and the version line on the My tab, and keeps both current. initData loads
 * the user, runs the quiet version check (0) and subscribes to Integer events on RxBus; an event
 * of 2000 reloads the user. The Disposable goes to SubscriptionManager.add and is passed to its
 * remove when the view is destroyed. initViewObservable turns each versionInfo value into the
 * download popup; only a manual check that finds a newer version sets that value.
 */
package com.dalrevo.healing.ui.tab_bar.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.databinding.FragmentMyBinding;
import com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel;
import com.dalrevo.healing.widget.CustomDownloadAPKPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.RxBus;
import unnamed.SubscriptionManager;

/**
 * My tab ('我的'): the user's name and head image, and the rows that open the My-tab screens.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {
    /**
     * Held so onDestroyView can pass SubscriptionManager.remove the same subscription that
     * initData added.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MyViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.initUserInfo();
        // Mode 0 only changes the version text and colour; it never opens the popup.
        viewModel.checkVersion(0);
        // EditInformationViewModel posts 2000 after the user's information is saved.
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Other Integer values on the bus are ignored here.
                    if (integer == 2000) {
                        viewModel.initUserInfo();
                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    @Override
    public void initViewObservable() {
        // A new popup is built from each entity, and neither an outside touch nor the back key
        // dismisses it.
        viewModel.versionInfo.observe(this, entity -> new XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CustomDownloadAPKPopupView(requireActivity()).setData(entity))
                .show());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SubscriptionManager.remove(mSubscription);
    }
}
