// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.MPPointD): a double point.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /** Kept for callers that return points to the library's pool; nothing is pooled here. */
    public static void recycleInstance(MPPointD instance) {
    }
}
