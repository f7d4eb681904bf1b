/*
 * Binds the "my" screen layout to a MyViewModel. It shows a version name, a user name, a text
 * color and a picture, which come from four SingleLiveEvent fields, and it attaches click commands
 * to ten views. Changes arrive through setViewModel or through onFieldChange, which the LiveData
 * observers call. Both of these only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, rereads only the view-model members whose bits are set,
 * re-registers the observed LiveData and writes the values into the views. Each slot number from 0
 * to 3 passed to updateLiveDataRegistration must match the case with the same number in
 * onFieldChange and the bit that case sets.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * There are no included layouts, so mapBindings receives no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tv_login_out is found by its resource id, and it goes into slot 15. The views in
        // slots 0 to 14 are found by their binding tags instead, which is why this table has a
        // single entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_out, 15);
    }

    /**
     * The mboundView fields are views with no public field in the parent class that still receive
     * click commands, text or color in executeBindings. The number in each name is the view's slot
     * in the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // 0x1 versionName, 0x2 picture, 0x4 versionNameTextColor, 0x8 userName, 0x10 viewModel, 0x20 all
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 16-entry array, indexes 0 to 15.
        // The private constructor then casts these entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots to reserve, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. Bindings 0, 2 and 15 go to the parent's
        // public view fields.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[0]
                , (SuperTextView) bindings[2]
                , (TextView) bindings[15]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so afterwards
        // the view's tag no longer carries it.
        this.llMy.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stvAdvImage.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 flags with the single all-dirty bit, so the first
        // executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is contained in every mask that executeBindings tests (0x30, 0x31, 0x32,
            // 0x34 and 0x38), so this one bit forces every value and command to be reread.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable. setViewModel announces the change with the same id 3.
        if (3 == variableId) {
            setViewModel((MyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyViewModel ViewModel) {
        // Bit 0x10 is also part of every executeBindings mask. As a result, all LiveData
        // registrations and click commands are redone against the new object, and passing null
        // clears the texts and commands.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Slot 0
        // (versionName) sets 0x1, slot 1 (picture) sets 0x2, slot 2 (text color) sets 0x4 and slot
        // 3 (userName) sets 0x8. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((SingleLiveEvent<String>) object, fieldId);
            case 1:
                return onChangeViewModelPicture((SingleLiveEvent<String>) object, fieldId);
            case 2:
                return onChangeViewModelVersionNameTextColor((SingleLiveEvent<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelUserName((SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(SingleLiveEvent<String> ViewModelVersionName, int fieldId) {
        // Only field id 0 marks the bit and returns true. Any other id is ignored and returns
        // false, and the same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicture(SingleLiveEvent<String> ViewModelPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersionNameTextColor(SingleLiveEvent<Integer> ViewModelVersionNameTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(SingleLiveEvent<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelVersionNameGetValue = null;
        String ViewModelPictureGetValue = null;
        Integer ViewModelVersionNameTextColorGetValue = null;
        int ViewModelVersionNameTextColorGetValueInt = 0;
        String ViewModelUserNameGetValue = null;
        SingleLiveEvent<String> ViewModelVersionName = null;
        SingleLiveEvent<String> ViewModelPicture = null;
        SingleLiveEvent<Integer> ViewModelVersionNameTextColor = null;
        SingleLiveEvent<String> ViewModelUserName = null;
        BindingCommand ViewModelEditInformationCommand = null;
        BindingCommand ViewModelMyHelpCenterCommand = null;
        BindingCommand ViewModelMyOrderCommand = null;
        BindingCommand ViewModelMyDiscountCouponCommand = null;
        BindingCommand ViewModelVersionCheckCommand = null;
        BindingCommand ViewModelShippingAddressCommand = null;
        BindingCommand ViewModelSettingCommand = null;
        BindingCommand ViewModelChangePwdCommand = null;
        BindingCommand ViewModelFeedBackCommand = null;
        BindingCommand ViewModelInformationCommand = null;
        // The field is read once, so every read in this pass uses the same view model.
        MyViewModel viewModel = mViewModel;

        // Example: a userName change sets only 0x8. The test 0x38 & 0x8 passes, so userName is
        // reread and only mboundView3 gets new text. The test 0x30 & 0x8 is 0, so the click
        // commands are left untouched.
        if ((0x3fL & dirtyFlags) != 0) {
            if ((0x31L & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionName
                    ViewModelVersionName = viewModel.versionName;
                }
                // This runs even when the value is null, so the observer on the previous view
                // model's LiveData is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, ViewModelVersionName);

                if (ViewModelVersionName != null) {
                    // read viewModel.versionName.getValue()
                    ViewModelVersionNameGetValue = ViewModelVersionName.getValue();
                }
            }
            if ((0x30L & dirtyFlags) != 0) {

                // The commands are plain fields and are not observed. They are reread only when
                // the view model is replaced or everything is invalidated (bits 0x10 or 0x20).
                if (viewModel != null) {
                    // read viewModel.editInformationCommand
                    ViewModelEditInformationCommand = viewModel.editInformationCommand;
                    // read viewModel.myHelpCenterCommand
                    ViewModelMyHelpCenterCommand = viewModel.myHelpCenterCommand;
                    // read viewModel.myOrderCommand
                    ViewModelMyOrderCommand = viewModel.myOrderCommand;
                    // read viewModel.myDiscountCouponCommand
                    ViewModelMyDiscountCouponCommand = viewModel.myDiscountCouponCommand;
                    // read viewModel.versionCheckCommand
                    ViewModelVersionCheckCommand = viewModel.versionCheckCommand;
                    // read viewModel.shippingAddressCommand
                    ViewModelShippingAddressCommand = viewModel.shippingAddressCommand;
                    // read viewModel.settingCommand
                    ViewModelSettingCommand = viewModel.settingCommand;
                    // read viewModel.changePwdCommand
                    ViewModelChangePwdCommand = viewModel.changePwdCommand;
                    // read viewModel.feedBackCommand
                    ViewModelFeedBackCommand = viewModel.feedBackCommand;
                    // read viewModel.informationCommand
                    ViewModelInformationCommand = viewModel.informationCommand;
                }
            }
            if ((0x32L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.picture
                    ViewModelPicture = viewModel.picture;
                }
                updateLiveDataRegistration(1, ViewModelPicture);

                if (ViewModelPicture != null) {
                    // read viewModel.picture.getValue()
                    ViewModelPictureGetValue = ViewModelPicture.getValue();
                }
            }
            if ((0x34L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionNameTextColor
                    ViewModelVersionNameTextColor = viewModel.versionNameTextColor;
                }
                updateLiveDataRegistration(2, ViewModelVersionNameTextColor);

                if (ViewModelVersionNameTextColor != null) {
                    // read viewModel.versionNameTextColor.getValue()
                    ViewModelVersionNameTextColorGetValue = ViewModelVersionNameTextColor.getValue();
                }
                // safeUnbox turns a missing Integer into 0, so a null view model or null value
                // still yields an int color.
                ViewModelVersionNameTextColorGetValueInt = ViewDataBinding.safeUnbox(ViewModelVersionNameTextColorGetValue);
            }
            if ((0x38L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    ViewModelUserName = viewModel.userName;
                }
                updateLiveDataRegistration(3, ViewModelUserName);

                if (ViewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    ViewModelUserNameGetValue = ViewModelUserName.getValue();
                }
            }
        }
        // With a null view model, each of these ten views receives a null command.
        if ((0x30L & dirtyFlags) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, ViewModelEditInformationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, ViewModelInformationCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, ViewModelShippingAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, ViewModelFeedBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, ViewModelSettingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, ViewModelMyOrderCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, ViewModelMyDiscountCouponCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, ViewModelChangePwdCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, ViewModelMyHelpCenterCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, ViewModelVersionCheckCommand, false);
        }
        if ((0x31L & dirtyFlags) != 0) {
            // The version name goes to two views. mboundView9 also receives its text color from
            // the 0x34 block below.
            TextViewBindingAdapter.setText(this.mboundView14, ViewModelVersionNameGetValue);
            TextViewBindingAdapter.setText(this.mboundView9, ViewModelVersionNameGetValue);
        }
        if ((0x38L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelUserNameGetValue);
        }
        if ((0x34L & dirtyFlags) != 0) {
            this.mboundView9.setTextColor(ViewModelVersionNameTextColorGetValueInt);
        }
        if ((0x32L & dirtyFlags) != 0) {
            // Image loading is handed to MyViewModel's static setUrlImage with the picture string,
            // which is null when there is no view model or no value.
            MyViewModel.setUrlImage(this.stvAdvImage, ViewModelPictureGetValue);
        }
    }

}
