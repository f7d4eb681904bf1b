// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the speed panel view (only its name is used).
package com.aliyun.vodplayerview.view.speed;

import android.content.Context;
import android.widget.LinearLayout;

public class SpeedView extends LinearLayout {

    public SpeedView(Context context) {
        super(context);
    }
}
