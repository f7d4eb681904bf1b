/*
 * Abstract binding for the pdf_activity layout, exposing its image view, two linear layouts,
 * PDFView and title text view as final fields and holding a bindable BaseViewModel. The inflate
 * and bind overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those ask ViewDataBinding to inflate or bind R.layout.pdf_activity
 * and cast the result to this type, and setViewModel is left to the concrete subclass.
 */
package unnamed;

import com.dalrevo.healing.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class PdfActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected BaseViewModel viewModel;

  protected PdfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout topLayout, LinearLayout bottomLayout, PDFView pdfView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.pdfView = pdfView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (PdfActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdf_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the layout parameters on its root
    // element are not applied.
    return (PdfActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdf_activity, null, false, component);
  }

  public static PdfActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated pdf_activity view tree instead of inflating a new one.
    return (PdfActivityBinding)ViewDataBinding.bind(component, view, R.layout.pdf_activity);
  }
}
