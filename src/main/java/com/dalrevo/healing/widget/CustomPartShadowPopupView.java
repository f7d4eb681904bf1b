/*
 * Popup attached to an anchor view that lists course names in a vertical RecyclerView. Callers
 * chain setData, setCheckedPosition and setOnSelectListener before the content is built, because
 * initPopupContent hands the current list reference to the adapter. A row click reports the
 * position and course to the listener, moves the highlight when highlighting is enabled, and
 * closes the popup after a short delay.
 */
package com.dalrevo.healing.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomPartShadowPopupView extends AttachPopupView {

    private List<MyCourseEntity> myCourseList = new ArrayList<>();
    /**
     * -1 turns highlighting off: bind leaves the colours untouched and clicks never move the
     * selection. Any other value marks that row.
     */
    int checkedPosition = -1;
    private Context mContext;
    public CustomPartShadowPopupView(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_downloading_mycourse_list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter takes myCourseList as it is at this moment. A later setData changes the
        // field but not the list the adapter already holds.
        final EasyAdapter adapter = new EasyAdapter<MyCourseEntity>(myCourseList,R.layout.popup_downloading_mycourse_item){
            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull MyCourseEntity myCourseEntity, int position) {
                holder.setText(R.id.tv_course_title,myCourseEntity.getName());
                holder.getView(R.id.v_line).setVisibility(View.GONE);
                // Example: with checkedPosition 2, row 2 gets title colour color_F75631 on
                // color_FFF0EA, and every other row gets color3 on color_F6F6F6.
                if (checkedPosition != -1) {
                    ((TextView) holder.getView(R.id.tv_course_title)).setTextColor(position == checkedPosition ? getResources().getColor(R.color.color_F75631) : getResources().getColor(R.color.color3));
                    ((LinearLayout) holder.getView(R.id.layout_all_chapter)).setBackgroundColor(position == checkedPosition ? getResources().getColor(R.color.color_FFF0EA) : getResources().getColor(R.color.color_F6F6F6));
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener receives the course from the adapter's data, and it runs before the
                // highlight changes.
                if (selectListener!=null) selectListener.onSelect(position, (MyCourseEntity)adapter.getData().get(position));
                if (checkedPosition != -1) {
                    checkedPosition = position;
                    // Rebinding every row repaints both the old and the new highlighted row.
                    adapter.notifyDataSetChanged();
                }
                // Closing waits 100 ms and happens only when popupInfo.autoDismiss is true.
                postDelayed(() -> {
                    if (popupInfo.autoDismiss) CustomPartShadowPopupView.this.dismiss();
                },100);
            }
        });
        rv.setAdapter(adapter);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    private OnSelectListener selectListener;

    public CustomPartShadowPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public CustomPartShadowPopupView setData(List<MyCourseEntity> myCourseList) {
        // The caller's list is stored as the same reference, so the popup and the caller share it.
        this.myCourseList = myCourseList;
        return this;
    }

    public CustomPartShadowPopupView setCheckedPosition(int checkedPosition) {
        // Passing -1 disables highlighting for the rows bound after this call.
        this.checkedPosition = checkedPosition;
        return this;
    }

    public interface OnSelectListener {
        void onSelect(int position, MyCourseEntity myCourseEntity);
    }
}
