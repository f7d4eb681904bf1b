/*
 * Shows one course passed in through the launching intent's extras: its name, a two-decimal
 * original price, a cover image, label tags and a tall detail image, and asks the view model for
 * the course's available activities. initParam has to run before initData, because initData reads
 * goodEntity and shows the error page when it is null. The LoadSir service wraps the detail image
 * view and starts in the loading state. CourseImageTarget switches it to success once Glide has
 * downloaded the detail file. Taps on activity rows reach this page through the view model's
 * itemClickEvent and open a popup.
 */
package com.dalrevo.healing.ui.coursedetail;

import android.os.Bundle;
import android.text.SpannableString;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel;
import com.dalrevo.healing.utils.PriceSpanUtils;
import com.dalrevo.healing.widget.ActivityDetailPopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppContext;
import unnamed.CourseDetailBinding2;
import unnamed.LogUtils;

/**
 * Description: 课程详情页
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailBinding2, CourseDetailViewModel> {

    /**
     * Read from the "course" extra; stays null when the intent has no extras or no such entry, and
     * initData then shows the error page.
     */
    public GoodEntity goodEntity;
    /**
     * Package-visible so CourseImageTarget can call showSuccess on it after the detail image
     * arrives; assigned in initData.
     */
    LoadService loadService;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goodEntity = bundle.getParcelable("course");
        }
        LogUtils.e("nan", "initParam-->" + goodEntity);
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        //使用默认
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Registering on the detail image view puts the loading and error layouts in place of that
        // view only, not the whole page.
        loadService = LoadSir.getDefault().register(binding.subsamplingImage);
        loadService.showCallback(LoadingCallback.class);
        if (goodEntity != null) {
            viewModel.getActivityAvailable(goodEntity.getId());
            viewModel.initLabels(goodEntity.getLabels());
            binding.secondText.setText(goodEntity.getName());
            // For example a price of 12.5 becomes "原价￥12.50" before PriceSpanUtils styles it.
            String price = "原价￥" + formatSizeDecimal(goodEntity.getPrice());
            SpannableString sb = PriceSpanUtils.getPriceSpannableString(AppContext.getContext(), price);
            binding.fourthText.setText(sb);
            loadCourseImage(goodEntity.getCoverMap());
            SubsamplingScaleImageView specificImage = binding.subsamplingImage;
            //彻底关闭缩放功能
            specificImage.setDoubleTapZoomScale(1);
            specificImage.setZoomEnabled(false);
            // Downloads the detail image as a file rather than a decoded bitmap, so the
            // subsampling view can read it from disk; the address is the file host followed by the
            // entity's details path.
            Glide.with(this)
                    .download(RetrofitClient.fileHost("https://media-cdn.example/") + goodEntity.getDetails())
                    .into(new CourseImageTarget(this, specificImage));
            LogUtils.e("nan", "initData-课程详情图片展示地址->" + RetrofitClient.fileHost("https://media-cdn.example/") + goodEntity.getDetails());
        } else {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    /**
     * 设置价格保留两位小数
     */
    private String formatSizeDecimal(double size) {
        // The BigDecimal keeps the exact value of the double, and the scale is forced to two
        // digits with half-up rounding, so 3 gives "3.00" and 12.5 gives "12.50".
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * Each entity posted by a row's click command opens a new ActivityDetailPopup filled with that
     * entity.
     */
    @Override
    public void initViewObservable() {
        //添加弹窗点击事件
        viewModel.itemClickEvent.observe(this, entity -> new XPopup.Builder(this).asCustom(new ActivityDetailPopup(this).setData(entity)).show());
    }

    /**
     * 加载课程图片
     */
    private void loadCourseImage(String path) {
        // The cover path is relative and gets the file host prefix; the default image shows until
        // the load finishes.
        Glide.with(binding.secondImage)
                .load(RetrofitClient.fileHost("https://media-cdn.example/") + path)
                .apply(new RequestOptions().placeholder(R.mipmap.default_img))
                .into(binding.secondImage);
    }

    @Override
    public CourseDetailViewModel initViewModel() {
        // The app factory is used so the view model receives its repository as a constructor
        // argument.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(CourseDetailViewModel.class);
    }
}
