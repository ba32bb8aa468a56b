/*
 * Routes lifecycle events to OpenAppAds_Repeat; only ON_START reaches it, as a call to onStart.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.OpenApp;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards ON_START events to {@link OpenAppAds_Repeat#onStart}.
 */
public class OpenAppAds_Repeat_LifecycleAdapter implements GeneratedAdapter {

    public final OpenAppAds_Repeat owner;

    public OpenAppAds_Repeat_LifecycleAdapter(OpenAppAds_Repeat owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored, since the observer has no ON_ANY method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // When a logger is present, approveCall keeps onStart from running twice for the same
            // event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.owner.onStart();
            }
        }
    }
}
