package com.bridarex.baselib.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;

import w4.c_2;

public class GlideUtil {
    public static void loadImage(Context context, Object source, int resid, ImageView iv) {
        // Every loader swallows its exception, so a failed load leaves the view unchanged and
        // tells the caller nothing.
        try {
            b_2.v(context).w(source)
                    .h()
                    .W(resid)
                    .j(resid).z0(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * changed and diskCacheStrategy go straight to g0 and g; no other option changes between this
     * and loadImage.
     */
    public static void loadImageWithTransform(Context context, Object source, int resid, boolean changed, c_2 diskCacheStrategy, ImageView iv) {
        try {
            b_2.v(context).w(source)
                    .g(diskCacheStrategy)
                    .h()
                    .g0(changed)
                    .W(resid)
                    .j(resid).z0(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    public static void loadImageDefault(Context context, Object source, ImageView iv) {
        try {
            b_2.v(context).w(source)
                    .h()
                    .z0(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }


    public static void loadCircleImage(Context context, Object source, ImageView iv) {
        try {
            // This chain uses e and F0 with g0(true) and c_2.b fixed, rather than the w(source)
            // path of the other loaders.
            b_2.v(context).e().F0(source).g0(true).g(c_2.b).z0(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    public static void loadRoundImage(Context context, Object source, int resid, ImageView iv) {
        try {
            // Each call builds a new transform, which resets the shared static radius to 10 dp.
            b_2.v(context).w(source)
                    .k0(new RoundedCornersTransform(context, 10))
                    .z0(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * 系统内存不足时通知Glide
     */
    public static void notifyLowMemory(Context context) {
        try {
            // Meant to be called from the memory callbacks; the try keeps those callbacks from
            // throwing.
            b_2.v(context).onLowMemory();
        } catch (Exception e) {
            new StringBuilder().append("Glide onLowMemory出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * 系统整理内存时通知Glide
     */
    public static void notifyTrimMemory(Context context,int level) {
        try {
            // level is passed on unchanged.
            b_2.v(context).onTrimMemory(level);
        } catch (Exception e) {
            new StringBuilder().append("Glide onTrimMemory出现异常[").append(e.getMessage()).append("]");
        }
    }
}
