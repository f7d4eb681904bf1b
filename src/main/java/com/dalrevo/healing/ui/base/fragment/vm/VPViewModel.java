/*
 * View model for the pager screen: it sets a fixed title, hides the right icon and back button,
 * and opens the download activity from a bound command. It also loads article categories from the
 * repository and publishes them as a one-shot event, with an extra first entry added, or null when
 * loading fails.
 */
package com.dalrevo.healing.ui.base.fragment.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.view.View;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ArticleTitleEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.download.DownloadCourseActivity;

import java.util.List;

import unnamed.RxTransformers;

public class VPViewModel extends ToolbarViewModel<HealingRepository> {

    /**
     * Receives the category list after a 200 response, and null after any other code or an error,
     * so observers must handle null.
     */
    public SingleLiveEvent<List<ArticleTitleEntity>> articleTitles = new SingleLiveEvent<>();

    //下载按键点击观察者
    public BindingCommand downloadCommand = new BindingCommand(() -> {
        startActivity(DownloadCourseActivity.class);
    });

    public VPViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getArticleTitle() {
        addSubscribe(model.getArticleTitle().compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())         //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(response -> {
                    // Example: a response with two categories produces three entries, and the
                    // first is the added "all articles" entry with an empty code.
                    if (response.getCode() == 200) {
                        List<ArticleTitleEntity> list = response.getList();
                        ArticleTitleEntity titleEntity = new ArticleTitleEntity();
                        titleEntity.setName("全部文章");
                        titleEntity.setCode("");
                        // Inserting at index 0 changes the list taken from the response, so that
                        // list must allow adding.
                        list.add(0, titleEntity);
                        articleTitles.setValue(list);
                    } else {
                        articleTitles.setValue(null);
                    }
                }, throwable -> {
                    articleTitles.setValue(null);
                })
        );
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("愈见心理");
        //初始化图标
        setRightIconVisible(View.GONE);
        // Called from BasePagerFragment.initData, so the toolbar is set once the fragment's data
        // setup runs.
        setIvBackVisibleObservable( View.GONE);
    }
}
