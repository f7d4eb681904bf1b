/*
 * Exposes methods the web page calls through the WebView's JavaScript bridge. One reads a
 * timestamp back out of the hosting intent; the other turns a JSON order into an RxBus event.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank.vassonic;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.google.gson.Gson;

import unnamed.RxBus;

/**
 * The "AndroidObj" bridge of the web screens. The screens put "loadUrlTime" (when the page load began)
 * into the intent they hand over, and the page reads it back from here. The pay page hands its order
 * (JSON) to getOrderInformation, which ContainPayWVActivity receives as RxBus event 20001.
 */
public class SonicJavaScriptInterface {

    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent, Context context) {
        this.intent = intent;
    }

    @JavascriptInterface
    public long getLoadUrlTime() {
        // Returns -1 when the intent carries no loadUrlTime.
        return intent.getLongExtra("loadUrlTime", -1);
    }

    @JavascriptInterface
    public void getOrderInformation(String order) {
        EventEntity<MemberOrderEntity> eventEntity = new EventEntity<>(20001);
        eventEntity.setMemberOrderEntity(new Gson().fromJson(order, MemberOrderEntity.class));
        RxBus.getDefault().post(eventEntity);
    }
}
