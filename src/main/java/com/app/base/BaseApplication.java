package com.app.base;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's Application: the instance, the background executor and the config provider
 * that the base code and the translation code read.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication instance;
    private final AppExecutors appExecutors = new AppExecutors();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }

    /** The app's settings and keys, as the base and translation code read them. */
    public abstract AppDataProvider getConfigProvider();

    /** The executors that background work runs on. */
    public static class AppExecutors {
        private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

        public Executor diskIO() {
            return diskIO;
        }
    }
}
