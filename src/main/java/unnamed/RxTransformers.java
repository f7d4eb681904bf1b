/*
 * Static factories for the ObservableTransformers that requests are composed with. Two choose the
 * threads for subscription and delivery, and one routes failures through an error mapping.
 * ErrorResumeFactory is that mapping: it keeps a ResponseThrowable as it is and wraps any other
 * throwable in a new ResponseThrowable. The wrapper gets a code from the constants below and a
 * fixed user-facing message.
 */
package unnamed;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * The transformers the view models compose their requests with.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * Runs the request on the io threads and delivers on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new IoMainTransformer();
    }

    /**
     * Runs the request and delivers its result on the io threads.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> schedulersTransformerIO() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Both subscription and delivery run on io, so subscribers run off the main thread
                // and must not update views directly.
                return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
    }

    /**
     * Turns any failure into the ResponseThrowable (code, message) the view models read and show.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ErrorResumeTransformer();
    }

    /**
     * Codes of the failures that don't come from the server: 1003 is an HTTP error status.
     */
    static final int UNKNOWN = 1000;
    static final int PARSE_ERROR = 1001;
    static final int NETWORK_ERROR = 1002;
    static final int HTTP_ERROR = 1003;
    static final int TIMEOUT_ERROR = 1006;

    public static class ErrorResumeFactory<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            // Already mapped errors pass through unchanged, so applying the mapping twice keeps
            // the first code and message.
            if (throwable instanceof ResponseThrowable) {
                return Observable.error(throwable);
            }
            ResponseThrowable error;
            // The checks run in this order and the first match wins. A throwable that fits none,
            // such as an IllegalStateException, gets UNKNOWN.
            if (throwable instanceof HttpException) {
                error = new ResponseThrowable(throwable, HTTP_ERROR);
                error.message = "网络错误";
            } else if (throwable instanceof SocketTimeoutException) {
                error = new ResponseThrowable(throwable, TIMEOUT_ERROR);
                error.message = "连接超时";
            } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                error = new ResponseThrowable(throwable, NETWORK_ERROR);
                error.message = "连接失败";
            } else if (throwable instanceof JsonParseException || throwable instanceof JSONException
                    || throwable instanceof ParseException) {
                error = new ResponseThrowable(throwable, PARSE_ERROR);
                error.message = "解析错误";
            } else {
                error = new ResponseThrowable(throwable, UNKNOWN);
                error.message = "未知错误";
            }
            // The mapped error is emitted as an error again, so subscribers still receive it in
            // onError.
            return Observable.error(error);
        }
    }
}
