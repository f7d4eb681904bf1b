// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What BaseActivity and BaseFragment share: the view-model class named by the screen's type argument,
 * starting screens, the waiting dialog, and carrying out the view model's requests.
 */
final class ScreenSupport {

    private ScreenSupport() {
    }

    /**
     * The view-model class that the screen class names as type argument number index of base, or
     * BaseViewModel when it names none (a raw or variable type).
     */
    static Class<?> viewModelClass(Class<?> screen, Class<?> base, int index) {
        Class<?> c = screen;
        // Walks up the superclasses to the one that extends base directly. MVVMHabit reads only
        // the screen's own generic superclass and takes argument index there. So where a screen
        // extends a subclass of base that takes no type arguments, MVVMHabit falls back to
        // BaseViewModel, while this stub finds the class named further up.
        while (c != null && c != base) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
                if (argument instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) argument).getRawType();
                }
                break;
            }
            c = c.getSuperclass();
        }
        return BaseViewModel.class;
    }

    static void startActivity(Activity from, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(from, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
    }

    static void startContainerActivity(Activity from, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(from, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        from.startActivity(intent);
    }

    /** The screen's side of the requests its view model makes (see BaseViewModel.getUC()). */
    abstract static class Screen {
        abstract Activity activity();

        abstract void showDialog(String title);

        abstract void dismissDialog();

        abstract void startActivity(Class<?> clz, Bundle bundle);

        abstract void startContainerActivity(String canonicalName, Bundle bundle);

        abstract void onBackPressed();
    }

    static void observe(LifecycleOwner owner, BaseViewModel<?> viewModel, final Screen screen) {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.showDialog(request.title);
            }
        });
        uc.dismissDialogEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.dismissDialog();
            }
        });
        uc.startActivityEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.startActivity(request.activity, request.bundle);
            }
        });
        uc.startContainerActivityEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.startContainerActivity(request.fragment, request.bundle);
            }
        });
        uc.finishEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.activity().finish();
            }
        });
        uc.onBackPressedEvent.observe(owner, new RequestObserver() {
            @Override
            void run(BaseViewModel.Request request) {
                screen.onBackPressed();
            }
        });
    }

    private abstract static class RequestObserver implements Observer<BaseViewModel.Request> {
        @Override
        public void onChanged(BaseViewModel.Request request) {
            if (request != null && request.take()) {
                run(request);
            }
        }

        abstract void run(BaseViewModel.Request request);
    }

    /** Shows a waiting dialog titled title on activity, reusing dialog if it belongs to that activity. */
    @SuppressWarnings("deprecation")
    static ProgressDialog showDialog(Activity activity, ProgressDialog dialog, String title) {
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    static void dismissDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
