/*
 * Writes encoded video and audio samples into one MP4 file. Callers add tracks, then call start(),
 * then write samples; a write before start() or for a track never added is skipped. If the
 * MediaMuxer constructor throws, muxer stays null and every method does nothing.
 */
package be;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MP4 muxer of one recording: one video and one audio track; samples written before start() or
 * after a failure are dropped.
 */
public class MediaMuxerWrapper {
    private MediaMuxer muxer;
    /**
     * -1 means no track yet; addTrack returns an index of 0 or more.
     */
    private int videoTrack = -1;
    private int audioTrack = -1;
    private boolean started;

    public MediaMuxerWrapper(String path) {
        try {
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addVideoTrack(MediaFormat format) {
        if (muxer != null) videoTrack = muxer.addTrack(format);
    }

    public void addAudioTrack(MediaFormat format) {
        if (muxer != null) audioTrack = muxer.addTrack(format);
    }

    public void start() {
        if (muxer != null) {
            // MediaMuxer takes no new tracks after start, so both tracks must be added first.
            muxer.start();
            started = true;
        }
    }

    /**
     * Synchronized so video and audio writers calling from separate threads reach the muxer one at
     * a time.
     */
    public synchronized void writeVideoSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (started && videoTrack >= 0) muxer.writeSampleData(videoTrack, buffer, info);
    }

    public synchronized void writeAudioSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (started && audioTrack >= 0) muxer.writeSampleData(audioTrack, buffer, info);
    }
}
