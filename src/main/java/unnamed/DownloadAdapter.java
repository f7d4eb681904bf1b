/*
 * Binds a three-level expandable list of downloaded content: course rows (type 0), chapter header
 * rows (type 1) and downloaded item rows (type 2). Tapping a course or chapter row calls setOpen
 * with the negation of isExpand() and refreshes the whole list. Item rows send delete taps to the
 * DownloadDeleteListener. Content taps look up the matching CourseSectionEntity in the local DB
 * for the stored user phone and then open MyCoursePlayListActivity.
 */
package unnamed;

import com.dalrevo.healing.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.download.bean.DownloadData;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;

import java.util.List;

public class DownloadAdapter extends ExpandableAdapter<ExpandableItem> {
    /**
     * Receives delete taps from item rows; when it is null those taps only log.
     */
    private DownloadDeleteListener listener;
    /**
     * Starts empty and is re-read from SpUtils2 on each content tap, so the section lookup always
     * uses the phone stored at tap time.
     */
    private String userPhone = "";

    public DownloadAdapter(DownloadDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * View type 0 inflates the course row, 1 the chapter header and any other value the item row;
     * these holder classes must match the casts in onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_rv_downloading_item, parent, false));

                break;
            case 1:
                viewHolder = new ExpandableItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_download_chapter_title, parent, false));
                break;
            default:
                viewHolder = new ItemViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_download_child_item, parent, false));
                break;
        }

        return viewHolder;
    }


    /**
     * Uses the same type numbering as onCreateViewHolder and casts object to the matching
     * DownloadData item; a type other than 0, 1 or 2 binds nothing.
     */
    @Override
    public void onBindViewHolder(int type, ExpandableItem object, RecyclerView.ViewHolder holder) {
        switch (type) {
            case 2:
                DownloadData.DownloadItem item = (DownloadData.DownloadItem) object;
                DownloadInfo info = item.getDownloadInfo();

                ItemViewHolder2 newHolder = (ItemViewHolder2) holder;
                // Title and dividers change only when the item carries a DownloadInfo.
                if (info != null) {
                    newHolder.titleView.setText(info.getTitle());
                    // An item flagged as last shows its top divider instead of the bottom one; in
                    // a group of three, the first two show a bottom divider and the third a top
                    // divider.
                    if (item.isLastIndex()) {
                        newHolder.bottomDivider.setVisibility(View.GONE);
                        newHolder.topDivider.setVisibility(View.VISIBLE);
                    } else {
                        newHolder.bottomDivider.setVisibility(View.VISIBLE);
                        newHolder.topDivider.setVisibility(View.GONE);
                    }

                }

                newHolder.imageView.setOnClickListener(v ->
                {
                    LogUtils.e("nan", "onClick-->点击了删除");
                    if (listener != null) {
                        // Passes the DownloadInfo captured at bind time, which can be null.
                        listener.onItemDeleteClicked(info);
                    }
                });

                newHolder.contentLayout.setOnClickListener(v -> {
                    // Without a DownloadInfo there is no order, course or section to open, so the
                    // tap is ignored.
                    if (info == null) {
                        return;
                    }
                    userPhone = SpUtils2.getInstance().getString("userPhone");

                    Bundle bundle = new Bundle();
                    // Order and course ids are cast to int before going into the bundle.
                    bundle.putInt("courseOrderId", (int) info.getOrderId());
                    bundle.putInt("courseId", (int) info.getCourseId());
                    bundle.putBoolean("isShowLastTimeLearn", false);

                    // Matches the section by id and by the current user's phone; only the first
                    // match goes in as courseItem, and with no match the activity starts without
                    // it.
                    List<CourseSectionEntity> list = DB.getCourseSectionEntityQueryBuilder().where(CourseSectionEntityDao.Properties.Id.eq(info.getSectionId()), CourseSectionEntityDao.Properties.UserPhone.eq(userPhone)).list();
                    if (list != null && list.size() > 0) {
                        bundle.putParcelable("courseItem", list.get(0));
                    }

                    Intent intent = new Intent(v.getContext(), MyCoursePlayListActivity.class);
                    intent.putExtras(bundle);
                    v.getContext().startActivity(intent);
                });

                break;
            case 1:
                DownloadData.CourseChapterItem item1 = (DownloadData.CourseChapterItem) object;
                CourseChapterEntity entity = item1.getCourseChapterEntity();

                ExpandableItemViewHolder expandableItemViewHolder = (ExpandableItemViewHolder) holder;
                if (entity != null) {
                    expandableItemViewHolder.titleView.setText(entity.getParentCourseName());

                }

                // Shows the chapter's count followed by a fixed suffix, e.g. a count of 4 gives
                // "4" and the suffix.
                expandableItemViewHolder.subtitleView.setText("" + item1.getCount() + "节");

                // Flips the open state and rebinds every row, so the indicator and dividers below
                // pick up the new state.
                expandableItemViewHolder.itemView.setOnClickListener(v -> {
                    object.setOpen(!object.isExpand());
                    notifyDataSetChanged();
                });

                expandableItemViewHolder.indicator.setExpandedState(object.isExpand(), false);

                // The last chapter shows secondDivider when expanded and firstDivider when
                // collapsed; every other chapter always shows secondDivider.
                if (item1.isLastIndex()) {
                    if (object.isExpand()) {
                        expandableItemViewHolder.secondDivider.setVisibility(View.VISIBLE);
                        expandableItemViewHolder.firstDivider.setVisibility(View.GONE);
                    } else {
                        expandableItemViewHolder.secondDivider.setVisibility(View.GONE);
                        expandableItemViewHolder.firstDivider.setVisibility(View.VISIBLE);
                    }

                } else {
                    expandableItemViewHolder.secondDivider.setVisibility(View.VISIBLE);
                    expandableItemViewHolder.firstDivider.setVisibility(View.GONE);
                }
                break;
            case 0:
                DownloadData.MyCourseItem myCourseItem = (DownloadData.MyCourseItem) object;
                MyCourseEntity myCourseEntity = myCourseItem.getMyCourseEntity();

                // Total size arrives as a ready-made string and is shown unchanged.
                String totalSize = myCourseItem.getTotalSize();

                LogUtils.e("nan", "onBindViewHolder-->" + myCourseEntity);


                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                if (myCourseEntity != null) {
                    itemViewHolder.firstTextView.setText(myCourseEntity.getName());
                    // Cover URL is the media file host followed by the entity's cover path.
                    itemViewHolder.superTextView.setUrlImage(RetrofitClient.fileHost("https://media.example/") + myCourseEntity.getCoverMap());
                    itemViewHolder.secondTextView.setText(totalSize);
                }

                itemViewHolder.itemView.setOnClickListener(v -> {
                    object.setOpen(!object.isExpand());
                    notifyDataSetChanged();
                });

                // The icon follows the open state read during this bind, so it flips on the rebind
                // that the click triggers.
                itemViewHolder.imageView.setImageResource(object.isExpand() ? R.mipmap.ic_unflod_open : R.mipmap.ic_unflod_close);
                break;
        }
    }
}
