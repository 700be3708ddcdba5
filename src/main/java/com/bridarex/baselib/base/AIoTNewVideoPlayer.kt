/*
 * Wraps an IjkMediaPlayer in a FrameLayout that draws video on a SurfaceView and shows a progress
 * bar, time labels, a loading spinner and play, audio and fullscreen buttons. Calling play()
 * releases any earlier player, builds and configures a new one, and prepares it asynchronously.
 * The prepared listener then starts playback, or pauses it at once when asked to start paused. A
 * polling coroutine reads the position every 100 ms and posts it to the main thread for
 * updateProgress(). Fullscreen and mute taps only go out through PlayerListener, and the host is
 * expected to answer with enterFullscreen(), exitFullscreen() or setPlayerMuteStatus().
 */
package com.bridarex.baselib.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ViewSlideAnimator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.IOException

import tv.danmaku.ijk.media.player.IjkMediaPlayer

class AIoTNewVideoPlayer : FrameLayout, SurfaceHolder.Callback {

    /**
     * Callbacks to the host view: the fullscreen and back buttons both report the requested
     * fullscreen state, and the audio button only reports a tap, without changing the volume
     * itself.
     */
    interface PlayerListener {
        fun onFullscreenChanged(isFullscreen: Boolean)
        fun onVolumeMute()
    }

    /**
     * When set, a tap on the surface toggles pause through setPausedState() instead of showing or
     * hiding the bottom bar.
     */
    private var isPanelOpen = false
    private var isBottomBarVisible = true
    /**
     * Holds the state setPausedState() last set, so passing it back on the next surface tap flips
     * between paused and playing.
     */
    private var isPlayIconVisible = true
    private var url: String? = null
    private var isSurfaceShown = false
    private var rightLayout: LinearLayout? = null
    private var loadingAnimation: RotateAnimation? = null
    private var playButton: ImageView? = null
    private var audioButton: ImageView? = null
    private lateinit var fullscreenButton: ImageView
    private var backButton: ImageView? = null
    private var downloadButton: ImageView? = null
    private var playStateIcon: ImageView? = null
    private var topLayout: ConstraintLayout? = null
    private var bottomLayout: RelativeLayout? = null
    private val context: Context
    private var mediaPlayer: IjkMediaPlayer? = null
    private var surfaceView: SurfaceView? = null
    private var loadBackground: ImageView? = null
    private var seekBar: SeekBar? = null
    private var totalTime: TextView? = null
    private var currentTime: TextView? = null
    private var titleView: TextView? = null
    private var loadingIcon: AppCompatImageView? = null
    private var isFullscreen = false
    private var isActive = true
    private var isPlaying = false
    /**
     * Set after playback completes and the player is stopped, so the next resume() must reset and
     * re-prepare it instead of calling start().
     */
    private var needsReset = false
    private var title: String? = null
    /**
     * The polling coroutine; it is replaced on every prepare() and resume() and cancelled on stop
     * and release.
     */
    private var runJob: Job? = null
    private var playerListener: PlayerListener? = null
    private var isLocked = false
    /**
     * Ends the polling loop once the completion listener fires, so the final full-bar progress is
     * not overwritten.
     */
    private var isCompleted = false


    fun setPlayerListener(listener: PlayerListener?) {
        this.playerListener = listener
    }

    /**
     * Both constructors keep the context for setDataSource() and inflate the layout right away, so
     * every view field is ready before play() is called.
     */
    constructor(context: Context) : super(context) {
        this.context = context
        initViews(context)
    }

    constructor(context: Context, set: AttributeSet) : super(context, set) {
        this.context = context
        initViews(context)
    }

    // Polls the playback position every 100 ms and posts it to the progress views
    private fun getRunJob(): Job {
        // The coroutine reads the position on the IO dispatcher and hands each reading to Main,
        // because the views may only be touched on the UI thread.
        return GlobalScope.launch(Dispatchers.IO) {
            while (isActive && !isCompleted) {
                val totalDuration = mediaPlayer?.duration ?: 0L
                var currentDuration = mediaPlayer?.currentPosition ?: 0L

                // Clamps the position to the duration so the bar never runs past its max; for
                // example, a duration of 60000 with a reported position of 60040 is shown as
                // 60000.
                currentDuration = Math.min(currentDuration, totalDuration)

                GlobalScope.launch(Dispatchers.Main) {
                    updateProgress(currentDuration, totalDuration)
                }
                delay(100)
            }
            runJob?.cancel()
        }
    }

    /**
     * Resets the progress views to zero and disables the play button until the prepared listener
     * turns it back on, so a tap cannot start a player that has not finished preparing.
     */
    fun play(url: String, title: String, startPaused: Boolean) {
        // 释放播放器
        if (mediaPlayer != null) {
            release()
        }

        isCompleted = false
        // 重置参数
        seekBar?.progress = 0
        currentTime?.text = CommonUtils.formatDurationMillis(0)
        totalTime?.text = CommonUtils.formatDurationMillis(0)
        playButton?.isClickable = false

        this.title = title
        this.url = url
        isActive = true
        // 准备开始时是播放图标，点击后才是停止图标
        playButton?.setImageDrawable(getDrawableForIcon(R.drawable.video_play_icon_new))
        showLoading()

        // 初始化 MediaPlayer
        mediaPlayer = IjkMediaPlayer()
        // Options are set on the fresh player before prepare() sets the data source and calls
        // prepareAsync(), which is when the player reads them.
        configurePlayer()
        surfaceView?.holder?.addCallback(this)

        prepare(startPaused)
    }

    private fun configurePlayer() {
        mediaPlayer?.apply {
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 842225234L)
            // With start-on-prepared off, the player waits after preparing; the prepared listener
            // in prepare() decides whether to call start().
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "skip_loop_filter", 48L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "http-detect-range-support", 48L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "min-frames", 100L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "safe", 0L)
            setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L)
        }
    }

    private fun initViews(context: Context) {
        // Inflates into this view itself, so every findViewById below searches the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.visitor_new_video_player, this)

        surfaceView = findViewById(R.id.surface_container)
        loadBackground = findViewById(R.id.event_load_bg)
        playButton = findViewById(R.id.video_status)
        audioButton = findViewById(R.id.audio_status)
        fullscreenButton = findViewById(R.id.fullscreen)
        seekBar = findViewById(R.id.progress)
        totalTime = findViewById(R.id.total)
        topLayout = findViewById(R.id.layout_top)
        bottomLayout = findViewById(R.id.layout_bottom)
        rightLayout = findViewById(R.id.bottom_right)
        playStateIcon = findViewById(R.id.iv_playState)
        downloadButton = findViewById(R.id.download)

        // The empty listeners make these views consume taps themselves, so the taps do not pass to
        // views beneath them.
        topLayout?.setOnClickListener { /* 拦截点击事件 */ }
        bottomLayout?.setOnClickListener { /* 拦截点击事件 */ }
        loadBackground?.setOnClickListener { /* 拦截点击事件 */ }

        titleView = findViewById(R.id.title)
        backButton = findViewById(R.id.back)
        currentTime = findViewById(R.id.current)
        loadingIcon = findViewById(R.id.loadingIcon)
        loadingIcon?.visibility = View.GONE

        playButton?.setImageResource(R.drawable.video_stop_icon_new)

        bindListeners()
    }

    /**
     * Besides pausing now, it replaces the prepared listener, so a player that is still preparing
     * ends up paused with its display attached instead of starting on its own.
     */
    fun showPaused() {
        isPlaying = false
        loadingIcon?.visibility = View.GONE
        playButton?.setImageDrawable(getDrawableForIcon(R.drawable.video_stop_icon_new))

        mediaPlayer?.setOnPreparedListener { iMediaPlayer ->
            runJob?.start()
            playButton?.isClickable = true
            hideLoading()
            iMediaPlayer.setDisplay(surfaceView?.holder)
            mediaPlayer?.pause()
            isPlaying = false
        }
        mediaPlayer?.pause()
    }

    /**
     * The poll job is created before preparation. An IOException from setDataSource is only
     * printed, and prepareAsync() is still called afterwards.
     */
    private fun prepare(startPaused: Boolean) {
        runJob = getRunJob()
        try {
            mediaPlayer?.setDataSource(context, Uri.parse(url))
        } catch (e: IOException) {
            e.printStackTrace()
        }

        mediaPlayer?.prepareAsync()

        // The display is attached only once preparation ends, using whatever holder the
        // SurfaceView has at that moment.
        mediaPlayer?.setOnPreparedListener { iMediaPlayer ->
            runJob?.start()
            playButton?.isClickable = true
            hideLoading()
            iMediaPlayer.setDisplay(surfaceView?.holder)
            iMediaPlayer.start()
            isPlaying = true
            // When startPaused is true, playback starts and showPaused() pauses it straight away.
            if (startPaused){
                showPaused()
            }
        }

        // On completion the bar is forced to full with duration as both values, and stopPlayback()
        // marks the player as needing a reset before it can play again.
        mediaPlayer?.setOnCompletionListener { iMediaPlayer ->
            isCompleted = true
            updateProgress(iMediaPlayer.duration, iMediaPlayer.duration)
            stopPlayback()
        }

        mediaPlayer?.setOnBufferingUpdateListener { _, _ ->
        }

        mediaPlayer?.setOnErrorListener { _, _, _ ->
            false
        }
    }

    /**
     * Clearing the active flag and cancelling the job stops the polling before the player is
     * stopped and released.
     */
    fun release() {
        isPlaying = false
        isActive = false
        runJob?.cancel()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // A released player can't be used again, so a later pause or resume skips it.
        mediaPlayer = null
    }

    /**
     * The seek bar's max is re-set from the duration on every update, because the duration reads
     * as zero until the player knows it.
     */
    private fun updateProgress(currentPosition: Long, totalDuration: Long) {
        totalTime?.text = CommonUtils.formatDurationMillis(totalDuration)
        seekBar?.max = totalDuration.toInt()
        currentTime?.text = CommonUtils.formatDurationMillis(currentPosition)
        seekBar?.progress = currentPosition.toInt()
        // When the current time and the total format to the same text, the bar is pushed to its
        // full max, so the bar and the labels agree at the end.
        if (CommonUtils.formatDurationMillis(totalDuration) == CommonUtils.formatDurationMillis(currentPosition)) {
            seekBar?.progress = totalDuration.toInt()
        }
    }

    private fun showLoading() {
        loadingIcon?.visibility = View.VISIBLE
        // Spins the loading icon a full turn around its own centre every 2000 ms; a repeatCount of
        // -1 repeats it with no end, until hideLoading() cancels it.
        loadingAnimation = RotateAnimation(
            0.0f, 359.0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        val lin = LinearInterpolator()
        loadingAnimation?.interpolator = lin
        loadingAnimation?.duration = 2000
        loadingAnimation?.repeatCount = -1
        loadingAnimation?.fillAfter = true
        loadingAnimation?.startOffset = 10
        loadingIcon?.setAnimation(loadingAnimation)
    }

    /**
     * Passing true shows the closed-voice icon; setPlayerMuteStatus() passes its muted flag here.
     */
    private fun updateAudioIcon(isOn: Boolean) {
        if (isOn) {
            audioButton?.setImageResource(R.drawable.voice_close_icon_new)
        } else {
            audioButton?.setImageResource(R.drawable.voice_play_icon_new)
        }
    }

    private fun setBottomBarVisible(isVisible: Boolean) {
        // Returns early when nothing changes, so repeated calls do not replay the 300 ms slide
        // animations. The top bar only moves along with the bottom bar in fullscreen.
        if (isBottomBarVisible == isVisible) return
        isBottomBarVisible = isVisible

        if (isBottomBarVisible) {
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
     * Playing hides the centre state icon, and pausing shows it.
     */
    private fun setPausedState(paused: Boolean) {
        isPlayIconVisible = !paused
        if (!paused) {
            resume()
            playStateIcon?.visibility = View.GONE
        } else {
            showPaused()
            playStateIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a new polling job for this run. After a completed run, the player is reset and
     * prepared again from the stored url and starts once preparation ends.
     */
    private fun resume() {
        playButton?.setImageDrawable(getDrawableForIcon(R.drawable.video_play_icon_new))

        isPlaying = true
        isActive = true
        isCompleted = false
        runJob = getRunJob()

        if (!needsReset) {
            mediaPlayer?.start()
        } else {
            mediaPlayer?.reset()
            prepare(false)
            needsReset = false
        }
    }

    /**
     * Only the completion listener calls this; the stopped player cannot simply be started again,
     * which is why needsReset is set first.
     */
    private fun stopPlayback() {
        needsReset = true
        isPlaying = false
        loadingIcon?.visibility = View.GONE
        playButton?.setImageDrawable(getDrawableForIcon(R.drawable.video_stop_icon_new))
        runJob?.cancel()
        mediaPlayer?.stop()
    }

    /**
     * Clears and cancels the animation and drops the reference, so the next showLoading() builds a
     * new one.
     */
    private fun hideLoading() {
        loadingIcon?.clearAnimation()
        loadingIcon?.visibility = View.GONE
        loadingAnimation?.cancel()
        loadingAnimation = null
    }

    fun enterFullscreen() {
        isFullscreen = false
        topLayout?.visibility = View.INVISIBLE
        fullscreenButton.setImageResource(R.drawable.video_click_enter_fullscreen_new)
        fullscreenButton.visibility = View.VISIBLE
    }

    fun exitFullscreen() {
        isFullscreen = true
        topLayout?.visibility = View.VISIBLE
        titleView?.text = title
        fullscreenButton.setImageResource(R.drawable.video_click_enter_fullscreen_new)
        titleView?.text = title
        fullscreenButton.visibility = View.GONE
    }

    /**
     * Gives the host the fullscreen button so it can change it directly.
     */
    fun getFullscreen(): ImageView {
        return fullscreenButton
    }

    fun setPlayerMuteStatus(isMuted: Boolean) {
        // Sets both stereo channels to the same level: 0 when muted, otherwise 1.
        val volume = if (isMuted) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
        updateAudioIcon(isMuted)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Fixes the buffer to the new surface size and points the player at the new surface, so
        // video keeps drawing after a resize.
        holder.setFixedSize(width, height)
        mediaPlayer?.setDisplay(holder)
        mediaPlayer?.setSurface(holder.surface)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * Pauses when the surface is destroyed, so playback does not continue with nothing to draw on.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        showPaused()
    }

    private fun getDrawableForIcon(resId: Int): Drawable? {
        // A density of 0 asks Resources for the drawable at the device's current density.
        return resources.getDrawableForDensity(resId, 0, null)
    }

    private fun bindListeners() {
        fullscreenButton.setOnClickListener {
            playerListener?.onFullscreenChanged(!isFullscreen)
        }

        // While the controls are locked, taps on the play button are ignored; otherwise they
        // switch between resume() and showPaused() based on isPlaying.
        playButton?.setOnClickListener {
            if (!isLocked) {
                if (!isPlaying) {
                    resume()
                } else {
                    showPaused()
                }
            }
        }

        audioButton?.setOnClickListener {
            playerListener?.onVolumeMute()
        }

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeks only when the drag ends, so dragging does not send a seek for every step. The
            // time label updates right away instead of waiting for the next poll.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mediaPlayer?.seekTo(seekBar.progress.toLong())
                currentTime?.text = CommonUtils.formatDurationMillis(seekBar.progress.toLong())
            }
        })

        backButton?.setOnClickListener {
            playerListener?.onFullscreenChanged(!isFullscreen)
        }

        // A locked player ignores surface taps unless the panel is open, in which case the tap
        // toggles pause.
        surfaceView?.setOnClickListener {
            if (isPanelOpen) {
                setPausedState(isPlayIconVisible)
            } else if (!isLocked) {
                setBottomBarVisible(!isBottomBarVisible)
            }
        }

        // Runs before each draw and acts only when the surface's shown state changes. It pauses
        // playback when the surface stops being shown, and returns true so drawing goes ahead.
        surfaceView?.viewTreeObserver?.addOnPreDrawListener {
            if (isSurfaceShown != surfaceView?.isShown) {
                isSurfaceShown = (surfaceView?.isShown ?: false)
                if (!isSurfaceShown) {
                    showPaused()
                }
            }
            true
        }

        // The top bar starts hidden, and exitFullscreen() makes it visible.
        topLayout?.visibility = View.INVISIBLE
    }
}
