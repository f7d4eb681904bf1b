/*
 * Fetches the signed-in user's head teacher WeChat details and turns the result into page state
 * for the activity. getHeadTeacher calls the repository with the user's SSO token and then sets
 * callbackEvent. It sends null and fills the fields on success, HintCallback when no teacher or no
 * WeChat id comes back, and ErrorCallback when the response is not ok or the request throws.
 * copyCommand puts wxNumber on the clipboard, then either shows a toast or fires openWeixinEvent,
 * depending on whether the WeChat package is installed. Every class sent through callbackEvent is
 * one of the callbacks that getLoadSir registers.
 */
package com.dalrevo.healing.ui.my.touch.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.ObservableField;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.TeacherWXEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils2;
import unnamed.AppContext;

/**
 * 应用描述: 接触点-班主任 ViewModel
 */

public class TouchTeacherViewModel extends ToolbarViewModel<HealingRepository> {
    /**
     * Carries the class of a LoadSir callback page to show, or null for the loaded content.
     */
    public SingleLiveEvent<Class> callbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openWeixinEvent = new SingleLiveEvent<>();

    public ObservableField<String> teacherTitle = new ObservableField<>("");
    public ObservableField<String> wxNumber = new ObservableField<>("");
    public ObservableField<Integer> hintVisibility = new ObservableField<>();
    /**
     * Holds null until a load succeeds, then holds View.GONE or View.VISIBLE.
     */
    public ObservableField<Integer> wxNameVisibility = new ObservableField<>();

    public TouchTeacherViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public BindingCommand copyCommand = new BindingCommand(() -> {
        // If no load has succeeded yet, this is the initial empty string, so an empty clip is
        // copied.
        String num = wxNumber.get();
        ClipboardManager myClipboard = (ClipboardManager) AppContext.getContext().
                getSystemService(Context.CLIPBOARD_SERVICE);
        // 将想要复制的内容保存到一个ClipData 实例中
        ClipData myClip = ClipData.newPlainText("text", num);
        // getSystemService can return null, in which case the copy step is skipped and the install
        // check still runs.
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
        }

        // The number is copied whether or not WeChat is installed; only the follow-up action
        // differs.
        if(!isWeixinAvilible(AppContext.getContext())){
            ToastUtils2.showShort("请安装微信");
        } else {
            openWeixinEvent.setValue(true);
        }
    });

    public void getHeadTeacher() {
        addSubscribe(model.getHeaderTeacher(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("FeedbackViewModel", "saveFeedback-->" + response);
                    if (response.isOk()) {
                        TeacherWXEntity teacherWXEntity = response.getItem();
                        if(teacherWXEntity != null){
                            // A teacher record with an empty WeChat id gets the same hint page as
                            // having no teacher, because nothing could be copied or opened.
                            if (StringUtils.isEmpty(teacherWXEntity.getWx())) {
                                callbackEvent.setValue(HintCallback.class);
                            } else {
                                // Success is signalled before the fields are filled; both happen
                                // on the same call, so the content is set before it is drawn. For
                                // a name N, the title becomes "我的班主任：" followed by N, and the name
                                // row is hidden only when N is empty.
                                callbackEvent.setValue(null);
                                wxNameVisibility.set(StringUtils.isEmpty(teacherWXEntity.getWxName()) ? View.GONE : View.VISIBLE);
                                teacherTitle.set("我的班主任：" + teacherWXEntity.getWxName());
                                wxNumber.set(teacherWXEntity.getWx());
                            }
                        }else {
                            callbackEvent.setValue(HintCallback.class);
                        }
                    } else {
                        callbackEvent.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("到这了吗 new Consumer<Throwable>()" + throwable);
                    // Any thrown error, including one passed through the exception transformer,
                    // ends on the error page, so the activity never stays stuck on loading.
                    callbackEvent.setValue(ErrorCallback.class);
                }));
    }

    public LoadSir getLoadSir() {
         // The hint page states that no head teacher has been assigned yet, matching the
         // no-teacher and empty-id cases above.
         HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂未给您分配班主任\n请耐心等候~")
                .setHintImg(R.drawable.forcecontact_class_teacher_default)
                .build();

        // A new LoadSir is built on each call and holds exactly the three callback types that
        // getHeadTeacher can send.
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();
        return loadSir;
    }

    //判断手机是否安装过微信APP
    public static boolean isWeixinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for basic package info only; the loop just compares each package name
        // exactly with WeChat's.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    public void initToolBar(){
        // Sets the toolbar title to "contact head teacher" and hides the right icon.
        setTitleText("联系班主任");
        setRightIconVisible(View.GONE);
    }
}
