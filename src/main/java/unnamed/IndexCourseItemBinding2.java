/*
 * Binding for a course item layout with an image, two text views and a buy button, but it binds no
 * expressions. executeBindings only clears the flags, and no field is ever observed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexCourseItemViewModel;

public class IndexCourseItemBinding2 extends IndexCourseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so this is never reached with a real change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this){ dirty = this.dirtyFlags;
        // Nothing is bound, so taking the flags only clears them for hasPendingBindings.
        this.dirtyFlags = 0L;}

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { boolean pending;
        if (this.dirtyFlags != 0L) {
            pending = true;
        } else {
            pending = false;
        }
        return pending;  }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 is the only bit ever set. It keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted. Any other id returns false.
        if (3 == variableId) {
            this.setViewModel((IndexCourseItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(IndexCourseItemViewModel viewModel) {
        // The model is stored without setting a dirty bit or requesting a rebind, since no view
        // reads it.
        this.mViewModel = viewModel;

    }

    private IndexCourseItemBinding2(DataBindingComponent comp, View view, Object[] bindings) {
        // Slot 0 is the root. Slots 1 to 4 hold the image, the bought-price text, the title text
        // and the buy button, all found by id through sViewsWithIds.
        super(comp, view, 0, (ImageView)bindings[1], (SuperTextView)bindings[4], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);

        this.invalidateAll();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.image, 1);
        ids.put(R.id.tv, 2);
        ids.put(R.id.price_bought, 3);
        ids.put(R.id.bt_buy, 4);
    }
    public IndexCourseItemBinding2(DataBindingComponent comp, View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 5, sIncludes, sViewsWithIds));
    }

}
