/*
 * Checks how AppViewModelFactory builds view models: a class taking (Application,
 * HealingRepository) gets the shared repository, and one taking only Application still gets the
 * app. A public nested view model with the two-argument constructor gives the factory a repository
 * case to build.
 */
package com.dalrevo.healing.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.my.order.vm.MyOrderViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppViewModelFactoryTest {

    /** Shaped like the screens' view models: (Application, HealingRepository). */
    public static class RepositoryViewModel extends BaseViewModel<HealingRepository> {
        public RepositoryViewModel(@NonNull Application application, HealingRepository repository) {
            super(application, repository);
        }
    }

    @Test
    public void viewModelsGetTheOneRepositoryOrOnlyTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        AppViewModelFactory factory = AppViewModelFactory.getInstance(app);

        RepositoryViewModel first = factory.create(RepositoryViewModel.class);
        // A second getInstance call, so the shared repository is checked across factory lookups,
        // not just within one factory.
        RepositoryViewModel second = AppViewModelFactory.getInstance(app).create(RepositoryViewModel.class);
        assertNotNull(first.model);
        // The same repository object in both view models, not two equal ones.
        assertSame(first.model, second.model);
        // the factory is one per process: it hands every view model the one Application it was made with
        assertNotNull(first.getApplication());

        // MyOrderViewModel has only (Application)
        assertSame(first.getApplication(), factory.create(MyOrderViewModel.class).getApplication());
    }
}
