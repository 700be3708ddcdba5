package media;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

/**
 * Formats shared by the live decoders and the recording muxers: the current H.264 video format
 * and the AAC format that recorded audio is encoded to.
 */
public class DisplayConfig {
    public static MediaFormat videoFormat = createVideoFormat(1920, 1080, false);
    public static MediaFormat audioConfig = createAudioFormat(16000);

    /** An H.264 format of the given size; lowLatency asks the decoder to hand out each frame at once. */
    public static MediaFormat createVideoFormat(int width, int height, boolean lowLatency) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, width * height);
        if (lowLatency) {
            format.setInteger(MediaFormat.KEY_LOW_LATENCY, 1);
        }
        return format;
    }

    private static MediaFormat createAudioFormat(int sampleRate) {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 32000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 2048);
        return format;
    }
}
