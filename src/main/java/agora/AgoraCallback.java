package agora;

/**
 * Answer of NetworkApi's Agora requests: the (decrypted) RTC token, the channel, the device's and
 * the user's RTC uids and the hashed device id; a failed request answers "", "", -1, -1, "".
 */
public interface AgoraCallback {
    void onAgoraInfo(String token, String channelName, int deviceRtcUid, int userRtcUid, String t);
}
