/*
 * Checks that VPProjectViewModel fetches project 2's issue list from the test server and keeps
 * both issues, in server order, in issueList.
 */
package com.dalrevo.healing.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.project.vm.VPProjectViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPProjectViewModelTest {

    @Before
    public void startServer() throws Exception {
        ApiTestServer.start();
    }

    @Test
    public void loadsTheProjectsIssues() throws Exception {
        // The reply is queued for the same project id that the call below passes. Any other id
        // would request a different path from the one answered here.
        ApiTestServer.reply("/api/v1/product/project/getIssueListByProjectId/2",
                "{\"code\":200,\"list\":[{\"id\":21,\"projectId\":2,\"issueNum\":\"第一期\",\"status\":1},"
                        + "{\"id\":22,\"projectId\":2,\"issueNum\":\"第二期\",\"status\":3}]}");
        VPProjectViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(VPProjectViewModel.class);

        viewModel.getIssueListByProjectId(2);
        // issueList is filled asynchronously, so the check waits on the main looper until it is
        // non-null before reading it.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.issueList.getValue() != null));

        assertEquals(2, viewModel.issueList.getValue().size());
        assertEquals("第二期", viewModel.issueList.getValue().get(1).getIssueNum());
        // The loading state stays null when the list loads.
        assertNull(viewModel.loadCallbackClass.getValue());
    }
}
