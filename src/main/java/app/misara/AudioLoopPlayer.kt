package app.misara

import android.media.MediaPlayer

/**
 * One MediaPlayer per instance; after release() the same instance cannot be loaded again.
 */
class AudioLoopPlayer {
    private val player = MediaPlayer()

    fun load(
        path: String
    ) {
        "init[$path]"
        player.apply {
            setDataSource(path)
            prepareAsync()
            isLooping = true
        }
    }

    fun start() {
        player.start()
    }

    fun pause() {
        player.pause()
    }

    fun release() {
        // A stop() in the wrong state throws; the exception is swallowed and release() still runs.
        try {
            player.stop()
        } catch (e: Exception) {
            "释放音频播放器异常[$e]"
        } finally {
            player.release()
        }
    }
}
