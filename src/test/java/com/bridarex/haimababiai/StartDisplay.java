package com.bridarex.haimababiai;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The phone's display for the start (StartApp), as its hardware renderer: each TextureView shown
 * gets its SurfaceTexture, a Surface made from it is valid until released and draws into a
 * buffer of the view's size, and each frame posted to it reaches the view's listener
 * (onSurfaceTextureUpdated) and is what the view shows. Each SurfaceView shown gets such a Surface
 * in its holder (surfaceCreated, surfaceChanged; surfaceDestroyed once it leaves its window) and
 * shows the last frame posted to it. Under Robolectric's native graphics a Surface from a
 * SurfaceTexture otherwise has no buffer queue, a TextureView no texture and a SurfaceView no surface.
 */
@Implements(value = Surface.class, minSdk = 26, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class StartDisplay extends ShadowNativeSurface {
    /** Handles of surfaces made from a SurfaceTexture, even, far above the native runtime's pointers. */
    private static final long FIRST = 0x7f00_0000_0000_0000L;
    private static long next = FIRST;
    private static final Map<Long, SurfaceTexture> textures = new ConcurrentHashMap<>();
    /** The last frame posted to each texture. */
    private static final Map<SurfaceTexture, Bitmap> frames = new ConcurrentHashMap<>();
    /** The buffer under each lock. */
    private static final Map<Long, Bitmap> locked = new ConcurrentHashMap<>();
    /** Textures with a frame posted that their view has not yet been told of. */
    private static final Set<SurfaceTexture> posted = ConcurrentHashMap.newKeySet();
    /** The texture the display gave each view (a SurfaceView's: under the Surface in its holder). */
    private static final Map<View, SurfaceTexture> given = new IdentityHashMap<>();

    @RealObject private Surface realSurface;

    @Implementation
    protected static synchronized long nativeCreateFromSurfaceTexture(SurfaceTexture surfaceTexture) {
        next += 2;
        textures.put(next, surfaceTexture);
        return next;
    }

    @Implementation
    protected static boolean nativeIsValid(long nativeObject) {
        if (nativeObject >= FIRST) return textures.containsKey(nativeObject & ~1L);
        return ShadowNativeSurface.nativeIsValid(nativeObject);
    }

    /** Locks a new buffer; the lock handle is the surface's handle + 1. */
    @Implementation
    protected static long nativeLockCanvas(long nativeObject, Canvas canvas, Rect dirty) {
        if (nativeObject < FIRST) return ShadowNativeSurface.nativeLockCanvas(nativeObject, canvas, dirty);
        SurfaceTexture texture = textures.get(nativeObject);
        if (texture == null) throw new IllegalStateException("surface released");
        int[] size = sizeOf(texture);
        Bitmap buffer = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
        canvas.setBitmap(buffer);
        locked.put(nativeObject + 1, buffer);
        return nativeObject + 1;
    }

    @Implementation
    protected static void nativeUnlockCanvasAndPost(long nativeObject, Canvas canvas) {
        if (nativeObject < FIRST) {
            ShadowNativeSurface.nativeUnlockCanvasAndPost(nativeObject, canvas);
            return;
        }
        SurfaceTexture texture = textures.get(nativeObject & ~1L);
        Bitmap buffer = locked.remove(nativeObject);
        canvas.setBitmap(null);
        if (texture == null || buffer == null) return;
        frames.put(texture, buffer);
        posted.add(texture);
    }

    @Implementation
    protected static void nativeRelease(long nativeObject) {
        if (nativeObject < FIRST) {
            ShadowNativeSurface.nativeRelease(nativeObject);
        } else if ((nativeObject & 1L) == 0) {
            textures.remove(nativeObject);
        }
    }

    /** Surface.unlockCanvasAndPost as the framework has it (the parent shadow skips it). */
    @Implementation
    @Override
    protected void unlockCanvasAndPost(Canvas canvas) {
        long lock = ReflectionHelpers.getField(realSurface, "mLockedObject");
        if (lock < FIRST) {
            super.unlockCanvasAndPost(canvas);
            return;
        }
        ReflectionHelpers.setField(realSurface, "mLockedObject", 0L);
        nativeUnlockCanvasAndPost(lock, canvas);
    }

    @Implementation
    @Override
    protected void release() {
        long handle = ReflectionHelpers.getField(realSurface, "mNativeObject");
        if (handle >= FIRST) nativeRelease(handle);
        super.release();
    }

    private static int[] sizeOf(SurfaceTexture texture) {
        synchronized (given) {
            for (Map.Entry<View, SurfaceTexture> e : given.entrySet()) {
                if (e.getValue() == texture) {
                    return new int[] {Math.max(1, e.getKey().getWidth()), Math.max(1, e.getKey().getHeight())};
                }
            }
        }
        return new int[] {1, 1};
    }

    /**
     * One pass of the renderer, on the main thread: each TextureView shown with a listener gets
     * its SurfaceTexture (onSurfaceTextureAvailable) and hears of the frames posted to it since
     * the last pass (onSurfaceTextureUpdated); each SurfaceView shown gets its surface, and one
     * that left its window loses it.
     */
    public static void frame(View root) {
        List<View> gone = new ArrayList<>();
        synchronized (given) {
            for (View v : given.keySet()) if (!v.isAttachedToWindow()) gone.add(v);
            given.keySet().removeAll(gone);
        }
        for (View v : gone) {
            if (v instanceof SurfaceView) ((Surfaces) Shadow.extract(v)).destroy();
        }
        visit(root);
    }

    private static void visit(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextureView) {
            TextureView view = (TextureView) v;
            TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
            if (listener == null || view.getWidth() == 0 || view.getHeight() == 0) return;
            SurfaceTexture texture;
            synchronized (given) {
                texture = given.get(view);
            }
            if (texture == null) {
                texture = new SurfaceTexture(false);
                texture.setDefaultBufferSize(view.getWidth(), view.getHeight());
                view.setSurfaceTexture(texture);
                synchronized (given) {
                    given.put(view, texture);
                }
                listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
            } else if (posted.remove(texture)) {
                listener.onSurfaceTextureUpdated(texture);
            }
            return;
        }
        if (v instanceof SurfaceView) {
            if (v.getWidth() > 0 && v.getHeight() > 0) ((Surfaces) Shadow.extract(v)).serve();
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) visit(g.getChildAt(i));
        }
    }

    /** A SurfaceView's holder with the display's Surface, and what the view shows: the last frame posted to it. */
    @Implements(SurfaceView.class)
    public static class Surfaces extends ShadowSurfaceView {
        @RealObject private SurfaceView realView;
        private final Holder holder = new Holder();

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        /** Gives the view its surface, or tells its holder's callbacks of a new size. */
        private void serve() {
            int width = realView.getWidth(), height = realView.getHeight();
            if (holder.surface == null) {
                SurfaceTexture texture = new SurfaceTexture(false);
                texture.setDefaultBufferSize(width, height);
                synchronized (given) {
                    given.put(realView, texture);
                }
                holder.surface = new Surface(texture);
                holder.frame.set(0, 0, width, height);
                for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
            } else if (holder.frame.width() == width && holder.frame.height() == height) {
                return;
            }
            holder.frame.set(0, 0, width, height);
            for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) {
                c.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
            }
        }

        private void destroy() {
            if (holder.surface == null) return;
            for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceDestroyed(holder);
            holder.surface.release();
            holder.surface = null;
        }

        @Implementation
        protected void dispatchDraw(Canvas canvas) {
            SurfaceTexture texture;
            synchronized (given) {
                texture = given.get(realView);
            }
            Bitmap frame = texture == null ? null : frames.get(texture);
            if (frame != null) {
                canvas.drawBitmap(frame, null, new Rect(0, 0, realView.getWidth(), realView.getHeight()), null);
            }
        }

        private static class Holder extends FakeSurfaceHolder {
            private volatile Surface surface;
            private final Rect frame = new Rect();

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public Rect getSurfaceFrame() {
                return frame;
            }
        }
    }

    /** What a TextureView shows, and its picture (getBitmap): the last frame posted to its texture. */
    @Implements(TextureView.class)
    public static class Texture extends ShadowTextureView {
        @RealObject private TextureView realTexture;

        @Implementation
        @Override
        protected void draw(Canvas canvas) {
            drawFrame(canvas, realTexture.getWidth(), realTexture.getHeight());
        }

        /**
         * Drawn straight into the window's picture, as the hardware renderer draws its layer: not
         * through a software layer, whose opaque bitmap would blank what lies under a view with no
         * frame yet.
         */
        @Implementation
        protected int getLayerType() {
            return android.view.View.LAYER_TYPE_NONE;
        }

        @Implementation
        protected Bitmap getBitmap(Bitmap bitmap) {
            if (bitmap != null) drawFrame(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
            return bitmap;
        }

        private void drawFrame(Canvas canvas, int width, int height) {
            SurfaceTexture texture = realTexture.getSurfaceTexture();
            Bitmap frame = texture == null ? null : frames.get(texture);
            if (frame != null) canvas.drawBitmap(frame, null, new Rect(0, 0, width, height), null);
        }
    }
}
