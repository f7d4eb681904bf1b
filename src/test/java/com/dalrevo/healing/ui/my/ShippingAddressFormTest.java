/*
 * Drives the shipping address activity the way a user would: it fills the fields found by their
 * hints, opens the region wheel, confirms it and then saves. The stored region is empty, so the
 * saved province and city can only come from the wheel, and confirming it without scrolling yields
 * its first entries. find walks the decor view depth first and matches a TextView's text or an
 * EditText's hint.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.shipping.ShippingAddressActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shipping address screen: what is typed into the hinted fields and the region picked on the wheel are saved. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressFormTest {

    @Test
    public void typedFieldsAndPickedRegionAreSaved() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserSSOToken("sso-21");
        // With empty province, city and area stored, the asserted region must come from the wheel
        // rather than from storage.
        repository.saveUserInfo(new Gson().fromJson("{\"province\":\"\",\"city\":\"\",\"area\":\"\"}", UserInfoEntity.class));
        View screen = Robolectric.setupActivity(ShippingAddressActivity.class).getWindow().getDecorView();
        ((EditText) find(screen, "收货人")).setText("张三");
        EditText phone = (EditText) find(screen, "手机号");
        phone.setText("13900000000");
        ((EditText) find(screen, "详细地址")).setText("天河路1号");
        ViewGroup form = (ViewGroup) phone.getParent();
        form.getChildAt(form.indexOfChild(phone) + 1).performClick();   // the region, under the phone
        find(screen, "确定").performClick();
        // The reply is queued before the save click, because the click sends the request.
        ApiTestServer.reply("/api/v1/admin/memberInfo/updateMemberInfo", "{\"code\":200,\"msg\":\"ok\"}");
        find(screen, "保存").performClick();

        JsonObject body = new Gson().fromJson(MyTabServer.awaitRequest("/api/v1/admin/memberInfo/updateMemberInfo")
                .getBody().readUtf8(), JsonObject.class);
        assertEquals("张三", body.get("consignee").getAsString());
        assertEquals("13900000000", body.get("consigneePhone").getAsString());
        assertEquals("天河路1号", body.get("address").getAsString());
        // Confirming the untouched wheel picks its first province and that province's first city.
        assertEquals("北京市", body.get("province").getAsString());
        assertEquals("市辖区", body.get("city").getAsString());
    }

    /** The shown view whose hint (edit fields) or text is that word. */
    private static View find(View v, String word) {
        // An EditText is also a TextView, so its text is tried before its hint.
        if (v instanceof TextView && (word.contentEquals(((TextView) v).getText())
                || (v instanceof EditText && word.contentEquals(((EditText) v).getHint())))) return v;
        // The loop runs only for view groups and returns the first match in child order; null
        // means nothing below v matched.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }
}
