/*
 * Shows one project entry: a header image, optional supplement and draft blocks, and a body split
 * into sections, each rendered in its own AnchorView with a matching tab. The tab bar sits in a
 * sticky layout that stays hidden until the scroll passes the header blocks, then follows the
 * scroll offset so it stays at the top. While the user scrolls, the tab of the section in view is
 * highlighted; ProjectTabListener scrolls to a section when its tab is chosen, and the isScroll
 * flag keeps these two from interfering. After the first layout, the last section is stretched to
 * at least the usable screen height.
 */
package com.dalrevo.healing.ui.project;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.ProjectDetailEntity;
import com.dalrevo.healing.entity.ProjectIntroduceEntity;
import com.dalrevo.healing.ui.project.vm.ProjectViewModel;
import com.dalrevo.healing.widget.ExplainPopupView;
import com.dalrevo.healing.widget.tabscroll.AnchorView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.AppContext;
import unnamed.ProjectBinding2;

/**
 * 课程文章
 */
public class ProjectFragment extends BaseFragment<ProjectBinding2, ProjectViewModel> {

    /**
     * Read from the arguments in initParam. initData dereferences it, so the fragment must be
     * created through newInstance.
     */
    private ProjectDetailEntity projectDetailEntity = null;
    /**
     * tabTxt and anchorList are filled together, so index i in both refers to the same section and
     * tab position.
     */
    private List<String> tabTxt = new ArrayList<>();
    List<AnchorView> anchorList = new ArrayList<>();
    /**
     * The last highlighted tab, so setScrollPos moves the indicator only when the section changes.
     */
    private int lastPos = 0;
    /**
     * Set true when the user lifts a finger on the scroll view and false when a tab is chosen.
     * Scrolling updates the tab only while it is true, so a tab-driven smooth scroll does not
     * highlight the tabs it passes.
     */
    boolean isScroll;
    /**
     * Kept in a field so the layout listener can remove itself once it has run.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public static ProjectFragment newInstance(ProjectDetailEntity projectDetailEntity) {

        Bundle args = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        args.putParcelable("projectDetailEntity",projectDetailEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            projectDetailEntity = getArguments().getParcelable("projectDetailEntity");
            LogUtils.e("ArticleFragment", "initParam-->" + projectDetailEntity);
        }
    }

    @Override
    public void initData() {
        // The view model gets the entry first; the supplement and draft visibilities it exposes
        // are read later when the sticky bar is placed.
        viewModel.initData(projectDetailEntity);
        //初始化导航栏
        initTabScroll();
        //加载背景
        loadCourseImage(projectDetailEntity.getProjectTitle());

    }


    @Override
    public void initViewObservable() {

        //弹出说明

        viewModel.dismissEvent.observe(this,aBoolean -> {
                    // The explanation popup opens below explainAnchor only for a true value.
                    if(aBoolean){
                        new XPopup.Builder(getContext())
                                .hasShadowBg(true)

                                .atView(binding.explainAnchor)
                                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                                .asCustom(new ExplainPopupView(getContext())).show();
                    }

        });
    }



    private void loadCourseImage(String url){
        // The title field is used as an image path relative to the file host, with a placeholder
        // shown while the image loads.
        Glide.with(binding.courseImage).load(RetrofitClient.fileHost("https://files.example/")+url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_image_large))
                .into(binding.courseImage);
    }


    /**
     * 获取开班时间置顶所需的高度 --------- 渐变方案
     */
    private int getBeginningClassTimeTopHeight(){
        // Gives the scroll offset at which the tab bar sticks: the bottom of the lowest visible
        // block among supplement, draft and header image, minus 40dp. For example, with the
        // supplement hidden and the draft bottom at 900px, 40dp at density 3 is 120px, giving 780.
        int dis = DensityUtils.dip2px(AppContext.getContext(), 40);
        int height ;
        if(viewModel.supplementVisibility.get()==View.VISIBLE){
            height = binding.supplementLayout.getTop()+binding.supplementLayout.getHeight(); //计算距离
        }else if(viewModel.draftVisibility.get()==View.VISIBLE){
            height = binding.draftLayout.getTop()+binding.draftLayout.getHeight(); //计算高度
        }else {
            height = binding.courseImage.getHeight(); //计算高度
        }
        height = height - dis;
        return  height ;
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight(){
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    private void initTabScroll() {

        tabTxt = new ArrayList<>();
        anchorList = new ArrayList<>();

        List<ProjectIntroduceEntity> articleEntity = projectDetailEntity.getIntroduceList();
        // When there are no sections, the tab bar is hidden and no scroll, tab or layout listeners
        // are installed.
        if(articleEntity!=null&&articleEntity.size()>0){
            //添加锚点
            for (int i = 0; i < articleEntity.size(); i++) {
                AnchorView anchorView = new AnchorView(getActivity());
                anchorView.setSaveFileName("projectFile");
                anchorView.setAnchorWebView(articleEntity.get(i).getContent());
                anchorList.add(anchorView);
                binding.anchorContainer.addView(anchorView);
                tabTxt.add(articleEntity.get(i).getName());
            }
            //设置导航栏
            for (int i = 0; i < tabTxt.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTxt.get(i)));
            }

            /**
             * 刷新最后一个webview
             */
            listener = ()->{
                //可用的最大高度：屏幕高度减去状态栏和导航栏
                int maxHeight = getScreenHeight()-getStatusBarHeight(getActivity())-DensityUtils.dip2px(AppContext.getContext(), 56);
                // Runs on a global layout and measures the last section 500 ms later. maxHeight is
                // the screen height minus the status bar minus 56dp; for example, at density 3,
                // 2400 - 72 - 168 = 2160.
                AnchorView lastAnchorView = anchorList.get(anchorList.size() - 1);
                lastAnchorView.postDelayed(()->{
                    //当前的高度
                    int height = lastAnchorView.getHeight();
                    // Only a last section shorter than maxHeight is stretched to it; a taller one
                    // keeps its layout params.
                    if(height<maxHeight){
                        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.height=maxHeight;
                        lastAnchorView.setLayoutParams(params);
                    }

                    // Places the sticky bar at its threshold but INVISIBLE, so it stays laid out.
                    // The scroll callback later switches it to GONE or VISIBLE.
                    int top = getBeginningClassTimeTopHeight();
                    binding.stickyLayout.setTranslationY(top);
                    binding.stickyLayout.setVisibility(View.INVISIBLE);
                    //注销监听
                    binding.anchorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(listener);


                },500);
            };
            //监听webview刷新
            binding.anchorContainer.getViewTreeObserver().addOnGlobalLayoutListener(listener);

            binding.scrollView.setOnTouchListener((view,motionEvent)->{
                // Only ACTION_UP sets isScroll. Returning false lets the scroll view handle the
                // touch as usual.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    isScroll = true;
                }
                return false;
            });
            binding.scrollView.setCallbacks((l, t, oldl, oldt) -> {

                // The translation is the larger of the scroll offset and the threshold, so once t
                // passes the threshold the bar moves with the scroll and stays at the top of the
                // view. Below the threshold it is hidden with GONE.
                int top = Math.max(t, getBeginningClassTimeTopHeight());
                binding.stickyLayout.setTranslationY(top); //设置要移动的位置。
                if(getBeginningClassTimeTopHeight()>t){
                    binding.stickyLayout.setVisibility(View.GONE);
                }else {
                    binding.stickyLayout.setVisibility(View.VISIBLE);
                }
                if (isScroll) {
                    // Section tops are offset by the header, draft and supplement heights minus
                    // 101dp. The loop searches from the last section backwards, picks the first
                    // whose top lies above t minus that offset, then ends the callback. For
                    // example, with t=3000, an offset of 1000 and tops of 0, 1500 and 2500, the
                    // value 2000 first exceeds 1500, so index 1 is chosen.
                    int baseMeasureHeight =
                            binding.courseImage.getHeight()+
                                    binding.draftLayout.getHeight()+
                                    binding.supplementLayout.getHeight()-
                                    DensityUtils.dip2px(AppContext.getContext(),101);
                    for (int i = tabTxt.size() - 1; i >= 0; i--) {
                        if (t -baseMeasureHeight > anchorList.get(i).getTop()) {
                            setScrollPos(i);
                            return;
                        }
                    }
                }
            });


            //设置导航栏选择监听
            binding.tabLayout.addOnTabSelectedListener(new ProjectTabListener(this));
        }else{
            binding.tabLayout.setVisibility(View.GONE);
        }

    }

    private void setScrollPos(int pos) {
        // setScrollPosition moves only the indicator and does not select the tab, so it does not
        // trigger ProjectTabListener's scroll.
        if (lastPos != pos) {
            binding.tabLayout.setScrollPosition(pos, 0, true);
        }
        lastPos = pos;
    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("ProjectFragment", "onStop-->");
        // Drops the view model's subscriptions whenever the fragment stops.
        viewModel.unsubscribe();
    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result=context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
