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

/**
 * Abstract base for the toolbar layout binding; the concrete subclass implements
 * setToolbarViewModel and supplies the views in constructor order.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView rightIcon;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView toolbarText;
    protected ToolbarViewModel mToolbarViewModel;

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);

    /**
     * The parameter order must match how the subclass passes its views; swapping the two images or
     * two texts would still compile.
     */
    protected ToolbarBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, Toolbar toolbar, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.backIcon = imageView;
        this.rightIcon = imageView2;
        this.toolbar = toolbar;
        this.titleText = textView;
        this.toolbarText = textView2;
    }

    public static ToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until setToolbarViewModel has stored a model.
     */
    public ToolbarViewModel getToolbarViewModel() {
        return this.mToolbarViewModel;
    }

    @Deprecated
    public static ToolbarBinding bind(View view, Object obj) {
        // bind and every inflate variant use this same id, so each returns this binding type.
        return (ToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.layout_toolbar);
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar, viewGroup, z, obj);
    }

    public static ToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and false attach leave the root detached and without parent layout params.
        return (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_toolbar, null, false, obj);
    }
}
