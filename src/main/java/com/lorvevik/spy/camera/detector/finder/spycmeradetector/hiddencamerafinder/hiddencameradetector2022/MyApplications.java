package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.OpenApp.OpenAppAds_Repeat;

/**
 * Joins the app-open ad manager to the app: it follows the activities and is told each time the
 * app comes to the foreground.
 */
public class MyApplications {

    /** Null until initialize runs. */
    public static MyApplications instance;

    public final OpenAppAds_Repeat appOpenManager = new OpenAppAds_Repeat();

    /**
     * Must run before anything reads instance. The application context is stored so the manager
     * holds no activity.
     */
    public static void initialize(Context context) {
        instance = new MyApplications();
        instance.appOpenManager.context = context.getApplicationContext();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance.appOpenManager);
        // ProcessLifecycleOwner reports the whole app moving to the foreground or background, not
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(instance.appOpenManager);
    }
}
