// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which no registry serves: only what this app calls.
package me.goldze.mvvmhabit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library's data-binding mapper, which the app's mapper lists among its dependencies. The library
 * brings no layouts of its own, so it knows no layout and no binding variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null here; a generated mapper returns the binding variable's name for a known id.
        return null;
    }
}
