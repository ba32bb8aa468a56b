/*
 * Drawer row for the tips tile: it closes the drawer as its parent does, then clicks
 * tipTricksLayout, which runs that tile's own listener.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners;

import android.view.View;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.MainActivity;

public class MenuItem6ClickListener extends MenuItem1ClickListener {

    public MenuItem6ClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    protected View tile() {
        return activity.tipTricksLayout;
    }
}
