/*
 * Robolectric tests of when the two splash screens move on and where they go. Each test builds a
 * splash and moves the main-looper clock with Screens.idle. screenOpenedAfter then checks that the
 * next screen starts within the last 100 ms before a given time and not earlier. Splash_Activity
 * is tested online, with a slow ad load and offline. Splash_Screen is tested on its fixed delay.
 * Both route to PermissionActivity until grantCamera grants CAMERA to the application, and after
 * that to Start_Activity.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.grantCamera;
import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.idle;
import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Splash_Activity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Splash_Screen;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Start_Activity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Times are counted from the splash's creation, which its setup passes by about 15 ms. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void onlineTheAdIsShownAndDismissedThenTheCameraPermissionRoutes() {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Consent and ad readiness are checked straight after setup, before the clock moves, so
        // the online path has everything it needs from the start.
        assertTrue(splash.consentInformation.canRequestAds());
        assertTrue(AdManager.adReady);
        // Only the dismissed ad opens the next screen this soon: the timer alone would take 10 s.
        assertEquals(PermissionActivity.class.getName(), screenOpenedAfter(splash, 400));
        assertTrue(splash.isFinishing());

        // The grant applies to the whole application, so a second, freshly built splash takes the
        // granted route; the first one has already finished.
        grantCamera();
        assertEquals(Start_Activity.class.getName(),
                screenOpenedAfter(Robolectric.buildActivity(Splash_Activity.class).setup().get(), 400));
    }

    @Test
    public void anAdThatArrivesAfterTheLastTickIsShownWhenTheTenSecondsEnd() {
        // loadMillis is a static on AppOpenAd, set only around this setup so that this splash's
        // load takes 9.5 s. It is reset at once, so later loads get immediate ones. The screen
        // must not open by 10300 ms and must by 10400 ms, tying it to the end of the ten seconds
        // rather than to the load.
        AppOpenAd.loadMillis = 9500;
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        AppOpenAd.loadMillis = 0;
        assertEquals(PermissionActivity.class.getName(), screenOpenedAfter(splash, 10400));
    }

    @Test
    public void offlineTheNextScreenComesAfterAboutOnePointFourSecondsWithNoAd() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network info cleared, the app sees no connection, and the splash moves
        // on within the 1300–1400 ms window.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), screenOpenedAfter(splash, 1400));
        // A null adManager shows that the offline path never created the ad manager.
        assertNull(splash.adManager);
    }

    @Test
    public void splashScreenRoutesOnTheCameraPermissionAfterThreeSeconds() {
        // No ad is involved here: the only timing is the 3000 ms delay, checked in the 2900–3000
        // ms window.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), screenOpenedAfter(splash, 3000));
        assertTrue(splash.isFinishing());

        grantCamera();
        assertEquals(Start_Activity.class.getName(),
                screenOpenedAfter(Robolectric.buildActivity(Splash_Screen.class).setup().get(), 3000));
    }

    /** The screen that the splash opens at millis, having opened none 100 ms before. */
    private static String screenOpenedAfter(Activity splash, long millis) {
        // Example: millis 3000 idles 2900 ms and asserts that nothing has started, then idles 100
        // ms more and returns what started. Since next pops the queue, the caller's assertEquals
        // fails if nothing started in that window.
        idle(millis - 100);
        assertNull(next(splash));
        idle(100);
        return next(splash);
    }
}
