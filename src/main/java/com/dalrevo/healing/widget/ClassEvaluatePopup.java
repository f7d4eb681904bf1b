/*
 * Shows a bottom popup where the user rates one or two sections of a lesson, with a star bar, a
 * tag group and a text box for each. Index 0 of the section list drives the first page, and index
 * 1 drives the second page, reached through a view switcher. Changing a star rating loads that
 * rating's tags and re-checks whether the next or submit button may be enabled. Submitting builds
 * one request body per section and hands the list to a listener. Closing asks for confirmation
 * when the inputs differ from the stored comment, and a bus event dismisses the popup. setData
 * must run before onCreate, because initData reads the list.
 */
package com.dalrevo.healing.widget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.willy.ratingbar.ScaleRatingBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.SectionCommentStarsEntity;
import com.dalrevo.healing.entity.SectionEvaluateBodyEntity;
import com.dalrevo.healing.entity.SectionEvaluateEntity;
import com.dalrevo.healing.entity.SectionTagsEntity;
import com.dalrevo.healing.utils.PreferenceUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.SubscriptionManager;
import unnamed.ToastUtils2;

public class ClassEvaluatePopup extends BottomPopupView {
    /**
     * Section data from setData. Entry 0 feeds the first page's widgets and entry 1 the second
     * page's.
     */
    private List<SectionEvaluateEntity> sees;
    /**
     * The constructor casts its context to this, so the popup can only be built from an Activity;
     * it is used for the confirm and toast popups.
     */
    private Activity activity;
    /**
     * Only used to build the preference key written in closeEva.
     */
    private long courseLessonId;
    private EditText etEva, etEva2;
    private ScaleRatingBar scaleRatingBar, scaleRatingBar2;
    private TagFlowLayout flowLayoutOne, flowLayoutTwo;
    /**
     * Bus subscription made in initData, registered with SubscriptionManager and removed again in
     * onDismiss.
     */
    private Disposable mSubscription;
    private OnSubmitClickListener onSubmitClickListener;

    /**
     * A non-Activity context makes the cast throw ClassCastException.
     */
    public ClassEvaluatePopup(Context context) {
        super(context);
        this.activity = (Activity) context;
    }

    /**
     * A tag selection is required only for a tag group that is currently visible, meaning a star
     * was chosen and that rating has tags. For example, with two sections rated 4 and 3 and group
     * one visible but empty, the result is false. An empty list also takes the two-section branch.
     */
    private boolean checkedContent() {
        if (sees.size() == 1) {
            float star_one = scaleRatingBar.getRating();
            int visibility_one = flowLayoutOne.getVisibility();
            if (visibility_one == View.GONE) {
                return star_one > 0;
            } else {
                int selectSize_one = flowLayoutOne.getSelectedList().size();
                return selectSize_one > 0 && star_one > 0;
            }
        } else {
            int visibility_one = flowLayoutOne.getVisibility();
            int visibility_two = flowLayoutTwo.getVisibility();

            float star_one = scaleRatingBar.getRating();
            float star_two = scaleRatingBar2.getRating();
            int selectSize_one = flowLayoutOne.getSelectedList().size();
            int selectSize_two = flowLayoutTwo.getSelectedList().size();

            if (visibility_one == View.GONE && visibility_two == View.GONE) {
                return star_one > 0 && star_two > 0;
            } else if (visibility_one == View.VISIBLE && visibility_two == View.GONE) {
                return selectSize_one > 0 && star_one > 0 && star_two > 0;
            } else if (visibility_one == View.GONE && visibility_two == View.VISIBLE) {
                return selectSize_two > 0 && star_one > 0 && star_two > 0;
            } else if (visibility_one == View.VISIBLE && visibility_two == View.VISIBLE) {
                return selectSize_one > 0 && selectSize_two > 0 && star_one > 0 && star_two > 0;
            }
        }
        // Reached when either group is in some other state, such as INVISIBLE.
        return false;
    }

    /**
     * Same check as the single-section case above, limited to the first page; it gates the next
     * button.
     */
    private boolean checkedOneContent() {
        float star_one = scaleRatingBar.getRating();
        int visibility_one = flowLayoutOne.getVisibility();
        if (visibility_one == View.GONE) {
            return star_one > 0;
        } else {
            int selectSize_one = flowLayoutOne.getSelectedList().size();
            return selectSize_one > 0 && star_one > 0;
        }
    }

    /**
     * Returns the tagIds of the tags picked in section pos, for the star entry whose type equals
     * the rating, joined by commas. The ids follow tag-list order, not selection order. For
     * example, rating 4 with tags of ids 7, 9 and 12 and the set {0, 2} gives "7,12". indexOf
     * matches by equals, so an entry equal to an earlier one gets the earlier index.
     */
    private String getTags(int pos, Set<Integer> set, float index) {
        StringBuilder stringBuilder = new StringBuilder();
        if (set != null && set.size() > 0) {
            for (SectionEvaluateEntity src : sees) {
                int j = sees.indexOf(src);
                if (j == pos) {
                    for (SectionCommentStarsEntity order : src.getCommentStars()) {
                        if (order.getType() == index) {
                            List<SectionTagsEntity> orderList = order.getTags();
                            for (SectionTagsEntity orderItem : orderList) {
                                int orderIndex = orderList.indexOf(orderItem);
                                for (Integer vsIndex : set) {
                                    if (orderIndex == vsIndex) {
                                        stringBuilder.append(orderItem.getTagId()).append(",");
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Covers a rating with no matching star entry, or selections outside the tag list;
            // without it, the substring below would get a negative end index.
            if (StringUtils.isEmpty(stringBuilder)) {
                return "";
            }

            LogUtils.e("ClassEvaluatePopup", "getTags-->" + stringBuilder);
            LogUtils.e("ClassEvaluatePopup", "getTags-->" + stringBuilder.substring(0, stringBuilder.length() - 1));
            // Drops the trailing comma left by the loop.
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        return "";
    }

    /**
     * Runs once from onCreate: it subscribes to the bus, binds the views and wires every listener.
     */
    private void initData() {
        submitEvaluateCommonEvent();
        final ViewSwitcher viewSwitcher = findViewById(R.id.view_switcher);
        TextView textView_next = findViewById(R.id.tv_next);
        TextView textView_pre = findViewById(R.id.tv_pre);
        TextView tv_sign = findViewById(R.id.tv_sign);
        TextView tv_class = findViewById(R.id.tv_class);
        TextView tv_teacher = findViewById(R.id.tv_teacher);
        TextView tv_star_one = findViewById(R.id.tv_star_one);
        TextView tv_star_two = findViewById(R.id.tv_star_two);
        LinearLayout ll_sign = findViewById(R.id.ll_sign);
        scaleRatingBar = findViewById(R.id.rating_bar_one);
        scaleRatingBar2 = findViewById(R.id.rating_bar_two);
        flowLayoutOne = findViewById(R.id.rating_flow_layout_one);
        flowLayoutTwo = findViewById(R.id.rating_flow_layout_two);
        etEva = findViewById(R.id.et_content);
        etEva2 = findViewById(R.id.et_content_teacher);
        ImageView iv_close = findViewById(R.id.iv_close);
        TextView submit = findViewById(R.id.tv_submit);
        int multi = sees.size();
        // With two or more sections the counter starts at 1/2. Otherwise the counter row is hidden
        // and the next button is relabelled so that it submits.
        if (multi > 1) {
            tv_sign.setText("1/2");
        } else {
            ll_sign.setVisibility(View.GONE);
            tv_sign.setText("1/1");
            textView_next.setText("提交评价");
        }

        iv_close.setOnClickListener(v -> closeEva());

        // Only pages forward when there is a second section; with one section the same button
        // submits straight away.
        textView_next.setOnClickListener(v -> {
            if (sees.size() > 1) {
                tv_sign.setText("2/2");
                viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.tran_in_right));
                viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.tran_out_left));
                viewSwitcher.showNext();
            } else {
                submit();
            }
        });

        textView_pre.setOnClickListener(v -> {
            tv_sign.setText("1/2");
            viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.tran_in_left));
            viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.tran_out_right));
            viewSwitcher.showPrevious();
        });

        // Tag groups start hidden, so until a star is picked the checks need only the star
        // ratings.
        flowLayoutOne.setVisibility(View.GONE);
        flowLayoutTwo.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);


        // Tag changes on page one gate next through the first-page check, while tag changes on
        // page two gate submit through the check that covers both pages.
        flowLayoutOne.setOnSelectListener(selectPosSet -> textView_next.setEnabled(checkedOneContent()));
        flowLayoutTwo.setOnSelectListener(selectPosSet -> submit.setEnabled(checkedContent()));

        etEva.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable)) {
                    // Only shows a toast above 150 characters; this watcher does not shorten the
                    // text.
                    if (editable.length() > 150) {
                        ToastUtils2.showShort("最多输入150个字符");
                    }
                }
            }
        });
        etEva2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.isEmpty(editable)) {
                    if (editable.length() > 150) {
                        ToastUtils2.showShort("最多输入150个字符");
                    }
                }
            }
        });

        // The rating is cast to int, so 3.5 stars look up the star entry of type 3; then the next
        // button is re-checked.
        scaleRatingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            setStarContent(tv_star_one, flowLayoutOne, (int) rating, 0, submit);
            textView_next.setEnabled(checkedOneContent());
        });

        // Same as above for section 1, which gates the submit button.
        scaleRatingBar2.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            setStarContent(tv_star_two, flowLayoutTwo, (int) rating, 1, submit);
            submit.setEnabled(checkedContent());
        });

        // Puts each section's question text into the class heading (index 0) or the teacher
        // heading (index 1) and ignores anything past index 1.
        for (SectionEvaluateEntity src : sees) {
            int i = sees.indexOf(src);
            if (i > 1) {
                break;
            }
            if (i == 0) {
                tv_class.setText(src.getQuestionContent());
                continue;
            }
            tv_teacher.setText(src.getQuestionContent());
        }
        submit.setOnClickListener(v -> submit());
    }

    /**
     * For a non-zero rating, finds the star entry of that type in section position. It shows the
     * entry's content in quotes and fills the tag group from its tags, or hides the group when
     * there are none. If no entry matches, the group stays visible with whatever adapter it
     * already had. A zero rating clears the text, hides the group and disables submit.
     */
    private void setStarContent(TextView textView, TagFlowLayout flowLayout, int rating, int position, TextView submit) {
        if (rating != 0) {
            flowLayout.setVisibility(View.VISIBLE);
            // Position 1 reads the second section, so this needs sees to hold at least two
            // entries.
            List<SectionCommentStarsEntity> list = sees.get(position).getCommentStars();
            if (list != null && list.size() > 0) {
                for (SectionCommentStarsEntity src : list) {
                    if (src.getType() == rating) {
                        textView.setText("“" + src.getContent() + "”");
                        List<SectionTagsEntity> tagsList = src.getTags();
                        if (tagsList != null && tagsList.size() > 0) {
                            flowLayout.setVisibility(View.VISIBLE);
                            flowLayout.setAdapter(new TagAdapter<SectionTagsEntity>(tagsList) {
                                @Override
                                public View getView(FlowLayout parent, int position, SectionTagsEntity tagsEntity) {
                                    TextView tv = (TextView) LayoutInflater.from(flowLayout.getContext())
                                            .inflate(R.layout.tab_flow_tv, flowLayout, false);
                                    tv.setText(tagsEntity.getContent());
                                    return tv;
                                }
                            });
                        } else {
                            flowLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            textView.setText("");
            flowLayout.setVisibility(View.GONE);
            submit.setEnabled(false);
        }
    }

    /**
     * Builds one body per section: index 0 from the first page's widgets and every later index
     * from the second page's widgets. It does nothing beyond building the list when no listener is
     * set. The popup stays open here and closes on the bus event.
     */
    private void submit() {
        LogUtils.e("nan", "onClick-->点击提交评价");
        Set<Integer> set = flowLayoutOne.getSelectedList();
        Set<Integer> set2 = flowLayoutTwo.getSelectedList();
        // Tag strings are built once, before the loop, from the selections and ratings at the
        // moment of the click.
        String selectTagOne = getTags(0, set, scaleRatingBar.getRating());
        String selectTagTwo = getTags(1, set2, scaleRatingBar2.getRating());
        List<SectionEvaluateBodyEntity> bodyList = new ArrayList<>();

        for (SectionEvaluateEntity src : sees) {
            int i = sees.indexOf(src);
            SectionEvaluateBodyEntity evaluateBodyEntity = new SectionEvaluateBodyEntity();
            evaluateBodyEntity.setId(src.getCommentId());
            if (i == 0) {
                evaluateBodyEntity.setCommentContent(etEva.getText().toString().trim());
                evaluateBodyEntity.setCommentLevel((int) scaleRatingBar.getRating());
                evaluateBodyEntity.setCommentTagIds(selectTagOne);
            } else {
                evaluateBodyEntity.setCommentContent(etEva2.getText().toString().trim());
                evaluateBodyEntity.setCommentLevel((int) scaleRatingBar2.getRating());
                evaluateBodyEntity.setCommentTagIds(selectTagTwo);
            }
            bodyList.add(evaluateBodyEntity);
        }

        if (onSubmitClickListener != null) {
            onSubmitClickListener.onClick(bodyList);
        }
    }

    /**
     * Listens on the main thread for EventEntity posts. An event whose type is 10060 dismisses
     * this popup and shows a toast popup that closes itself after 1000 ms.
     */
    private void submitEvaluateCommonEvent() {
        mSubscription = RxBus.getDefault().toObservable(EventEntity.class).observeOn(AndroidSchedulers
                .mainThread()).subscribe(event -> {
            LogUtils.e("nan", "submitEvaluateCommonEvent-->" + event.toString());
            if (event.getType() == 10060) {
                super.dismiss();
                new XPopup.Builder(getContext())
                        .asCustom(new ToastPopupView(activity))
                        .show()
                        .delayDismissWith(1000, () -> {
                        });


            }
        });
        SubscriptionManager.add(mSubscription);
    }

    /**
     * Writes the flag before choosing a path, so a key such as "isEvaluate_42" is already true
     * even if the user then stays to keep editing.
     */
    public void closeEva() {
        // 添加当前课程的评价标记
        PreferenceUtils.put(AppContext.getContext(), "isEvaluate_" + courseLessonId, true);
        if (isEditComment()) {
            isContinueComment();
        } else {
            super.dismiss();
        }
    }

    /**
     * The dialog ignores outside touches and the back key. The lambda goes in the cancel-listener
     * slot, so the cancel-side button dismisses this popup, while the confirm side has a null
     * listener and only closes the dialog.
     */
    public void isContinueComment() {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", "当前评价内容未提交", "残忍离开", "继续评价", null, () -> super.dismiss(), false)
                .show();
    }

    /**
     * Returns true when any of content, star level or tag string differs from the stored values of
     * the first two sections. With one section, the second page's values stay null or 0 and are
     * never read, because the loop only meets index 0.
     */
    public boolean isEditComment() {
        boolean flag = false;
        String etStr2 = null;
        float star2 = 0;
        String selectTagTwo = null;

        int multi = sees.size();
        if (multi > 1) {
            star2 = scaleRatingBar2.getRating();
            etStr2 = etEva2.getText().toString().trim();
            Set<Integer> set2 = flowLayoutTwo.getSelectedList();
            selectTagTwo = getTags(1, set2, scaleRatingBar2.getRating());
        }

        float star = scaleRatingBar.getRating();
        String etStr = etEva.getText().toString().trim();

        Set<Integer> set = flowLayoutOne.getSelectedList();
        String selectTagOne = getTags(0, set, scaleRatingBar.getRating());

        for (SectionEvaluateEntity src : sees) {
            int i = sees.indexOf(src);
            if (i > 1) {
                break;
            }
            if (i == 0) {
                if (!StringUtils.equals(src.getCommentContent(), etStr)) {
                    flag = true;
                }
                // Compares the stored int level with the float rating, so 3 against 3.0 counts as
                // unchanged.
                if (src.getCommentLevel() != star) {
                    flag = true;
                }
                if (!StringUtils.equals(src.getTagIds(), selectTagOne)) {
                    flag = true;
                }
            } else {
                if (!StringUtils.equals(src.getCommentContent(), etStr2)) {
                    flag = true;
                }
                if (src.getCommentLevel() != star2) {
                    flag = true;
                }
                if (!StringUtils.equals(src.getTagIds(), selectTagTwo)) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_class_evaluate_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
    }

    @Override
    protected void onDismiss() {
        unsubscribe();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Returns this for chaining; it must be called before the popup is created so that initData
     * has a list to read.
     */
    public ClassEvaluatePopup setData(List<SectionEvaluateEntity> list, long courseLessonId) {
        this.sees = list;
        this.courseLessonId = courseLessonId;
        return this;
    }

    public void setSubmitOnClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * Called from onDismiss, so the bus listener stops once the popup closes.
     */
    public void unsubscribe() {
        SubscriptionManager.remove(mSubscription);
    }

    public interface OnSubmitClickListener {
        void onClick(List<SectionEvaluateBodyEntity> list);
    }
}
