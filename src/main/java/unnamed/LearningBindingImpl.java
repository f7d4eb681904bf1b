/*
 * Binds one MyCourseItemViewModel to a row whose views come from the mapBindings array. Every path
 * that changes state (setViewModel, invalidateAll, onFieldChange) sets the shared dirty flag under
 * the object lock and schedules a rebind. executeBindings then clears the flag, re-registers every
 * observable and LiveData of the current view model, and writes all views in one pass. hintChanged
 * travels alongside dirty, so only a change of hintState triggers the hint popup.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;
import com.dalrevo.healing.ui.tab_bar.learning.vm.MyCourseItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding of one of my courses on the course tab (item_course_fragment_course): name, status badge
 * and text, labels, attendance rate with its hint, the play action and the divider under the last
 * course. Any change of an observed field rebinds the whole row.
 */
public class LearningBindingImpl extends LearningBinding {

    /**
     * Maps the ids of views that only need lookup to their slots 3 to 7 in the bindings array;
     * slots 0 to 2 are the bound views read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.super_text_view, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.tag_flow_layout, 6);
        sViewsWithIds.put(R.id.action_text, 7);
    }

    private final LinearLayout rootLayout;
    private final TextView attendanceText;
    private final View dividerView;
    /**
     * Starts true so the first executeBindings writes every view; it is read and written only
     * under the object lock.
     */
    private boolean dirty = true;
    // The hint popup opens only when hintState itself changes, not on every rebind.
    private boolean hintChanged;

    public LearningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LearningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observed fields: 0-7 observables, 8 courseStatus and 9 hintState (LiveData), 10 tags.
        super(bindingComponent, root, 11
                , (TagFlowLayout) bindings[6]
                , (SuperTextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag used to find this view is cleared once it is mapped; the next two views
        // are treated the same way.
        this.rootLayout.setTag(null);
        this.attendanceText = (TextView) bindings[1];
        this.attendanceText.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the viewModel variable id; any other id returns false and leaves the row unchanged.
        if (3 == variableId) {
            setViewModel((MyCourseItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyCourseItemViewModel viewModel) {
        this.viewModel = viewModel;
        // A new view model makes every registration stale, so the whole row is invalidated.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
            // Field 9 is hintState; other ids only mark the row dirty. The flag is OR-ed in, so if
            // hintState changes and then the title changes before the next bind, the hint still
            // opens once.
            hintChanged |= localFieldId == 9;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean showHint;
        // Both flags are read and reset in one locked block, so a change arriving during binding
        // is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirty = false;
            showHint = hintChanged;
            hintChanged = false;
        }
        MyCourseItemViewModel viewModel = this.viewModel;
        ObservableField<String> title = viewModel != null ? viewModel.title : null;
        ObservableField<String> statusText = viewModel != null ? viewModel.statusText : null;
        ObservableInt liveBadgeVisibility = viewModel != null ? viewModel.liveBadgeVisibility : null;
        ObservableInt statusVisibility = viewModel != null ? viewModel.statusVisibility : null;
        ObservableInt actionVisibility = viewModel != null ? viewModel.actionVisibility : null;
        ObservableInt dividerVisibility = viewModel != null ? viewModel.dividerVisibility : null;
        ObservableInt attendanceVisibility = viewModel != null ? viewModel.attendanceVisibility : null;
        ObservableField<String> attendanceRate = viewModel != null ? viewModel.attendanceRate : null;
        ObservableField<List<String>> tags = viewModel != null ? viewModel.tags : null;
        BindingCommand playCommand = viewModel != null ? viewModel.playCommand : null;
        BindingCommand hintCommand = viewModel != null ? viewModel.hintCommand : null;
        // Registration ids must match the numbering in the constructor's comment; passing null
        // when there is no view model drops the old listener, so a detached model stops triggering
        // rebinds.
        updateRegistration(0, title);
        updateRegistration(1, statusText);
        updateRegistration(2, liveBadgeVisibility);
        updateRegistration(3, statusVisibility);
        updateRegistration(4, actionVisibility);
        updateRegistration(5, dividerVisibility);
        updateRegistration(6, attendanceVisibility);
        updateRegistration(7, attendanceRate);
        updateRegistration(10, tags);
        updateLiveDataRegistration(8, viewModel != null ? viewModel.courseStatus : null);
        updateLiveDataRegistration(9, viewModel != null ? viewModel.hintState : null);

        TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        TextViewBindingAdapter.setText(this.subtitleText, statusText != null ? statusText.get() : null);
        // Without a view model each view falls back to VISIBLE rather than keeping its old
        // visibility.
        this.superTextView.setVisibility(liveBadgeVisibility != null ? liveBadgeVisibility.get() : View.VISIBLE);
        this.subtitleText.setVisibility(statusVisibility != null ? statusVisibility.get() : View.VISIBLE);
        this.actionText.setVisibility(actionVisibility != null ? actionVisibility.get() : View.VISIBLE);
        this.dividerView.setVisibility(dividerVisibility != null ? dividerVisibility.get() : View.VISIBLE);
        this.attendanceText.setVisibility(attendanceVisibility != null ? attendanceVisibility.get() : View.VISIBLE);
        TextViewBindingAdapter.setText(this.attendanceText, attendanceRate != null ? attendanceRate.get() : null);
        // With no view model, setFlowLayoutTextList receives null.
        IndexCourseItemViewModel.setFlowLayoutTextList(this.tagFlowLayout, tags != null ? tags.get() : null);
        // The badge colour is set only when courseStatus holds a value, so an unset status leaves
        // the badge colour as it was.
        if (viewModel != null && viewModel.courseStatus.getValue() != null) {
            MyCourseItemViewModel.setStartColor(this.superTextView, viewModel.courseStatus.getValue());
        }
        // Example: hintState gets a value, field 9 fires, showHint is true on this pass and
        // setHint runs once; a later title change rebinds with showHint false, so the popup does
        // not reopen.
        if (showHint && viewModel != null && viewModel.hintState.getValue() != null) {
            MyCourseItemViewModel.setHint(this.attendanceText, viewModel.hintState.getValue());
        }
        // The whole row and the action text share playCommand, while the attendance text gets
        // hintCommand.
        ViewAdapter.onClickCommand(this.rootLayout, playCommand, false);
        ViewAdapter.onClickCommand(this.actionText, playCommand, false);
        ViewAdapter.onClickCommand(this.attendanceText, hintCommand, false);
    }
}
