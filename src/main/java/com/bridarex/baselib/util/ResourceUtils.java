/*
 * Looks up strings, colors, drawables, dimensions and asset text through the application from
 * Utils.getApp(), so callers need no Context. The methods after the marker only forward to the
 * first set. readAssetText reads a whole asset file into one string, and getResourceUri builds an
 * android.resource URI for a resource id.
 */
package com.bridarex.baselib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import androidx.core.content.ContextCompat;

public class ResourceUtils {
    public static String getStringById(int resId) {
        return getResources2().getString(resId);
    }

    public static Resources getResources2() {
        return Utils.getApp().getResources();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(Utils.getApp(), colorId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }

    public static Uri getResourceUri(int drawableId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + AppUtils.getAppPackageName() + File.separator + drawableId);
    }

    public static String readAssetText(String filename) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr;
        BufferedReader input = null;
        try {
            AssetManager assetManager = Utils.getApp().getAssets();
            fIn = assetManager.open(filename);
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line = "";
            // readLine drops line breaks and they are not added back, so a file with lines a and b
            // yields "ab".
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (IOException e) {
            // A missing file or read error is printed, and whatever was read so far is returned,
            // possibly "".
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the reader and stream it wraps; fIn is
                // closed directly only when the reader was never built.
                if (input != null) {
                    input.close();
                } else if (fIn != null) {
                    fIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return returnString.toString();
    }

    /**
     * Unlike getColor, this resolves against the given context instead of the application.
     */
    public static int getColorFromContext(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    // --- 其他页面使用的名称 ---

    public static String getString(int resId) {
        return getStringById(resId);
    }

    public static String getString2(int resId) {
        return getStringById(resId);
    }

    public static String getString4(int resId) {
        return getStringById(resId);
    }

    public static Resources getResources() {
        return getResources2();
    }

    public static int getColor2(int colorId) {
        return getColor(colorId);
    }

    public static Drawable getDrawable2(int resId) {
        return getDrawable(resId);
    }

    /**
     * getDimension returns the raw pixel value as a float; getDimensionPixelSize returns it
     * rounded to whole pixels.
     */
    public static float getDimension(int dimenId) {
        return getResources2().getDimension(dimenId);
    }

    public static float getDimension2(int dimenId) {
        return getDimension(dimenId);
    }

    public static int getDimensionPixelSize(int dimenId) {
        return getResources2().getDimensionPixelSize(dimenId);
    }

    public static int getDimensionPixelSize2(int dimenId) {
        return getDimensionPixelSize(dimenId);
    }
}
