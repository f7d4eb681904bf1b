/*
 * Submits feedback through the feedback view model and checks the form's submit button in the real
 * activity. The view model, seeded with a token and typed text, sends both in the query string
 * along with a fixed source and a device description, and on success it toasts and finishes. With
 * no reply queued the request fails, the dialog closes and the screen stays open. The activity
 * test finds the button as the view right after the input in its parent.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.my.feedback.FeedbackActivity;
import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.my.feedback.vm.FeedbackViewModel;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackViewModelTest {

    private FeedbackViewModel viewModel() throws Exception {
        HealingRepository repository = MyTabServer.repository();
        repository.saveUserSSOToken("sso-1");
        FeedbackViewModel viewModel = new FeedbackViewModel(RuntimeEnvironment.getApplication(), repository);
        // The text is set here so that every test starts with non-empty feedback.
        viewModel.content.set("闪退了");
        return viewModel;
    }

    @Test
    public void submitsTheFeedbackWithTheTokenAndCloses() throws Exception {
        FeedbackViewModel viewModel = viewModel();
        ApiTestServer.reply("/api/v1/system/feedback/save", "{\"code\":200,\"msg\":\"ok\"}");
        viewModel.submitCommand.execute();

        RecordedRequest request = MyTabServer.awaitRequest("/api/v1/system/feedback/save");
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/system/feedback/save", request.getRequestUrl().encodedPath());
        assertEquals("闪退了", request.getRequestUrl().queryParameter("describe"));
        // source is "3" from this screen, and equipmentMsg begins with the device model label.
        assertEquals("3", request.getRequestUrl().queryParameter("source"));
        assertEquals("sso-1", request.getRequestUrl().queryParameter("token"));
        assertTrue(request.getRequestUrl().queryParameter("equipmentMsg").startsWith("手机型号:"));
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().finishEvent.getValue() != null));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerFailureKeepsTheScreenOpenAndClosesTheDialog() throws Exception {
        FeedbackViewModel viewModel = viewModel();
        // no reply queued: the server answers 404
        viewModel.submitCommand.execute();
        MyTabServer.awaitRequest("/api/v1/system/feedback/save");
        // The test waits for the dismiss event because it is set only when the failed response
        // reaches the main thread.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.getUC().dismissDialogEvent.getValue() != null));
        assertEquals("网络异常，反馈失败", ShadowToast.getTextOfLatestToast());
        assertNull(viewModel.getUC().finishEvent.getValue());
    }

    /** The submit button starts disabled, so an empty feedback can't be sent; typed text enables it. */
    @Test
    @Config(application = AppApplication.class)
    public void submitIsEnabledOnlyByTypedText() throws Exception {
        // Called only to start the test server and build the shared repository before the activity
        // creates its view model; the returned repository is not used.
        MyTabServer.repository();
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        EditText input = activity.findViewById(R.id.feedback_input);
        ViewGroup form = (ViewGroup) input.getParent();
        // The submit button is the next child after the input in the same parent.
        View submit = form.getChildAt(form.indexOfChild(input) + 1);
        assertFalse(submit.isEnabled());
        input.setText("闪退了");
        assertTrue(submit.isEnabled());
        // Clearing the text disables the button again, so its enabled state follows the text in
        // both directions.
        input.setText("");
        assertFalse(submit.isEnabled());
    }
}
