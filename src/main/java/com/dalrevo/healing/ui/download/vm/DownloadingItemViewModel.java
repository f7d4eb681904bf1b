/*
 * Backs one row of the in-progress download list. The constructor copies a DownloadInfo into the
 * title, progress and size fields. changeStatus maps the download status code to status text,
 * progress, retry visibility and icon. Clicks are forwarded to the parent DownloadingViewModel: a
 * tap calls onItemClick, and delete posts this row to clickEvent.
 */
package com.dalrevo.healing.ui.download.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.utils.BitmapUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.LogUtils;

/**
 *  下载状态：1 下载中 2 已暂停 3 下载完成 4 等待中 5 下载失败 6 下载异常
 */
public class DownloadingItemViewModel extends ItemViewModel<DownloadingViewModel> {
    public SingleLiveEvent<String> title = new SingleLiveEvent<>();
    public SingleLiveEvent<String> statusText = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> progress = new SingleLiveEvent<>();
    public SingleLiveEvent<DownloadInfo> downloadInfo = new SingleLiveEvent<>();
    public SingleLiveEvent<String> sizeText = new SingleLiveEvent<>();
    /**
     * Shown for paused, failed and abnormal states (2, 5, 6) and hidden while downloading or
     * waiting.
     */
    public ObservableInt retryVisibility = new ObservableInt(View.GONE);
    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    /**
     * Visible only on the row whose entity is last in the parent's downloadInfos, as decided in
     * initData.
     */
    public ObservableInt dividerVisibility = new ObservableInt(View.GONE);
    public ObservableField<DownloadInfo> downloadInfoField = new ObservableField<>();
    public BindingCommand itemClickCommand = new BindingCommand<>(() -> {//点击“下载中”课程Item 的回调
        // A tap is ignored until downloadInfo holds a value.
        if (downloadInfo.getValue() != null) {
            ((DownloadingViewModel)viewModel).onItemClick(downloadInfo.getValue());
        }
    });
    /**
     * Hands this row to the parent through clickEvent, so the page handles the removal.
     */
    public BindingCommand deleteCommand = new BindingCommand<>(() -> {//删除按钮
        LogUtils.e("nan","call-->点击删除按钮");
        ((DownloadingViewModel)viewModel).clickEvent.setValue(this);
    });

    public DownloadingItemViewModel(DownloadingViewModel viewModel, DownloadInfo downloadInfo) {
        super(viewModel);
        downloadInfoField.set(downloadInfo);
        initData(downloadInfo);

    }

    /**
     * Truncates to whole KB below 1024 KB and otherwise to whole MB; e.g. 5,242,880 bytes gives
     * 5120 KB and then 5MB, and 1,572,864 bytes gives 1536 KB and then 1MB.
     */
    private String formatSize(long size) {
        int currentSize = (int) (size / 1024f);
        if (currentSize < 1024) return currentSize + "KB";
        return ((int) (currentSize / 1024f)) + "MB";
    }

    private void initData(DownloadInfo downloadInfo) {
        this.downloadInfo.setValue(downloadInfo);
        title.setValue(downloadInfo.getTitle());
        progress.setValue(downloadInfo.getProgress());
        sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
        changeStatus(downloadInfo);
        // indexOf depends on DownloadInfo equality to find this entity's position in the parent
        // list.
        if (viewModel.downloadInfos.indexOf(downloadInfo) == viewModel.downloadInfos.size() - 1) {
            dividerVisibility.set(View.VISIBLE);
        } else {
            dividerVisibility.set(View.GONE);
        }
    }

    public void changeStatus(DownloadInfo downloadInfo) {
        Resources resources = viewModel.getApplication().getResources();
        int pro = downloadInfo.getProgress();
        // For course type 0 with task id 0, progress is divided by the number of ids in
        // taskIdJson, e.g. progress 150 with 3 ids shows 50%.
        if (downloadInfo.getCourseType()==0&&downloadInfo.getTaskId()==0){//多视频下载
            List<Integer> taskData = BitmapUtils.getListData(downloadInfo.getTaskIdJson(), Integer.class);
            if (taskData!=null){
                pro = downloadInfo.getProgress()/ taskData.size();
            }
        }
        // Status codes outside 1 to 6 leave every field unchanged.
        switch (downloadInfo.getDownloadStatus()) {
            case 1://下载中
                statusText.setValue("已下载" + pro + "%");
                progress.setValue(pro);
                sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
                // States 1 and 4 do not set statusIcon, so the icon from an earlier state stays.
                retryVisibility.set(View.GONE);
                break;
            case 3://下载成功
                // A finished download is not updated in place; the parent view model refreshes the
                // whole view instead.
                viewModel.refreshView();
                break;
            case 4://等待下载
                statusText.setValue("等待中…");
                progress.setValue(pro);
                sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
                retryVisibility.set(View.GONE);
                break;
            case 5://下载失败
                statusText.setValue("下载失败");
                progress.setValue(pro);
                sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
                retryVisibility.set(View.VISIBLE);
                statusIcon.set(resources.getDrawable(R.mipmap.ic_c_download));
                break;
            case 2://暂停
                statusText.setValue("已暂停");
                progress.setValue(pro);
                sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
                retryVisibility.set(View.VISIBLE);
                statusIcon.set(resources.getDrawable(R.mipmap.ic_c_start));
                break;
            case 6:
                statusText.setValue("下载异常，请删除后重新下载");
                progress.setValue(pro);
                sizeText.setValue(formatSize(downloadInfo.getDownloadSize()) + "/" + formatSize(downloadInfo.getSize()));
                retryVisibility.set(View.VISIBLE);
                statusIcon.set(resources.getDrawable(R.mipmap.ic_c_exception));
                break;

        }
    }
}
