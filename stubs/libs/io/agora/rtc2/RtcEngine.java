// Stand-in for Agora's RtcEngine (native, not available here): create() gives the stand-in
// engine (StandInRtcEngine); the abstract members are those the app calls.
package io.agora.rtc2;

import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public abstract class RtcEngine {
    private static RtcEngine instance;

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("invalid RtcEngineConfig");
        }
        if (instance == null) instance = new StandInRtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) ((StandInRtcEngine) instance).shutdown();
        instance = null;
    }

    /**
     * This returns a fixed string, while Agora's returns the version of its loaded native SDK.
     */
    public static String getSdkVersion() {
        return "4.5.0-standin";
    }

    /**
     * Only these abstract methods are declared here, and Agora's RtcEngine has many more.
     */
    public abstract int setParameters(String parameters);

    public abstract int setLocalAccessPoint(LocalAccessPointConfiguration config);

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean speakerphone);

    public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

    public abstract int enableVideo();

    public abstract int registerVideoFrameObserver(IVideoFrameObserver observer);

    public abstract int registerMediaMetadataObserver(IMetadataObserver observer, int type);

    public abstract AgoraMediaRecorder createMediaRecorder(RecorderStreamInfo info);

    public abstract int destroyMediaRecorder(AgoraMediaRecorder recorder);
}
