/*
 * Feeds an expandable list from a list of chapters, where each chapter holds its own list of
 * course sections. Groups are chapters and children are their sections. Each row view is inflated
 * once and keeps its view holder in its tag for reuse. Every bind reads the entity's choose flag
 * to style the row and attaches a new click listener built from this adapter. A null chapter list
 * reports zero groups.
 */
package unnamed;

import me.goldze.mvvmhabit.utils.Num2CN;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;

import java.util.List;

public class CourseCatalogAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CourseChapterEntity> chapters;
    CatalogListener listener;

    public CourseCatalogAdapter(Context context, List<CourseChapterEntity> chapters,CatalogListener listener) {
        this.context = context;
        this.chapters = chapters;
        this.listener=listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if chapters is null or either position is out of range. The list asks only for
        // positions inside the counts reported below.
        return chapters.get(groupPosition).getCourseList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions. Because hasStableIds returns false, the list does not rely on
        // them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View v, ViewGroup arg4) {
        SectionViewHolder childHolder;
        // A recycled view already carries its SectionViewHolder in its tag, because every bind
        // sets the tag before returning.
        if (v == null) {
            // 初始化布局
            v = LayoutInflater.from(context).inflate(R.layout.course_catalog_son_item, arg4, false);
            // 初始化ViewHolder
            childHolder = new SectionViewHolder(v);
        } else {
            // 因为上面加载过了，所以直接拿viewHolder
            childHolder = (SectionViewHolder) v.getTag();
        }

        CourseSectionEntity entity = (CourseSectionEntity) getChild(groupPosition, childPosition);
        boolean choose = entity.isChoose();
        String strCourseIndex = "";
        // Child numbers are 1-based and padded to two digits. Position 0 shows 01, position 9
        // shows 10, and position 11 shows 12.
        if (childPosition + 1 >=10){
            strCourseIndex = (childPosition + 1) + "";
        }else {
            strCourseIndex = "0"+(childPosition + 1);
        }
        childHolder.titleView.setText(strCourseIndex + "\t\t" + entity.getCourseName());
        childHolder.titleView.setTextColor(choose?context.getResources().getColor(R.color.color_ff6636):context.getResources().getColor(R.color.white));
        // INVISIBLE rather than GONE keeps the marker's space reserved when the section is not
        // chosen.
        childHolder.markerView.setVisibility(choose?View.VISIBLE:View.INVISIBLE);
        // Only type 0 with status 0 or 2, and type 1, set the status text. Every other combination
        // leaves the text empty.
        childHolder.statusView.setText("");
        if (entity.getCourseType() == 0){
            if (entity.getCourseStatus() == 0){
                childHolder.statusView.setText("未开播");
            }else if(entity.getCourseStatus() == 2){
                childHolder.statusView.setText("回放");
            }
        }else if(entity.getCourseType() == 1){
            childHolder.statusView.setText("回放");
        }

        // A new listener on each bind carries the current entity, so a recycled row never acts on
        // the section it showed before.
        childHolder.container.setOnClickListener(new SectionClickListener(this, entity));
        v.setTag(childHolder);
        return v;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null chapter list gives zero children. An empty list never gets here, because it
        // reports no groups.
        return chapters != null ? chapters.get(groupPosition).getCourseList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapters != null ? chapters.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpand, View v, ViewGroup arg3) {
        ItemViewHolder3 groupHolder;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.course_catalog_father_item, arg3, false);
            groupHolder = new ItemViewHolder3(v);

        } else {
            groupHolder = (ItemViewHolder3) v.getTag();
        }

        // 标题赋值
        CourseChapterEntity entity = (CourseChapterEntity) getGroup(groupPosition);

        boolean choose = entity.isChoose();

        // Logs the chosen flag at error level on every group bind.
        Log.e("MycourseCatalog", "getGroupView: "+ entity.isChoose());

        Num2CN f = new Num2CN();
        // The group number is 1-based, so the first chapter is converted from 1.
        String number = f.cvt(groupPosition+1, true);
        String template = context.getResources().getString(R.string.course_title_template);
        // The template resource must take two format arguments in this order: the converted
        // number, then the parent course name.
        groupHolder.titleView.setText(String.format(template, number, entity.getParentCourseName()));
        groupHolder.container.setBackgroundResource(choose? R.drawable.bg_chapter_gray_gradient : R.drawable.global_card_background);
        groupHolder.iconView.setImageResource(isExpand ?
                R.drawable.vector_icon_course_item_expand : R.drawable.vector_icon_course_item_colspan);
        // The listener receives the expansion state as it was when this view was bound.
        groupHolder.container.setOnClickListener(new GroupClickListener(this, groupPosition, isExpand));
        v.setTag(groupHolder);

        return v;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so taps on them are handled only by the container
        // listener set in getChildView.
        return false;
    }

}
