/*
 * When a consent update succeeds, asks the splash's consentInformation whether ads may be
 * requested, and only then calls loadAds. If they may not, nothing happens and no ads are loaded.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners;

import com.google.android.ump.ConsentInformation;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Splash_Activity;

/**
 * Starts loading ads once the consent update succeeds and ads may be requested.
 */
public class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    private final Splash_Activity activity;

    public ConsentUpdateListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.canRequestAds()) {
            activity.loadAds();
        }
    }
}
