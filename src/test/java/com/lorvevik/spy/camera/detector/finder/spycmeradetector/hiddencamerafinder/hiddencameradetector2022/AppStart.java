/*
 * Walks the launch flow as a loop. Each screen is recorded, and the permission and start screens
 * are driven by hand. The intent each screen starts is then built into the next activity, until
 * the home screen ends the test.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.MainActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Splash_Activity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host as Android would: the launcher splash first, then each screen that it
 * opens, up to the home screen. Each screen's class name is printed and its picture saved under
 * target/screens/. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Activity screen = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        while (true) {
            show(screen);
            if (screen instanceof MainActivity) {
                return;
            }
            // The permission screen is clicked, the camera permission is granted in the shadow
            // application, and the result callback is called directly with request code 100,
            // because no system dialog answers under Robolectric.
            if (screen instanceof PermissionActivity) {
                ((PermissionActivity) screen).permissionLayout.performClick();
                shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
                screen.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                        new int[]{PackageManager.PERMISSION_GRANTED});
            } else if (screen instanceof Start_Activity) {
                ((Start_Activity) screen).nextCard.performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Screens that open the next one after a delay are waited for by advancing the main
            // looper in 100 ms steps, up to 15 seconds in all; for example, a 3000 ms delay is
            // seen after 30 steps.
            for (int waited = 0; next == null && waited < 15000; waited += 100) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                next = shadowOf(screen).getNextStartedActivity();
            }
            // A screen that starts nothing within that time fails the test with its class name,
            // instead of the loop running forever.
            if (next == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
            }
            // The started intent is passed to buildActivity, so the next screen receives the same
            // extras it would get on a device.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity screen) throws Exception {
        System.out.println(screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode lets draw
        // render real pixels into it.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each picture is named after its screen's class, so a rerun overwrites the previous file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen.getClass().getSimpleName() + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
