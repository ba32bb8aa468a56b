package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Splash_Activity;

/**
 * Loads the splash's app-open ad and shows it. The splash's timer stops once the ad shows, so the
 * next screen opens when the ad is dismissed or fails to show.
 */
public class AdManager {

    /** Set when the ad has arrived. */
    public static boolean adReady = false;

    /**
     * The splash that loads and shows the ad, and that is told to open the next screen.
     */
    private final Splash_Activity activity;
    private AppOpenAd appOpenAd;

    public AdManager(Splash_Activity activity) {
        this.activity = activity;
    }

    public void loadAd(String adUnitId) {
        // Cleared first, so no one sees an earlier ad as ready before this load's callback
        // arrives.
        adReady = false;
        // There is no failure callback, so after a failed load adReady stays false.
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        adReady = true;
                    }
                });
    }

    /**
     * Call only when adReady is true, because appOpenAd is null until the first load arrives.
     */
    public void showAd() {
        // The callback is set before show. Whether the ad is dismissed or fails to show, the
        // splash moves on exactly once.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.openNextScreen();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.openNextScreen();
            }
        });
        appOpenAd.show(activity);
    }
}
