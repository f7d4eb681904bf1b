/*
 * Declares the typed binding for the fragment_my_question_bank layout. It holds public final
 * fields for the views that have ids, plus two bindable variables, an adapter and a view model,
 * whose setters a subclass implements. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind follows the same pattern for a view that is already
 * inflated.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;
import com.dalrevo.healing.widget.AddressListView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMyQuestionBankBinding extends ViewDataBinding {

    /**
     * Both variables stay null until a subclass setter writes them; the getters below only read
     * them back.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected MyQuestionBankViewModel mViewModel;
    @NonNull
    public final ImageView ivQuestionBankBg;
    @NonNull
    public final ImageView ivQuestionBankExercise;
    @NonNull
    public final RelativeLayout llContainer;
    @NonNull
    public final AddressListView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvTitleExercises;

    /**
     * The subclass passes in views it has already located. _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected FragmentMyQuestionBankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivQuestionBankBg
            , ImageView ivQuestionBankExercise
            , RelativeLayout llContainer
            , AddressListView recyclerView
            , SmartRefreshLayout refreshLayout
            , TabLayout tabs
            , TextView tvAll
            , TextView tvTitleExercises
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionBankBg = ivQuestionBankBg;
        this.ivQuestionBankExercise = ivQuestionBankExercise;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.tvAll = tvAll;
        this.tvTitleExercises = tvTitleExercises;
    }

    /**
     * Abstract so the implementing subclass can mark its dirty bits and schedule a rebind when the
     * model changes.
     */
    public abstract void setViewModel(@Nullable MyQuestionBankViewModel viewModel);

    @Nullable
    public MyQuestionBankViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. When attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. When attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMyQuestionBankBinding>inflateInternal(inflater, R.layout.fragment_my_question_bank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyQuestionBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root view is detached and the caller must
        // add it to a parent.
        return ViewDataBinding.<FragmentMyQuestionBankBinding>inflateInternal(inflater, R.layout.fragment_my_question_bank, null, false, component);
    }

    public static FragmentMyQuestionBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyQuestionBankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view. The cast holds only if
        // that view came from this layout.
        return (FragmentMyQuestionBankBinding) bind(component, view, R.layout.fragment_my_question_bank);
    }

}
