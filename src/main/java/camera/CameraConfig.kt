package camera

/** Process-wide camera settings; the painting-frame screen sets the capturer configuration when it pauses. */
object CameraConfig {
    @JvmField
    var mCameraCapturerConfiguration: Int = 0
}
