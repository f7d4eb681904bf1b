/*
 * Backs the profile form. The constructor copies the stored user's fields into observable strings,
 * and bound commands set sex and education to fixed string codes. The save command writes every
 * field back onto a user entity, serializes it to JSON with Gson, and posts it with the user's SSO
 * token. A success toast appears only for a 200 response, while errors and completion go to
 * separate handler objects. If no user is stored, the fields start empty and saving builds a new
 * entity.
 */
package com.dalrevo.healing.ui.my.information.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import unnamed.LogUtils;

public class InformationViewModel extends ToolbarViewModel<HealingRepository> {

    /**
     * 真实姓名
     **/
    public ObservableField<String> realName = new ObservableField<>("");

    /**
     * 性别
     **/
    public ObservableField<String> sex = new ObservableField<>("");

    /**
     * 身份证号码
     **/
    public ObservableField<String> idCardNum = new ObservableField<>("");

    /**
     * 身份证地址
     **/
    public ObservableField<String> idCardAddress = new ObservableField<>("");

    /**
     * 邮箱
     **/
    public ObservableField<String> email = new ObservableField<>("");

    /**
     * 微信
     **/
    public ObservableField<String> wx = new ObservableField<>("");

    /**
     * 紧急联系人
     **/
    public ObservableField<String> sosName = new ObservableField<>("");

    /**
     * 紧急联系人电话
     **/
    public ObservableField<String> sosPhone = new ObservableField<>("");

    /**
     * 教育经历
     **/
    public ObservableField<String> edu = new ObservableField<>("");

    /**
     * 专业
     **/
    public ObservableField<String> major = new ObservableField<>("");

    /**
     * 职业
     **/
    public ObservableField<String> occupation = new ObservableField<>("");

    /**
     * Sex and education hold the string codes these commands set, "0" or "1" for sex and "0" to
     * "4" for education, and are sent unchanged in the saved JSON.
     */
    public BindingCommand setSexZeroCommand = new BindingCommand(() -> {
        sex.set("0");
    });

    public BindingCommand setSexOneCommand = new BindingCommand(() -> {
        sex.set("1");
    });

    public BindingCommand setEduFourCommand = new BindingCommand(() -> {
        edu.set("4");
    });

    public BindingCommand setEduZeroCommand = new BindingCommand(() -> {
        edu.set("0");
    });

    public BindingCommand setEduOneCommand = new BindingCommand(() -> {
        edu.set("1");
    });

    public BindingCommand setEduTwoCommand = new BindingCommand(() -> {
        edu.set("2");
    });

    public BindingCommand setEduThreeCommand = new BindingCommand(() -> {
        edu.set("3");
    });

    public BindingCommand saveCommand = new BindingCommand(() -> {
        updateMemberInfo();
    });


    public InformationViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        UserInfoEntity userInfoEntity;
        // With no stored user, every field keeps its initial empty string.
        if ((userInfoEntity = repository.getUserInfo()) != null) {
            realName.set(userInfoEntity.getRealName());
            sex.set(userInfoEntity.getSex());
            idCardNum.set(userInfoEntity.getIdCardNum());
            idCardAddress.set(userInfoEntity.getIdCardAddress());
            email.set(userInfoEntity.getEmail());
            wx.set(userInfoEntity.getWx());
            sosName.set(userInfoEntity.getSosName());
            sosPhone.set(userInfoEntity.getSosPhone());
            edu.set(userInfoEntity.getEdu());
            major.set(userInfoEntity.getMajor());
            occupation.set(userInfoEntity.getOccupation());
        }
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("个人资料");
        //初始化图标
        setRightIconVisible(View.GONE);
    }

    /**
     * [描述]: 修改或添加用户信息
     **/
    private void updateMemberInfo() {

        // Starting from the stored entity keeps its other fields in the JSON; only the eleven form
        // fields below are overwritten.
        UserInfoEntity memberInfo = model.getUserInfo();
        if (memberInfo == null) {
            memberInfo = new UserInfoEntity();
        }
        memberInfo.setRealName(realName.get());
        memberInfo.setSex(sex.get());
        memberInfo.setIdCardNum(idCardNum.get());
        memberInfo.setIdCardAddress(idCardAddress.get());
        memberInfo.setEmail(email.get());
        memberInfo.setWx(wx.get());
        memberInfo.setSosName(sosName.get());
        memberInfo.setSosPhone(sosPhone.get());
        memberInfo.setEdu(edu.get());
        memberInfo.setMajor(major.get());
        memberInfo.setOccupation(occupation.get());

        Gson gson = new Gson();
        String strJson = gson.toJson(memberInfo);

        // The body is the JSON with a UTF-8 content type; the token is passed separately as the
        // first argument of updateMemberInfo.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                strJson);

        LogUtils.e("nan", "updateMemberInfo");
        // The dialog opens on subscribe. ErrorHandler and CompleteHandler are built with this view
        // model, and a non-200 code produces no toast here.
        addSubscribe(model.updateMemberInfo(model.getUserSSOToken(), requestBody)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .doOnSubscribe(disposable -> showDialog())

                .subscribe(response -> {
                    LogUtils.e("nan", "selectOneByPhone-->" + response.getCode());
                    if (response.getCode() == 200) {
                        ToastUtils2.showShort("修改成功");
                    }
                }, new ErrorHandler(this), new CompleteHandler(this)));
    }
}
