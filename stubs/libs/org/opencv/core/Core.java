// Stand-in for OpenCV's org.opencv.core.Core: the array operations the app calls (mean, rotate).
package org.opencv.core;

public final class Core {
    public static final int ROTATE_90_CLOCKWISE = 0;
    public static final int ROTATE_180 = 1;
    public static final int ROTATE_90_COUNTERCLOCKWISE = 2;
    public static final int BORDER_CONSTANT = 0;

    private Core() {
    }

    /** Mean of each channel over all elements. */
    public static Scalar mean(Mat src) {
        int ch = src.channels();
        double[] sum = new double[4];
        for (int r = 0; r < src.rows(); r++) {
            for (int c = 0; c < src.cols(); c++) {
                int i = src.index(r, c);
                for (int k = 0; k < ch; k++) sum[k] += src.value(i + k);
            }
        }
        double n = Math.max(1, src.total());
        return new Scalar(sum[0] / n, sum[1] / n, sum[2] / n, sum[3] / n);
    }

    /** Turns src by a quarter or half turn into dst. */
    public static void rotate(Mat src, Mat dst, int rotateCode) {
        int h = src.rows(), w = src.cols(), ch = src.channels();
        boolean quarter = rotateCode != ROTATE_180;
        Mat out = new Mat(quarter ? w : h, quarter ? h : w, src.type());
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                int dr, dc;
                if (rotateCode == ROTATE_90_CLOCKWISE) {
                    dr = c;
                    dc = h - 1 - r;
                } else if (rotateCode == ROTATE_180) {
                    dr = h - 1 - r;
                    dc = w - 1 - c;
                } else {
                    dr = w - 1 - c;
                    dc = r;
                }
                int s = src.index(r, c), d = out.index(dr, dc);
                for (int k = 0; k < ch; k++) out.setValue(d + k, src.value(s + k));
            }
        }
        out.copyTo(dst);
    }
}
