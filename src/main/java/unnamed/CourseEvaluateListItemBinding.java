/*
 * Finds the row's eleven views by binding tag, keeps one EvaluateItemViewModel, and rewrites every
 * view from it on each pass. Setting the model, and any change of a watched field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then discards the flags, re-registers the ten
 * fields under their ids, and pushes each value through a text, image or view-model adapter. Each
 * value falls back to a default when no model is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.mycourse.vm.EvaluateItemViewModel;
import com.dalrevo.healing.widget.showalltextview.ShowAllTextView;
import com.willy.ratingbar.ScaleRatingBar;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding of one course comment row (course_evaluate_list_item) to an EvaluateItemViewModel:
 * portrait, name, "my comment" marker, rating and its label, content (three lines until opened),
 * time, and the like button with its icon, count and colour. The ten observable fields of the
 * row are watched under local ids 0 to 9; a change of any of them rebinds the row.
 */
public class CourseEvaluateListItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SuperTextView portraitView;
    public final TextView nameView;
    public final TextView myCommentView;
    public final ScaleRatingBar ratingBar;
    public final TextView levelView;
    public final ShowAllTextView contentView;
    public final TextView timeView;
    public final LinearLayout likeLayout;
    public final ImageView likeIconView;
    public final TextView likeCountView;
    protected EvaluateItemViewModel mViewModel;

    /** 0x1 a watched field changed, 0x2 the view model was set, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public CourseEvaluateListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, one per view, found through their binding tags because no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private CourseEvaluateListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields, ids 0 to 9, one for each observed field of the model.
        super(bindingComponent, root, 10);
        rootLayout = (LinearLayout) bindings[0];
        portraitView = (SuperTextView) bindings[1];
        nameView = (TextView) bindings[2];
        myCommentView = (TextView) bindings[3];
        ratingBar = (ScaleRatingBar) bindings[4];
        levelView = (TextView) bindings[5];
        contentView = (ShowAllTextView) bindings[6];
        timeView = (TextView) bindings[7];
        likeLayout = (LinearLayout) bindings[8];
        likeIconView = (ImageView) bindings[9];
        likeCountView = (TextView) bindings[10];
        // Clears each view's mapping tag, including the root in slot 0; setRootTag then ties the
        // root to this binding.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Sets bit 4, so the first pass runs even before a model is set and shows the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // The cast throws ClassCastException for a value of another type with id 3; null
            // passes and clears the row.
            setViewModel((EvaluateItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(EvaluateItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public EvaluateItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is not checked, so a change reported by any of the ten fields marks bit
        // 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because every pass rebinds all views
            // whatever changed.
            mDirtyFlags = 0;
        }
        EvaluateItemViewModel viewModel = mViewModel;
        // Ten nulls when there is no model, so the loop below drops every observer.
        Observable[] watched = new Observable[10];
        if (viewModel != null) {
            // Position i becomes local field id i; the values themselves are read by name below,
            // so reordering changes only the ids.
            watched = new Observable[]{viewModel.portraitUrl, viewModel.nameText, viewModel.myCommentVisibility,
                    viewModel.ratingLevel, viewModel.levelText, viewModel.contentText, viewModel.timeText,
                    viewModel.likeIcon, viewModel.likeCountText, viewModel.likeTextColor};
        }
        for (int i = 0; i < watched.length; i++) {
            updateRegistration(i, watched[i]);
        }
        String portrait = viewModel != null ? viewModel.portraitUrl.get() : null;
        String name = viewModel != null ? viewModel.nameText.get() : null;
        // Without a model, the my-comment marker is hidden.
        int myComment = viewModel != null ? viewModel.myCommentVisibility.get() : View.GONE;
        float rating = viewModel != null ? viewModel.ratingLevel.get() : 0f;
        String level = viewModel != null ? viewModel.levelText.get() : null;
        String content = viewModel != null ? viewModel.contentText.get() : null;
        String time = viewModel != null ? viewModel.timeText.get() : null;
        Drawable likeIcon = viewModel != null ? viewModel.likeIcon.get() : null;
        String likeCount = viewModel != null ? viewModel.likeCountText.get() : null;
        // 0 when there is no model, which as an ARGB colour makes the count text fully
        // transparent.
        int likeColor = viewModel != null ? viewModel.likeTextColor.get() : 0;
        BindingCommand likeCommand = viewModel != null ? viewModel.likeCommand : null;

        // The portrait, rating and content go through static adapters on the view model class
        // rather than the standard ones.
        EvaluateItemViewModel.setUrlImage(portraitView, portrait);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);
        myCommentView.setVisibility(myComment);
        EvaluateItemViewModel.setScaleRatingBarRating(ratingBar, rating);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(levelView, level);
        EvaluateItemViewModel.showAllTextView(contentView, content);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeView, time);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(likeIconView, likeIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(likeCountView, likeCount);
        likeCountView.setTextColor(likeColor);
        // The click command gets the same null fallback as the values when no model is set.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(likeLayout, likeCommand, false);
    }
}
