/*
 * Robolectric tests walk the app's screen-to-screen navigation. Each test builds an activity
 * through setup, clicks views the activity exposes as fields, and reads what it started through
 * Screens.next. Because next pops Robolectric's queue of started intents, each assertion sees only
 * the screens started since the one before it. Where a click only needs posted work to run, the
 * tests idle the main looper. Where the drawer moves, they use drawFrames instead, since the
 * drawer's animation advances only when frames are drawn.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.drawFrames;
import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.idle;
import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Infrared.MyInfraredCam;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Object_Detection.DetectorActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.AboutUS;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionOne;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionThree;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionTwo_SpyCam;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.MainActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Start_Activity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.TipTricks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric gives each test a fresh application, so permissions granted or toasts shown in one
 * test do not carry into the next.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Both the expected extra of the permission request and the permissions argument of the faked
     * result use this array.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Test
    public void permissionScreenAsksForTheCameraAndRoutesOnTheAnswer() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.permissionLayout.performClick();
        // On Android, requestPermissions starts an activity with ACTION_REQUEST_PERMISSIONS, so
        // the request turns up in the started-activity queue. Popping it here is what lets the
        // null check below mean that the denial started nothing more.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(CAMERA, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        // The result callback is called directly with request code 100, the code the screen is
        // expected to answer to, instead of going through a real dialog.
        screen.onRequestPermissionsResult(100, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // After a denial the screen stays open, so the same instance can take the grant that
        // follows.
        assertFalse(screen.isFinishing());

        screen.onRequestPermissionsResult(100, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Start_Activity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startCardOpensTheHomeScreen() {
        Start_Activity screen = Robolectric.buildActivity(Start_Activity.class).setup().get();
        screen.nextCard.performClick();
        assertEquals(MainActivity.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeScreenTilesMenuRowsAboutAndBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.navButton.performClick();
        // With 1000 ms, drawFrames draws 63 frames (passed runs 0, 16, … 992), which moves the
        // clock about 1008 ms, enough for the drawer to finish opening.
        drawFrames(home, 1000);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.LEFT));

        // The three arrays run in parallel: tile i and menu row i must both open screens[i]. rows
        // holds only six entries, so AboutUS, the seventh screen, is checked from its tile alone.
        View[] tiles = {home.infraredLayout, home.objectDetectionLayout, home.detectionOneLayout, home.detectionTwoLayout,
                home.detectionThreeLayout, home.tipTricksLayout, home.aboutUsLayout};
        View[] rows = {home.menuItem1, home.menuItem2, home.menuItem3, home.menuItem4, home.menuItem5,
                home.menuItem6};
        Class<?>[] screens = {MyInfraredCam.class, DetectorActivity.class, DetectionOne.class,
                DetectionTwo_SpyCam.class, DetectionThree.class, TipTricks.class, AboutUS.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // This runs the main-looper tasks already due, without moving the clock, before the
            // started screen is read.
            idle(0);
            assertEquals(screens[i].getName(), next(home));
        }
        for (int i = 0; i < rows.length; i++) {
            // The drawer is opened again on each pass, because the previous row click is asserted
            // to have closed it.
            home.drawerLayout.openDrawer(Gravity.LEFT);
            drawFrames(home, 1000);
            rows[i].performClick();
            drawFrames(home, 1000);
            assertFalse(home.drawerLayout.isDrawerOpen(Gravity.LEFT));
            assertEquals(screens[i].getName(), next(home));
        }

        home.aboutButton.performClick();
        idle(0);
        // The snackbar is found by the material library's text id in the home activity's view
        // tree, after idling lets it be shown.
        TextView snackbar = home.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("This App is used to detect hidden camera near by.", snackbar.getText().toString());

        // The last drawer pass asserted that the drawer is closed, so this back press is expected
        // to finish home itself.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tipsAndAboutShowTheirText() {
        assertTrue(text(Robolectric.buildActivity(TipTricks.class).setup().get()).contains("Infrared Camera Finder"));
        assertTrue(text(Robolectric.buildActivity(AboutUS.class).setup().get())
                .contains("This App is used to detect hidden camera near by."));
    }

    /**
     * This gathers every text under the activity's content view, so a containment check passes
     * wherever the layout places the sentence.
     */
    private static String text(Activity screen) {
        return text(screen.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth first. A TextView gives its own text; Buttons count, being TextViews. A
     * ViewGroup joins its children's texts, each followed by '\n'. Any other view gives "".
     * Example: a group holding TextViews "A" and "B" gives "A\nB\n".
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check sits in the loop condition, so for a view that is not a group the
        // loop never runs and "" is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }
}
