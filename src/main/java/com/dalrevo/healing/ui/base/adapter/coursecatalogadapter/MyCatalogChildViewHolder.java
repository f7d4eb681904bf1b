/*
 * Holds the section row's views, looked up by id once when CatalogAdapter inflates a child row and
 * then reused from that row's tag. The adapter toggles their visibility, colours, icons and text
 * for play state, schedule and download state on each bind.
 */
package com.dalrevo.healing.ui.base.adapter.coursecatalogadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.widget.circleprogress.ArcProgress;

/**
 * <p>描述：课程目录列表子列表item</p>
 */
public class MyCatalogChildViewHolder {

    public TextView textView;
    /**
     * Looked up here but not changed by CatalogAdapter's binding; the enclosing mLlDownloadVideo
     * is what gets shown, hidden and clicked.
     */
    public ImageView mIvDownloadVideo;
    public LinearLayout mLlDownloadVideo;
    public TextView mTvPlayTime;
    public ImageView mIvPlayStatus;
    public SuperTextView mSTvPlayStatus;
    public SuperTextView mStvRecordLearning;
    public TextView mTvDownloaded;
    /**
     * Arc widget whose progress and label the adapter sets for each download status.
     */
    public ArcProgress mArcProgress;
    public TextView mTvDownloadStatus;
    public RelativeLayout mRlDownloadProgress;
    public ImageView mIvDownloadStatus;
    public LinearLayout mLlLuboGone;
    /**
     * Typed as LinearLayout despite its prefix, so the layout's rl_course_section view must be a
     * LinearLayout or a subclass, or this assignment throws a ClassCastException.
     */
    public LinearLayout mRlCourseSection;
    public MyCatalogChildViewHolder(View itemView) {
        textView = itemView.findViewById(R.id.tv_chapter_section_name);
        mIvDownloadVideo = itemView.findViewById(R.id.iv_download_video);
        mLlDownloadVideo = itemView.findViewById(R.id.ll_download_video);
        mTvPlayTime = itemView.findViewById(R.id.tv_play_time);
        mIvPlayStatus = itemView.findViewById(R.id.iv_play_status);
        mSTvPlayStatus = itemView.findViewById(R.id.tv_play_status);
        mStvRecordLearning = itemView.findViewById(R.id.stv_record_learning);
        mTvDownloaded = itemView.findViewById(R.id.tv_downloaded);
        mArcProgress = itemView.findViewById(R.id.arc_progress);
        mTvDownloadStatus = itemView.findViewById(R.id.tv_download_status);
        mRlDownloadProgress = itemView.findViewById(R.id.rl_download_progress);
        mIvDownloadStatus = itemView.findViewById(R.id.iv_download_status);
        mLlLuboGone = itemView.findViewById(R.id.ll_lubo_gone);
        mRlCourseSection = itemView.findViewById(R.id.rl_course_section);
    }



}
