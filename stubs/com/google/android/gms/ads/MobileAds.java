// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt here): no network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Reports completion at once: there is nothing to start. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK reports completion later; here the listener runs before initialize returns.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
