/*
 * Screen-level view model for the message list, adding nothing beyond its toolbar base; each
 * MessageItemViewModel row holds it as its parent.
 */
package com.dalrevo.healing.ui.my.message.vm;

import android.app.Application;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

/**
 * 消息列表 (fragment_message_content): the screen of the MessageItemViewModel rows.
 */
public class MessageContentViewModel extends ToolbarViewModel<HealingRepository> {

    public MessageContentViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }
}
