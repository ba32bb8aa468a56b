/*
 * Starts an activity after a delay by posting to a Handler on the main looper, with an optional
 * slide-in transition. init must run before navigate or navigateSlide, because post uses the
 * static handler that init sets.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Opens screens from the main thread after a delay.
 */
public class ScreenNavigator {

    private static Handler handler;

    public static void init(Context context) {
        // The handler is bound to the main looper, so the startActivity call in post runs on the
        // UI thread whichever thread calls navigate.
        handler = new Handler(context.getMainLooper());
    }

    public static void navigate(Activity activity, Intent intent, int delayMillis) {
        post(activity, intent, delayMillis, false);
    }

    /** As navigate, with the new screen sliding in from the left. */
    public static void navigateSlide(Activity activity, Intent intent, int delayMillis) {
        post(activity, intent, delayMillis, true);
    }

    private static void post(final Activity activity, final Intent intent, int delayMillis, final boolean slide) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(intent);
                if (slide) {
                    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
            }
        }, delayMillis);
    }
}
