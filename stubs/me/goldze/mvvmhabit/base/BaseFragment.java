// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The base of the app's fragments. initParam() runs in onCreate; onCreateView inflates the layout that
 * initContentView() names; in onViewCreated the view model (initViewModel(), or else one made for the class
 * the subclass names as VM, scoped to this fragment) is set as binding variable initVariableId(), the view's
 * lifecycle becomes the binding's lifecycle owner, the view model observes this fragment's lifecycle and its
 * requests (getUC()) are observed; then initData() and initViewObservable() run.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    private int viewModelId;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        ScreenSupport.observe(getViewLifecycleOwner(), viewModel, new ScreenSupport.Screen() {
            @Override
            Activity activity() {
                return requireActivity();
            }

            @Override
            void showDialog(String title) {
                BaseFragment.this.showDialog(title);
            }

            @Override
            void dismissDialog() {
                BaseFragment.this.dismissDialog();
            }

            @Override
            void startActivity(Class<?> clz, Bundle bundle) {
                BaseFragment.this.startActivity(clz, bundle);
            }

            @Override
            void startContainerActivity(String canonicalName, Bundle bundle) {
                BaseFragment.this.startContainerActivity(canonicalName, bundle);
            }

            @Override
            void onBackPressed() {
                requireActivity().onBackPressed();
            }
        });
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = ScreenSupport.viewModelClass(getClass(), BaseFragment.class, 1);
            viewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ScreenSupport.dismissDialog(dialog);
        dialog = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    /** The layout resource of this fragment. */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The binding variable id (BR) that receives the view model. */
    public abstract int initVariableId();

    /** The view model to use; null (the default) makes one for the VM class. */
    public VM initViewModel() {
        return null;
    }

    /** Reads the arguments; runs in onCreate, before the view exists. */
    public void initParam() {
    }

    public void initData() {
    }

    /** Observes the view model's live values. */
    public void initViewObservable() {
    }

    public void showDialog(String title) {
        dialog = ScreenSupport.showDialog(requireActivity(), dialog, title);
    }

    public void dismissDialog() {
        ScreenSupport.dismissDialog(dialog);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /** Starts clz with bundle as the intent's extras (none if bundle is null). */
    public void startActivity(Class<?> clz, Bundle bundle) {
        ScreenSupport.startActivity(requireActivity(), clz, bundle);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens ContainerActivity showing the fragment class canonicalName with bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        ScreenSupport.startContainerActivity(requireActivity(), canonicalName, bundle);
    }
}
