/*
 * Holds the data binding for the activity_message_center layout, keeping its views and an included
 * toolbar binding in final fields. Those fields are assigned once in the constructor. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those resolve the layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. A concrete subclass supplies
 * setViewModel, which stores the view model read back by getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.message.vm.MessageCenterViewModel;

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
    public final RelativeLayout activityMessageLayout;

    public final RelativeLayout announcementLayout;

    public final ImageView avatarImage;

    public final SuperTextView clearButton;

    public final RelativeLayout orderMessageLayout;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout systemMessageLayout;

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected MessageCenterViewModel viewModel;

    public final TextView messageTime;

    public final TextView messageTitle;

    /**
     * The included toolbar layout's own binding, nested inside this one.
     */
    public final ToolbarBinding titleBar;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass views
     * in exactly this sequence or fields receive the wrong views.
     */
    protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView messageTitle,
                                           TextView messageTime,
                                           ToolbarBinding titleBar,
                                           ImageView avatarImage,
                                           SmartRefreshLayout refreshLayout,
                                           RelativeLayout systemMessageLayout,
                                           RelativeLayout orderMessageLayout,
                                           RelativeLayout activityMessageLayout,
                                           RelativeLayout announcementLayout,
                                           SuperTextView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTitle = messageTitle;
        this.messageTime = messageTime;
        this.titleBar = titleBar;
        // Registers titleBar as a nested binding of this one, so it is handled along with this
        // binding. This must follow the field assignment, since it uses the same object.
        setContainedBinding(titleBar);
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.systemMessageLayout = systemMessageLayout;
        this.orderMessageLayout = orderMessageLayout;
        this.activityMessageLayout = activityMessageLayout;
        this.announcementLayout = announcementLayout;
        this.clearButton = clearButton;
    }

    public abstract void setViewModel(MessageCenterViewModel viewModel);

    public MessageCenterViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root; with false, root is used only for
     * layout params.
     */
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
     */
    @Deprecated
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding registered for this layout id being this class or a
        // subclass.
        return (ActivityMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #inflate(LayoutInflater) }
     */
    @Deprecated
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
                                                       Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (ActivityMessageCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
    }

    public static ActivityMessageCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated use {@link #bind(View) }
     */
    @Deprecated
    public static ActivityMessageCenterBinding bind(View view, Object component) {
        // Expects a view inflated from activity_message_center; any other layout makes the cast
        // fail.
        return (ActivityMessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_center);
    }
}
