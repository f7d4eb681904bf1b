/*
 * Holds a static MockWebServer and two shared structures: a per-path queue of canned bodies,
 * filled by reply and consumed by the dispatcher, and a log of every request, which lastRequest
 * drains. The dispatcher runs on the server's threads while tests queue replies on theirs, so the
 * reply map is guarded by its own lock and the request log is a concurrent queue. Tests call start
 * before the app makes requests, queue replies, then use awaitMain to run the main looper until
 * the app's callbacks have arrived.
 */
package com.dalrevo.healing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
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
import okio.Buffer;

/**
 * One API server per test JVM, which tests queue replies on by path. healing.baseUrl is read when
 * RetrofitClient is first built, so start() (called by each test) drops the client, repository and
 * view-model factory singletons whenever they were built for another address.
 */
public final class ApiTestServer {

    /**
     * Null until the first start; url throws NullPointerException before that.
     */
    private static MockWebServer server;
    private static final Map<String, Deque<Buffer>> replies = new HashMap<>();
    private static final BlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();

    private ApiTestServer() {
    }

    /**
     * Starts the server (once) and points healing.baseUrl at it; when the client singletons were built
     * for another address (an earlier test, another test server), they are dropped to be built again.
     */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Logged before the lookup, so requests answered with 404 still show up in
                    // lastRequest.
                    requests.add(request);
                    Buffer body;
                    synchronized (replies) {
                        // Looked up by encoded path, so the query string is ignored; each queued
                        // body answers exactly one request, oldest first. Example: two replies to
                        // /a answer the first two calls, and the third gets 404.
                        Deque<Buffer> queue = replies.get(request.getRequestUrl().encodedPath());
                        body = queue == null ? null : queue.poll();
                    }
                    return body == null ? new MockResponse().setResponseCode(404)
                            : new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
                }
            });
            server.start();
        }
        pointClientsAt(server.url("/").toString());
    }

    /** Points healing.baseUrl at url, dropping the client singletons that were built for another address. */
    public static void pointClientsAt(String url) {
        // Same address: the singletons are kept, so successive tests share one client.
        if (url.equals(System.getProperty(RetrofitClient.BASE_URL_PROPERTY))) {
            return;
        }
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
        for (Class<?> singleton : new Class<?>[]{RetrofitClient.class, HttpDataSourceImpl.class,
                HealingRepository.class, AppViewModelFactory.class}) {
            try {
                // Each listed class must declare a static field named INSTANCE; when one is
                // missing the call ends in IllegalStateException.
                Field instance = singleton.getDeclaredField("INSTANCE");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The full address of path (e.g. "/img/a.png") on the server. */
    public static String url(String path) {
        return server.url(path).toString();
    }

    /** The next request to path (e.g. "/api/v1/...") is answered with this JSON. */
    public static void reply(String path, String json) {
        reply(path, json.getBytes(StandardCharsets.UTF_8));
    }

    /** The next request to path is answered with these bytes. */
    public static void reply(String path, byte[] body) {
        synchronized (replies) {
            replies.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new Buffer().write(body));
        }
    }

    /** The latest request the server received for path (call it once the answer is in), or null. */
    public static RecordedRequest lastRequest(String path) {
        RecordedRequest last = null;
        // Drains the whole log, so requests to other paths are dropped too, and a second call for
        // the same path returns null until new requests arrive.
        for (RecordedRequest request; (request = requests.poll()) != null; ) {
            if (path.equals(request.getRequestUrl().encodedPath())) {
                last = request;
            }
        }
        return last;
    }

    /** Runs the main looper until condition holds (results are delivered there), up to 5 s. */
    public static boolean awaitMain(BooleanSupplier condition) throws InterruptedException {
        // Measured in real time rather than looper time, so the 5 s also covers work on background
        // threads; a timeout returns false instead of failing.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Idles before the first check, so tasks already posted run even when the condition
            // already holds.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
