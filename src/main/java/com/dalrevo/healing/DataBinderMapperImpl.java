/*
 * Turns this app's data-binding layouts into their binding classes, so that a bound layout yields
 * the matching ViewDataBinding subclass. A layout resource id first becomes a small internal
 * number from 1 to 55 through a SparseIntArray. A switch on that number then checks the root
 * view's tag against the one string expected for that layout and builds the binding; numbers above
 * 50 go through a second switch method. A separate HashMap maps tag strings back to layout
 * resource ids, and a SparseArray maps binding-variable ids to names. All tables are static,
 * filled once in static initializers and only read afterwards, and four library mappers are
 * returned as dependencies.
 */
package com.dalrevo.healing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.databinding.ActivityAdvBindingImpl;
import com.dalrevo.healing.databinding.ActivityArticleDetailBindingImpl;
import com.dalrevo.healing.databinding.ActivityChangePwdBindingImpl;
import com.dalrevo.healing.databinding.ActivityClassScheduleBindingImpl;
import com.dalrevo.healing.databinding.ActivityCollectionArticleBindingImpl;
import com.dalrevo.healing.databinding.ActivityCourseDetailBindingImpl;
import com.dalrevo.healing.databinding.ActivityDemoBindingImpl;
import com.dalrevo.healing.databinding.ActivityDiscountVoucherBindingImpl;
import com.dalrevo.healing.databinding.ActivityDowoloadCourseBindingImpl;
import com.dalrevo.healing.databinding.ActivityEditInformationBindingImpl;
import com.dalrevo.healing.databinding.ActivityInformationBindingImpl;
import com.dalrevo.healing.databinding.ActivityLiveCourseCatalogBindingImpl;
import com.dalrevo.healing.databinding.ActivityLoginBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyCollectionBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyCourseListBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyLiveWebviewBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyOrderBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyOrderPdfBindingImpl;
import com.dalrevo.healing.databinding.ActivityMyWebviewBindingImpl;
import com.dalrevo.healing.databinding.ActivityOrderPayBindingImpl;
import com.dalrevo.healing.databinding.ActivityPayResultBindingImpl;
import com.dalrevo.healing.databinding.ActivityQuestionWebviewBindingImpl;
import com.dalrevo.healing.databinding.ActivityRetrievePwdBindingImpl;
import com.dalrevo.healing.databinding.ActivityShippingAddressBindingImpl;
import com.dalrevo.healing.databinding.ActivitySignInBindingImpl;
import com.dalrevo.healing.databinding.ActivityTabBarBindingImpl;
import com.dalrevo.healing.databinding.ActivityTestBindingImpl;
import com.dalrevo.healing.databinding.FragmentArticleBindingImpl;
import com.dalrevo.healing.databinding.FragmentBasePagerBindingImpl;
import com.dalrevo.healing.databinding.FragmentCourseBindingImpl;
import com.dalrevo.healing.databinding.FragmentDowoloadedBindingImpl;
import com.dalrevo.healing.databinding.FragmentDowoloadingBindingImpl;
import com.dalrevo.healing.databinding.FragmentExamBindingImpl;
import com.dalrevo.healing.databinding.FragmentIndexBindingImpl;
import com.dalrevo.healing.databinding.FragmentMultiRvBindingImpl;
import com.dalrevo.healing.databinding.FragmentMyBindingImpl;
import com.dalrevo.healing.databinding.FragmentMyQuestionBankBindingImpl;
import com.dalrevo.healing.databinding.FragmentOrderBindingImpl;
import com.dalrevo.healing.databinding.ItemActivityTypeBindingImpl;
import com.dalrevo.healing.databinding.ItemArticleBindingImpl;
import com.dalrevo.healing.databinding.ItemClassScheduleBindingImpl;
import com.dalrevo.healing.databinding.ItemCourseBindingImpl;
import com.dalrevo.healing.databinding.ItemDiscountVoucherBindingImpl;
import com.dalrevo.healing.databinding.ItemDownloadVideoBindingImpl;
import com.dalrevo.healing.databinding.ItemDownloadedCourseBindingImpl;
import com.dalrevo.healing.databinding.ItemExamOrderBindingImpl;
import com.dalrevo.healing.databinding.ItemIndexCourseBindingImpl;
import com.dalrevo.healing.databinding.ItemIndexTeacherPowerBindingImpl;
import com.dalrevo.healing.databinding.ItemMultiHeadBindingImpl;
import com.dalrevo.healing.databinding.ItemMultiIndexHeadBindingImpl;
import com.dalrevo.healing.databinding.ItemMultiIndexHeadContentBindingImpl;
import com.dalrevo.healing.databinding.ItemMultiRvLeftBindingImpl;
import com.dalrevo.healing.databinding.ItemMultiRvRightBindingImpl;
import com.dalrevo.healing.databinding.LayoutToolbarBindingImpl;
import com.dalrevo.healing.databinding.MultiIndexRecycleHeadContentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and the tables are only read after class
 * initialization, so separate instances of this mapper behave identically and need no setup beyond
 * construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers run from 1 to 55 with no gaps, in the alphabetical order of the layout
     * names. They are the values stored in INTERNAL_LAYOUT_ID_LOOKUP and the case labels of both
     * switches, so each must stay unique and above zero, because zero is what the lookup returns
     * for an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYADV = 1;

    private static final int LAYOUT_ACTIVITYARTICLEDETAIL = 2;

    private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;

    private static final int LAYOUT_ACTIVITYCLASSSCHEDULE = 4;

    private static final int LAYOUT_ACTIVITYCOLLECTIONARTICLE = 5;

    private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 6;

    private static final int LAYOUT_ACTIVITYDEMO = 7;

    private static final int LAYOUT_ACTIVITYDISCOUNTVOUCHER = 8;

    private static final int LAYOUT_ACTIVITYDOWOLOADCOURSE = 9;

    private static final int LAYOUT_ACTIVITYEDITINFORMATION = 10;

    private static final int LAYOUT_ACTIVITYINFORMATION = 11;

    private static final int LAYOUT_ACTIVITYLIVECOURSECATALOG = 12;

    private static final int LAYOUT_ACTIVITYLOGIN = 13;

    private static final int LAYOUT_ACTIVITYMYCOLLECTION = 14;

    private static final int LAYOUT_ACTIVITYMYCOURSELIST = 15;

    private static final int LAYOUT_ACTIVITYMYLIVEWEBVIEW = 16;

    private static final int LAYOUT_ACTIVITYMYORDER = 17;

    private static final int LAYOUT_ACTIVITYMYORDERPDF = 18;

    private static final int LAYOUT_ACTIVITYMYWEBVIEW = 19;

    private static final int LAYOUT_ACTIVITYORDERPAY = 20;

    private static final int LAYOUT_ACTIVITYPAYRESULT = 21;

    private static final int LAYOUT_ACTIVITYQUESTIONWEBVIEW = 22;

    private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 23;

    private static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 24;

    private static final int LAYOUT_ACTIVITYSIGNIN = 25;

    private static final int LAYOUT_ACTIVITYTABBAR = 26;

    private static final int LAYOUT_ACTIVITYTEST = 27;

    /**
     * Fragment layouts continue the same numbering right after the last activity layout, so the
     * activity and fragment ranges never overlap.
     */
    private static final int LAYOUT_FRAGMENTARTICLE = 28;

    private static final int LAYOUT_FRAGMENTBASEPAGER = 29;

    private static final int LAYOUT_FRAGMENTCOURSE = 30;

    private static final int LAYOUT_FRAGMENTDOWOLOADED = 31;

    private static final int LAYOUT_FRAGMENTDOWOLOADING = 32;

    private static final int LAYOUT_FRAGMENTEXAM = 33;

    private static final int LAYOUT_FRAGMENTINDEX = 34;

    private static final int LAYOUT_FRAGMENTMULTIRV = 35;

    private static final int LAYOUT_FRAGMENTMY = 36;

    private static final int LAYOUT_FRAGMENTMYQUESTIONBANK = 37;

    private static final int LAYOUT_FRAGMENTORDER = 38;

    /**
     * Item layouts start at 39; they are matched in exactly the same way as activity and fragment
     * layouts, with no special handling for list rows.
     */
    private static final int LAYOUT_ITEMACTIVITYTYPE = 39;

    private static final int LAYOUT_ITEMARTICLE = 40;

    private static final int LAYOUT_ITEMCLASSSCHEDULE = 41;

    private static final int LAYOUT_ITEMCOURSE = 42;

    private static final int LAYOUT_ITEMDISCOUNTVOUCHER = 43;

    /**
     * This constant is 45 while the one declared after it is 44. The numbers follow the
     * alphabetical order of layout names, where item_download_video sorts before
     * item_downloaded_course because '_' comes before 'e', even though the declarations here run
     * the other way.
     */
    private static final int LAYOUT_ITEMDOWNLOADEDCOURSE = 45;

    /**
     * Declared after 45 but numbered 44. The switch in getDataBinder puts this case before
     * LAYOUT_ITEMDOWNLOADEDCOURSE, matching the values rather than the order of declaration.
     */
    private static final int LAYOUT_ITEMDOWNLOADVIDEO = 44;

    private static final int LAYOUT_ITEMEXAMORDER = 46;

    private static final int LAYOUT_ITEMINDEXCOURSE = 47;

    private static final int LAYOUT_ITEMINDEXTEACHERPOWER = 48;

    private static final int LAYOUT_ITEMMULTIHEAD = 49;

    /**
     * Number 50 is the last layout that the main switch in getDataBinder handles directly; every
     * higher number takes the default branch.
     */
    private static final int LAYOUT_ITEMMULTIINDEXHEAD = 50;

    /**
     * Number 51 is the first layout resolved by internalGetViewDataBinding2 instead of
     * getDataBinder's main switch.
     */
    private static final int LAYOUT_ITEMMULTIINDEXHEADCONTENT = 51;

    private static final int LAYOUT_ITEMMULTIRVLEFT = 52;

    private static final int LAYOUT_ITEMMULTIRVRIGHT = 53;

    private static final int LAYOUT_LAYOUTTOOLBAR = 54;

    /**
     * The highest internal number, 55, which equals the number of layouts here and the capacity
     * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
     */
    private static final int LAYOUT_MULTIINDEXRECYCLEHEADCONTENTITEM = 55;

    /**
     * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
     * returns 0 for a missing key, which is how getDataBinder tells this module's layouts apart
     * from any other. The 55 passed in only presizes the arrays and is not a limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table. Each of the 55 constants gets exactly one entry, and a layout that has a case in
        // a switch but no entry here is never reached, because its id would map to 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adv, LAYOUT_ACTIVITYADV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_detail, LAYOUT_ACTIVITYARTICLEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_schedule, LAYOUT_ACTIVITYCLASSSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_article, LAYOUT_ACTIVITYCOLLECTIONARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_voucher, LAYOUT_ACTIVITYDISCOUNTVOUCHER);
        // The layout name uses the spelling dowoload, and the constant, the tag literal and the
        // binding class all keep that spelling, so they have to change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dowoload_course, LAYOUT_ACTIVITYDOWOLOADCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_information, LAYOUT_ACTIVITYEDITINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_course_catalog, LAYOUT_ACTIVITYLIVECOURSECATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course_list, LAYOUT_ACTIVITYMYCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_live_webview, LAYOUT_ACTIVITYMYLIVEWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_pdf, LAYOUT_ACTIVITYMYORDERPDF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_webview, LAYOUT_ACTIVITYQUESTIONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dowoloaded, LAYOUT_FRAGMENTDOWOLOADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dowoloading, LAYOUT_FRAGMENTDOWOLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question_bank, LAYOUT_FRAGMENTMYQUESTIONBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_type, LAYOUT_ITEMACTIVITYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_schedule, LAYOUT_ITEMCLASSSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_voucher, LAYOUT_ITEMDISCOUNTVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_video, LAYOUT_ITEMDOWNLOADVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded_course, LAYOUT_ITEMDOWNLOADEDCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_order, LAYOUT_ITEMEXAMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_course, LAYOUT_ITEMINDEXCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_teacher_power, LAYOUT_ITEMINDEXTEACHERPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_index_head, LAYOUT_ITEMMULTIINDEXHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_index_head_content, LAYOUT_ITEMMULTIINDEXHEADCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        // This last entry maps to 55. A new layout needs a constant, an entry here, a case in one
        // of the two switches and a tag entry in InnerLayoutIdLookup. Without any one of these the
        // path from tag to binding stops at that step.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_index_recycle_head_content_item, LAYOUT_MULTIINDEXRECYCLEHEADCONTENTITEM);
    }

    /**
     * Builds the binding for a layout with a single root view. If the resource id is unknown the
     * method returns null without reading the view. For a known layout the root view's tag must
     * equal the one string expected for it. Example: R.layout.item_course maps to 42, and a root
     * tagged "layout/item_course_0" yields a new ItemCourseBindingImpl. The same id with the tag
     * "layout/item_article_0" throws IllegalArgumentException instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table gives 0, the default of SparseIntArray.get, and no
        // layout is numbered 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers belong to this module; anything else skips the tag check entirely
        // and falls through to the null return at the end.
        if (localizedLayoutId > 0) {
            // The tag is read once here and reused both by the switch below and by
            // internalGetViewDataBinding2, which receives it as a parameter instead of reading it
            // again.
            final Object tag = view.getTag();
            // A known layout whose root has no tag counts as a hard error rather than a miss. This
            // check runs before any case, so it also covers the layouts handled in the second
            // switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same shape: equals against a literal. A match returns a new
            // binding constructed over this view; a mismatch throws, so no case ever falls through
            // to the next one.
            switch (localizedLayoutId) {
                // Number 1, the first of the cases from 1 to 50 that this switch handles itself.
                case  LAYOUT_ACTIVITYADV: {
                    // The literal is the receiver of equals, so a tag of any type can be compared,
                    // and anything other than this exact String is treated as a mismatch.
                    if ("layout/activity_adv_0".equals(tag)) {
                        return new ActivityAdvBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, so a view inflated from a
                    // different layout can be told apart from one with a missing or mistyped tag.
                    throw new IllegalArgumentException("The tag for activity_adv is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYARTICLEDETAIL: {
                    if ("layout/activity_article_detail_0".equals(tag)) {
                        return new ActivityArticleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPWD: {
                    if ("layout/activity_change_pwd_0".equals(tag)) {
                        return new ActivityChangePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCLASSSCHEDULE: {
                    if ("layout/activity_class_schedule_0".equals(tag)) {
                        return new ActivityClassScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLLECTIONARTICLE: {
                    if ("layout/activity_collection_article_0".equals(tag)) {
                        return new ActivityCollectionArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_collection_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOURSEDETAIL: {
                    if ("layout/activity_course_detail_0".equals(tag)) {
                        return new ActivityCourseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEMO: {
                    if ("layout/activity_demo_0".equals(tag)) {
                        return new ActivityDemoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDISCOUNTVOUCHER: {
                    if ("layout/activity_discount_voucher_0".equals(tag)) {
                        return new ActivityDiscountVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_discount_voucher is invalid. Received: " + tag);
                }
                // The literal keeps the dowoload spelling of the layout name; a tag spelled any
                // other way fails this case and throws.
                case  LAYOUT_ACTIVITYDOWOLOADCOURSE: {
                    if ("layout/activity_dowoload_course_0".equals(tag)) {
                        return new ActivityDowoloadCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dowoload_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITINFORMATION: {
                    if ("layout/activity_edit_information_0".equals(tag)) {
                        return new ActivityEditInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINFORMATION: {
                    if ("layout/activity_information_0".equals(tag)) {
                        return new ActivityInformationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLIVECOURSECATALOG: {
                    if ("layout/activity_live_course_catalog_0".equals(tag)) {
                        return new ActivityLiveCourseCatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_course_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCOLLECTION: {
                    if ("layout/activity_my_collection_0".equals(tag)) {
                        return new ActivityMyCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCOURSELIST: {
                    if ("layout/activity_my_course_list_0".equals(tag)) {
                        return new ActivityMyCourseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_course_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYLIVEWEBVIEW: {
                    if ("layout/activity_my_live_webview_0".equals(tag)) {
                        return new ActivityMyLiveWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_live_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYORDER: {
                    if ("layout/activity_my_order_0".equals(tag)) {
                        return new ActivityMyOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
                }
                // activity_my_order and activity_my_order_pdf are separate cases with separate
                // literals, so the shorter tag never matches the longer layout and the reverse
                // also holds.
                case  LAYOUT_ACTIVITYMYORDERPDF: {
                    if ("layout/activity_my_order_pdf_0".equals(tag)) {
                        return new ActivityMyOrderPdfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_order_pdf is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYWEBVIEW: {
                    if ("layout/activity_my_webview_0".equals(tag)) {
                        return new ActivityMyWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERPAY: {
                    if ("layout/activity_order_pay_0".equals(tag)) {
                        return new ActivityOrderPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYRESULT: {
                    if ("layout/activity_pay_result_0".equals(tag)) {
                        return new ActivityPayResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUESTIONWEBVIEW: {
                    if ("layout/activity_question_webview_0".equals(tag)) {
                        return new ActivityQuestionWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_question_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRETRIEVEPWD: {
                    if ("layout/activity_retrieve_pwd_0".equals(tag)) {
                        return new ActivityRetrievePwdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
                    if ("layout/activity_shipping_address_0".equals(tag)) {
                        return new ActivityShippingAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIGNIN: {
                    if ("layout/activity_sign_in_0".equals(tag)) {
                        return new ActivitySignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTABBAR: {
                    if ("layout/activity_tab_bar_0".equals(tag)) {
                        return new ActivityTabBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEST: {
                    if ("layout/activity_test_0".equals(tag)) {
                        return new ActivityTestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARTICLE: {
                    if ("layout/fragment_article_0".equals(tag)) {
                        return new FragmentArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEPAGER: {
                    if ("layout/fragment_base_pager_0".equals(tag)) {
                        return new FragmentBasePagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOURSE: {
                    if ("layout/fragment_course_0".equals(tag)) {
                        return new FragmentCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
                }
                // fragment_dowoloaded and fragment_dowoloading are numbered 31 and 32, and each
                // accepts only its own tag even though the names differ in their last letters
                // only.
                case  LAYOUT_FRAGMENTDOWOLOADED: {
                    if ("layout/fragment_dowoloaded_0".equals(tag)) {
                        return new FragmentDowoloadedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dowoloaded is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDOWOLOADING: {
                    if ("layout/fragment_dowoloading_0".equals(tag)) {
                        return new FragmentDowoloadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dowoloading is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXAM: {
                    if ("layout/fragment_exam_0".equals(tag)) {
                        return new FragmentExamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINDEX: {
                    if ("layout/fragment_index_0".equals(tag)) {
                        return new FragmentIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMULTIRV: {
                    if ("layout/fragment_multi_rv_0".equals(tag)) {
                        return new FragmentMultiRvBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYQUESTIONBANK: {
                    if ("layout/fragment_my_question_bank_0".equals(tag)) {
                        return new FragmentMyQuestionBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_question_bank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDER: {
                    if ("layout/fragment_order_0".equals(tag)) {
                        return new FragmentOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTIVITYTYPE: {
                    if ("layout/item_activity_type_0".equals(tag)) {
                        return new ItemActivityTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_activity_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMARTICLE: {
                    if ("layout/item_article_0".equals(tag)) {
                        return new ItemArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCLASSSCHEDULE: {
                    if ("layout/item_class_schedule_0".equals(tag)) {
                        return new ItemClassScheduleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_class_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOURSE: {
                    if ("layout/item_course_0".equals(tag)) {
                        return new ItemCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDISCOUNTVOUCHER: {
                    if ("layout/item_discount_voucher_0".equals(tag)) {
                        return new ItemDiscountVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_discount_voucher is invalid. Received: " + tag);
                }
                // Number 44 appears before 45 here, in value order, even though the constants are
                // declared the other way round.
                case  LAYOUT_ITEMDOWNLOADVIDEO: {
                    if ("layout/item_download_video_0".equals(tag)) {
                        return new ItemDownloadVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_download_video is invalid. Received: " + tag);
                }
                // Number 45. The tag literal must use "downloaded" exactly, unlike the dowoload
                // spelling found in other layouts.
                case  LAYOUT_ITEMDOWNLOADEDCOURSE: {
                    if ("layout/item_downloaded_course_0".equals(tag)) {
                        return new ItemDownloadedCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_downloaded_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEXAMORDER: {
                    if ("layout/item_exam_order_0".equals(tag)) {
                        return new ItemExamOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exam_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDEXCOURSE: {
                    if ("layout/item_index_course_0".equals(tag)) {
                        return new ItemIndexCourseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_index_course is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDEXTEACHERPOWER: {
                    if ("layout/item_index_teacher_power_0".equals(tag)) {
                        return new ItemIndexTeacherPowerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_index_teacher_power is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMULTIHEAD: {
                    if ("layout/item_multi_head_0".equals(tag)) {
                        return new ItemMultiHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
                }
                // Number 50 is the last case in this switch; once this case is passed, only
                // numbers from 51 to 55 can remain.
                case  LAYOUT_ITEMMULTIINDEXHEAD: {
                    if ("layout/item_multi_index_head_0".equals(tag)) {
                        return new ItemMultiIndexHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multi_index_head is invalid. Received: " + tag);
                }
                // Every number from 1 to 50 has its own case above, so this branch receives only
                // 51 to 55, together with the tag that has already been checked for null.
                default:
                    // Layouts past the first 50 are resolved in a separate method
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
        }
        // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP. The null
        // result means this mapper has no binding for the layout, and the view is left as it is.
        return null;
    }

    /**
     * Variant for a layout inflated into several root views. It returns null for a null or empty
     * array and for unknown layouts. For a known layout it only requires the first view to have a
     * tag, then still returns null, because no layout here is matched with several roots.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Stops before views[0] is read, which would throw ArrayIndexOutOfBoundsException on an
        // empty array or NullPointerException on a null one.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view method: 0 means the layout is not one of this
        // module's layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined here; the tags of the other views in the array
            // are never read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this method that does not throw ends here with null, whatever the tag
        // holds.
        return null;
    }

    /**
     * Turns a tag string back into a layout resource id, the reverse of the tag check in
     * getDataBinder. Example: "layout/fragment_my_0" returns R.layout.fragment_my, while null or
     * any string not listed in InnerLayoutIdLookup returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, but this early return answers 0 without touching
        // InnerLayoutIdLookup at all. A null tag therefore does not trigger that nested class's
        // initialization.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
        // map is already complete when this lookup runs.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null test; unboxing a missing entry directly would
        // throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name. Ids 0 to 3 have names; any other id returns null,
     * which is what SparseArray.get gives for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call reads InnerBrLookup.sKeys, which runs that class's static initializer.
        // The result, including null for an unknown id, goes back to the caller unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers of the binding libraries this module builds on. Each call builds a fresh
     * list holding new mapper instances, so a caller may keep or change the list without affecting
     * later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below, so the list is filled without
        // having to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The order of the four entries is the order in which the caller receives them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Second half of the dispatch, for internal numbers 51 to 55. It is called only from
     * getDataBinder's default branch, with the tag already read and known to be non-null. It uses
     * the same equals test against a literal and throws on a mismatch.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP by way of the main switch's default
        // branch. With the table as filled, it is always one of the five numbers handled below.
        switch(internalId) {
            // Number 51, the first layout that the main switch hands over to this method.
            case  LAYOUT_ITEMMULTIINDEXHEADCONTENT: {
                if ("layout/item_multi_index_head_content_0".equals(tag)) {
                    return new ItemMultiIndexHeadContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_index_head_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMULTIRVLEFT: {
                if ("layout/item_multi_rv_left_0".equals(tag)) {
                    return new ItemMultiRvLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMULTIRVRIGHT: {
                if ("layout/item_multi_rv_right_0".equals(tag)) {
                    return new ItemMultiRvRightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
            }
            // Number 54. layout_toolbar is matched here in exactly the same way as the item
            // layouts, with one accepted tag.
            case  LAYOUT_LAYOUTTOOLBAR: {
                if ("layout/layout_toolbar_0".equals(tag)) {
                    return new LayoutToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
            }
            // Number 55, the last entry in both layout tables of this class.
            case  LAYOUT_MULTIINDEXRECYCLEHEADCONTENTITEM: {
                if ("layout/multi_index_recycle_head_content_item_0".equals(tag)) {
                    return new MultiIndexRecycleHeadContentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_index_recycle_head_content_item is invalid. Received: " + tag);
            }
        }
        // Only a number outside 51 to 55 could get here; getDataBinder then returns this null as
        // its own result.
        return null;
    }

    /**
     * Maps binding-variable ids to the names used in layouts. Because the table lives in its own
     * nested class, it is built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 5 is only a sizing hint; four entries are put below, and get finds
         * exactly those four.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // The four ids form the range 0 to 3 with no gaps, so an id of 4 or more, or any
            // negative id, gives null from convertBrIdToString.
            sKeys.put(0, "_all");
            sKeys.put(1, "toolbarViewModel");
            sKeys.put(2, "adapter");
            sKeys.put(3, "viewModel");
        }
    }

    /**
     * Maps each root-view tag string to its layout resource id for getLayoutId. Together with
     * INTERNAL_LAYOUT_ID_LOOKUP it links a tag to an internal number, and through that number to
     * the binding class built in one of the switches.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The 55 is the initial capacity, not a limit; the map ends up with exactly 55 keys, one
         * for each layout constant.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

        static {
            // Each key here must match, character for character, the literal checked in the
            // corresponding switch case, so that getLayoutId and getDataBinder agree on which tag
            // belongs to which layout.
            sKeys.put("layout/activity_adv_0", R.layout.activity_adv);
            sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
            sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
            sKeys.put("layout/activity_class_schedule_0", R.layout.activity_class_schedule);
            sKeys.put("layout/activity_collection_article_0", R.layout.activity_collection_article);
            sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
            sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
            sKeys.put("layout/activity_discount_voucher_0", R.layout.activity_discount_voucher);
            sKeys.put("layout/activity_dowoload_course_0", R.layout.activity_dowoload_course);
            sKeys.put("layout/activity_edit_information_0", R.layout.activity_edit_information);
            sKeys.put("layout/activity_information_0", R.layout.activity_information);
            sKeys.put("layout/activity_live_course_catalog_0", R.layout.activity_live_course_catalog);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
            sKeys.put("layout/activity_my_course_list_0", R.layout.activity_my_course_list);
            sKeys.put("layout/activity_my_live_webview_0", R.layout.activity_my_live_webview);
            sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
            sKeys.put("layout/activity_my_order_pdf_0", R.layout.activity_my_order_pdf);
            sKeys.put("layout/activity_my_webview_0", R.layout.activity_my_webview);
            sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
            sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
            sKeys.put("layout/activity_question_webview_0", R.layout.activity_question_webview);
            sKeys.put("layout/activity_retrieve_pwd_0", R.layout.activity_retrieve_pwd);
            sKeys.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
            sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
            sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
            sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
            sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
            sKeys.put("layout/fragment_dowoloaded_0", R.layout.fragment_dowoloaded);
            sKeys.put("layout/fragment_dowoloading_0", R.layout.fragment_dowoloading);
            sKeys.put("layout/fragment_exam_0", R.layout.fragment_exam);
            sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
            sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
            sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
            sKeys.put("layout/fragment_my_question_bank_0", R.layout.fragment_my_question_bank);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/item_activity_type_0", R.layout.item_activity_type);
            sKeys.put("layout/item_article_0", R.layout.item_article);
            sKeys.put("layout/item_class_schedule_0", R.layout.item_class_schedule);
            sKeys.put("layout/item_course_0", R.layout.item_course);
            sKeys.put("layout/item_discount_voucher_0", R.layout.item_discount_voucher);
            sKeys.put("layout/item_download_video_0", R.layout.item_download_video);
            sKeys.put("layout/item_downloaded_course_0", R.layout.item_downloaded_course);
            sKeys.put("layout/item_exam_order_0", R.layout.item_exam_order);
            sKeys.put("layout/item_index_course_0", R.layout.item_index_course);
            sKeys.put("layout/item_index_teacher_power_0", R.layout.item_index_teacher_power);
            sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
            sKeys.put("layout/item_multi_index_head_0", R.layout.item_multi_index_head);
            sKeys.put("layout/item_multi_index_head_content_0", R.layout.item_multi_index_head_content);
            sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
            sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            // The last of the 55 entries. It pairs with number 55 in INTERNAL_LAYOUT_ID_LOOKUP and
            // with the final case of internalGetViewDataBinding2.
            sKeys.put("layout/multi_index_recycle_head_content_item_0", R.layout.multi_index_recycle_head_content_item);
        }
    }
}
