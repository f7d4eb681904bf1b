/*
 * Feeds an expandable list of course chapters, each holding a list of sections, and draws them
 * through two holder classes that are cached in each row view's tag. Chapter rows show a numbered
 * title, a section count and an expand indicator. Section rows combine the section entity with two
 * local database lookups, keyed by the section id and the user phone read once in the constructor,
 * to show a last-learned badge and the download state. The playType chosen at construction decides
 * how section rows are drawn and what a tap does: call the listener, show a toast, or open
 * MyCoursePlayListActivity with the order and course ids.
 */
package com.dalrevo.healing.ui.base.adapter.coursecatalogadapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.annotation.Nullable;

import com.dalrevo.healing.R;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.RecordPlayInfo;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import unnamed.DownloadTaskManager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Num2CN;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CatalogAdapter extends BaseExpandableListAdapter {


    private Context mContext;

    /**
     * Backing list of chapters; it is created by the first setItems call and only ever appended
     * to, so it is non-null once the constructor returns.
     */
    private List<CourseChapterEntity> mGroupListData;


    /**
     * Order id that is only forwarded into the bundle that opens the play list screen.
     */
    private int mCourseOrderId;

    /**
     * Course id, also only forwarded in that bundle; it is distinct from the section id that
     * onBindChildViewHolder names courseId locally.
     */
    private int courseId;

    /**
     * When true, section rows that have a stored play record show the last-learned badge; it stays
     * false until setShowLastTimeLearn is called.
     */
    private boolean isShowLastTimeLearn;

    private OnListItemClickMessageListener mListener;

    /**
     * 0 selects the schedule style with live status, times and toasts, and any other value gets
     * the simpler chosen-or-not style; for taps, only 1 sends every section straight to the
     * listener, while any other value routes by type and status.
     */
    private int playType = 0;

    /**
     * Phone read from SPUtils in the constructor; both database queries in the child binding
     * filter on it, so records stored under another phone are not shown.
     */
    private String mUserPhone = "";

    /**
     * The listener may be null, because every click handler checks it before calling; a null
     * entity list leaves the adapter with an empty chapter list.
     */
    public CatalogAdapter(Context mContext, @Nullable List<CourseChapterEntity> entities, int courseOrderId, OnListItemClickMessageListener listener , int playType ,int courseId) {
        this.mContext = mContext;
        this.mCourseOrderId = courseOrderId;
        this.courseId = courseId;
        this.mListener = listener;
        this.playType = playType;
        this.mUserPhone = SPUtils.getInstance().getString("userPhone");
        setItems(entities);

    }

    /**
     * Appends rather than replaces, so a second call adds its chapters after the existing ones;
     * nothing here refreshes the list, so callers must call notifyDataSetChanged themselves.
     */
    public void setItems(List<CourseChapterEntity> mCatalogData) {
        if(mGroupListData == null){
            mGroupListData = new ArrayList<CourseChapterEntity>();
        }
        if(mCatalogData != null){
            mGroupListData.addAll(mCatalogData);
        }
    }

    public boolean isShowLastTimeLearn() {
        return isShowLastTimeLearn;
    }

    /**
     * Takes effect only on rows bound afterwards, so visible rows change only after the list is
     * refreshed.
     */
    public void setShowLastTimeLearn(boolean showLastTimeLearn) {
        isShowLastTimeLearn = showLastTimeLearn;
    }

    @Override
    public int getGroupCount() {
        return mGroupListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the chapter's section list, the same list that getChild
        // indexes into.
        return mGroupListData.get(groupPosition).getCourseList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mGroupListData.get(groupPosition).getCourseList().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so an id carries no identity across
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MyCatalogGroupViewHolder mGroupViewHolder;
        // A new row is inflated with a null parent; a recycled row reuses the holder stored in its
        // tag by an earlier call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_group_item_for_expandable_minimal, null);
            mGroupViewHolder = new MyCatalogGroupViewHolder(convertView);
        } else {
            mGroupViewHolder = (MyCatalogGroupViewHolder) convertView.getTag();
        }
        CourseChapterEntity chapterEntity = (CourseChapterEntity) getGroup(groupPosition);
        onBindGroupViewHolder(mGroupViewHolder, groupPosition, isExpanded, chapterEntity);
        // The tag is set on every call, including for recycled rows, so the cast above finds a
        // holder the next time this view is reused.
        convertView.setTag(mGroupViewHolder);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final MyCatalogChildViewHolder mChildViewHolder;
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_child_item_for_expandable_minimal, null);
            mChildViewHolder = new MyCatalogChildViewHolder(convertView);
        } else {
            mChildViewHolder = (MyCatalogChildViewHolder) convertView.getTag();
        }
        // Binding happens before tagging, as in getGroupView, and the cast matches the element
        // type of the chapter's section list.
        CourseSectionEntity sectionEntity = (CourseSectionEntity) getChild(groupPosition, childPosition);
        onBindChildViewHolder(mChildViewHolder,groupPosition,childPosition,isLastChild,sectionEntity);
        convertView.setTag(mChildViewHolder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list's own child click handling unused; taps reach the per-row
        // listeners set during binding instead.
        return false;
    }


    private void onBindGroupViewHolder(MyCatalogGroupViewHolder groupViewHolder, int groupPosition, boolean isExpanded, final CourseChapterEntity courseChapterEntity) {

        Context itemContext = groupViewHolder.textView.getContext();
        String courseChapterName = courseChapterEntity.getParentCourseName();
        // Chapters are numbered from position plus one, so position 0 is passed 1, and the
        // chapter_index format receives the converted number and then the chapter name.
        String numberStr = new Num2CN().cvt(groupPosition+1,true);
        String tvTitle = itemContext.getResources().getString(R.string.chapter_index);
        String strFormat = itemContext.getResources().getString(R.string.live_course_catalog_adapter_chapter_count);
        groupViewHolder.textView.setText(String.format(tvTitle,numberStr,courseChapterName));
        int courseCount= 0;
        // For playType 0 the count comes from the chapter's own course number field; otherwise it
        // is the number of sections actually loaded, so a list of 4 sections shows 4.
        if(playType == 0){
            courseCount  = courseChapterEntity.getCourseNumber();
        }else {
            courseCount  = courseChapterEntity.getCourseList().size();
        }
        groupViewHolder.tvChapterCount.setText(String.format(strFormat,""+courseCount));
        groupViewHolder.mIndicator.setImageResource(isExpanded ? R.mipmap.ic_expand_less : R.mipmap.ic_expand_more);
        // The header tap reports the chapter, its position and the expansion state captured at
        // this binding; this adapter never expands or collapses groups itself.
        groupViewHolder.mRlChapter.setOnClickListener(v -> {
            if(mListener!=null)
                mListener.onShowItemClicked(courseChapterEntity,groupPosition,isExpanded);
        });
    }

    private void onBindChildViewHolder(MyCatalogChildViewHolder childViewHolder, int groupPosition, int childPosition, boolean isLastChild, CourseSectionEntity courseSectionEntity) {

        Context itemContext = childViewHolder.textView.getContext();
        Resources mResource = itemContext.getResources();
        // The local courseId holds the section id and shadows the field of the same name; a null
        // id is queried as 0.
        Long courseId = courseSectionEntity.getId();
        if(courseId == null){
            courseId = 0L;
        }

        // Both lookups run on every bind and match on section id plus user phone, and only the
        // first result of each is used.
        List<DownloadInfo> mDownloadInfo = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(courseId),
                DownloadInfoDao.Properties.UserPhone.eq(mUserPhone)).list();

        List<RecordPlayInfo> mRecordPlayInof = DB.getRecordPlayInfoQueryBuilder().where(RecordPlayInfoDao.Properties.Id.eq(courseId),
                RecordPlayInfoDao.Properties.UserPhone.eq(mUserPhone)).list();

        // The badge shows only when the flag is on and a non-null play record exists; every other
        // path hides it, so a recycled row never keeps an old badge.
        if(isShowLastTimeLearn()){
            if(mRecordPlayInof == null || mRecordPlayInof.size() <= 0){
                childViewHolder.mStvRecordLearning.setVisibility(View.GONE);
            }else {
                RecordPlayInfo mInfo = mRecordPlayInof.get(0);
                KLog.e("nan","onBindChildViewHolder-->"+mInfo);
                if(mInfo!=null){
                    childViewHolder.mStvRecordLearning.setVisibility(View.VISIBLE);
                }else {
                    childViewHolder.mStvRecordLearning.setVisibility(View.GONE);
                }
            }
        }else {
            childViewHolder.mStvRecordLearning.setVisibility(View.GONE);
        }

        // A download record swaps the download button for the progress area, and the manager is
        // handed the record's task id and the record before the status fills in the details.
        if(mDownloadInfo!=null && mDownloadInfo.size()>0){
            DownloadInfo downloadInfo = mDownloadInfo.get(0);
            DownloadTaskManager.getImpl().updateViewHolder(downloadInfo.getTaskId(),downloadInfo);
            childViewHolder.mLlDownloadVideo.setVisibility(View.GONE);
            childViewHolder.mRlDownloadProgress.setVisibility(View.VISIBLE);
            childViewHolder.mTvDownloaded.setVisibility(View.GONE);
            // The arc label is cleared, because the progress percentage appears in the status text
            // instead.
            childViewHolder.mArcProgress.setText("");
            // 1 downloading, 2 paused, 3 downloaded, 4 waiting, 5 failed
            switch (downloadInfo.getDownloadStatus()){
                case 1:
                    childViewHolder.mArcProgress.setVisibility(View.VISIBLE);
                    // Progress goes to both the arc and the text, so a progress of 40 puts the arc
                    // at 40 and ends the text with 40%.
                    childViewHolder.mArcProgress.setProgress(downloadInfo.getProgress());
                    childViewHolder.mTvDownloadStatus.setText("已完成"+downloadInfo.getProgress()+"%");
                    childViewHolder.mIvDownloadStatus.setVisibility(View.GONE);
                    break;
                case 2:
                    childViewHolder.mArcProgress.setVisibility(View.VISIBLE);
                    childViewHolder.mArcProgress.setProgress(downloadInfo.getProgress());
                    childViewHolder.mTvDownloadStatus.setText("已暂停");
                    childViewHolder.mIvDownloadStatus.setVisibility(View.VISIBLE);
                    childViewHolder.mIvDownloadStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_download_stop));
                    break;
                case 3:
                    // A finished download hides both the button and the progress area and shows
                    // only the downloaded label, which has its own tap handler below.
                    childViewHolder.mLlDownloadVideo.setVisibility(View.GONE);
                    childViewHolder.mRlDownloadProgress.setVisibility(View.GONE);
                    childViewHolder.mTvDownloaded.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    childViewHolder.mArcProgress.setVisibility(View.VISIBLE);
                    childViewHolder.mArcProgress.setProgress(0);
                    childViewHolder.mTvDownloadStatus.setText("等待中...");
                    childViewHolder.mIvDownloadStatus.setVisibility(View.GONE);
                    break;
                case 5:
                    childViewHolder.mArcProgress.setVisibility(View.VISIBLE);
                    childViewHolder.mArcProgress.setProgress(0);
                    childViewHolder.mTvDownloadStatus.setText("下载失败");
                    childViewHolder.mIvDownloadStatus.setVisibility(View.VISIBLE);
                    childViewHolder.mIvDownloadStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_download_fail));
                    break;
                // Unknown status values fall back to the plain download button, exactly as if no
                // record existed.
                default:
                    childViewHolder.mLlDownloadVideo.setVisibility(View.VISIBLE);
                    childViewHolder.mRlDownloadProgress.setVisibility(View.GONE);
                    break;
            }

        }else {
            childViewHolder.mLlDownloadVideo.setVisibility(View.VISIBLE);
            childViewHolder.mRlDownloadProgress.setVisibility(View.GONE);
        }

        // Sections are numbered from childPosition plus one, so the numbering restarts at one in
        // every chapter.
        String numberStr = new Num2CN().cvt(childPosition+1,true);
        String sectionName = courseSectionEntity.getCourseName();
        String tvTitle = itemContext.getString(R.string.section_index);
        childViewHolder.textView.setText(String.format(tvTitle,numberStr,sectionName));
        // The date and both times come from the section's start and end timestamps; startDate also
        // decides whether the playback badge appears and supplies the weekday below.
        String startDate = DateFormatUtils.format(courseSectionEntity.getSchoolTime(),"yyyy-MM-dd");
        String startTime = DateFormatUtils.format(courseSectionEntity.getSchoolTime(),"HH:mm");
        String endTime = DateFormatUtils.format(courseSectionEntity.getQuittingTime(),"HH:mm");
        int courseType = courseSectionEntity.getCourseType();
        int courseStatus = courseSectionEntity.getCourseStatus();
        boolean isChooicechapter_section = courseSectionEntity.isChoose();

        // Schedule style: colours, icon and status badge depend on courseType and, for type 0, on
        // courseStatus.
        if(playType == 0){
            childViewHolder.mLlLuboGone.setVisibility(View.VISIBLE);
            if(courseType == 0){
                // Status 0 greys the row and badge and hides the download button, overriding what
                // the download block above chose.
                if(courseStatus == 0){
                    childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_999999));
                    childViewHolder.mTvPlayTime.setTextColor(mResource.getColor(R.color.color_999999));
                    childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_play));
                    childViewHolder.mLlDownloadVideo.setVisibility(View.GONE);
                    childViewHolder.mSTvPlayStatus.setVisibility(View.VISIBLE);
                    childViewHolder.mSTvPlayStatus.setText(itemContext.getString(R.string.live_course_catalog_adapter_play_not_start));
                    childViewHolder.mSTvPlayStatus.setTextColor(mResource.getColor(R.color.color_999999));
                    childViewHolder.mSTvPlayStatus.setSolid(mResource.getColor(R.color.color_F4F4F4));
                }else if(courseStatus == 1){
                    // Status 1 highlights the row with the accent colour, the live icon and the
                    // live badge, and it also hides the download button.
                    childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_F75631));
                    childViewHolder.mTvPlayTime.setTextColor(mResource.getColor(R.color.color_F75631));
                    childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_live_play));
                    childViewHolder.mLlDownloadVideo.setVisibility(View.GONE);
                    childViewHolder.mSTvPlayStatus.setVisibility(View.VISIBLE);
                    childViewHolder.mSTvPlayStatus.setText(itemContext.getString(R.string.live_course_catalog_adapter_play_live));
                    childViewHolder.mSTvPlayStatus.setTextColor(mResource.getColor(R.color.color_AE6517));
                    childViewHolder.mSTvPlayStatus.setSolid(mResource.getColor(R.color.color_FFF9F0));
                }else if(courseStatus == 2){
                    childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_666666));
                    childViewHolder.mTvPlayTime.setTextColor(mResource.getColor(R.color.color_666666));
                    childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_play));
                    // For an ended section the playback badge appears only when the start date
                    // formatted to a non-empty string.
                    if(TextUtils.isEmpty(startDate)){
                        childViewHolder.mSTvPlayStatus.setVisibility(View.GONE);
                    }else {
                        childViewHolder.mSTvPlayStatus.setVisibility(View.VISIBLE);
                        childViewHolder.mSTvPlayStatus.setText(itemContext.getString(R.string.live_course_catalog_adapter_playback));
                        childViewHolder.mSTvPlayStatus.setTextColor(mResource.getColor(R.color.color_656565));
                        childViewHolder.mSTvPlayStatus.setSolid(mResource.getColor(R.color.color_ECECEC));
                    }

                }
            }else if(courseType == 1 ||courseType == 3 ){
                childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_666666));
                childViewHolder.mTvPlayTime.setTextColor(mResource.getColor(R.color.color_666666));
                childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_play));
                if(TextUtils.isEmpty(startDate)){
                    childViewHolder.mSTvPlayStatus.setVisibility(View.GONE);
                }else {
                    childViewHolder.mSTvPlayStatus.setVisibility(View.VISIBLE);
                    childViewHolder.mSTvPlayStatus.setText(itemContext.getString(R.string.live_course_catalog_adapter_playback));
                    childViewHolder.mSTvPlayStatus.setTextColor(mResource.getColor(R.color.color_656565));
                    childViewHolder.mSTvPlayStatus.setSolid(mResource.getColor(R.color.color_ECECEC));
                }
            }
            KLog.e("nan","getChildView-->"+courseSectionEntity.getSchoolTime());
            // The container made visible at the start of this branch is hidden again for a zero
            // start time, so it stays shown only when a time line follows.
            if(courseSectionEntity.getSchoolTime() == 0){
                //如果此时间为0则默认没有直播时间不显示
                childViewHolder.mTvPlayTime.setVisibility(View.GONE);
                childViewHolder.mLlLuboGone.setVisibility(View.GONE);
            }else {
                childViewHolder.mLlLuboGone.setVisibility(View.VISIBLE);
                childViewHolder.mTvPlayTime.setVisibility(View.VISIBLE);
                if(TextUtils.isEmpty(startTime)){
                    startTime = "";
                }
                if(TextUtils.isEmpty(endTime)){
                    endTime = "";
                }
                // The weekday is derived from the formatted date string, and the format receives
                // date, weekday, start time and end time in that order.
                String week = DateFormatUtils.getWeekOfDate1(startDate);
                String timeStr = itemContext.getString(R.string.live_course_catalog_adapter_play_time2);
                childViewHolder.mTvPlayTime.setText(String.format(timeStr,startDate,week,startTime,endTime));
            }

        }else {
            // Any other playType hides the schedule details and marks only sections whose choose
            // flag is set, using the accent colour and the live icon.
            childViewHolder.mLlLuboGone.setVisibility(View.GONE);
            childViewHolder.mSTvPlayStatus.setVisibility(View.GONE);
            if(isChooicechapter_section){
                childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_F75631));
                childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_live_play));
            }else {
                childViewHolder.mIvPlayStatus.setImageDrawable(mResource.getDrawable(R.mipmap.ic_expandable_play));
                childViewHolder.textView.setTextColor(mResource.getColor(R.color.color_333333));
            }
        }

        childViewHolder.mRlCourseSection.setOnClickListener(v -> {
            // Type, status and video id are read from the entity when the tap happens, so changes
            // made to it after binding are seen.
            int courseTypeClack = courseSectionEntity.getCourseType();
            int courseStatusClack = courseSectionEntity.getCourseStatus();
            String mCourseVideos = courseSectionEntity.getCourseVideoId();
            if(playType == 1){
                if(mListener!=null)
                    mListener.onItemClicked(courseSectionEntity);
            }else {
                KLog.e("nan","onBindChildViewHolder1-->"+courseTypeClack);
                KLog.e("nan","onBindChildViewHolder2-->"+courseStatusClack);
                // Type 0: not started shows a toast, live goes to the listener, ended opens the
                // play list screen, and any other status does nothing.
                if(courseTypeClack == 0){
                    if(courseStatusClack == 0){
                        ToastUtils.showShort("此课节暂未开播");
                    }else if(courseStatusClack == 1){
                        if(mListener!=null)
                            mListener.onItemClicked(courseSectionEntity);
                    }else if(courseStatusClack == 2){
                        gotoMyCoursePlayListActivity(v,courseSectionEntity);
                    }
                }else if(courseTypeClack == 1||courseTypeClack == 3){
                    if(TextUtils.isEmpty(mCourseVideos)){
                        ToastUtils.showShort("暂无课程信息");
                    }else {
                        gotoMyCoursePlayListActivity(v,courseSectionEntity);
                    }

                }
            }
        });

        // The three download handlers match the three states drawn above: the button when there is
        // no record or an unknown status, the progress area while downloading, paused, waiting or
        // failed, and the label once finished.
        childViewHolder.mLlDownloadVideo.setOnClickListener(v -> {
            KLog.e("nan","call-->"+"点击了下载按钮");
            if(mListener!=null){
                mListener.onItemDownloadClicked(courseSectionEntity);
            }

        });

        childViewHolder.mRlDownloadProgress.setOnClickListener(view -> {
            if(mListener!=null){
                mListener.onItemDownloadStatusClicked(courseSectionEntity);
            }
        });

        childViewHolder.mTvDownloaded.setOnClickListener(view -> {
            if(mListener!=null){
                mListener.onItemDownloadedClicked(courseSectionEntity);
            }
        });

    }

    private void gotoMyCoursePlayListActivity(View v, CourseSectionEntity courseSectionEntity) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("courseOrderId",mCourseOrderId);
        mBundle.putInt("courseId",courseId);
        // The tapped section is flagged as chosen before it is packed into the bundle, and that
        // setter call is made on the entity held in this adapter's list.
        courseSectionEntity.setChoose(true);
        mBundle.putParcelable("courseItem",courseSectionEntity);
        // The play list screen is always opened with the last-learned flag off, whatever this
        // adapter's own flag is.
        mBundle.putBoolean("isShowLastTimeLearn",false);
        Intent intent = new Intent(v.getContext(), MyCoursePlayListActivity.class);
        intent.putExtras(mBundle);
        v.getContext().startActivity(intent);
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
