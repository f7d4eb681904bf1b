/*
 * Data-binding base for the activity_touch_teacher layout, holding its LinearLayout, its
 * SuperTextView and the binding of an included toolbar layout. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and
 * DataBindingUtil's default component is filled in when none is given. setViewModel is left to the
 * subclass, and getViewModel returns the protected teacherViewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.touch.vm.TouchTeacherViewModel;

public abstract class TouchTeacherBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final SuperTextView superText;
    public final ToolbarBinding includedLayout;
    protected TouchTeacherViewModel teacherViewModel;

    /**
     * The parameter bind is the included toolbar's binding and is stored as includedLayout.
     */
    protected TouchTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding bind, LinearLayout container, SuperTextView superText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = bind;
        // Registers the toolbar binding as contained in this one; the call reads includedLayout,
        // so the assignment has to come first.
        setContainedBinding(this.includedLayout);
        this.container = container;
        this.superText = superText;
    }

    public static TouchTeacherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TouchTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchTeacherBinding bind(View view, Object component) {
        // The cast assumes the view came from activity_touch_teacher.
        return (TouchTeacherBinding) ViewDataBinding.bind(component, view, R.layout.activity_touch_teacher);
    }

    @Deprecated
    public static TouchTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TouchTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_touch_teacher, root, attachToRoot, component);
    }

    public static TouchTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchTeacherBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root.
        return (TouchTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_touch_teacher, null, false, component);
    }

    public abstract void setViewModel(TouchTeacherViewModel touchTeacherViewModel);

    public TouchTeacherViewModel getViewModel() {
        return this.teacherViewModel;
    }
}
