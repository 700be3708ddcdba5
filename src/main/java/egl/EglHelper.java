/*
 * Sets up EGL on the calling thread: initEgl takes the default display, picks one RGBA8888 config
 * with an 8-bit depth buffer that can render OpenGL ES 2, creates a context that shares objects
 * with the given parent, and makes it current on a window surface. swapBuffers presents each drawn
 * frame through the stored display and surface, and destroyEgl unbinds and frees them. initEgl has
 * to run first, on the thread that draws. getEglContext hands this context to another helper as
 * its shared parent.
 */
package egl;

import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Makes an OpenGL ES 2 context current on the calling thread, drawing into a window surface and
 * sharing textures with an optional parent context.
 */
public class EglHelper {
    /**
     * Attribute key for the client API version; it is paired with 2 when the context is created.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;

    private EGL10 egl;
    private EGLDisplay display;
    private EGLContext context;
    private EGLSurface surface;

    public void initEgl(Surface window, EGLContext shared) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed");
        }
        if (!egl.eglInitialize(display, new int[2])) {
            throw new RuntimeException("eglInitialize failed");
        }
        int[] attributes = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config; a zero count means none matched, and configs[0]
        // would then be null.
        if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
            throw new RuntimeException("eglChooseConfig failed");
        }
        int[] contextAttributes = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        context = egl.eglCreateContext(display, configs[0], shared != null ? shared : EGL10.EGL_NO_CONTEXT, contextAttributes);
        surface = egl.eglCreateWindowSurface(display, configs[0], window, null);
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
    }

    public boolean swapBuffers() {
        return egl != null && egl.eglSwapBuffers(display, surface);
    }

    public EGLContext getEglContext() {
        return context;
    }

    public void destroyEgl() {
        if (egl == null) {
            return;
        }
        // Unbinds the context and surface first, so neither is current when it is destroyed.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        if (surface != null) {
            egl.eglDestroySurface(display, surface);
        }
        if (context != null) {
            egl.eglDestroyContext(display, context);
        }
        egl.eglTerminate(display);
        surface = null;
        context = null;
        display = null;
        egl = null;
    }
}
