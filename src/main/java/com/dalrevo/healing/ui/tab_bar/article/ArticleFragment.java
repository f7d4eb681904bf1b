/*
 * Lists the articles of one category with pull-to-refresh and paging. newInstance stores the
 * category code in the arguments and initParam reads it back. initData requests the first page of
 * 10 and wires refresh and load-more to further requests. initViewObservable ends the refresh and
 * load-more animations and swaps load-state pages whenever loadCallbackClass changes, with null
 * meaning success.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ArticleListBindingBase;
import unnamed.LogUtils;

public class ArticleFragment extends BaseFragment<ArticleListBindingBase, ArticleViewModel> {
    private LoadService loadService;
    private int size = 10;
    /**
     * Page numbers start at 1: refresh resets the page to 1, and each load-more advances it by one
     * before requesting.
     */
    private int current = 1;
    private String code = "";

    public static ArticleFragment newInstance(String code) {
        Bundle args = new Bundle();
        ArticleFragment fragment = new ArticleFragment();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        // The empty state uses a custom hint page with its own subtitle and image instead of a
        // plain empty callback.
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无文章")
                .setHintImg(R.drawable.ic_home_no_help)
                .build();
        // Registered on the refresh layout so the load-state pages cover the list; tapping one
        // shows loading and requests the current page again.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build()
                .register(binding.refreshLayout, v -> {
                    loadService.showCallback(LoadingCallback.class);
                    viewModel.getAllArticle(code, size, current);
                });

        loadService.showCallback(LoadingCallback.class);
        viewModel.getAllArticle(code, size, current);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            viewModel.getAllArticle(code, size, current);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current++;
            viewModel.getAllArticle(code, size, current);
        });
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            // Without an arguments bundle the code stays an empty string.
            code = getArguments().getString("code");
            LogUtils.e("ArticleFragment", "initParam-->" + code);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.loadCallbackClass.observe(this, loadCallbackClass -> {
            // Success ends both the refresh and load-more animations as successful; any callback
            // class ends them as failed.
            if (loadCallbackClass == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            } else {
                loadService.showCallback(loadCallbackClass);
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public ArticleViewModel initViewModel() {
        // Scoped to the fragment, so each category tab gets its own view model instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ArticleViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_article;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
