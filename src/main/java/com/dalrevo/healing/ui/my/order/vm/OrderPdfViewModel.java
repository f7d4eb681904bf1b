/*
 * Builds a download URL for an order's receipt or agreement PDF and removes any empty copy already
 * in external storage. It then starts the download through DownLoadManager with a
 * PdfDownloadCallback, which later hands the saved file to uc.fileData for the view. For the URL,
 * a non-zero receipt id wins over the agreement id. initToolBar picks the title from the same ids.
 */
package com.dalrevo.healing.ui.my.order.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import java.io.File;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.FileUtils;
import unnamed.LogUtils;

public class OrderPdfViewModel extends ToolbarViewModel<HealingRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public String getUserPhone() {
        return model.getUserPhone();
    }

    public String getUserSSOToken() {
        return model.getUserSSOToken();
    }

    public OrderPdfViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /* *
     * 初始化订单PDF
     * */
    public void initOrderPdf(int receiptOrderId, int agreementOrderId, int typePro) {
        // The session token is sent as a query parameter, not a header.
        String token = getUserSSOToken();
        String url;
        // Example: receipt 0 and agreement 42 skips this branch and requests the agreement URL for
        // 42.
        if (receiptOrderId != 0) {
             url =   RetrofitClient.baseUrl() + "api/v1/market/order/downloadQuittance/" + receiptOrderId + "?token=" + token;
            downFile(url, receiptOrderId, agreementOrderId, typePro);

        } else if (agreementOrderId != 0) {
             url = RetrofitClient.baseUrl() + "api/v1/market/agreement/checkAgreementByOrderId/" + agreementOrderId + "?token=" + token;
            downFile(url, receiptOrderId, agreementOrderId, typePro);
        } else {
            // When both ids are 0 no download starts; typePro 0 logs the receipt message and any
            // other value logs the agreement message.
            if (typePro == 0) {
                LogUtils.e("nan", "查看收据失败！");
            } else {
                LogUtils.e("nan", "查看协议失败！");
            }
        }


    }


    /**
     * Computes the local path for the PDF, deletes a zero-size leftover at that path, then hands
     * the URL and path to DownLoadManager.
     */
    private void downFile(String url, int receiptOrderId, int agreementOrderId, int typePro) {
        String phone = getUserPhone();
        // 日志中隐藏token
        LogUtils.e("nan", "downFile-->" + url.replaceAll("token=[^&]*", "token=***"));
        // A fixed folder under the external storage root holds every order PDF.
        String saveFloder = Environment.getExternalStorageDirectory() + "/MFAd/videoPDF/";
        // The name is the id followed by the user's phone string, for example 42 plus the phone,
        // so each user and order maps to its own file.
        String filename = "";
        if (receiptOrderId != 0) {
            filename = receiptOrderId + phone;


        }
        // When both ids are non-zero this assignment runs last, so the file is named after the
        // agreement id.
        if (agreementOrderId != 0) {
            filename = agreementOrderId + phone;
        }
        File file = new File(saveFloder, filename);
        LogUtils.e("nan", "downFile--file.exists()---->" + file.exists());
        // Starts at 0 so that, if reading the size throws, the catch still deletes the file.
        long f =0;
        try {
            //文件大小为0表示下载失败或未下载到，先删除
                     f = FileUtils.getFileSize(file);
                    LogUtils.e("nan", "downFile--file.exists().size---->" + f);
                    // Only empty files are removed; a non-empty existing file is kept, and the
                    // download below starts either way.
                    if (f <= 0) {
                        FileUtils.deleteFile(file);
                    }
        } catch (Exception e) {
            LogUtils.e("nan", "---->"+e.getMessage());
            if (f <= 0) {
                FileUtils.deleteFile(file);
            }

        }


        LogUtils.e("nan", "downFile-->" + saveFloder + "---" + filename);
        LogUtils.e("nan", "downFile exists-->" + file.exists());
            // The callback gets the same folder and name that built file, so it inspects exactly
            // the path the download writes.
            ProgressCallBack<ResponseBody> downLoadLoader = new PdfDownloadCallback(OrderPdfViewModel.this, saveFloder, filename, file, typePro);
            DownLoadManager.getInstance().load(url, downLoadLoader);


    }


    /* *
     * 初始化工具栏的信息
     * */
    public void initToolBar(int receiptOrderId, int agreementOrderId) {
        // With both ids 0 no title is set.
        if (receiptOrderId != 0) {
            //设置标题
            setTitleText("收据");

        } else if (agreementOrderId != 0) {
            //设置标题
            setTitleText("协议");

        }

        //设置右图标
        setRightIconVisible(View.GONE);

    }

    /**
     * fileData carries the downloaded PDF from PdfDownloadCallback to whichever view observes it.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<File> fileData = new SingleLiveEvent<>();

    }


}
