/*
 * Stores the running instance in a static field during onCreate, so code without a Context can
 * reach it; getApplication returns null until then.
 */
package com.smart.oem.basemodule.base;

import android.app.Application;

/**
 * The application every module reaches through {@link #getApplication()}.
 */
public class BaseApplication extends Application {

    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static BaseApplication getApplication() {
        return application;
    }
}
