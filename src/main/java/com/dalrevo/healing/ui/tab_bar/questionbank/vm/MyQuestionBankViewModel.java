/*
 * Backs the question bank tab by loading the user's question banks, then loading exercise
 * statistics for one chosen bank. It also keeps that bank's order id and bank id for the three
 * click commands, which pass them to QuestionWebViewActivity. getAllMyQuestionBank publishes the
 * bank list through questionBanks. tabCheckedPosition reads that list back, picks a bank and calls
 * getQuestionBankStatistics, which stores the ids, sets statisticsVisibility and publishes
 * exercises. Page state for LoadSir goes out through callbackClass. The commands only read the
 * ids, so until a bank is chosen or the setters run they send the initial 0.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.QuestionBankEntity;
import com.dalrevo.healing.entity.QuestionBankExercisesEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.webview.QuestionWebViewActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class MyQuestionBankViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Ids of the selected bank, written by getQuestionBankStatistics through the setters and read
     * by the three click commands.
     */
    private int orderId = 0;
    private int questionBankId = 0;

    /**
     * LoadSir callback class for the view to show. It carries HintCallback for an empty list or a
     * 500 code, the class picked by ErrorCallbackResolver on a thrown error, and null once
     * statistics rows arrive.
     */
    public SingleLiveEvent<Class> callbackClass = new SingleLiveEvent<>();

    /**
     * VISIBLE when the testCount given to getQuestionBankStatistics is positive. It is set before
     * the request so the empty-result branch can read it.
     */
    public ObservableInt statisticsVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> questionCourseName = new ObservableField<>();

    /**
     * One-shot event with the loaded banks; tabCheckedPosition also reads its current value back
     * as the list to pick from.
     */
    public SingleLiveEvent<List<QuestionBankEntity>> questionBanks = new SingleLiveEvent<>();

    /**
     * Statistics rows of the selected bank; set to null when the bank has tests but no rows.
     */
    public SingleLiveEvent<List<QuestionBankExercisesEntity>> exercises = new SingleLiveEvent<>();

    /**
     * 真题卷点击事件
     */
    public BindingCommand onRealExamClick = new BindingCommand(() -> {
        LogUtils.e("devlog", "call-->真题卷");
        // All three commands build the same bundle and differ only in the type value. The ids come
        // from the last bank selected.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putInt("orderId", getOrderId());
        bundle.putInt("questionBankId", getQuestionBankId());
        startActivity(QuestionWebViewActivity.class, bundle);
    });

    /**
     * 错题本点击事件
     */
    public BindingCommand onWrongQuestionClick = new BindingCommand(() -> {
        LogUtils.e("devlog", "call-->错题本");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putInt("orderId", getOrderId());
        bundle.putInt("questionBankId", getQuestionBankId());
        startActivity(QuestionWebViewActivity.class, bundle);
    });

    /**
     * 收藏夹点击事件
     */
    public BindingCommand onFavoriteClick = new BindingCommand(() -> {
        LogUtils.e("devlog", "call-->收藏夹");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putInt("orderId", getOrderId());
        bundle.putInt("questionBankId", getQuestionBankId());
        startActivity(QuestionWebViewActivity.class, bundle);
    });

    public MyQuestionBankViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * 获取我的題庫
     */
    public void getAllMyQuestionBank() {
        // Requests the bank list with the stored SSO token; addSubscribe keeps the resulting
        // Disposable in the base view model.
        addSubscribe(model.getListQuestionBanks(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("devlog", "getAllMyQuestionBank-->" + response);
                    // Code 200 with a non-empty list publishes it. Code 200 with a null or empty
                    // list, or code 500, shows the hint page. Code 401 clears the saved token and
                    // opens LoginActivity. Any other code changes nothing.
                    if (response.getCode() == 200) {
                        List<QuestionBankEntity> dataList = response.getList();
                        if (null != dataList && dataList.size() > 0) {
                            questionBanks.setValue(dataList);
                        } else {
                            callbackClass.setValue(HintCallback.class);
                        }
                    } else if (response.getCode() == 401) {
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else if (response.getCode() == 500) {
                        callbackClass.setValue(HintCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("devlog", "countSubjectRecordStatisticsData-->" + throwable.toString());
                    // A thrown error is mapped to a page class by
                    // ErrorCallbackResolver.disposeErrorLog.
                    callbackClass.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    public LoadSir getLoadSir() {
        // The hint page asks the user to contact their class teacher to set up a bank; it is the
        // HintCallback that callbackClass selects for empty results.
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无内容，请联系班主任配置题库")
                .setHintImg(R.mipmap.ic_empty)
                .build();
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();
    }

    public int getOrderId() {
        return orderId;
    }

    public int getQuestionBankId() {
        return questionBankId;
    }

    /**
     * 获取题库统计
     *
     * @param orderId      订单
     * @param questionBank 题库
     */
    public void getQuestionBankStatistics(int orderId, int questionBank, int testCount) {
        // The ids are stored before the request, so the click commands use the new bank even if
        // the request fails.
        setOrderId(orderId);
        setQuestionBankId(questionBank);
        // Example: a testCount of 2 gives VISIBLE, while 0 or a negative count gives GONE.
        if (testCount > 0) {
            statisticsVisibility.set(View.VISIBLE);
        } else {
            statisticsVisibility.set(View.GONE);
        }
        addSubscribe(model.getQuestionBankStatistics(orderId, questionBank, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    // Only code 200 is handled; other codes leave page state and exercises as they
                    // were.
                    if (response.getCode() == 200) {
                        List<QuestionBankExercisesEntity> dataList = response.getList();
                        if (null != dataList && dataList.size() > 0) {
                            callbackClass.setValue(null);
                            exercises.setValue(dataList);
                        } else {
                            // For empty statistics, a bank with no tests (GONE) shows the hint
                            // page. A bank with tests (VISIBLE) clears the page and sets exercises
                            // to null, replacing the previous bank's rows.
                            if (statisticsVisibility.get() == View.GONE) {
                                callbackClass.setValue(HintCallback.class);
                            } else {
                                callbackClass.setValue(null);
                                exercises.setValue(null);
                            }
                        }
                    }
                }, throwable -> {
                    LogUtils.e("devlog", "countSubjectRecordStatisticsData-->" + throwable.toString());
                    callbackClass.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setQuestionBankId(int questionBankId) {
        this.questionBankId = questionBankId;
    }

    /**
     * 切换题库
     *
     * @param position 题库的index
     */
    public void tabCheckedPosition(int position) {
        // Does nothing until a list has been published. An out-of-range position falls back to
        // index 0: with 3 banks, position 5 or -1 selects the first bank. getAllMyQuestionBank
        // publishes only non-empty lists, so index 0 exists for those.
        if (null != questionBanks.getValue()) {
            if (position < 0 || position >= questionBanks.getValue().size()) {
                position = 0;
            }
            QuestionBankEntity bank = questionBanks.getValue().get(position);
            LogUtils.e("devlog", "tabCheckedPosition-1->" + bank);
            getQuestionBankStatistics(bank.getOrderId(), bank.getId(), bank.getSimulationTestCount());
        }
    }

}
