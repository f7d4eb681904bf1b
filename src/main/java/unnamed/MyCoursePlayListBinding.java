/*
 * Abstract data binding for the activity_my_course_list layout. It exposes two player views, a
 * player container, a playlist, tabs, a pager and several relative layouts, and holds a view model
 * set by the subclass. The static factories inflate or bind this layout and cast the result. The
 * overloads without a component pass DataBindingUtil's default one, and the deprecated ones take
 * it explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.mycourse.vm.MyCoursePlayListViewModel;
import com.dalrevo.healing.widget.NoScrollViewPager;

public abstract class MyCoursePlayListBinding extends ViewDataBinding {

    public final AliyunVodPlayerView aliyunPlayer;

    public final View dividerView;

    protected MyCoursePlayListViewModel viewModel;

    public final FrameLayout playerContainer;

    public final RecyclerView playListView;

    public final TabLayout tabLayout;

    public final NoScrollViewPager pager;

    /**
     * Four separate layouts from the inflated view. Switching between them is left to the code
     * using this binding.
     */
    public final RelativeLayout playListLayout, emptyLayout, loadingLayout, errorLayout;

    public final BaseVideoView videoView;

    /**
     * Each view argument is stored in its matching field, and the first three arguments go to
     * ViewDataBinding.
     */
    protected MyCoursePlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, AliyunVodPlayerView aliyunPlayer, View dividerView, FrameLayout playerContainer, BaseVideoView videoView, RelativeLayout playListLayout, RelativeLayout emptyLayout, RelativeLayout loadingLayout, RelativeLayout errorLayout, RecyclerView playListView, TabLayout tabLayout, NoScrollViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliyunPlayer = aliyunPlayer;
        this.dividerView = dividerView;
        this.playerContainer = playerContainer;
        this.videoView = videoView;
        this.playListLayout = playListLayout;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.playListView = playListView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    /**
     * Implemented by the generated subclass, which stores the model in viewModel. getViewModel
     * returns null before the first call.
     */
    public abstract void setViewModel(MyCoursePlayListViewModel viewModel);

    public MyCoursePlayListViewModel getViewModel() {
        return viewModel;
    }

    public static MyCoursePlayListBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCoursePlayListBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails if the layout's generated binding is of another type.
        return (MyCoursePlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course_list,
            root, attachToRoot, component);
    }

    public static MyCoursePlayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCoursePlayListBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the view is inflated detached.
        return (MyCoursePlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_course_list,
            null, false, component);
    }

    public static MyCoursePlayListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCoursePlayListBinding bind(View view, Object component) {
        // The view must be the root of an activity_my_course_list layout.
        return (MyCoursePlayListBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_course_list);
    }
}
