/*
 * Loads one article by id from the repository and exposes it to the detail screen. Text fields
 * bind directly, and the HTML body goes out as a one-shot event. loadCallbackClass tells the
 * screen which LoadSir page to show. The labels and read count are not refetched: they come from
 * the caller, which takes them from the list row.
 */
package com.dalrevo.healing.ui.tab_bar.article.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ArticleDetailEntity;
import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import unnamed.LogUtils;
import unnamed.RxTransformers;

/**
 * One article: its title, label and read count line, date, and HTML body for the WebView.
 */
public class ArticleDetailViewModel extends ToolbarViewModel<HealingRepository> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> articleStatus = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public SingleLiveEvent<String> articleContent = new SingleLiveEvent<>();
    /**
     * Null shows the page; otherwise the LoadSir callback to show.
     */
    public SingleLiveEvent<Class> loadCallbackClass = new SingleLiveEvent<>();

    public ArticleDetailViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void initToolbar(int type) {
        // type 0 is an article of the article tabs, type 1 a message of the index page.
        setTitleText(type == 1 ? "消息详情" : "文章详情");
        setRightIconVisible(View.GONE);
    }

    public void getArticleDetailById(int articleId, String labels, int type, int articlePV) {
        // addSubscribe ties the request to this view model's lifetime, so it is disposed when the
        // view model is cleared.
        addSubscribe(model.getArticleDetailById(articleId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((BaseResponse<ArticleDetailEntity> response) -> {
                    LogUtils.e("ArticleDetailViewModel", "getArticleDetailById-->" + response);
                    if (response.isOk()) {
                        ArticleDetailEntity item = response.getItem();
                        if (item != null) {
                            // Null switches the screen back to the content page before the fields
                            // are filled.
                            loadCallbackClass.setValue(null);
                            title.set(item.getTitle());
                            createTime.set(item.getCreateTime());
                            // For labels "冥想" and articlePV 1200 this gives "冥想  1200阅读". Null
                            // labels give "  1200阅读".
                            articleStatus.set((labels == null ? "" : labels) + "  " + articlePV + "阅读");
                            articleContent.setValue(item.getContent());
                        } else {
                            // An OK response with no item counts as empty, not as an error.
                            loadCallbackClass.setValue(EmptyCallback.class);
                        }
                    } else if (response.isLogin()) {
                        // A login response clears the stored token, opens the login screen and
                        // closes this one.
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        // Any other server status shows the error page, and so does a failed
                        // request in the error lambda below.
                        loadCallbackClass.setValue(ErrorCallback.class);
                    }
                }, throwable -> loadCallbackClass.setValue(ErrorCallback.class)));
    }
}
