package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Logs a failed consent update. It holds no activity, so one instance serves every splash.
 */
public enum ConsentFailureHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * One instance serves all callers. It keeps no state.
     */
    INSTANCE;

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The failure is only logged, so ads are not loaded on this path.
        Log.w("Consent", formError.getMessage());
    }
}
