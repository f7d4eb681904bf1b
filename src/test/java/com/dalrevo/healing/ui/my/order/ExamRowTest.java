package com.dalrevo.healing.ui.my.order;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.ExamOrderEntity;
import com.google.gson.Gson;
import com.dalrevo.healing.ui.my.order.fragment.vm.ExamViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exam list's rows bind: the row binding of item_exam_order takes the item view model that ExamViewModel makes. */
@RunWith(RobolectricTestRunner.class)
public class ExamRowTest {

    @Test
    public void examListRowsBindTheirViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        ExamViewModel exams = AppViewModelFactory.getInstance(app).create(ExamViewModel.class);
        exams.examOrders.add(new Gson().fromJson(
                "{\"orderNum\":\"E1\",\"createTime\":1700000000000,\"status\":1,\"totalAmount\":300}", ExamOrderEntity.class));
        exams.setExamStatus(0);
        ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_exam_order, null, false);
        assertTrue(row.setVariable(BR.viewModel, exams.items.get(0)));
        row.executePendingBindings();
    }
}
