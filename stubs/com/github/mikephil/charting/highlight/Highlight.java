// Stand-in for MPAndroidChart's Highlight (not served by a registry here).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
