/*
 * Bottom sheet that shows up to two saved section evaluations read-only: the question, the comment
 * text, the star level with its label, and the selected tags. setData must supply the list before
 * onCreate. initData then fills the first and second section views in order and hides the second
 * section when there are fewer than two entries. isCommentShowView does the rating and tag work
 * for each section.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.willy.ratingbar.ScaleRatingBar;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.SectionCommentStarsEntity;
import com.dalrevo.healing.entity.SectionEvaluateEntity;
import com.dalrevo.healing.entity.SectionTagsEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.LogUtils;
import unnamed.StringUtils;

public class ClassEvaluateDisplayPopup extends BottomPopupView {

  private List<SectionEvaluateEntity> sees;
  public ClassEvaluateDisplayPopup(Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_class_evaluate_display;
  }

  private void initData() {
    TextView comment_title1 = findViewById(R.id.comment_title1);
    TextView comment_title2 = findViewById(R.id.comment_title2);
    TextView starText1 = findViewById(R.id.tv_star_1);
    TextView starText2 = findViewById(R.id.tv_star_2);
    LinearLayout llSection2 = findViewById(R.id.ll_section2);
    ScaleRatingBar scaleRatingBar1 = findViewById(R.id.srb);
    ScaleRatingBar scaleRatingBar2 = findViewById(R.id.srb_2);

    TagFlowLayout tag_fl_1 = findViewById(R.id.tag_fl_1);
    TagFlowLayout tag_fl_2 = findViewById(R.id.tag_fl_2);
    TextView first_comment_tv = findViewById(R.id.first_comment_tv);
    TextView second_comment_tv = findViewById(R.id.second_comment_tv);
    ImageView close = findViewById(R.id.close);
    View divide = findViewById(R.id.divide);
    // With one entry or none, the divider and the second section are hidden. With none, nothing
    // below fills the first section either.
    if(sees.size() <= 1) {
      divide.setVisibility(View.GONE);
      llSection2.setVisibility(View.GONE);
    }
    close.setOnClickListener((view) -> {
      super.dismiss();
    });
    // Both bars only display the stored rating, and touches cannot change it.
    scaleRatingBar1.setIsIndicator(true);
    scaleRatingBar2.setIsIndicator(true);
    close.setClickable(true);
    close.setEnabled(true);
    // Index 0 fills the first section and index 1 the second. Reaching index 2 returns, so later
    // entries are not shown.
    for (SectionEvaluateEntity see : sees) {
      int index = sees.indexOf(see);
      if(index > 1) {
        return;
      }
      if(index == 0) {
        comment_title1.setText(see.getQuestionContent());
        first_comment_tv.setText(see.getCommentContent());
        isCommentShowView(starText1, scaleRatingBar1, tag_fl_1, see);
      }else {
        comment_title2.setText(see.getQuestionContent());
        second_comment_tv.setText(see.getCommentContent());
        isCommentShowView(starText2, scaleRatingBar2, tag_fl_2, see);
      }
    }
  }

  private void isCommentShowView(TextView starText, ScaleRatingBar scaleRatingBar,
                                 TagFlowLayout tagFlowLayout, SectionEvaluateEntity see) {
    SectionCommentStarsEntity vo = see.getCommentStar();
    // Without star data the section keeps its layout defaults for the rating, the label and the
    // tags.
    if(vo == null) {
      return;
    }
    // The star level comes from getType and the label from getContent, which is wrapped in curly
    // quotes.
    scaleRatingBar.setRating(vo.getType());
    starText.setText("“" + vo.getContent() + "”");
    // Tags show only when the evaluation has tag ids and the star entry has tags; otherwise the
    // flow layout is hidden.
    if(!StringUtils.isEmpty(see.getTagIds())) {
      // 已有标签
      List<SectionTagsEntity> tags = vo.getTags();
      if(tags != null && tags.size() > 0) {
        tagFlowLayout.setVisibility(View.VISIBLE);
         TagAdapter<SectionTagsEntity> adapter  = new TagAdapter<SectionTagsEntity>(tags) {

          @Override
          public View getView(FlowLayout parent, int position, SectionTagsEntity seTag) {
            TextView cb_tag = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.class_tag,
                    tagFlowLayout, false);
            cb_tag.setText(seTag.getContent());
            // The touch listener consumes every touch, so tags cannot be toggled and only the
            // preset selection shows.
            cb_tag.setOnTouchListener((v, event) -> true);
            return cb_tag;
          }
        };
        tagFlowLayout.setAdapter(adapter);
        // tagIds is a comma list, and each tag whose id appears in it is selected by its position.
        // E.g. "3,,7" against tag ids [7, 5, 3] selects positions 0 and 2, and the empty piece is
        // skipped.
        String[] split = see.getTagIds().split(",");
        Set<Integer> tagSet = new HashSet<>();
        for (SectionTagsEntity seTag : tags) {
          int index = tags.indexOf(seTag);
          for (String seTagId : split) {
            if(!StringUtils.isEmpty(seTagId) && seTag.getTagId() == Integer.parseInt(seTagId)) {
              tagSet.add(index);
            }
          }
        }
        adapter.setSelectedList(tagSet);
        LogUtils.e("ClassEvaluatePopup", "isCommentShowView-->" + tagFlowLayout);
      }else {
        tagFlowLayout.setVisibility(View.GONE);
      }
    }else {
      // 未设置标签
      tagFlowLayout.setVisibility(View.GONE);
    }
  }
  @Override
  protected void onCreate() {
    super.onCreate();
    initData();
  }

  @Override
  protected void onDismiss() {

  }

  @Override
  protected void onShow() {
    super.onShow();
  }
  /**
   * Returns this so the call can be chained; it must run before the popup is created.
   */
  public ClassEvaluateDisplayPopup setData(List<SectionEvaluateEntity> sees) {
    this.sees = sees;
    return this;
  }
}
