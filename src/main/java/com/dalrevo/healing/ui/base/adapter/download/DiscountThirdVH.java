/*
 * Caches the views of a downloaded section row: the title, the delete icon, the tappable row body
 * and a bottom spacer. DemoRVAdapter gives the delete icon and the row body their own click
 * handlers.
 */
package com.dalrevo.healing.ui.base.adapter.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;

public class DiscountThirdVH extends RecyclerView.ViewHolder {
    public TextView tvName; //分章节名称
    /**
     * Shown only under the last section of a group and gone elsewhere.
     */
    public View viewWhiteSpace; //分章节最后一个item下方空白view
    public ImageView ivDownloadDelete;//下载删除
    public LinearLayout rlCourseSection;//分章节条目

    public DiscountThirdVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvName = itemView.findViewById(R.id.tv_chapter_section_name);
        ivDownloadDelete = itemView.findViewById(R.id.iv_download_delete);
        rlCourseSection = itemView.findViewById(R.id.rl_course_section);
        viewWhiteSpace = itemView.findViewById(R.id.view_white_space);
    }
}
