/*
 * Binding for a title-bar layout that finds seven views by id, hands them to its superclass, and
 * binds no expressions. The view model passed in is only stored. setViewModel neither marks
 * anything dirty nor requests a rebind, and executeBindings only clears the flags, so data binding
 * never writes to these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding of the pay result title-bar layout: the view model is only held; PayResultActivity sets
 * the images and texts itself.
 */
public class TitleBarBindingImpl extends TitleBarBinding {

    /**
     * Maps view ids to slots 1 to 7 of the bindings array, in the order the private constructor
     * casts them; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's call to invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.right_image, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.right_text, 7);
    }

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (SuperTextView) bindings[3],
                (Toolbar) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // The root's binding tag is cleared once mapBindings has found the views.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // A value of another type returns false instead of failing the cast, and null is accepted
        // and clears the view model.
        if (3 == variableId && (variable == null || variable instanceof BaseViewModel)) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
