/*
 * Drives a two-level expandable list in which each QuestionBankExercisesEntity is a chapter group
 * and its second-catalogue entries are the section children. getGroupView and getChildView either
 * inflate a new row or reuse a recycled one, keeping the row's holder in the view tag. They then
 * bind names, question totals and progress from the entities. Row clicks are passed to the
 * OnListItemClickQbListener: the chapter header reports its position and expansion state, and each
 * section reports its pid, id, name and total. The adapter never expands or collapses a group
 * itself; it only reports the header click.
 */
package com.dalrevo.healing.ui.base.adapter.questionbank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.QuestionBankExercisesEntity;
import com.dalrevo.healing.entity.SecondCatalogueStatsticsVOsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 题型练习适配器
 * 说明：1、使用继承 BaseExpandableListAdapter的方式实现一级列表二级列表展示；
 * 2、使用ViewHolder提高 GroupView 和 ChildView 的优化加载方式；
 * 3、传递接口回调方式用于布局嵌套item内部点击事件传递到调用者；
 */
public class QuestionBankAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<QuestionBankExercisesEntity> qbExercises;
    private OnListItemClickQbListener mListener;

    public QuestionBankAdapter(Context context, List<QuestionBankExercisesEntity> data, OnListItemClickQbListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // Null or empty input is replaced by a new ArrayList, so getGroupCount returns 0 instead
        // of throwing. A non-empty list is kept by reference, so the caller's later edits appear
        // after notifyDataSetChanged.
        this.qbExercises = data == null || data.size() <= 0 ? new ArrayList<>() : data;
    }

    @Override
    public int getGroupCount() {
        return qbExercises.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group must carry a non-null second-catalogue list, because its size is used
        // directly as the child count.
        return qbExercises.get(groupPosition).getSecondCatalogueStatsticsVOs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return qbExercises.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return qbExercises.get(groupPosition).getSecondCatalogueStatsticsVOs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups (the first child of every
        // group is 0). With hasStableIds returning false, the list does not rely on them.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        QuestionBankGroupViewHolder holder;
        if (convertView == null) {
            // A new row's holder is built once here and stored by setTag below, so a recycled
            // convertView gives it back through getTag without new findViewById calls.
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_multi_rv_question_bank_parent, null);
            holder = new QuestionBankGroupViewHolder(convertView);
        } else {
            holder = (QuestionBankGroupViewHolder) convertView.getTag();
        }

        QuestionBankExercisesEntity bean = (QuestionBankExercisesEntity) getGroup(groupPosition);

        holder.mTvQbParentChapter.setText(bean.getFirstCatalogueStatsticsVO().getQuestionBankVO().getName());
        // The header shows the first-catalogue total subject count followed by the unit character.
        holder.mTvQbParentChildNum.setText(bean.getFirstCatalogueStatsticsVO().getSubjectRecordStatisticsDataVO().getTotalSubject() + "道");

        // 点击章节可收缩展开二级目录
        holder.mRlQbParentChapter.setOnClickListener(v -> {
            if (mListener != null) {
                // The lambda captures isExpanded from this bind, so the listener receives the
                // state the row was drawn with, for example false for a collapsed group that it
                // should now expand.
                mListener.onShowItemClicked(groupPosition, isExpanded);
            }
        });

        /*------------------特定视图效果需求------------------*/

        // 1、箭头方向
        holder.mIndicator.setImageResource(isExpanded ? R.mipmap.ic_icon_qb_exercises_show : R.mipmap.ic_icon_qb_exercises_hide);
        // 2、底部横线的显示和隐藏
        if (isExpanded) {
            //展开时显示底部横线
            holder.mViewLine.setVisibility(View.VISIBLE);
        } else {
            //闭合时对于最后一组不显示横线
            holder.mViewLine.setVisibility(qbExercises.size() - 1 == groupPosition ? View.GONE : View.VISIBLE);
        }

        convertView.setTag(holder);
        return convertView;
    }

    /**
     * 获取二级目录条目View
     *
     * @param groupPosition 指定某条数据
     * @param childPosition 子项位置
     * @param isLastChild   是否是最后一条子项
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        QuestionBankChildViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_multi_rv_question_bank_children, null);
            holder = new QuestionBankChildViewHolder(convertView);
        } else {
            holder = (QuestionBankChildViewHolder) convertView.getTag();
        }

        SecondCatalogueStatsticsVOsEntity bean = (SecondCatalogueStatsticsVOsEntity) getChild(groupPosition, childPosition);

        holder.mTvQuestionBankSection.setText(bean.getQuestionBankVO().getName());
        // A section counts as finished when total minus finished is 0. For example, 10/10 shows
        // the report button and hides the arrow, while 7/10 shows the arrow. Both views are set in
        // each branch so recycled rows reset.
        boolean isFinish = bean.getSubjectRecordStatisticsDataVO().getTotalSubject() - bean.getSubjectRecordStatisticsDataVO().getFinishSubject() == 0;
        if (isFinish) {
            holder.mIvRightJianTou.setVisibility(View.GONE);
            holder.mStvCheckReport.setVisibility(View.VISIBLE);
        } else {
            holder.mIvRightJianTou.setVisibility(View.VISIBLE);
            holder.mStvCheckReport.setVisibility(View.GONE);
        }
        // 设置进度
        holder.mPbQuestionBankBar.setMax(bean.getSubjectRecordStatisticsDataVO().getTotalSubject());
        // The maximum is the total and the progress is the finished count, so 7 of 10 fills 70% of
        // the bar and the text below reads "7/10".
        holder.mPbQuestionBankBar.setProgress(bean.getSubjectRecordStatisticsDataVO().getFinishSubject());
        // 设置进度数字显示
        holder.mTvProgress.setText(bean.getSubjectRecordStatisticsDataVO().getFinishSubject() + "/" + bean.getSubjectRecordStatisticsDataVO().getTotalSubject());

        // true 说明是 最后一个子item
        if (getGroupCount() - 1 == groupPosition && isLastChild) {
            // Only the last child of the last group hides its divider. The last child of any other
            // group keeps it, because another group header follows.
            holder.mChildViewLine.setVisibility(View.GONE);
        } else {
            holder.mChildViewLine.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind and capture this bean, so a recycled row reports
        // its current section and not the one it showed before.
        holder.mStvCheckReport.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGotoCheckReport(bean.getQuestionBankVO().getPid(),
                        bean.getQuestionBankVO().getId(),
                        bean.getQuestionBankVO().getName(),
                        bean.getSubjectRecordStatisticsDataVO().getTotalSubject());
            }
        });

        // The do-exercises row stays clickable whether or not the section is finished.
        holder.mRlDoExercises.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGotoDoExercises(bean.getQuestionBankVO().getPid(),
                        bean.getQuestionBankVO().getId(),
                        bean.getQuestionBankVO().getName(),
                        bean.getSubjectRecordStatisticsDataVO().getTotalSubject());
            }
        });

        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; section clicks arrive only through the inner view listeners
        // set in getChildView.
        return false;
    }
}
