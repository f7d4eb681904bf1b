/*
 * Holds the row's status text, progress bar, size text and item layout as public final references
 * that only the constructor assigns, plus a protected DownloadingItemViewModel that concrete
 * subclasses assign through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.download.vm.DownloadingItemViewModel;

/**
 * Base of the downloading row binding (item_download_video): the views DownloadItemBinding passes
 * to it, in that order, and its view model.
 */
public abstract class DownloadItemBindingBase extends ViewDataBinding {
    public final TextView statusText;
    public final ProgressBar downloadProgress;
    public final TextView sizeText;
    public final LinearLayout itemLayout;
    protected DownloadingItemViewModel viewModel;

    protected DownloadItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView statusText,
                                      ProgressBar downloadProgress, TextView sizeText, LinearLayout itemLayout) {
        // localFieldCount is the number of observables a subclass may register; it goes straight
        // to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;
        this.downloadProgress = downloadProgress;
        this.sizeText = sizeText;
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(DownloadingItemViewModel viewModel);
}
