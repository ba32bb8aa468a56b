/*
 * Reuses GraphHelper unchanged, taking the chart from a DetectionThree instead of a DetectionOne
 * through the protected constructor.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionThree;

/**
 * GraphHelper for DetectionThree's chart.
 */
public class GraphHelperTwo extends GraphHelper {

    public GraphHelperTwo(DetectionThree activity) {
        super(activity.graph);
    }
}
