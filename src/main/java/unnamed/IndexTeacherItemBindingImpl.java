/*
 * Binds one teacher row: an avatar drawable, a name, three SuperTextView texts de1 to de3, and a
 * divider's visibility, each read from an observable field of IndexTeacherItemViewModel.
 * setViewModel, invalidateAll and the per-field change handlers only OR bits into dirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits, rereads only the observables
 * whose blocks match, then writes the matching views. Observers are attached in executeBindings
 * through updateRegistration, so field changes are heard only after a first pass with a view
 * model. Four InverseBindingListener objects become text watchers on the name and de views during
 * a full rebind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel;

/**
 * Dirty bits: 0x1 lastItemVisibility, 0x2 de3, 0x4 de2, 0x8 img, 0x10 de1, 0x20 name, 0x40
 * viewModel, 0x80 full rebind. Bits 0x1 to 0x20 equal 1 << localFieldId of their observable.
 */
public class IndexTeacherItemBindingImpl extends IndexTeacherItemBinding {


    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all seven views are reached through their tags rather than ids.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout root;
    private final ImageView avatarImage;
    /**
     * The four text views are package-private rather than private, so code in this package can
     * reach them.
     */
    final TextView nameText;
    final SuperTextView de1Text;
    final SuperTextView de2Text;
    final SuperTextView de3Text;
    private final View lastItemDivider;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameWatcher = new TeacherNameListener(this);
    /**
     * Each watcher gets this binding when the field initializers run, which is before the
     * constructor body. They are attached to views only later, in executeBindings.
     */
    private InverseBindingListener de1Watcher = new IndexTeacherTextBinder(this);
    private InverseBindingListener de2Watcher = new TeacherDe2Listener(this);
    private InverseBindingListener de3Watcher = new IndexTeacherDe3Callback(this);
    public IndexTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings puts the seven tagged views into the array in this order: root, avatar,
        // name, de1, de2, de3, divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndexTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed view model field. mapBindings allocates seven slots:
        // the root and six child views.
        super(bindingComponent, root, 6
        );
        // Each cast must match the view type at that slot in the layout. A mismatch fails here
        // with ClassCastException.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.de1Text = (SuperTextView) bindings[3];
        this.de1Text.setTag(null);
        this.de2Text = (SuperTextView) bindings[4];
        this.de2Text.setTag(null);
        this.de3Text = (SuperTextView) bindings[5];
        this.de3Text.setTag(null);
        this.lastItemDivider = (View) bindings[6];
        this.lastItemDivider.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then narrows the initial
        // -1 flags to 0x80 and requests the first pass.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-rebind bit. Every mask in executeBindings includes it, so
            // everything is rebound.
            dirtyFlags = 128;
        }
        // requestRebind schedules executeBindings instead of running it now, so several flag
        // changes fold into one pass.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the view model, is taken. Any other id leaves the binding unchanged
        // and returns false.
        if (3 == variableId) {
            setViewModel((IndexTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(IndexTeacherItemViewModel viewModel) {
        // The field is assigned before the flag is set, so any pass that sees 0x40 reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 64 is 0x40. Every per-field mask includes it, so a new view model rereads and
            // re-registers all six observables.
            dirtyFlags |= 64;
        }
        // notifyPropertyChanged(3) tells observers of this binding that its view model property
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Declared after use, but initialized before the constructor body runs. -1 sets every bit
     * until invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids leave the flags untouched and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexTeacherLastItemVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIndexTeacherDe3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndexTeacherDe2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndexTeacherImg((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIndexTeacherDe1((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexTeacherName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 maps to bit 0x1. Returning true is what makes the caller request a rebind.
     */
    private boolean onChangeViewModelIndexTeacherLastItemVisibility(ObservableInt ViewModelIndexTeacherLastItemVisibility, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, marks the field dirty; other ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 1, de3, maps to bit 0x2 with the same fieldId 0 rule.
     */
    private boolean onChangeViewModelIndexTeacherDe3(ObservableField<String> ViewModelIndexTeacherDe3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 2, de2, maps to bit 0x4.
     */
    private boolean onChangeViewModelIndexTeacherDe2(ObservableField<String> ViewModelIndexTeacherDe2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 3, the image, maps to bit 0x8.
     */
    private boolean onChangeViewModelIndexTeacherImg(ObservableField<Drawable> ViewModelIndexTeacherImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 4, de1, maps to bit 0x10.
     */
    private boolean onChangeViewModelIndexTeacherDe1(ObservableField<String> ViewModelIndexTeacherDe1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5, name, maps to bit 0x20.
     */
    private boolean onChangeViewModelIndexTeacherName(ObservableField<String> ViewModelIndexTeacherName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one instance. A setViewModel
        // during the pass sets 0x40 again for the next pass.
        final IndexTeacherItemViewModel viewModel = this.viewModel;
        // Locals start as null or 0 and keep those values when a block is skipped. Each view write
        // below uses the same mask as its read block, so a skipped default is never written.
        ObservableInt viewModelIndexTeacherLastItemVisibility = null;
        java.lang.String viewModelIndexTeacherDe3Get = null;
        java.lang.String viewModelIndexTeacherDe2Get = null;
        java.lang.String viewModelIndexTeacherDe1Get = null;
        int viewModelIndexTeacherLastItemVisibilityGet = 0;
        ObservableField<String> viewModelIndexTeacherDe3 = null;
        ObservableField<String> viewModelIndexTeacherDe2 = null;
        ObservableField<Drawable> viewModelIndexTeacherImg = null;
        android.graphics.drawable.Drawable viewModelIndexTeacherImgGet = null;
        ObservableField<String> viewModelIndexTeacherDe1 = null;
        java.lang.String viewModelIndexTeacherNameGet = null;
        ObservableField<String> viewModelIndexTeacherName = null;

        // 0xff covers all eight bits. Each block below rereads one observable when its own bit,
        // 0x40 or 0x80 is set, e.g. 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherLastItemVisibility
                        viewModelIndexTeacherLastItemVisibility = viewModel.indexTeacherLastItemVisibility;
                    }
                    // Registration runs even when the field is null, so a replaced or removed
                    // observable stops driving this binding.
                    updateRegistration(0, viewModelIndexTeacherLastItemVisibility);
                    if (viewModelIndexTeacherLastItemVisibility != null) {
                        // read viewModel.indexTeacherLastItemVisibility.get()
                        viewModelIndexTeacherLastItemVisibilityGet = viewModelIndexTeacherLastItemVisibility.get();
                }
            }
            // Example: a de3 change sets only 0x2. Of these blocks, only 0xc2 matches. The other
            // locals stay at their defaults and their views are not touched.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherDe3
                        viewModelIndexTeacherDe3 = viewModel.indexTeacherDe3;
                    }
                    updateRegistration(1, viewModelIndexTeacherDe3);
                    if (viewModelIndexTeacherDe3 != null) {
                        // read viewModel.indexTeacherDe3.get()
                        viewModelIndexTeacherDe3Get = viewModelIndexTeacherDe3.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherDe2
                        viewModelIndexTeacherDe2 = viewModel.indexTeacherDe2;
                    }
                    updateRegistration(2, viewModelIndexTeacherDe2);
                    if (viewModelIndexTeacherDe2 != null) {
                        // read viewModel.indexTeacherDe2.get()
                        viewModelIndexTeacherDe2Get = viewModelIndexTeacherDe2.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherImg
                        viewModelIndexTeacherImg = viewModel.indexTeacherImg;
                    }
                    // Local id 3 must match the case for the image in onFieldChange, or changes
                    // would set the wrong bit.
                    updateRegistration(3, viewModelIndexTeacherImg);
                    if (viewModelIndexTeacherImg != null) {
                        // read viewModel.indexTeacherImg.get()
                        viewModelIndexTeacherImgGet = viewModelIndexTeacherImg.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherDe1
                        viewModelIndexTeacherDe1 = viewModel.indexTeacherDe1;
                    }
                    updateRegistration(4, viewModelIndexTeacherDe1);
                    if (viewModelIndexTeacherDe1 != null) {
                        // read viewModel.indexTeacherDe1.get()
                        viewModelIndexTeacherDe1Get = viewModelIndexTeacherDe1.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.indexTeacherName
                        viewModelIndexTeacherName = viewModel.indexTeacherName;
                    }
                    updateRegistration(5, viewModelIndexTeacherName);
                    if (viewModelIndexTeacherName != null) {
                        // read viewModel.indexTeacherName.get()
                        viewModelIndexTeacherNameGet = viewModelIndexTeacherName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null view model or field passes a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, viewModelIndexTeacherImgGet);
        }
        // The name is written from the value read under the same 0xe0 mask.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelIndexTeacherNameGet);
        }
        // Watchers are installed only on a full rebind, not on each value change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after hooks are passed as null, so only the
            // InverseBindingListener is attached to each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.de1Text, null, null, null, de1Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.de2Text, null, null, null, de2Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.de3Text, null, null, null, de3Watcher);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.de1Text, viewModelIndexTeacherDe1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.de2Text, viewModelIndexTeacherDe2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.de3Text, viewModelIndexTeacherDe3Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null view model or field leaves the value at 0, which is View.VISIBLE, so the
            // divider shows by default.
            this.lastItemDivider.setVisibility(viewModelIndexTeacherLastItemVisibilityGet);
        }
    }
}
