/*
 * Caches the views of a chapter row: name, section count and an expand indicator. DemoRVAdapter
 * fills them on each bind, and the indicator is set to the row's expanded state.
 */
package com.dalrevo.healing.ui.base.adapter.download;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevo.healing.R;
import com.dalrevo.healing.widget.ExpandableItemIndicator;

public class DiscountSecondVH extends RecyclerView.ViewHolder {

    public TextView tvName; //章节名称
    public TextView tvChapterCount; //章节数量
    /**
     * Receives the expanded state from the adapter on each bind.
     */
    public ExpandableItemIndicator mIndicator;


    public DiscountSecondVH(View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvName = itemView.findViewById(R.id.tv_chapter_section_name);
        tvChapterCount = itemView.findViewById(R.id.tv_chapter_count);
        mIndicator = itemView.findViewById(R.id.indicator);
    }
}
