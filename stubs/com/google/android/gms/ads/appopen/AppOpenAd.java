// Stand-in for Google Mobile Ads' AppOpenAd (an ad service, not rebuilt here): every load answers
// with an ad that shows nothing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** How long a load takes to answer: 0 unless a test sets it. */
    public static long loadMillis = 0;

    private FullScreenContentCallback fullScreenContentCallback;

    /** Needs a context, as the real load does, and answers on the main thread with a new ad, as it answers later. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback loadCallback) {
        if (context == null) {
            throw new NullPointerException("context is null");
        }
        // Never calls onAdFailedToLoad, unlike the real SDK, which reports failed loads there.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        }, loadMillis);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Nothing is drawn: the ad counts as shown now and as dismissed on the main thread's next turn. */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        callback.onAdShowedFullScreenContent();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
