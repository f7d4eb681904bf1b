package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class IoMainTransformer implements ObservableTransformer {

    @Override
    public ObservableSource apply(Observable upstream) {
        // Subscribes upstream on the io scheduler and delivers items on the Android main thread.
        return upstream.
                subscribeOn(RxSchedulers.io()).
                observeOn(HandlerSchedulers.mainThread());
    }

}
