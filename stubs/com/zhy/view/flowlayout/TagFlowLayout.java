// Stand-in for FlowLayout (com.zhy:flowlayout-lib): a FlowLayout of tags from a TagAdapter that the
// user selects by tapping (any number of them); a selected tag's view is in the selected state.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private final Set<Integer> selectedView = new HashSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        changeAdapter();
    }

    /** The selected positions, in ascending order. */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selectedView);
    }

    private void changeAdapter() {
        removeAllViews();
        selectedView.clear();
        TagAdapter<?> tagAdapter = adapter;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = viewOf(tagAdapter, i);
            FrameLayout tagView = new FrameLayout(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // When the tag has no margin params the wrapper gets no margin here, whereas
            // FlowLayout's TagFlowLayout gives it a 5dp margin on every side.
            MarginLayoutParams frameParams = tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag);
            addView(tagView, frameParams);
            if (tagAdapter.getPreCheckedList().contains(i)) {
                setChildSelected(i, tagView, true);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                setChildSelected(position, tagView, !selectedView.contains(position));
                if (onSelectListener != null) {
                    onSelectListener.onSelected(getSelectedList());
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T> View viewOf(TagAdapter<T> tagAdapter, int position) {
        return tagAdapter.getView(this, position, tagAdapter.getItem(position));
    }

    private void setChildSelected(int position, View tagView, boolean selected) {
        if (selected) {
            selectedView.add(position);
        } else {
            selectedView.remove(position);
        }
        tagView.setSelected(selected);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
