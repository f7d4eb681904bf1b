/*
 * Holds the chapter row's title, count text, expand indicator and clickable container, found by id
 * once when the adapter inflates a group row and then reused from that row's tag.
 */
package com.dalrevo.healing.ui.base.adapter.coursecatalogadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevo.healing.R;

public class MyCatalogGroupViewHolder {
    public TextView tvChapterCount;
    public ImageView mIndicator;
    public TextView textView;
    public RelativeLayout mRlChapter;
    public MyCatalogGroupViewHolder(View itemView) {
        tvChapterCount = itemView.findViewById(R.id.tv_chapter_count);
        mIndicator = itemView.findViewById(R.id.indicator);
        textView= itemView.findViewById(R.id.tv_chapter_section_name);
        mRlChapter = itemView.findViewById(R.id.rl_chapter);
    }
}
