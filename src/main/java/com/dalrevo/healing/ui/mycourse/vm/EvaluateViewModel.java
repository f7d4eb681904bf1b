/*
 * Pages a course's comments into commentItems and handles the user's own comment. Each list entry
 * is wrapped in an EvaluateItemViewModel that holds this view model. getCourseCommentList also
 * stores the course id that writeCommentCommand later passes to echoCourseComment.
 * echoCourseComment turns the server's copy of the user's comment into a ClassCommentEntity on
 * myComment, and saveComment sends a new or edited comment. The list, echo and save calls send a
 * 401 to LoginActivity after clearing the token, while likes and unlikes only log or toast.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import com.dalrevo.healing.BR;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ClassCommentEntity;
import com.dalrevo.healing.entity.CommentSubmitEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.SectionCommentEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class EvaluateViewModel extends BaseViewModel<HealingRepository> {

    /**
     * null shows the list, HintCallback an empty first page, and ErrorCallback a failed load.
     */
    public SingleLiveEvent<Class> loadCallback = new SingleLiveEvent<>();
    /**
     * The user's existing comment, ready for editing, or null when the server returns none.
     */
    public SingleLiveEvent<ClassCommentEntity> myComment = new SingleLiveEvent<>();
    /**
     * Grows by one item per returned comment on each page, and is cleared only when page 1 returns
     * data.
     */
    public ObservableList<EvaluateItemViewModel> commentItems = new ObservableArrayList<>();
    // 3 is the data binding variable id of the item view model
    public ItemBinding<EvaluateItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.course_evaluate_list_item);
    /**
     * Bound to the write-comment bar: loads the user's own comment for the courseId last passed
     * to getCourseCommentList, which sets myComment and so opens the comment popup. Before that
     * call courseId is 0.
     */
    public BindingCommand writeCommentCommand = new BindingCommand<>(() -> echoCourseComment(this.courseId));
    private int courseId;

    public EvaluateViewModel(Application application, HealingRepository model) {
        super(application, model);
    }

    /**
     * An update sends the single entity as a JSON object to updateComment. A new comment is
     * wrapped in a one-element list and sent as a JSON array to saveComment, so the two endpoints
     * take different body shapes.
     */
    public void saveComment(ClassCommentEntity entity, boolean isUpdate) {
        Observable<BaseResponse<CommentSubmitEntity>> observable;
        if (isUpdate) {
            Gson gs = new Gson();
            String obj = gs.toJson(entity);
            LogUtils.e("nan", "createPay---------obj-->" + obj);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);
            observable = model.updateComment(body, model.getUserSSOToken());
        } else {
            List<ClassCommentEntity> classCommentEntityList = new ArrayList<>();
            classCommentEntityList.add(entity);
            Gson gs = new Gson();
            String obj = gs.toJson(classCommentEntityList);
            LogUtils.e("nan", "createPay---------obj-->" + obj);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj);
            observable = model.saveComment(body, model.getUserSSOToken());
        }
        // The dialog opens on subscribe and is dismissed by either the error handler or the
        // completion handler.
        addSubscribe(observable.compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog()).subscribe((Consumer<BaseResponse<CommentSubmitEntity>>) response -> {

                    LogUtils.e("nan", "APP端用户评价新增-->" + response.toString());
                    if (response.isOk()) {
                        // Success only posts event 10061 on RxBus. Nothing here reloads
                        // commentItems or myComment, so any refresh is left to RxBus subscribers.
                        RxBus.getDefault().post(new EventEntity(10061));
                    } else {
                        if (response.getCode() == 401) {
                            finish();
                            ((HealingRepository) model).clearSaveUserToken();
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils2.showShort("提交失败");
                        }

                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    dismissDialog();
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }, () -> {
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }

    /**
     * Sends a like. A response code of 201 shows the server's message as a toast; other responses
     * are only logged.
     */
    public void praiseComment(int commentId) {
        addSubscribe(model.like(commentId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((Consumer<BaseResponse<String>>) response -> {
                    LogUtils.e("nan", "APP端点赞-->" + response.toString());
                    if (response.getCode() == 201) {
                        ToastUtils2.showShort(response.getMsg());
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }));
    }

    /**
     * The unlike result is only logged, and no item state changes here.
     */
    public void unPraiseComment(int commentId) {
        addSubscribe(model.unlike(commentId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((Consumer<BaseResponse<String>>) response -> {
                    LogUtils.e("nan", "APP端取消点赞-->" + response.toString());
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }));
    }

    //拉取评论列表
    public void getCourseCommentList(int courseId, int pageSize, int pageIndex) {
        // Kept for writeCommentCommand.
        this.courseId = courseId;
        // pageIndex starts at 1, and the page size and index go to the server unchanged.
        addSubscribe(model.commentList(courseId, pageSize, pageIndex, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((Consumer<BaseResponse<SectionCommentEntity>>) response -> {
                    LogUtils.e("nan", "getCourseCommentList-->" + response.toString());
                    if (response.isOk()) {
                        List<SectionCommentEntity> lists = response.getList();
                        if (lists != null && lists.size() > 0) {
                            loadCallback.setValue(null);
                            // Page 1 with data replaces the list and clears the ItemBinding
                            // extras, while later pages append. Two pages of 10 leave 20 items,
                            // and reloading page 1 resets the list to its 10.
                            if (pageIndex == 1) {
                                commentItems.clear();
                                itemBinding.clearExtras();
                            }
                            for (SectionCommentEntity commentEntity : lists) {
                                EvaluateItemViewModel evaluateItemViewModel = new EvaluateItemViewModel(this, commentEntity);
                                commentItems.add(evaluateItemViewModel);
                            }
                        } else {
                            // An empty later page just means there is nothing more, so the content
                            // stays shown. An empty first page shows the hint.
                            if (pageIndex > 1) {
                                loadCallback.setValue(null);
                            } else {
                                loadCallback.setValue(HintCallback.class);
                            }
                        }
                    } else {
                        if (response.getCode() == 401) {
                            finish();
                            ((HealingRepository) model).clearSaveUserToken();
                            startActivity(LoginActivity.class);
                        } else {
                            loadCallback.setValue(ErrorCallback.class);
                        }
                    }
                }, throwable -> {
                    // Every error shows ErrorCallback without a toast, so its reload listener in
                    // EvaluateFragment is the way back.
                    loadCallback.setValue(ErrorCallback.class);
                }));


    }

    /**
     * Fetches the user's own comment for the course. Its text, level, course id and id are copied
     * into a ClassCommentEntity, the type saveComment accepts.
     */
    public void echoCourseComment(int courseId) {
        addSubscribe(model.echoCourseComment(courseId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).doOnSubscribe(disposable -> showDialog()).subscribe((Consumer<BaseResponse<CommentSubmitEntity>>) response -> {
                    LogUtils.e("nan", "APP端课程用户评价回显-->" + response.toString());
                    if (response.isOk()) {
                        CommentSubmitEntity comment = response.getItem();
                        if (comment != null) {
                            ClassCommentEntity entity = new ClassCommentEntity();
                            entity.setCommentContent(comment.getCommentContent());
                            entity.setCommentLevel(comment.getCommentLevel());
                            entity.setCourseId(comment.getCourseId());
                            entity.setId(comment.getId());
                            myComment.setValue(entity);
                        } else {
                            // null tells observers the user has no comment yet.
                            myComment.setValue(null);
                        }
                    } else {
                        // Non-ok codes other than 401 leave myComment unchanged and show nothing.
                        if (response.getCode() == 401) {
                            finish();
                            ((HealingRepository) model).clearSaveUserToken();
                            startActivity(LoginActivity.class);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    dismissDialog();
                    ToastUtils2.showShort("网络错误，请稍后再试~");
                }, () -> {
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }

}
