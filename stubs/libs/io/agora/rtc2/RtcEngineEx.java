// Stand-in for Agora's RtcEngineEx: the per-connection calls the app makes.
package io.agora.rtc2;

import io.agora.rtc2.internal.EncryptionConfig;
import io.agora.rtc2.video.VideoCanvas;

/**
 * Only these per-connection calls are declared here, and Agora's RtcEngineEx has many more.
 */
public abstract class RtcEngineEx extends RtcEngine {
    public abstract int enableEncryptionEx(boolean enabled, EncryptionConfig config, RtcConnection connection);

    public abstract int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
                                      IRtcEngineEventHandler handler);

    public abstract int leaveChannelEx(RtcConnection connection);

    public abstract int updateChannelMediaOptionsEx(ChannelMediaOptions options, RtcConnection connection);

    public abstract int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection);

    public abstract int adjustUserPlaybackSignalVolumeEx(int uid, int volume, RtcConnection connection);

    public abstract int muteRemoteAudioStreamEx(int uid, boolean muted, RtcConnection connection);

    public abstract int muteRemoteVideoStreamEx(int uid, boolean muted, RtcConnection connection);

    public abstract int takeSnapshotEx(RtcConnection connection, int uid, String filePath);

    public abstract int createDataStreamEx(DataStreamConfig config, RtcConnection connection);

    public abstract int sendStreamMessageEx(int streamId, byte[] message, RtcConnection connection);

    public abstract int sendRdtMessageEx(int type, int uid, byte[] message, RtcConnection connection);
}
