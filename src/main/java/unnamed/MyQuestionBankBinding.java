/*
 * Abstract data binding for the activity_my_question_bank layout, holding its icon, header,
 * address list, refresh, tab and title views. It also keeps an adapter and a
 * MyQuestionBankViewModel, which concrete subclasses store through setAdapter and setViewModel.
 * The static bind and inflate overloads create an instance for an existing view or a new
 * inflation. When no binding component is given they use DataBindingUtil's default component, and
 * they cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;
import com.dalrevo.healing.widget.AddressListView;

public abstract class MyQuestionBankBinding extends ViewDataBinding {
    /**
     * Protected so subclass setters can fill it; getAdapter returns it, and it is null until set.
     */
    protected me.tatarka.bindingcollectionadapter2.e adapter;
    protected MyQuestionBankViewModel viewModel;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LinearLayout headerLayout;

    public final AddressListView addressList;

    public final SmartRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.e adapter);

    public abstract void setViewModel(MyQuestionBankViewModel viewModel);

    /**
     * Called by the concrete binding with views already found in the layout; localFieldCount is
     * passed on to ViewDataBinding as its number of observed slots.
     */
    protected MyQuestionBankBinding(Object bindingComponent, View view, int localFieldCount,
                                    ImageView leftIcon, ImageView rightIcon, LinearLayout headerLayout, AddressListView addressList,
                                    SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerLayout = headerLayout;
        this.addressList = addressList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static MyQuestionBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyQuestionBankBinding bind(View view, Object bindingComponent) {
        return (MyQuestionBankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_question_bank);
    }

    public static MyQuestionBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with root null and attachToRoot false, so the returned root view is not attached to
     * any parent.
     */
    public static MyQuestionBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyQuestionBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MyQuestionBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_question_bank, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static MyQuestionBankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (MyQuestionBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_question_bank, null, false, bindingComponent);
    }

    public me.tatarka.bindingcollectionadapter2.e getAdapter() {
        return this.adapter;
    }

    /**
     * Returns the stored view model, which is null until a subclass's setViewModel has run.
     */
    public MyQuestionBankViewModel getViewModel() {
        return this.viewModel;
    }
}
