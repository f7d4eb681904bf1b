/*
 * Holds the bindable state of the message centre screen. The three click commands only hide views:
 * the permission hint and each unread badge. Nothing in this class sets the texts, times or
 * counts, which start empty.
 */
package com.dalrevo.healing.ui.my.message.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

/**
 * 消息中心: the notification-permission hint, and two message kinds (messages, examinations), each
 * with its latest text, its time and an unread count that shows only while it is set.
 */
public class MessageCenterViewModel extends ToolbarViewModel<HealingRepository> {
    //通知权限提示
    public ObservableInt notifyAuthorityVisibleObservable = new ObservableInt(View.GONE);
    //消息
    public SingleLiveEvent<String> messageContent = new SingleLiveEvent<>();
    /**
     * Time label and unread count for messages, each empty until set from outside.
     */
    public ObservableField<String> messageContentTime = new ObservableField<>("");
    public ObservableField<String> myMessageCenterCount = new ObservableField<>("");
    /**
     * The badge starts hidden, and its visibility is separate from the count text: setting a count
     * does not show it, and messageCenterOnClickView hides it but leaves the text in place.
     */
    public ObservableInt myMessageCenterCountVisibility = new ObservableInt(View.GONE);
    //考试
    public SingleLiveEvent<String> examinationContent = new SingleLiveEvent<>();
    /**
     * Examinations use the same pairing: time and count text start empty.
     */
    public ObservableField<String> examinationContentTime = new ObservableField<>("");
    public ObservableField<String> myExaminationCount = new ObservableField<>("");
    /**
     * As with messages, examinationOnClickView hides the badge but keeps the count text.
     */
    public ObservableInt myExaminationCountVisibility = new ObservableInt(View.GONE);

    //关闭通知权限提示
    public BindingCommand onClickView = new BindingCommand(() -> notifyAuthorityVisibleObservable.set(View.GONE));
    //查看消息, 未读数清除
    public BindingCommand messageCenterOnClickView = new BindingCommand(() -> myMessageCenterCountVisibility.set(View.GONE));
    //查看考试, 未读数清除
    public BindingCommand examinationOnClickView = new BindingCommand(() -> myExaminationCountVisibility.set(View.GONE));

    /**
     * Dependencies go to ToolbarViewModel; this class adds no setup of its own.
     */
    public MessageCenterViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }
}
