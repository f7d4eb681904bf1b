/*
 * Holds the feedback screen's bound views and its view model. A subclass implements setViewModel
 * and fills viewModel, which getViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.my.feedback.vm.FeedbackViewModel;

/**
 * Base binding for activity_feedback: the feedback input, the included toolbar, the submit button
 * and the FeedbackViewModel variable that FeedbackBindingImpl binds.
 */
public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final EditText feedbackInput;
    public final ToolbarBinding toolbarBinding;
    public final TextView submitButton;
    protected FeedbackViewModel viewModel;

    protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            EditText feedbackInput, ToolbarBinding toolbarBinding, TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackInput = feedbackInput;
        this.toolbarBinding = toolbarBinding;
        // Marks the included toolbar binding as contained in this binding, which ViewDataBinding
        // uses to rebind it together with this one.
        setContainedBinding(this.toolbarBinding);
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(FeedbackViewModel viewModel);

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    public FeedbackViewModel getViewModel() {
        return viewModel;
    }
}
