/*
 * Holds the seven views of a section row, looked up once by id when QuestionBankAdapter inflates
 * the children layout. The adapter then rebinds recycled rows through the view tag without
 * searching the hierarchy again. The fields are public and assigned only in the constructor, and
 * the adapter sets text, progress, visibility and click listeners on them directly.
 */
package com.dalrevo.healing.ui.base.adapter.questionbank;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

public class QuestionBankChildViewHolder {
    public SuperTextView mTvQuestionBankSection;
    public ProgressBar mPbQuestionBankBar;
    public TextView mTvProgress;
    public SuperTextView mStvCheckReport;
    public RelativeLayout mRlDoExercises;
    public ImageView mIvRightJianTou;
    public View mChildViewLine;

    /**
     * convertView must come from the children item layout; otherwise findViewById returns null and
     * the adapter's later calls fail.
     */
    public QuestionBankChildViewHolder(View convertView) {
        this.mTvQuestionBankSection = convertView.findViewById(R.id.tv_question_bank_section);
        this.mPbQuestionBankBar = convertView.findViewById(R.id.pb_question_bank_bar);
        this.mTvProgress = convertView.findViewById(R.id.tv_progress);
        this.mStvCheckReport = convertView.findViewById(R.id.stv_check_report);
        this.mRlDoExercises = convertView.findViewById(R.id.rl_do_exercises);
        this.mIvRightJianTou = convertView.findViewById(R.id.iv_right_jian_tou);
        this.mChildViewLine = convertView.findViewById(R.id.child_view_line);
    }
}
