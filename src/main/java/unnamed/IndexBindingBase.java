/*
 * Holds the index tab's views (banner, marquee, three RecyclerViews, the scroll and refresh
 * containers, the sliding panel and the tabs) plus the adapter and view model variables a subclass
 * binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract binding of the index tab (fragment_index): the views IndexFragment and IndexBinding
 * use, and the adapter and viewModel variables.
 */
public abstract class IndexBindingBase extends ViewDataBinding {

    public final Banner banner;

    public final ImageView toolbarImage;

    public final LinearLayout entriesLayout;

    public final MarqueeView marqueeView;

    public final NestedScrollView scrollView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView goodsList;

    public final RecyclerView pttpList;

    public final RecyclerView vipList;

    public final SlidingUpPanelLayout slidingLayout;

    public final TabLayout tabs;

    /**
     * mAdapter and mViewModel are not set in this class; subclass setters fill them.
     */
    protected BindingRecyclerViewAdapter mAdapter;

    protected IndexViewModel mViewModel;

    /**
     * Assigns each view in parameter order and passes _localFieldCount to ViewDataBinding
     * unchanged. Unlike the schedule and feedback bases, this constructor attaches no included
     * binding.
     */
    protected IndexBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, ImageView toolbarImage, LinearLayout entriesLayout, MarqueeView marqueeView
        , NestedScrollView scrollView, SmartRefreshLayout refreshLayout, RecyclerView goodsList
        , RecyclerView pttpList, RecyclerView vipList, SlidingUpPanelLayout slidingLayout, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.toolbarImage = toolbarImage;
        this.entriesLayout = entriesLayout;
        this.marqueeView = marqueeView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.goodsList = goodsList;
        this.pttpList = pttpList;
        this.vipList = vipList;
        this.slidingLayout = slidingLayout;
        this.tabs = tabs;
    }

    /**
     * Both setters are abstract, so storing each variable is left to the subclass.
     */
    public abstract void setAdapter(BindingRecyclerViewAdapter Adapter);

    public abstract void setViewModel(IndexViewModel ViewModel);
}
