/*
 * Binds the course player screen by id only: the constructor maps eleven views into the slots that
 * MyCoursePlayListBinding expects and schedules one bind. The dirty bits are 0x2 for a new view
 * model and 0x4 for a full invalidation. executeBindings only clears them, so setViewModel stores
 * the model and leads to a pass that binds nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.dalrevo.healing.ui.mycourse.vm.MyCoursePlayListViewModel;
import com.dalrevo.healing.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;

/**
 * Binding of activity_my_course_list (the course player screen): finds the views of MyCoursePlayListBinding by id; the screen drives the players itself.
 */
public class ActivityMyCourseListBinding extends MyCoursePlayListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 11 follow the order of the super constructor's parameters. Slot 0 is the
        // root, hence 12 slots in mapBindings.
        sViewsWithIds.put(R.id.aliyun_player, 1);
        sViewsWithIds.put(R.id.divider_view, 2);
        sViewsWithIds.put(R.id.player_container, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.play_list_layout, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
        sViewsWithIds.put(R.id.loading_layout, 7);
        sViewsWithIds.put(R.id.error_layout, 8);
        sViewsWithIds.put(R.id.play_list_view, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    private long mDirtyFlags = -1L;

    public ActivityMyCourseListBinding(DataBindingComponent bindingComponent, View root) {
        // null tells mapBindings that the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityMyCourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id. A mismatch fails here with
        // a ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0, (AliyunVodPlayerView) bindings[1], (View) bindings[2], (FrameLayout) bindings[3], (BaseVideoView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RecyclerView) bindings[9], (TabLayout) bindings[10], (NoScrollViewPager) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted, and the cast fails if a caller passes another type under
        // that id.
        if (3 == variableId) {
            setViewModel((MyCoursePlayListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MyCoursePlayListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work, and it keeps hasPendingBindings from staying true
        // after a pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
