package com.bridarex.clips.base;

import javax.microedition.khronos.egl.EGLContext;

/**
 * State the clip editor's pages share: the editing view's EGL context, kept while the editor page
 * lives so that the export page can draw with the same textures.
 */
public class ClipsApplication {
    private static EGLContext eglContext;

    public static void saveEglContext(EGLContext context) {
        eglContext = context;
    }

    /** The saved EGL context (null when none was saved). */
    public static EGLContext getAppContext() {
        return eglContext;
    }

    public static void clearEglContext() {
        eglContext = null;
    }
}
