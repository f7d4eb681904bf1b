/*
 * Fills a download row's views from a DownloadingItemViewModel and keeps them current.
 * setViewModel and each observable's change callback set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock. It re-reads only the
 * model values whose bits are set, re-registers listeners on them and writes the matching views.
 * Every mask it tests pairs one field bit with 0xc0, which holds the model-change and
 * invalidate-all bits.
 */
package com.dalrevo.healing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevo.healing.ui.tab_bar.download.vm.DownloadingItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ItemDownloadVideoBindingImpl extends ItemDownloadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only lookups, so mapBindings fills its slots
        // from the layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80
     * alone. Every read and write of the flags takes this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are the root RelativeLayout and three views with no public field: the title text, the
     * status icon and the delete icon. They come from slots 0, 2, 4 and 7.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView7;

    public ItemDownloadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eight slots indexed by the binding tag number in the layout, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDownloadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding listens on: ids 0 to 5, used by
        // updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 6, (TextView) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[1]);
        // Clearing the tags after mapping removes the binding markers from the views. setRootTag
        // then marks the root so a later bind on it finds this binding.
        this.downloadInfoSize.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadSpeed.setTag(null);
        this.llChoose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the views show the model's values before any field changes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x80 falls inside every mask in executeBindings,
            // the next pass reloads every value.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false so the caller can tell nothing
        // was set.
        if (3 == variableId) {
            setViewModel((DownloadingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DownloadingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is inside every mask in executeBindings. A new model, or null, therefore
            // refreshes every view and moves each listener from the old model's fields to the new
            // ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadStatusVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoTitle((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDownloadSpeed((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadStatusSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadSize((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadStatusVisibility(androidx.databinding.ObservableInt ViewModelDownloadStatusVisibility, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, marks the row dirty. Any other
        // field id leaves the flags unchanged and returns false. The five methods below follow the
        // same rule, each setting its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoTitle(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelVideoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadSpeed(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelDownloadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadStatusSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDownloadStatusSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadSize(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<java.lang.String> ViewModelDownloadSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model or a field is null: visibility 0
        // (View.VISIBLE), progress 0, and null for text and drawable.
        int viewModelDownloadStatusVisibilityGet = 0;
        int viewModelProgressGet = 0;
        DownloadingItemViewModel viewModel = mViewModel;
        SingleLiveEvent<String> viewModelDownloadSize = null;
        String viewModelDownloadSizeGetValue = null;
        SingleLiveEvent<Integer> viewModelProgress = null;
        Integer viewModelProgressGetValue = null;
        String viewModelVideoTitleGetValue = null;
        ObservableInt viewModelDownloadStatusVisibility = null;
        String viewModelDownloadSpeedGetValue = null;
        SingleLiveEvent<String> viewModelVideoTitle = null;
        BindingCommand viewModelDeleteDownloadVideoCommand = null;
        BindingCommand viewModelOnItemClick = null;
        Drawable viewModelDownloadStatusSrcGetValue = null;
        ObservableField<Drawable> viewModelDownloadStatusSrc = null;
        SingleLiveEvent<String> viewModelDownloadSpeed = null;

        // The view writes below use the same masks as these reads, so a view is touched only when
        // its value was reloaded in this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to downloadStatusVisibility sets 0x1. Since 0x1 & 0xc1 is
            // nonzero, this block runs, while the progress block (0xc2) is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.downloadStatusVisibility
                        viewModelDownloadStatusVisibility = viewModel.downloadStatusVisibility;
                    }
                    // Registering slot 0 even with a null value drops any listener left on a
                    // previous model's field, so an old model can no longer mark this row dirty.
                    updateRegistration(0, viewModelDownloadStatusVisibility);


                    if (viewModelDownloadStatusVisibility != null) {
                        // read ViewModel.downloadStatusVisibility.get()
                        viewModelDownloadStatusVisibilityGet = viewModelDownloadStatusVisibility.get();
                    }
            }
            // The two commands are plain fields with no listener, so they are reloaded only when
            // the model itself changes or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.deleteDownloadVideoCommand
                        viewModelDeleteDownloadVideoCommand = viewModel.deleteDownloadVideoCommand;
                        // read ViewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // LiveData slots are observed only once a lifecycle owner is set on the
                    // binding. Without one, the row still shows the value read here but misses
                    // later changes.
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read ViewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progress.getValue())
                    viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.videoTitle
                        viewModelVideoTitle = viewModel.videoTitle;
                    }
                    updateLiveDataRegistration(2, viewModelVideoTitle);


                    if (viewModelVideoTitle != null) {
                        // read ViewModel.videoTitle.getValue()
                        viewModelVideoTitleGetValue = viewModelVideoTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.downloadSpeed
                        viewModelDownloadSpeed = viewModel.downloadSpeed;
                    }
                    updateLiveDataRegistration(3, viewModelDownloadSpeed);


                    if (viewModelDownloadSpeed != null) {
                        // read ViewModel.downloadSpeed.getValue()
                        viewModelDownloadSpeedGetValue = viewModelDownloadSpeed.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.downloadStatusSrc
                        viewModelDownloadStatusSrc = viewModel.downloadStatusSrc;
                    }
                    updateRegistration(4, viewModelDownloadStatusSrc);


                    if (viewModelDownloadStatusSrc != null) {
                        // read ViewModel.downloadStatusSrc.get()
                        viewModelDownloadStatusSrcGetValue = viewModelDownloadStatusSrc.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.downloadSize
                        viewModelDownloadSize = viewModel.downloadSize;
                    }
                    updateLiveDataRegistration(5, viewModelDownloadSize);


                    if (viewModelDownloadSize != null) {
                        // read ViewModel.downloadSize.getValue()
                        viewModelDownloadSizeGetValue = viewModelDownloadSize.getValue();
                    }
            }
        }
        // The view writes run outside the lock and use only the local copies read above.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.downloadInfoSize, viewModelDownloadSizeGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.downloadProgress.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.downloadSpeed, viewModelDownloadSpeedGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The row and the delete icon get the model's item-click and delete commands; with no
            // model, both receive null.
            ViewAdapter.onClickCommand(this.llChoose, viewModelOnItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelDeleteDownloadVideoCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVideoTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelDownloadStatusSrcGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The value goes straight to setVisibility, so the model's ObservableInt must hold
            // View.VISIBLE, INVISIBLE or GONE. With no model it is 0, which shows the icon.
            this.mboundView4.setVisibility(viewModelDownloadStatusVisibilityGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.downloadStatusVisibility
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.videoTitle
        flag 3 (0x8L): viewModel.downloadSpeed
        flag 4 (0x10L): viewModel.downloadStatusSrc
        flag 5 (0x20L): viewModel.downloadSize
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
