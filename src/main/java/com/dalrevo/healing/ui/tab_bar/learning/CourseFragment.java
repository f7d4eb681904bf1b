/*
 * Hosts the course tab screen. It binds the fragment_course layout to a CourseViewModel built
 * through the app factory, then drives load state and refresh from that view model. requestData
 * registers a LoadSir wrapper over the refresh layout and starts the first fetch.
 * initViewObservable turns the view model's pageStatus into a loading, error, hint or content
 * view, and turns scrollToTop into a jump to the list head. Retry clicks, pull-to-refresh and the
 * first load all call getMyCourse, so every result comes back through the same pageStatus
 * observer.
 */
package com.dalrevo.healing.ui.tab_bar.learning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.learning.vm.CourseViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.LogUtils;
import unnamed.FragmentCourseBinding;

public class CourseFragment extends BaseFragment<FragmentCourseBinding, CourseViewModel> {
    private LoadService loadService;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        initImmersionBar();
        requestData();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    private void requestData() {

        // The retry lambda reads loadService only when clicked, which is after this assignment has
        // finished, so the field is set by then; it shows the loading callback again before
        // refetching.
        loadService=viewModel.getLoadSir().register(binding.refreshLayout,view -> {
            //点击重试
            loadService.showCallback(LoadingCallback.class);
            viewModel.getMyCourse();
        });
        loadService.showCallback(LoadingCallback.class);
        viewModel.getMyCourse();


        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Pull-to-refresh calls getMyCourse directly without showing the loading callback, so only
        // the refresh header shows progress until pageStatus finishes it.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getMyCourse());
    }



    @Override
    public CourseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(CourseViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // A null class means success: content is shown and the refresh finishes normally. Any
        // other class is shown as that LoadSir callback and the refresh is finished with false.
        // This observer uses loadService, so requestData must have registered it before pageStatus
        // first emits.
        viewModel.pageStatus.observe(this, clazz -> {
            if (clazz == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(clazz);
                binding.refreshLayout.finishRefresh(false);
            }
        });

        viewModel.scrollToTop.observe(this,scrollToTop -> {
            LogUtils.e("CourseFragment","initViewObservable-->"+scrollToTop);
            // Only true scrolls; false is emitted when the today group opens to its full list and
            // leaves the position as it is.
            if(scrollToTop){
                binding.recyclerView.scrollToPosition(0);
            }
        });

    }
}
