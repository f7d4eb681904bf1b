/*
 * Data binding for the touch service screen. It exposes the layout's views as fields, holds the
 * bound view model, and creates instances either by inflating R.layout.activity_touch_service or
 * by binding a view that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.touch.vm.TouchServiceViewModel;

public abstract class TouchServiceBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final SuperTextView badgeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ViewSwitcher switcher;
    /**
     * Only subclasses can assign this field, so getViewModel returns null until a view model has
     * been set.
     */
    protected TouchServiceViewModel viewModel;

    protected TouchServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar,
            ImageView imageView, LinearLayout rightLayout, LinearLayout leftLayout, SuperTextView badgeText,
            TextView countText, TextView statusText, TextView thirdText, TextView fourthText, TextView titleText,
            TextView subtitleText, ViewSwitcher switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the included toolbar binding as a child of this one, so its pending bindings
        // are carried out through this binding. The call reads this.toolbar, so it must come after
        // the assignment.
        setContainedBinding(this.toolbar);
        this.imageView = imageView;
        this.rightLayout = rightLayout;
        this.leftLayout = leftLayout;
        this.badgeText = badgeText;
        this.countText = countText;
        this.statusText = statusText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.switcher = switcher;
    }

    public abstract void setViewModel(@Nullable TouchServiceViewModel viewModel);

    @Nullable
    public TouchServiceViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TouchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TouchServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot flags behave as they do in LayoutInflater.inflate. The cast
        // relies on the generated binding for this layout being a subclass of this type.
        return ((TouchServiceBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.activity_touch_service, root, attachToRoot, component)));
    }

    @Deprecated
    public static TouchServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((TouchServiceBinding)(ViewDataBinding.inflateInternal(inflater, R.layout.activity_touch_service,
                null, false, component)));
    }

    public static TouchServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_touch_service layout for the result
        // to be this type.
        return (TouchServiceBinding)ViewDataBinding.bind(component, view, R.layout.activity_touch_service);
    }
}
