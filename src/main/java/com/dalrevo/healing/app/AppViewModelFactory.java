/*
 * Supplies view models to ViewModelProvider from one process-wide factory. The factory owns a
 * single repository built over the Retrofit API service and the local data source. getInstance
 * builds that object graph once, and create then picks a constructor by reflection for each
 * requested class, so every view model shares the same repository.
 */
package com.dalrevo.healing.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.data.source.local.LocalDataSourceImpl;
import com.dalrevo.healing.httputils.RetrofitClient;

import java.lang.reflect.InvocationTargetException;

/**
 * Creates the view models of the screens with the one repository: each view model is built with
 * its (Application, HealingRepository) constructor, or with (Application) where it has only that.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final HealingRepository mRepository;

    private AppViewModelFactory(Application application, HealingRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * Double-checked creation: only the first call builds the API service, the data sources and
     * the repository. The application argument of later calls is ignored, so every view model
     * receives the first Application.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    HealingApiService apiService = RetrofitClient.getInstance().create(HealingApiService.class);
                    INSTANCE = new AppViewModelFactory(application, HealingRepository.getInstance(
                            HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance()));
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                // The two-argument constructor is tried first, and the (Application) one runs only
                // when the class lacks it. Both must be public, because getConstructor sees only
                // public constructors.
                return modelClass.getConstructor(Application.class, HealingRepository.class)
                        .newInstance(mApplication, mRepository);
            } catch (NoSuchMethodException e) {
                return modelClass.getConstructor(Application.class).newInstance(mApplication);
            }
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            // Ends here for a class with neither public constructor, or for an abstract or
            // inaccessible one.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        } catch (InvocationTargetException e) {
            // Passes on the exception the view model's constructor itself threw, dropping the
            // reflection wrapper around it.
            throw new RuntimeException("Cannot create " + modelClass.getName(), e.getCause());
        }
    }
}
