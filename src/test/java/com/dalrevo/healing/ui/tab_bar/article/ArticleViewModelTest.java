/*
 * Checks that ArticleViewModel turns one page of the inform list from the test server into item
 * view models, copying title, intro and page views into their display fields.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleViewModelTest {

    @Before
    public void startServer() throws Exception {
        ApiTestServer.start();
    }

    @Test
    public void loadsAPageOfArticles() throws Exception {
        ApiTestServer.reply("/api/v1/system/inform/page",
                "{\"code\":200,\"list\":[{\"id\":5,\"title\":\"认识焦虑\",\"intro\":\"焦虑从哪里来\",\"pv\":120},"
                        + "{\"id\":6,\"title\":\"睡个好觉\",\"pv\":8}]}");
        ArticleViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(ArticleViewModel.class);

        viewModel.getAllArticle("", 10, 1);
        // items fills asynchronously. Waiting for exactly two confirms that both list entries were
        // mapped.
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.items.size() == 2));

        assertEquals("认识焦虑", viewModel.items.get(0).title);
        assertEquals("焦虑从哪里来", viewModel.items.get(0).articleIntro);
        // The numeric pv of 8 is shown as the string "8". The second entry, which has no intro, is
        // still mapped.
        assertEquals("8", viewModel.items.get(1).articlePV);
        // loadCallbackClass stays null when the page loads.
        assertNull(viewModel.loadCallbackClass.getValue());
    }
}
