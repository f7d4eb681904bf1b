/*
 * With AppApplication set as the test application, Robolectric runs its start-up before each test,
 * and these tests check two things it leaves behind: the global AppContext and the default
 * LoadSir.
 */
package com.dalrevo.healing.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class AppApplicationTest {

    @Test
    public void startSetsTheAppContextForCodeWithoutOne() {
        // assertSame: AppContext must hold the very Application instance, not just an equal
        // context.
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
    }

    /** MallDetailActivity and ProjectBaseActivity register with the default LoadSir and show these states. */
    @Test
    public void defaultLoadSirShowsTheErrorAndEmptyStates() {
        FrameLayout parent = new FrameLayout(AppContext.getContext());
        View content = new View(AppContext.getContext());
        // The view gets a parent before registering, as a screen's content view has.
        parent.addView(content);
        LoadService loadService = LoadSir.getDefault().register(content);
        // Switching between states shows that both callbacks are known to the default LoadSir, and
        // getCurrentCallback reports the one last shown.
        loadService.showCallback(ErrorCallback.class);
        assertEquals(ErrorCallback.class, loadService.getCurrentCallback());
        loadService.showCallback(EmptyCallback.class);
        assertEquals(EmptyCallback.class, loadService.getCurrentCallback());
    }
}
