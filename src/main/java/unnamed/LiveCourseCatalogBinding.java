/*
 * Data binding class for the activity_live_course_catalog layout, holding its two image views, its
 * address list and the bound LiveCourseCatalogViewModel. Concrete subclasses implement
 * setViewModel, and callers get an instance through inflate or bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those in turn call ViewDataBinding to inflate the layout or bind an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.live.vm.LiveCourseCatalogViewModel;
import com.dalrevo.healing.widget.AddressListView;

public abstract class LiveCourseCatalogBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final AddressListView addressList;
    protected LiveCourseCatalogViewModel viewModel;

    protected LiveCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage, AddressListView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.addressList = addressList;
    }

    public abstract void setViewModel(LiveCourseCatalogViewModel viewModel);

    /**
     * Returns null until a model has been assigned.
     */
    public LiveCourseCatalogViewModel getViewModel() {
        return this.viewModel;
    }

    public static LiveCourseCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static LiveCourseCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static LiveCourseCatalogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCourseCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LiveCourseCatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_course_catalog, root, attachToRoot, component);
    }

    @Deprecated
    public static LiveCourseCatalogBinding inflate(LayoutInflater inflater, Object component) {
        return (LiveCourseCatalogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_course_catalog, null, false, component);
    }

    @Deprecated
    public static LiveCourseCatalogBinding bind(View view, Object component) {
        return (LiveCourseCatalogBinding)ViewDataBinding.bind(component, view, R.layout.activity_live_course_catalog);
    }
}
