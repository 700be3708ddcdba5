/*
 * Runs a Renderer on a dedicated thread tied to the surface lifecycle. surfaceCreated starts a
 * GlThread, and surfaceDestroyed, suspendPlayback and destroy stop it and wait for it to end.
 * UI-thread calls talk to the running thread only through volatile flags and a shared lock: they
 * set needsCreate or needsSize, then wake it, and the thread consumes the flags before its next
 * frame. The setRenderer call must come before the surface exists, or nothing starts until a later
 * resumePlayback or surfaceCreated. Every restart builds a new EglHelper, so the renderer receives
 * onSurfaceCreated again.
 */
package com.bridarex.clips.openGL.egl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import javax.microedition.khronos.egl.EGLContext;

import app.render.Renderer;
import egl.EglHelper;

/**
 * SurfaceView drawn by a Renderer on its own GL thread. The thread runs while the surface exists
 * and the view is not suspended; its EGL context can be shared (export draws with the same
 * textures). Render mode 0 draws when requested, 1 every 16 ms.
 */
public class EglSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private Renderer renderer;
    /**
     * Read by the GL thread inside the lock, and any value other than 1 behaves as 0.
     */
    private int renderMode = 0;
    private Surface surface;
    private int width;
    private int height;
    /**
     * Keeps a surfaceCreated that arrives while the page is suspended from starting the thread.
     */
    private boolean suspended;
    private GlThread glThread;

    public EglSurfaceView(Context context) {
        this(context, null);
    }

    public EglSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EglSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public EGLContext getEglContext() {
        GlThread thread = glThread;
        return thread == null ? null : thread.eglHelper.getEglContext();
    }

    /** Draws one frame soon (mode 0 waits for this). */
    public void requestRender() {
        GlThread thread = glThread;
        if (thread != null) {
            thread.wake();
        }
    }

    /** The renderer is created and sized again on the next frame (after its content changed). */
    public void recreateRender() {
        GlThread thread = glThread;
        if (thread != null) {
            // The flags are set before wake so the woken pass sees them, and a create is always
            // followed by a resize.
            thread.needsCreate = true;
            thread.needsSize = true;
            thread.wake();
        }
    }

    /** Restarts drawing after suspendPlayback. */
    public void resumePlayback() {
        suspended = false;
        startThread();
    }

    /** Stops drawing and drops the EGL context (page in the background). */
    public void suspendPlayback() {
        suspended = true;
        stopThread();
    }

    public void destroy() {
        suspended = true;
        stopThread();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder.getSurface();
        startThread();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stored before needsSize is raised, so the GL thread reads the new size when it calls
        // onSurfaceChanged.
        this.width = width;
        this.height = height;
        GlThread thread = glThread;
        if (thread != null) {
            thread.needsSize = true;
            thread.wake();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The join runs before the surface is dropped, so destroyEgl has finished before the
        // callback returns.
        stopThread();
        surface = null;
    }

    private void startThread() {
        // Allows at most one thread, and does nothing until a surface and a renderer are both
        // present.
        if (glThread != null || suspended || surface == null || renderer == null) {
            return;
        }
        glThread = new GlThread(surface);
        glThread.start();
    }

    private void stopThread() {
        GlThread thread = glThread;
        // The field is cleared first so later requestRender or surfaceChanged calls skip the
        // ending thread.
        glThread = null;
        if (thread != null) {
            thread.finish();
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Keeps the interrupt status, but the join is abandoned and the old thread may
                // still be running.
                Thread.currentThread().interrupt();
            }
        }
    }

    private class GlThread extends Thread {
        private final Surface target;
        private final EglHelper eglHelper = new EglHelper();
        private final Object lock = new Object();
        private volatile boolean stopped;
        private volatile boolean needsCreate = true;
        private volatile boolean needsSize = true;
        /**
         * Starts as true, so the first wait passes at once and two frames are drawn before the
         * loop first blocks.
         */
        private boolean requested = true;

        GlThread(Surface target) {
            this.target = target;
        }

        void wake() {
            synchronized (lock) {
                requested = true;
                lock.notifyAll();
            }
        }

        void finish() {
            stopped = true;
            wake();
        }

        @Override
        public void run() {
            try {
                eglHelper.initEgl(target, null);
                while (!stopped) {
                    if (needsCreate) {
                        needsCreate = false;
                        renderer.onSurfaceCreated();
                    }
                    if (needsSize) {
                        needsSize = false;
                        renderer.onSurfaceChanged(width, height);
                    }
                    renderer.onDrawFrame();
                    eglHelper.swapBuffers();
                    synchronized (lock) {
                        if (renderMode == 1) {
                            // Returns after 16 ms, or sooner if woken, which gives roughly 60
                            // frames a second.
                            lock.wait(16);
                        } else {
                            // Loops to absorb spurious wakeups, and finish sets stopped so the
                            // wait ends.
                            while (!requested && !stopped) {
                                lock.wait();
                            }
                        }
                        // Several wakes during one frame merge into a single extra frame.
                        requested = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            eglHelper.destroyEgl();
        }
    }
}
