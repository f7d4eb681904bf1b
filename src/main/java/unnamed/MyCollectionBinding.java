/*
 * Connects a MyCollectionViewModel to four clickable text views inside a linear container, giving
 * each view one BindingCommand from the model. Dirty flags record what needs rebinding:
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags, then reads the four commands and attaches them as click handlers when either bit is
 * present. No observable field is tracked, so the commands are re-read only when a new model is
 * set or the whole binding is invalidated.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.my.collection.MyCollectionViewModel;

public class MyCollectionBinding extends MyCollectionBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, every view the constructor uses comes from the five binding slots
        // filled while mapping the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView articleView;
    @NonNull
    private final android.widget.TextView meditationView;
    @NonNull
    private final android.widget.TextView other1View;
    @NonNull
    private final android.widget.TextView other2View;
    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.articleView = (android.widget.TextView) bindings[1];
        this.articleView.setTag(null);
        this.meditationView = (android.widget.TextView) bindings[2];
        this.meditationView.setTag(null);
        this.other1View = (android.widget.TextView) bindings[3];
        this.other1View.setTag(null);
        this.other2View = (android.widget.TextView) bindings[4];
        this.other2View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the view model. Any other id returns false and leaves
        // the binding unchanged.
        if (3 == variableId) {
            setViewModel((MyCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is OR-ed in under the lock so that it merges with flags set by invalidateAll or
        // read by executeBindings. requestRebind then asks for a pass instead of binding on the
        // spot.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCollectionViewModel viewModel = mViewModel;
        BindingCommand myOther2 = null;
        BindingCommand myMeditation = null;
        BindingCommand myOther1 = null;
        BindingCommand myArticle = null;

        // Mask 0x3 matches either a new model (0x1) or a full invalidation (0x2). With a null
        // model all four commands stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMyOther2()
                    myOther2 = viewModel.getMyOther2();
                    // read viewModel.getMyMeditation()
                    myMeditation = viewModel.getMyMeditation();
                    // read viewModel.getMyOther1()
                    myOther1 = viewModel.getMyOther1();
                    // read viewModel.getMyArticle()
                    myArticle = viewModel.getMyArticle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 mask as the read above, so each view receives the command
            // read in this pass.
            ViewAdapter.onClickCommand(this.articleView, myArticle, false);
            ViewAdapter.onClickCommand(this.meditationView, myMeditation, false);
            ViewAdapter.onClickCommand(this.other1View, myOther1, false);
            ViewAdapter.onClickCommand(this.other2View, myOther2, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
