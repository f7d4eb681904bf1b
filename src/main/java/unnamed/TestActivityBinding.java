/*
 * Abstract data-binding class for the activity_test layout, exposing one SuperTextView and a
 * TestViewModel variable. The static bind and inflate helpers all route into ViewDataBinding,
 * using the default binding component unless one is passed, and cast the result to this type. A
 * concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.testactivity.vm.TestViewModel;

public abstract class TestActivityBinding extends ViewDataBinding {
    public final SuperTextView superTextView;
    protected TestViewModel viewModel;

    protected TestActivityBinding(Object component, View root, int localFieldCount, SuperTextView superTextView) {
        // localFieldCount tells the base class how many observable slots the subclass tracks.
        super(component, root, localFieldCount);
        this.superTextView = superTextView;
    }

    public static TestActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the inflated root to parent right away.
     */
    public static TestActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until a subclass assigns the protected viewModel field.
     */
    public TestViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static TestActivityBinding bind(View view, Object component) {
        return (TestActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_test);
    }

    @Deprecated
    public static TestActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (TestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, parent, attachToParent, component);
    }

    public abstract void setViewModel(TestViewModel viewModel);

    public static TestActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestActivityBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attach false leaves the inflated root detached for the caller to
        // place.
        return (TestActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, (ViewGroup)null, false, component);
    }
}
