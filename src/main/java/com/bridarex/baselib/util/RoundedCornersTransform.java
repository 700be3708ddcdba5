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

import d5.f_2;
import x4.d_2;

public class RoundedCornersTransform extends f_2 {

    /**
     * Static, so every instance shares one radius, and the most recently built transform sets it
     * for all of them.
     */
    public static float radius = 0f;

    public RoundedCornersTransform(Context context, int dp) {
        // Uses the system display density, not the passed context, e.g. 10 dp at density 3.0 gives
        // 30 px.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap roundBitmap(d_2 pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // pool.d may return null, in which case a new ARGB_8888 bitmap of the same size is made.
        Bitmap target = pool.d(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (target == null) {
            target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // CLAMP stretches edge pixels, and since the rect matches the source size, only the
        // corners are cut away.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The output keeps the source size; outWidth and outHeight passed to c are not applied.
        RectF rectf = new RectF(0f, 0f, source.getWidth(),  source.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        return target;
    }

    @Override
    public Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }
}
