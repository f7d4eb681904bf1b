/*
 * Checks that MyViewModel shows the saved user's name and builds the portrait URL from the file
 * host property. It also checks that the order and settings rows each ask the UI to open their own
 * screen.
 */
package com.dalrevo.healing.ui.tab_bar.my;

import static org.junit.Assert.assertEquals;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.order.MyOrderActivity;
import com.dalrevo.healing.ui.my.setting.MoreSettingsActivity;
import com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.BaseViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class MyViewModelTest {

    @Test
    public void myTabShowsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        ApiTestServer.start();
        MyViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MyViewModel.class);
        UserInfoEntity user = new UserInfoEntity();
        user.setName("小林");
        user.setPortrait("head/1.png");
        // The user is saved through the view model's own model, which is where initUserInfo reads
        // it from.
        vm.model.saveUserInfo(user);

        // The property is set only around initUserInfo and cleared straight after so it does not
        // carry into other tests. The picture is the host followed by the portrait path.
        System.setProperty(RetrofitClient.FILE_HOST_PROPERTY, "http://127.0.0.1:1/files/");
        vm.initUserInfo();
        System.clearProperty(RetrofitClient.FILE_HOST_PROPERTY);
        assertEquals("小林", vm.userName.getValue());
        assertEquals("http://127.0.0.1:1/files/head/1.png", vm.picture.getValue());

        vm.myOrderCommand.execute();
        // startActivityEvent holds the latest request, so the settings command's request replaces
        // the order one before the next check.
        assertEquals(MyOrderActivity.class, vm.getUC().startActivityEvent.getValue().activity);
        vm.settingCommand.execute();
        BaseViewModel.Request request = vm.getUC().startActivityEvent.getValue();
        assertEquals(MoreSettingsActivity.class, request.activity);
    }
}
