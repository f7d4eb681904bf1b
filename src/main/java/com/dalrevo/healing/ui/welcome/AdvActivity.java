/*
 * Shows an advertising image with a skip countdown. initParam reads an image value and an ad id
 * from the intent extras, and initData passes them to the view model, which publishes a bitmap and
 * a countdown. initViewObservable renders the bitmap, or a default drawable when it is null, and
 * formats the countdown into the skip text.
 */
package com.dalrevo.healing.ui.welcome;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.welcome.vm.AdvViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AdvBinding;
import unnamed.StringUtils;

public class AdvActivity extends BaseActivity<AdvBinding, AdvViewModel> {

    /**
     * Both fields keep these defaults when the intent has no extras.
     */
    private String downloadImg = "";
    private int mainAdvId = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adv;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            downloadImg = bundle.getString("downloadImg");
            mainAdvId = bundle.getInt("mainAdvId");
        }
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).init();
        // The ad id reaches the view model only when an image value is present; with an empty
        // image value, neither is passed.
        if (!StringUtils.isEmpty(downloadImg)) {
            viewModel.initAdvImage(downloadImg);
            viewModel.setMainAdvId(mainAdvId);
        }
        // This call runs whether or not an image value was passed.
        viewModel.wifiEnvironmentSaveActivityImg();
    }

    @Override
    public void initViewObservable() {
        //加载广告图
        viewModel.advBitmap.observe(this, bitmap -> {
            // A null bitmap means no ad image, so the bundled default drawable is shown.
            if (bitmap != null) {
                //有广告图
                binding.advImage.setImageBitmap(bitmap);
            } else {
                //无广告图，显示默认图
                binding.advImage.setImageDrawable(ContextCompat.getDrawable(AdvActivity.this, R.drawable.bg_ad_bitmap));
            }
        });
        viewModel.countdown.observe(this, seconds -> {
            // The seconds value is turned into a string and formatted into str_skip_countdown.
            binding.skipText.setText(String.format(getString(R.string.str_skip_countdown), seconds + ""));
        });
    }

    @Override
    public AdvViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AdvViewModel.class);
    }
}
