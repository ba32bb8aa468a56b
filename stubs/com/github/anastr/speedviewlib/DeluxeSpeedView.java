// Stand-in for SpeedView's DeluxeSpeedView (not served by a registry here): a Gauge in its own colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class DeluxeSpeedView extends Gauge {

    public DeluxeSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs, Color.rgb(0, 230, 118));
    }
}
