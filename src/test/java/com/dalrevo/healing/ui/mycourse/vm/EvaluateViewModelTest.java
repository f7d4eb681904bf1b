/*
 * Saves one ClassCommentEntity through EvaluateViewModel with the saveComment reply queued, while
 * an RxBus subscriber collects EventEntity types. Once type 10061 is seen, it checks the recorded
 * request: a POST with the stored SSO token as a query parameter and a JSON array body holding
 * exactly this comment's content, level and course id.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.ClassCommentEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.ApiTestServer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RxBus;
import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class EvaluateViewModelTest {

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        // The token checked in the request's query comes from this stored value, so it is put
        // before the view model runs.
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
    }

    @Test
    public void aNewCommentIsSentAsAListAndAnnouncedOnceSaved() throws Exception {
        ApiTestServer.reply("/api/v1/product/comment/saveComment", "{\"code\":200,\"item\":{\"id\":9,\"courseId\":7}}");
        EvaluateViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(EvaluateViewModel.class);
        List<Integer> events = new ArrayList<>();
        // The subscriber is attached before saveComment is called, so an event posted when the
        // reply arrives is not missed.
        Disposable subscription = RxBus.getDefault().toObservable(EventEntity.class).subscribe(e -> events.add(e.getType()));
        ClassCommentEntity comment = new ClassCommentEntity();
        comment.setCourseId(7);
        comment.setCommentLevel(5);
        comment.setCommentContent("讲得清楚");

        viewModel.saveComment(comment, false);
        // The arrival of event type 10061 shows the reply has been handled and the request
        // recorded.
        assertTrue(ApiTestServer.awaitMain(() -> events.contains(10061)));
        // Disposing stops this subscriber from collecting events in later tests that share RxBus's
        // default instance.
        subscription.dispose();

        RecordedRequest request = ApiTestServer.lastRequest("/api/v1/product/comment/saveComment");
        assertEquals("POST", request.getMethod());
        assertEquals("sso-1", request.getRequestUrl().queryParameter("token"));
        // The body is a JSON array even for a single comment, and its length must be exactly 1.
        JSONArray sent = new JSONArray(request.getBody().readUtf8());
        assertEquals(1, sent.length());
        JSONObject first = sent.getJSONObject(0);
        assertEquals("讲得清楚", first.getString("commentContent"));
        assertEquals(5, first.getInt("commentLevel"));
        assertEquals(7, first.getInt("courseId"));
    }
}
