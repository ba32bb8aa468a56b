// Stand-in for MPAndroidChart's XAxis (not served by a registry here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    private boolean avoidFirstLastClipping;

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
