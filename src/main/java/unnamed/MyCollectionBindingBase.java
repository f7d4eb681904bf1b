/*
 * Abstract binding base that keeps the MyCollectionViewModel in mViewModel for subclasses and
 * exposes it through getViewModel; the concrete binding supplies setViewModel and the rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.my.collection.MyCollectionViewModel;

/**
 * Base binding for activity_my_collection: holds the MyCollectionViewModel variable; MyCollectionBinding
 * binds its four click commands.
 */
public abstract class MyCollectionBindingBase extends ViewDataBinding {

    protected MyCollectionViewModel mViewModel;

    protected MyCollectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyCollectionViewModel viewModel);

    /**
     * Returns null until a view model is set.
     */
    @Nullable
    public MyCollectionViewModel getViewModel() {
        return mViewModel;
    }
}
