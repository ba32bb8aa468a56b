/*
 * Shows a full-screen app-open ad when the app comes back to the foreground, and keeps one
 * preloaded. On ON_START it shows the cached ad if isAdAvailable finds one under four hours old
 * and none is already showing. Otherwise it calls loadAd, whose callback stores the ad and its
 * load time. The activity callbacks keep currentActivity on the latest started or resumed
 * activity, which is the one show uses.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.OpenApp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ads.FullScreenAdCallback;

import java.util.Date;

public class OpenAppAds_Repeat implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Null until the first successful load. A non-null ad counts as usable only while it is under
     * four hours old.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /** The application's context for loading ads, given by MyApplications.initialize. */
    public Context context;
    /**
     * Static, so the flag is shared by every instance. onStart skips showing while it is true.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;

    // LifecycleObserver functions for handling entering foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenAdCallback fullScreenCallback = new FullScreenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Loading only fills the cache. Nothing is shown until a later ON_START finds the ad
            // available.
            loadAd();
        }

        Log.d(LOG_TAG, "onStart");
    }


    /**
     * Load an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // Each request gets a new callback. A failed load leaves the previous appOpenAd and
        // loadTime as they were.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        OpenAppAds_Repeat.this.appOpenAd = ad;
                        OpenAppAds_Repeat.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Utility method to check if ad was loaded more than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 3 h 59 min ago gives 14,340,000 ms, which is below 4 × 3,600,000 =
        // 14,400,000, so the result is true. At exactly 4 h it is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        return (dateDifference < (DateUtils.HOUR_IN_MILLIS * numHours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity, so the latest foreground activity is where
        // show displays the ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, without checking that it is the tracked one.
        currentActivity = null;
    }
}
