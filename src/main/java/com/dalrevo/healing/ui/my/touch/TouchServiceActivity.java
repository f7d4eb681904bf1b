/*
 * Runs a contact screen with two pages held in a ViewSwitcher, toggled by two header layouts.
 * initData registers the activity with ActivityManager, styles the status bar, sets up the toolbar
 * through the view model and wires the switcher. It then puts the headers in their first-page
 * state. setViewStyle keeps three things in step in one call: the view model's switch type, the
 * displayed child, and the selected state, typeface and indicator visibility of the two header
 * texts. When the view model posts dialEvent, the phone dialer opens with a fixed number.
 */
package com.dalrevo.healing.ui.my.touch;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.ui.my.touch.vm.TouchServiceViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.TouchServiceBinding;

/**
 * 说明: 采用BaseActivity形式.未使用RecyclerView
 */

public class TouchServiceActivity extends BaseActivity<TouchServiceBinding,TouchServiceViewModel> {

   @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).autoDarkModeEnable(true)
                .fitsSystemWindows(true).statusBarColor(R.color.color_white).init();
        viewModel.initToolBar();
        initViewSwitcher();
        // These lines repeat the index-0 branch of setViewStyle by hand, so the first page opens
        // already highlighted without playing a switch.
        binding.countText.setSelected(true);
        binding.countText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.statusText.setVisibility(View.VISIBLE);
        viewModel.setSwitchType(0);
    }

    @Override
    public void initViewObservable() {
        viewModel.dialEvent.observe(this, b -> {
            // ACTION_DIAL only fills the number into the dialer and leaves the call to the user,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:400-0000000");
            intent.setData(data);
            startActivity(intent);
        });
    }

    /**
     * 初始化切换动画和两个切换按钮
     */
    private void initViewSwitcher() {
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        // Each later setDisplayedChild call plays these animations: the new child slides in from
        // the right and the old one slides out to the left.
        binding.switcher.setInAnimation(inAnim);
        binding.switcher.setOutAnimation(outAnim);
        // rightLayout maps to child 0 and highlights countText with statusText shown, while
        // leftLayout maps to child 1 and highlights titleText with subtitleText shown. Each branch
        // clears the other header's highlight, so only one header is active at a time.
        binding.rightLayout.setOnClickListener(v -> {
            setViewStyle(0, true, Typeface.BOLD,
                    View.VISIBLE, false, Typeface.NORMAL, View.GONE);
        });
        binding.leftLayout.setOnClickListener(v -> {
            setViewStyle(1, false, Typeface.NORMAL,
                    View.GONE, true, Typeface.BOLD, View.VISIBLE);
        });
    }

    /**
     * 集中设置选中状态,字体样式,显示状态
     * @param currentIndex          显示的子视图索引
     * @param selectedLayout        第一个标题的选中状态
     * @param typefaceLayout        第一个标题的字体样式
     * @param visibilityLayout      第一个标题指示的显示状态
     * @param selectedTitle         第二个标题的选中状态
     * @param typefaceTitle         第二个标题的字体样式
     * @param visibilityTitle       第二个标题指示的显示状态
     */
    private void setViewStyle(int currentIndex, boolean selectedLayout, int typefaceLayout, int visibilityLayout, boolean selectedTitle, int typefaceTitle, int visibilityTitle){
        // The switch type is updated first, so the view model already holds the new index when the
        // page changes.
        viewModel.setSwitchType(currentIndex);//重置标签的索引
        binding.switcher.setDisplayedChild(currentIndex);//切换显示的子视图
        binding.countText.setSelected(selectedLayout);//重置选中状态
        binding.countText.setTypeface(Typeface.defaultFromStyle(typefaceLayout));//重置字体样式
        binding.statusText.setVisibility(visibilityLayout);//重置显示状态
        binding.titleText.setSelected(selectedTitle);
        binding.titleText.setTypeface(Typeface.defaultFromStyle(typefaceTitle));
        binding.subtitleText.setVisibility(visibilityTitle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.touch_service_activity;
    }

    @Override
    public int initVariableId() {
        // This is the data-binding variable id that the base activity binds the view model to, and
        // the other screens here return the same value.
        return 3;
    }
}
