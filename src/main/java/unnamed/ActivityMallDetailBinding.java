/*
 * Abstract binding for the mall goods detail screen. Fifteen views are handed in once through the
 * constructor and kept as final fields. The adapter and view model are protected fields that the
 * subclass setters fill. The toolbar include is linked as a contained binding, so it rebinds
 * together with this one.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dalrevo.healing.ui.mall.vm.MallDetailViewModel;
import com.dalrevo.healing.widget.tabscroll.CustomScrollView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding of the mall goods detail (activity_mall_course_detail): the scrolling header
 * (cover, title, price, activity rows), the description anchors with their sticky tab strip, and
 * the pay bar. MallDetailActivityBinding supplies the setters.
 */
public abstract class ActivityMallDetailBinding extends ViewDataBinding {
    public final LinearLayout anchorContainer;
    public final RelativeLayout contentLayout;
    public final ToolbarBinding include;
    public final LinearLayout headerBottom;
    public final LinearLayout headerMiddle;
    public final LinearLayout payLayout;
    public final LinearLayout stickyHeader;
    public final RecyclerView activityRecyclerView;
    public final CustomScrollView scrollView;
    public final SuperTextView buyButton;
    public final SuperTextView headerTop;
    public final TabLayout tabLayout;
    public final TextView priceText;
    public final TextView titleText;
    public final View viewPlaceHolder;
    /**
     * There is no getter for the adapter; only the view model can be read from outside.
     */
    protected BindingRecyclerViewAdapter adapter;
    protected MallDetailViewModel viewModel;

    /**
     * The subclass must pass the views in this exact order. Several neighbours share a type (five
     * LinearLayouts, two SuperTextViews, two TextViews), so a swapped pair still compiles and
     * binds the wrong view.
     */
    protected ActivityMallDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                        LinearLayout anchorContainer, RelativeLayout contentLayout, ToolbarBinding include,
                                        LinearLayout headerBottom, LinearLayout headerMiddle, LinearLayout payLayout,
                                        LinearLayout stickyHeader, RecyclerView activityRecyclerView, CustomScrollView scrollView,
                                        SuperTextView buyButton, SuperTextView headerTop, TabLayout tabLayout,
                                        TextView priceText, TextView titleText, View viewPlaceHolder) {
        super(bindingComponent, root, localFieldCount);
        this.anchorContainer = anchorContainer;
        this.contentLayout = contentLayout;
        this.include = include;
        setContainedBinding(this.include);
        this.headerBottom = headerBottom;
        this.headerMiddle = headerMiddle;
        this.payLayout = payLayout;
        this.stickyHeader = stickyHeader;
        this.activityRecyclerView = activityRecyclerView;
        this.scrollView = scrollView;
        this.buyButton = buyButton;
        this.headerTop = headerTop;
        this.tabLayout = tabLayout;
        this.priceText = priceText;
        this.titleText = titleText;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    public abstract void setAdapter(BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(MallDetailViewModel viewModel);

    /**
     * Returns the last view model the subclass stored, or null before the first setViewModel.
     */
    public MallDetailViewModel getViewModel() {
        return viewModel;
    }
}
