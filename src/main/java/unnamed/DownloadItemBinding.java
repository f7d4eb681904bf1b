/*
 * Binds one download list row to a DownloadingItemViewModel. Change callbacks from seven observed
 * model fields, setViewModel and invalidateAll each set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the fields whose bits
 * are set, and pushes each value to its view. Field ids 0–6 tie onFieldChange, the registration
 * calls and the bit positions together, so the three must stay consistent.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.download.vm.DownloadingItemViewModel;

public class DownloadItemBinding extends DownloadItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView actionView;
    @NonNull
    private final View lastItemView;
    @NonNull
    private final ImageView downloadStatusView;

    @NonNull
    private final LinearLayout layoutRoot;

    @NonNull
    private final TextView titleText;
    /**
     * Bits 1–64 are field ids 0–6 (progress, title, sizeText, retryVisibility, statusText,
     * statusIcon, dividerVisibility), 128 marks a new view model and 256 a full invalidate; the
     * initial -1 sets every bit until the constructor's invalidateAll replaces it with 256.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each onChange helper marks its field's bit only for change id 0 and returns true, so the
     * base class requests a rebind; any other id returns false and leaves the flags untouched.
     * This one sets 4, the bit for field id 2, which executeBindings registers as model.sizeText.
     */
    private boolean onChangeViewModelDownloadSize(SingleLiveEvent<String> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 16, the bit for field id 4, which executeBindings registers as model.statusText.
     */
    private boolean onChangeViewModelDownloadSpeed(SingleLiveEvent<String> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDownloadStatusSrc(ObservableField<Drawable> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 8, the bit for field id 3, which executeBindings registers as model.retryVisibility.
     */
    private boolean onChangeViewModelDownloadStatusVisibility(ObservableInt observableInt, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 64, the bit for field id 6, which executeBindings registers as model.dividerVisibility.
     */
    private boolean onChangeViewModelLastItemVisibility(ObservableInt observableInt, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(SingleLiveEvent<Integer> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVideoTitle(SingleLiveEvent<String> observableValue, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public DownloadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the nine tagged views of the row layout into an array indexed 0–8;
        // no included layouts or id-only views are declared.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 tells the base class how many observable field ids (0–6) this binding tracks;
        // array indices 1, 3, 5 and 6 fill the base class's view fields.
        super(bindingComponent, view, 7, (TextView) bindings[6], (ProgressBar) bindings[3], (TextView) bindings[5], (LinearLayout) bindings[1]);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.statusText.setTag(null);
        this.downloadProgress.setTag(null);
        this.sizeText.setTag(null);
        this.itemLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[0];
        this.layoutRoot = linearLayout2;
        this.layoutRoot.setTag(null);
        TextView textView3 = (TextView) bindings[2];
        this.titleText = textView3;
        this.titleText.setTag(null);
        ImageView imageView = (ImageView) bindings[4];
        this.downloadStatusView = imageView;
        this.downloadStatusView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[7];
        this.actionView = imageView2;
        this.actionView.setTag(null);
        View view2 = (View) bindings[8];
        this.lastItemView = view2;
        this.lastItemView.setTag(null);
        this.setRootTag(view);
        // Sets the 256 bit so the first executeBindings runs every branch and registers all seven
        // fields.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Routes a change from field id n to its helper; id 0 leaves the switch through its empty
        // case and reaches the progress helper, and unknown ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                return this.onChangeViewModelLastItemVisibility((ObservableInt) object, n2);
            }
            case 5: {
                return this.onChangeViewModelDownloadStatusSrc((ObservableField<Drawable>) object, n2);
            }
            case 4: {
                return this.onChangeViewModelDownloadSpeed((SingleLiveEvent<String>) object, n2);
            }
            case 3: {
                return this.onChangeViewModelDownloadStatusVisibility((ObservableInt) object, n2);
            }
            case 2: {
                return this.onChangeViewModelDownloadSize((SingleLiveEvent<String>) object, n2);
            }
            case 1: {
                return this.onChangeViewModelVideoTitle((SingleLiveEvent<String>) object, n2);
            }
            case 0:
        }
        return this.onChangeViewModelProgress((SingleLiveEvent<Integer>) object, n2);
    }

    @Override
    protected void executeBindings() {
        long l;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadingItemViewModel model = this.viewModel;
        BindingCommand deleteCommand;
        BindingCommand itemClickCommand;
        int progressValue;
        String titleValue;
        String sizeTextValue;
        int retryVisibilityValue;
        String statusTextValue;
        Drawable statusIconValue;
        int dividerVisibilityValue;
        // Each mask below combines one field bit with 128 and 256, so a new view model or a full
        // invalidate refreshes everything. For example, if only the title changed, l = 2, so only
        // the branches masked with 386 run.
        if ((l & 511L) != 0L) {
            // The click commands have no observable of their own, so they are read only when the
            // model or everything changed (mask 384).
            if ((l & 384L) != 0L && model != null) {
                deleteCommand = model.deleteCommand;
                itemClickCommand = model.itemClickCommand;
            } else {
                deleteCommand = null;
                itemClickCommand = null;
            }
            if ((l & 385L) != 0L) {
                SingleLiveEvent<Integer> observableValue = model != null ? model.progress : null;
                // Registering the current model's LiveData moves the listener off an older model's
                // instance, and a null model unregisters field 0; safeUnbox turns a null progress
                // into 0.
                this.updateLiveDataRegistration(0, observableValue);
                progressValue = ViewDataBinding.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                progressValue = 0;
            }
            if ((l & 386L) != 0L) {
                SingleLiveEvent<String> observableValue = model != null ? model.title : null;
                this.updateLiveDataRegistration(1, observableValue);
                titleValue = observableValue != null ? (String) observableValue.getValue() : null;
            } else {
                titleValue = null;
            }
            if ((l & 388L) != 0L) {
                SingleLiveEvent<String> observableValue = model != null ? model.sizeText : null;
                this.updateLiveDataRegistration(2, observableValue);
                sizeTextValue = observableValue != null ? (String) observableValue.getValue() : null;
            } else {
                sizeTextValue = null;
            }
            if ((l & 392L) != 0L) {
                ObservableInt observableInt = null;
                if (model != null) {
                    observableInt = model.retryVisibility;
                }
                // ObservableInt and ObservableField go through updateRegistration instead of the
                // LiveData variant but use the same id numbering.
                this.updateRegistration(3, observableInt);
                retryVisibilityValue = observableInt != null ? observableInt.get() : 0;
            } else {
                retryVisibilityValue = 0;
            }
            if ((l & 400L) != 0L) {
                SingleLiveEvent<String> observableValue = model != null ? model.statusText : null;
                this.updateLiveDataRegistration(4, observableValue);
                statusTextValue = observableValue != null ? (String) observableValue.getValue() : null;
            } else {
                statusTextValue = null;
            }
            if ((l & 416L) != 0L) {
                ObservableField<Drawable> observableField = model != null ? model.statusIcon : null;
                this.updateRegistration(5, observableField);
                statusIconValue = observableField != null ? observableField.get() : null;
            } else {
                statusIconValue = null;
            }
            if ((l & 448L) != 0L) {
                ObservableInt observableInt = null;
                if (model != null) {
                    observableInt = model.dividerVisibility;
                }
                this.updateRegistration(6, observableInt);
                dividerVisibilityValue = observableInt != null ? observableInt.get() : 0;
            } else {
                dividerVisibilityValue = 0;
            }
        } else {
            // No bits are set, so every value takes its default and none of the view setters below
            // run.
            dividerVisibilityValue = 0;
            deleteCommand = null;
            itemClickCommand = null;
            sizeTextValue = null;
            progressValue = 0;
            statusIconValue = null;
            retryVisibilityValue = 0;
            statusTextValue = null;
            titleValue = null;
        }
        if ((l & 388L) != 0L) {
            // The value read from model.sizeText goes to the statusText view, while
            // model.statusText goes to the sizeText view further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sizeTextValue);
        }
        if ((l & 385L) != 0L) {
            this.downloadProgress.setProgress(progressValue);
        }
        if ((l & 400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, statusTextValue);
        }
        if ((l & 384L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, itemClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionView, deleteCommand, false);
        }
        if ((l & 386L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((l & 416L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadStatusView, statusIconValue);
        }
        if ((l & 392L) != 0L) {
            // downloadStatusView receives both the status icon (bit 32) and the retryVisibility
            // value (bit 8).
            this.downloadStatusView.setVisibility(retryVisibilityValue);
        }
        if ((l & 448L) != 0L) {
            // lastItemView's visibility follows model.dividerVisibility.
            this.lastItemView.setVisibility(dividerVisibilityValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            long l = this.mDirtyFlags;
            if (l == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 256 alone already selects every branch in
            // executeBindings.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // 3 is the variable id of viewModel; any other id is not handled and returns false.
        if (3 == n) {
            this.setViewModel((DownloadingItemViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DownloadingItemViewModel downloadingItemViewModel) {
        this.viewModel = downloadingItemViewModel;
        synchronized (this) {
            // Bit 128 makes the next pass re-read every field from the new model and re-register
            // its observers.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
}
