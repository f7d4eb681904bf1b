/*
 * Checks two actions of the settings view model: logging out and the version check. Logout runs
 * without the server, so its results are asserted right away, while the version check needs a
 * queued reply and a wait on the main thread.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.my.setting.vm.MoreSettingsViewModel;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingsViewModelTest {

    @Test
    public void logoutClearsTheStoredTokenAndGoesToLogin() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserSSOToken("sso-5");
        repository.saveUserWEBToken("web-5");
        MoreSettingsViewModel viewModel = new MoreSettingsViewModel(RuntimeEnvironment.getApplication(), repository);

        // outLogin makes no request; both tokens are cleared and the login navigation and finish
        // events are set before it returns.
        viewModel.outLogin();

        assertEquals("", repository.getUserSSOToken());
        assertEquals("", repository.getUserWEBToken());
        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        assertNotNull(viewModel.getUC().finishEvent.getValue());
    }

    @Test
    public void theStartupCheckMarksANewVersion() throws Exception {
        MoreSettingsViewModel viewModel = new MoreSettingsViewModel(RuntimeEnvironment.getApplication(), MyTabServer.repository());
        ApiTestServer.reply("/api/v1/admin/member/versionChecking/17", "{\"code\":200,\"item\":{}}");
        // The argument 0 still requests the path ending in 17, and a reply whose item is an empty
        // object is enough to show the new-version text.
        viewModel.checkVersion(0);
        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/admin/member/versionChecking/17");
        assertEquals("/api/v1/admin/member/versionChecking/17", request.getPath());
        assertTrue(ApiTestServer.awaitMain(() -> "检测到新版本".equals(viewModel.versionText.getValue())));
    }
}
