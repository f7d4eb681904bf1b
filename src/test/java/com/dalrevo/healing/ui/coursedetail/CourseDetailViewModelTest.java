/*
 * Checks that CourseDetailViewModel turns a course's available-activities reply into list rows.
 * The server is started before each test. getActivityAvailable sends the request, and the test
 * waits on the main thread until items holds both rows before reading them.
 */
package com.dalrevo.healing.ui.coursedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.coursedetail.vm.CourseDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailViewModelTest {

    @Before
    public void startServer() throws Exception {
        ApiTestServer.start();
    }

    @Test
    public void loadsTheCoursesAvailableActivitiesAsRows() throws Exception {
        ApiTestServer.reply("/api/v1/market/preferential/activity/available/website",
                "{\"code\":200,\"item\":{\"pay\":false,\"classificationAvailableActivitiesList\":["
                        + "{\"type\":1,\"availableActivitiesVOList\":[{\"activityName\":\"满100减20\"}]},"
                        + "{\"type\":2,\"availableActivitiesVOList\":[{\"activityName\":\"赠送入门课\"}]}]}}");
        CourseDetailViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CourseDetailViewModel.class);

        viewModel.getActivityAvailable(7);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.items.size() == 2));

        // Once rows are loaded, the list must be shown.
        assertEquals(View.VISIBLE, viewModel.listVisibility.get());
        assertEquals(2, viewModel.items.size());
        // The type 1 group's row shows the label 领券.
        assertEquals("领券", viewModel.items.get(0).labelText.getValue());
        assertEquals("赠送入门课", viewModel.items.get(1).activityName.getValue());
        // The type 2 row shows its course part.
        assertEquals(View.VISIBLE, (int) viewModel.items.get(1).courseVisibility.getValue());
    }
}
