// Stand-in for Agora's media recorder callback.
package io.agora.rtc2;

public interface IMediaRecorderCallback {
    void onRecorderStateChanged(String channelId, int uid, int state, int reason);

    void onRecorderInfoUpdated(String channelId, int uid, RecorderInfo info);
}
