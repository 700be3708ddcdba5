/*
 * Plays a media file with MediaPlayer, optionally rendering video into a SurfaceTexture, and
 * forwards player events to one PlayEventListener. playFrom replaces any current player and
 * prepares the new one asynchronously; onPrepared then seeks to the stored start position, starts
 * playback and reports the video size and duration. Pause, seek, resume and the position queries
 * act on the current player and do nothing or return -1 once it is null. Each player created
 * registers this object for prepared, error and completion callbacks.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;

import media.PlayEventListener;

public class TextureVideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {

    public final String tag = TextureVideoPlayer.class.getSimpleName();

    public PlayEventListener listener;

    public MediaPlayer player;

    /**
     * Milliseconds to seek to once preparation finishes; set by playFrom, zero through play.
     */
    public int startPosition;

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public long getPosition() {
        if (player == null) {
            return -1;
        }
        return player.getCurrentPosition();
    }

    public long getDuration() {
        if (player == null) {
            return -1;
        }
        return player.getDuration();
    }

    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        if (listener != null) {
            listener.onPause();
        }
    }

    public void play(String path, SurfaceTexture texture) {
        playFrom(path, texture, 0);
    }

    public void playFrom(String path, SurfaceTexture texture, int startTime) {
        // An empty path only frees the current player; the listener hears nothing.
        if (TextUtils.isEmpty(path)) {
            releasePlayer();
            return;
        }
        startPosition = startTime;
        // The old player is stopped, which reports onPause to the listener, and then released
        // before a new one is built.
        stopPlayer();
        releasePlayer();
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setDataSource(path);
            if (texture != null) {
                // The wrapper Surface is released once it has been passed to the player.
                Surface surface = new Surface(texture);
                player.setSurface(surface);
                surface.release();
            }
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
            if (listener != null) {
                listener.onError(new IllegalStateException(e));
            }
        }
    }

    public void releasePlayer() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    public void seek(int time) {
        if (player == null) {
            return;
        }
        // Times at or past the duration are ignored; an accepted seek also starts playback if it
        // was paused.
        if (time >= getDuration()) {
            return;
        }
        player.seekTo(time);
        player.start();
    }

    public void stopPlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        if (listener != null) {
            listener.onError(new IllegalStateException("what:" + what + " extra:" + extra));
        }
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // A callback arriving after releasePlayer has cleared the field is ignored.
        if (this.player == null) {
            return;
        }
        player.seekTo(startPosition);
        player.start();
        VideoSize size = new VideoSize(this.player.getVideoWidth(), this.player.getVideoHeight());
        if (listener != null) {
            listener.onPrepared(size, this.player.getDuration());
        }
    }

    public void setOnPlayListener(PlayEventListener listener) {
        this.listener = listener;
    }
}
