/*
 * Caches the five views of a chapter header row, found by id once when QuestionBankAdapter
 * inflates the parent layout. The adapter then reads these public fields to bind the title, total,
 * arrow and divider, and to attach the expand click.
 */
package com.dalrevo.healing.ui.base.adapter.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevo.healing.R;

public class QuestionBankGroupViewHolder {

    public TextView mTvQbParentChildNum;
    public RelativeLayout mRlQbParentChapter;
    public ImageView mIndicator;
    public View mViewLine;
    public TextView mTvQbParentChapter;

    public QuestionBankGroupViewHolder(View convertView) {
        this.mTvQbParentChildNum = convertView.findViewById(R.id.tv_qb_parent_child_num);
        this.mIndicator = convertView.findViewById(R.id.iv_qb_exercise_show_hide);
        this.mTvQbParentChapter = convertView.findViewById(R.id.tv_qb_parent_chapter);
        this.mRlQbParentChapter = convertView.findViewById(R.id.rl_qb_parent_chapter);
        this.mViewLine = convertView.findViewById(R.id.view_line);
    }
}
