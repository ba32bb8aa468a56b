/*
 * Checks the app-open ad cycle under Robolectric. After launch an ad is ready. The next return to
 * the foreground shows that ad, and once it is dismissed a fresh ad is loaded. An ad whose load
 * time is pushed back four hours is not shown but replaced.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.OpenApp.OpenAppAds_Repeat;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private static final long FOUR_HOURS = 4 * 3600000L;

    @Test
    public void theNextForegroundShowsTheAdLoadedAtTheFirstUnlessItIsStale() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The app is already in front when Start_Activity joins the ad manager, as after the splash.
        ActivityController<PermissionActivity> before = Robolectric.buildActivity(PermissionActivity.class).setup();
        ActivityController<Start_Activity> app = Robolectric.buildActivity(Start_Activity.class).setup();
        // Destroying the earlier screen once Start_Activity is up leaves one started activity, so
        // later pausing and stopping app alone puts the process in the background.
        before.pause().stop().destroy();
        OpenAppAds_Repeat ads = MyApplications.instance.appOpenManager;
        idle(0);
        assertTrue(ads.isAdAvailable());

        AppOpenAd first = ads.appOpenAd;
        toBackgroundAndBack(app);
        assertTrue(OpenAppAds_Repeat.isShowingAd);
        // The ad manager's current activity must be the screen that came back to the front.
        assertTrue(ads.currentActivity == app.get());
        idle(0);
        assertFalse(OpenAppAds_Repeat.isShowingAd);
        assertNotNull(ads.appOpenAd);
        // Dismissing the shown ad clears it and starts a new load, so the manager now holds an ad
        // other than the first.
        assertNotSame(first, ads.appOpenAd);

        AppOpenAd stale = ads.appOpenAd;
        // Moving loadTime back four hours makes the held ad count as stale, so the next foreground
        // shows nothing and loads a replacement instead.
        ads.loadTime -= FOUR_HOURS;
        toBackgroundAndBack(app);
        assertFalse(OpenAppAds_Repeat.isShowingAd);
        idle(0);
        assertNotSame(stale, ads.appOpenAd);
        assertTrue(ads.isAdAvailable());
    }

    /** ProcessLifecycleOwner tells of the background 700 ms after the last activity stops. */
    private static void toBackgroundAndBack(ActivityController<Start_Activity> app) {
        app.pause().stop();
        idle(1000);
        app.restart().resume();
    }
}
