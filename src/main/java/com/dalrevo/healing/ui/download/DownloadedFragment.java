/*
 * Lists downloaded courses and lets the user delete one. initData puts a LoadSir service over the
 * refresh layout, with a loading page and a no-content hint. It starts the first load through the
 * view model, wires pull-to-refresh and retry to the same call, and builds the delete confirmation
 * used by every row. initViewObservable fills the adapter from downloadedItems and sets the page
 * state from target. After a delete the list is reloaded, and the DownloadInfo is posted on the
 * RxBus so the download screen recounts its storage title.
 */
package com.dalrevo.healing.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.R;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.ui.download.bean.DownloadData;
import com.dalrevo.healing.ui.download.vm.DownloadedViewModel;
import com.dalrevo.healing.utils.BitmapUtils;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ActivityDownloadedBinding;
import unnamed.DownloadAdapter;
import unnamed.DownloadDeleteListener;
import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.RxBus;

/**
 * 已下载视频
 */
public class DownloadedFragment extends BaseFragment<ActivityDownloadedBinding, DownloadedViewModel> {

    /**
     * Wraps the refresh layout; switched between loading, hint and content by initData and the
     * observers.
     */
    private LoadService loadService;
    /**
     * Created at the end of initData, after itemClickListener exists, because the adapter takes
     * the listener.
     */
    private DownloadAdapter demoRVAdapter;
    /**
     * One listener shared by all rows; it receives the row's DownloadInfo and asks for
     * confirmation before deleting.
     */
    private DownloadDeleteListener itemClickListener;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dowoloaded;
    }

    @Override
    public void initData() {
        HintCallback callback = new HintCallback.Builder()
                .setSubTitle("暂无已缓存课程")
                .setHintImg(R.mipmap.ic_no_content)
                .build();
        // Built with its own LoadSir builder so the hint page can carry this screen's text and
        // image. A retry tap shows loading again and reloads.
        loadService = new LoadSir.Builder().addCallback(new LoadingCallback())
                .addCallback(callback).build().register(binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        viewModel.initDownloadInfo();
                    }
                });
        //进入页面显示加载中
        loadService.showCallback(LoadingCallback.class);
        viewModel.initDownloadInfo();
        // Pull-to-refresh reloads without showing the loading page; the observers below end the
        // refresh.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.initDownloadInfo());

        itemClickListener = info -> new XPopup.Builder(getContext())
                            .setPopupCallback(new DownloadedBackPressListener(this))
                            .asConfirm("", "确定删除此视频吗?",
                        "取消", "确定",
                        () -> {
                            try {
                                //删除本地文件
                                String filePath = info.getLocalPath();
                                // For course type 0 with task id 0, localPath is read as a list of
                                // file paths through BitmapUtils.getListData, and each path is
                                // deleted. For any other entry, localPath is treated as a single
                                // file.
                                if (info.getCourseType() == 0 && info.getTaskId() == 0) {
                                    List<String> list = BitmapUtils.getListData(filePath, String.class);
                                    if (list != null) {
                                        for (String localPath : list) {
                                            //逐个删除文件
                                            FileUtils.deleteFile(localPath);
                                        }
                                    }
                                } else {
                                    FileUtils.deleteFile(filePath);
                                }
                                //courseType 为 0 时重置下载状态，否则删除记录
                                if (info.getCourseType() == 0) {
                                    // Type 0 records stay in the table, with status, progress,
                                    // sizes and subsection task id set back to zero or empty.
                                    // Records of other types are removed by id.
                                    info.setDownloadStatus(0);
                                    info.setProgress(0);
                                    info.setDownloadSize(0L);
                                    info.setSubsectionTaskId("");
                                    info.setSize(0L);
                                    DB.getDownloadInfoDao().insertOrReplace(info);
                                } else {
                                    DB.getDownloadInfoDao().deleteByKey(info.getId());
                                }
                                // The list is reloaded after the database change, so the deleted
                                // or reset entry is read back in its new state.
                                viewModel.initDownloadInfo();
                                demoRVAdapter.notifyDataSetChanged();
                                //通知下载信息变更
                                RxBus.getDefault().post(info);
                            } catch (Exception e) {
                                // Any failure while deleting files or updating the database is
                                // only logged; the list is not reloaded in that case.
                                LogUtils.e("nan","onConfirm-->"+e.toString());
                            }
                        }, null, false).show();
        //垂直线性布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        demoRVAdapter = new DownloadAdapter(itemClickListener);
        //设置adapter
        binding.recyclerView.setAdapter(demoRVAdapter);
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initViewObservable() {
        //使用监听，接收listitems的改变
        viewModel.downloadedItems.observe(this, infoList -> {
            // A non-empty list is turned into course items by DownloadData.getTestData. The
            // loading page is cleared only by the target observer.
            if (infoList != null && infoList.size() > 0) {
                List<DownloadData.MyCourseItem> items = DownloadData.getTestData(infoList);
                demoRVAdapter.setDatas(items);
                //notifyDataSetChanged() 进行整个 RecyclerView 范围的更新
                demoRVAdapter.notifyDataSetChanged();
            } else {
                //显示提示
                loadService.showCallback(HintCallback.class);
                // An empty or null list shows the no-content hint and ends any running refresh.
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.target.observe(this, aClass -> {
            // The view model posts null for success and a LoadSir callback class for failure
            // pages.
            if (aClass == null) {//自定义成功回调
                //显示加载成功
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                //显示failure or error页面
                loadService.showCallback(aClass);
                // finishRefresh(false) ends the pull-to-refresh and marks it as failed.
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * 在onPause()场景下不会被回调
     *
     * @param hidden 当fragment隐藏或者显示的时候回调这个方法
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e("nan", "onHiddenChanged-->" + hidden);
        // Reloads when this fragment becomes hidden; showing it again does not reload.
        if (hidden) {
            viewModel.initDownloadInfo();
        }
    }
}
