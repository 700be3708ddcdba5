/*
 * Thin wrappers that start Glide loads of any source Glide accepts into an ImageView, each with a
 * different option set, plus calls that pass low-memory and trim events on to Glide. Each method
 * catches any exception thrown while building or starting the request, so such failures never
 * reach the caller. Loads run asynchronously after into().
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtil {
    public static void loadImage(Context context, Object source, int resid, ImageView iv) {
        // Glide.with throws for an Activity that is already destroyed; the catch keeps that from
        // reaching the caller.
        try {
            // resid is shown both while loading and if the load fails; dontAnimate turns off
            // transitions.
            Glide.with(context).load(source)
                    .dontAnimate()
                    .placeholder(resid)
                    .error(resid).into(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * changed and diskCacheStrategy go straight to skipMemoryCache and diskCacheStrategy; no other option changes between this
     * and loadImage.
     */
    public static void loadImageWithTransform(Context context, Object source, int resid, boolean changed, DiskCacheStrategy diskCacheStrategy, ImageView iv) {
        try {
            Glide.with(context).load(source)
                    .diskCacheStrategy(diskCacheStrategy)
                    .dontAnimate()
                    .skipMemoryCache(changed)
                    .placeholder(resid)
                    .error(resid).into(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * No placeholder or error drawable is set here.
     */
    public static void loadImageDefault(Context context, Object source, ImageView iv) {
        try {
            Glide.with(context).load(source)
                    .dontAnimate()
                    .into(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }


    /**
     * Because neither the memory nor the disk cache is used, each call fetches and decodes the
     * source again.
     */
    public static void loadCircleImage(Context context, Object source, ImageView iv) {
        try {
            // This chain uses asBitmap and load with skipMemoryCache(true) and NONE fixed, rather than the load(source)
            // path of the other loaders.
            Glide.with(context).asBitmap().load(source).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * Corners are rounded by RoundedCornersTransform at 10 dp, converted to pixels by the screen
     * density; no placeholder or error drawable is set.
     */
    public static void loadRoundImage(Context context, Object source, int resid, ImageView iv) {
        try {
            Glide.with(context).load(source)
                    .transform(new RoundedCornersTransform(context, 10))
                    .into(iv);
        } catch (Exception e) {
            new StringBuilder().append("Glide加载图片出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * 系统内存不足时通知Glide
     */
    public static void notifyLowMemory(Context context) {
        try {
            // Called when the system is low on memory, so Glide can free what it holds.
            Glide.with(context).onLowMemory();
        } catch (Exception e) {
            new StringBuilder().append("Glide onLowMemory出现异常[").append(e.getMessage()).append("]");
        }
    }

    /**
     * 系统整理内存时通知Glide
     */
    public static void notifyTrimMemory(Context context,int level) {
        try {
            // level is passed on unchanged, e.g. one of the ComponentCallbacks2 TRIM_MEMORY
            // values.
            Glide.with(context).onTrimMemory(level);
        } catch (Exception e) {
            new StringBuilder().append("Glide onTrimMemory出现异常[").append(e.getMessage()).append("]");
        }
    }
}
