/*
 * Checks the question bank tab against ApiTestServer. The first test drives
 * MyQuestionBankViewModel directly through bank loading and tab selection. The second attaches
 * MyQuestionBankFragment to a Robolectric activity and follows an exercise click into the intent
 * it starts. Both tests script the bank list and statistics endpoints. The second relies on the
 * fragment selecting the first tab as soon as that tab is added.
 */
package com.dalrevo.healing.ui.tab_bar.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.questionbank.vm.MyQuestionBankViewModel;
import com.dalrevo.healing.ui.webview.QuestionWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class MyQuestionBankViewModelTest {

    @Test
    public void questionBankTabLoadsTheBanksAndTheChosenBanksStatistics() throws Exception {
        ApiTestServer.start();
        // Two banks in list order. The second leaves out simulationTestCount, and only the ids and
        // order ids are checked.
        ApiTestServer.reply("/api/v1/exercise/questionBank/listQuestionBanks",
                "{\"code\":200,\"list\":[{\"id\":11,\"orderId\":21,\"simulationTestCount\":1},{\"id\":12,\"orderId\":22}]}");
        // One empty statistics element, so the exercises list has exactly one entry whatever that
        // entry holds.
        ApiTestServer.reply("/api/v1/exercise/subjectRecord/getQuestionBankStatistics",
                "{\"code\":200,\"list\":[{}]}");
        MyQuestionBankViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MyQuestionBankViewModel.class);
        vm.getAllMyQuestionBank();
        // The wait's result is not asserted; if it times out, the size check below fails on a null
        // list.
        ApiTestServer.awaitMain(() -> vm.questionBanks.getValue() != null);
        assertEquals(2, vm.questionBanks.getValue().size());

        // Position 1 picks the second bank, so order 22 and bank 12 become current and that bank's
        // statistics are fetched.
        vm.tabCheckedPosition(1);
        ApiTestServer.awaitMain(() -> vm.exercises.getValue() != null);
        assertEquals(1, vm.exercises.getValue().size());
        assertEquals(22, vm.getOrderId());
        assertEquals(12, vm.getQuestionBankId());
    }

    @Test
    public void aChaptersExerciseOpensItsPageWithTheOrderBankAndChapter() throws Exception {
        ApiTestServer.start();
        ApiTestServer.reply("/api/v1/exercise/questionBank/listQuestionBanks",
                "{\"code\":200,\"list\":[{\"id\":11,\"orderId\":21,\"name\":\"心理题库\"}]}");
        // One statistics group. Its first catalogue is bank 11 with 9 subjects, and its only
        // second catalogue entry is 31 under pid 11, with 2 of 9 finished.
        ApiTestServer.reply("/api/v1/exercise/subjectRecord/getQuestionBankStatistics", "{\"code\":200,\"list\":[{"
                + "\"firstCatalogueStatstics\":{\"questionBankVO\":{\"id\":11,\"name\":\"题库\"},\"subjectRecordStatisticsDataVO\":{\"totalSubject\":9}},"
                + "\"secondCatalogueStatstics\":[{\"questionBankVO\":{\"id\":31,\"pid\":11,\"name\":\"第一章\"},"
                + "\"subjectRecordStatisticsDataVO\":{\"totalSubject\":9,\"finishSubject\":2}}]}]}");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MyQuestionBankFragment fragment = new MyQuestionBankFragment();
        // Attaching runs initData, which loads the banks. Adding the first tab selects it and its
        // statistics arrive, so the adapter appears without any tab click.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(ApiTestServer.awaitMain(() -> fragment.binding.recyclerView.getExpandableListAdapter() != null));
        assertEquals("心理题库", fragment.binding.tabs.getTabAt(0).getText().toString());

        // Building child 0 of group 0 straight from the adapter gives a clickable row without
        // expanding the group.
        View chapter = fragment.binding.recyclerView.getExpandableListAdapter()
                .getChildView(0, 0, true, null, fragment.binding.recyclerView);
        // The click reaches onGotoDoExercises through the adapter's listener, which starts the
        // page.
        chapter.findViewById(R.id.rl_do_exercises).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", -1));
        // 21 and 11 come from the bank selected at click time, and 31 is the child's own id. cId,
        // which would carry pid 11, is not checked.
        assertEquals(21, started.getIntExtra("orderId", -1));
        assertEquals(11, started.getIntExtra("questionBankId", -1));
        assertEquals(31, started.getIntExtra("sId", -1));
    }
}
