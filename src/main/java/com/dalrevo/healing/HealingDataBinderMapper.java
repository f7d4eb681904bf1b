/*
 * Maps Android layout resource ids to data binding objects for this app's layouts, and maps
 * root-view tag strings back to layout ids. A layout id first becomes a small internal number
 * through layoutIndexes. getDataBinder then checks that the root view carries a tag and splits the
 * internal numbers into blocks of fifty: 1 to 50 go to internalGetViewDataBinding0 and 51 to 100
 * go to internalGetViewDataBinding1, where each case compares the exact tag string before building
 * its binding. LayoutIdMap serves getLayoutId, BrIdNameMap turns binding variable ids into names,
 * and collectDependencies names the library mappers that answer for layouts not held here. All
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.dalrevo.healing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dalrevo.healing.databinding.ItemArticleBindingImpl;
import unnamed.ActivityAdvBinding;
import unnamed.CommonWebViewBindingImpl;
import unnamed.ContainPayWebViewBindingImpl;
import unnamed.ActivityDowoloadCourseBinding;
import com.dalrevo.healing.databinding.ActivityChangePwdBindingImpl;
import com.dalrevo.healing.databinding.ActivityDiscountVoucherBindingImpl;
import com.dalrevo.healing.databinding.ActivityInformationBindingImpl;
import com.dalrevo.healing.databinding.ActivityShippingAddressBindingImpl;
import unnamed.ActivityMyCourseListBinding;
import unnamed.ActivityMyLiveWebviewBinding;
import unnamed.ShareWebViewBindingImpl;
import unnamed.WebActivityBindingImpl;
import com.dalrevo.healing.databinding.ActivitySignInBindingImpl;
import unnamed.MyOrderBindingImpl;
import unnamed.OrderPdfBindingImpl;
import unnamed.TitleBarBindingImpl;
import unnamed.ArticleBinding;
import unnamed.ArticleDetailBinding;
import unnamed.ArticleListBinding;
import unnamed.AdvHtmlViewBinding;
import unnamed.ClassScheduleBinding;
import unnamed.CollectionArticleBindingImpl;
import unnamed.ContentToolbarBinding;
import unnamed.CouponBinding;
import unnamed.CourseDetailBindingImpl;
import unnamed.CourseEvaluateListItemBinding;
import unnamed.CourseFragmentBinding;
import unnamed.CourseItemBinding;
import unnamed.DownloadItemBinding;
import unnamed.DownloadedBinding;
import unnamed.EditInformationBindingImpl;
import unnamed.EvaluateListBinding;
import unnamed.FeedbackBindingImpl;
import unnamed.FragmentDowoloadingBinding;
import unnamed.FragmentMallBinding;
import com.dalrevo.healing.databinding.FragmentMyBindingImpl;
import com.dalrevo.healing.databinding.FragmentMyQuestionBankBindingImpl;
import unnamed.OrderListBindingImpl;
import unnamed.FragmentVideoCatalogBinding;
import unnamed.FragmentVideoInfoPaperBinding;
import unnamed.IndexBinding;
import com.dalrevo.healing.databinding.ItemDownloadedCourseBindingImpl;
import unnamed.IndexHeadBinding;
import unnamed.IndexHeadContentBinding;
import unnamed.IndexHeadContentItemBinding;
import unnamed.IndexKnowHealingBinding;
import unnamed.IndexPttpItemBinding;
import unnamed.IndexTeacherItemBindingImpl;
import unnamed.ItemActivityTypeBinding;
import unnamed.LearningBindingImpl;
import unnamed.LearningItemBinding;
import unnamed.LearningTabBinding;
import unnamed.LessonItemBinding;
import unnamed.LiveCourseCatalogBindingImpl;
import unnamed.LoginBinding;
import unnamed.MallDetailActivityBinding;
import unnamed.MallItemBinding;
import com.dalrevo.healing.databinding.ItemMultiHeadBindingImpl;
import unnamed.MessageCenterBinding;
import unnamed.MessageItemBinding;
import unnamed.MoreSettingsBinding;
import unnamed.MyCollectionBinding;
import unnamed.OrderPayBindingImpl;
import unnamed.ProjectBinding3;
import unnamed.RetrievePwdBinding;
import unnamed.SplashBinding;
import unnamed.TabBarBinding;
import unnamed.TestActivityBindingImpl;
import unnamed.TouchServiceBindingImpl;
import unnamed.TouchTeacherBindingImpl;
import unnamed.ToolbarBindingImpl;
import unnamed.VPProjectBinding;
import unnamed.VoucherItemBinding;
import unnamed.VpMallBinding;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for a binding by
 * layout id or for a layout id by tag. Every table it uses is static and it has no instance
 * fields, so any two instances give the same answers.
 */
public class HealingDataBinderMapper extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key that was never
     * put, and getDataBinder reads 0 as "not one of ours". Each number also picks its lookup
     * method through (n - 1) / 50, so a new constant must get its case in the method that this
     * formula selects.
     */
    private static final int LAYOUT_ACTIVITYADV = 1;
    private static final int LAYOUT_ACTIVITYADVHTML = 2;
    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 3;
    private static final int LAYOUT_ACTIVITYBASEPAGER = 4;
    private static final int LAYOUT_ACTIVITYBASEPAGERMALL = 5;
    private static final int LAYOUT_ACTIVITYBASEPAGERPROJECT = 6;
    private static final int LAYOUT_ACTIVITYCLASSSCHEDULE = 7;
    private static final int LAYOUT_ACTIVITYCOLLECTIONARTICLE = 8;
    private static final int LAYOUT_ACTIVITYCONTAINPAYWEBVIEW = 9;
    private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 10;
    private static final int LAYOUT_ACTIVITYDEMO = 11;
    private static final int LAYOUT_ACTIVITYDISCOUNTVOUCHER = 12;
    private static final int LAYOUT_ACTIVITYDOWOLOADCOURSE = 13;
    private static final int LAYOUT_ACTIVITYEDITINFORMATION = 14;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 15;
    private static final int LAYOUT_ACTIVITYLIVECOURSECATALOG = 16;
    private static final int LAYOUT_ACTIVITYLOGIN = 17;
    private static final int LAYOUT_ACTIVITYMALLCOURSEDETAIL = 18;
    private static final int LAYOUT_ACTIVITYMESSAGECENTER = 19;
    private static final int LAYOUT_ACTIVITYMESSAGECONTENT = 20;
    private static final int LAYOUT_ACTIVITYMORESETTINGS = 21;
    private static final int LAYOUT_ACTIVITYMYCOLLECTION = 22;
    private static final int LAYOUT_ACTIVITYMYCOURSELIST = 23;
    private static final int LAYOUT_ACTIVITYMYLIVEWEBVIEW = 24;
    private static final int LAYOUT_ACTIVITYMYORDER = 25;
    private static final int LAYOUT_ACTIVITYMYORDERPDF = 26;
    private static final int LAYOUT_ACTIVITYMYWEBVIEW = 27;
    private static final int LAYOUT_ACTIVITYORDERPAY = 28;
    private static final int LAYOUT_ACTIVITYPAYRESULT = 29;
    /**
     * Kept separate from LAYOUT_ACTIVITYPAYRESULT because the two layouts build different binding
     * classes, and each number can reach only one case.
     */
    private static final int LAYOUT_ACTIVITYPAYRESULT2 = 30;
    private static final int LAYOUT_ACTIVITYQUESTIONWEBVIEW = 31;
    private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 32;
    private static final int LAYOUT_ACTIVITYSIGNIN = 33;
    private static final int LAYOUT_ACTIVITYSPLASH = 34;
    private static final int LAYOUT_ACTIVITYTABBAR = 35;
    private static final int LAYOUT_ACTIVITYTEST = 36;
    private static final int LAYOUT_ACTIVITYTOUCHSERVICE = 37;
    private static final int LAYOUT_ACTIVITYTOUCHTEACHER = 38;
    private static final int LAYOUT_COURSEEVALUATELISTITEM = 39;
    private static final int LAYOUT_FRAGMENTARTICLE = 40;
    private static final int LAYOUT_FRAGMENTCOURSE = 41;
    private static final int LAYOUT_FRAGMENTDOWOLOADED = 42;
    private static final int LAYOUT_FRAGMENTDOWOLOADING = 43;
    private static final int LAYOUT_FRAGMENTEXAM = 44;
    private static final int LAYOUT_FRAGMENTINDEX = 45;
    private static final int LAYOUT_FRAGMENTMALL = 46;
    private static final int LAYOUT_FRAGMENTMULTIRV = 47;
    private static final int LAYOUT_FRAGMENTMY = 48;
    private static final int LAYOUT_FRAGMENTMYQUESTIONBANK = 49;
    /**
     * 50 is the last number in partition 0, because (50 - 1) / 50 = 0. Its case is therefore the
     * final one in internalGetViewDataBinding0.
     */
    private static final int LAYOUT_FRAGMENTORDER = 50;
    /**
     * 51 is the first number in partition 1, because (51 - 1) / 50 = 1. Its case is therefore the
     * first one in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTPROJECT = 51;
    private static final int LAYOUT_FRAGMENTVIDEOCATALOG = 52;
    private static final int LAYOUT_FRAGMENTVIDEOEVALUATE = 53;
    private static final int LAYOUT_FRAGMENTVIDEOINFOPAPER = 54;
    private static final int LAYOUT_INDEXCOURSEITEM = 55;
    private static final int LAYOUT_INDEXHEAD = 56;
    private static final int LAYOUT_INDEXHEADCONTENT = 57;
    private static final int LAYOUT_INDEXHEADCONTENTITEM = 58;
    private static final int LAYOUT_INDEXKNOWHEALING = 59;
    private static final int LAYOUT_INDEXPTTPITEM = 60;
    private static final int LAYOUT_INDEXTEACHERPOWERITEM = 61;
    private static final int LAYOUT_ITEMACTIVITYTYPE = 62;
    private static final int LAYOUT_ITEMARTICLE = 63;
    private static final int LAYOUT_ITEMCLASSSCHEDULE = 64;
    /**
     * This value is out of sequence with its neighbours, but only the partition formula matters
     * for placement: (90 - 1) / 50 = 1. Its case must therefore sit in
     * internalGetViewDataBinding1, not next to the other low numbers.
     */
    private static final int LAYOUT_CLASSSCHEDULELISTITEM = 90;
    private static final int LAYOUT_ITEMCOURSE = 65;
    private static final int LAYOUT_ITEMCOURSETODAYLIVE = 66;
    private static final int LAYOUT_ITEMCOURSETODAYLIVEITEM = 67;
    private static final int LAYOUT_ITEMDISCOUNTVOUCHER = 68;
    private static final int LAYOUT_ITEMDOWNLOADVIDEO = 69;
    private static final int LAYOUT_ITEMDOWNLOADEDCOURSE = 70;
    private static final int LAYOUT_ITEMEXAMORDER = 71;
    private static final int LAYOUT_ITEMMALL = 72;
    private static final int LAYOUT_ITEMMALLACTIVITYTYPE = 73;
    private static final int LAYOUT_ITEMMESSAGECONTENT = 74;
    private static final int LAYOUT_ITEMMULTIHEAD = 75;
    private static final int LAYOUT_ITEMMULTIRVLEFT = 76;
    private static final int LAYOUT_ITEMMULTIRVRIGHT = 77;
    private static final int LAYOUT_LAYOUTTOOLBAR = 78;
    /**
     * Builds the same binding class as LAYOUT_ACTIVITYMYWEBVIEW. The two numbers differ only in
     * which root tag each accepts.
     */
    private static final int LAYOUT_ACTIVITYCOMMONWV = 79;
    private static final int LAYOUT_SHAREWEBVIEW = 80;
    private static final int LAYOUT_ACTIVITYINFORMATION = 81;
    private static final int LAYOUT_ACTIVITYCHANGEPWD = 82;
    private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 83;
    private static final int LAYOUT_ITEMVOUCHERLAYOUT = 84;
    private static final int LAYOUT_ITEMCOURSEFRAGMENTCOURSE = 85;
    /**
     * Also out of sequence. (91 - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Any number
     * above 100 would give partition 2, which getDataBinder never dispatches, so such a layout
     * would get a null binding.
     */
    private static final int LAYOUT_FRAGMENTEXAMLIST = 91;

    /**
     * Maps an R.layout resource id (key) to one of the internal numbers above (value). Several
     * resource ids may share one value, and each value stands for a single case in the switch
     * methods.
     */
    private static final SparseIntArray layoutIndexes;
    static {
        // 78 is only the starting capacity. SparseIntArray grows if more entries are put, so
        // adding layouts needs no change here.
        layoutIndexes = new SparseIntArray(78);
        // Each put ties a resource id to its internal number. A layout left out of this table
        // makes getDataBinder return null even when its switch case exists.
        layoutIndexes.put(R.layout.activity_adv, LAYOUT_ACTIVITYADV);
        layoutIndexes.put(R.layout.activity_adv_html, LAYOUT_ACTIVITYADVHTML);
        layoutIndexes.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        layoutIndexes.put(R.layout.activity_base_pager, LAYOUT_ACTIVITYBASEPAGER);
        layoutIndexes.put(R.layout.activity_base_pager_mall, LAYOUT_ACTIVITYBASEPAGERMALL);
        layoutIndexes.put(R.layout.activity_base_pager_project, LAYOUT_ACTIVITYBASEPAGERPROJECT);
        layoutIndexes.put(R.layout.activity_class_schedule, LAYOUT_ACTIVITYCLASSSCHEDULE);
        layoutIndexes.put(R.layout.activity_collection_article, LAYOUT_ACTIVITYCOLLECTIONARTICLE);
        layoutIndexes.put(R.layout.activity_contain_pay_wv, LAYOUT_ACTIVITYCONTAINPAYWEBVIEW);
        layoutIndexes.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
        layoutIndexes.put(R.layout.activity_discount_voucher, LAYOUT_ACTIVITYDISCOUNTVOUCHER);
        layoutIndexes.put(R.layout.activity_dowoload_course, LAYOUT_ACTIVITYDOWOLOADCOURSE);
        layoutIndexes.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
        layoutIndexes.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIndexes.put(R.layout.activity_live_course_catalog, LAYOUT_ACTIVITYLIVECOURSECATALOG);
        layoutIndexes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        // A second resource id is folded onto the same internal number as activity_login. The
        // LAYOUT_ACTIVITYLOGIN case accepts either root tag and builds LoginBinding for both.
        layoutIndexes.put(R.layout.login_activity, LAYOUT_ACTIVITYLOGIN);
        layoutIndexes.put(R.layout.activity_mall_course_detail, LAYOUT_ACTIVITYMALLCOURSEDETAIL);
        layoutIndexes.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
        layoutIndexes.put(R.layout.activity_more_settings, LAYOUT_ACTIVITYMORESETTINGS);
        layoutIndexes.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
        layoutIndexes.put(R.layout.activity_my_course_list, LAYOUT_ACTIVITYMYCOURSELIST);
        layoutIndexes.put(R.layout.activity_my_live_webview, LAYOUT_ACTIVITYMYLIVEWEBVIEW);
        layoutIndexes.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
        // The resource id activity_order_pdf maps to LAYOUT_ACTIVITYMYORDERPDF. The matching case
        // checks the tag "layout/activity_order_pdf_0", so the tag follows the resource name, not
        // the constant name.
        layoutIndexes.put(R.layout.activity_order_pdf, LAYOUT_ACTIVITYMYORDERPDF);
        layoutIndexes.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
        layoutIndexes.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
        layoutIndexes.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        layoutIndexes.put(R.layout.activity_pay_result2, LAYOUT_ACTIVITYPAYRESULT2);
        // web_activity is stored under LAYOUT_ACTIVITYQUESTIONWEBVIEW. The case for that number
        // checks the tag "layout/web_activity_0".
        layoutIndexes.put(R.layout.web_activity, LAYOUT_ACTIVITYQUESTIONWEBVIEW);
        layoutIndexes.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
        // Like the login pair, both retrieve-password resource ids share number 32. The case
        // accepts both tags.
        layoutIndexes.put(R.layout.retrieve_pwd_activity, LAYOUT_ACTIVITYRETRIEVEPWD);
        layoutIndexes.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        // Both sign-in resource ids share number 33. The case accepts both tags and builds
        // ActivitySignInBindingImpl either way.
        layoutIndexes.put(R.layout.sign_in_activity, LAYOUT_ACTIVITYSIGNIN);
        layoutIndexes.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        // activity_splash and activity_spalsh are two distinct resource names, and both lead to
        // number 34. The case lists each tag spelled exactly as stored, so neither spelling can be
        // dropped without breaking that layout.
        layoutIndexes.put(R.layout.activity_spalsh, LAYOUT_ACTIVITYSPLASH);
        layoutIndexes.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
        layoutIndexes.put(R.layout.test_activity, LAYOUT_ACTIVITYTEST);
        layoutIndexes.put(R.layout.touch_service_activity, LAYOUT_ACTIVITYTOUCHSERVICE);
        layoutIndexes.put(R.layout.touch_teacher_activity, LAYOUT_ACTIVITYTOUCHTEACHER);
        layoutIndexes.put(R.layout.course_evaluate_list_item, LAYOUT_COURSEEVALUATELISTITEM);
        layoutIndexes.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        layoutIndexes.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
        layoutIndexes.put(R.layout.fragment_dowoloaded, LAYOUT_FRAGMENTDOWOLOADED);
        layoutIndexes.put(R.layout.fragment_dowoloading, LAYOUT_FRAGMENTDOWOLOADING);
        layoutIndexes.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
        layoutIndexes.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
        layoutIndexes.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        layoutIndexes.put(R.layout.fragment_my_question_bank, LAYOUT_FRAGMENTMYQUESTIONBANK);
        // The resource fragment_order_list lands on LAYOUT_FRAGMENTORDER (50), the highest number
        // handled by internalGetViewDataBinding0.
        layoutIndexes.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDER);
        layoutIndexes.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
        layoutIndexes.put(R.layout.fragment_video_catalog, LAYOUT_FRAGMENTVIDEOCATALOG);
        layoutIndexes.put(R.layout.fragment_video_evaluate, LAYOUT_FRAGMENTVIDEOEVALUATE);
        layoutIndexes.put(R.layout.fragment_video_info_paper, LAYOUT_FRAGMENTVIDEOINFOPAPER);
        layoutIndexes.put(R.layout.index_course_item, LAYOUT_INDEXCOURSEITEM);
        layoutIndexes.put(R.layout.index_head, LAYOUT_INDEXHEAD);
        layoutIndexes.put(R.layout.index_head_content, LAYOUT_INDEXHEADCONTENT);
        layoutIndexes.put(R.layout.index_head_content_item, LAYOUT_INDEXHEADCONTENTITEM);
        layoutIndexes.put(R.layout.index_know_healing, LAYOUT_INDEXKNOWHEALING);
        layoutIndexes.put(R.layout.index_pttp_item, LAYOUT_INDEXPTTPITEM);
        layoutIndexes.put(R.layout.index_teacher_power_item, LAYOUT_INDEXTEACHERPOWERITEM);
        layoutIndexes.put(R.layout.item_activity_type, LAYOUT_ITEMACTIVITYTYPE);
        layoutIndexes.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
        layoutIndexes.put(R.layout.item_class_schedule, LAYOUT_ITEMCLASSSCHEDULE);
        // classschedule_list_item uses number 90. Through the partition formula it is served by
        // internalGetViewDataBinding1, together with item_class_schedule (64), and both build the
        // same binding class.
        layoutIndexes.put(R.layout.classschedule_list_item, LAYOUT_CLASSSCHEDULELISTITEM);
        layoutIndexes.put(R.layout.item_course_today_live, LAYOUT_ITEMCOURSETODAYLIVE);
        layoutIndexes.put(R.layout.item_course_today_live_item, LAYOUT_ITEMCOURSETODAYLIVEITEM);
        layoutIndexes.put(R.layout.item_discount_voucher, LAYOUT_ITEMDISCOUNTVOUCHER);
        layoutIndexes.put(R.layout.item_download_video, LAYOUT_ITEMDOWNLOADVIDEO);
        layoutIndexes.put(R.layout.item_downloaded_course, LAYOUT_ITEMDOWNLOADEDCOURSE);
        layoutIndexes.put(R.layout.item_exam_order, LAYOUT_ITEMEXAMORDER);
        layoutIndexes.put(R.layout.item_mall, LAYOUT_ITEMMALL);
        layoutIndexes.put(R.layout.item_mall_activity_type, LAYOUT_ITEMMALLACTIVITYTYPE);
        layoutIndexes.put(R.layout.item_message_content, LAYOUT_ITEMMESSAGECONTENT);
        layoutIndexes.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
        layoutIndexes.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        layoutIndexes.put(R.layout.activity_common_wv, LAYOUT_ACTIVITYCOMMONWV);
        layoutIndexes.put(R.layout.share_web_view, LAYOUT_SHAREWEBVIEW);
        layoutIndexes.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
        layoutIndexes.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
        layoutIndexes.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
        // item_voucher_layout (84) and item_discount_voucher (68) are distinct numbers, but both
        // cases build VoucherItemBinding.
        layoutIndexes.put(R.layout.item_voucher_layout, LAYOUT_ITEMVOUCHERLAYOUT);
        layoutIndexes.put(R.layout.item_course_fragment_course, LAYOUT_ITEMCOURSEFRAGMENTCOURSE);
        // fragment_exam_list uses number 91, also served by partition 1.
        layoutIndexes.put(R.layout.fragment_exam_list, LAYOUT_FRAGMENTEXAMLIST);
    }

    /**
     * Handles internal numbers 1 to 50. For a matching case it compares the root view's tag with
     * the expected string and either returns a new binding over that view or throws
     * IllegalArgumentException that quotes the tag it got. tag is never null here, because
     * getDataBinder throws before calling when the view has no tag.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            case  LAYOUT_ACTIVITYADV: {
                // The literal is the receiver of equals, so a tag that is not a String, or a
                // different string, simply compares false and falls through to the exception.
                if ("layout/activity_adv_0".equals(tag)) {
                    return new ActivityAdvBinding(bindingComponent, view);
                }
                // Reached when the number matched but the tag did not. The message includes the
                // received tag, so a layout inflated with an unexpected root tag is reported with
                // that value.
                throw new IllegalArgumentException("The tag for activity_adv is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADVHTML: {
                if ("layout/activity_adv_html_0".equals(tag)) {
                    return new AdvHtmlViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_adv_html is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                if ("layout/activity_article_detail_0".equals(tag)) {
                    return new ArticleDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEPAGER: {
                if ("layout/activity_base_pager_0".equals(tag)) {
                    // The binding class is chosen only by this case, not by the layout name.
                    // activity_base_pager yields ArticleBinding, and changing this line changes
                    // what every caller of that layout receives.
                    return new ArticleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_pager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEPAGERMALL: {
                if ("layout/activity_base_pager_mall_0".equals(tag)) {
                    return new VpMallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_pager_mall is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEPAGERPROJECT: {
                if ("layout/activity_base_pager_project_0".equals(tag)) {
                    return new VPProjectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_pager_project is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCLASSSCHEDULE: {
                if ("layout/activity_class_schedule_0".equals(tag)) {
                    return new ClassScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTIONARTICLE: {
                if ("layout/activity_collection_article_0".equals(tag)) {
                    return new CollectionArticleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_article is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTAINPAYWEBVIEW: {
                if ("layout/activity_contain_pay_wv_0".equals(tag)) {
                    return new ContainPayWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_contain_pay_wv is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOURSEDETAIL: {
                if ("layout/activity_course_detail_0".equals(tag)) {
                    return new CourseDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDISCOUNTVOUCHER: {
                if ("layout/activity_discount_voucher_0".equals(tag)) {
                    return new ActivityDiscountVoucherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_discount_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOWOLOADCOURSE: {
                if ("layout/activity_dowoload_course_0".equals(tag)) {
                    return new ActivityDowoloadCourseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dowoload_course is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITINFORMATION: {
                if ("layout/activity_edit_information_0".equals(tag)) {
                    return new EditInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVECOURSECATALOG: {
                if ("layout/activity_live_course_catalog_0".equals(tag)) {
                    return new LiveCourseCatalogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_course_catalog is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                // Two tags are accepted because two resource ids share this internal number, as
                // set up in layoutIndexes. Dropping either comparison would make that layout
                // throw.
                if ("layout/activity_login_0".equals(tag) || "layout/login_activity_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMALLCOURSEDETAIL: {
                if ("layout/activity_mall_course_detail_0".equals(tag)) {
                    return new MallDetailActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_course_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGECENTER: {
                if ("layout/activity_message_center_0".equals(tag)) {
                    return new MessageCenterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMORESETTINGS: {
                if ("layout/activity_more_settings_0".equals(tag)) {
                    return new MoreSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_more_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCOLLECTION: {
                if ("layout/activity_my_collection_0".equals(tag)) {
                    return new MyCollectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCOURSELIST: {
                if ("layout/activity_my_course_list_0".equals(tag)) {
                    return new ActivityMyCourseListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_course_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYLIVEWEBVIEW: {
                if ("layout/activity_my_live_webview_0".equals(tag)) {
                    return new ActivityMyLiveWebviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_live_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYORDER: {
                if ("layout/activity_my_order_0".equals(tag)) {
                    return new MyOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYORDERPDF: {
                if ("layout/activity_order_pdf_0".equals(tag)) {
                    return new OrderPdfBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYWEBVIEW: {
                if ("layout/activity_my_webview_0".equals(tag)) {
                    // CommonWebViewBindingImpl is also built for activity_common_wv in the other
                    // partition. Changes to that class reach both layouts.
                    return new CommonWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERPAY: {
                if ("layout/activity_order_pay_0".equals(tag)) {
                    return new OrderPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
            }
            // activity_pay_result is bound with ContentToolbarBinding, and activity_pay_result2 is
            // bound with TitleBarBindingImpl. The two layouts use different binding classes.
            case  LAYOUT_ACTIVITYPAYRESULT: {
                if ("layout/activity_pay_result_0".equals(tag)) {
                    return new ContentToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYRESULT2: {
                if ("layout/activity_pay_result2_0".equals(tag)) {
                    return new TitleBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_result2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQUESTIONWEBVIEW: {
                // The constant is named for a question web view, but the accepted tag is
                // web_activity's, matching the resource id put in layoutIndexes.
                if ("layout/web_activity_0".equals(tag)) {
                    return new WebActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRETRIEVEPWD: {
                // Accepts the tags of both retrieve-password resources, which share number 32.
                // Either one yields RetrievePwdBinding.
                if ("layout/activity_retrieve_pwd_0".equals(tag) || "layout/retrieve_pwd_activity_0".equals(tag)) {
                    return new RetrievePwdBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNIN: {
                // Accepts both sign-in tags. The number came from either activity_sign_in or
                // sign_in_activity in layoutIndexes.
                if ("layout/activity_sign_in_0".equals(tag) || "layout/sign_in_activity_0".equals(tag)) {
                    return new ActivitySignInBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                // Both splash spellings are compared verbatim, matching the two resource ids
                // stored for number 34.
                if ("layout/activity_splash_0".equals(tag) || "layout/activity_spalsh_0".equals(tag)) {
                    return new SplashBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTABBAR: {
                if ("layout/activity_tab_bar_0".equals(tag)) {
                    return new TabBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEST: {
                if ("layout/test_activity_0".equals(tag)) {
                    return new TestActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOUCHSERVICE: {
                if ("layout/touch_service_activity_0".equals(tag)) {
                    return new TouchServiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for touch_service_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOUCHTEACHER: {
                if ("layout/touch_teacher_activity_0".equals(tag)) {
                    return new TouchTeacherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for touch_teacher_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_COURSEEVALUATELISTITEM: {
                if ("layout/course_evaluate_list_item_0".equals(tag)) {
                    return new CourseEvaluateListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for course_evaluate_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTARTICLE: {
                if ("layout/fragment_article_0".equals(tag)) {
                    return new ArticleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOURSE: {
                if ("layout/fragment_course_0".equals(tag)) {
                    return new CourseFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOWOLOADED: {
                if ("layout/fragment_dowoloaded_0".equals(tag)) {
                    return new DownloadedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dowoloaded is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOWOLOADING: {
                if ("layout/fragment_dowoloading_0".equals(tag)) {
                    return new FragmentDowoloadingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dowoloading is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINDEX: {
                if ("layout/fragment_index_0".equals(tag)) {
                    return new IndexBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMALL: {
                if ("layout/fragment_mall_0".equals(tag)) {
                    return new FragmentMallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMY: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYQUESTIONBANK: {
                if ("layout/fragment_my_question_bank_0".equals(tag)) {
                    return new FragmentMyQuestionBankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_question_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTORDER: {
                if ("layout/fragment_order_list_0".equals(tag)) {
                    // Last case of partition 0. The constant is 50, and (50 - 1) / 50 = 0, so it
                    // is dispatched here.
                    return new OrderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in 1 to 50 that has no case above. The runtime then receives a
        // null binding.
        return null;
    }

    /**
     * Handles internal numbers 51 to 100 with the same pattern as internalGetViewDataBinding0:
     * compare the tag, build the binding, or throw with the received tag. It also holds 90 and 91,
     * because the partition is computed from the value, not from where the constant is declared.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        switch(internalId) {
            // First case of partition 1. 51 gives (51 - 1) / 50 = 1.
            case  LAYOUT_FRAGMENTPROJECT: {
                if ("layout/fragment_project_0".equals(tag)) {
                    return new ProjectBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOCATALOG: {
                if ("layout/fragment_video_catalog_0".equals(tag)) {
                    return new FragmentVideoCatalogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_catalog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOEVALUATE: {
                if ("layout/fragment_video_evaluate_0".equals(tag)) {
                    return new EvaluateListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_evaluate is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIDEOINFOPAPER: {
                if ("layout/fragment_video_info_paper_0".equals(tag)) {
                    return new FragmentVideoInfoPaperBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_info_paper is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXCOURSEITEM: {
                if ("layout/index_course_item_0".equals(tag)) {
                    return new CourseItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_course_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXHEAD: {
                if ("layout/index_head_0".equals(tag)) {
                    return new IndexHeadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_head is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXHEADCONTENT: {
                if ("layout/index_head_content_0".equals(tag)) {
                    return new IndexHeadContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_head_content is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXHEADCONTENTITEM: {
                if ("layout/index_head_content_item_0".equals(tag)) {
                    return new IndexHeadContentItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_head_content_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXKNOWHEALING: {
                if ("layout/index_know_healing_0".equals(tag)) {
                    return new IndexKnowHealingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_know_healing is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXPTTPITEM: {
                if ("layout/index_pttp_item_0".equals(tag)) {
                    return new IndexPttpItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_pttp_item is invalid. Received: " + tag);
            }
            case  LAYOUT_INDEXTEACHERPOWERITEM: {
                if ("layout/index_teacher_power_item_0".equals(tag)) {
                    // The binding class name does not follow the layout name, so only this line
                    // links index_teacher_power_item to IndexTeacherItemBindingImpl.
                    return new IndexTeacherItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for index_teacher_power_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMACTIVITYTYPE: {
                if ("layout/item_activity_type_0".equals(tag)) {
                    return new ItemActivityTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_activity_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMARTICLE: {
                if ("layout/item_article_0".equals(tag)) {
                    return new ItemArticleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCLASSSCHEDULE: {
                if ("layout/item_class_schedule_0".equals(tag)) {
                    // LessonItemBinding is built here and again in the classschedule_list_item
                    // case, so a change to that class affects both layouts.
                    return new LessonItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_class_schedule is invalid. Received: " + tag);
            }
            // ClassScheduleViewModel binds its rows with classschedule_list_item, the same LessonItemBinding.
            case  LAYOUT_CLASSSCHEDULELISTITEM: {
                if ("layout/classschedule_list_item_0".equals(tag)) {
                    // Same constructor call as the item_class_schedule case. Only the tag check
                    // tells the two layouts apart.
                    return new LessonItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for classschedule_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOURSETODAYLIVE: {
                if ("layout/item_course_today_live_0".equals(tag)) {
                    return new LearningTabBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_course_today_live is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOURSETODAYLIVEITEM: {
                if ("layout/item_course_today_live_item_0".equals(tag)) {
                    return new LearningItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_course_today_live_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTVOUCHER: {
                if ("layout/item_discount_voucher_0".equals(tag)) {
                    // VoucherItemBinding is also built for item_voucher_layout further down. Both
                    // layouts must keep views compatible with that one class.
                    return new VoucherItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_voucher is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDOWNLOADVIDEO: {
                if ("layout/item_download_video_0".equals(tag)) {
                    return new DownloadItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_download_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDOWNLOADEDCOURSE: {
                if ("layout/item_downloaded_course_0".equals(tag)) {
                    return new ItemDownloadedCourseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_downloaded_course is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXAMORDER: {
                if ("layout/item_exam_order_0".equals(tag)) {
                    // Written with its package name because this class is not imported at the top
                    // of the file.
                    return new unnamed.ExamOrderItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_exam_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMALL: {
                if ("layout/item_mall_0".equals(tag)) {
                    return new MallItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMALLACTIVITYTYPE: {
                if ("layout/item_mall_activity_type_0".equals(tag)) {
                    return new CouponBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mall_activity_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGECONTENT: {
                if ("layout/item_message_content_0".equals(tag)) {
                    return new MessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_message_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMULTIHEAD: {
                if ("layout/item_multi_head_0".equals(tag)) {
                    return new ItemMultiHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONWV: {
                if ("layout/activity_common_wv_0".equals(tag)) {
                    // Same binding class as the activity_my_webview case in partition 0. Both
                    // layouts resolve to CommonWebViewBindingImpl.
                    return new CommonWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_wv is invalid. Received: " + tag);
            }
            case  LAYOUT_SHAREWEBVIEW: {
                if ("layout/share_web_view_0".equals(tag)) {
                    return new ShareWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINFORMATION: {
                if ("layout/activity_information_0".equals(tag)) {
                    return new ActivityInformationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPWD: {
                if ("layout/activity_change_pwd_0".equals(tag)) {
                    return new ActivityChangePwdBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
                if ("layout/activity_shipping_address_0".equals(tag)) {
                    return new ActivityShippingAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVOUCHERLAYOUT: {
                if ("layout/item_voucher_layout_0".equals(tag)) {
                    // Second layout bound with VoucherItemBinding. The first is
                    // item_discount_voucher.
                    return new VoucherItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_voucher_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOURSEFRAGMENTCOURSE: {
                if ("layout/item_course_fragment_course_0".equals(tag)) {
                    return new LearningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_course_fragment_course is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEXAMLIST: {
                if ("layout/fragment_exam_list_0".equals(tag)) {
                    // Fully qualified for the same reason as ExamOrderItemBinding: the class is
                    // not among the imports. This case serves number 91.
                    return new unnamed.ExamBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exam_list is invalid. Received: " + tag);
            }
        }
        // Reached only for a number in 51 to 100 that has no case above. The caller then gets
        // null.
        return null;
    }

    /**
     * Lists the mappers of the data binding base adapters and the other binding libraries in use.
     * The androidx runtime merges these with this mapper so layouts and variable ids from those
     * libraries can be resolved. A new list is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the name of a binding variable id in BrIdNameMap. SparseArray.get returns null for
     * an id with no entry, so any id other than 0 to 3 yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String name = BrIdNameMap.brIdNames.get(localId);
        return name;
    }

    /**
     * Main lookup from a layout id to a binding for a single root view. It returns null when the
     * layout is not in layoutIndexes, throws when the root view has no tag, and otherwise passes
     * the tag to the partition method, which may itself throw for a wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId gives 0 here, the SparseIntArray default, which the check below
        // rejects without touching the view.
        int internalId = layoutIndexes.get(layoutId);
        if (internalId > 0) {
            // The tag is read only after the layout is known to be ours, so views from other
            // mappers' layouts are never required to carry a tag.
            final Object tag = view.getTag();
            // A missing tag is reported with RuntimeException before dispatch, so the partition
            // methods can assume a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // find which method will have it. -1 is necessary because first id starts with 1;
            final int partition = (internalId - 1) / 50;
            // Partition 0 covers internal numbers 1 to 50.
            if (partition == 0) {
                return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
            }
            // Partition 1 covers 51 to 100. No branch exists for partition 2 or higher.
            if (partition == 1) {
                return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
            }
        }
        // Null means either the layout id is not in layoutIndexes or its partition has no branch
        // above.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag such as "layout/fragment_my_0" to the R.layout id.
     * Returns 0 when the tag is null or unknown, and 0 means "not found" to callers of this
     * mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 early for a null tag, the same value an unknown tag gives below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException,
        // and turns it into the not-found value 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for a layout with several root views. It returns null for a null or empty array and
     * for a layout not in layoutIndexes, and it throws when the first view has no tag. Every call
     * that passes these checks still ends by returning null, so none of this mapper's layouts
     * produce a binding through this overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards views[0] below: an empty array would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
            // Subtracting one turns the default 0 for an unknown layout into -1, which the next
            // check rejects. Known layouts give 0 or more.
            final int internalId = layoutIndexes.get(layoutId) - 1;
        if (internalId < 0) {
            return null;
        }
        // Only the first view's tag is checked. The rest of the array is not read.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returned for every layout that passes the checks above.
        return null;
    }

    /**
     * Nested holder for the variable-name table. Java initializes a class on first use, so the
     * table is built the first time convertBrIdToString reads it, not when the outer class loads.
     */
    private static class BrIdNameMap {
        /**
         * The key is a binding variable id and the value is its name. 5 is only the initial
         * capacity; four entries are put.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(5);
        static {
            // Id 0 is named "_all". Ids 1 to 3 follow, and any other id has no name here.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "toolbarViewModel");
            brIdNames.put(2, "adapter");
            brIdNames.put(3, "viewModel");
        }
    }

    /**
     * Nested holder for the tag-to-layout table, built lazily on the first getLayoutId call that
     * reaches it, as with BrIdNameMap.
     */
    private static class LayoutIdMap {
        /**
         * The key is a root-view tag and the value is an R.layout id. It holds the reverse of the
         * tags the switch cases compare, one key per tag string.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(78);
        static {
            // Each key must match, character for character, the string its switch case compares,
            // or the two directions of lookup disagree about that layout.
            layoutIds.put("layout/activity_adv_0", R.layout.activity_adv);
            layoutIds.put("layout/activity_adv_html_0", R.layout.activity_adv_html);
            layoutIds.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            layoutIds.put("layout/activity_base_pager_0", R.layout.activity_base_pager);
            layoutIds.put("layout/activity_base_pager_mall_0", R.layout.activity_base_pager_mall);
            layoutIds.put("layout/activity_base_pager_project_0", R.layout.activity_base_pager_project);
            layoutIds.put("layout/activity_class_schedule_0", R.layout.activity_class_schedule);
            layoutIds.put("layout/activity_collection_article_0", R.layout.activity_collection_article);
            layoutIds.put("layout/activity_contain_pay_wv_0", R.layout.activity_contain_pay_wv);
            layoutIds.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
            layoutIds.put("layout/activity_discount_voucher_0", R.layout.activity_discount_voucher);
            layoutIds.put("layout/activity_dowoload_course_0", R.layout.activity_dowoload_course);
            layoutIds.put("layout/activity_edit_information_0", R.layout.activity_edit_information);
            layoutIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
            layoutIds.put("layout/activity_live_course_catalog_0", R.layout.activity_live_course_catalog);
            layoutIds.put("layout/activity_login_0", R.layout.activity_login);
            // The second login tag maps to its own resource id. layoutIndexes then folds both ids
            // onto number 17, so both round-trip to LoginBinding.
            layoutIds.put("layout/login_activity_0", R.layout.login_activity);
            layoutIds.put("layout/activity_mall_course_detail_0", R.layout.activity_mall_course_detail);
            layoutIds.put("layout/activity_message_center_0", R.layout.activity_message_center);
            layoutIds.put("layout/activity_more_settings_0", R.layout.activity_more_settings);
            layoutIds.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
            layoutIds.put("layout/activity_my_course_list_0", R.layout.activity_my_course_list);
            layoutIds.put("layout/activity_my_live_webview_0", R.layout.activity_my_live_webview);
            layoutIds.put("layout/activity_my_order_0", R.layout.activity_my_order);
            layoutIds.put("layout/activity_order_pdf_0", R.layout.activity_order_pdf);
            layoutIds.put("layout/activity_my_webview_0", R.layout.activity_my_webview);
            layoutIds.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
            layoutIds.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
            layoutIds.put("layout/activity_pay_result2_0", R.layout.activity_pay_result2);
            layoutIds.put("layout/web_activity_0", R.layout.web_activity);
            layoutIds.put("layout/activity_retrieve_pwd_0", R.layout.activity_retrieve_pwd);
            layoutIds.put("layout/retrieve_pwd_activity_0", R.layout.retrieve_pwd_activity);
            layoutIds.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            layoutIds.put("layout/sign_in_activity_0", R.layout.sign_in_activity);
            layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
            // The activity_spalsh tag keeps its exact spelling, matching the resource name and the
            // comparison in the splash case.
            layoutIds.put("layout/activity_spalsh_0", R.layout.activity_spalsh);
            layoutIds.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
            layoutIds.put("layout/test_activity_0", R.layout.test_activity);
            layoutIds.put("layout/touch_service_activity_0", R.layout.touch_service_activity);
            layoutIds.put("layout/touch_teacher_activity_0", R.layout.touch_teacher_activity);
            layoutIds.put("layout/course_evaluate_list_item_0", R.layout.course_evaluate_list_item);
            layoutIds.put("layout/fragment_article_0", R.layout.fragment_article);
            layoutIds.put("layout/fragment_course_0", R.layout.fragment_course);
            layoutIds.put("layout/fragment_dowoloaded_0", R.layout.fragment_dowoloaded);
            layoutIds.put("layout/fragment_dowoloading_0", R.layout.fragment_dowoloading);
            layoutIds.put("layout/fragment_index_0", R.layout.fragment_index);
            layoutIds.put("layout/fragment_mall_0", R.layout.fragment_mall);
            layoutIds.put("layout/fragment_my_0", R.layout.fragment_my);
            layoutIds.put("layout/fragment_my_question_bank_0", R.layout.fragment_my_question_bank);
            layoutIds.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
            layoutIds.put("layout/fragment_project_0", R.layout.fragment_project);
            layoutIds.put("layout/fragment_video_catalog_0", R.layout.fragment_video_catalog);
            layoutIds.put("layout/fragment_video_evaluate_0", R.layout.fragment_video_evaluate);
            layoutIds.put("layout/fragment_video_info_paper_0", R.layout.fragment_video_info_paper);
            layoutIds.put("layout/index_course_item_0", R.layout.index_course_item);
            layoutIds.put("layout/index_head_0", R.layout.index_head);
            layoutIds.put("layout/index_head_content_0", R.layout.index_head_content);
            layoutIds.put("layout/index_head_content_item_0", R.layout.index_head_content_item);
            layoutIds.put("layout/index_know_healing_0", R.layout.index_know_healing);
            layoutIds.put("layout/index_pttp_item_0", R.layout.index_pttp_item);
            layoutIds.put("layout/index_teacher_power_item_0", R.layout.index_teacher_power_item);
            layoutIds.put("layout/item_activity_type_0", R.layout.item_activity_type);
            layoutIds.put("layout/item_article_0", R.layout.item_article);
            layoutIds.put("layout/item_class_schedule_0", R.layout.item_class_schedule);
            // Reverse entry for the layout with internal number 90. Its tag maps to its own
            // resource id, separate from item_class_schedule.
            layoutIds.put("layout/classschedule_list_item_0", R.layout.classschedule_list_item);
            layoutIds.put("layout/item_course_today_live_0", R.layout.item_course_today_live);
            layoutIds.put("layout/item_course_today_live_item_0", R.layout.item_course_today_live_item);
            layoutIds.put("layout/item_discount_voucher_0", R.layout.item_discount_voucher);
            layoutIds.put("layout/item_download_video_0", R.layout.item_download_video);
            layoutIds.put("layout/item_downloaded_course_0", R.layout.item_downloaded_course);
            layoutIds.put("layout/item_exam_order_0", R.layout.item_exam_order);
            layoutIds.put("layout/item_mall_0", R.layout.item_mall);
            layoutIds.put("layout/item_mall_activity_type_0", R.layout.item_mall_activity_type);
            layoutIds.put("layout/item_message_content_0", R.layout.item_message_content);
            layoutIds.put("layout/item_multi_head_0", R.layout.item_multi_head);
            layoutIds.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            layoutIds.put("layout/activity_common_wv_0", R.layout.activity_common_wv);
            layoutIds.put("layout/share_web_view_0", R.layout.share_web_view);
            layoutIds.put("layout/activity_information_0", R.layout.activity_information);
            layoutIds.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
            layoutIds.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
            layoutIds.put("layout/item_voucher_layout_0", R.layout.item_voucher_layout);
            layoutIds.put("layout/item_course_fragment_course_0", R.layout.item_course_fragment_course);
            // Last entry, for the layout served by internal number 91. A new layout needs an entry
            // here, an entry in layoutIndexes and a case in the method its partition selects.
            layoutIds.put("layout/fragment_exam_list_0", R.layout.fragment_exam_list);
        }
    }
}
