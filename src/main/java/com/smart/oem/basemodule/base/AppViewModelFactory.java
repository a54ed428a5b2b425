/*
 * Creates view models by reflection for ViewModelProvider. It walks the class's public
 * constructors in the order the array returns them and calls the first one that takes
 * (application, repository) or (application) alone. If none matches, it falls back to the
 * no-argument constructor. Any reflective failure becomes an IllegalArgumentException naming the
 * class.
 */
package com.smart.oem.basemodule.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import repository.RepositoryProvider;

/**
 * Makes view models that take the application and the repository, or the application alone.
 */
public class AppViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final RepositoryProvider repository;

    public AppViewModelFactory(Application application, RepositoryProvider repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // The first parameter may be any type the application is an instance of, such as
                // Context; the second must be exactly RepositoryProvider, not a supertype of it.
                if (types.length == 2 && types[0].isInstance(application) && types[1] == RepositoryProvider.class) {
                    return modelClass.cast(constructor.newInstance(application, repository));
                }
                if (types.length == 1 && types[0].isInstance(application)) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
            // Reached only when no public constructor matched, so a class whose constructors all
            // take other arguments fails here.
            return modelClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
        }
    }
}
