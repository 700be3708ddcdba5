// Stand-in for OpenCV's org.opencv.android.Utils: copies between an ARGB_8888 Bitmap and an RGBA Mat.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h * 4];
        for (int i = 0; i < px.length; i++) {
            data[i * 4] = (byte) (px[i] >> 16);
            data[i * 4 + 1] = (byte) (px[i] >> 8);
            data[i * 4 + 2] = (byte) px[i];
            data[i * 4 + 3] = (byte) (px[i] >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    /** mat (RGBA, RGB or gray, the bitmap's size) into bmp. */
    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = bmp.getWidth(), h = bmp.getHeight(), ch = mat.channels();
        // A size mismatch throws IllegalArgumentException in this stub, whereas OpenCV's Utils
        // raises CvException.
        if (mat.cols() != w || mat.rows() != h) throw new IllegalArgumentException("size mismatch");
        byte[] data = new byte[w * h * ch];
        mat.get(0, 0, data);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r = data[i * ch] & 0xFF;
            int g = ch >= 3 ? data[i * ch + 1] & 0xFF : r;
            int b = ch >= 3 ? data[i * ch + 2] & 0xFF : r;
            int a = ch == 4 ? data[i * ch + 3] & 0xFF : 255;
            px[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }
}
