/*
 * Loads the issue list of a project and reports the outcome through two events: issueList carries
 * the data or null, and loadCallbackClass names the load-state page to show, with null meaning
 * success. A failed response flagged by isLogin instead closes the screen, clears the saved token
 * and opens LoginActivity.
 */
package com.dalrevo.healing.ui.project.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ProjectDetailEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import java.util.List;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class VPProjectViewModel extends ToolbarViewModel<HealingRepository> {

    public SingleLiveEvent<Class> loadCallbackClass = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ProjectDetailEntity>> issueList = new SingleLiveEvent<>();

    public VPProjectViewModel(Application application, HealingRepository model) {
        super(application, model);
    }

    public void getIssueListByProjectId(int projectId) {
        // A new event object is created on every call, so observers must attach to issueList after
        // calling this to receive its result.
        issueList = new SingleLiveEvent<>();

        addSubscribe(model.getIssueListByProjectId(projectId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(baseResponse -> {
                    LogUtils.e("VPProjectViewModel", "getIssueListByProjectId-->" + baseResponse);
                    if (baseResponse.isOk()) {
                        List<ProjectDetailEntity> issueList = baseResponse.getList();
                        // A successful response with a null or empty list is shown as the empty
                        // state rather than as an error.
                        if (issueList == null || issueList.size() <= 0) {
                            this.issueList.setValue(null);
                            loadCallbackClass.setValue(EmptyCallback.class);
                        } else {
                            loadCallbackClass.setValue(null);
                            this.issueList.setValue(issueList);
                        }
                    } else {
                        // Any other failed response, like any thrown error below, leaves the list
                        // null and shows the error page.
                        if (baseResponse.isLogin()) {
                            finish();
                            model.clearSaveUserToken();
                            startActivity(LoginActivity.class);
                        } else {
                            this.issueList.setValue(null);
                            loadCallbackClass.setValue(ErrorCallback.class);
                        }
                    }

                }, throwable -> {
                    this.issueList.setValue(null);
                    loadCallbackClass.setValue(ErrorCallback.class);
                }));
    }


    /**
     * Sets the toolbar title and hides the right-hand icon.
     */
    public void initToolbar() {
        setTitleText("心理文章");
        setRightIconVisible(View.GONE);
    }


}
