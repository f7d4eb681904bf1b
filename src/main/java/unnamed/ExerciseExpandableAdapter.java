/*
 * Feeds an expandable list with exercise subjects as groups and their second-level catalogue
 * entries as children. A group row shows the first catalogue's name, its total question count and
 * an opened or closed indicator. A child row shows a zero-padded index and the entry's name, then
 * either finished/total progress or, once every question is done, a report button. Taps are
 * forwarded to the ExerciseActionListener; when it is null they do nothing. Both view methods
 * reuse recycled views through a holder kept in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
 * 用于展示习题练习科目及其二级分项
 */
public class ExerciseExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * Never null: null or empty input is replaced by a new empty list, while a non-empty list is
     * kept by reference, so outside changes show after notifyDataSetChanged.
     */
    private final List<QuestionBankExercisesEntity> data;
    private final ExerciseActionListener listener;

    public ExerciseExpandableAdapter(Context context, List<QuestionBankExercisesEntity> data, ExerciseActionListener l) {
        this.context = context;
        this.listener = l;
        this.data = data == null || data.size() <= 0 ? new ArrayList<>() : data;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are read from the group's second catalogue list at call time, so counts and
        // rows always follow the current data.
        return this.data.get(groupPosition).getSecondCatalogueStatsticsVOs().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A new view gets a new holder; a recycled view already carries its holder in the tag set
        // at the end of this method.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercises_item_second_child, null);
            holder = new ChildViewHolder(convertView);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final SecondCatalogueStatsticsVOsEntity item = (SecondCatalogueStatsticsVOsEntity) getChild(groupPosition, childPosition);
        // The index is one-based and padded to two digits: childPosition 0 gives "01",
        // childPosition 11 gives "12".
        int num = childPosition + 1;
        String numberStr;
        if (num >= 10) {
            numberStr = num + "";
        } else {
            numberStr = "0" + num;
        }
        String title = numberStr + "\t\t" + item.getQuestionBankVO().getName();
        SpannableString msp = new SpannableString(title);
        // Only the number prefix is colored, from 0 to numberStr.length(), e.g. the first two
        // characters of "01\t\tName".
        msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_compat_7c8daf)), 0, numberStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.titleText.setText(msp);
        // Finished means total minus finished is zero: 20/20 shows the report view, while 15/20
        // shows the progress icon and text.
        boolean isFinished = item.getSubjectRecordStatisticsDataVO().getTotalSubject() - item.getSubjectRecordStatisticsDataVO().getFinishSubject() == 0;
        if (isFinished) {
            holder.progressIcon.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            holder.checkReportView.setVisibility(View.VISIBLE);
        } else {
            holder.progressIcon.setVisibility(View.VISIBLE);
            holder.progressText.setVisibility(View.VISIBLE);
            holder.checkReportView.setVisibility(View.GONE);
        }
        // The progress text is set even when hidden, so it is current if the row is later reused
        // for an unfinished entry.
        holder.progressText.setText(item.getSubjectRecordStatisticsDataVO().getFinishSubject() + "/" + item.getSubjectRecordStatisticsDataVO().getTotalSubject());
        // The last child hides its divider: with three children, childPosition 2 hides it and 0
        // and 1 show it.
        if (getChildrenCount(groupPosition) - 1 == childPosition) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so a recycled view calls back with the current
        // item, not the one it was created for.
        holder.checkReportView.setOnClickListener(v -> {
            //查看报告
            if (listener != null) {
                // Passes the question bank's pid, id, name and total question count.
                listener.onGotoCheckReport(item.getQuestionBankVO().getPid(), item.getQuestionBankVO().getId(), item.getQuestionBankVO().getName(), item.getSubjectRecordStatisticsDataVO().getTotalSubject());
            }
        });
        holder.doExercisesView.setOnClickListener(v -> {
            //进入答题
            if (listener != null) {
                listener.onGotoDoExercises(item.getQuestionBankVO().getPid(), item.getQuestionBankVO().getId(), item.getQuestionBankVO().getName(), item.getSubjectRecordStatisticsDataVO().getTotalSubject());
            }
        });
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.data.get(groupPosition).getSecondCatalogueStatsticsVOs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.data.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.exercises_item_first_child, null);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuestionBankExercisesEntity item = (QuestionBankExercisesEntity) getGroup(groupPosition);
        holder.subtitleText.setText(item.getFirstCatalogueStatsticsVO().getQuestionBankVO().getName());
        // The total question count is shown followed by the unit character "道".
        holder.titleText.setText(item.getFirstCatalogueStatsticsVO().getSubjectRecordStatisticsDataVO().getTotalSubject() + "道");
        holder.container.setOnClickListener(v -> {
            if (listener != null) {
                // isExpanded is captured when the row is drawn, so the listener gets the state as
                // of the last draw.
                listener.onShowItemClicked(groupPosition, isExpanded);
            }
        });
        // The indicator image follows the same expanded state given to this call.
        holder.iconImage.setImageResource(isExpanded ? R.drawable.ic_tab_indicator_item_opened : R.drawable.ic_tab_indicator_item);
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so the list's own child click handling is not used; taps
        // reach only the listeners set in getChildView.
        return false;
    }

}
