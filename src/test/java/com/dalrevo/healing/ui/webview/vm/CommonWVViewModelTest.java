/*
 * Creates the view model through the app's factory and calls initToolBar twice on the same
 * instance. The first call shows that a fixed type overrides the given name, and the second that
 * an unknown type shows the name.
 */
package com.dalrevo.healing.ui.webview.vm;

import static org.junit.Assert.assertEquals;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The common web page's title: fixed pages (agreement, help centre ...) by type, else the name passed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CommonWVViewModelTest {

    @Test
    public void fixedPagesHaveTheirTitleOthersTheGivenName() {
        CommonWVViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(CommonWVViewModel.class);

        viewModel.initToolBar(6, "ignored");
        assertEquals("帮助中心", viewModel.titleText.get());

        // -1 matches no fixed page, so the name passed in becomes the title. The second call also
        // shows that each call sets the title again.
        viewModel.initToolBar(-1, "心理学导论");
        assertEquals("心理学导论", viewModel.titleText.get());
    }
}
