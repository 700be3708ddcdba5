// Stand-in for Agora's RecorderStreamInfo: which user's stream in which channel to record.
package io.agora.rtc2;

public class RecorderStreamInfo {
    public String channelId;
    public int uid;
    public int type;

    public RecorderStreamInfo(String channelId, int uid, int type) {
        this.channelId = channelId;
        this.uid = uid;
        this.type = type;
    }
}
