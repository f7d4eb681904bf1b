/*
 * Caches the views of a downloaded course row. It looks them up once, in the constructor, so
 * DemoRVAdapter can set the cover, name and size text and the show/hide arrow without searching
 * the layout on each bind.
 */
package com.dalrevo.healing.ui.base.adapter.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

public class DiscountFirstVH extends RecyclerView.ViewHolder {
    public SuperTextView stvAdvImageDownloaded;
    public TextView tvDownloadedCourseName;
    public TextView tvDownloadedCourseCount;
    public ImageView iv;

    public DiscountFirstVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        stvAdvImageDownloaded = itemView.findViewById(R.id.stv_adv_image_downloaded);//封面
        tvDownloadedCourseName = itemView.findViewById(R.id.tv_downloaded_course_name);//课程名称
        tvDownloadedCourseCount = itemView.findViewById(R.id.tv_downloaded_course_count);//课程数量
        // The adapter swaps this image between the show and hide icons to match the row's expanded
        // state.
        iv = itemView.findViewById(R.id.iv_downloaded_show_hide);
    }
}
