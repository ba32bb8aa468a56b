package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Infrared;

import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;

import java.io.IOException;

/**
 * Infrared check: a full-screen live preview of the back camera, in which the IR lights of a
 * hidden camera show as glowing points. The camera opens when the surface is ready and is
 * released on pause.
 */
public class MyInfraredCam extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Null until the surface exists and again after onPause. DetectorActivity reads it right after
     * calling this class's surfaceCreated.
     */
    public Camera camera;
    public TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infrared_cam);
        messageText = findViewById(R.id.message);
        SurfaceView preview = findViewById(R.id.preview);
        // The camera is opened in surfaceCreated, not here, because setPreviewDisplay needs a
        // surface that already exists.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // If the display cannot be set, the preview never starts, but the camera stays open
            // until onPause releases it.
            Log.e("MyInfraredCam", "Camera preview failed", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check makes a pause before the surface existed, or a second pause, do nothing.
        // Clearing the field lets the next surfaceCreated open a new camera.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
