// Stand-in for OpenCV's org.opencv.android.OpenCVLoader: the stand-in needs no native library, so
// it is always ready.
package org.opencv.android;

public class OpenCVLoader {
    public static boolean initDebug() {
        return true;
    }
}
