package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.OpenApp.OpenAppAds_Repeat;

/**
 * Tracks the app-open ad on screen; once it is dismissed, the next one is loaded for the next
 * foreground.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {

    private final OpenAppAds_Repeat owner;

    public FullScreenAdCallback(OpenAppAds_Repeat owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Static, so every holder of OpenAppAds_Repeat sees that an ad is on screen.
        OpenAppAds_Repeat.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A shown ad cannot be shown again, so it is dropped before a fresh one is loaded.
        owner.appOpenAd = null;
        OpenAppAds_Repeat.isShowingAd = false;
        // The next ad is loaded only on dismissal. This callback does not handle a failure to
        // show.
        owner.loadAd();
    }
}
