/*
 * A Glide BitmapTransformation that redraws a bitmap through a BitmapShader into a rounded
 * rectangle with antialiased edges. The constructor turns dp into pixels and stores the result in
 * the static radius that roundBitmap reads. The most recently built instance therefore sets the
 * radius used by every instance. transform only delegates to roundBitmap.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * In pixels, shared by all instances, and read at draw time rather than at construction.
     */
    public static float radius = 0f;

    public RoundedCornersTransform(Context context, int dp) {
        // Uses the system display density; for example, 10 dp at density 3.0 gives 30 px.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // pool.get may return null, in which case a new ARGB_8888 bitmap of the same size is made.
        Bitmap target = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (target == null) {
            target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // The rect equals the bitmap bounds, so the shader maps the source one to one and CLAMP
        // never shows; only the corner areas outside the rounded shape are left undrawn.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The output keeps the source size; outWidth and outHeight passed to transform are not applied.
        RectF rectf = new RectF(0f, 0f, source.getWidth(),  source.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return target;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
