/*
 * Displays in-progress downloads in a pull-to-refresh list behind a LoadSir status view, driven by
 * DownloadingViewModel. initData sets the binding's adapter, shows the loading state and requests
 * the list. emptyViewState then toggles between the content and a status page, and itemEvent is
 * handled by DownloadingItemsObserver. DownloadTaskManager gets only a weak reference to this
 * fragment, so holding it does not keep the fragment from being collected.
 */
package com.dalrevo.healing.ui.tab_bar.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadingViewModel;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.e;

import unnamed.FragmentDownloadingBinding;
import unnamed.DownloadTaskManager;
import unnamed.LogUtils;

public class DownloadingFragment extends BaseFragment<FragmentDownloadingBinding, DownloadingViewModel> {


    private LoadService loadService;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_downloading;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        viewModel.emptyViewState.observe(this, c -> {
            LogUtils.e("nan", "initViewObservable-dsf->" + c);

            // Null means the list has content: it is shown and the refresh finishes successfully.
            // Any other value is a status page class, and the refresh ends as failed.
            if (c == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(c);
                binding.refreshLayout.finishRefresh(false);
            }
        });


        viewModel.itemEvent.observe(this, new DownloadingItemsObserver(this));
    }

    /**
     * Can be called from any thread. It returns early if there is no adapter or the fragment is
     * detached, then refreshes the list on the UI thread, checking the adapter again because the
     * runnable may run after the first check.
     */
    public void postNotifyDataChanged() {


        if (binding.getAdapter() == null) return;
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (binding.getAdapter() != null) {
                binding.getAdapter().notifyDataSetChanged();
            }
        });
    }


    @Override
    public void initData() {

        // The adapter is set before loading starts, so postNotifyDataChanged finds one once data
        // arrives.
        binding.setAdapter(new e<>());

        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无下载中课程")
                .setHintImg(R.drawable.course)
                .build();

       loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(hintCallback)
                .build()
                .register(binding.refreshLayout, view -> {
                    loadService.showCallback(LoadingCallback.class);
                    viewModel.initDownloadInfoList();
                });
        loadService.showCallback(LoadingCallback.class);


        viewModel.initDownloadInfoList();


        binding.refreshLayout.setOnRefreshListener(new DownloadingRefreshListener(this));


        DownloadTaskManager.getImpl().onCreateDownloadingFragment(new WeakReference<>(this));
    }


    @Override
    public DownloadingViewModel initViewModel() {

        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DownloadingViewModel.class);
    }


}
