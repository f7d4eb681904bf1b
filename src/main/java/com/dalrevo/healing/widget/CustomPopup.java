/*
 * Centered promotional popup that shows an advert image, or a built-in drawable when no image URL
 * is given; tapping the image opens AdvHtmlActivity for mainAdvId, and the OK button just closes
 * it.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;

import unnamed.LogUtils;
import unnamed.StringUtils;

public class CustomPopup extends CenterPopupView {
    private final String advImg;
    private final int mainAdvId;

    public CustomPopup(Context context, String advImg, int mainAdvId) {
        super(context);
        this.advImg = advImg;
        this.mainAdvId = mainAdvId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismiss();
        });

        SuperTextView iv_poup_advCover = findViewById(R.id.iv_poup_advCover);


        // A null or empty advImg falls back to the poup_top drawable, so the cover is never left
        // blank.
        if (!StringUtils.isEmpty(advImg)) {
            LogUtils.e("nan", "onCreate-->" + advImg);
            iv_poup_advCover.setUrlImage(advImg);
        } else {
            iv_poup_advCover.setDrawable(R.drawable.poup_top);
        }


        findViewById(R.id.iv_poup_advCover).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // inType 1 together with mainAdvId tells AdvHtmlActivity which advert page to load;
            // the popup closes right after starting it.
            bundle.putInt("inType", 1);
            bundle.putInt("mainAdvId", mainAdvId);
            Intent intent = new Intent(getContext(), AdvHtmlActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup_item;
    }
}
