/*
 * Fragment that shows the multi-type list, and OpenContainerCommand opens it by its canonical
 * class name. It inflates the list layout and names BR.viewModel as its binding variable, the same
 * variable ItemBinder uses for rows. After the base initData runs, it gives the binding a new
 * BindingRecyclerViewAdapter.
 */
package com.dalrevo.healing.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MultiRecycleBinding;

public class MultiRecycleViewFragment extends BaseFragment<MultiRecycleBinding, MultiRecycleViewModel> {

    @Override
    public void initData() {
        super.initData();
        binding.setAdapter(new me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<>());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.multi_item_recycleview_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
