/*
 * Drives the question bank tab from MyQuestionBankViewModel's live data. initData registers a
 * LoadSir service over the refresh layout, shows the loading page and asks for all banks.
 * initViewObservable then turns the bank list into tabs and the statistics into an expandable-list
 * adapter, and uses the callback class to choose which page covers the list. Selecting a tab hands
 * its position to the view model, which makes that bank current and loads its statistics. Row
 * clicks return through OnListItemClickQbListener, either toggling a group or opening
 * QuestionWebViewActivity with the current bank's ids.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.core.LoadService;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.databinding.FragmentMyQuestionBankBinding;
import com.dalrevo.healing.entity.QuestionBankEntity;
import com.dalrevo.healing.ui.base.adapter.questionbank.OnListItemClickQbListener;
import com.dalrevo.healing.ui.base.adapter.questionbank.QuestionBankAdapter;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;
import com.dalrevo.healing.ui.webview.QuestionWebViewActivity;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Question bank tab ('题库'): one tab per question bank, and the chosen bank's chapters with their
 * sections in an expandable list. Loading, error and hint pages lie over the refresh layout.
 */
public class MyQuestionBankFragment extends BaseFragment<FragmentMyQuestionBankBinding, MyQuestionBankViewModel>
        implements OnListItemClickQbListener {
    /**
     * Assigned in initData. The retry lambda reads it only later, when a page is tapped, so the
     * field is set by then.
     */
    private LoadService loadService;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_question_bank;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyQuestionBankViewModel initViewModel() {
        // The provider is built from the application-wide factory and scoped to this fragment, so
        // the same view model instance serves the fragment until it is destroyed.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MyQuestionBankViewModel.class);
    }

    @Override
    public void initData() {
        // Registering wraps the refresh layout so the loading, error and hint pages can replace
        // it. A tap on such a page shows the loading page again and repeats the full bank fetch.
        loadService = viewModel.getLoadSir().register(binding.refreshLayout, view -> {
            //点击重试
            loadService.showCallback(LoadingCallback.class);
            viewModel.getAllMyQuestionBank();
        });
        // The first load covers the content with the loading page. The pull-to-refresh below
        // reloads the same way but leaves the current content in place.
        loadService.showCallback(LoadingCallback.class);
        viewModel.getAllMyQuestionBank();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getAllMyQuestionBank());
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in bank-list order, so the position indexes that list. In the
                // view model test, position 1 makes bank 12 with order 22 current.
                viewModel.tabCheckedPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each load rebuilds the tabs; adding the first tab selects it, which loads its statistics.
        viewModel.questionBanks.observe(this, banks -> {
            // Clearing first keeps a refresh from appending a second set of tabs after the old
            // ones.
            binding.tabs.removeAllTabs();
            for (QuestionBankEntity bank : banks) {
                binding.tabs.addTab(binding.tabs.newTab().setText(bank.getName()));
            }
        });
        // Each new statistics value gets a freshly built adapter, with this fragment as its click
        // listener.
        viewModel.exercises.observe(this, exercises ->
                binding.recyclerView.setAdapter(new QuestionBankAdapter(getContext(), exercises, this)));
        // A null class means content is ready; any other class is the page to show.
        viewModel.callbackClass.observe(this, clazz -> {
            if (clazz == null) {
                loadService.showSuccess();
                binding.refreshLayout.finishRefresh();
            } else {
                loadService.showCallback(clazz);
                // Passing false ends a pull-to-refresh as unsuccessful, while the branch above
                // ends it normally; either way the refresh header stops.
                binding.refreshLayout.finishRefresh(false);
            }
        });
    }

    @Override
    public void onShowItemClicked(int groupPosition, boolean isExpand) {
        // isExpand is the group's state as the adapter reports it, so the click flips it: an open
        // group closes and a closed one opens.
        if (isExpand) {
            binding.recyclerView.collapseGroup(groupPosition);
        } else {
            binding.recyclerView.expandGroup(groupPosition);
        }
    }

    @Override
    public void onGotoCheckReport(int pid, int id, String name, int totalSubject) {
        // Report and exercise clicks both go through startQuestion and differ only in the type
        // extra: 5 here, 2 for exercises.
        startQuestion(5, pid, id, name, totalSubject);
    }

    @Override
    public void onGotoDoExercises(int pid, int id, String name, int totalSubject) {
        startQuestion(2, pid, id, name, totalSubject);
    }

    /**
     * pid goes out as cId and id as sId. orderId and questionBankId are read from the view model
     * at click time, so they follow whichever tab is selected then. In the view model test,
     * clicking entry 31 under pid 11 sends orderId 21, questionBankId 11 and sId 31.
     */
    private void startQuestion(int type, int pid, int id, String name, int totalSubject) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("orderId", viewModel.getOrderId());
        bundle.putInt("questionBankId", viewModel.getQuestionBankId());
        bundle.putInt("cId", pid);
        bundle.putInt("sId", id);
        bundle.putString("sName", name);
        bundle.putInt("sTotalSubject", totalSubject);
        // The bundle ends up in the started intent's extras, which the view model test reads back
        // with getIntExtra.
        startActivity(QuestionWebViewActivity.class, bundle);
    }
}
