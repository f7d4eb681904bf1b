/*
 * Maps the layout into 15 binding slots and keeps one 13-bit mask in mDirtyFlags: 0x1 for the
 * toolbar include, 0x2 through 0x400 for ten observed view-model fields (local ids 1..10), 0x800
 * for a view model swap and 0x1000 for a full rebind. Setters and change callbacks only set bits
 * and request a rebind. executeBindings then takes and clears the mask; for each field whose mask
 * matches, it re-reads the value, re-registers its observer and writes the view. The six inverse
 * listeners are attached on a full rebind, and the toolbar include is invalidated, given its view
 * model and executed together with this binding.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.my.information.vm.EditInformationViewModel;

/**
 * Binds the fields of an EditInformationViewModel to the edit form and sends user edits back
 * through the inverse listeners below.
 */
public class EditInformationBindingImpl extends EditInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids 12..14 map to the image view and the two relative layouts that the constructor passes to
     * super.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 15 binding slots: 0..10 come from the layout's bound views, 11 is the toolbar
        // include, and 12..14 are views that have an id but no binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The layout_toolbar include sits inside the root view (slot 0). Its binding is stored in
        // slot 11, and the constructor casts that slot to ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar"},
                new int[] {11},
                new int[] {R.layout.layout_toolbar});
        // These views are looked up by id only, so each index here must match the cast used for it
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touxiang, 12);
        sViewsWithIds.put(R.id.left_layout, 13);
        sViewsWithIds.put(R.id.layout_sex, 14);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Slot 10, showing viewModel.occupation and carrying occupationWatcher; sosNameEdit (slot 6),
     * sosPhoneEdit (slot 7) and majorEdit (slot 9) follow the same pattern with their own fields
     * and watchers.
     */
    final EditText occupationEdit;

    final EditText sosNameEdit;

    final EditText sosPhoneEdit;

    final EditText majorEdit;

    // listeners
    private InverseBindingListener nameWatcher = new UserNameWatcher(this);

    /**
     * Each listener is built with this binding and attached in executeBindings: nameWatcher to
     * phoneInput, which shows userName, wxWatcher to codeInput, which shows wx, and the other four
     * to the edit text of the same field.
     */
    private InverseBindingListener wxWatcher = new EditInformationTextListener(this);

    private InverseBindingListener occupationWatcher = new OccupationWatcher(this);

    private InverseBindingListener sosNameWatcher = new SosNameWatcher(this);

    private InverseBindingListener sosPhoneWatcher = new SosPhoneWatcher(this);

    private InverseBindingListener majorWatcher = new MajorWatcher(this);

    /**
     * All bits are set until the constructor calls invalidateAll, which replaces them with the
     * single full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public EditInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 15-element array from the views'
        // binding tags, the include map and the id map; the private constructor then casts each
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index must match the type it is cast to, otherwise a ClassCastException is thrown
     * during construction.
     */
    private EditInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 11 local observable ids (0..10), and each must match a case in onFieldChange.
        // Id 0 is the toolbar include.
        super(bindingComponent, root, 11
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (ToolbarBinding) bindings[11]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[13]
            , (SuperTextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // After mapBindings has found each bound view, clear the tag the layout used to mark it.
        this.phoneInput.setTag(null);
        this.sendCodeText.setTag(null);
        this.codeInput.setTag(null);
        // Slot 0 is the root LinearLayout, the same view that holds the toolbar include.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.occupationEdit = (EditText) bindings[10];
        this.occupationEdit.setTag(null);
        this.sosNameEdit = (EditText) bindings[6];
        this.sosNameEdit.setTag(null);
        this.sosPhoneEdit = (EditText) bindings[7];
        this.sosPhoneEdit.setTag(null);
        this.majorEdit = (EditText) bindings[9];
        this.majorEdit.setTag(null);
        this.saveButton.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Must run last because it calls toolbar.invalidateAll and requests a rebind, which need
        // every field above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is assigned rather than OR-ed, so pending bits are dropped; this is harmless
        // because 0x1000 alone selects every block.
        synchronized(this) {
                // 0x1000 is the full-rebind bit. Every mask in executeBindings contains it, so
                // this bit alone re-runs every block, including attaching the text watchers.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        // Schedules a bindings pass instead of running one now, so several invalidations before
        // the pass cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if either this binding's flags or the toolbar include
            // still have work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is queried outside this object's lock, so no lock on this binding is held
        // while the include checks its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false and changes nothing.
        if (3 == variableId) {
            // A null view model is accepted: the next pass reads no fields and writes null into
            // every bound text view.
            setViewModel((EditInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super moves this binding's own LiveData observers, such as id 5, to the new owner; the
        // include is a separate binding with its own registrations, so it is passed the owner as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EditInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 marks a view model swap. Every field mask includes it, so all fields are read
            // again from the new view model.
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners of this binding's viewModel property; the rebind requested next is
        // what re-reads the fields.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by a registered observable with its local id; returning true marks the binding dirty
     * and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id passed to updateRegistration for that observable. The bit it
        // sets is 1 << id, for example id 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                // No mask in executeBindings tests 0x1, so this bit only makes a pass pending, and
                // every pass ends by executing the toolbar's own bindings.
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserEdu((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserSosName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserSosPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserOccupation((ObservableField<String>) object, fieldId);
            case 5 :
                // Id 5 is a LiveData rather than an ObservableField, so it is registered with
                // updateLiveDataRegistration and observed through the lifecycle owner.
                return onChangeViewModelPicture((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserWX((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserPhone((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserSex((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelUserMajor((ObservableField<String>) object, fieldId);
        }
        // An unknown local id leaves the flags untouched and reports no change.
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only a whole-object change marks the field dirty. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every field callback follows onChangeInclude: ObservableField.set notifies with BR._all,
     * which sets the field's bit, and notifications for other property ids are ignored.
     */
    private boolean onChangeViewModelUserEdu(ObservableField<String> ViewModelUserEdu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSosName(ObservableField<String> ViewModelUserSosName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSosPhone(ObservableField<String> ViewModelUserSosPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserOccupation(ObservableField<String> ViewModelUserOccupation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change also arrives with BR._all, setting 0x20 for headImgUrl.
     */
    private boolean onChangeViewModelPicture(LiveData<String> ViewModelPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserWX(ObservableField<String> ViewModelUserWX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(ObservableField<String> ViewModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSex(ObservableField<String> ViewModelUserSex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserMajor(ObservableField<String> ViewModelUserMajor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is a snapshot of the mask, and every test in this pass uses it rather than
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and clear them under the lock. A change that arrives while bindings
            // run sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserEdu = null;
        String viewModelUserSosName = null;
        String viewModelUserSosPhone = null;
        String viewModelUserOccupation = null;
        String viewModelPictureGetValue = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelCommitBind = null;
        String viewModelUserWX = null;
        String viewModelUserPhone = null;
        String viewModelUserName = null;
        String viewModelUserSex = null;
        String viewModelUserMajor = null;
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // during the pass.
        EditInformationViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserEduField = null;
        ObservableField<String> viewModelUserSosNameField = null;
        ObservableField<String> viewModelUserSosPhoneField = null;
        ObservableField<String> viewModelUserOccupationField = null;
        LiveData<String> viewModelPicture = null;
        ObservableField<String> viewModelUserWXField = null;
        ObservableField<String> viewModelUserPhoneField = null;
        ObservableField<String> viewModelUserNameField = null;
        ObservableField<String> viewModelUserSexField = null;
        ObservableField<String> viewModelUserMajorField = null;

        // 0x1ffe is every bit except 0x1, so a change that only affects the toolbar skips reading
        // the view model.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // The mask is the full-rebind bit, the view model bit and the field's own bit.
            // Example: 0x1000 | 0x800 | 0x2 = 0x1802.
            if ((dirtyFlags & 0x1802L) != 0) {

                    // With a null view model the field stays null, the registration for id 1 is
                    // cleared and titleText later receives null.
                    if (viewModel != null) {
                        viewModelUserEduField = viewModel.eduName;
                    }
                    // Registration runs even when the field is null, so the observer on the
                    // previous view model's field is dropped.
                    updateRegistration(1, viewModelUserEduField);


                    // get() may itself return null, which is then passed on as the text unchanged.
                    if (viewModelUserEduField != null) {
                        viewModelUserEdu = viewModelUserEduField.get();
                    }
            }
            // Mask 0x1804 combines full rebind, swap and sosName's bit 0x4 (local id 2); the
            // blocks below follow the same rule, each with its own bit.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        viewModelUserSosNameField = viewModel.sosName;
                    }
                    // Registration ids 1..10 must equal the onFieldChange cases, or a change would
                    // set another field's bit.
                    updateRegistration(2, viewModelUserSosNameField);


                    if (viewModelUserSosNameField != null) {
                        viewModelUserSosName = viewModelUserSosNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        viewModelUserSosPhoneField = viewModel.sosPhone;
                    }
                    updateRegistration(3, viewModelUserSosPhoneField);


                    if (viewModelUserSosPhoneField != null) {
                        viewModelUserSosPhone = viewModelUserSosPhoneField.get();
                    }
            }
            // A and g are not observed. They are read again only after a view model swap or a full
            // rebind.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        viewModelCommitBind = viewModel.headImgClickCommand;
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            // Trace: occupation.set(...) reaches onFieldChange as id 4 and sets 0x10. The outer
            // 0x1ffe test passes, this 0x1810 block re-reads only occupation, and among the view
            // writes only occupationEdit's 0x1810 block runs.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        viewModelUserOccupationField = viewModel.occupation;
                    }
                    updateRegistration(4, viewModelUserOccupationField);


                    if (viewModelUserOccupationField != null) {
                        viewModelUserOccupation = viewModelUserOccupationField.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        viewModelPicture = viewModel.headImgUrl;
                    }
                    // Registering the same LiveData again keeps its observer; a different or null
                    // one replaces or removes it.
                    updateLiveDataRegistration(5, viewModelPicture);


                    if (viewModelPicture != null) {
                        // getValue is null until the LiveData holds a value, and that null is
                        // passed on to setUrlImage.
                        viewModelPictureGetValue = viewModelPicture.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        viewModelUserWXField = viewModel.wx;
                    }
                    updateRegistration(6, viewModelUserWXField);


                    if (viewModelUserWXField != null) {
                        viewModelUserWX = viewModelUserWXField.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        viewModelUserPhoneField = viewModel.phone;
                    }
                    updateRegistration(7, viewModelUserPhoneField);


                    if (viewModelUserPhoneField != null) {
                        viewModelUserPhone = viewModelUserPhoneField.get();
                    }
            }
            // 0x1900 selects userName (bit 0x100, local id 8); 0x1a00 and 0x1c00 below do the same
            // for sexName and major.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        viewModelUserNameField = viewModel.userName;
                    }
                    updateRegistration(8, viewModelUserNameField);


                    if (viewModelUserNameField != null) {
                        viewModelUserName = viewModelUserNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        viewModelUserSexField = viewModel.sexName;
                    }
                    updateRegistration(9, viewModelUserSexField);


                    if (viewModelUserSexField != null) {
                        viewModelUserSex = viewModelUserSexField.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        viewModelUserMajorField = viewModel.major;
                    }
                    updateRegistration(10, viewModelUserMajorField);


                    if (viewModelUserMajorField != null) {
                        viewModelUserMajor = viewModelUserMajorField.get();
                    }
            }
        }
        // The views below are updated only when their source was read above with the same mask.
        // Otherwise the locals would still be null.
        if ((dirtyFlags & 0x1900L) != 0) {

            // phoneInput shows userName. TextViewBindingAdapter.setText returns early when the
            // text is unchanged, so a value the watcher just wrote back does not reset the field.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelUserName);
        }
        // Text watchers are attached only on a full rebind, so each view gets one watcher for the
        // life of the binding.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The three nulls add no before, on or after text callbacks; the last argument is the
            // inverse listener that is notified when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, wxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.occupationEdit, null, null, null, occupationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sosNameEdit, null, null, null, sosNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sosPhoneEdit, null, null, null, sosPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.majorEdit, null, null, null, majorWatcher);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // sendCodeText shows phone, and codeInput below shows wx; each write uses the mask of
            // the block that read its value.
            TextViewBindingAdapter.setText(this.sendCodeText, viewModelUserPhone);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelUserWX);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The toolbar's view model is set before the include's bindings are executed at the
            // end of this pass.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            // saveButton receives headImgClickCommand here and the headImgUrl image below.
            ViewAdapter.onClickCommand(this.saveButton, viewModelCommitBind, false);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            TextViewBindingAdapter.setText(this.occupationEdit, viewModelUserOccupation);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.sosNameEdit, viewModelUserSosName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.sosPhoneEdit, viewModelUserSosPhone);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.majorEdit, viewModelUserMajor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // setUrlImage is a static method on the view model class, given saveButton and the
            // current headImgUrl value, which may be null.
            EditInformationViewModel.setUrlImage(this.saveButton, viewModelPictureGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // titleText shows eduName, and submitText below shows sexName.
            TextViewBindingAdapter.setText(this.titleText, viewModelUserEdu);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.submitText, viewModelUserSex);
        }
        // Run the include's pending bindings after this binding has set its toolbar view model.
        executeBindingsOn(toolbar);
    }

}
