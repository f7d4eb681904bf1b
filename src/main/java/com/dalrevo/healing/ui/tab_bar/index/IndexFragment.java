/*
 * Home tab fragment. It registers the refresh layout with LoadSir, shows the loading page, and
 * asks IndexViewModel for banners, recommended goods, projects and index messages, and for the
 * teacher list once. The view model answers through LiveData observed in initViewObservable.
 * finishRefreshEvent ends the pull and picks the LoadSir page, while the other events fill the
 * banner, marquee and goods tabs and switch list visibility. Pull to refresh and the LoadSir retry
 * both run requestData.
 */
package com.dalrevo.healing.ui.tab_bar.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.entity.ArticleEntity;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.IndexBindingBase;

/**
 * Index tab ('首页'): banner, entries, recommended course groups, goods by tab, projects and
 * teachers. A pull to refresh reloads the server's lists.
 */
public class IndexFragment extends BaseFragment<IndexBindingBase, IndexViewModel> {
    private LoadService loadService;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_index;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IndexViewModel initViewModel() {
        // getActivity() must be non-null here, so this runs only while the fragment is attached.
        // The shared factory supplies the repository-backed view model.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(IndexViewModel.class);
    }

    @Override
    public void initData() {
        // The retry lambda reads the loadService field, which is already assigned by the time a
        // user can tap retry.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, view -> {
            //点击重试
            loadService.showCallback(LoadingCallback.class);
            requestData();
        });
        loadService.showCallback(LoadingCallback.class);
        requestData();
        // Teachers load only here, outside requestData, so a refresh or a retry does not reload
        // them.
        viewModel.getTeacherList();
        // Pull to refresh skips the loading page, and the spinner stops only when
        // finishRefreshEvent fires.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> requestData());
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is the index of a group in the second-level goods list whose
                // tabs are built below.
                viewModel.tabCheckedPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Four separate requests, each answered through the observers registered in
     * initViewObservable.
     */
    private void requestData() {
        viewModel.getBannerActivityList();
        viewModel.listRecommendGoods();
        viewModel.getProjectList();
        viewModel.getAllIndexMessage();
    }

    @Override
    public void initViewObservable() {
        // A null class means the lists are loaded; any other class is the page to show.
        viewModel.finishRefreshEvent.observe(this, clazz -> {
            if (clazz == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(clazz);
                // finishRefresh(false) ends the pull as a failure, while the LoadSir page shows
                // the given class.
                binding.refreshLayout.finishRefresh(false);
            }
        });
        viewModel.bannerAdvList.observe(this, advList -> {
            // A null list leaves the previous banner adapter and click listener in place.
            if (advList != null) {
                binding.banner.setAdapter(new BannerImageAdapter<AdvDetailEntity>(advList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdvDetailEntity data, int position, int size) {
                        // The image path is appended to the host that fileHost returns.
                        Glide.with(holder.itemView).load(RetrofitClient.fileHost("https://static.example/") + data.getActivityImg()).into(holder.imageView);
                    }
                });
                // A tap opens the banner's activity page, as the ad popup does.
                binding.banner.setOnBannerListener((data, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("inType", 1);
                    // The listener receives the item as an Object, so it is cast back to
                    // AdvDetailEntity to read its activity id.
                    bundle.putInt("mainAdvId", ((AdvDetailEntity) data).getActivityId());
                    startActivity(AdvHtmlActivity.class, bundle);
                });
            }
        });
        viewModel.indexMessageList.observe(this, messages -> {
            // messages must not be null, because this loop has no null check, unlike the banner
            // observer.
            List<String> titles = new ArrayList<>();
            for (ArticleEntity message : messages) {
                titles.add(message.getTitle());
            }
            binding.marqueeView.startWithList(titles);
        });
        // One tab per second-level goods group; tabCheckedPosition fills the goods list.
        viewModel.secondGoodsListx.observe(this, secondGoodsList -> {
            // Old tabs are removed first so a refresh does not duplicate them. Adding the first
            // tab to an empty TabLayout selects it, which fires onTabSelected and so
            // tabCheckedPosition(0).
            binding.tabs.removeAllTabs();
            if (secondGoodsList != null) {
                for (int i = 0; i < secondGoodsList.size(); i++) {
                    // Tabs are labelled by position starting at 1, so three groups give tabs "1",
                    // "2" and "3".
                    binding.tabs.addTab(binding.tabs.newTab().setText(String.valueOf(i + 1)));
                }
            }
        });
        // Each list's visibility is decided by the view model and applied here as a View constant.
        viewModel.indexCourseVisibility.observe(this, visibility -> binding.vipList.setVisibility(visibility));
        viewModel.indexGoodsVisibility.observe(this, visibility -> binding.goodsList.setVisibility(visibility));
        viewModel.indexTabsVisibility.observe(this, visibility -> binding.tabs.setVisibility(visibility));
    }
}
