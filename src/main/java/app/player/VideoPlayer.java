/*
 * Plays a media file with MediaPlayer from a base offset, sets no display surface, and forwards
 * events to one PlayEventListener. Start and seek positions are relative to baseTime: a start of
 * 2000 with offset 5000 seeks to 7000 ms once onPrepared runs. playFrom tears down any current
 * player through stopPlayer, which also releases it, then prepares a new one asynchronously.
 */
package app.player;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

import media.PlayEventListener;

public class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {

    public final String tag = VideoPlayer.class.getSimpleName();

    public PlayEventListener listener;

    public MediaPlayer player;

    /**
     * baseTime is added to every seek target; startPosition is the relative point used when
     * preparation completes.
     */
    public int baseTime, startPosition;

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
    }

    public void play(String path, int offset) {
        playFrom(path, offset, 0);
    }

    public void playFrom(String path, int offset, int startTime) {
        if (TextUtils.isEmpty(path)) {
            releasePlayer();
            return;
        }
        baseTime = offset;
        startPosition = startTime;
        // stopPlayer here also releases the old player and clears the field, so no separate
        // release is needed before building the new one.
        stopPlayer();
        try {
            player = new MediaPlayer();
            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setDataSource(path);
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
        // Times at or past the full duration are ignored; accepted times seek to baseTime plus
        // time and start playback.
        if (time >= player.getDuration()) {
            return;
        }
        player.seekTo(baseTime + time);
        player.start();
    }

    /**
     * Stops, releases and forgets the player, then reports onPause; after this, resume and seek do
     * nothing until playFrom runs again.
     */
    public void stopPlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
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
        // A callback arriving after the player field was cleared is ignored.
        if (this.player == null) {
            return;
        }
        player.seekTo(baseTime + startPosition);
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
