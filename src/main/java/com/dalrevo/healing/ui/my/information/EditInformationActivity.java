/*
 * Drives the profile editing screen. It filters and watches the text inputs and opens wheel popups
 * whose picks come back over RxBus, landing in the view model's sex or education fields according
 * to wheelViewType. It asks for camera and storage permissions before opening an image picker
 * popup. Picked images return through onActivityResult, are cropped square by UCrop, and are then
 * shown and handed to the view model for upload; the RxBus subscription is removed in onDestroy.
 */
package com.dalrevo.healing.ui.my.information;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.UserWheelEntity;
import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;
import com.dalrevo.healing.widget.HuiPayPopup;
import com.dalrevo.healing.widget.WheelViewPopup;
import com.zhihu.matisse.Matisse;

import io.reactivex.disposables.Disposable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.EditInformationBinding;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.SubscriptionManager;
import unnamed.ToastUtils2;

public class EditInformationActivity extends BaseActivity<EditInformationBinding, EditInformationViewModel> {

    private Disposable mSubscription;
    /**
     * Selects which wheel popup is open: 0 means the sex popup, any other value the education
     * popup.
     */
    private int wheelViewType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_information;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {

        ActivityManager.getInstance().addActivity(this);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_FFFFFF)
                .init();

        // Subscribes before viewClick sets up the popups that produce the selections.
        refreshUI();

        viewModel.initToolbar();

        binding.phoneInput.addTextChangedListener(new NicknameTextWatcher(this));

        EmojiInputFilter emojiFilter = new EmojiInputFilter(this);
        ChineseInputFilter inputFilter = new ChineseInputFilter(this);
        // phoneInput drops emoji and caps at 15 characters, the same limit NicknameTextWatcher
        // warns at; codeInput drops CJK ideographs and caps at 30.
        binding.phoneInput.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(15)});
        binding.codeInput.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(30)});

        viewClick();
    }

    @Override
    public void initViewObservable() {
        // Each head-image tap starts a permission request; the picker opens only if every
        // permission is granted.
        viewModel.headImgClickEvent.observe(this, aBoolean -> requestCameraPermissions());

        // Confirming the warning that unsaved data will be lost finishes the activity without
        // saving.
        viewModel.showExitDialog.observe(this, o -> new XPopup.Builder(EditInformationActivity.this)
                .asConfirm("", "返回将不保存所填写的资料", "取消", "确定",
                        this::finish, null, false)
                .show());

    }


    private void viewClick() {
        binding.passwordLayout.setOnClickListener(v -> {
            // wheelViewType must be set before the popup is shown, because the RxBus handler in
            // refreshUI reads it when a selection arrives, not when the popup opens.
            wheelViewType = 0;
            new XPopup.Builder(this).asCustom(new WheelViewPopup(this, wheelViewType)).show();
        });

        binding.phoneLayout.setOnClickListener(v -> {
            wheelViewType = 1;
            new XPopup.Builder(this).asCustom(new WheelViewPopup(this, wheelViewType)).show();
        });
    }

    /**
     * 刷新UI
     */
    private void refreshUI() {
        mSubscription = RxBus.getDefault().toObservable(UserWheelEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    LogUtils.e("nan", "flag-->" + flag);
                    // Type 0 (passwordLayout) writes sexName and sex, and anything else
                    // (phoneLayout) writes eduName and edu; ids are stored as strings, so id 2
                    // becomes "2".
                    if (wheelViewType == 0) {
                        viewModel.sexName.set(flag.getWheelViewString());
                        viewModel.sex.set("" + flag.getId());
                    } else {
                        viewModel.eduName.set(flag.getWheelViewString());
                        viewModel.edu.set("" + flag.getId());
                    }
                });
        SubscriptionManager.add(mSubscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("nan", "onActivityResult-->" + requestCode);
        // A null Intent skips all handling, including the crop result.
        if (null != data) {
            if (requestCode == 1002) {
                LogUtils.e("nan", "onActivityResult: " + data.getData().toString());

            }
            if (requestCode == 1001) {
                LogUtils.e("nan", "onActivityResult-requestCode->" + requestCode);
                LogUtils.e("nan", "onActivityResult-resultCode->" + resultCode);
                LogUtils.e("nan", "onActivityResult-data->" + data);

                // The crop output goes to the app's files directory under a millisecond-timestamp
                // name, so each crop writes a new file.
                Uri destUri = Uri.fromFile(new File(getFilesDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg"));
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.color_FFFFFF));

                // 第一个参数是裁剪前的uri,第二个参数是裁剪后的uri
                UCrop.of(Matisse.obtainResult(data).get(0), destUri)
                        .withOptions(options)
                        .withAspectRatio(1, 1) //  1:1 正方形
                        .withMaxResultSize(600, 600) //  定义裁剪的最大宽高
                        .start(this);
                // Returns so this request code is not checked against the crop request below.
                return;
            }

            if (requestCode == UCrop.REQUEST_CROP) {
                // Flags a new head image, shows it on saveButton via setUrlImage and stores its
                // real file path for upload.
                viewModel.setUpdateHeadImg(true);
                String url = FileUtils.getRealFilePath(this, UCrop.getOutput(data));
                LogUtils.e("nan", "onActivityResult-realFilePath->" + url);
                binding.saveButton.setUrlImage(url);
                viewModel.setUploadFilePath(url);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermissions() {
        LogUtils.e("nan", "requestCameraPermissions-->");
        // RxPermissions emits one boolean for the three permissions together, true only when all
        // are granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        selectImage();
                    } else {
                        ToastUtils2.showShort("在设置-应用-示例应用-权限中开启权限");
                    }
                });
    }

    private void selectImage() {
        new XPopup.Builder(this).asCustom(new HuiPayPopup(this, 1, null)).show();
    }

    /**
     * 解绑RXBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the refreshUI subscription back to SubscriptionManager once the screen is
        // destroyed.
        unsubscribe();
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public EditInformationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity and built by the same app-wide factory the feedback screen uses.
        return new ViewModelProvider(this, factory).get(EditInformationViewModel.class);
    }
}
