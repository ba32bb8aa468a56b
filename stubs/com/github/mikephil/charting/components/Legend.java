// Stand-in for MPAndroidChart's Legend (not served by a registry here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private LegendForm form;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public enum LegendForm {
        LINE
    }
}
