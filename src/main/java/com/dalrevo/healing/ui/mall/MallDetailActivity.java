/*
 * Shows a goods detail page whose sections are stacked in a scroll view and linked to a tab bar.
 * initParam reads mallId from the intent, and initData starts the detail request through the view
 * model. When goodsDetailList arrives, initTabScroll builds one AnchorView and one tab per
 * section. Scroll callbacks move a sticky header and, after a user touch, select the tab of the
 * section in view, while TabScrollListener scrolls to a section when a tab is picked. The shared
 * isScroll flag keeps these two directions from driving each other.
 */
package com.dalrevo.healing.ui.mall;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.MallGoodsDetailEntity;
import com.dalrevo.healing.ui.mall.vm.MallDetailViewModel;
import com.dalrevo.healing.widget.ActivityDetailPopup;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;
import com.dalrevo.healing.widget.tabscroll.AnchorView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityMallDetailBinding;
import unnamed.DensityUtils;
import unnamed.LogUtils;

public class MallDetailActivity extends BaseActivity<ActivityMallDetailBinding, MallDetailViewModel> {

    /**
     * Stays 0 until initParam finds a "mallId" extra; it is passed to the view model and to every
     * detail request.
     */
    private int mallId = 0;

    private LoadService loadService;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Set true when the user lifts a finger on the scroll view and false by TabScrollListener on
     * tab selection; scroll changes update the selected tab only while it is true. It is
     * package-private so the listener can write it.
     */
    boolean isScroll;

    /**
     * anchorList and tabTxt are index-aligned, so entry i of each belongs to section i and tab i;
     * anchorList is package-private for TabScrollListener.
     */
    List<AnchorView> anchorList = new ArrayList<>();
    private List<String> tabTxt = new ArrayList<>();

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels ;
    }

    private int getViewPlaceHolderTopHeight() {
        final int abOffset = DensityUtils.dip2px(MallDetailActivity.this, 50);
        // This is the placeholder's top minus the 50 passed to dip2px; scroll positions at or past
        // this value pin the sticky header.
        return binding.viewPlaceHolder.getTop() - abOffset;
    }

    // 供同包的tab监听访问binding
    ActivityMallDetailBinding getDetailBinding() {
        return binding;
    }

    /**
     * 初始化滚动锚点和tabLayout
     */
    private void initTabScroll(List<MallGoodsDetailEntity> list) {
        tabTxt = new ArrayList<>();
        anchorList = new ArrayList<>();

        // Nothing is built for a null or empty list, so no anchors, tabs or scroll listeners are
        // installed.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AnchorView view = new AnchorView(this);
                view.setSaveFileName("projectFile");
                view.setAnchorWebView(list.get(i).getDetail());
                anchorList.add(view);
                binding.anchorContainer.addView(view);

                tabTxt.add(list.get(i).getName());
            }

            //初始化tabLayout
            for (int i = 0; i < tabTxt.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTxt.get(i)));
            }

            // Runs after layout, so view heights are known; the last section's height is read half
            // a second later.
            listener = () -> {
                int selfH = 0;
                // selfH is subtracted from the usable height: 40 (converted) when the self-help
                // area is shown, and minus 20 when it is gone, which adds 20 back.
                if (viewModel.selfHelpVisibility.get() == View.GONE) {
                    selfH = -DensityUtils.dip2px(MallDetailActivity.this, 20);
                } else selfH = DensityUtils.dip2px(MallDetailActivity.this, 40);
                final int abOffset = DensityUtils.dip2px(MallDetailActivity.this, 56);
                // For example, a 2000 px screen, 168 px from dip2px(56) and a selfH of 120 give
                // maxH 1712. A shorter last section is stretched to 1712, so it can be scrolled up
                // to the top like the others.
                int maxH = getScreenHeight() - abOffset - selfH;
                LogUtils.e("MallDetailActivity","initTabScroll-->" +  maxH);
                AnchorView viewLast = anchorList.get(anchorList.size()-1);
                viewLast.postDelayed(() -> {
                    int lastViewH = viewLast.getHeight();
                    //如果最后一个子view的高度小于maxH，则该子view的高度设置maxH
                    if(lastViewH < maxH){
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = maxH;
                        viewLast.setLayoutParams(layoutParams);
                    }
                    //重置吸顶view的位置
                    binding.stickyHeader.setTranslationY(getViewPlaceHolderTopHeight());
                    //初始化默认先隐藏吸顶tab
                    binding.stickyHeader.setVisibility(View.INVISIBLE);

                    // The listener is removed only when the delayed step runs, after the stretch
                    // and the header reset.
                    binding.anchorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }, 500);
            };
            //完成加载后移除该监听，不需要多次调用
            binding.anchorContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            binding.scrollView.setOnTouchListener((v, event ) -> {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    isScroll = true;
                }
                // Returning false leaves the touch to the scroll view; ACTION_UP marks later
                // scroll changes as user-driven.
                return false;
            });

            //监听滚动数值变化
            binding.scrollView.setCallbacks((l, t, oldl, oldt) -> {
                // The header sits at max(t, placeholder top). For example, with a placeholder top
                // of 600, t = 400 places it at 600 and hides it, while t = 900 places it at 900
                // and shows it, keeping it at the visible top.
                int topDetal = Math.max(t, getViewPlaceHolderTopHeight());
                binding.stickyHeader.setTranslationY(topDetal);
                if (getViewPlaceHolderTopHeight() > t) {
                    binding.stickyHeader.setVisibility(View.GONE);
                } else binding.stickyHeader.setVisibility(View.VISIBLE);

                if (isScroll) {
                    //顶部控件高度之和，"选择了tab"不触发滑动回调
                    int allTopH = binding.headerTop.getHeight() + binding.headerMiddle.getHeight() + binding.headerBottom.getHeight();
                    int halfOffset = DensityUtils.dip2px(MallDetailActivity.this, 45);
                    // Walks the sections from last to first and picks the first whose top lies
                    // above t - allTopH + halfOffset. For example, t 1000, allTopH 800 and
                    // halfOffset 100 give 300, so with tops 0, 250 and 600 section 1 is chosen. If
                    // no top qualifies, the tab is left unchanged.
                    for (int i = tabTxt.size() - 1; i >= 0; i--) {
                        int topOffset = t - allTopH + halfOffset;
                        if (topOffset > anchorList.get(i).getTop()) {
                            //不在该区域内不需要重新赋值，防止重复触发
                            setScrollPos(i);
                            break;
                        }
                    }
                }
            });

            binding.tabLayout.addOnTabSelectedListener(new TabScrollListener(MallDetailActivity.this));
        }
    }

    private int lastPos = 0;
    /**
     * Moves the tab indicator only when the section changes, so it does not animate on every
     * scroll step, but it always records the position.
     */
    private void setScrollPos(int position){
        if(lastPos != position){
            binding.tabLayout.setScrollPosition(position, 0, true);
        }
        lastPos = position;
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)     //状态栏颜色
                .init();

        viewModel.initToolBar();
        viewModel.setMallId(mallId);

        // Uses LoadSir's default instance; a retry reuses the same mallId.
        loadService = LoadSir.getDefault().register(binding.contentLayout, v -> {
            loadService.showCallback(LoadingCallback.class);
            viewModel.getMallDetail(mallId);
        });
        loadService.showCallback(LoadingCallback.class);
        viewModel.getMallDetail(mallId);
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing key leave mallId at 0, and initData sends whatever value is
        // set here.
        if (bundle != null) {
            //商品列表id
            mallId = bundle.getInt("mallId", 0);
        }
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_course_detail;
    }

    @Override
    public MallDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MallDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.pageState.observe(this, pageState -> {
            if (pageState == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback(pageState);
            }
        });

        viewModel.goodsDetailList.observe(this, list -> {
            // initTabScroll runs on every emission of the list.
            initTabScroll(list);
        });

        viewModel.selectedActivity.observe(this, entity -> {
            // Each selected activity entity opens a popup built from that entity.
            new XPopup.Builder(this)
                    .asCustom(new ActivityDetailPopup(this).setData(entity))
                    .show();
        });

    }

    /**
     * 获取状态栏的高度
     *
     * @param context 上下文
     * @return 返回状态栏的高度像素值
     */
    public int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId =
                context.getResources().getIdentifier("status_bar_height",
                        "dimen", "android");
        // Returns 0 when the platform's status_bar_height dimension cannot be found.
        return
                resourceId > 0 ?
                        //根据资源ID获取响应的尺寸值
                        context.getResources().getDimensionPixelSize(resourceId) :
                        0;
    }
}
