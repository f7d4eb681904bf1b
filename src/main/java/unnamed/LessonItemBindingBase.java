/*
 * Abstract holder for the two views of a lesson row and the LessonItemViewModel a subclass binds
 * to them. The views are final and fixed by the constructor, which forwards localFieldCount to
 * ViewDataBinding; mViewModel is protected so subclasses can read the current model.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.classschedule.vm.LessonItemViewModel;

/**
 * Base of the class schedule row binding (item_class_schedule): the lesson status label and the
 * chapter name, in the order LessonItemBinding passes them.
 */
public abstract class LessonItemBindingBase extends ViewDataBinding {
    public final SuperTextView statusView;
    public final TextView chapterNameView;
    protected LessonItemViewModel mViewModel;

    protected LessonItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    SuperTextView statusView, TextView chapterNameView) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.chapterNameView = chapterNameView;
    }

    public abstract void setViewModel(LessonItemViewModel viewModel);
}
