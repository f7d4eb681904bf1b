/*
 * Abstract binding base for the item_course_today_live_item layout, holding a
 * CourseSectionItemViewModel that a concrete subclass applies through setViewModel. Every static
 * bind and inflate factory ends in ViewDataBinding.bind or inflateInternal with that layout id.
 * The overloads without a component pass DataBindingUtil's default component. The cast to
 * LearningBinding3 requires that the binding created for that layout extends this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseSectionItemViewModel;

public abstract class LearningBinding3 extends ViewDataBinding {
    /**
     * Null until a view model is assigned; getViewModel returns whatever was last stored.
     */
    protected CourseSectionItemViewModel viewModel;

    protected LearningBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LearningBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningBinding3 bind(View view, Object component) {
        return (LearningBinding3) ViewDataBinding.bind(component, view, R.layout.item_course_today_live_item);
    }

    public static LearningBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LearningBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LearningBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_today_live_item, root, attachToRoot, component);
    }

    @Deprecated
    public static LearningBinding3 inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LearningBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_course_today_live_item, null, false, component);
    }

    public CourseSectionItemViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(CourseSectionItemViewModel courseSectionItemViewModel);
}
