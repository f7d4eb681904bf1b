/*
 * Shows the lecture PDF for the current course section. initData puts up a loading spinner and
 * subscribes to RxBus. When a section event arrives, an empty attachment shows a message;
 * otherwise the PDF opens from a local folder, or is first downloaded there through
 * PdfDownloadCallback, which calls initPDFView or shows a failure message. onDestroy removes the
 * subscription from SubscriptionManager.
 */
package com.dalrevo.healing.ui.mycourse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.io.File;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LoadingDrawable;
import unnamed.LogUtils;
import unnamed.PdfActivityBinding;
import unnamed.FileUtils;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.SubscriptionManager;

public class InformationPaperFragment extends BaseFragment<PdfActivityBinding, BaseViewModel> implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Holds the RxBus subscription made in initData, so unsubscribe can remove the same
     * Disposable.
     */
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_info_paper;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        // The spinner sits in topLayout, which stays visible until initPDFView runs or an empty or
        // failed attachment hides it.
        LoadingDrawable loadingDrawable = new LoadingDrawable();
        loadingDrawable.setColor(0xFF999999);
        binding.imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        binding.topLayout.setVisibility(View.VISIBLE);

        initCoursePdfUrlRefreshData();
    }

    private void downFile(String fileUrl) {
        LogUtils.e("InformationPaperFragment", "downFile-------url----->" + fileUrl);
        // A literal plus is percent-encoded so the server does not read it as a space, e.g.
        // "a+b.pdf" becomes "a%2Bb.pdf"; the local name below comes from this encoded URL.
        if (fileUrl.contains("+")) {
            fileUrl = fileUrl.replace("+", "%2B");
        }

        // PDFs are stored under MFAd/videoPDF on external storage; if a file with the derived name
        // already exists there, it opens without a download.
        String folderUrl = Environment.getExternalStorageDirectory() + "/MFAd/videoPDF/";
        String imgName = FileUtils.getImgName(fileUrl);
        File file = new File(folderUrl, imgName);
        LogUtils.e("InformationPaperFragment", "downFile--file.exists()---->" + file.exists());
        LogUtils.e("InformationPaperFragment", "downFile-->" + folderUrl);
        LogUtils.e("InformationPaperFragment", "downFile-->" + imgName);
        if (file.exists()) {
            try {
                initPDFView(file);
            } catch (Exception ex) {
            }
        } else {
            initDownloadManager(fileUrl, folderUrl, imgName, file);
        }
    }


    private void initDownloadManager(String fileUrl, String folderUrl, String imgName, File file) {
        // The callback gets the same File checked above, so on completion it opens exactly that
        // path.
        me.goldze.mvvmhabit.http.DownLoadManager.getInstance().load(fileUrl, new PdfDownloadCallback(this, folderUrl, imgName, file));
    }

    /**
     * Package-private so PdfDownloadCallback can call it. It hides the message and spinner
     * layouts, then loads the file from page 0 with vertical scrolling, spacing 10, annotations
     * and antialiasing on, a scroll handle, and this fragment as page-change, load and page-error
     * listener.
     */
    final void initPDFView(File file) {
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.pdfView.fromFile(file)
                .defaultPage(0)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .spacing(10)
                .onPageError(this)
                .enableAntialiasing(true)
                .load();
    }


    @Override
    public void loadComplete(int nbPages) {
        binding.pdfView.getDocumentMeta();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        LogUtils.e("InformationPaperFragment", "onPageChanged-->" + page + "===" + pageCount);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtils.e("InformationPaperFragment", "onPageError-->" + page);
    }

    private void initCoursePdfUrlRefreshData() {
        // Results are delivered on the main thread because the handler changes views. Only type
        // 10050 events are handled, and their section entity must be non-null, since it is read
        // without a check.
        mSubscription = RxBus.getDefault().toObservable(EventEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getType() == 10050) {
                        CourseSectionEntity courseSectionEntity = r.getCourseSectionEntity();
                        // An empty attachment shows the bottom message layout with a fixed title
                        // and hides the spinner and viewer; no download is tried.
                        if (StringUtils.isEmpty(courseSectionEntity.getCourseAttachment())) {
                            binding.bottomLayout.setVisibility(View.VISIBLE);
                            binding.titleView.setText("暂无讲义");
                            binding.topLayout.setVisibility(View.GONE);
                            binding.pdfView.setVisibility(View.GONE);
                        } else {
                            // The attachment value is treated as a path appended to the file host.
                            downFile(RetrofitClient.fileHost("https://files.example/") + courseSectionEntity.getCourseAttachment());
                        }
                    }
                });
        SubscriptionManager.add(mSubscription);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e("InformationPaperFragment", "onHiddenChanged-->" + hidden);
    }

    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    @Override
    public void onDestroy() {
        // Removes the subscription before the base teardown, so no later section event reaches
        // this fragment's binding.
        unsubscribe();
        super.onDestroy();
    }


}
