// Stand-in for Google's User Messaging Platform ConsentInformation (consent SDK of an ad service,
// not rebuilt here): no consent form is needed, so every update succeeds.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    private boolean updated;

    /** False until a consent update has run. */
    public boolean canRequestAds() {
        return updated;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        updated = true;
        // Succeeds synchronously and never fails, unlike the real asynchronous update.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
