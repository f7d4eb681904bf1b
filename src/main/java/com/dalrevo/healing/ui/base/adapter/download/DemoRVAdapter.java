/*
 * Renders a three-level tree of downloaded content: course rows (view type 0), chapter rows (type
 * 1) and section rows (type 2), each with its own layout and holder. onCreateViewHolder picks the
 * holder from the view type, and onBindViewHolder casts the TreeItem to the matching DownloadData
 * subclass, so each type must always arrive with its own item class. Course and chapter rows flip
 * their open flag on tap and redraw the whole list. Section rows pass delete taps to the
 * constructor's listener, and a tap on the row body opens MyCoursePlayListActivity with ids taken
 * from the item's DownloadInfo.
 */
package com.dalrevo.healing.ui.base.adapter.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;
import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import com.dalrevo.healing.ui.tab_bar.download.bean.DownloadData;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import renmetor.org.treerecyclerview.adapter.BaseTreeRVAdapter;
import renmetor.org.treerecyclerview.vo.TreeItem;

public class DemoRVAdapter extends BaseTreeRVAdapter<TreeItem> {


    /**
     * Overwritten from shared preferences on every section tap, then used to limit the section
     * query to the current user.
     */
    private String mUserPhone = "";
    /**
     * May be null, in which case delete taps are ignored.
     */
    private OnDownloadItemClickListener itemClickListener;

    public DemoRVAdapter(OnDownloadItemClickListener onDownloadItemClickListener) {
        itemClickListener = onDownloadItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Types 0 and 1 get the course and chapter layouts; 2 and any other value fall through to
        // the section layout, so a holder is always returned.
        switch (viewType) {
            case 0:
                View first_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_course, parent, false);
                holder = new DiscountFirstVH(first_view);
                break;
            case 1:
                View second_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_chapter, parent, false);
                holder = new DiscountSecondVH(second_view);
                break;
            case 2:
            default:
                View third_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloaded_section, parent, false);
                holder = new DiscountThirdVH(third_view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(int viewType, TreeItem itemCategoryListBean, RecyclerView.ViewHolder holder) {
        // The casts below throw ClassCastException if a view type arrives with another item class.
        // Types other than 0 to 2 bind nothing.
        switch (viewType) {
            case 0:
                DownloadData.MyCourseItem myCourseItem = (DownloadData.MyCourseItem) itemCategoryListBean;
                final MyCourseEntity myCourseEntity = myCourseItem.getMyCourseEntity();
                String totalSize = myCourseItem.getTotalSize();
                KLog.e("nan", "onBindViewHolder-->" + myCourseEntity);
                DiscountFirstVH discountFirstVH = (DiscountFirstVH) holder;
                if (myCourseEntity != null) {
                    discountFirstVH.tvDownloadedCourseName.setText(myCourseEntity.getName());
                    // The cover path from the entity is appended to a fixed CDN prefix to form the
                    // image URL.
                    discountFirstVH.stvAdvImageDownloaded.setUrlImage("https://cdn.example/" + myCourseEntity.getCoverMap());
                    discountFirstVH.tvDownloadedCourseCount.setText(totalSize);
                }
                discountFirstVH.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the open flag to the opposite of the current expanded state;
                        // notifyDataSetChanged then rebinds every row so the arrow icon below
                        // picks up the new state.
                        itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                        notifyDataSetChanged();
                    }
                });
                // The arrow is chosen from the expanded state at bind time, so it only changes
                // after the redraw that follows a tap.
                discountFirstVH.iv.setImageResource(itemCategoryListBean.isExpand() ? R.mipmap.ic_icon_downloaded_show : R.mipmap.ic_icon_downloaded_hide);
                break;
            case 1:
                DownloadData.CourseChapterItem chapterItem = (DownloadData.CourseChapterItem) itemCategoryListBean;
                CourseChapterEntity courseChapterEntity = chapterItem.getCourseChapterEntity();
                DiscountSecondVH discountSecondVH = (DiscountSecondVH) holder;
                if (courseChapterEntity != null) {
                    discountSecondVH.tvName.setText(courseChapterEntity.getParentCourseName());
                }
                // The count gets the "节" suffix, so a count of 3 shows as "3节".
                discountSecondVH.tvChapterCount.setText(chapterItem.getCount() + "节");
                discountSecondVH.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the course row: flip the flag, then redraw the list.
                        itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                        notifyDataSetChanged();
                    }
                });
                // Keeps the indicator in step with the item's current expanded state on every
                // bind.
                discountSecondVH.mIndicator.setExpandedState(itemCategoryListBean.isExpand(), false);
                break;
            case 2:
                DownloadData.DownloadItem itemCategory = (DownloadData.DownloadItem) itemCategoryListBean;
                final DownloadInfo downloadInfo = itemCategory.getDownloadInfo();
                DiscountThirdVH thirdVH = (DiscountThirdVH) holder;
                if (downloadInfo != null) {
                    thirdVH.tvName.setText(downloadInfo.getTitle());
                    // Only the last section in its group shows the bottom spacer; every other
                    // section hides it with GONE.
                    if (itemCategory.isLastIndex()) {
                        thirdVH.viewWhiteSpace.setVisibility(View.VISIBLE);
                    } else {
                        thirdVH.viewWhiteSpace.setVisibility(View.GONE);
                    }
                }
                thirdVH.ivDownloadDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.e("nan", "onClick-->点击了删除");
                        if (itemClickListener != null) {
                            // Passes the captured DownloadInfo, which can be null when the item
                            // had none.
                            itemClickListener.onItemDeleteClicked(downloadInfo);
                        }
                    }
                });
                thirdVH.rlCourseSection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without DownloadInfo there are no ids to open the play list with, so the
                        // tap does nothing.
                        if (downloadInfo == null) {
                            return;
                        }

                        // Read at tap time, so the query uses whichever user is stored when the
                        // tap happens.
                        mUserPhone = SPUtils.getInstance().getString("userPhone");

                        Bundle bundle = new Bundle();
                        // Order and course ids are narrowed to int for the extras; values outside
                        // the int range wrap.
                        bundle.putInt("courseOrderId", (int) downloadInfo.getOrderId());
                        bundle.putInt("courseId", (int) downloadInfo.getCourseId());
                        bundle.putBoolean("isShowLastTimeLearn", false);
                        // Looks up the stored section whose id matches the download and whose
                        // owner matches the current phone.
                        List<CourseSectionEntity> course = DB.getCourseSectionEntityQueryBuilder()
                                .where(CourseSectionEntityDao.Properties.Id.eq(downloadInfo.getSectionId())
                                        , CourseSectionEntityDao.Properties.UserPhone.eq(mUserPhone))
                                .list();

                        // Only the first match is passed on; with no match the extra is left out
                        // and the activity gets the ids alone.
                        if (null != course && course.size() > 0) {
                            bundle.putParcelable("courseItem", course.get(0));
                        }
                        // Starts the activity from the row's own context.
                        Intent intent = new Intent(v.getContext(), MyCoursePlayListActivity.class);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }
}
