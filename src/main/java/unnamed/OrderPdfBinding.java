/*
 * Abstract data binding for the activity_order_details_pdf_view layout. It exposes an included
 * toolbar binding, a PDFView and an OrderPdfViewModel that a subclass stores through setViewModel.
 * The bind and inflate overloads fill in DataBindingUtil's default component when none is given
 * and cast the framework result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.order.vm.OrderPdfViewModel;

public abstract class OrderPdfBinding extends ViewDataBinding {
    protected OrderPdfViewModel viewModel;
    public final ToolbarBinding toolbarLayout;
    public final PDFView pdfView;

    public abstract void setViewModel(OrderPdfViewModel viewModel);

    protected OrderPdfBinding(Object bindingComponent, View view, int localFieldCount, ToolbarBinding toolbarLayout, PDFView pdfView) {
        super(bindingComponent, view, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the included toolbar binding as contained in this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.pdfView = pdfView;
    }

    /**
     * For a view already inflated from this layout, bound with the default component.
     */
    public static OrderPdfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPdfBinding bind(View view, Object bindingComponent) {
        return (OrderPdfBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_details_pdf_view);
    }

    public static OrderPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false.
     */
    public static OrderPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (OrderPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_pdf_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static OrderPdfBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (OrderPdfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_pdf_view, null, false, bindingComponent);
    }

    /**
     * Null until a subclass's setViewModel stores one.
     */
    public OrderPdfViewModel getViewModel() {
        return this.viewModel;
    }
}
