/*
 * Subscribes to RxBus for Integer events and posts both an Integer and a String, checking that
 * only the Integer arrives. Removing the subscription through SubscriptionManager must dispose it,
 * after which later posts are missed. Each assert runs right after its post, so the test relies on
 * delivery happening on the posting thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    /** Screens subscribe by event type (Integer codes, EventEntity …) and unsubscribe through SubscriptionManager. */
    @Test
    public void subscribersGetTheirTypeUntilRemoved() {
        List<Integer> received = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(Integer.class).subscribe(received::add);
        SubscriptionManager.add(subscription);

        RxBus.getDefault().post(8000);
        // A String does not match the Integer.class subscription, so received still holds a single
        // value.
        RxBus.getDefault().post("not an Integer");
        assertEquals(1, received.size());
        assertEquals(Integer.valueOf(8000), received.get(0));

        SubscriptionManager.remove(subscription);
        assertTrue(subscription.isDisposed());
        RxBus.getDefault().post(2001);
        assertEquals(1, received.size());
    }
}
