// Stand-in for Agora's AgoraMetadata: one metadata item from a remote user.
package io.agora.rtc2.video;

public class AgoraMetadata {
    public int uid;
    public long timeStampMs;
    public byte[] data;
}
