/*
 * Checks the shipping address view model: it starts from the stored address, sends the edited
 * address inside the member info update, and loads its region lists from the assets. The three
 * picker lists share indexes, so the cities of province i are cities.get(i) and the districts of
 * city j are districts.get(i).get(j).
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShippingAddressViewModelTest {

    private ShippingAddressViewModel viewModel() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserSSOToken("sso-2");
        // The stored consignee and region fill the form at construction, which the first assertion
        // reads back.
        repository.saveUserInfo(new Gson().fromJson(
                "{\"consignee\":\"李四\",\"province\":\"北京市\",\"city\":\"市辖区\",\"area\":\"东城区\"}",
                UserInfoEntity.class));
        return new ShippingAddressViewModel(RuntimeEnvironment.getApplication(), repository);
    }

    @Test
    public void savesTheAddressIntoTheMemberInfo() throws Exception {
        ShippingAddressViewModel viewModel = viewModel();
        assertEquals("李四", viewModel.consignee.get());
        viewModel.consignee.set("张三");
        viewModel.consigneePhone.set("13900000000");
        viewModel.address.set("天河路1号");
        viewModel.province.set("广东省");
        viewModel.city.set("广州市");
        viewModel.area.set("天河区");
        ApiTestServer.reply("/api/v1/admin/memberInfo/updateMemberInfo", "{\"code\":200,\"msg\":\"ok\"}");
        // saveCommand sends the consignee, phone, address and region in the member info body
        // together with the stored token.
        viewModel.saveCommand.execute();

        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/admin/memberInfo/updateMemberInfo");
        assertEquals("/api/v1/admin/memberInfo/updateMemberInfo", request.getRequestUrl().encodedPath());
        assertEquals("sso-2", request.getRequestUrl().queryParameter("token"));
        JsonObject body = new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
        assertEquals("张三", body.get("consignee").getAsString());
        assertEquals("13900000000", body.get("consigneePhone").getAsString());
        assertEquals("天河路1号", body.get("address").getAsString());
        assertEquals("广州市", body.get("city").getAsString());
        // The waiting dialog closes when the success reply reaches the main thread.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().dismissDialogEvent.getValue() != null));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The picker addresses provinces, cities and districts by the same indexes. */
    @Test
    public void pickerListsComeFromTheAssetsAlignedByIndex() throws Exception {
        ShippingAddressViewModel viewModel = viewModel();
        // There must be more than two provinces so that index 2 exists.
        assertTrue(viewModel.provinces.size() > 2);
        assertEquals(viewModel.provinces.size(), viewModel.cities.size());
        assertEquals(viewModel.provinces.size(), viewModel.districts.size());
        // At index 2 the province, its cities and the first city's districts line up: 广东省, then
        // 广州市 and 深圳市, then the districts of 广州市.
        assertEquals("广东省", viewModel.provinces.get(2).getPickerViewText());
        assertEquals(Arrays.asList("广州市", "深圳市"), viewModel.cities.get(2));
        assertEquals(Arrays.asList("越秀区", "天河区"), viewModel.districts.get(2).get(0));
    }
}
