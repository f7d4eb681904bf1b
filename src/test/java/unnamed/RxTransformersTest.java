/*
 * Feeds failures through RxTransformers.exceptionTransformer and checks the ResponseThrowable it
 * emits. An HTTP error status becomes code 1003, with the original exception as its cause and a
 * non-empty message. An unknown host becomes code 1002. A ResponseThrowable already raised for a
 * server reply passes through as the same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RxTransformersTest {

    @SuppressWarnings("unchecked")
    private static Throwable errorAfterTransform(Throwable failure) {
        TestObserver<Object> observer = new TestObserver<>();
        Observable.error(failure).compose(RxTransformers.exceptionTransformer()).subscribe(observer);
        observer.assertError(ResponseThrowable.class);
        return observer.errors().get(0);
    }

    @Test
    public void httpErrorStatusBecomesCode1003WithAMessage() {
        // Response.error needs a status of 400 or more; 500 gives a failed reply for HttpException
        // to wrap.
        HttpException http = new HttpException(Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        ResponseThrowable error = (ResponseThrowable) errorAfterTransform(http);
        assertEquals(1003, error.code);
        assertSame(http, error.getCause());
        assertTrue(error.message != null && !error.message.isEmpty());
    }

    @Test
    public void unreachableHostIsANetworkError() {
        ResponseThrowable error = (ResponseThrowable) errorAfterTransform(new UnknownHostException("api"));
        assertEquals(1002, error.code);
    }

    @Test
    public void aResponseThrowableFromTheServerPassesUnchanged() {
        // The arguments are the cause and the code; with a null cause and code 401, this exception
        // already carries its own code and message for the transformer to keep.
        ResponseThrowable fromServer = new ResponseThrowable(null, 401);
        fromServer.message = "登录已过期";
        assertSame(fromServer, errorAfterTransform(fromServer));
    }
}
