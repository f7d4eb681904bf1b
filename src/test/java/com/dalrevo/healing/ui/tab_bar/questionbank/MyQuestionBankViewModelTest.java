package com.dalrevo.healing.ui.tab_bar.questionbank;

import static org.junit.Assert.assertEquals;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class MyQuestionBankViewModelTest {

    @Test
    public void questionBankTabLoadsTheBanksAndTheChosenBanksStatistics() throws Exception {
        ApiTestServer.start();
        ApiTestServer.reply("/api/v1/exercise/questionBank/listQuestionBanks",
                "{\"code\":200,\"list\":[{\"id\":11,\"orderId\":21,\"simulationTestCount\":1},{\"id\":12,\"orderId\":22}]}");
        ApiTestServer.reply("/api/v1/exercise/subjectRecord/getQuestionBankStatistics",
                "{\"code\":200,\"list\":[{}]}");
        MyQuestionBankViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MyQuestionBankViewModel.class);
        vm.getAllMyQuestionBank();
        ApiTestServer.awaitMain(() -> vm.questionBanks.getValue() != null);
        assertEquals(2, vm.questionBanks.getValue().size());

        vm.tabCheckedPosition(1);
        ApiTestServer.awaitMain(() -> vm.exercises.getValue() != null);
        assertEquals(1, vm.exercises.getValue().size());
        assertEquals(22, vm.getOrderId());
        assertEquals(12, vm.getQuestionBankId());
    }
}
