/*
 * Declares the binding type for the item_index_course layout. It exposes four views by public
 * field and holds the bindable IndexCourseItemViewModel that the concrete subclass writes in
 * setViewModel. The static inflate and bind factories pass the layout id to ViewDataBinding
 * helpers, which return the binding registered for that layout; the overloads without a component
 * use DataBindingUtil's default component.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;

public abstract class ItemIndexCourseBinding extends ViewDataBinding {
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout idFlowlayout;
    @NonNull
    public final RelativeLayout rlCover;
    @NonNull
    public final SuperTextView stvAdvImage;
    @NonNull
    public final TextView tvCourseName;

    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until a model has
     * been set.
     */
    @Bindable
    protected IndexCourseItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the four
     * views come from the subclass's mapped bindings array.
     */
    protected ItemIndexCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhy.view.flowlayout.TagFlowLayout idFlowlayout, RelativeLayout rlCover, SuperTextView stvAdvImage, TextView tvCourseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idFlowlayout = idFlowlayout;
        this.rlCover = rlCover;
        this.stvAdvImage = stvAdvImage;
        this.tvCourseName = tvCourseName;
    }
    public abstract void setViewModel(@Nullable IndexCourseItemViewModel viewModel);
    @Nullable
    public IndexCourseItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters, and the view is added to it only when attachToRoot
        // is true; root may be null.
        return ViewDataBinding.<ItemIndexCourseBinding>inflateInternal(inflater, com.dalrevo.healing.R.layout.item_index_course, root, attachToRoot, component);

    }

    @NonNull
    public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemIndexCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ItemIndexCourseBinding>inflateInternal(inflater, com.dalrevo.healing.R.layout.item_index_course, null, false, component);

    }

    public static ItemIndexCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndexCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_index_course layout, because the layout id is used to
        // look up the binding and the result is cast to this type.
        return (ItemIndexCourseBinding)bind(component, view, com.dalrevo.healing.R.layout.item_index_course);
    }
}
