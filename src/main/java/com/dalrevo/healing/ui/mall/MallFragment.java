/*
 * Shows one mall category's goods in a list with pull-to-refresh and load-more paging. The
 * category id travels in the fragment arguments from newInstance to initParam. initData loads page
 * 1, and the retry, refresh and load-more handlers request page 1 again or the next page, 15 items
 * at a time, through the view model. initViewObservable ends the refresh or load-more animation
 * and shows either the content or a state callback, based on pageState.
 */
package com.dalrevo.healing.ui.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.core.LoadService;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.mall.vm.MallViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.LogUtils;
import unnamed.MallBinding;

public class MallFragment extends BaseFragment<MallBinding, MallViewModel> {
    private LoadService loadService;
    private int mallId = 0;
    /**
     * Holds the 1-based page number of the latest request; refresh and retry reset it to 1, and
     * load more increments it.
     */
    private int current = 1;
    private int size = 15;

    /**
     * Stores mallId under "mallId" in the arguments, where initParam reads it back.
     */
    public static MallFragment newInstance(int mallId) {
        Bundle bundle = new Bundle();
        MallFragment courseFragment = new MallFragment();
        bundle.putInt("mallId",mallId);
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    @Override
    public void initData() {
        loadService = viewModel.getLoadSir().register(binding.refreshLayout, v -> {
            loadService.showCallback(LoadingCallback.class);
            current = 1;
            viewModel.getMallGoodsList(mallId, size, current);
        });
        loadService.showCallback(LoadingCallback.class);
        current = 1;
        viewModel.getMallGoodsList(mallId, size, current);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            viewModel.getMallGoodsList(mallId, size, current);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have loaded, the next load more requests page 3
            // with a size of 15.
            current += 1;
            viewModel.getMallGoodsList(mallId, size, current);
        });
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing.
            mallId = getArguments().getInt("mallId");
            LogUtils.e("ArticleFragment","initParam-->" + mallId);
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mall;
    }

    @Override
    public MallViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MallViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.pageState.observe(this, pageState -> {
            if (pageState == null) {
                loadService.showSuccess();
                // Both indicators are finished, because pageState does not say whether a refresh
                // or a load more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            } else {
                loadService.showCallback(pageState);
                // The false argument marks the refresh or load more as failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });

    }
}
