package com.smart.oem.basemodule.base;

import android.app.Application;

import androidx.annotation.NonNull;

import repository.RepositoryProvider;

/**
 * The view model of screens that need no calls of their own.
 */
public class BaseViewModelImpl extends BaseViewModel {

    public BaseViewModelImpl(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }
}
