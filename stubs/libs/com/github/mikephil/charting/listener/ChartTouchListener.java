// Stand-in for MPAndroidChart (com.github.mikephil.charting.listener.ChartTouchListener): the
// gesture kinds a chart reports to its OnChartGestureListener.
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
