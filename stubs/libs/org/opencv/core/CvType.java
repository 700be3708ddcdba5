// Stand-in for OpenCV's org.opencv.core.CvType: element type codes (depth plus channel count).
package org.opencv.core;

public final class CvType {
    public static final int CV_8U = 0;
    public static final int CV_64F = 6;
    public static final int CV_8UC1 = makeType(CV_8U, 1);
    public static final int CV_8UC3 = makeType(CV_8U, 3);
    public static final int CV_8UC4 = makeType(CV_8U, 4);
    public static final int CV_64FC1 = makeType(CV_64F, 1);

    private CvType() {
    }

    public static int makeType(int depth, int channels) {
        // No range check on depth or channels here, whereas OpenCV's makeType throws
        // UnsupportedOperationException when either is out of range.
        return depth + ((channels - 1) << 3);
    }

    public static int depth(int type) {
        return type & 7;
    }

    public static int channels(int type) {
        return (type >> 3) + 1;
    }
}
