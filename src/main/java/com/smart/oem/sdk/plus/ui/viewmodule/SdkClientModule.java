package com.smart.oem.sdk.plus.ui.viewmodule;

import android.app.Application;

import androidx.annotation.NonNull;

import com.smart.oem.basemodule.base.BaseViewModel;

import repository.RepositoryProvider;

/**
 * The view model of the SDK-UI screens. The upload screens (SdkUpload*Activity and their pages)
 * need none of its calls: their work goes through the upload engine (tasks.CheckTaskManager).
 */
public class SdkClientModule extends BaseViewModel {

    public SdkClientModule(@NonNull Application application, RepositoryProvider model) {
        super(application, model);
    }
}
