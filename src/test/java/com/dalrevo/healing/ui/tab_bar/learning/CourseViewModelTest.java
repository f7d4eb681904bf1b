/*
 * Covers the course tab's data path. CourseViewModel.getMyCourse sends the stored SSO token to
 * myCoursesSuper and maps myCourseList into items. A 401 reply clears the token and asks for the
 * login screen. The real CourseFragment renders today's lessons and courses and reloads them on a
 * pull. setUp starts the test server and stores the token that each test relies on.
 */
package com.dalrevo.healing.ui.tab_bar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseViewModel;
import com.dalrevo.healing.ui.tab_bar.learning.vm.MyCourseItemViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Starting from the error state lets the null check below prove that a successful load
        // clears it.
        vm.pageStatus.setValue(ErrorCallback.class);
        vm.getMyCourse();
        ApiTestServer.awaitMain(() -> vm.items.size() == 2);

        // The token goes out as the token query parameter of the request URL.
        assertEquals("sso-1", ApiTestServer.lastRequest(PATH).getRequestUrl().queryParameter("token"));
        assertEquals(2, vm.items.size());
        assertNull(vm.pageStatus.getValue());
        // The second course, with courseStatus 2 and lessonCount 5, shows its lesson count as this
        // text.
        assertEquals("共5课节", ((MyCourseItemViewModel) vm.items.get(1)).statusText.get());
    }

    @Test
    public void notLoggedInClearsTheTokenAndOpensLogin() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":401}");
        CourseViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CourseViewModel.class);
        vm.getMyCourse();
        // Waits until the view model asks the UI to start an activity.
        ApiTestServer.awaitMain(() -> vm.getUC().startActivityEvent.getValue() != null);

        BaseViewModel.Request request = vm.getUC().startActivityEvent.getValue();
        assertEquals(LoginActivity.class, request.activity);
        // The stored token is emptied rather than left at sso-1.
        assertEquals("", SpUtils2.getInstance().getString("userSSOToken"));
        assertEquals(ErrorCallback.class, vm.pageStatus.getValue());
    }

    /** The tab shows today's lessons and the courses; pulling the list down asks for them again. */
    @Test
    public void theTabListsTodaysLessonsAndCoursesAndAPullReloadsThem() throws Exception {
        String reply = "{\"code\":200,\"item\":{\"todayCastList\":[{\"id\":5,\"lessonName\":\"呼吸练习\",\"courseName\":\"正念\",\"liveNow\":\"true\"}],"
                + "\"myCourseList\":[{\"id\":1,\"name\":\"正念入门\",\"courseStatus\":1,\"lessonCount\":3}]}}";
        // Two identical replies are queued: one for the load when the tab opens and one for the
        // pull-to-refresh.
        ApiTestServer.reply(PATH, reply);
        ApiTestServer.reply(PATH, reply);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseFragment tab = new CourseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The today lesson's liveNow of "true" goes with this live text on the tab.
        assertTrue(ApiTestServer.awaitMain(() -> text(tab.getView()).contains("当前课节正在直播")));
        assertTrue(text(tab.getView()).contains("正念入门"));
        // The request sent when the tab opened is read and dropped, so the wait below can only
        // pass on the request the pull sends.
        ApiTestServer.lastRequest(PATH);

        ((SmartRefreshLayout) tab.getView().findViewById(R.id.view_2fe)).autoRefresh(0);
        assertTrue(ApiTestServer.awaitMain(() -> ApiTestServer.lastRequest(PATH) != null));
    }

    /**
     * Concatenates every TextView's text under the view depth first, each followed by a bar, so
     * the texts a and b give a|b|. Visibility is not checked, so hidden text counts too.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
