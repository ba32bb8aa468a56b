package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Object_Detection;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Infrared.MyInfraredCam;

/**
 * The infrared preview that also checks each frame for a lens glint: a small, very bright point.
 */
public class DetectorActivity extends MyInfraredCam implements Camera.PreviewCallback {

    /** Luminance from which a pixel counts as a glint. */
    private static final int GLINT_LUMINANCE = 250;

    /**
     * Luminance bytes per frame. Set in surfaceCreated once the camera is open.
     */
    private int framePixels;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // super opens the camera, which must exist before its preview size can be read.
        super.surfaceCreated(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // For example, a 640x480 preview gives 307200 luminance bytes in a 460800-byte NV21 frame.
        framePixels = size.width * size.height;
        camera.setPreviewCallback(this);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Preview callbacks come on the thread that opened the camera, here the main thread, so
        // the text can be set directly.
        messageText.setText(hasGlint(data) ? "Suspicious bright point found: look there for a lens"
                : "No suspicious bright point");
    }

    /**
     * The first width x height bytes of an NV21 frame are its luminance. A glint is at least one
     * pixel of 250 or more, with such pixels at most 1% of the frame: more is a lamp or a bright
     * scene.
     */
    private boolean hasGlint(byte[] frame) {
        int bright = 0;
        for (int i = 0; i < framePixels; i++) {
            // Java bytes are signed, so & 0xFF is needed. Without it, 250 would read as -6 and
            // never pass.
            if ((frame[i] & 0xFF) >= GLINT_LUMINANCE) {
                bright++;
            }
        }
        // With 307200 pixels, 3072 bright pixels still count as a glint and 3073 do not.
        return bright > 0 && bright * 100 <= framePixels;
    }
}
