/*
 * Keeps one teacher row in step with its IndexTeacherItemViewModel in both directions. Six
 * observable fields of the model are watched through registration slots 0 to 5. A change in any of
 * them, or a new model from setViewModel, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose bits are set,
 * re-registers them and pushes the values into the seven mapped views. Text edits flow back the
 * other way through four inverse listeners, which copy a view's current text into the matching
 * model field.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndexTeacherPowerBindingImpl extends ItemIndexTeacherPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null, so mapBindings receives neither include descriptions nor an id
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows indexTeacherName and is the only plain TextView; its edits are written back to
     * indexTeacherName.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows indexTeacherDe1. The pairing is offset by one: view 2 carries De1, view 3 carries De2
     * and view 4 carries De3, both in executeBindings and in the inverse listeners.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView4;
    /**
     * Receives the Drawable from indexTeacherImg; when the model or the field is missing, null is
     * passed instead.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Only its visibility is bound, from indexTeacherLastItemVisibility.
     */
    @NonNull
    private final android.view.View mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes, once executeBindings has installed the text
        // watcher; it copies that text into viewModel.indexTeacherName.
        @Override
        public void onChange() {
            // Inverse of viewModel.indexTeacherName.get()
            //         is viewModel.indexTeacherName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables
            // viewModel
            com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.indexTeacherName
            androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherName = null;
            // viewModel.indexTeacherName != null
            boolean viewModelIndexTeacherNameJavaLangObjectNull = false;



            // If the model or its field is null, the typed text is dropped and is not kept for a
            // later model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndexTeacherName = viewModel.indexTeacherName;

                viewModelIndexTeacherNameJavaLangObjectNull = (viewModelIndexTeacherName) != (null);
                if (viewModelIndexTeacherNameJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's slot 5,
                    // which sets flag 0x20 and schedules a rebind that writes the same text back
                    // to mboundView1.
                    viewModelIndexTeacherName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView2: the text goes into indexTeacherDe1, and slot 3 then sets
        // flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.indexTeacherDe1.get()
            //         is viewModel.indexTeacherDe1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables
            // viewModel.indexTeacherDe1
            androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe1 = null;
            // viewModel.indexTeacherDe1 != null
            boolean viewModelIndexTeacherDe1JavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndexTeacherDe1 = viewModel.indexTeacherDe1;

                viewModelIndexTeacherDe1JavaLangObjectNull = (viewModelIndexTeacherDe1) != (null);
                if (viewModelIndexTeacherDe1JavaLangObjectNull) {




                    viewModelIndexTeacherDe1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView3: the text goes into indexTeacherDe2, and slot 2 then sets
        // flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.indexTeacherDe2.get()
            //         is viewModel.indexTeacherDe2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables
            // viewModel.indexTeacherDe2
            androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe2 = null;
            // viewModel.indexTeacherDe2 != null
            boolean viewModelIndexTeacherDe2JavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndexTeacherDe2 = viewModel.indexTeacherDe2;

                viewModelIndexTeacherDe2JavaLangObjectNull = (viewModelIndexTeacherDe2) != (null);
                if (viewModelIndexTeacherDe2JavaLangObjectNull) {




                    viewModelIndexTeacherDe2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for mboundView4: the text goes into indexTeacherDe3, and slot 1 then sets
        // flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.indexTeacherDe3.get()
            //         is viewModel.indexTeacherDe3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables
            // viewModel.indexTeacherDe3
            androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe3 = null;
            // viewModel.indexTeacherDe3 != null
            boolean viewModelIndexTeacherDe3JavaLangObjectNull = false;
            // viewModel
            com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndexTeacherDe3 = viewModel.indexTeacherDe3;

                viewModelIndexTeacherDe3JavaLangObjectNull = (viewModelIndexTeacherDe3) != (null);
                if (viewModelIndexTeacherDe3JavaLangObjectNull) {




                    viewModelIndexTeacherDe3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemIndexTeacherPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views from the inflated root before delegating. Their positions 0 to 6 in the
        // array fix which field receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIndexTeacherPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, one per watched model field. It
        // must match localFieldId 0 to 5 in onFieldChange and the slot numbers passed to
        // updateRegistration.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.coorchice.library.SuperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Starts the first full pass and replaces the all-ones starting value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, yet 0x80 alone still refreshes everything,
                // because every mask tested in executeBindings includes 0x80. For example, 0x80 &
                // 0xc2 is nonzero, so De3 is read and shown. It is also the only bit that installs
                // the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised; any other id returns false and leaves the binding
        // untouched. A non-null object of another type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel ViewModel) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask from 0xc1 to 0xe0, so a new model makes all six
            // fields be re-read and re-registered. The text watchers, which depend on 0x80 alone,
            // are left as they were installed.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding using the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // casts to the type registered there. Renumbering slots in one place without the other
        // would break these casts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexTeacherLastItemVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIndexTeacherDe3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIndexTeacherDe2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIndexTeacherDe1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndexTeacherImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelIndexTeacherName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIndexTeacherLastItemVisibility(androidx.databinding.ObservableInt ViewModelIndexTeacherLastItemVisibility, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches mask 0xc1, which re-reads the visibility and applies it to
                    // mboundView6.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherDe3(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexTeacherDe3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches mask 0xc2: De3 is re-read and shown in mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherDe2(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexTeacherDe2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0xc4: De2 is re-read and shown in mboundView3.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherDe1(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexTeacherDe1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches mask 0xc8: De1 is re-read and shown in mboundView2.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIndexTeacherImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches mask 0xd0: the Drawable is re-read and set on mboundView5.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexTeacherName(androidx.databinding.ObservableField<java.lang.String> ViewModelIndexTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 matches mask 0xe0: the name is re-read and shown in mboundView1.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // viewModel.indexTeacherName
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherName = null;
        // viewModel.indexTeacherLastItemVisibility.get()
        int viewModelIndexTeacherLastItemVisibilityGet = 0;
        // viewModel.indexTeacherDe3.get()
        java.lang.String viewModelIndexTeacherDe3Get = null;
        // viewModel.indexTeacherLastItemVisibility
        androidx.databinding.ObservableInt viewModelIndexTeacherLastItemVisibility = null;
        // viewModel.indexTeacherDe2.get()
        java.lang.String viewModelIndexTeacherDe2Get = null;
        // viewModel.indexTeacherDe1
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe1 = null;
        // viewModel.indexTeacherImg.get()
        android.graphics.drawable.Drawable viewModelIndexTeacherImgGet = null;
        // viewModel
        com.dalrevo.healing.ui.tab_bar.index.vm.IndexTeacherItemViewModel viewModel = mViewModel;
        // viewModel.indexTeacherImg
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIndexTeacherImg = null;
        // viewModel.indexTeacherDe3
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe3 = null;
        // viewModel.indexTeacherDe2
        androidx.databinding.ObservableField<java.lang.String> viewModelIndexTeacherDe2 = null;
        // viewModel.indexTeacherDe1.get()
        java.lang.String viewModelIndexTeacherDe1Get = null;
        // viewModel.indexTeacherName.get()
        java.lang.String viewModelIndexTeacherNameGet1 = null;

        // 0xff covers all eight bits, so every read is skipped when nothing is dirty. Each inner
        // mask is one field bit plus 0xc0, the model and full-refresh bits. For example,
        // dirtyFlags 0x4 matches only 0xc4, so only De2 is read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.indexTeacherLastItemVisibility
                            viewModelIndexTeacherLastItemVisibility = viewModel.indexTeacherLastItemVisibility;
                        }
                        // This runs even when the field is null, which leaves slot 0 with nothing
                        // to watch and so stops updates from a previous model's field. A non-null
                        // field is watched from here on.
                        updateRegistration(0, viewModelIndexTeacherLastItemVisibility);

                        // With no model or field the value stays 0, which is View.VISIBLE, so
                        // mboundView6 is shown by default.
                        if (viewModelIndexTeacherLastItemVisibility != null) {
                            // read viewModel.indexTeacherLastItemVisibility.get()
                            viewModelIndexTeacherLastItemVisibilityGet = viewModelIndexTeacherLastItemVisibility.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indexTeacherDe3
                            viewModelIndexTeacherDe3 = viewModel.indexTeacherDe3;
                        }
                        updateRegistration(1, viewModelIndexTeacherDe3);


                        // With no model or field the text stays null, and that null is what
                        // mboundView4 receives.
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
                            // read viewModel.indexTeacherDe1
                            viewModelIndexTeacherDe1 = viewModel.indexTeacherDe1;
                        }
                        updateRegistration(3, viewModelIndexTeacherDe1);


                        if (viewModelIndexTeacherDe1 != null) {
                            // read viewModel.indexTeacherDe1.get()
                            viewModelIndexTeacherDe1Get = viewModelIndexTeacherDe1.get();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indexTeacherImg
                            viewModelIndexTeacherImg = viewModel.indexTeacherImg;
                        }
                        updateRegistration(4, viewModelIndexTeacherImg);


                        // With no model or field the Drawable stays null.
                        if (viewModelIndexTeacherImg != null) {
                            // read viewModel.indexTeacherImg.get()
                            viewModelIndexTeacherImgGet = viewModelIndexTeacherImg.get();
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
                            viewModelIndexTeacherNameGet1 = viewModelIndexTeacherName.get();
                        }
            }
        }
        // All writes come after all reads. Each write uses the same mask as its read block, so a
        // view is touched only when its source was re-read.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIndexTeacherNameGet1);
        }
        // Only a full refresh installs the watchers, once per invalidateAll. They stay attached
        // across later setViewModel calls, which do not set 0x80.
        if ((dirtyFlags & 0x80L) != 0) {

            // The before, on and after callbacks are all passed as null, so only the inverse
            // listener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // The masks follow the field, not the view number: De1 goes into view 2, De2 into view 3
        // and De3 into view 4.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIndexTeacherDe1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIndexTeacherDe2Get);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIndexTeacherDe3Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelIndexTeacherImgGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so the model must hold one
            // of View's visibility constants.
            this.mboundView6.setVisibility(viewModelIndexTeacherLastItemVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indexTeacherLastItemVisibility
        flag 1 (0x2L): viewModel.indexTeacherDe3
        flag 2 (0x4L): viewModel.indexTeacherDe2
        flag 3 (0x8L): viewModel.indexTeacherDe1
        flag 4 (0x10L): viewModel.indexTeacherImg
        flag 5 (0x20L): viewModel.indexTeacherName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
