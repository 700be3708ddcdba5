package com.landador.agora.data;

import io.agora.rtc2.LocalAccessPointConfiguration;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Engine settings RtcManager applies when it creates the RTC engine: the video the phone would
 * send (640x360, 15 fps, orientation following the device) and the access point (an empty
 * configuration: Agora's public network, no private cloud). Frame rate and orientation are held
 * as the names of their Agora enum values.
 */
public class GlobalSettings {
    private final int videoEncodingWidth = 640;
    private final int videoEncodingHeight = 360;
    private final String videoEncodingFrameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.name();
    private final String videoEncodingOrientation = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.name();
    private final LocalAccessPointConfiguration privateCloudConfig = new LocalAccessPointConfiguration();

    public VideoEncoderConfiguration.VideoDimensions getVideoEncodingDimensionObject() {
        return new VideoEncoderConfiguration.VideoDimensions(videoEncodingWidth, videoEncodingHeight);
    }

    public String getVideoEncodingFrameRate() {
        return videoEncodingFrameRate;
    }

    public String getVideoEncodingOrientation() {
        return videoEncodingOrientation;
    }

    public LocalAccessPointConfiguration getPrivateCloudConfig() {
        return privateCloudConfig;
    }
}
