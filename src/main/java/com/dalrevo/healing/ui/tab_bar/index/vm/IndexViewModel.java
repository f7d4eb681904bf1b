/*
 * Home tab view model that fills the index screen from repository calls and from fixed local data.
 * Each load method subscribes through the scheduler and exception transformers, then writes
 * results into SingleLiveEvent fields or observable item lists that the bound views observe.
 * getProjectList and listRecommendGoods both report their outcome through finishRefreshEvent: null
 * means content was shown, and EmptyCallback or ErrorCallback classes name the state to show.
 * listRecommendGoods stores the tab groups in secondGoodsListx, which tabCheckedPosition later
 * reads to rebuild goodsItems, so tab switching does nothing until that call has delivered a
 * non-null list.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvDetailEntity;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.entity.ArticleEntity;
import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.entity.GoodsListEntity;
import com.dalrevo.healing.entity.IndexTeacher;
import com.dalrevo.healing.entity.ProjectEntity;
import com.dalrevo.healing.entity.RecommendGoodsEntity;
import com.dalrevo.healing.entity.SecondGoodsListEntity;
import com.dalrevo.healing.ui.mall.MallBaseActivity;
import com.dalrevo.healing.ui.tab_bar.article.ArticleBaseActivity;
import com.dalrevo.healing.ui.webview.CommonWVActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.AppContext;

/**
 * Every network load is passed to addSubscribe from the base class, and its result is applied
 * inside the subscribe callbacks after the scheduler transformer.
 */
public class IndexViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Item type keys given to multiItemType in listRecommendGoods and compared in vipItemBinding;
     * an item carrying any other key gets no layout set by that binding.
     */
    private static final String MULTI_RECYCLE_TYPE_HEAD = "head";

    private static final String MULTI_RECYCLE_TYPE_HEAD_CONTENT = "head_content";

    private static final String MULTI_RECYCLE_TYPE_MAIN_INDEX_DETAIL = "main_index_detail";

    /**
     * Carries a Class rather than data. It is null after a successful load, EmptyCallback.class
     * when the response had no content, and ErrorCallback.class or the class chosen by
     * ErrorCallbackResolver on failure. getProjectList and listRecommendGoods share it, so
     * whichever finishes last sets the state observers see.
     */
    public SingleLiveEvent<Class> finishRefreshEvent = new SingleLiveEvent<>();

    /**
     * Copy of the goods shown in goodsItems. It is replaced with a new list, not cleared, on each
     * rebuild, so a reference taken earlier keeps the old contents.
     */
    public List<GoodEntity> goodEntities = new ArrayList<>();

    /**
     * Tab groups of the listGoods section, set in listRecommendGoods (possibly to null) and read
     * by tabCheckedPosition.
     */
    public SingleLiveEvent<List<SecondGoodsListEntity>> secondGoodsListx = new SingleLiveEvent<>();

    /**
     * The visibility events carry View.VISIBLE or View.GONE; course visibility follows whether
     * bannerGoods has a first goods entry.
     */
    public SingleLiveEvent<Integer> indexCourseVisibility = new SingleLiveEvent<>();

    /**
     * Goods and tabs visibility are always set together, from whether listGoods has a first goods
     * entry.
     */
    public SingleLiveEvent<Integer> indexGoodsVisibility = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> indexTabsVisibility = new SingleLiveEvent<>();

    /**
     * VISIBLE only when getAllIndexMessage received a non-empty list; an empty result, a non-ok
     * response or an error sets GONE.
     */
    public SingleLiveEvent<Integer> indexMessageVisibility = new SingleLiveEvent<>();

    /**
     * At most five banner details, highest sort first, or null when none qualify or the request
     * failed.
     */
    public SingleLiveEvent<List<AdvDetailEntity>> bannerAdvList = new SingleLiveEvent<>();

    public SingleLiveEvent<List<ArticleEntity>> indexMessageList = new SingleLiveEvent<>();

    public BindingCommand mallCommand = new BindingCommand<>(() ->
            startActivity(MallBaseActivity.class));

    /**
     * Opens the shared web view screen with a url string and an int type in the bundle;
     * h5ActivityCommand uses the same two keys with a different type.
     */
    public BindingCommand trialClassCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://online.app.example/#/index/courseList");
        bundle.putInt("type", 8);
        startActivity(CommonWVActivity.class, bundle);
    });

    public BindingCommand articlesCommand = new BindingCommand<>(() ->
            startActivity(ArticleBaseActivity.class));

    /**
     * Builds a release-type mini program launch request and sends it through the api client
     * created in the constructor; liveCubeCommand differs only in the user name.
     */
    public BindingCommand meditationCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
            req2.userName = "MEDITATION_MINI_PROGRAM_ID"; // 填小程序原始id
            req2.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req2);
        }
    });

    public BindingCommand liveCubeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
            req2.userName = "LIVE_CUBE_MINI_PROGRAM_ID"; // 填小程序原始id
            req2.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req2);
        }
    });

    public BindingCommand h5ActivityCommand = new BindingCommand<>(()->{
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bridging.app.example/#/home");
        bundle.putInt("type", 5);
        startActivity(CommonWVActivity.class, bundle);
    });

    public List<IndexTeacher> indexTeacherList;
    /**
     * Assigned once in the constructor; the command lambdas read it only when invoked, which is
     * after construction has finished.
     */
    private final IWXAPI api;
    public IndexViewModel(Application application, HealingRepository model) {
        super(application, model);
        api = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID");
        // Must run in the constructor because getTeacherList iterates indexTeacherList without a
        // null check.
        initTeacherList();
    }


    /**
     * Builds six fixed entries; the loop index selects each one through the switch, so list order
     * equals case order, and since every index 0 to 5 has a case, no null is added.
     */
    private void initTeacherList() {
        indexTeacherList = new ArrayList<>();

        // first argument is the teacher's avatar drawable id
        for (int i = 0; i < 6; i++) {
            IndexTeacher teacher = null;
            switch (i) {
                case 0:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_2, "张明", "中国妇专委特邀心理评论专家",
                                                                "教育部直属大学特邀心理培训师", "高级企业EAP执行师");
                    break;
                case 1:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_1, "李华", "心理健康教育专业硕士",
                                                                "北京联合大学心理学系外聘讲师", "WMECA 催眠培训师");
                    break;
                case 2:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_4, "王芳", "国家二级心理咨询师",
                                                                "婚姻家庭咨询师", "西南空管局特邀员工心理援助指导师");
                    break;
                case 3:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_6, "刘洋", "北京大学心理学学士",
                                                                "中国心理卫生协会会员", "OH卡牌培训师");
                    break;
                case 4:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_3, "陈静", "北京师范大学心理学硕士",
                                                                "北京妇联家庭教育讲师", "中国TA人际沟通分析学认证组成员");
                    break;
                case 5:
                    teacher = new IndexTeacher(R.mipmap.index_teacher_5, "杨帆", "北京阿尼玛精神分析中心主任",
                                                                "精神分析取向心理治疗师", "原北京回龙观医院临床心理科医生");
                    break;
            }
            indexTeacherList.add(teacher);
        }

    }


    /**
     * Requests the index messages. A non-empty list makes the section visible and is posted to
     * indexMessageList, while the other outcomes hide the section without posting a new list.
     */
    public void getAllIndexMessage() {
        addSubscribe(model.getAllIndexMessage()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entityBaseResponse -> {
                    LogUtils.e("ArticleViewModel", "getAllArticle-->" + entityBaseResponse);
                    if (entityBaseResponse.isOk()) {
                        List<ArticleEntity> indexMessageList = entityBaseResponse.getList();
                        if (indexMessageList != null && indexMessageList.size() > 0) {
                            indexMessageVisibility.setValue(View.VISIBLE);
                            // The this qualifier is needed because the local variable shadows the
                            // field of the same name.
                            this.indexMessageList.setValue(indexMessageList);
                        } else {
                            indexMessageVisibility.setValue(View.GONE);
                        }
                    } else {
                        indexMessageVisibility.setValue(View.GONE);
                    }
                }, throwable -> {
                    LogUtils.e("IndexViewModel", "getAllIndexMessage-->" + throwable.toString());
                    indexMessageVisibility.setValue(View.GONE);
                }));
    }

    /**
     * Flattens the current activities into banner entries. Only details whose activity type equals
     * 3 are kept, each tagged with its parent activity's id before sorting and trimming.
     */
    public void getBannerActivityList() {
       addSubscribe(model.getCurrentActivity()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((entityBaseResponse) -> {
                    LogUtils.e("nan", "getBannerActivityList-->" + entityBaseResponse);
                    List<AdvEntity> list = (List<AdvEntity>) entityBaseResponse.getList();
                    if (entityBaseResponse.isOk() && list != null && list.size() > 0) {
                        List<AdvDetailEntity> indexBanner = new ArrayList<>();
                        for (AdvEntity advEntity : list) {
                            List<AdvDetailEntity> activityDetails = advEntity.getActivityDetails();
                            if (activityDetails != null && activityDetails.size() > 0) {
                                for (AdvDetailEntity advDetailEntity : activityDetails) {
                                    if (advDetailEntity.getActivityType() == 3) {
                                        // Copies the parent activity id onto the detail object
                                        // from the response itself.
                                        advDetailEntity.setActivityId(advEntity.getId());
                                        indexBanner.add(advDetailEntity);
                                    }
                                }
                            }
                        }
                        // Orders by sort descending: when o2 has the larger sort the comparator
                        // returns 1, so o1 moves after it, and sorts 3, 9, 7 become 9, 7, 3.
                        Collections.sort(indexBanner, (o1, o2) -> o2.getSort() - o1.getSort() > 0 ? 1 : -1);
                        LogUtils.e("nan", "getBannerActivityList-->" + indexBanner);
                        // Keeps the first five entries by position; with eight matching details,
                        // indexes 0 to 4 go into list1 and the other three are dropped.
                        if (indexBanner.size() > 5) {
                            List<AdvDetailEntity> list1 = new ArrayList<>();
                            for (AdvDetailEntity advDetailEntity : indexBanner) {
                                if (indexBanner.indexOf(advDetailEntity) < 5) {
                                    list1.add(advDetailEntity);
                                }
                            }
                            bannerAdvList.setValue(list1);
                        } else {
                            // An empty result is posted as null, like the non-ok and error
                            // branches, so observers see a single no-banner value.
                            bannerAdvList.setValue(indexBanner.size() > 0 ? indexBanner : null);
                        }
                    } else {
                        bannerAdvList.setValue(null);
                    }
                }, (throwable) -> {
                    bannerAdvList.setValue(null);
                    LogUtils.e("nan", "getCurrentActivity-->" + throwable.toString());
                }));
    }

    //=======pttp
    public ObservableList<IndexPttpItemViewModel> pttpItems = new ObservableArrayList<>();

    /**
     * Every pttp item binds to the viewModel variable of one fixed layout.
     */
    public ItemBinding<IndexPttpItemViewModel> pttpItemBinding = ItemBinding.of(BR.viewModel, R.layout.index_pttp_item);

    /**
     * Loads projects into pttpItems. On a non-empty list finishRefreshEvent is set to null first,
     * then the items and binding extras are cleared and one item view model per project is added
     * in response order. An empty list leaves the previous items in place and reports
     * EmptyCallback.
     */
    public void getProjectList() {
        addSubscribe(model.getProjectList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entityBaseResponse -> {
                    LogUtils.e("IndexViewModel", "getProjectList-->" + entityBaseResponse);
                    if (entityBaseResponse.isOk()) {
                        List<ProjectEntity> list = (List<ProjectEntity>) entityBaseResponse.getList();
                        if (list != null && list.size() > 0) {
                            finishRefreshEvent.setValue(null);
                            pttpItems.clear();
                            pttpItemBinding.clearExtras();
                            for (ProjectEntity projectEntity : list) {
                                IndexPttpItemViewModel indexCourseItemViewModel = new IndexPttpItemViewModel(this, projectEntity);
                                pttpItems.add(indexCourseItemViewModel);
                            }
                        } else {
                            finishRefreshEvent.setValue(EmptyCallback.class);
                        }
                    } else {
                        // A non-ok response and a thrown error both end in ErrorCallback here.
                        finishRefreshEvent.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    finishRefreshEvent.setValue(ErrorCallback.class);
                    LogUtils.e("IndexViewModel", "getProjectList-->" + throwable.toString());
                }));
    }

    //========老师
    public ObservableList<IndexTeacherItemViewModel> teacherItems = new ObservableArrayList<>();

    public ItemBinding<IndexTeacherItemViewModel> teacherItemBinding = ItemBinding.of(BR.viewModel, R.layout.index_teacher_power_item);

    /**
     * Appends without clearing, so each call adds another six items; the data comes from
     * initTeacherList, not from the repository.
     */
    public void getTeacherList() {
        for (IndexTeacher indexTeacher : indexTeacherList) {
            IndexTeacherItemViewModel itemViewModel = new IndexTeacherItemViewModel(this, indexTeacher);
            teacherItems.add(itemViewModel);
        }
    }

    /**
     * Multi-type list: optional head and head-content rows for bannerGoods, then one fixed
     * know-healing row, then a head row for listGoods.
     */
    public ObservableList<MultiItemViewModel> vipItems = new ObservableArrayList<>();

    // picks the item layout from the multi-item type
    public ItemBinding<MultiItemViewModel> vipItemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The cast assumes every item was given a String type through multiItemType.
        String itemType = (String) item.getItemType();
        if (MULTI_RECYCLE_TYPE_HEAD.equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.index_head);
        } else if (MULTI_RECYCLE_TYPE_HEAD_CONTENT.equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.index_head_content);
        } else if (MULTI_RECYCLE_TYPE_MAIN_INDEX_DETAIL.equals(itemType)) {
            itemBinding.set(BR.viewModel, R.layout.index_know_healing);
        }
    });

    /**
     * Rebuilds vipItems and the goods tab list from one recommended-goods response. A non-ok
     * response reports ErrorCallback. An ok response first posts null to finishRefreshEvent, then
     * posts EmptyCallback if the item is missing, leaving the old vipItems in place.
     */
    public void listRecommendGoods() {
        addSubscribe(model.listRecommendGoods()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((entityBaseResponse) -> {
                    if (entityBaseResponse.isOk()) {
                        finishRefreshEvent.setValue(null);
                        RecommendGoodsEntity recommendGoodsEntity = entityBaseResponse.getItem();
                        if (recommendGoodsEntity != null) {
                            // Clearing happens only after the item is known to be non-null, so a
                            // response without an item keeps the previous rows.
                            vipItems.clear();
                            vipItemBinding.clearExtras();
                            GoodsListEntity bannerGoods = recommendGoodsEntity.getBannerGoods();
                            if (bannerGoods != null && bannerGoods.getFirstGoods() != null) {
                                // Set VISIBLE as soon as a first goods entry exists, even when its
                                // second-level list is empty and no head rows are added.
                                indexCourseVisibility.setValue(View.VISIBLE);
                                List<SecondGoodsListEntity> secondGoodsListEntities = bannerGoods.getFirstGoods().getSecondGoodsList();
                                if (secondGoodsListEntities != null && secondGoodsListEntities.size() > 0) {
                                    String firstGoodsName = "";
                                    if (bannerGoods.getFirstGoods() != null) {
                                        firstGoodsName = bannerGoods.getFirstGoods().getName();
                                    }
                                    IndexHeadViewModel indexHeadViewModel = new IndexHeadViewModel(this, bannerGoods.getName(), firstGoodsName);
                                    indexHeadViewModel.multiItemType(MULTI_RECYCLE_TYPE_HEAD);
                                    vipItems.add(indexHeadViewModel);
                                    // Only the first second-level group is shown in the head
                                    // content row.
                                    IndexHeadContentViewModel indexHeadContentViewModel = new IndexHeadContentViewModel(this, secondGoodsListEntities.get(0));
                                    indexHeadContentViewModel.multiItemType(MULTI_RECYCLE_TYPE_HEAD_CONTENT);
                                    vipItems.add(indexHeadContentViewModel);
                                }
                            } else {
                                indexCourseVisibility.setValue(View.GONE);
                            }

                            //了解疗愈
                            IndexKnowHealingViewModel indexKnowHealingViewModel = new IndexKnowHealingViewModel(this);
                            // Added whenever the item is present, regardless of whether either
                            // goods section exists.
                            indexKnowHealingViewModel.multiItemType(MULTI_RECYCLE_TYPE_MAIN_INDEX_DETAIL);
                            vipItems.add(indexKnowHealingViewModel);

                            GoodsListEntity listGoods = recommendGoodsEntity.getListGoods();
                            if (listGoods != null && listGoods.getFirstGoods() != null) {
                                indexGoodsVisibility.setValue(View.VISIBLE);
                                indexTabsVisibility.setValue(View.VISIBLE);
                                String firstGoodsName = "";
                                if (listGoods.getFirstGoods() != null) {
                                    firstGoodsName = listGoods.getFirstGoods().getName();
                                }
                                IndexHeadViewModel indexHeadViewModel = new IndexHeadViewModel(this, listGoods.getName(), firstGoodsName);
                                indexHeadViewModel.multiItemType(MULTI_RECYCLE_TYPE_HEAD);
                                vipItems.add(indexHeadViewModel);
                                List<SecondGoodsListEntity> secondGoodsListEntities = listGoods.getFirstGoods().getSecondGoodsList();
                                // Posted before the null and size check, so observers may receive
                                // null or an empty list; tabCheckedPosition returns early on null.
                                secondGoodsListx.setValue(secondGoodsListEntities);
                                if (secondGoodsListEntities != null && secondGoodsListEntities.size() > 0) {
                                    // The initial goods are those of group 0, as
                                    // tabCheckedPosition(0) would give. The difference is that a
                                    // null goods list here leaves goodsItems untouched, while
                                    // tabCheckedPosition treats it as empty.
                                    List<GoodEntity> list = secondGoodsListEntities.get(0).getGoodsList();
                                    if (list != null) {
                                        goodEntities = new ArrayList<>();
                                        goodEntities.addAll(list);
                                        // Logs the previous item count, since clearing happens on
                                        // the next line.
                                        LogUtils.e("nan", "listRecommendGoods-->" + goodsItems.size());
                                        goodsItems.clear();
                                        goodsItemBinding.clearExtras();
                                        for (GoodEntity goodEntity : list) {
                                            IndexCourseItemViewModel indexCourseItemViewModel = new IndexCourseItemViewModel(this, goodEntity);
                                            goodsItems.add(indexCourseItemViewModel);
                                        }
                                    }
                                }
                            } else {
                                indexGoodsVisibility.setValue(View.GONE);
                                indexTabsVisibility.setValue(View.GONE);
                            }
                        } else {
                            finishRefreshEvent.setValue(EmptyCallback.class);
                        }
                    } else {
                        finishRefreshEvent.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "listRecommendGoods-->" + throwable.toString());
                    // Errors are mapped to a callback class by ErrorCallbackResolver, unlike
                    // getProjectList, which always posts ErrorCallback.
                    finishRefreshEvent.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    //======item 中的2级课程
    public ObservableList<IndexCourseItemViewModel> goodsItems = new ObservableArrayList<>();

    /**
     * Declared after the methods, but as instance fields these are initialised before any method
     * can run.
     */
    public ItemBinding<IndexCourseItemViewModel> goodsItemBinding = ItemBinding.of(BR.viewModel, R.layout.index_course_item);

    /**
     * Switches the goods list to the given tab's group. A position outside 0 to size minus one
     * falls back to 0, so with three groups a position of 5 or -1 shows group 0.
     */
    public void tabCheckedPosition(int tabPosition) {
        if (secondGoodsListx.getValue() == null) {
            return;
        }
        if (tabPosition < 0 || tabPosition >= secondGoodsListx.getValue().size()) {
            tabPosition = 0;
        }
        List<GoodEntity> list = secondGoodsListx.getValue().get(tabPosition).getGoodsList();
        // A null goods list is treated as empty, so switching to such a tab clears the shown
        // goods.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Same rebuild as in listRecommendGoods: a fresh goodEntities copy, then items and binding
        // extras cleared before one view model per good is added.
        goodEntities = new ArrayList<>();
        goodEntities.addAll(list);
        goodsItems.clear();
        goodsItemBinding.clearExtras();
        for (GoodEntity goodEntity : list) {
            IndexCourseItemViewModel indexCourseItemViewModel = new IndexCourseItemViewModel(this, goodEntity);
            goodsItems.add(indexCourseItemViewModel);
        }
    }

}
