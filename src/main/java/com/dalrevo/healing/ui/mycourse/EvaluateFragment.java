/*
 * Shows a course's comments as a paged list inside a refresh layout. The course id arrives on
 * RxBus as an EventEntity of type 10050, which loads page 1 behind a loading screen; type 10061
 * reloads page 1 without it. Pull-to-refresh, load-more and LoadSir's retry all call the view
 * model's getCourseCommentList with page size 10. loadCallback tells the fragment to show the list
 * or a load state. myComment opens a comment popup whose submit goes to saveComment.
 */
package com.dalrevo.healing.ui.mycourse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.ui.mycourse.vm.EvaluateViewModel;
import com.dalrevo.healing.widget.ClassCommentPopup;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.BaseListBinding;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.SubscriptionManager;

public class EvaluateFragment extends BaseFragment<BaseListBinding, EvaluateViewModel> {
    private LoadService loadService;
    /**
     * size is the page size, current is the 1-based page last requested, and courseId is the
     * course last received from RxBus (0 until then).
     */
    private int size = 10, current = 1, courseId = 0;
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //视图
        return R.layout.fragment_video_evaluate;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The subscription is made first. Delivery is posted to the main looper through observeOn,
        // so a handled event runs only after initData has finished and loadService is set.
        initCourseIdRefreshData();
        HintCallback hintCallback = new HintCallback.Builder()
                .setHintImg(R.mipmap.blank)
                .setSubTitle("暂无评论")
                .build();
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build()
                .register(binding.refreshLayout, (Callback.OnReloadListener) v -> initCourseCommonList(courseId));
        //上下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh always restarts at page 1.
            current = 1;
            viewModel.getCourseCommentList(courseId, size, current);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request, so after page 1 the next load-more
            // asks for page 2.
            current = current + 1;
            viewModel.getCourseCommentList(courseId, size, current);
        });
    }

    @Override
    public EvaluateViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(EvaluateViewModel.class);
    }

    private void initCourseIdRefreshData() {
        mSubscription = RxBus.getDefault()
                .toObservable(EventEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCallBackQualifitionEntity -> {
                    if (loginCallBackQualifitionEntity.getType() == 10050) {
                        LogUtils.e("EvaluateFragment", "initCourseIdRefreshData-->" + loginCallBackQualifitionEntity.getCourseSectionEntity());
                        // The id is stored first so that later refreshes, load-more calls and the
                        // comment popup use the same course.
                        courseId = loginCallBackQualifitionEntity.getCourseId();
                        initCourseCommonList(courseId);
                    } else if (loginCallBackQualifitionEntity.getType() == 10061) {
                        current = 1;
                        viewModel.getCourseCommentList(courseId, size, current);
                    }
                });
        //将订阅关系添加到管理器中
        SubscriptionManager.add(mSubscription);

    }

    //请求列表数据
    private void initCourseCommonList(int courseId) {
        // The loading view is shown first and the page is reset, so a new course always starts
        // from page 1.
        loadService.showCallback(LoadingCallback.class);
        current = 1;
        viewModel.getCourseCommentList(courseId, size, current);
    }

    @Override
    public void initViewObservable() {
        viewModel.loadCallback.observe(this, status -> {
            // Null means data arrived: the content is shown and both refresh and load-more are
            // ended. Any other value is the callback class to show, and both are ended as failed.
            if (status == null) {//数据加载完成
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();//完成刷新
                binding.refreshLayout.finishLoadMore();//完成加载
            } else {
                loadService.showCallback(status);
                binding.refreshLayout.finishRefresh(false);//完成刷新失败
                binding.refreshLayout.finishLoadMore(false);//完成加载失败
            }
        });

        //评论项目点击逻辑处理
        viewModel.myComment.observe(this, entity -> {
            ClassCommentPopup mClassCommentPopup = new ClassCommentPopup(getActivity());
            mClassCommentPopup.setData(courseId, entity);
            // The lambda's courseId and courseType come from the popup; they are not the
            // fragment's field.
            mClassCommentPopup.setSubmitOnClickListener((courseId, courseType) -> viewModel.saveComment(courseId, courseType));

            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .setPopupCallback(new ClassCommentPopupListener(this, mClassCommentPopup))
                    .asCustom(mClassCommentPopup)
                    .show();
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.e("EvaluateFragment", "onHiddenChanged-->" + hidden);
    }

    @Override
    public void onDestroy() {
        // The RxBus subscription is removed before the base class is destroyed.
        unsubscribe();//取消订阅
        super.onDestroy();
    }

    /**
     * 取消订阅
     */
    public void unsubscribe() {
        // Removes the subscription from the SubscriptionManager, where initCourseIdRefreshData
        // registered it.
        SubscriptionManager.remove(mSubscription);
    }

}
