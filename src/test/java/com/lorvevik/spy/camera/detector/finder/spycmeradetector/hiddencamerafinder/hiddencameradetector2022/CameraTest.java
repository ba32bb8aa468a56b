/*
 * Drives the camera screens under Robolectric by firing the preview surface's callbacks by hand.
 * The infrared screen must start a preview on that holder and release the camera on pause. The
 * detector must flag a frame only when some luminance pixels are bright, but no more than 1% of
 * them.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Infrared.MyInfraredCam;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Object_Detection.DetectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    private static final String FOUND = "Suspicious bright point found: look there for a lens";
    private static final String NOT_FOUND = "No suspicious bright point";

    @Test
    public void previewStartsOnceTheSurfaceExistsAndTheCameraIsReleasedOnPause() {
        ActivityController<MyInfraredCam> controller = Robolectric.buildActivity(MyInfraredCam.class).setup();
        SurfaceHolder holder = surfaceCreated(controller.get());
        Camera camera = controller.get().camera;
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void aFrameShowsAGlintOnlyWhenAtMostOnePercentIsBright() {
        DetectorActivity screen = Robolectric.buildActivity(DetectorActivity.class).setup().get();
        surfaceCreated(screen);
        Camera.Size size = screen.camera.getParameters().getPreviewSize();
        int pixels = size.width * size.height;
        // An NV21 frame is width x height luminance bytes followed by half as many chroma bytes;
        // left all zero, it has no bright pixel.
        byte[] frame = new byte[pixels * 3 / 2];
        shadowOf(screen.camera).invokePreviewCallback(frame);
        assertEquals(NOT_FOUND, screen.messageText.getText().toString());

        // Filling pixels / 100 bytes with 250 stays within 1% of the frame, so bright * 100 never
        // exceeds framePixels and the glint is reported.
        Arrays.fill(frame, 0, pixels / 100, (byte) 250);
        shadowOf(screen.camera).invokePreviewCallback(frame);
        assertEquals(FOUND, screen.messageText.getText().toString());

        // One more bright pixel tips the count over 1%; for example, with 100 pixels, 2 bright
        // gives 200 > 100, so the screen goes back to no glint.
        frame[pixels / 100] = (byte) 255;
        shadowOf(screen.camera).invokePreviewCallback(frame);
        assertEquals(NOT_FOUND, screen.messageText.getText().toString());
    }

    /** What Android does once the preview's surface exists: it tells the holder's callbacks. */
    private static SurfaceHolder surfaceCreated(MyInfraredCam screen) {
        SurfaceView preview = screen.findViewById(R.id.preview);
        SurfaceHolder holder = preview.getHolder();
        // Every callback the fake holder has is told, which reaches the activity that registered
        // itself in onCreate.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return holder;
    }
}
