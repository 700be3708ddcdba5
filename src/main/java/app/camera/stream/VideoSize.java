package app.camera.stream;

/**
 * Parent of CameraClient (its members are CameraClient's own; nothing here is called).
 */
public class VideoSize {
}
