// Stand-in for Agora's media metadata observer (4.5-era signature).
package io.agora.rtc2;

import io.agora.rtc2.video.AgoraMetadata;

public interface IMetadataObserver {
    int VIDEO_METADATA = 0;

    int getMaxMetadataSize();

    byte[] onReadyToSendMetadata(long timeStampMs, int sourceType);

    void onMetadataReceived(AgoraMetadata metadata);
}
