package com.dalrevo.healing.ui.tab_bar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseViewModel;
import com.dalrevo.healing.ui.tab_bar.learning.vm.MyCourseItemViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CourseViewModelTest {
    private static final String PATH = "/api/v1/product/classSchedule/myCoursesSuper";

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
    }

    @Test
    public void courseTabLoadsMyCourses() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":200,\"serverTime\":7,\"item\":{\"myCourseList\":["
                + "{\"id\":1,\"name\":\"正念入门\",\"courseStatus\":1,\"lessonCount\":3},"
                + "{\"id\":2,\"name\":\"情绪管理\",\"courseStatus\":2,\"lessonCount\":5}]}}");
        CourseViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CourseViewModel.class);
        vm.pageStatus.setValue(ErrorCallback.class);
        vm.getMyCourse();
        ApiTestServer.awaitMain(() -> vm.items.size() == 2);

        assertEquals("sso-1", ApiTestServer.lastRequest(PATH).getRequestUrl().queryParameter("token"));
        assertEquals(2, vm.items.size());
        assertNull(vm.pageStatus.getValue());
        assertEquals("共5课节", ((MyCourseItemViewModel) vm.items.get(1)).statusText.get());
    }

    @Test
    public void notLoggedInClearsTheTokenAndOpensLogin() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":401}");
        CourseViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CourseViewModel.class);
        vm.getMyCourse();
        ApiTestServer.awaitMain(() -> vm.getUC().startActivityEvent.getValue() != null);

        BaseViewModel.Request request = vm.getUC().startActivityEvent.getValue();
        assertEquals(LoginActivity.class, request.activity);
        assertEquals("", SpUtils2.getInstance().getString("userSSOToken"));
        assertEquals(ErrorCallback.class, vm.pageStatus.getValue());
    }
}
