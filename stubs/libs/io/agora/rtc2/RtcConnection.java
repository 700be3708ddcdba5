// Stand-in for Agora's RtcConnection: a channel and the local uid in it.
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;
}
