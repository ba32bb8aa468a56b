// Stand-in for SpeedView's ProgressiveGauge (not served by a registry here): a Gauge in its own colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class ProgressiveGauge extends Gauge {

    public ProgressiveGauge(Context context, AttributeSet attrs) {
        super(context, attrs, Color.rgb(255, 82, 82));
    }
}
