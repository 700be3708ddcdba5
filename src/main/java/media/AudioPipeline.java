/*
 * One synchronized singleton owns the AAC encoder. setConfig switches formats and releases the old
 * encoder. process builds the encoder on first use, queues as much PCM as one input buffer holds,
 * then drains every ready output buffer. Codec-config buffers never reach the consumer, and any
 * exception releases the encoder so the next call rebuilds it.
 */
package media;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.function.Consumer;

/**
 * Encodes PCM to AAC for recordings: process() feeds one PCM buffer to the encoder and hands each
 * encoded buffer that comes out to the consumer. The encoder is made from the format given to
 * setConfig; when no encoder can be made the PCM is dropped.
 */
public class AudioPipeline {
    private static AudioPipeline instance;

    private MediaFormat config;
    private MediaCodec encoder;
    private long ptsUs;

    public static synchronized AudioPipeline getInstance() {
        if (instance == null) {
            instance = new AudioPipeline();
        }
        return instance;
    }

    public synchronized void setConfig(MediaFormat config) {
        // With the same format object, the running encoder and its timestamps are kept.
        if (this.config == config) return;
        release();
        this.config = config;
    }

    public synchronized void process(byte[] pcm, Consumer<AudioSample> onSample) {
        if (config == null) return;
        try {
            if (encoder == null) {
                encoder = MediaCodec.createEncoderByType(config.getString(MediaFormat.KEY_MIME));
                encoder.configure(config, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
            }
            // Waits up to 10 ms; with no free input buffer this PCM is dropped, but ready output
            // is still drained.
            int in = encoder.dequeueInputBuffer(10000);
            if (in >= 0) {
                ByteBuffer buffer = encoder.getInputBuffer(in);
                buffer.clear();
                int n = Math.min(pcm.length, buffer.remaining());
                buffer.put(pcm, 0, n);
                // The buffer is stamped with the running total before it is counted: 2048 bytes at
                // 16000 Hz is 1024 samples, adding 1024 * 1000000 / 16000 = 64000 us.
                encoder.queueInputBuffer(in, 0, n, ptsUs, 0);
                // 16-bit mono: two bytes a sample.
                ptsUs += n / 2 * 1000000L / config.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int out;
            while ((out = encoder.dequeueOutputBuffer(info, 0)) >= 0) {
                ByteBuffer buffer = encoder.getOutputBuffer(out);
                byte[] data = new byte[info.size];
                buffer.position(info.offset);
                buffer.get(data);
                encoder.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    // Offset is 0 because data holds just the copied bytes. A separate BufferInfo
                    // keeps the sample's values after the next dequeue overwrites info.
                    MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
                    copy.set(0, data.length, info.presentationTimeUs, info.flags);
                    onSample.accept(new AudioSample(data, copy));
                }
            }
        } catch (Exception e) {
            release();
        }
    }

    private void release() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (Exception ignored) {
            }
            try {
                encoder.release();
            } catch (Exception ignored) {
            }
            encoder = null;
        }
        ptsUs = 0;
    }
}
