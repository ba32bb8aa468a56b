package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners;

import android.view.Gravity;
import android.view.View;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.MainActivity;

/**
 * A side menu row: it closes the drawer and does what its home tile does, by clicking that tile.
 * This row stands for the infrared tile; the other rows extend it with their own tile.
 */
public class MenuItem1ClickListener implements View.OnClickListener {

    /**
     * The home screen that holds both the drawer and the tiles.
     */
    protected final MainActivity activity;

    public MenuItem1ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Subclasses override this to pick their own tile.
     */
    protected View tile() {
        return activity.infraredLayout;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        // performClick runs the tile's own listener, so the row and the tile always do the same
        // thing.
        tile().performClick();
    }
}
