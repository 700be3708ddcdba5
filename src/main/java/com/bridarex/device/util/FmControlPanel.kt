/*
 * Runs an FM player panel hosted in a RelativeLayout. bind must come first: it stores the context
 * and layout, finds the child views, wires the clicks, starts the detail icon spinning and
 * attaches dragging. Each setter then caches the last value and returns early on empty or
 * unchanged input, so repeated pushes of the same state do no work. The countdown uses a
 * java.util.Timer whose task posts every tick to the main looper. There tick writes the remaining
 * time into deadlineTimeView and hides the panel once the count goes negative.
 */
package com.bridarex.device.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.device.R
import com.bridarex.device.widget.SpinAnimation
import java.util.Formatter
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * FM 控制面板的逻辑：
 *   - 旋转动画启动
 *   - 歌名 marquee
 *   - 倒计时 Timer
 *   - 播放模式图标切换
 *   - 拖动
 *   - 取消 / 详情按钮
 */
class FmControlPanel {

    private var rootLayout: RelativeLayout? = null
    private var playModeIcon: AppCompatImageView? = null
    private var songNameView: TextView? = null
    private var deadlineTimeView: TextView? = null
    private var detailIcon: AppCompatImageView? = null
    private var context: Context? = null

    // 倒计时
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Seconds still to show; tick lowers it once per second and treats a negative value as expiry.
     */
    private var remainingSeconds = 0

    /**
     * These hold the last values the setters applied, so identical repeated input is skipped.
     */
    private var playMode: String? = null
    private var songName: String? = null
    private var deadLine: String? = null

    /** 启动旋转动画 */
    companion object RotationAnimator {
        /**
         * Turns the view through a full circle around its centre every 2000 ms, repeating forever
         * after a 10 ms offset. The view must be non-null, or !! throws.
         */
        fun startRotation(view: AppCompatImageView?): SpinAnimation {
            val rotation = SpinAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotation.interpolator = LinearInterpolator()
            rotation.duration = 2000
            rotation.repeatCount = Animation.INFINITE
            rotation.fillAfter = true
            rotation.startOffset = 10
            view!!.animation = rotation
            return rotation
        }
    }

    /**
     * 绑定根布局以及内部所有视图监听。
     */
    fun bind(
        context: Context?,
        trackRelative: View?,
        rootLayout: RelativeLayout?,
        onDetail: () -> Unit,
        onCancel: () -> Unit
    ) {
        this.context = context
        this.rootLayout = rootLayout

        // Even with an empty body, the listener makes the root clickable, so taps on the panel are
        // consumed by it.
        rootLayout?.setOnClickListener { v -> onRootClick(v) }

        val ivCancel = rootLayout?.findViewById<AppCompatImageView>(R.id.iv_fm_cancel)
        detailIcon = rootLayout?.findViewById<AppCompatImageView>(R.id.iv_fm_detail)
        playModeIcon = rootLayout?.findViewById<AppCompatImageView>(R.id.playTypeView)
        songNameView = rootLayout?.findViewById<TextView>(R.id.playSongView)
        deadlineTimeView = rootLayout?.findViewById<TextView>(R.id.deadlineTimeView)

        detailIcon?.setOnClickListener { v -> onDetailClick(onDetail, v) }
        ivCancel?.setOnClickListener { v -> onCancelClick(this, onCancel, v) }

        RotationAnimator.startRotation(detailIcon)

        if (trackRelative != null && rootLayout != null) {
            // Dragging is attached only when both views exist, and context must then be non-null.
            DragHelper(context!!).attach(trackRelative, rootLayout)
        }
    }

    /** 设置截止时间并启动倒计时 */
    fun setDeadline(deadLineTime: String) {
        if (deadLineTime.isEmpty()) return
        if (deadLine == deadLineTime) return
        deadLine = deadLineTime
        // The string is a count of seconds, and a non-numeric value throws NumberFormatException.
        // A positive count starts the countdown, a negative one shows the timer-closed text, and
        // zero shows the play-complete text.
        val seconds = deadLineTime.toInt()
        // Cancelling the old Timer before a new one is created keeps a single countdown ticking.
        stopCountdown()
        when {
            seconds > 0 -> startCountdown(seconds)
            seconds < 0 -> deadlineTimeView?.text = context!!.resources.getString(R.string.fm_timer_close)
            else -> deadlineTimeView?.text = context!!.resources.getString(R.string.fm_timer_close_play_complete_music)
        }
        // Reapplies the song text and marquee settings alongside the new deadline.
        scheduleMarquee()
    }

    /** 设置播放模式 */
    fun setPlayMode(mode: String?) {
        if (mode.isNullOrEmpty()) return
        if (playMode == mode) return
        playMode = mode

        val drawable: Drawable?
        when {
            // "1" picks the random icon, "2" the single icon, and any other non-empty value the
            // circle icon. Density 0 loads the drawable for the current configuration density.
            mode == "1" -> drawable = context?.resources?.getDrawableForDensity(R.drawable.iv_fm_play_random, 0, null)
            mode == "2" -> drawable = context?.resources?.getDrawableForDensity(R.drawable.iv_fm_play_single, 0, null)
            else -> drawable = context?.resources?.getDrawableForDensity(R.drawable.iv_fm_play_circle, 0, null)
        }
        playModeIcon?.setImageDrawable(drawable)
    }

    /** 设置歌曲名 */
    fun setSongName(name: String?) {
        if (name.isNullOrEmpty()) return
        if (songName == name) return
        songName = name
        scheduleMarquee()
    }

    fun scheduleMarquee() {
        // post defers the work to the view's message queue, so applyMarquee runs on the UI thread
        // after pending work.
        songNameView?.post { applyMarquee(this) }
    }

    /**
     * The first tick fires at once and then every 1000 ms. With seconds = 3 the panel shows 00:03,
     * 00:02, 00:01 and 00:00, and the fifth tick hides it.
     */
    fun startCountdown(seconds: Int) {
        remainingSeconds = seconds
        timer = Timer()
        val task = CountdownTask()
        timerTask = task
        timer?.schedule(task, 0, 1000)
    }

    fun stopCountdown() {
        remainingSeconds = 0
        timerTask?.cancel()
        // A cancelled Timer cannot be rescheduled, which is why startCountdown creates a fresh
        // Timer each time.
        timer?.cancel()
    }

    private inner class CountdownTask : TimerTask() {
        override fun run() {
            // run executes on the Timer's own thread; posting to the main looper keeps the view
            // update and the decrement on the UI thread.
            Handler(Looper.getMainLooper()).post { tick(this@FmControlPanel, this) }
        }

        // 格式化为 "HH:MM:SS后关闭" 或 "MM:SS后关闭"
        fun formatCountdown(min: Int, sec: Int): String {
            // The hour comes straight from the outer remainingSeconds. For example, 3725 gives
            // hour 1, min 2 and sec 5, formatted as "01:02:05后关闭", while 125 has no hour and gives
            // "02:05后关闭".
            val hour = remainingSeconds / 60 / 60 % 60
            val builder = StringBuilder()
            val formatter = Formatter(builder, Locale.getDefault())
            return if (hour > 0) {
                formatter.format("%02d:%02d:%02d后关闭", hour, min, sec).toString()
            } else {
                formatter.format("%02d:%02d后关闭", min, sec).toString()
            }
        }
    }

    private fun tick(panel: FmControlPanel, task: CountdownTask) {
        // On expiry rootLayout must be non-null, because it is hidden through !!.
        if (panel.remainingSeconds < 0) {
            panel.rootLayout!!.visibility = View.GONE
            panel.stopCountdown()
            return
        }
        // The fields are read before the decrement, so the text shows the current count, including
        // 0 on the last visible tick.
        val sec = panel.remainingSeconds % 60
        val min = panel.remainingSeconds / 60 % 60
        val text = task.formatCountdown(min, sec)
        panel.deadlineTimeView?.text = text
        panel.remainingSeconds--
    }

    private fun onRootClick(view: View?) {}

    private fun onDetailClick(onDetail: () -> Unit, view: View?) {
        // FastClickUtils.isFastClickSlow rejects a repeated tap, so the callback fires once per
        // accepted click.
        if (FastClickUtils.isFastClickSlow(view, true)) return
        onDetail.invoke()
    }

    private fun onCancelClick(panel: FmControlPanel, onCancel: () -> Unit, view: View?) {
        if (FastClickUtils.isFastClickSlow(view, true)) return
        // The countdown stops before onCancel runs, so no tick can update or hide the panel
        // afterwards.
        panel.stopCountdown()
        onCancel.invoke()
    }

    private fun applyMarquee(panel: FmControlPanel) {
        panel.songNameView?.text = panel.songName
        panel.songNameView?.ellipsize = TextUtils.TruncateAt.MARQUEE
        panel.songNameView?.setSingleLine()
        // A marquee TextView scrolls only while it is single-line and selected, which is why both
        // are set here.
        panel.songNameView?.isSelected = true
        panel.songNameView?.isFocusable = true
        panel.songNameView?.isFocusableInTouchMode = true
    }
}
