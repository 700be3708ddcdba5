/*
 * Streams 16-bit mono PCM through one shared Android AudioTrack. Callers get the shared object
 * from getInstance, call startPlayback with a sample rate to build and start the track, push bytes
 * with write, and call release to stop and free it. The track and the initialized flag are shared
 * state guarded by the instance lock. startPlayback does nothing while initialized is true, so a
 * new sample rate takes effect only after release.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioTrackPlayer {

    /**
     * Created lazily by getInstance; the second null check inside the class lock stops two racing
     * threads from each creating an object.
     */
    public static AudioTrackPlayer instance;
    public AudioTrack track;
    public boolean initialized;

    public static AudioTrackPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioTrackPlayer.class) {
                if (instance == null) {
                    instance = new AudioTrackPlayer();
                }
            }
        }
        return instance;
    }

    public synchronized void startPlayback(int samplesPerSec) {
        if (!initialized) {
            // The minimum buffer size for this rate, mono and 16-bit, becomes the whole stream
            // buffer of the track.
            int minSize = AudioTrack.getMinBufferSize(samplesPerSec, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            // A track left from an earlier start that never reached playing is released before it
            // is replaced.
            if (null != track) {
                track.release();
            }
            track = new AudioTrack(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build(),
                    new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(samplesPerSec)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    minSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE
            );
            track.setVolume(1.0F);
            if (null != track) {
                // If construction failed, the track stays uninitialized and initialized stays
                // false, so later write calls throw.
                if (track.getState() != AudioTrack.STATE_UNINITIALIZED) {
                    try {
                        if (AudioTrack.PLAYSTATE_PLAYING != track.getPlayState()) {
                            track.play();
                            // initialized turns true only when play is called here; a track
                            // already reported as playing leaves the flag false.
                            initialized = true;
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        initialized = false;
                    }
                }
            }
        }
    }

    public synchronized void release() {
        if (null != track) {
            try {
                track.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } finally {
                track.release();
                track = null;
            }
        }
        initialized = false;
    }

    public synchronized void write(byte[] buffer, int offset, int length) throws Exception {
        if (null == track) {
            throw new Exception("AudioTrack is null");
        }
        // write needs a successful startPlayback first; a null track and a not-started track fail
        // with different exceptions.
        if (!initialized) {
            throw new IllegalStateException("AudioTrack is nor init.");
        }
        if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            return;
        }
        // Bytes are dropped rather than queued unless the track is playing; a paused or stopped
        // track silently discards them.
        if (AudioTrack.PLAYSTATE_PLAYING == track.getPlayState()) {
            track.write(buffer, offset, length);
        }
    }
}
