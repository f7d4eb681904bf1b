/*
 * Fetches one tab's articles page by page and keeps them as row view models for a data-bound list.
 * The caller passes the tab code, the page size and a page number that starts at 1. items and
 * itemBinding feed the item_article layout. loadCallbackClass is a one-shot signal that tells the
 * screen which LoadSir page to show.
 */
package com.dalrevo.healing.ui.tab_bar.article.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ArticleEntity;
import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

/**
 * One tab's paged article list: page 1 replaces the rows, later pages append.
 */
public class ArticleViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Null shows the list; otherwise the LoadSir callback to show (HintCallback when page 1 is
     * empty, ErrorCallback on failure).
     */
    public SingleLiveEvent<Class> loadCallbackClass = new SingleLiveEvent<>();

    public ObservableList<ArticleItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row binds to item_article through its viewModel variable.
     */
    public ItemBinding<ArticleItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_article);

    public ArticleViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * This class keeps no page state: the caller tracks current and must send 1 for a refresh.
     */
    public void getAllArticle(String code, int size, int current) {
        addSubscribe(model.getAllArticle(code, size, current)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((BaseResponse<ArticleEntity> response) -> {
                    LogUtils.e("ArticleViewModel", "getAllArticle-->" + response);
                    if (response.isOk()) {
                        List<ArticleEntity> list = response.getList();
                        if (list != null && list.size() > 0) {
                            loadCallbackClass.setValue(null);
                            // Only page 1 clears the rows, so a refresh replaces them and later
                            // pages append. For example, pages 1 and 2 of size 10 give 20 rows.
                            if (current == 1) {
                                items.clear();
                            }
                            for (ArticleEntity article : list) {
                                items.add(new ArticleItemViewModel(this, article));
                            }
                        } else if (current > 1) {
                            loadCallbackClass.setValue(null);
                        } else {
                            loadCallbackClass.setValue(HintCallback.class);
                        }
                    } else if (response.isLogin()) {
                        // Unlike ArticleDetailViewModel, no finish() follows the login redirect.
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        // A failed server status shows the error page, and so does a failed
                        // request in the error lambda below.
                        loadCallbackClass.setValue(ErrorCallback.class);
                    }
                }, throwable -> loadCallbackClass.setValue(ErrorCallback.class)));
    }
}
