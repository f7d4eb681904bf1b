package com.dalrevo.healing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One API server per test JVM, which tests queue replies on by path. healing.baseUrl is read when
 * RetrofitClient is first built; when an earlier test has built it (and the repository and view-model
 * factory over it) against another address, start() drops those singletons so they are built again
 * against this server.
 */
public final class ApiTestServer {

    private static MockWebServer server;
    private static final Map<String, Deque<String>> replies = new HashMap<>();
    private static final BlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();

    private ApiTestServer() {
    }

    /** Starts the server (once) and points healing.baseUrl at it. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body;
                synchronized (replies) {
                    Deque<String> queue = replies.get(request.getRequestUrl().encodedPath());
                    body = queue == null ? null : queue.poll();
                }
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
        });
        server.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString());
        for (Class<?> singleton : new Class<?>[]{RetrofitClient.class, HttpDataSourceImpl.class,
                HealingRepository.class, AppViewModelFactory.class}) {
            try {
                Field instance = singleton.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next request to path (e.g. "/api/v1/...") is answered with this JSON. */
    public static void reply(String path, String json) {
        synchronized (replies) {
            replies.computeIfAbsent(path, p -> new ArrayDeque<>()).add(json);
        }
    }

    /** The latest request the server received for path (call it once the answer is in), or null. */
    public static RecordedRequest lastRequest(String path) {
        RecordedRequest last = null;
        for (RecordedRequest request; (request = requests.poll()) != null; ) {
            if (path.equals(request.getRequestUrl().encodedPath())) {
                last = request;
            }
        }
        return last;
    }

    /** Runs the main looper until condition holds (results are delivered there), up to 5 s. */
    public static boolean awaitMain(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
