// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the app's screens. In onCreate it runs, in this order: initParam(); the binding of the layout
 * initContentView() names, with the view model (initViewModel(), or else one made for the class the
 * subclass names as VM) set as binding variable initVariableId() and this screen as the binding's
 * lifecycle owner; the view model registered as observer of this screen's lifecycle and its requests
 * (getUC()) observed; then initData() and initViewObservable().
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        ScreenSupport.observe(this, viewModel, new ScreenSupport.Screen() {
            @Override
            Activity activity() {
                return BaseActivity.this;
            }

            @Override
            void showDialog(String title) {
                BaseActivity.this.showDialog(title);
            }

            @Override
            void dismissDialog() {
                BaseActivity.this.dismissDialog();
            }

            @Override
            void startActivity(Class<?> clz, Bundle bundle) {
                BaseActivity.this.startActivity(clz, bundle);
            }

            @Override
            void startContainerActivity(String canonicalName, Bundle bundle) {
                BaseActivity.this.startContainerActivity(canonicalName, bundle);
            }

            @Override
            void onBackPressed() {
                BaseActivity.this.onBackPressed();
            }
        });
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = ScreenSupport.viewModelClass(getClass(), BaseActivity.class, 1);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ScreenSupport.dismissDialog(dialog);
        dialog = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout resource of this screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id (BR) that receives the view model. */
    public abstract int initVariableId();

    /** The view model to use; null (the default) makes one for the VM class. */
    public VM initViewModel() {
        return null;
    }

    /** Reads the intent's parameters; runs before the layout is bound. */
    public void initParam() {
    }

    public void initData() {
    }

    /** Observes the view model's live values. */
    public void initViewObservable() {
    }

    public void showDialog(String title) {
        dialog = ScreenSupport.showDialog(this, dialog, title);
    }

    public void dismissDialog() {
        ScreenSupport.dismissDialog(dialog);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** Starts clz with bundle as the intent's extras (none if bundle is null). */
    public void startActivity(Class<?> clz, Bundle bundle) {
        ScreenSupport.startActivity(this, clz, bundle);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens ContainerActivity showing the fragment class canonicalName with bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        ScreenSupport.startContainerActivity(this, canonicalName, bundle);
    }
}
