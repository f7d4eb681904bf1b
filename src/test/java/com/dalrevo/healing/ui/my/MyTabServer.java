package com.dalrevo.healing.ui.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.RuntimeEnvironment;

/**
 * One MockWebServer for the My-tab view model tests. The app's RetrofitClient reads its base URL
 * (system property healing.baseUrl) once; when an earlier test in this JVM built the shared client,
 * repository and factory for another address, they are rebuilt for this server.
 */
final class MyTabServer {
    private static MockWebServer server;

    private MyTabServer() {
    }

    static synchronized MockWebServer server() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        String url = server.url("/").toString();
        if (!url.equals(System.getProperty(RetrofitClient.BASE_URL_PROPERTY))) {
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, url);
            clearStatic(RetrofitClient.class, "INSTANCE");
            clearStatic(AppViewModelFactory.class, "INSTANCE");
            HealingRepository.destroyInstance();
            HttpDataSourceImpl.destroyInstance();
        }
        return server;
    }

    /** The repository the screens' view models get from AppViewModelFactory. */
    static HealingRepository repository() throws IOException {
        server();
        return (HealingRepository) AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(RepositoryHolder.class).model;
    }

    static void respond(int httpCode, String json) throws IOException {
        server().enqueue(new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", "application/json").setBody(json));
    }

    static RecordedRequest takeRequest() throws Exception {
        RecordedRequest request = server().takeRequest(5, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the server");
        }
        return request;
    }

    /** Runs the main looper (where the chains deliver their results) until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    private static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A view model of the screens' shape, only to get the factory's repository. */
    public static class RepositoryHolder extends me.goldze.mvvmhabit.base.BaseViewModel<HealingRepository> {
        public RepositoryHolder(android.app.Application application, HealingRepository repository) {
            super(application, repository);
        }
    }
}
