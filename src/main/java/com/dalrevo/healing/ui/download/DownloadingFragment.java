/*
 * Shows the list of downloads still in progress. initData pauses all FileDownloader tasks, resets
 * the DownloadTaskManager and hands it this fragment through a weak reference, then shows a
 * loading state and asks the view model to load the list. initViewObservable maps the view model's
 * load state onto the LoadSir screen. It also turns item click events into a cancel-download
 * confirmation that deletes the item. postNotifyDataChanged lets code on other threads refresh the
 * list on the UI thread.
 */
package com.dalrevo.healing.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.liulishuo.filedownloader.FileDownloader;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.download.vm.DownloadingViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.DownloadTaskManager;
import unnamed.DownloadingBinding;
import unnamed.LogUtils;

public class DownloadingFragment extends BaseFragment<DownloadingBinding, DownloadingViewModel> {
    @Override
    public void initData() {
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        FileDownloader.getImpl().pauseAll();
        DownloadTaskManager.getImpl().onDestroy();
        // The manager gets only a weak reference, so holding it does not keep this fragment
        // reachable after it is gone.
        DownloadTaskManager.getImpl().onCreateDownloadingFragment(new WeakReference<>(this));
        // 注册loadSir
        loadService = viewModel.getLoadSir().register(binding.refreshLayout, (Callback.OnReloadListener) v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.initDownloadInfoList();
        });
        loadService.showCallback(LoadingCallback.class);
        viewModel.initDownloadInfoList();
    }

    private LoadService loadService;

    @Override
    public void initViewObservable() {
        viewModel.loadState.observe(this, loadStateTag -> {
            LogUtils.e("nan", "initViewObservable-dsf->" + loadStateTag);
            // A null tag means success; any other value is the LoadSir callback class to display.
            if (loadStateTag == null) {
                //加载成功
                loadService.showSuccess();
            } else {
                loadService.showCallback(loadStateTag);
            }
        });
        viewModel.clickEvent.observe(this, data -> {
            //提示对话框
            new XPopup.Builder(getContext()).setPopupCallback(new DownloadingBackPressListener(DownloadingFragment.this))
                    .asConfirm("", "确定取消下载此视频吗?", "取消", "确定", () -> {
                        //回调
                        viewModel.deleteItem(data);
                    }, null, false).show();
        });
    }


    @Override
    public DownloadingViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(DownloadingViewModel.class);
    }

    public void postNotifyDataChanged() {
        // Returns early when no adapter is bound or the fragment has no activity; the adapter is
        // checked again inside the Runnable because that runs later on the UI thread.
        if (binding.getAdapter() == null || getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (binding.getAdapter() != null) {
                binding.getAdapter().notifyDataSetChanged();
            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dowoloading;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
