// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the dialog that holds the "more" panel.
package com.aliyun.vodplayerview.view.choice;

import android.app.Dialog;
import android.content.Context;

public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
