// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * The base of the screens' view models. It holds the data layer (model), keeps the subscriptions added
 * through addSubscribe until the view model is cleared, and asks its screen for what only a screen can do
 * (start another screen, finish, go back, show or hide the waiting dialog) through the events in getUC(),
 * which BaseActivity and BaseFragment observe. The screen registers it as an observer of its lifecycle.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    public M model;
    private UIChangeLiveData uiChange;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Keeps the subscription until the view model is cleared, when it is disposed. */
    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uiChange == null) {
            uiChange = new UIChangeLiveData();
        }
        return uiChange;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        getUC().showDialogEvent.setValue(new Request(null, null, null, title));
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.setValue(new Request());
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** The screen starts clz with bundle as the intent's extras (none if bundle is null). */
    public void startActivity(Class<?> clz, Bundle bundle) {
        getUC().startActivityEvent.setValue(new Request(clz, null, bundle, null));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** The screen opens ContainerActivity showing the fragment class canonicalName, with bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        getUC().startContainerActivityEvent.setValue(new Request(null, canonicalName, bundle, null));
    }

    public void finish() {
        getUC().finishEvent.setValue(new Request());
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.setValue(new Request());
    }

    /** Called when the screen that observes this view model is destroyed. */
    public void onDestroy() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    /**
     * What the view model asks of its screen. Each request is carried out once: a screen that starts
     * observing later (the same view model after a rotation) does not repeat it.
     */
    public static final class UIChangeLiveData {
        public final SingleLiveEvent<Request> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Request> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Request> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Request> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Request> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Request> onBackPressedEvent = new SingleLiveEvent<>();
    }

    /**
     * One request to the screen: the activity class to start, or the canonical name of a fragment for
     * ContainerActivity, with its bundle; or the dialog's title.
     */
    public static final class Request {
        public final Class<?> activity;
        public final String fragment;
        public final Bundle bundle;
        public final String title;
        private boolean taken;

        Request() {
            this(null, null, null, null);
        }

        Request(Class<?> activity, String fragment, Bundle bundle, String title) {
            this.activity = activity;
            this.fragment = fragment;
            this.bundle = bundle;
            this.title = title;
        }

        /** True the first time only: the screen that gets true carries the request out. */
        public boolean take() {
            if (taken) {
                return false;
            }
            taken = true;
            return true;
        }
    }
}
