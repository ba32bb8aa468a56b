package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the tests share: the host's clock and the screen that an activity opened. */
final class Screens {

    private Screens() {
    }

    /**
     * Advances the paused main looper by millis and runs every task due by then. 0 runs only what
     * is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets time pass as a screen does, drawing a frame every 16 ms: animations move only when drawn. */
    static void drawFrames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because a bitmap of zero width or height cannot be
        // created.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 1000 ms gives 63 frames, at 0, 16, ... 992, and moves the clock 1008 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            decor.draw(canvas);
            idle(16);
        }
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The class name of the screen that the activity has started since the last call, or null. */
    static String next(Activity activity) {
        // Taking the intent removes it, so each started screen is reported once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
