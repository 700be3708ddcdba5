package com.bridarex.haimababiai;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The phone's media recorder for the start (StartApp) only, not for tests: while it records, it
 * writes what the phone's microphone hears (AudioRecord, the start's microphone) into its output
 * file at the sampling rate and channels asked for. No Opus/OGG encoder is served, so the samples
 * are written in the plainest form, as WAV (RIFF, 16-bit PCM), whatever output format and encoder
 * were asked for (an ".ogg" file then holds WAV). Robolectric's own recorder writes no file.
 */
@Implements(MediaRecorder.class)
public class StartRecorder extends ShadowMediaRecorder {
    private Thread recording;
    private volatile boolean stopped;

    @Implementation
    @Override
    protected void start() {
        super.start();
        int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
        int channels = getAudioChannels() > 1 ? 2 : 1;
        String path = getOutputPath();
        stopped = false;
        recording = new Thread(() -> record(path, rate, channels), "StartRecorder");
        recording.start();
    }

    @Implementation
    @Override
    protected void stop() {
        stopped = true;
        if (recording != null) {
            try {
                recording.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            recording = null;
        }
        super.stop();
    }

    /** Reads the microphone into the file until stopped, then writes the WAV header's sizes. */
    private void record(String path, int rate, int channels) {
        AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, rate,
                channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, rate / 50 * 2 * channels);
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            out.setLength(0);
            out.write(header(0, rate, channels));
            mic.startRecording();
            byte[] buffer = new byte[rate / 50 * 2 * channels];
            int size = 0;
            while (!stopped) {
                int n = mic.read(buffer, 0, buffer.length);
                if (n <= 0) break;
                out.write(buffer, 0, n);
                size += n;
            }
            out.seek(0);
            out.write(header(size, rate, channels));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            mic.stop();
            mic.release();
        }
    }

    private static byte[] header(int size, int rate, int channels) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
                .putInt(rate * 2 * channels).putShort((short) (2 * channels)).putShort((short) 16);
        b.put("data".getBytes()).putInt(size);
        return b.array();
    }
}
