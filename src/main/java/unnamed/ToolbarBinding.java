/*
 * Declares the binding for the toolbar layout, exposing its back and right icons, the Toolbar and
 * two text views, plus a protected toolbar view model that subclasses set through
 * setToolbarViewModel. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the toolbar layout, passing DataBindingUtil's default component when none
 * is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView rightIcon;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView toolbarText;
    protected ToolbarViewModel mToolbarViewModel;

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

    /**
     * Keeps the views found by the subclass; localFieldCount is the number of observable fields
     * the base class may track.
     */
    protected ToolbarBinding(Object component, View root, int localFieldCount, ImageView backIcon, ImageView rightIcon, Toolbar toolbar, TextView titleText, TextView toolbarText) {
        super(component, root, localFieldCount);
        this.backIcon = backIcon;
        this.rightIcon = rightIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.toolbarText = toolbarText;
    }

    public static ToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public ToolbarViewModel getToolbarViewModel() {
        // Null until a view model has been set.
        return this.mToolbarViewModel;
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ToolbarBinding.
        return (ToolbarBinding) ViewDataBinding.bind(component, view, R.layout.layout_toolbar);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar, parent, attachToParent, component);
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent, so the root is returned unattached.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar, null, false, component);
    }
}
