// Stand-in for Agora's engine event handler: the events the stand-in engine raises, as no-ops,
// and the statistics holders the app reads.
package io.agora.rtc2;

/**
 * Agora's handler has many more callbacks than these, though each one is empty by default there as
 * well.
 */
public abstract class IRtcEngineEventHandler {
    public void onError(int err) {
    }

    public void onEncryptionError(int type) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onStreamMessage(int uid, int streamId, byte[] data) {
    }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
    }

    public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onRequestToken() {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onRdtStateChanged(int uid, int state) {
    }

    public void onRdtMessage(int uid, int type, byte[] data) {
    }

    /**
     * Each stats holder here keeps only a few of the fields that Agora's class of the same name
     * has.
     */
    public static class LocalVideoStats {
        public int encodedFrameWidth;
        public int encodedFrameHeight;
        public int encoderOutputFrameRate;
        public int sentBitrate;
    }

    public static class LocalAudioStats {
        public int sentBitrate;
    }

    public static class RemoteVideoStats {
        public int width;
        public int height;
        public int rendererOutputFrameRate;
        public int receivedBitrate;
        public int packetLossRate;
    }

    public static class RemoteAudioStats {
        public int receivedBitrate;
        public int audioLossRate;
        public int quality;
    }

    public static class RtcStats {
        public int lastmileDelay;
        public double cpuAppUsage;
        public double cpuTotalUsage;
        public int txPacketLossRate;
    }
}
