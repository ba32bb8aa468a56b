/*
 * Polls an activity's magnitude field about five times a second and posts each value to
 * GraphHelper.addEntry on the UI thread. Subclasses override magnitude to read another activity's
 * field. The loop ends when the thread is interrupted, including during its sleep, or once the
 * activity is destroyed.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph;

import android.app.Activity;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionOne;

/**
 * Hands the activity's current magnitude to the graph helper on the UI thread about every 200 ms,
 * until interrupted or the activity is destroyed.
 */
public class SensorDataEventThread implements Runnable {

    private static final long PERIOD_MILLIS = 200;

    protected final Activity activity;
    private final GraphHelper graphHelper;

    public SensorDataEventThread(DetectionOne activity, GraphHelper graphHelper) {
        this((Activity) activity, graphHelper);
    }

    protected SensorDataEventThread(Activity activity, GraphHelper graphHelper) {
        this.activity = activity;
        this.graphHelper = graphHelper;
    }

    protected double magnitude() {
        return ((DetectionOne) activity).magnitude;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted() && !activity.isDestroyed()) {
            // The value is read on this thread and copied into a final local, so the posted
            // Runnable plots the reading taken now, not a later one.
            final float reading = (float) magnitude();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    graphHelper.addEntry(reading);
                }
            });
            try {
                Thread.sleep(PERIOD_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
