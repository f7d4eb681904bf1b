/*
 * Holds the display state for one row of the in-progress download list. The constructor stores the
 * DownloadInfo in dInfo, and initData pushes the title, progress and size text before calling
 * changeStatus. changeStatus maps the download status code to a label, a progress value and a
 * status icon with its visibility. It is public so it can be run again with newer info. Status 3
 * updates nothing on the row and asks the parent to refresh its view instead. Clicks forward the
 * row's info to the parent, and delete posts the item itself to the parent's deleteItemLiveData.
 */
package com.dalrevo.healing.ui.tab_bar.download.vm;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.DownloadInfo;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

public class DownloadingItemViewModel extends ItemViewModel<DownloadingViewModel> {

    /**
     * Field initializers run after super() and before this body, so dInfo and the events below
     * already exist when they are set here.
     */
    public DownloadingItemViewModel(@NonNull DownloadingViewModel viewModel, DownloadInfo info) {
        super(viewModel);
        dInfo.set(info);
        initData(info);
    }

    public SingleLiveEvent<String> videoTitle = new SingleLiveEvent<>();
    public SingleLiveEvent<String> downloadSpeed = new SingleLiveEvent<>();// 下载状态文字
    public SingleLiveEvent<Integer> progress = new SingleLiveEvent<>();//进度
    public SingleLiveEvent<DownloadInfo> infoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> downloadSize = new SingleLiveEvent<>();// 文件大小
    public ObservableInt downloadStatusVisibility = new ObservableInt(View.GONE);
    public ObservableField<Drawable> downloadStatusSrc = new ObservableField<>();
    public ObservableField<DownloadInfo> dInfo = new ObservableField<>();

    private void initData(DownloadInfo info) {
        infoEvent.setValue(info);
        videoTitle.setValue(info.getTitle());
        progress.setValue(info.getProgress());
        downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
        changeStatus(info);
    }

    /**
     * Bytes are divided down and truncated at each step, e.g. 1,572,864 bytes gives 1536 KB, which
     * is 1024 or more, so it shows "1MB"; anything under 1024 bytes shows "0KB".
     */
    private String formatSize(long downloadSize) {
        String size = "";
        int kiloSize = (int) (downloadSize / 1024f);
        if (kiloSize < 1024) {
            size = kiloSize + "KB";
        } else {
            int megaSize = (int) (kiloSize / 1024f);
            size = megaSize + "MB";
        }
        return size;
    }

    /**
     * 改变布局
     *
     * @param info 下载信息
     */
    public void changeStatus(DownloadInfo info) {
        Resources resources = viewModel.getApplication().getResources();
        switch (info.getDownloadStatus()) {
            case 1:
                // Status 1: the label shows the percentage, e.g. "已下载42%".
                downloadSpeed.setValue("已下载" + info.getProgress() + "%");
                progress.setValue(info.getProgress());
                downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
                downloadStatusVisibility.set(View.GONE);
                break;
            case 2:
                downloadSpeed.setValue("已暂停");
                progress.setValue(info.getProgress());
                downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
                downloadStatusVisibility.set(View.VISIBLE);
                downloadStatusSrc.set(resources.getDrawable(R.mipmap.ic_icon_downloading_stop));
                break;
            case 3:
                // Status 3: the row's fields are left as they are, and the parent view model
                // refreshes its view instead.
                viewModel.refreshView();
                break;
            case 4:
                downloadSpeed.setValue("等待中…");
                progress.setValue(info.getProgress());
                downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
                downloadStatusVisibility.set(View.GONE);
                break;
            case 5:
                downloadSpeed.setValue("下载失败");
                progress.setValue(info.getProgress());
                downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
                downloadStatusVisibility.set(View.VISIBLE);
                downloadStatusSrc.set(resources.getDrawable(R.mipmap.ic_icon_downloading_fail));
                break;
            case 6:
                downloadSpeed.setValue("下载异常，请删除后重新下载");
                progress.setValue(info.getProgress());
                downloadSize.setValue(formatSize(info.getDownloadSize()) + "/" + formatSize(info.getSize()));
                downloadStatusVisibility.set(View.VISIBLE);
                downloadStatusSrc.set(resources.getDrawable(R.mipmap.ic_icon_downloading_error));
                break;
        }
    }


    /**
     * infoEvent is set only in initData, so the click forwards the DownloadInfo given at
     * construction, not the info passed to later changeStatus calls.
     */
    public BindingCommand onItemClick = new BindingCommand(() -> {
        if (infoEvent.getValue() != null) {
            viewModel.onItemClick(infoEvent.getValue());
        }
    });

    public BindingCommand deleteDownloadVideoCommand = new BindingCommand<>(() -> {
        KLog.e("nan", "call-->点击删除按钮");
        // The item itself is posted, so the parent's observer can tell which row to delete.
        viewModel.deleteItemLiveData.setValue(DownloadingItemViewModel.this);
    });
}
