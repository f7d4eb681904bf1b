/*
 * Base for fragments that show the fragment_vp_group layout, backed by a VPViewModel built through
 * the application's view model factory. When the base fragment calls initData, the toolbar is set
 * up through that view model.
 */
package com.dalrevo.healing.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.base.fragment.vm.VPViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentVPGroupBinding;

/**
 * Abstract, so concrete pager fragments extend it and reuse this layout, view model and toolbar
 * setup.
 */
public abstract class BasePagerFragment extends BaseFragment<FragmentVPGroupBinding, VPViewModel> {

    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public int initVariableId() {
        // Id under which the base class hands the view model to the binding; it has to match the
        // layout's view model variable or the binding gets nothing.
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vp_group;
    }

    @Override
    public VPViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the same VPViewModel comes back for as long
        // as the fragment lives; getActivity() must be non-null here, so this runs only while the
        // fragment is attached.
        return new ViewModelProvider(this, factory).get(VPViewModel.class);
    }

}
