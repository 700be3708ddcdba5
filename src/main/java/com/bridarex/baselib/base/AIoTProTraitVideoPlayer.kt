/*
 * A portrait video player view that plays a network stream through IjkMediaPlayer on a SurfaceView
 * and can play a local file through Android's MediaPlayer alongside it. playVideo releases any
 * previous players, resets the UI, builds and configures a new IjkMediaPlayer and calls
 * startPreparing, whose prepared listener starts the stream, the poll job and the local player.
 * The flags playing, resetPending, progressRunning and playbackFinished are shared by the start,
 * pause and stop methods and by the listeners; together they decide whether a press of play
 * resumes the player or re-prepares it. A coroutine polls the stream position every 100 and feeds
 * updateTimeViews. Both constructors run initViews, which must come first because the lateinit
 * views are assigned there.
 */
package com.bridarex.baselib.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ViewSlideAnimator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.IOException

import kotlin.math.min

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * The surface callbacks bind the holder to the Ijk player, and the MediaPlayer completion callback
 * is registered only on the local player.
 */
class AIoTProTraitVideoPlayer : FrameLayout, SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {
    /**
     * Assigned in both constructors before initViews and later passed to setDataSource.
     */
    private val context: Context
    protected var videoUrl: String? = null
    protected var playerRoot: View? = null
    protected var audioStatusIcon: ImageView? = null
    protected var fullscreenIcon: ImageView? = null
    protected var backIcon: ImageView? = null
    /**
     * Like the other lateinit views, assigned in initViews; reading it earlier throws.
     */
    lateinit var bottomLayout: LinearLayout
    var ijkMediaPlayer: IjkMediaPlayer? = null
    protected var surfaceView: SurfaceView? = null
    private lateinit var progressBar: SeekBar
    protected var totalTime: TextView? = null
    protected var currentTime: TextView? = null
    private var playStatusIcon: ImageView? = null
    private var loadBackground: ImageView? = null
    private var topLayout: ConstraintLayout? = null
    private var bottomRight: LinearLayout? = null
    lateinit var videoStatusView: ImageView
    /**
     * Local file path. When it is null or empty, startLocalPlayback, pauseLocalPlayer and
     * stopLocalPlayer do nothing.
     */
    private var videoPath: String? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Last value of surfaceView.isShown seen by the pre-draw listener; starts false.
     */
    private var visibleOnScreen = false
    lateinit var download: ImageView
    private var title: TextView? = null

    private var isFullscreen = false
    private var progressRunning = true
    private var playing = false
    /**
     * True when the Ijk player was stopped or never got a data source, so start() alone cannot
     * resume it; startPlayback then resets and re-prepares instead.
     */
    private var resetPending = false
    private var musicVideoMode = false
    private var thumbnailUrl: String? = null
    /**
     * The current position poller. It is replaced on every start and cancelled on stop, release
     * and data-source failure.
     */
    private var progressJob: Job? = null
    var playerListener: PlayerListener? = null
    private var controlsLocked = false
    /**
     * Ends the poll loop once the stream completes; startPlayback and playVideo clear it.
     */
    private var playbackFinished = false
    private var controlsVisible = true

    /**
     * The host handles fullscreen and mute requests; the view only reports them, and setVoiceIcon
     * is how the host reflects the mute state back.
     */
    interface PlayerListener {
        fun onFullscreenToggle(fullscreen: Boolean)
        fun onVolumeMute()
    }

    /**
     * With pauseOnPrepared true, the prepared listener starts the stream and then pauses it at
     * once, leaving it ready behind the play button. Passing playLocal false means the local
     * player is prepared only if none exists yet.
     */
    fun playVideo(url: String, thumbnail: String, pauseOnPrepared: Boolean) {
        // Releasing first keeps the old player's listeners and poll job from touching the new one.
        if (ijkMediaPlayer != null) {
            releasePlayer()
        }
        playbackFinished = false
        resetPending = false
        progressBar.setProgress(0)
        currentTime?.setText(CommonUtils.formatDurationMillis(0))
        totalTime?.setText(CommonUtils.formatDurationMillis(0))
        // The prepared listener enables it again, so play cannot be pressed before the stream is
        // ready.
        playStatusIcon?.isClickable = false
        thumbnailUrl = thumbnail
        videoUrl = url
        progressRunning = true
        playStatusIcon?.setImageDrawable(loadDrawable(R.drawable.video_play_icon_new))
        ijkMediaPlayer = IjkMediaPlayer()
        setPlayerOptions()
        surfaceView?.holder?.addCallback(this)
        startPreparing(pauseOnPrepared, false)
    }

    /**
     * Run before startPreparing so the options are in place when prepareAsync runs; with
     * start-on-prepared at 0, playback begins only through the prepared listener's own start()
     * call.
     */
    fun setPlayerOptions() {
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L)
        ijkMediaPlayer?.setOption(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)
        ijkMediaPlayer?.setOption(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER, "skip_loop_filter", 48L)
        ijkMediaPlayer?.setOption(
            IjkMediaPlayer.OPT_CATEGORY_CODEC, "http-detect-range-support", 48L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "safe", 0L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L)
        ijkMediaPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L)
    }

    /**
     * The path is stored even if preparation fails, so a later startLocalPlayback tries again.
     * After a failure mediaPlayer is null, and startLocalPlayback's isPlaying == false test then
     * fails, so start is skipped.
     */
    fun prepareLocalFile(videoPath: String?) {
        this.videoPath = videoPath
        try {
            if (mediaPlayer != null) {
                releaseMediaPlayer()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setDataSource(videoPath)
            // prepare() is synchronous and runs on the caller's thread. Any failure is printed
            // and the player is released.
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }


    /**
     * Inflating with this as root attaches the layout inside this view, so the findViewById calls
     * below search it.
     */
    fun initViews(context: Context) {
        playerRoot = LayoutInflater.from(context).inflate(R.layout.visitor_protrait_video_player, this)
        surfaceView = findViewById(R.id.surface_container)
        loadBackground = findViewById(R.id.event_load_bg)
        playStatusIcon = findViewById(R.id.video_status)
        audioStatusIcon = findViewById(R.id.audio_status)
        fullscreenIcon = findViewById(R.id.fullscreen)
        progressBar = findViewById(R.id.progress)
        totalTime = findViewById(R.id.total)
        topLayout = findViewById(R.id.layout_top)
        bottomLayout = findViewById(R.id.layout_bottom)
        bottomRight = findViewById(R.id.bottom_right)
        videoStatusView = findViewById(R.id.iv_playState)
        download = findViewById(R.id.download)
        // These empty listeners consume taps on the bars and load background, so those taps never
        // reach playerRoot's toggle.
        topLayout?.setOnClickListener {  }
        bottomLayout.setOnClickListener {  }
        loadBackground?.setOnClickListener {  }
        title = findViewById(R.id.title)
        backIcon = findViewById(R.id.back)
        currentTime = findViewById(R.id.current)
        playStatusIcon?.setImageResource(R.drawable.video_stop_icon_new)
        bindListeners()
    }

    fun bindListeners() {
        fullscreenIcon?.setOnClickListener(OnClickListener { view: View? ->
            playerListener?.onFullscreenToggle(!isFullscreen)
        })

        // A tap resumes the stream and then the local player without re-preparing an existing
        // local player, or pauses both.
        playStatusIcon?.setOnClickListener(OnClickListener { view: View? ->
            if (controlsLocked) {
                return@OnClickListener
            }
            if (!playing) {
                startPlayback()
                startLocalPlayback(false)
            } else {
                pausePlayback()
            }
        })

        audioStatusIcon?.setOnClickListener(OnClickListener { view: View? ->
            playerListener?.onVolumeMute()
        })

        progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The seek bar max is the stream duration from updateTimeViews, so both players seek
            // to the same millisecond position.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                ijkMediaPlayer?.seekTo(seekBar.progress.toLong())
                mediaPlayer?.seekTo(seekBar.progress)
                currentTime?.text = CommonUtils.formatDurationMillis(seekBar.progress.toLong())
            }
        })

        backIcon?.setOnClickListener(OnClickListener { view: View? ->
            playerListener?.onFullscreenToggle(!isFullscreen)
        })

        playerRoot?.setOnClickListener(OnClickListener { view: View? ->
            // Toggle controls visibility
            setControlsVisible(!controlsVisible)
        })

        // In music mode a tap toggles playback; otherwise it toggles the bars unless controls are
        // locked.
        surfaceView?.setOnClickListener(OnClickListener { view: View? ->
            if (musicVideoMode) {
                // Music mode: click to stop/play
                setPlaying(!playing)
            } else {
                // Video mode: click to toggle controls visibility
                if (!controlsLocked) {
                    setControlsVisible(!controlsVisible)
                }
            }
        })

        // The top bar starts hidden and only slides in through setControlsVisible while
        // fullscreen.
        topLayout?.visibility = INVISIBLE
        // Runs before every draw but acts only when isShown changes, so a hidden surface pauses
        // once rather than every frame. Becoming visible again does not resume. Returning true
        // lets the draw proceed.
        surfaceView?.viewTreeObserver?.addOnPreDrawListener {
            // Pause once the surface is no longer shown
            if (visibleOnScreen != surfaceView?.isShown) {
                visibleOnScreen = surfaceView?.isShown ?: false
                if (!visibleOnScreen) {
                    pausePlayback()
                }
            }
            true
        }
    }

    /**
     * startPlayback calls this with the defaults after a reset, so the stream starts unpaused and
     * the local file is re-prepared from its beginning.
     */
    fun startPreparing(pauseOnPrepared: Boolean = false, playLocal: Boolean = true) {
        // The previous poller is cancelled before a new one is launched, so two pollers never run
        // together.
        progressJob?.cancel()
        progressJob = runJob

        // If setDataSource fails, the error is printed and playback is left stopped until the
        // next start.
        try {
            ijkMediaPlayer?.setDataSource(context, Uri.parse(videoUrl))
        } catch (e: IOException) {
            e.printStackTrace()
            progressJob?.cancel()
            // Marks the player for reset so the next startPlayback re-prepares instead of calling
            // start on a player with no source.
            resetPending = true
            playing = false
            playStatusIcon?.setImageDrawable(loadDrawable(R.drawable.video_stop_icon_new))
            videoStatusView.visibility = VISIBLE
            return
        }
        ijkMediaPlayer?.prepareAsync()
        // A 1280x720 stream gives "h,1280:720", so the surface height follows its width at that
        // aspect ratio.
        ijkMediaPlayer?.setOnVideoSizeChangedListener(
            IMediaPlayer.OnVideoSizeChangedListener { iMediaPlayer, width, height, sarNum, sarDen ->
                setSurfaceSize("h," + width + ":" + height)
            })
        // Runs once the asynchronous prepare finishes. It enables play, attaches the display and
        // starts both players, then pauses at once if asked.
        ijkMediaPlayer?.setOnPreparedListener(IMediaPlayer.OnPreparedListener { iMediaPlayer: IMediaPlayer ->
            progressJob?.start()
            playStatusIcon?.isClickable = true
            videoStatusView.visibility = GONE
            iMediaPlayer.setDisplay(surfaceView?.holder)
            iMediaPlayer.start()
            startLocalPlayback(playLocal)
            playing = true
            if (pauseOnPrepared)
                pausePlayback()
            // When the size is not known yet, the ratio becomes "h,0:0".
            setSurfaceSize("h," + (ijkMediaPlayer?.videoWidth ?: 0) + ":" + (ijkMediaPlayer?.videoHeight ?: 0))
        })
        // Passing the duration as both values leaves the labels and bar at the end. stopPlayback
        // then sets resetPending, so the next play re-prepares from the start, and the local
        // player is released.
        ijkMediaPlayer?.setOnCompletionListener(IMediaPlayer.OnCompletionListener { iMediaPlayer: IMediaPlayer ->
            playbackFinished = true
            updateTimeViews(iMediaPlayer.duration, iMediaPlayer.duration)
            stopPlayback()
            stopLocalPlayer()
        })

        ijkMediaPlayer?.setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener { iMediaPlayer: IMediaPlayer?, percent: Int -> StringBuilder().append("setOnBufferingUpdateListener:").append(percent) })
        ijkMediaPlayer?.setOnErrorListener(IMediaPlayer.OnErrorListener { iMediaPlayer: IMediaPlayer?, what: Int, extra: Int ->
            StringBuilder().append("setOnErrorListener what:").append(what).append(" extra:").append(extra)
            false
        })
    }

    /**
     * Clones the layout's current constraints, changes only the surface's ratio and applies them
     * back, so the other constraints stay as they were.
     */
    private fun setSurfaceSize(dimensionRatio: String) {
        val rootLayout = findViewById<ConstraintLayout>(R.id.videoPlayerLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootLayout)
        constraintSet.setDimensionRatio(R.id.surface_container, dimensionRatio)
        constraintSet.applyTo(rootLayout)

    }

    /**
     * With restart true the local file is prepared again even if a player exists. With false an
     * existing player is reused, and in both cases it is started only if it is not already
     * playing.
     */
    fun startLocalPlayback(restart: Boolean) {
        if (!videoPath.isNullOrEmpty()) {
            if (mediaPlayer != null) {
                if (restart) {
                    prepareLocalFile(videoPath)
                }
            } else {
                prepareLocalFile(videoPath)
            }
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        }
    }

    /**
     * progressRunning is cleared along with the cancel, so the poll loop stops. The local player
     * is released as well.
     */
    fun releasePlayer() {
        playing = false
        progressRunning = false
        progressJob?.cancel()
        ijkMediaPlayer?.stop()
        ijkMediaPlayer?.release()
        ijkMediaPlayer = null
        releaseMediaPlayer()
    }

    /**
     * Errors from stop or release are printed, not thrown.
     */
    fun releaseMediaPlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Durations in milliseconds are converted to Int for the seek bar.
     */
    fun updateTimeViews(absoluteTime: Long, totalTime: Long) {
        this.totalTime?.text = CommonUtils.formatDurationMillis(totalTime)
        val totalProgress = totalTime.toInt()
        progressBar.max = totalProgress
        currentTime?.text = CommonUtils.formatDurationMillis(absoluteTime)
        progressBar.progress = absoluteTime.toInt()
        // When both times format to the same label, the bar is set to full, even if the last poll
        // landed just short of the end.
        if (CommonUtils.formatDurationMillis(totalTime) == CommonUtils.formatDurationMillis(absoluteTime)) {
            progressBar.progress = totalProgress
        }

    }

    /**
     * The host calls this after it handles onVolumeMute.
     */
    fun setVoiceIcon(muted: Boolean) {
        if (muted) {
            audioStatusIcon?.setImageResource(R.drawable.voice_close_icon_new)
        } else {
            audioStatusIcon?.setImageResource(R.drawable.voice_play_icon_new)
        }
    }

    constructor(context: Context) : super(context) {
        this.context = context
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initViews(context)
    }


    fun showAudioControls() {
        bottomRight?.visibility = VISIBLE
        audioStatusIcon?.visibility = VISIBLE
        fullscreenIcon?.visibility = GONE
    }

    /**
     * The early return keeps a repeated call from playing the same animation again. The top bar
     * animates only in fullscreen, and each call passes 300 to ViewSlideAnimator.
     */
    fun setControlsVisible(visible: Boolean) {
        if (controlsVisible == visible) return
        controlsVisible = visible
        if (visible) {
            if (isFullscreen) {
                ViewSlideAnimator.slideOutToBottom(topLayout, 300)
            }
            ViewSlideAnimator.slideOutToTop(bottomLayout, 300)
        } else {
            if (isFullscreen) {
                ViewSlideAnimator.slideInFromBottom(topLayout, 300)
            }
            ViewSlideAnimator.slideInFromTop(bottomLayout, 300)
        }
    }

    /**
     * Used by taps on the surface in music mode; it also shows or hides the play-state image.
     */
    fun setPlaying(play: Boolean) {
        if (play) {
            startPlayback()
            startLocalPlayback(false)
            videoStatusView.visibility = GONE
        } else {
            pausePlayback()
            videoStatusView.visibility = VISIBLE
        }
    }

    /**
     * A fresh poller is launched on every start. If a reset is pending, the stream is reset and
     * fully prepared again through startPreparing, which also restarts the local player.
     */
    fun startPlayback() {
        playStatusIcon?.setImageDrawable(loadDrawable(R.drawable.video_play_icon_new))
        videoStatusView.visibility = GONE
        playing = true
        progressRunning = true
        playbackFinished = false
        progressJob?.cancel()
        progressJob = runJob

        if (!resetPending) {
            ijkMediaPlayer?.start()
        } else {
            ijkMediaPlayer?.reset()
            resetPending = false
            startPreparing()
        }
    }

    fun stopPlayback() {
        // A stopped Ijk player has to be prepared again, so the next start goes through the reset
        // path.
        resetPending = true
        playing = false
        playStatusIcon?.setImageDrawable(loadDrawable(R.drawable.video_stop_icon_new))
        videoStatusView.visibility = VISIBLE
        progressJob?.cancel()
        ijkMediaPlayer?.stop()
    }

    /**
     * The prepared listener is replaced so that if a prepare is still running, its end attaches
     * the display and leaves the stream paused instead of starting it.
     */
    fun pausePlayback() {
        playing = false
        playStatusIcon?.setImageDrawable(loadDrawable(R.drawable.video_stop_icon_new))
        videoStatusView.visibility = VISIBLE
        ijkMediaPlayer?.setOnPreparedListener(IMediaPlayer.OnPreparedListener { iMediaPlayer: IMediaPlayer ->
            progressJob?.start()
            playStatusIcon?.isClickable = true
            iMediaPlayer.setDisplay(surfaceView?.holder)
            ijkMediaPlayer?.pause()
            playing = false
        })
        ijkMediaPlayer?.pause()
        pauseLocalPlayer()
    }

    fun pauseLocalPlayer() {
        if (!videoPath.isNullOrEmpty()) {
            mediaPlayer?.pause()
        }
    }

    fun stopLocalPlayer() {
        if (!videoPath.isNullOrEmpty()) {
            releaseMediaPlayer()
        }
    }

    /**
     * Called when the local file ends.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        mediaPlayer.stop()
    }

    /**
     * Hides the play button and the bottom-right group for audio-only use.
     */
    fun setMusicPlayState() {
        playStatusIcon?.visibility = GONE
        bottomRight?.visibility = GONE
    }

    fun setMusicVideoPlayMode(musicMode: Boolean) {
        musicVideoMode = musicMode
    }

    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {}

    /**
     * Each size change rebinds both the holder and its surface to the stream player.
     */
    override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceHolder.setFixedSize(width, height)
        ijkMediaPlayer?.setDisplay(surfaceHolder)
        ijkMediaPlayer?.setSurface(surfaceHolder.surface)
    }

    /**
     * The stream has nowhere to render once the surface is gone, so both players are paused.
     */
    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        pausePlayback()
    }

    /**
     * Density 0 lets the resources choose the default density; no theme is applied.
     */
    fun loadDrawable(drawableId: Int): Drawable? {
        return resources.getDrawableForDensity(drawableId, 0, null)
    }

    /**
     * Each read of this property launches a new coroutine, so callers cancel the old job before
     * assigning a new one. The loop ends when progressRunning is cleared, playbackFinished is set
     * or the job is cancelled.
     */
    private val runJob: Job
        get() {
            return MainScope().launch(Dispatchers.Main) {
                while (progressRunning && !playbackFinished) {
                    val totalDuration = ijkMediaPlayer?.duration ?: 0L
                    var absoluteTime = ijkMediaPlayer?.currentPosition ?: 0L

                    // A position read past the end is clamped, so 10050 against a 10000 duration
                    // shows 10000.
                    absoluteTime = min(absoluteTime, totalDuration)

                    // The views may only be touched on the main thread, so each sample is posted
                    // there.
                    MainScope().launch(Dispatchers.Main) {
                        updateTimeViews(absoluteTime, totalDuration)
                    }

                    // This gives about ten updates per second, and it is also where cancellation
                    // stops the loop.
                    delay(100)
                }
            }
        }

}
