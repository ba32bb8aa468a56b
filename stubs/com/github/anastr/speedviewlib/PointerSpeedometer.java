// Stand-in for SpeedView's PointerSpeedometer (not served by a registry here): a Gauge in its own colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class PointerSpeedometer extends Gauge {

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs, Color.rgb(255, 193, 7));
    }
}
