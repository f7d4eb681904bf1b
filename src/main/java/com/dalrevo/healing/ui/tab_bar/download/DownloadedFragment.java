/*
 * Displays finished downloads as an expandable course list inside a pull-to-refresh layout wrapped
 * by a LoadSir status view. initData shows the loading state and asks the view model for data, and
 * two observers then react. downloadedItems fills the adapter through DownloadData.getTestData or
 * shows the empty hint. callbackClass switches between the content view and a status page and ends
 * the refresh. Pulling to refresh, tapping a status page and hiding the fragment all reload
 * through initDownloadInfo.
 */
package com.dalrevo.healing.ui.tab_bar.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.download.bean.DownloadData;
import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadedViewModel;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDownloadedBinding;
import unnamed.DownloadedAdapter;
import unnamed.ItemClickListener;
import unnamed.LogUtils;

public class DownloadedFragment extends BaseFragment<FragmentDownloadedBinding, DownloadedViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_downloaded;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {

        viewModel.downloadedItems.observe(this, list -> {
            // A non-empty list only replaces the adapter data. In this fragment only a null
            // callbackClass value switches to the content view. An empty or null list shows the
            // "no cached courses" hint and ends the refresh.
            if (list != null && list.size() > 0) {
                demoRVAdapter.setDatas(DownloadData.getTestData(list));
                demoRVAdapter.notifyDataSetChanged();
            } else {
                loadService.showCallback(HintCallback.class);
                binding.refreshLayout.finishRefresh();
            }

        });
        viewModel.callbackClass.observe(this, c -> {

            if (c == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(c);
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    private ItemClickListener itemClickListener;
    DownloadedAdapter demoRVAdapter;

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e("nan", "onHiddenChanged-->" + hidden);
        if (hidden) {
            viewModel.initDownloadInfo();
        }
    }

    private LoadService loadService;

    @Override
    public void initData() {

        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无已缓存课程")
                .setHintImg(R.drawable.course)
                .build();

        // The retry lambda reads loadService, which this same statement assigns. It only runs
        // later on a tap, by which time the field is set.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(hintCallback)
                .build()
                .register(binding.refreshLayout, view -> {
                    loadService.showCallback(LoadingCallback.class);
                    viewModel.initDownloadInfo();
                });
        loadService.showCallback(LoadingCallback.class);


        viewModel.initDownloadInfo();


        binding.refreshLayout.setOnRefreshListener(new DownloadedRefreshListener(this));

        itemClickListener = new DownloadedItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        demoRVAdapter = new DownloadedAdapter(itemClickListener);
        binding.recyclerView.setAdapter(demoRVAdapter);


    }


}
