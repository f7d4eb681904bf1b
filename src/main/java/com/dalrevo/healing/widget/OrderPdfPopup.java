/*
 * Shows a PDF in a bottom sheet: a receipt when an exam order id is set, otherwise an agreement
 * for the parent order's goods id. onCreate picks the title and URL. downFile then looks for a
 * copy on external storage, named by the id followed by the stored user phone; a non-empty copy is
 * rendered at once, otherwise it is downloaded and rendered from onCompleted. The pay button
 * routes the child order to a payment or result screen. setData must run before onCreate, because
 * the ids, type and orders are only set there.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.shockwave.pdfium.PdfDocument;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MemberOrderEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.my.orderpay.OrderPayActivity;
import com.dalrevo.healing.ui.my.orderpay.PayResultActivity;

import java.io.File;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.SpUtils2;
import unnamed.ToastUtils2;

public class OrderPdfPopup extends BottomPopupView implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }


    public OrderPdfPopup(Context context) {
        super(context);
    }

    private PDFView mPDFView;
    /**
     * orderId and goodsId come from the parent order and examOrderId from the caller. Zero means
     * not set and steers the title and URL choice.
     */
    private int orderId = 0;
    private int examOrderId = 0;
    private int goodsId = 0;
    /**
     * cOrder drives the pay button; pOrder supplies orderId and goodsId in setData.
     */
    private MemberOrderEntity pOrder, cOrder;
    private String mUserPhone = "";

    @Override
    protected void onCreate() {
        super.onCreate();
        mPDFView = findViewById(R.id.pdf_Detail);
        TextView pdf_Title = findViewById(R.id.pdf_Title);
        TextView pdf_BtnBack = findViewById(R.id.pdf_BtnBack);
        TextView pdf_BtnPay = findViewById(R.id.pdf_BtnPay);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        pdf_BtnBack.setOnClickListener(v -> dismiss());
        pdf_BtnPay.setOnClickListener(v -> {
            boolean allowPayTypes;
            // Records the parent order id in SpUtils2 under "orderId_" plus that id before
            // leaving.
            SpUtils2.getInstance().put("orderId_" + orderId, orderId);
            dismiss();
            // allowPayTypes is true only when selectPayType is exactly the string "6".
            allowPayTypes = "6".equals(cOrder.getSelectPayType());
            Bundle bundle = new Bundle();
            bundle.putSerializable("memberOrder", cOrder);
            bundle.putBoolean("allowPayTypes", allowPayTypes);
            // Routing by viewStatus: 7 always opens PayResultActivity, 8 opens it only on the
            // first tap per order, and any other value goes to OrderPayActivity with no payType
            // extra.
            if (cOrder.getViewStatus() == 7) {
                bundle.putInt("payType", 7);
                Intent intent = new Intent(getContext(), PayResultActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            } else if (cOrder.getViewStatus() == 8) {
                bundle.putInt("payType", 8);
                // The "payHuiType_" + id flag makes the result screen a one-off. For order id 42,
                // the first tap stores 8 and opens PayResultActivity; every later tap finds 8 and
                // opens OrderPayActivity instead.
                if (SpUtils2.getInstance().getInt("payHuiType_" + cOrder.getId(), 0) != 8) {
                    SpUtils2.getInstance().put("payHuiType_" + cOrder.getId(), 8);
                    Intent intent = new Intent(getContext(), PayResultActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), OrderPayActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), OrderPayActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

        });

        // An exam order id takes precedence over a goods id, since setData always fills goodsId
        // from the parent order. With both at zero, the title keeps the layout's text.
        if (examOrderId != 0) {
            pdf_Title.setText("收据");
        } else if (goodsId != 0) {
            pdf_Title.setText("协议");
        }
        String sUserToken = SpUtils2.getInstance().getString("userSSOToken");
        mUserPhone = SpUtils2.getInstance().getString("userPhone");
        if (examOrderId != 0) {
            // Both URLs append the stored SSO token as the token query parameter.
            downFile(RetrofitClient.baseUrl() + "api/v1/market/order/downloadQuittance/" + examOrderId + "?token=" + sUserToken);
        } else if (goodsId != 0) {
            downFile(RetrofitClient.baseUrl() + "api/v1/market/agreement/checkAgreementByGoodsId/" + goodsId + "?token=" + sUserToken);
        } else {
            // With neither id set nothing is loaded; type only decides which failure text is
            // logged.
            if (type == 0) {
                LogUtils.e("nan", "查看收据失败！");
            } else {
                LogUtils.e("nan", "查看协议失败！");
            }
        }
    }

    private void downFile(String uploadUrl) {
        // the token in the query is masked before logging
        LogUtils.e("nan", "downFile-->" + uploadUrl.replaceAll("token=[^&]*", "token=***"));
        String fileDir = Environment.getExternalStorageDirectory() + "/MFAd/videoPDF/";
        String uponseFileName = "";
        if (examOrderId != 0) {
            // Joins the id and phone as text, e.g. examOrderId 15 and phone "123" give "15123", so
            // each cached copy is tied to the signed-in phone.
            uponseFileName = examOrderId + mUserPhone;
        } else if (goodsId != 0) {
            uponseFileName = goodsId + mUserPhone;
        }

        File file = new File(fileDir, uponseFileName);

        LogUtils.e("nan", "downFile--file.exists()---->" + file.exists());
        long filesize = 0;
        try {
            filesize = FileUtils.getFileSize(file);
            LogUtils.e("nan", "downFile--file.exists().size---->" + filesize);
            // A non-positive size deletes the file, so the exists check below reuses only a file
            // that reported content.
            if (filesize <= 0) {
                FileUtils.deleteFile(file);
            }
        } catch (Exception e) {
            LogUtils.e("nan", "---->" + e.getMessage());
            // If reading the size throws, filesize is still 0, so the file is removed and fetched
            // again.
            if (filesize <= 0) {
                FileUtils.deleteFile(file);
            }
        }
        LogUtils.e("nan", "downFile-->" + fileDir);
        LogUtils.e("nan", "downFile-->" + uponseFileName);

        if (file.exists()) {
            initPDFView(file);
        } else {
            // The callback is given the directory and name that file points to, and onCompleted
            // then reads file.
            DownLoadManager.getInstance().load(uploadUrl, new ProgressCallBack<ResponseBody>(fileDir, uponseFileName) {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onCompleted() {
                    LogUtils.e("nan", "onCompleted-->" + file.getAbsolutePath());

                    long fileSize = 0;
                    try {
                        fileSize = FileUtils.getFileSize(file);
                        LogUtils.e("nan", "onCompleted---->" + fileSize);
                        // An empty result counts as no document. Type 0 reports a receipt failure,
                        // any other type says the course has no agreement, and the file is deleted
                        // so the next open retries.
                        if (fileSize <= 0) {
                            if (type == 0) {
                                ToastUtils2.showShort("查看收据失败");
                            } else {
                                ToastUtils2.showShort("本课程暂无协议");
                            }
                            FileUtils.deleteFile(file);
                        } else {
                            initPDFView(file);
                        }
                    } catch (Exception e) {
                        LogUtils.e("nan", "---->" + e.getMessage());
                        // When sizing throws, the toast still shows, but the file is deleted only
                        // if no size was read.
                        if (type == 0) {
                            ToastUtils2.showShort("查看收据失败");
                        } else {
                            ToastUtils2.showShort("本课程暂无协议");
                        }
                        if (fileSize <= 0) {
                            FileUtils.deleteFile(file);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Download errors are only logged; nothing is shown to the user or rendered.
                    LogUtils.e("nan", "onError-->" + e.getMessage());
                    LogUtils.e("nan", "onSuccess-->文件下载失败！");
                }

                @Override
                public void progress(long progress, long total) {
                    LogUtils.e("nan", "progress-->" + progress);
                    LogUtils.e("nan", "total-->" + total);
                }

                @Override
                public void onSuccess(ResponseBody body) {
                    // Only logs. Rendering happens in onCompleted, after the stored file is
                    // checked.
                    LogUtils.e("nan", "onSuccess-->文件下载完成！");
                }
            });
        }
    }

    private void initPDFView(File file) {
        // Renders from page 0 with vertical scrolling, 10 dp between pages, and this popup as the
        // page-change, load and page-error listener.
        mPDFView.fromFile(file)
                .defaultPage(0)
                .swipeHorizontal(false)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getContext()))
                .spacing(10) // in dp
                .onPageError(this)
                .enableAntialiasing(true)
                .load();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_pdf_detail;
    }

    /**
     * Calls pOrder.getId and getGoodsId at once, so pOrder must be non-null here.
     */
    public OrderPdfPopup setData(MemberOrderEntity pOrder, MemberOrderEntity cOrder, int examOrderId
            , int type) {
        this.cOrder = cOrder;
        this.pOrder = pOrder;
        this.orderId = pOrder.getId();
        this.examOrderId = examOrderId;
        this.goodsId = pOrder.getGoodsId();
        this.type = type;

        return this;
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        LogUtils.e("nan", "onPageChanged-->" + page + "===" + pageCount);
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = mPDFView.getDocumentMeta();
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
    public void onPageError(int page, Throwable t) {
        LogUtils.e("nan", "onPageError-->" + page);
    }

    /**
     * 0 selects the receipt wording in messages; any other value selects the agreement wording.
     */
    private int type = 0;

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
    }
}
