/*
 * Tag adapter for the course label flow layout: each label string becomes a TextView inflated from
 * class_tag with the flow layout's own context.
 */
package com.dalrevo.healing.ui.coursedetail.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalrevo.healing.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Description: 课程标签适配器
 */
final class LabelTagAdapter extends TagAdapter<String> {

    final TagFlowLayout tagFlowLayout;

    LabelTagAdapter(List datas, TagFlowLayout view) {
        super(datas);
        tagFlowLayout = view;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // attachToRoot is false because the flow layout adds the returned view itself.
        TextView tvTags = (TextView) LayoutInflater.from(tagFlowLayout.getContext()).inflate(R.layout.class_tag, tagFlowLayout, false);
        tvTags.setText(s);
        return tvTags;
    }
}
