/*
 * Shows a centered advertisement popup whose image comes from the advImg URL when one is given, or
 * from a placeholder drawable otherwise. Tapping the image opens AdvHtmlActivity for mainAdvId and
 * closes the popup, and tapping cancel only closes it.
 */
package com.dalrevo.healing.ui.tab_bar.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;

import unnamed.StringUtils;
import unnamed.LogUtils;

public class CustomPopup extends CenterPopupView {

    private final String advImg;
    private final int mainAdvId;

    public CustomPopup(Context context,String advImg,int mainAdvId) {
        super(context);
        this.advImg = advImg;
        this.mainAdvId = mainAdvId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        SuperTextView textView = findViewById(R.id.tv_image);
        // When StringUtils.isEmpty reports advImg as empty, the placeholder drawable is set
        // instead of loading a URL.
        if (!StringUtils.isEmpty(advImg)){
            LogUtils.e("nan", "onCreate-->" + advImg);
            textView.setUrlImage(advImg);
        }else {
            textView.setDrawable(R.drawable.zhanweitu);
        }
        findViewById(R.id.tv_image).setOnClickListener(v -> {
            // AdvHtmlActivity receives two extras, inType 1 and mainAdvId. The popup is dismissed
            // after the activity starts so it is not left open behind the new screen.
            Bundle bundle = new Bundle();
            bundle.putInt("inType",1);
            bundle.putInt("mainAdvId",mainAdvId);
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

}
