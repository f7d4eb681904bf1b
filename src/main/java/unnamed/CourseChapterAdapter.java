package unnamed;

import me.goldze.mvvmhabit.utils.Num2CN;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.RecordPlayInfo;
import com.dalrevo.healing.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableList Adapter
 * The group is a chapter and the child is a course section of that chapter.
 */
public class CourseChapterAdapter extends BaseExpandableListAdapter {
    /**
     * May be null; both close paths check for null before closing it.
     */
    SwipeLayout currentSwipeLayout;
    /**
     * List display type; the play status badge is only shown for types 0 and 4,
     * and type 1 skips the live url check when setting the course name.
     */
    private int listType = 0;
    /**
     * Only stored and returned for callers; rendering never reads it.
     */
    private int classInPosition = 0;
    private String userPhone = "";
    /**
     * Whether to display the latest study
     */
    private boolean showLastTimeLearn;
    private List<CourseChapterEntity> chapters;
    private Context context;
    private CourseItemListener listener;

    /**
     * @param context
     * @param chapters
     * @param listener
     * @param listType list display type
     */
    public CourseChapterAdapter(Context context, List<CourseChapterEntity> chapters, CourseItemListener listener, int listType) {
        this.context = context;
        this.listener = listener;
        this.listType = listType;
        // The phone number is read once here and filters every play-record and download query
        // below, so a later change to the stored value is not seen by this adapter.
        userPhone = SpUtils2.getInstance().getString("userPhone");
        setItems(chapters);
    }

    /**
     * the ChildHolder item adds a slide event
     *
     * @param holder
     */
    private void addSwipeListener(ListItemViewHolder holder) {
        holder.swipeLayout.addSwipeListener(new SwipeStateListener(this));
    }

    /**
     * Whether to display the last time you studied
     *
     * @param holder
     * @param lessonId
     * @param bigCoursesId
     */
    private void isShowLastTimeLearnHolder(ListItemViewHolder holder, long lessonId, int bigCoursesId) {
        // Only whether any record exists for this lesson, big course and user matters; the
        // record's contents are not read.
        List<RecordPlayInfo> musicPathId = DB.getRecordPlayInfoQueryBuilder().where(RecordPlayInfoDao.Properties.CourseLessonId.eq(lessonId), RecordPlayInfoDao.Properties.BigCourseId.eq(bigCoursesId), RecordPlayInfoDao.Properties.UserPhone.eq(userPhone)).list();
        //hide the last-time-learned badge by default
        holder.actionBadge.setVisibility(View.GONE);

        if (isShowLastTimeLearn() && musicPathId != null && musicPathId.size() > 0) {
            RecordPlayInfo info = musicPathId.get(0);
            if (info != null) {
                //Set the view effect of the last time you studied
                holder.actionBadge.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set the corresponding course style
     *
     * @param holder
     * @param context
     * @param resources
     * @param entity
     */
    private void setCourseType(ListItemViewHolder holder, Context context, Resources resources, CourseSectionEntity entity) {
        int courseType = entity.getCourseType();
        //course status 0: not started 1: in progress 2: finished
        int courseStatus = entity.getCourseStatus();
        //live
        if (courseType == 0) {
            if (courseStatus == 0) {
                //Not started, title color is black
                setSectionNameStyle(holder, resources, R.color.gray_color_262626);
                // Left play style
                setPlayStatusStyle(holder, context, R.string.status_not_start, courseStatus, courseType);
                //right side display
                holder.shareText.setVisibility(View.GONE);
                // Not-started live sections hide the download action. This overrides the
                // visibility set earlier by setDownloadInfoHolder.
                holder.deleteText.setVisibility(View.GONE);

            } else if (courseStatus == 1) {//If you are studying , the title color is blue in living mode
                setSectionNameStyle(holder, resources, R.color.blue_color_469BED);
                //left play style -live
                setPlayStatusStyle(holder, context, R.string.status_live_teaching, courseStatus, courseType);
                // The evaluation button depends on the section's flags, not on the course status.
                setSectionComment(holder, entity);
                //download is hidden when studying
                holder.deleteText.setVisibility(View.GONE);

            } else if (courseStatus == 2) {
                //studied, title color is black
                setSectionNameStyle(holder, resources, R.color.gray_color_262626);
                // Left play style
                setPlayStatusStyle(holder, context, R.string.status_finished, courseStatus, courseType);
                setSectionComment(holder, entity);
                //download is shown when the course has ended
                holder.deleteText.setVisibility(View.VISIBLE);

            }

        } else if (courseType == 1) {//practice
            //title color is black
            setSectionNameStyle(holder, resources, R.color.gray_color_262626);
            //left play style - exercise
            setPlayStatusStyle(holder, context, R.string.status_practice, courseStatus, courseType);
            setSectionComment(holder, entity);
        }
    }

    /**
     * Set download information
     *
     * @param holder
     * @param resources
     * @param id
     */
    private void setDownloadInfoHolder(ListItemViewHolder holder, Resources resources, Long id) {
        // Only the first matching download record is used. With no record, the row shows the plain
        // download action and no progress overlay.
        List<DownloadInfo> musicPathId = DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(id), DownloadInfoDao.Properties.UserPhone.eq(userPhone)).list();
        // Always made visible here; setCourseType may hide it again afterwards for live sections
        // that are not started or are in progress.
        holder.deleteText.setVisibility(View.VISIBLE);
        if (musicPathId != null && musicPathId.size() > 0) {
            DownloadInfo downloadInfo = musicPathId.get(0);
            //Update download status
            DownloadTaskManager.getImpl().updateViewHolder(downloadInfo.getTaskId(), downloadInfo);
            // A live download with taskId 0 keeps its task ids as JSON. For example, three ids
            // give a maximum of 300, so progress is summed over the tasks.
            if (downloadInfo.getCourseType() == 0 && downloadInfo.getTaskId() == 0) {
                List listData = BitmapUtils.getListData(downloadInfo.getTaskIdJson(), Integer.class);
                if (listData != null) {
                    //Each task of the section contributes 100 to the progress maximum
                    holder.downloadProgress.setMax(listData.size() * 100);
                }
            } else {
                // Every other download reports progress out of 100.
                holder.downloadProgress.setMax(100);
            }
            // Status codes 1 to 5 are download, pause, complete, waiting and failed; any other
            // value shows the plain download label.
            switch (downloadInfo.getDownloadStatus()) {
                case 1://download
                    holder.overlayLayout.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setProgress(downloadInfo.getProgress());
                    holder.deleteText.setText("暂停下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.blue_color_469BED));
                    holder.progressText.setText("下载中…");
                    holder.iconImage.setVisibility(View.GONE);
                    break;
                case 2://pause
                    holder.overlayLayout.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setProgress(downloadInfo.getProgress());
                    holder.deleteText.setText("继续下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.blue_color_469BED));
                    holder.progressText.setText("暂停中…");
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.iconImage.setImageDrawable(resources.getDrawable(R.drawable.down_btn_continue_2x));
                    break;
                case 3://Download is complete
                    // A completed download always shows 100, whatever maximum was set above.
                    holder.downloadProgress.setProgress(100);
                    holder.deleteText.setText("已下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.gray_color_7D7D7D));
                    holder.progressText.setText("已完成");
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.iconImage.setImageDrawable(resources.getDrawable(R.drawable.down_bg_2x));
                    holder.overlayLayout.setVisibility(View.GONE);
                    break;
                case 4://waiting for the download
                    holder.overlayLayout.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setProgress(0);
                    holder.deleteText.setText("等待下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.gray_color_7D7D7D));
                    holder.progressText.setText("等待中…");
                    holder.iconImage.setVisibility(View.GONE);
                    break;
                case 5://download failed
                    holder.overlayLayout.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setProgress(0);
                    holder.deleteText.setText("重新下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.blue_color_469BED));
                    holder.progressText.setText("下载失败");
                    break;
                default:
                    holder.deleteText.setText("视频下载");
                    holder.deleteText.setBackgroundColor(resources.getColor(R.color.blue_color_469BED));
                    holder.overlayLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.deleteText.setText("视频下载");
            holder.deleteText.setBackgroundColor(resources.getColor(R.color.blue_color_469BED));
            //When there is no download record, the download progress is not displayed
            holder.overlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 直播查看时长
     *
     * @param holder
     * @param totalViewingTime
     */
    private void setLiveViewingTime(ListItemViewHolder holder, int totalViewingTime) {
        /*直播观看时长：只控制第四期（轻享 甄选（第四期）两个的显示）*/
        String stringMyCourseName_Live = SpUtils2.getInstance().getString("MyCourseName_Live");
        // The viewing time is shown only when the stored live course name is one of these two
        // exact strings; any other value, including an empty one, hides the row.
        if (!"第四期--倾听师（轻享）".equals(stringMyCourseName_Live) && !"第四期--倾听师（甄选）".equals(stringMyCourseName_Live)) {
            //不是第四期直播，隐藏直播时长
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText("直播观看时长：" + totalViewingTime + "分钟");
        }
    }

    /**
     * 设置点击事件
     *
     * @param holder
     * @param entity
     */
    private void setOnClickListenerHolder(ListItemViewHolder holder, final CourseSectionEntity entity) {
        holder.swipeLayout.getSurfaceView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(entity, 0);
            }
        });
        holder.deleteText.setOnClickListener(v -> {
            LogUtils.e("nan", "classDownload-->点击了下载按钮");
            if (listener != null) {
                listener.onItemDownloadClicked(entity);
            }
        });
        holder.shareText.setOnClickListener(v -> {
            LogUtils.e("nan", "onClick-->点击了课节评价");
            if (listener != null) {
                listener.onItemClassEvaluationClicked(entity);
            }
        });
        holder.editText.setOnClickListener(v -> {
            // With no package the user only sees a toast and the listener is not called.
            if(StringUtils.isEmpty(entity.getRar())){
                ToastUtils2.showShort("正为您快马加鞭投放资料包~");
            }else{
                if (listener != null)
                    listener.onItemShareRarClicked(entity);
            }
        });
    }

    /**
     * Settings play the left side status style
     *
     * @param holder
     * @param context
     * @param stringId
     * @param courseStatus
     * @param courseType
     */
    private void setPlayStatusStyle(ListItemViewHolder holder, Context context, int stringId, int courseStatus, int courseType) {
        // The badge text and colors below are still set even when the badge is hidden, so a later
        // type change shows the correct values.
        if (listType == 0 || listType == 4) {
            //status badge is shown for list types 0 and 4
            holder.statusBadge.setVisibility(View.VISIBLE);
        } else {
            holder.statusBadge.setVisibility(View.GONE);
        }
        holder.statusBadge.setText(context.getString(stringId));
        if (courseType == 0) {
            // Only an in-progress live section animates the icon; every other case hides it, so a
            // recycled row does not keep animating.
            if (courseStatus == 1) {
                holder.statusBadge.setTextColor(context.getResources().getColor(R.color.blue_color_469BED));
                holder.statusBadge.setSolid(context.getResources().getColor(R.color.blue_color_8CC6FF));
                //update the audio display effect
                holder.voicePlayingIcon.setVisibility(View.VISIBLE);
                holder.voicePlayingIcon.start();
            } else {
                holder.statusBadge.setTextColor(context.getResources().getColor(R.color.gray_color_7B7B7B));
                holder.statusBadge.setSolid(context.getResources().getColor(R.color.gray_color_E9E9E9));
                //update the audio display effect
                holder.voicePlayingIcon.setVisibility(View.GONE);
                // The animation is stopped only when it is running.
                if (holder.voicePlayingIcon.isPlaying()) {
                    holder.voicePlayingIcon.stop();
                }
            }
        } else {
            //update the audio display effect
            holder.voicePlayingIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Set course evaluation
     *
     * @param holder
     * @param entity
     */
    private void setSectionComment(ListItemViewHolder holder, CourseSectionEntity entity) {
        // The button appears only when the flag is 1. A comment flag of 0 gives the evaluate
        // label; any other value gives the evaluated label.
        if (entity.getIfExistCommentQuestion() == 1) {
            holder.shareText.setVisibility(View.VISIBLE);
            if (entity.getIfComment() == 0) {
                holder.shareText.setText("课节评价");
            } else {
                holder.shareText.setText("已评价");
            }
        } else {
            holder.shareText.setVisibility(View.GONE);
        }

    }

    /**
     * Set the serial number and course name
     *
     * @param childPosition
     * @param holder
     * @param entity
     */
    private void setSectionName(int childPosition, ListItemViewHolder holder, CourseSectionEntity entity) {
        String sectionIndexString;
        // Numbers are 1-based and zero-padded to two digits: child 0 shows "01", child 9 shows
        // "10", and child 99 shows "100".
        if (childPosition + 1 >= 10) {
            sectionIndexString = (childPosition + 1) + "";
        } else {
            sectionIndexString = "0" + (childPosition + 1);
        }
        //set listItem number
        holder.countView.setText(sectionIndexString);
        // Both branches set the same name, so the course name must not be null.
        if (listType != 1) {
            List<String> eeoVurls = entity.getEeoVurls();
            if (eeoVurls != null && eeoVurls.size() > 1) {
                eeoVurls.size();
            }
            //set listItem courseName
            holder.subtitleView.setText(entity.getCourseName().trim());
        } else {
            //set listItem courseName
            holder.subtitleView.setText(entity.getCourseName().trim());
        }
    }

    /**
     * Style Selected - Blue and Unselected - Black
     *
     * @param holder
     * @param resources
     * @param colorId
     */
    private void setSectionNameStyle(ListItemViewHolder holder, Resources resources, int colorId) {
        holder.subtitleView.setTextColor(resources.getColor(colorId));
        holder.countView.setTextColor(resources.getColor(colorId));
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    /**
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Recycled rows keep the previous section's state, so every visibility, text and color that
     * any branch sets must be set again on each bind. The helpers run in a fixed order:
     * setCourseType runs after setDownloadInfoHolder, and the selection color runs after
     * setCourseType, so the later call wins.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ListItemViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root layout params of the item layout are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.course_chapter_item, null);
            holder = new ListItemViewHolder(convertView);
            holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            // The drag edge and the pulled-out menu view tagged "CourseMenu" are set only on
            // inflate; a recycled view keeps them.
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.swipeLayout.findViewWithTag("CourseMenu"));
        } else {
            // The holder comes from the tag set at the end of this method on the earlier bind.
            holder = (ListItemViewHolder) convertView.getTag();
        }
        // 添加滑动事件
        addSwipeListener(holder);
        //current view
        final View view = convertView;
        // 上下文
        Context context = view.getContext();
        //取得资源对象
        Resources resources = context.getResources();
        // 取得相应对象
        CourseSectionEntity entity = (CourseSectionEntity) getChild(groupPosition, childPosition);
        //Determines whether the last learned effect is displayed
        isShowLastTimeLearnHolder(holder, entity.getCourseLessonId(), entity.getBigCourseId());
        //set download information
        setDownloadInfoHolder(holder, resources, entity.getId());
        //Set live viewing time
        setLiveViewingTime(holder, entity.getLiveTime());
        //Set the divider display for the last course node
        if (getChildrenCount(groupPosition) - 1 == childPosition) {
            //last node set to not display
            holder.divider.setVisibility(View.GONE);
        } else {
            //The non-last node is displayed by default
            holder.divider.setVisibility(View.VISIBLE);
        }
        //Set serial number and course name
        setSectionName(childPosition, holder, entity);
        //format the time according to the time
        String coursesDate = DateFormatter.format(entity.getSchoolTime(), "yyyy-MM-dd");
        // Both the date and the start time come from schoolTime; the end time comes from
        // quittingTime.
        String startTime = DateFormatter.format(entity.getSchoolTime(), "HH:mm");
        String endTime = DateFormatter.format(entity.getQuittingTime(), "HH:mm");
        //set corresponding course style
        setCourseType(holder, context, resources, entity);
        //Set start time and end time
        if (entity.getSchoolTime() == 0) {
            // A schoolTime of 0 means no schedule, so the whole duration row is hidden.
            holder.durationView.setVisibility(View.GONE);
        } else {
            //Display start time and end time
            holder.durationView.setVisibility(View.VISIBLE);
            //set the course studyDuration
            if (TextUtils.isEmpty(startTime)) {
                // Empty times become "" so the format shows a blank instead of "null".
                startTime = "";
            }
            if (TextUtils.isEmpty(endTime)) {
                endTime = "";
            }
            //show course studyDuration
            String weekOfDate = DateFormatter.getWeekOfDate1(coursesDate);
            String duration = context.getString(R.string.course_duration);
            // The course_duration format takes four arguments in order: date, weekday, start time
            // and end time.
            holder.durationView.setText(String.format(duration, coursesDate, weekOfDate, startTime, endTime));
        }
        //Course Status Selected/Unselected
        if (entity.isChoose()) {
            //styles are selected - blue
            setSectionNameStyle(holder, resources, R.color.blue_color_469BED);
        } else {
            ///Style is not selected - black
            setSectionNameStyle(holder, resources, R.color.gray_color_262626);
        }
        //set onClick event for entire view
        setOnClickListenerHolder(holder, entity);
        // Setting the tag after binding lets a recycled view return this holder through getTag.
        view.setTag(holder);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each chapter's course list must not be null, or counting throws.
        return chapters.get(groupPosition).getCourseList().size();
    }

    /**
     * Get the stored course node position.
     *
     * @return
     */
    public int getClassInPosition() {
        return classInPosition;
    }

    /**
     * Store the course node position. Read back with getClassInPosition.
     *
     * @param p
     */
    public void setClassInPosition(int p) {
        classInPosition = p;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapters.get(groupPosition).getCourseList().get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapters.size();
    }

    /**
     * This callback is just for rendering parent views.
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ChapterViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.course_chapter_group_item, null);
            holder = new ChapterViewHolder(convertView);
        } else {
            holder = (ChapterViewHolder) convertView.getTag();
        }
        CourseChapterEntity entity = (CourseChapterEntity) getGroup(groupPosition);
        Context context = convertView.getContext();
        Num2CN formatter = new Num2CN();
        //Serial Number (Chinese Number) Conversion
        String cvt = formatter.cvt(groupPosition + 1, true);
        String chapterIndex = context.getResources().getString(R.string.course_chapter_title);
        String chapterCount = context.getResources().getString(R.string.course_chapter_desc);
        holder.chapterTitle.setText(String.format(chapterIndex, cvt, entity.getParentCourseName()));
        //set the total number of course nodes in the chapter
        holder.chapterDesc.setText(String.format(chapterCount, entity.getCourseNumber() + ""));
        //Set the expanded/collapsed arrow image
        holder.expandIcon.setImageResource(isExpanded ? R.drawable.btn_down : R.drawable.btn_right);
        // Collapsing the event
        holder.expandButton.setOnClickListener(v -> {
            // isExpanded is the state captured at the last bind; the arrow icon updates only when
            // the group view is bound again.
            if (listener != null)
                listener.onShowItemClicked(groupPosition, isExpanded);
            //Expanding and collapsing closes the opened swipe layout
            if (CourseChapterAdapter.this.currentSwipeLayout != null)
                CourseChapterAdapter.this.currentSwipeLayout.close(true);
        });
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so taps are handled by the listeners set in
        // setOnClickListenerHolder.
        return false;
    }

    public boolean isShowLastTimeLearn() {
        return showLastTimeLearn;
    }

    /**
     * Set whether to display the latest learning
     *
     * @param showLastTimeLearn
     */
    public void setShowLastTimeLearn(boolean showLastTimeLearn) {
        this.showLastTimeLearn = showLastTimeLearn;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /*Closes the current swipe layout if it is open*/
    public void setCurrentExpandedSwipeLayoutClose() {
        // Closes only when the layout is fully open; a layout that is partly dragged is left as it
        // is.
        if (currentSwipeLayout != null && currentSwipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            currentSwipeLayout.close();
        }
    }

    /**
     * Appends to the existing list rather than replacing it, so a second call adds the chapters
     * after those already shown. A null list throws from addAll.
     */
    public void setItems(List<CourseChapterEntity> items) {
        if (chapters == null)
            chapters = new ArrayList<>();
        chapters.addAll(items);
    }

}
