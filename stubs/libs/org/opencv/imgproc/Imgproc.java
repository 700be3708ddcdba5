// Stand-in for OpenCV's org.opencv.imgproc.Imgproc: the image operations the app calls, done in
// Java. Every interpolation flag resizes bilinearly (area-averaged when shrinking).
package org.opencv.imgproc;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

public class Imgproc {
    public static final int INTER_LINEAR = 1;
    public static final int INTER_LANCZOS4 = 4;
    public static final int COLOR_RGB2RGBA = 0;
    public static final int COLOR_RGBA2RGB = 1;
    public static final int MORPH_RECT = 0;
    public static final int MORPH_ELLIPSE = 2;

    /** Adds an opaque alpha channel (COLOR_RGB2RGBA) or drops it (COLOR_RGBA2RGB). */
    public static void cvtColor(Mat src, Mat dst, int code) {
        // Only these two conversions exist in this stub: any code other than COLOR_RGB2RGBA yields
        // three channels, unlike OpenCV, which supports many codes.
        int outCh = code == COLOR_RGB2RGBA ? 4 : 3;
        int inCh = src.channels();
        Mat out = new Mat(src.rows(), src.cols(), CvType.makeType(CvType.CV_8U, outCh));
        byte[] in = new byte[(int) src.total() * inCh];
        src.get(0, 0, in);
        byte[] o = new byte[(int) src.total() * outCh];
        for (int i = 0; i < src.total(); i++) {
            for (int k = 0; k < 3; k++) o[i * outCh + k] = in[i * inCh + Math.min(k, inCh - 1)];
            if (outCh == 4) o[i * 4 + 3] = (byte) 255;
        }
        out.put(0, 0, o);
        out.copyTo(dst);
    }

    public static void resize(Mat src, Mat dst, Size dsize, double fx, double fy, int interpolation) {
        // fx and fy are ignored, so dsize must be given, whereas OpenCV derives the target size
        // from fx and fy when dsize is zero.
        int dw = (int) Math.round(dsize.width), dh = (int) Math.round(dsize.height);
        int sw = src.cols(), sh = src.rows(), ch = src.channels();
        byte[] in = new byte[sw * sh * ch];
        src.get(0, 0, in);
        byte[] o = new byte[dw * dh * ch];
        double sx = (double) sw / dw, sy = (double) sh / dh;
        for (int y = 0; y < dh; y++) {
            for (int x = 0; x < dw; x++) {
                for (int k = 0; k < ch; k++) {
                    double v;
                    if (sx > 1 || sy > 1) {
                        // Shrinking: the mean of the source pixels the target pixel covers.
                        int x0 = (int) (x * sx), x1 = Math.max(x0 + 1, (int) Math.min(sw, Math.ceil((x + 1) * sx)));
                        int y0 = (int) (y * sy), y1 = Math.max(y0 + 1, (int) Math.min(sh, Math.ceil((y + 1) * sy)));
                        double sum = 0;
                        for (int yy = y0; yy < y1; yy++) for (int xx = x0; xx < x1; xx++) sum += in[(yy * sw + xx) * ch + k] & 0xFF;
                        v = sum / ((x1 - x0) * (y1 - y0));
                    } else {
                        v = bilinear(in, sw, sh, ch, k, (x + 0.5) * sx - 0.5, (y + 0.5) * sy - 0.5, -1);
                    }
                    o[(y * dw + x) * ch + k] = (byte) Math.max(0, Math.min(255, (int) Math.round(v)));
                }
            }
        }
        Mat out = new Mat(dh, dw, src.type());
        out.put(0, 0, o);
        out.copyTo(dst);
    }

    /** Channel k at (x, y); outside the image it is border, or the nearest edge pixel when border < 0. */
    private static double bilinear(byte[] in, int w, int h, int ch, int k, double x, double y, double border) {
        int x0 = (int) Math.floor(x), y0 = (int) Math.floor(y);
        double ax = x - x0, ay = y - y0, v = 0;
        for (int j = 0; j < 2; j++) {
            for (int i = 0; i < 2; i++) {
                int xx = x0 + i, yy = y0 + j;
                double p;
                if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
                    if (border >= 0) p = border;
                    else p = in[(Math.max(0, Math.min(h - 1, yy)) * w + Math.max(0, Math.min(w - 1, xx))) * ch + k] & 0xFF;
                } else {
                    p = in[(yy * w + xx) * ch + k] & 0xFF;
                }
                v += p * (i == 0 ? 1 - ax : ax) * (j == 0 ? 1 - ay : ay);
            }
        }
        return v;
    }

    /** A kernel of ones: a full rectangle, or the ellipse inscribed in it. */
    public static Mat getStructuringElement(int shape, Size ksize) {
        int w = (int) ksize.width, h = (int) ksize.height;
        Mat k = new Mat(h, w, CvType.CV_8UC1);
        double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0, rx = w / 2.0, ry = h / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - cx) / rx, dy = (y - cy) / ry;
                // Any shape other than MORPH_ELLIPSE fills the whole rectangle here, so a cross
                // shape gives a rectangle, unlike OpenCV.
                boolean on = shape != MORPH_ELLIPSE || dx * dx + dy * dy <= 1.0;
                k.put(y, x, on ? 1 : 0);
            }
        }
        return k;
    }

    /** Each element becomes the maximum of the elements under the kernel's ones around it. */
    public static void dilate(Mat src, Mat dst, Mat kernel) {
        int w = src.cols(), h = src.rows(), ch = src.channels();
        int kw = kernel.cols(), kh = kernel.rows(), ax = kw / 2, ay = kh / 2;
        byte[] in = new byte[w * h * ch];
        src.get(0, 0, in);
        byte[] ker = new byte[kw * kh];
        kernel.get(0, 0, ker);
        byte[] o = new byte[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int k = 0; k < ch; k++) {
                    int max = 0;
                    for (int j = 0; j < kh; j++) {
                        for (int i = 0; i < kw; i++) {
                            int xx = x + i - ax, yy = y + j - ay;
                            if (ker[j * kw + i] == 0 || xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                            max = Math.max(max, in[(yy * w + xx) * ch + k] & 0xFF);
                        }
                    }
                    o[(y * w + x) * ch + k] = (byte) max;
                }
            }
        }
        Mat out = new Mat(h, w, src.type());
        out.put(0, 0, o);
        out.copyTo(dst);
    }

    /** The 2x3 matrix turning by angle degrees (counter-clockwise) about center and scaling. */
    public static Mat getRotationMatrix2D(Point center, double angle, double scale) {
        double a = Math.toRadians(angle);
        double alpha = scale * Math.cos(a), beta = scale * Math.sin(a);
        Mat m = new Mat(2, 3, CvType.CV_64FC1);
        m.put(0, 0, alpha, beta, (1 - alpha) * center.x - beta * center.y,
                -beta, alpha, beta * center.x + (1 - alpha) * center.y);
        return m;
    }

    /** dst(x, y) = src(M^-1 (x, y)), bilinear, borderValue outside src. */
    public static void warpAffine(Mat src, Mat dst, Mat M, Size dsize, int flags, int borderMode, Scalar borderValue) {
        // flags and borderMode are ignored: M is always inverted and sampled bilinearly with a
        // constant border, whereas OpenCV honours WARP_INVERSE_MAP, the interpolation flag and
        // other border modes.
        double[] m = new double[6];
        for (int r = 0; r < 2; r++) for (int c = 0; c < 3; c++) m[r * 3 + c] = M.get(r, c)[0];
        double det = m[0] * m[4] - m[1] * m[3];
        double i0 = m[4] / det, i1 = -m[1] / det, i3 = -m[3] / det, i4 = m[0] / det;
        double i2 = -(i0 * m[2] + i1 * m[5]), i5 = -(i3 * m[2] + i4 * m[5]);
        int sw = src.cols(), sh = src.rows(), ch = src.channels();
        int dw = (int) dsize.width, dh = (int) dsize.height;
        byte[] in = new byte[sw * sh * ch];
        src.get(0, 0, in);
        byte[] o = new byte[dw * dh * ch];
        for (int y = 0; y < dh; y++) {
            for (int x = 0; x < dw; x++) {
                double sx = i0 * x + i1 * y + i2, sy = i3 * x + i4 * y + i5;
                for (int k = 0; k < ch; k++) {
                    double v = bilinear(in, sw, sh, ch, k, sx, sy, borderValue.val[Math.min(k, 3)]);
                    o[(y * dw + x) * ch + k] = (byte) Math.max(0, Math.min(255, (int) Math.round(v)));
                }
            }
        }
        Mat out = new Mat(dh, dw, src.type());
        out.put(0, 0, o);
        out.copyTo(dst);
    }

    /** Edge-keeping smoothing: neighbours within d/2 weighted by distance and by colour difference. */
    public static void bilateralFilter(Mat src, Mat dst, int d, double sigmaColor, double sigmaSpace) {
        // For d <= 0 this stub uses radius 1, where OpenCV takes the radius from sigmaSpace;
        // neighbours outside the image are skipped, not reflected as with OpenCV's default border.
        int w = src.cols(), h = src.rows(), ch = src.channels(), rad = Math.max(1, d / 2);
        byte[] in = new byte[w * h * ch];
        src.get(0, 0, in);
        byte[] o = new byte[in.length];
        double gc = -0.5 / (sigmaColor * sigmaColor), gs = -0.5 / (sigmaSpace * sigmaSpace);
        double[] acc = new double[ch];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c0 = (y * w + x) * ch;
                double wsum = 0;
                java.util.Arrays.fill(acc, 0);
                for (int j = -rad; j <= rad; j++) {
                    for (int i = -rad; i <= rad; i++) {
                        int xx = x + i, yy = y + j;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h || i * i + j * j > rad * rad) continue;
                        int c1 = (yy * w + xx) * ch;
                        double diff = 0;
                        for (int k = 0; k < ch; k++) diff += Math.abs((in[c1 + k] & 0xFF) - (in[c0 + k] & 0xFF));
                        double wt = Math.exp((i * i + j * j) * gs + diff * diff * gc);
                        wsum += wt;
                        for (int k = 0; k < ch; k++) acc[k] += wt * (in[c1 + k] & 0xFF);
                    }
                }
                for (int k = 0; k < ch; k++) o[c0 + k] = (byte) Math.max(0, Math.min(255, (int) Math.round(acc[k] / wsum)));
            }
        }
        Mat out = new Mat(h, w, src.type());
        out.put(0, 0, o);
        out.copyTo(dst);
    }
}
