/*
 * Maps the paper page's views into the five slots PdfActivityBinding takes and keeps the usual
 * dirty-flag bookkeeping. Only a view model variable is accepted, no observable is registered, and
 * executeBindings just clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import me.goldze.mvvmhabit.base.BaseViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Binding of fragment_video_info_paper (the course paper page): finds the views of PdfActivityBinding by id; the fragment loads the paper into the PDF view itself.
 */
public class FragmentVideoInfoPaperBinding extends PdfActivityBinding {
    /**
     * Ids map to slots 1 to 5 in the order the superclass constructor takes them: image, top
     * layout, bottom layout, PDF view, title. Slot 0 is the view whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.pdf_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentVideoInfoPaperBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the five views above plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentVideoInfoPaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (PDFView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only id 3 is handled. The adapter id the other bindings accept returns false here, since
        // this class defines no setAdapter.
        if (3 == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, nothing is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
