/*
 * Displays a PDF for an order. The intent extras supply two ids and a type, and initData passes
 * them to the ViewModel to set up the toolbar and fetch the document. The file the ViewModel posts
 * through uc.fileData is then loaded into the PDF view. The activity is its own page-change,
 * load-complete and page-error listener, and each of those callbacks only writes log output.
 */
package com.dalrevo.healing.ui.my.order;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.gyf.immersionbar.ImmersionBar;
import com.shockwave.pdfium.PdfDocument;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.order.vm.OrderPdfViewModel;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.OrderPdfBinding;

public class OrderPdfActivity extends BaseActivity<OrderPdfBinding, OrderPdfViewModel>
        implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Filled by initParam from the intent extras and read by initData; each stays 0 when the
     * extras or its key are missing.
     */
    private int examOrderId = 0;
    private int orderId = 0;
    private int type = 0;

    private void initPDFView(File file) {
        // A null file is skipped, and so is one whose length is 0, which File.length also reports
        // for a missing file; in either case the view stays empty.
        if (file != null && file.length() > 0) {
            // Pages scroll vertically from page 0 with 10 units of spacing between them, and this
            // activity receives the load, page-change and page-error callbacks.
            binding.pdfView.fromFile(file)
                    .defaultPage(0)
                    .swipeHorizontal(false)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10)
                    .onPageError(this)
                    .enableAntialiasing(true)
                    .load();
        }
    }

    @Override
    public OrderPdfViewModel initViewModel() {
        // Built through the application-wide factory and scoped to this activity by the provider,
        // so the same instance is returned across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(OrderPdfViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.cbg)
                .init();
        // Both calls use the fields set in initParam, so that must have run first or the ViewModel
        // receives zeros.
        viewModel.initToolBar(examOrderId, orderId);
        viewModel.initOrderPdf(examOrderId, orderId, type);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            examOrderId = bundle.getInt("examOrderId", 0);
            orderId = bundle.getInt("orderId", 0);
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    public void initViewObservable() {
        // Each new file the ViewModel posts triggers a fresh load into the view.
        viewModel.uc.fileData.observe(this, file -> initPDFView(file));
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_pdf;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Reads the loaded document's metadata; nbPages is not used.
        PdfDocument.Meta meta = binding.pdfView.getDocumentMeta();
        LogUtils.e("nan", "title = " + meta.getTitle());
        LogUtils.e("nan", "author = " + meta.getAuthor());
        LogUtils.e("nan", "subject = " + meta.getSubject());
        LogUtils.e("nan", "keywords = " + meta.getKeywords());
        LogUtils.e("nan", "creator = " + meta.getCreator());
        LogUtils.e("nan", "producer = " + meta.getProducer());
        LogUtils.e("nan", "creationDate = " + meta.getCreationDate());
        LogUtils.e("nan", "modDate = " + meta.getModDate());
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        LogUtils.e("nan", "onPageChanged-->" + page + "===" + pageCount);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only the page index is logged.
        LogUtils.e("nan", "onPageError-->" + page);
    }
}
