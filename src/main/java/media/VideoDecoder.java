package media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Live H.264 decoder: init() configures a MediaCodec for the format onto the surface, decode()
 * queues one Annex B frame and renders whatever frames are ready. getInstance() is the shared
 * decoder that the decode threads release when they stop.
 */
public class VideoDecoder {
    private static VideoDecoder instance;

    private MediaCodec codec;
    private boolean initialized;
    private long ptsUs;

    public static synchronized VideoDecoder getInstance() {
        if (instance == null) {
            instance = new VideoDecoder();
        }
        return instance;
    }

    /** Returns whether the codec is ready; lowLatency frames are rendered as soon as they come out. */
    public synchronized boolean init(MediaFormat format, Surface surface, boolean lowLatency) {
        release();
        try {
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, surface, null, 0);
            codec.start();
            initialized = true;
        } catch (Exception e) {
            if (codec != null) {
                codec.release();
            }
            codec = null;
            initialized = false;
        }
        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized void decode(byte[] frame) {
        if (!initialized) return;
        try {
            int in = codec.dequeueInputBuffer(10000);
            if (in >= 0) {
                ByteBuffer buffer = codec.getInputBuffer(in);
                buffer.clear();
                buffer.put(frame, 0, Math.min(frame.length, buffer.remaining()));
                codec.queueInputBuffer(in, 0, buffer.position(), ptsUs, 0);
                ptsUs += 40000;
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int out;
            while ((out = codec.dequeueOutputBuffer(info, 0)) >= 0) {
                codec.releaseOutputBuffer(out, true);
            }
        } catch (Exception e) {
            release();
        }
    }

    public synchronized void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
            }
            try {
                codec.release();
            } catch (Exception ignored) {
            }
        }
        codec = null;
        initialized = false;
        ptsUs = 0;
    }
}
