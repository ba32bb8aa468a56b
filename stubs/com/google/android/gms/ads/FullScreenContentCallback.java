// Stand-in for Google Mobile Ads' FullScreenContentCallback (an ad service, not rebuilt here).
package com.google.android.gms.ads;

/** Each method does nothing until overridden. */
public class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
