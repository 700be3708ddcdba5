/*
 * Converts bitmaps to and from Base64 text, decodes image files and resources at a reduced size,
 * and tests whether an image is grayscale. Both decode methods follow the same two-pass order. A
 * bounds-only decode fills Options.outWidth and outHeight, and calculateInSampleSize turns those
 * into a power-of-two inSampleSize. A second, full decode in RGB_565 then produces the smaller
 * bitmap. isGrayImage calls maxChannelDiff on each pixel to decide.
 */
package com.bridarex.baselib.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;

/**
 * 缩放bitmap相关
 */
public class BitmapUtil {

    /**
     * Encodes with Base64.DEFAULT, which wraps the output into lines, so the returned text can
     * contain line breaks; base64ToBitmap decodes it with the same flag.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;

        // Null is not checked here; what happens on a null bitmap depends on ImageUtils.bitmap2Bytes.
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap);
        result = new String(Base64.encode(bytes, Base64.DEFAULT));

        return result;
    }


    /**
     * 计算适当的缩放值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles sampleSize while both halved dimensions divided by it still reach the request,
        // so the result is the largest power of two that keeps the decoded image at least reqWidth
        // by reqHeight. Example: 4000x3000 toward 1000x750 has halves 2000x1500; 1 and 2 pass, 4
        // gives 375 < 750, so 4 is returned and the decode is 1000x750. A zero in either request
        // returns 1.
        int sampleSize = 1;
        if (reqWidth != 0 && reqHeight != 0) {
            final int height = options.outHeight;
            final int width = options.outWidth;
            new StringBuilder().append("origin, w= ").append(width).append(" h=").append(height);
            // Images already within the requested size keep sampleSize 1.
            if (height > reqHeight || width > reqWidth) {
                //2的倍数
                final int halfH = height / 2;
                final int halfW = width / 2;
                //计算缩放比例
                while ((halfH / sampleSize) >= reqHeight
                        && (halfW / sampleSize) >= reqWidth) {
                    sampleSize *= 2;
                }
            }
            new StringBuilder().append("sampleSize:").append(sampleSize);
        }
        return sampleSize;
    }

    /**
     * 通过传入的文件路径，进行压缩，得到符合标准的bitmap
     */
    public static Bitmap decodeSampledFile(String path, int dstWidth, int dstHeight) {
        //第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no pixels and only fills outWidth and
        // outHeight, which calculateInSampleSize needs before the real decode.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        // RGB_565 takes two bytes per pixel instead of four and has no alpha, so transparency in
        // the source is lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 通过传入的资源id，进行压缩，得到符合标准的bitmap
     */
    public static Bitmap decodeSampledResource(int resId, int dstWidth, int dstHeight) {
        // Resources come from the application held by Utils, so callers need no Context.
        final Resources res = Utils.getApp().getResources();
        //第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, dstWidth, dstHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Largest absolute difference between any two of the three channels; 0 for a pure gray.
     * Example: r=200, g=180, b=120 gives max(20, 80, 60) = 80.
     */
    public static int maxChannelDiff(int r, int g, int b) {
        return Math.max(Math.max(Math.abs(r - g),
                Math.abs(r - b)),
                Math.abs(g - b));
    }

    /*
    * 判断是否为灰度图像
    * 遍历所有像素点RGB，只要有一个像素点的RGB偏差超过阈值则判断为彩色
    */
    public static boolean isGrayImage(Bitmap bitmap) {
        // Reads pixels one at a time with getPixel, so cost grows with width times height, and
        // returns at the first pixel whose channel spread exceeds 50; alpha is ignored and a
        // bitmap with no pixels counts as gray.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixel = bitmap.getPixel(x, y);
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int b = Color.blue(pixel);
                int maxDiff = maxChannelDiff(r, g, b);
                if (maxDiff > 50) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Bitmap base64ToBitmap(String base64) {
        // Base64.DEFAULT decoding accepts the line breaks that bitmapToBase64 produces; a null
        // string throws before decoding.
        byte[] bts = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        Bitmap bitmap = ImageUtils.bytes2Bitmap(bts);

        return bitmap;
    }
}
