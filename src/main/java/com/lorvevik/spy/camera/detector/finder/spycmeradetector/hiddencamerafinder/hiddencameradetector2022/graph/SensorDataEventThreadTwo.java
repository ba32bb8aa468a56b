/*
 * Runs the same polling loop as its parent but reads DetectionThree's magnitude field, so the
 * constructor takes that activity together with its GraphHelperTwo.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionThree;

/**
 * SensorDataEventThread for DetectionThree.
 */
public class SensorDataEventThreadTwo extends SensorDataEventThread {

    public SensorDataEventThreadTwo(DetectionThree activity, GraphHelperTwo graphHelper) {
        super(activity, graphHelper);
    }

    @Override
    protected double magnitude() {
        return ((DetectionThree) activity).magnitude;
    }
}
