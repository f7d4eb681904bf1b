/*
 * Declares the binding for the course-item layout: the views the layout exposes, a bindable view
 * model, and static helpers that bind an existing view or inflate R.layout.learning. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones that take a component. Those call ViewDataBinding's bind or inflateInternal and cast the
 * result, and a concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.learning.vm.MyCourseItemViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class LearningBinding extends ViewDataBinding {
    public final TextView actionText;
    /**
     * Starts null; getViewModel returns whatever has been stored here without copying.
     */
    @Bindable
    protected MyCourseItemViewModel viewModel;
    public final SuperTextView superTextView;
    public final TagFlowLayout tagFlowLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * localFieldCount is passed through to ViewDataBinding, and the views are stored as given.
     */
    protected LearningBinding(final Object component, final View root, final int localFieldCount, final TagFlowLayout tagFlowLayout, final SuperTextView superTextView, final TextView titleText, final TextView subtitleText, final TextView actionText) {
        super(component, root, localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.superTextView = superTextView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * For a view that was already inflated from the layout, using the default component.
     */
    public static LearningBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing parent lets it supply layout params even when attachToParent is false.
     */
    @NonNull
    public static LearningBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding; a null view model is allowed.
     */
    public abstract void setViewModel(@Nullable final MyCourseItemViewModel p0);

    @Deprecated
    public static LearningBinding bind(@NonNull final View view, @Nullable final Object component) {
        // component is the binding component passed to data binding. The cast fails if the view was not
        // inflated from R.layout.learning with this binding.
        return (LearningBinding) ViewDataBinding.bind(component, view, R.layout.learning);
    }

    @Deprecated
    @NonNull
    public static LearningBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // attachToParent says whether the root is attached to parent.
        return (LearningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.learning, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy.
     */
    @NonNull
    public static LearningBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LearningBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // With a null parent, the root's XML layout params have no parent to be resolved against.
        return (LearningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.learning, null, false, component);
    }

    @Nullable
    public MyCourseItemViewModel getViewModel() {
        return this.viewModel;
    }
}
