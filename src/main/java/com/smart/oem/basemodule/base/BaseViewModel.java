/*
 * Android view model that keeps the repository handed in at construction and asks it for the
 * ApiService.
 */
package com.smart.oem.basemodule.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.smart.oem.client.net.ApiService;

import repository.RepositoryProvider;

/**
 * A view model that reaches the server through its repository, {@link #model}.
 */
public class BaseViewModel extends AndroidViewModel {

    public RepositoryProvider model;

    public BaseViewModel(@NonNull Application application, RepositoryProvider model) {
        super(application);
        this.model = model;
    }

    /**
     * Asks the repository on every call; this class keeps no copy of the service.
     */
    public ApiService getApiService() {
        return model.getService(ApiService.class);
    }
}
