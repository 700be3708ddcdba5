package app.render;

/**
 * Drawing callbacks run on a GL thread that owns an EGL context (EglSurfaceView on screen,
 * MuxerEncoder's render thread for export): created once per context, resized, then one call per
 * frame.
 */
public interface Renderer {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onDrawFrame();
}
