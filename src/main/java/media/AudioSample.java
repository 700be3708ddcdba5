package media;

import android.media.MediaCodec;

/** One encoded audio buffer with its codec buffer info, as the recording muxers write it. */
public class AudioSample {
    public final byte[] aData;
    public final MediaCodec.BufferInfo info;

    public AudioSample(byte[] aData, MediaCodec.BufferInfo info) {
        this.aData = aData;
        this.info = info;
    }
}
