/*
 * Builds an ExamViewModel from the app factory, adds one order parsed from JSON, and binds the
 * first generated item to an inflated item_exam_order row. It then checks that the row's second
 * child shows the order number and that clicking the row's root puts that same order object into
 * selectedExam.
 */
package com.dalrevo.healing.ui.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The exam list's rows bind the item view model ExamViewModel makes; a tap on a row selects its order (the detail popup's event). */
@RunWith(RobolectricTestRunner.class)
public class ExamRowTest {

    @Test
    public void examRowShowsItsOrderAndATapSelectsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ExamViewModel exams = AppViewModelFactory.getInstance(app).create(ExamViewModel.class);
        ExamOrderEntity order = new Gson().fromJson(
                "{\"orderNum\":\"E1\",\"createTime\":1700000000000,\"status\":1,\"totalAmount\":300}", ExamOrderEntity.class);
        exams.examOrders.add(order);
        // The order is added before this call, and the next lines rely on items holding an entry
        // at index 0 afterwards.
        exams.setExamStatus(0);
        ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.item_exam_order, null, false);
        // setVariable returns true only when the layout declares a variable with this BR id, so
        // this also checks that the layout and BR agree.
        assertTrue(row.setVariable(BR.viewModel, exams.items.get(0)));
        // Data binding applies values lazily, so this forces them now and lets the text be read at
        // once.
        row.executePendingBindings();
        assertEquals("订单号：E1", ((TextView) ((ViewGroup) row.getRoot()).getChildAt(1)).getText().toString());

        row.getRoot().performClick();

        // assertSame requires the very instance that was added, not an equal copy.
        assertSame(order, exams.selectedExam.getValue());
    }
}
