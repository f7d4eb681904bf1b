/*
 * Edits and saves the signed-in user's profile. The constructor fills the observable fields from
 * the cached UserInfoEntity and turns the sex and education codes into display labels. Saving from
 * the toolbar goes through updateMemberInfo, which posts the fields at once or, when updateHeadImg
 * is set, first fetches a Base64-encoded OSS config and uploads the file at uploadFilePath. In
 * that case the profile is posted only after the upload callback has swapped uploadFilePath to the
 * uploaded object key. Leaving the page checks for unsaved edits and raises showExitDialog instead
 * of closing.
 */
package com.dalrevo.healing.ui.my.information.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.OSSConfig;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RxBus;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RegexUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import unnamed.AppContext;

public class EditInformationViewModel extends ToolbarViewModel<HealingRepository> {
    /**
     * Set once in the constructor to the file host followed by the stored portrait path.
     */
    public SingleLiveEvent<String> headImgUrl = new SingleLiveEvent<>();
    /**
     * Set to true by finishPage when any field differs from the stored profile or a new head image
     * is pending.
     */
    public SingleLiveEvent<Boolean> showExitDialog = new SingleLiveEvent<>();
    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * eduName and sexName hold only the display labels; the codes in edu and sex are what get sent
     * and compared.
     */
    public ObservableField<String> eduName = new ObservableField<>("");
    public ObservableField<String> sexName = new ObservableField<>("");
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //学历
    public ObservableField<String> edu = new ObservableField<>("");
    //性别
    public ObservableField<String> sex = new ObservableField<>("");
    //微信
    public ObservableField<String> wx = new ObservableField<>("");
    /**
     * sosPhone may be left empty; a non-empty value must pass RegexUtils.isMobileExact or the save
     * is refused.
     */
    public ObservableField<String> sosName = new ObservableField<>("");
    public ObservableField<String> sosPhone = new ObservableField<>("");
    //工作
    public ObservableField<String> occupation = new ObservableField<>("");
    //专业
    public ObservableField<String> major = new ObservableField<>("");

    //头像点击事件
    public SingleLiveEvent<Boolean> headImgClickEvent = new SingleLiveEvent<>();
    /**
     * An avatar tap runs UpdateHeadImgCallback, which fires headImgClickEvent for the view.
     */
    public BindingCommand headImgClickCommand = new BindingCommand<>(new UpdateHeadImgCallback(this));
    /**
     * When true, saving uploads the image first and the portrait is set from uploadFilePath.
     */
    public boolean updateHeadImg = false;
    /**
     * Shows the dialog on subscribe and dismisses it on either outcome; a non-OK response stops
     * here, so neither the upload nor the profile save happens.
     */
    private void getOssConfig() {
        addSubscribe(model.getOssConfig(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(baseResponse -> {
                    dismissDialog();
                    LogUtils.e("nan", "getOssConfig-->" + baseResponse.getCode());
                    if (baseResponse.isOk()) {
                        String playAuth = baseResponse.getItem();
                        // The item is Base64 text; the decoded bytes become a JSON string in the
                        // platform default charset, which Gson parses into OSSConfig.
                        byte[] decode = new me.goldze.mvvmhabit.utils.sun.misc.BASE64Decoder().decodeBuffer(playAuth);
                        String value = new String(decode);
                        initAlibabaOSS(new Gson().fromJson(value, OSSConfig.class));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("到这了吗 new Consumer<Throwable>()" + throwable);
                        dismissDialog();
                    }
                }));
    }

    /**
     * Holds the local image path until the upload's onSuccess overwrites it with the object key,
     * which is then saved as the portrait.
     */
    String uploadFilePath = "";

    /**
     * Builds a client from the server-supplied config and uploads uploadFilePath. Once the upload
     * succeeds it saves the profile on the main thread.
     */
    private void initAlibabaOSS(OSSConfig ossConfig) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // The endpoint can be overridden with the system property healing.ossEndpoint; otherwise
        // the default is used.
        String endpoint = System.getProperty("healing.ossEndpoint", "https://oss-cn-beijing.aliyuncs.com");
        OSS oss = new OSSClient(getApplication().getApplicationContext(), endpoint,
                new OssCredentialSigner(this, ossConfig), conf);
        OSSLog.enableLog();

        String imgName = FileUtils.getImgName(uploadFilePath);
        // With uid 42 and image name a.jpg, the key is lubo-image/business/member_42/ followed by
        // the current milliseconds, then /a.jpg, so each upload gets its own key.
        String objectKey = "lubo-image/business/member_" + model.getUserInfo().getUid() + "/"
                + System.currentTimeMillis() + "/" + imgName;
        String bucketName = ossConfig.getBucket();
        // This local copy captures the path from before the upload, so the later check can tell
        // whether onSuccess replaced the field.
        String uploadFilePath = this.uploadFilePath;
        LogUtils.e("nan", "initAlibabaOSS--------------------------->" + objectKey);
        LogUtils.e("nan", "initAlibabaOSS--------------------------->" + bucketName);
        LogUtils.e("nan", "initAlibabaOSS--------------------------->" + uploadFilePath);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        //异步上传时可以设置进度回调
        put.setProgressCallback(new UploadProgressCallback(this));


        // asyncPutObject returns at once; the completion callback runs off the main thread and
        // writes the object key into uploadFilePath.
        OSSAsyncTask task = oss.asyncPutObject(put, new UploadCompletedCallback(this));
        // Waits for the upload on a worker thread, so the field holds the object key before
        // updateMemberInfoApi reads it on the main thread.
        new Thread(() -> {
            task.waitUntilFinished();
            new Handler(Looper.getMainLooper()).post(() -> {
                LogUtils.e("nan", "initAlibabaOSS-->" + this.uploadFilePath);
                // If the field still equals the captured local path, onSuccess never replaced it,
                // so the profile is not posted; on failure, UploadCompletedCallback has already
                // dismissed the dialog.
                if (StringUtils.equals(uploadFilePath, this.uploadFilePath)) {
                    return;
                }
                updateMemberInfoApi();
            });
        }).start();
    }

    /**
     * Lets layouts bind the headImgUrl attribute to a SuperTextView's image.
     */
    @BindingAdapter(value = {"headImgUrl"}, requireAll = true)
    public static void setUrlImage(SuperTextView superTextView, String svgUrl) {
        superTextView.setUrlImage(svgUrl);
    }

    //修改个人信息
    private void updateMemberInfoApi() {
        // The stored profile, or a new entity when none is cached, is overlaid with the edited
        // fields so other stored values are sent unchanged.
        UserInfoEntity userInfo = model.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfoEntity();
        }
        LogUtils.e("nan", "updateMemberInfoApi-userName->" + userName.get());
        LogUtils.e("nan", "updateMemberInfoApi-userSexIndex->" + sex.get());
        LogUtils.e("nan", "updateMemberInfoApi-userEduIndex->" + edu.get());
        LogUtils.e("nan", "updateMemberInfoApi-userWX->" + wx.get());
        LogUtils.e("nan", "updateMemberInfoApi-userSosName->" + sosName.get());
        LogUtils.e("nan", "updateMemberInfoApi-userSosPhone->" + sosPhone.get());
        LogUtils.e("nan", "updateMemberInfoApi-userMajor->" + major.get());
        LogUtils.e("nan", "updateMemberInfoApi-userOccupation->" + occupation.get());
        // An empty emergency phone is accepted; a non-empty one in the wrong format shows a toast
        // and stops before anything is sent.
        if (!StringUtils.isEmpty(sosPhone.get()) && !RegexUtils.isMobileExact(sosPhone.get())) {
            ToastUtils2.showShort("手机号格式错误，请重新输入！");
            return;
        }
        userInfo.setName(userName.get());
        userInfo.setSex(sex.get());
        userInfo.setEdu(edu.get());
        userInfo.setWx(wx.get());
        userInfo.setSosName(sosName.get());
        userInfo.setSosPhone(sosPhone.get());
        userInfo.setMajor(major.get());
        userInfo.setOccupation(occupation.get());
        // The portrait is overwritten only on the upload path, where uploadFilePath then holds the
        // object key.
        if (isUpdateHeadImg()) {
            userInfo.setPortrait(uploadFilePath);
        }
        Gson gson = new Gson();
        String strJson = gson.toJson(userInfo);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strJson);
        addSubscribe(model.updateMemberInfo(model.getUserSSOToken(), body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // No dialog is shown on the head-image path.
                    if (!isUpdateHeadImg()) showDialog();
                })
                .subscribe(baseResponse -> {
                    LogUtils.e("nan", "selectOneByPhone-->" + baseResponse.getCode());
                    if (baseResponse.isOk()) {
                        ToastUtils2.showShort("修改成功");
                        // Re-reads the cache and applies the same values, so the local profile
                        // matches what the server accepted; it then stores the server time, closes
                        // the page and posts 2000 on RxBus for any subscribers.
                        UserInfoEntity userInfoTemp = model.getUserInfo();
                        if (userInfoTemp == null) {
                            userInfoTemp = new UserInfoEntity();
                        }
                        if (isUpdateHeadImg()) {
                            userInfoTemp.setPortrait(uploadFilePath);
                        }
                        userInfoTemp.setName(userName.get());
                        userInfoTemp.setSex(sex.get());
                        userInfoTemp.setEdu(edu.get());
                        userInfoTemp.setWx(wx.get());
                        userInfoTemp.setSosName(sosName.get());
                        userInfoTemp.setSosPhone(sosPhone.get());
                        userInfoTemp.setMajor(major.get());
                        userInfoTemp.setOccupation(occupation.get());
                        model.saveUserInfo(userInfoTemp);
                        model.saveServerTime(baseResponse.getServerTime());
                        finish();
                        RxBus.getDefault().post(2000);
                    } else if (baseResponse.getCode() == 401) {
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        ToastUtils2.showShort("数据错误，保存失败");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("到这了吗 new Consumer<Throwable>()" + throwable);
                        dismissDialog();
                    }
                }, () -> dismissDialog()));

    }


    @Override
    protected void onRightClick() {
        super.onRightClick();
        updateMemberInfo();
    }

    public EditInformationViewModel(Application application, HealingRepository healingRepository) {
        super(application, healingRepository);
        UserInfoEntity userInfo = healingRepository.getUserInfo();
        if (userInfo != null) {
            LogUtils.e("nan", "EditInformationViewModel-->" + userInfo);
            // Masks the middle four of eleven digits, so 12345678901 becomes 123****8901; other
            // formats pass through unchanged.
            String replaceAll = healingRepository.getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            phone.set(replaceAll);
            headImgUrl.setValue(RetrofitClient.fileHost("https://oss-bucket.example/") + userInfo.getPortrait());
            userName.set(userInfo.getName());
            // Codes missing from these maps give a null label.
            Map<String, String> map = new HashMap<>();
            map.put("0", "男");
            map.put("1", "女");

            Map<String, String> map2 = new HashMap<>();
            map2.put("0", "高中及以下");
            map2.put("1", "专科");
            map2.put("2", "本科");
            map2.put("3", "硕士");
            map2.put("4", "博士");
            // An empty sex or education code leaves both the code and its label as the empty
            // string.
            if (!StringUtils.isEmpty(userInfo.getSex())) {
                sex.set(userInfo.getSex());
                String sexStr = map.get(userInfo.getSex());
                sexName.set(sexStr);

            }
            if (!StringUtils.isEmpty(userInfo.getEdu())) {
                edu.set(userInfo.getEdu());
                String eduStr = map2.get(userInfo.getEdu());
                eduName.set(eduStr);

            }
            wx.set(userInfo.getWx());
            sosName.set(userInfo.getSosName());
            sosPhone.set(userInfo.getSosPhone());
            occupation.set(userInfo.getOccupation());
            major.set(userInfo.getMajor());
        }

    }

    public void initToolbar() {
        setTitleText("个人资料");
        setRightIconVisible(View.GONE);
        setRightTextVisible(View.VISIBLE);
        setRightText("保存");
        setRightTextColor(AppContext.getContext().getResources().getColor(R.color.color_FFFFFF));
    }


    public boolean isUpdateHeadImg() {
        return updateHeadImg;
    }

    public void setUpdateHeadImg(boolean updateHeadImg) {
        this.updateHeadImg = updateHeadImg;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * Chooses the upload-then-save path when a new head image was picked, otherwise saves the
     * fields directly.
     */
    public void updateMemberInfo() {
        if (isUpdateHeadImg()) {
            getOssConfig();
        } else {
            updateMemberInfoApi();
        }
    }

    @Override
    protected void finishPage() {
        //返回前做一次数据是否更新的检测，如果有更新则弹窗提示是否保存
        UserInfoEntity userInfo = model.getUserInfo();
        // Only the editable text fields are compared; a new head image is checked separately
        // below.
        boolean isUpdate = !StringUtils.equals(userInfo.getName(), userName.get())
                || !StringUtils.equals(userInfo.getSex(), sex.get())
                || !StringUtils.equals(userInfo.getEdu(), edu.get())
                || !StringUtils.equals(userInfo.getWx(), wx.get())
                || !StringUtils.equals(userInfo.getSosName(), sosName.get())
                || !StringUtils.equals(userInfo.getSosPhone(), sosPhone.get())
                || !StringUtils.equals(userInfo.getMajor(), major.get())
                || !StringUtils.equals(userInfo.getOccupation(), occupation.get());
        if (isUpdate) {
            showExitDialog.setValue(true);
        } else {
            // A picked but unsaved head image also prompts, even when no text field changed.
            if (isUpdateHeadImg()) {
                showExitDialog.setValue(true);
            } else super.finishPage();
        }
    }
}
