/*
 * Draws a horizontal, zoomable timeline for recorded video. Tick marks and time labels scroll
 * under a fixed centre line, recording and event spans are painted as a bar along the bottom, and
 * the time at the centre is shown in a rounded badge. Every x position comes from the linear map
 * in millisToX, which is centred on currentTimeMillis and scaled by pixelsPerWindow pixels per
 * sub-tick interval. Zoom changes that spacing in 5 px steps and moves to another ZOOM_LEVELS row
 * when the spacing leaves its range. Touch input drags the time, pinches the zoom, asks
 * onBarMoveListener for more data past the loaded range, and on release snaps to a non-private
 * recording before reporting.
 */
package com.bridarex.device.widget.agora.videoline

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.util.TimeZoneUtils
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.math.roundToInt
import app.skin.config.ElderlyModeStore
import app.video.time.OnBarMoveListener2

class AgoraVideoLineBar : View {

    companion object {
        // {major ticks per hour (0 = one), sub-divisions per major tick}
        private val ZOOM_LEVELS = arrayOf(
            intArrayOf(0, 6),   // level 0 - 1 hour, 10-min sub-ticks
            intArrayOf(2, 6),   // level 1 - 30 min, 5-min sub-ticks
            intArrayOf(6, 6),   // level 2 - 10 min, 100-sec sub-ticks
            intArrayOf(12, 5),  // level 3 - 5 min, 1-min sub-ticks
            intArrayOf(60, 6),  // level 4 - 1 min, 10-sec sub-ticks
        )

        /**
         * Base sub-tick spacing in pixels, computed once from the system display metrics.
         * zoomOffset adds between 0 and 1.8 times this value.
         */
        private val TEN_DP: Int = dpToPx(10f)

        /**
         * Scales by density, then rounds half away from zero. For example, 1.5 dp at density 2.625
         * is 3.9375 px, plus 0.5 gives 4.4375, which truncates to 4.
         */
        fun dpToPx(dp: Float): Int {
            val metrics = Resources.getSystem().displayMetrics
            val px = dp * metrics.density
            return (px + (if (px >= 0) 1 else -1) * 0.5f).toInt()
        }

        /**
         * Uses the same rounding as dpToPx but scales by scaledDensity, so text sizes follow the
         * user's font scale.
         */
        fun spToPx(sp: Float): Int {
            val metrics = Resources.getSystem().displayMetrics
            val px = sp * metrics.scaledDensity
            return (px + (if (px >= 0) 1 else -1) * 0.5f).toInt()
        }
    }

    private var width = 0
    private var height = 0
    /**
     * Time under the centre line. Every x position is computed relative to it, and horizontal
     * drags change it directly.
     */
    private var currentTimeMillis = 0L
    /**
     * Time that syncPosition restores after each zoom step. It is set by setCurrentTime, by a
     * second finger going down, on the first data set, and when a drag is clamped at maxEndMillis.
     */
    private var anchorTimeMillis = 0L
    private var initialized = false
    /**
     * Latest endTimeMillis in videoInfos, or 0 when the list is empty. Drags stop here, and tick
     * labels after it use the highlight colour.
     */
    private var maxEndMillis = 0L
    /**
     * Limits onQueryNewData to one call per data set. Only setVideoInfoList clears it.
     */
    private var queryPending = false
    /**
     * Extra sub-tick spacing in pixels within the current zoom level, kept in 0..TEN_DP * 1.8.
     */
    private var zoomOffset = 0f
    var onBarMoveListener: OnBarMoveListener2? = null
    private var downX = 0f
    var lastX = 0f
    private var pinching = false
    private var zoomLevel = 0
    private var lastPinchDistance = 0f
    private var stepMillis = 0
    private var pinchScale = 0f
    /**
     * These start with zoom level 0's values, so drawing works before any pinch has run
     * updateZoomSteps.
     */
    private var tickIntervalMillis = 3600000
    private var subTickCount = 6
    private var subTickIntervalMillis = 3600000 / 6
    private var subTickIntervalSeconds = subTickIntervalMillis / 1000
    private var tickIntervalMinutes = subTickIntervalSeconds / 60

    private val centerLinePaint by lazy { createCenterLinePaint() }
    private val centerLineColor = Color.parseColor("#4DD0D2")
    private val lineStrokeWidth = dpToPx(1.5f)
    private val centerTimeColor = centerLineColor
    private val centerTimePaint by lazy { createCenterTimePaint() }
    private val centerTimeTextColor = centerTimeColor
    private val bigScalePaint by lazy { createBigScalePaint() }
    var scaleColor = Color.parseColor("#CCCCCC")
        set(value) {
            field = value
            bigScalePaint.color = value
            smallScalePaint.color = value
            invalidate()
        }
    private val labelSpacing = dpToPx(10f)
    private val bigScaleStrokeWidth: Int = dpToPx(1.5f)

    // short interval
    private val smallScalePaint by lazy { createSmallScalePaint() }
    private val smallScaleStrokeWidth: Int = dpToPx(1.5f)
    private val smallTickLength: Int = dpToPx(4f)
    private val scaleTextPaint by lazy { createScaleTextPaint() }
    private var scaleTextColor = Color.parseColor("#131317")
    private var scaleTextHighlightColor = Color.parseColor("#B5B5B5")
    private val scaleTextSize: Int = spToPx(10f)
    /**
     * Chosen once when the view is built, so a later change to elderly mode only affects new
     * views.
     */
    private val centerTimeTextSize: Int = spToPx(
        if (ElderlyModeStore.isElderlyMode()) {
            18f
        } else {
            10f
        }
    )
    private val videoAreaPaint by lazy { createVideoAreaPaint() }
    var videoAreaColor = Color.parseColor("#F7F7F7")
        set(value) {
            field = value
            invalidate()
        }
    var videoColor = Color.parseColor("#DDDDDD")
        set(value) {
            field = value
            invalidate()
        }
    private val tempRect = RectF()
    private var timeZoneNumber = 8f
    private val videoInfos: MutableList<VideoInfo> = mutableListOf()
    private val videoEvents: MutableList<VideoEvent> = mutableListOf()
    /**
     * Recordings whose isPrivateTime is false, in the order given to setVideoInfoList. Release
     * snapping compares neighbouring entries, so it expects them ordered by start time.
     */
    private var nonPrivateVideoInfos: ArrayList<VideoInfo> = arrayListOf()
    /**
     * False while a finger is down and true again after release, cancel or a new data set. Callers
     * read it through getIsUpdateRealtime.
     */
    private var updateRealtimePosition = true
    /**
     * Pixels between adjacent sub-ticks. millisToX, pixelsToMillis and drawScaleTicks all scale by
     * pixelsPerWindow / subTickIntervalMillis.
     */
    private var pixelsPerWindow = TEN_DP + zoomOffset
    /**
     * Height of the recording bar. The tick baseline sits above it by two barPadding.
     */
    private var bottomMargin = dpToPx(20f).toFloat()
    private var barPadding = dpToPx(3f).toFloat()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun getIsUpdateRealtime(): Boolean {
        return updateRealtimePosition
    }

    fun setUpdateRealtimePosition(update: Boolean) {
        updateRealtimePosition = update
    }

    @Synchronized
    fun setCurrentTime(timeMillis: Long) {
        setCurrentTimeMillis(timeMillis)
    }

    private fun setCurrentTimeMillis(timeMillis: Long) {
        currentTimeMillis = timeMillis
        anchorTimeMillis = timeMillis
        invalidate()
    }

    /**
     * Recentres on the anchor and rereads zoomOffset, so a zoom step does not shift the time under
     * the centre line.
     */
    private fun syncPosition() {
        currentTimeMillis = anchorTimeMillis
        pixelsPerWindow = TEN_DP + zoomOffset
        invalidate()
    }

    @Synchronized
    fun notifyPositionChanged(timeMillis: Long, dragging: Boolean) {
        setCurrentTimeMillis(timeMillis)
        if (dragging) {
            onBarMoveListener?.onDragBarFinish(timeMillis, getFirstVideoInfo())
        } else {
            onBarMoveListener?.onFirstEnterFinish(timeMillis, getFirstVideoInfo())
        }
    }

    private fun createSmallScalePaint(): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            color = scaleColor
            strokeWidth = smallScaleStrokeWidth.toFloat()
        }
        return paint
    }

    private fun createScaleTextPaint(): TextPaint {
        val paint = TextPaint()
        paint.apply {
            isAntiAlias = true
            color = scaleTextColor
            textSize = scaleTextSize.toFloat()
            isFakeBoldText = true
        }
        return paint
    }

    private fun createCenterLinePaint(): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            color = centerTimeColor
            strokeWidth = lineStrokeWidth.toFloat()
        }
        return paint
    }

    private fun createBigScalePaint(): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            color = scaleColor
            strokeWidth = bigScaleStrokeWidth.toFloat()
        }
        return paint
    }

    private fun createCenterTimePaint(): Paint {
        val paint = Paint()
        paint.apply {
            color = centerTimeTextColor
            textSize = centerTimeTextSize.toFloat()
            isFakeBoldText = true
        }
        return paint
    }

    private fun createVideoAreaPaint(): Paint {
        val paint = Paint()
        paint.apply {
            isAntiAlias = true
            color = videoAreaColor
        }
        return paint
    }

    /**
     * Each call moves the spacing by 5 px, and spreading the fingers (pinchScale above 1) widens
     * it. For example, with TEN_DP of 30 px the range is 30..84 px. From an offset of 50, a spread
     * plans 55, which is out of range, so level 0 becomes level 1 with offset 0 and sub-ticks go
     * from 10 to 5 minutes apart at 30 px. Pinching inward below 0 drops a level instead, with the
     * offset at its maximum.
     */
    fun updateZoom() {
        // pinchScale is 0 before any pinch, and also when the measured distance reads 0, for
        // example after one finger lifts. Both cases are ignored.
        if (pinchScale == 0f) return

        val plannedOffset = if (pinchScale > 1) {
            zoomOffset + 5f
        } else {
            zoomOffset - 5f
        }
        // The clamp happens before the range check below. At level 0 or 4, an out-of-range step
        // therefore just leaves the offset pinned at the limit.
        zoomOffset = plannedOffset.coerceIn(0f, TEN_DP * 1.8f)

        when {
            plannedOffset in 0f..TEN_DP * 1.8f -> {
                currentTimeMillis = anchorTimeMillis
                pixelsPerWindow = TEN_DP + plannedOffset
                syncPosition()
            }

            pinchScale > 1 -> {
                if (zoomLevel < 4) {
                    zoomLevel++
                    zoomOffset = 0f
                    updateZoomSteps()
                    syncPosition()
                }
            }

            else -> {
                if (zoomLevel > 0) {
                    zoomLevel--
                    zoomOffset = TEN_DP * 1.8f
                    updateZoomSteps()
                    syncPosition()
                }
            }
        }
    }

    fun updateMaxEndMillis() {
        var maxEnd = 0L
        for (videoInfo in videoInfos) {
            if (videoInfo.endTimeMillis > maxEnd) {
                maxEnd = videoInfo.endTimeMillis
            }
        }
        maxEndMillis = maxEnd
    }

    /**
     * Must run after zoomLevel changes and before syncPosition, because drawing and pixel
     * conversion read these intervals. For example, level 4 gives 3600000 / 60 = 60000 ms ticks
     * and 10000 ms sub-ticks.
     */
    private fun updateZoomSteps() {
        val levels = ZOOM_LEVELS[zoomLevel]
        stepMillis = levels[0]
        subTickCount = levels[1]

        tickIntervalMillis = if (stepMillis != 0) 3600000 / stepMillis else 3600000
        subTickIntervalMillis = tickIntervalMillis / subTickCount
        subTickIntervalSeconds = subTickIntervalMillis / 1000
        tickIntervalMinutes = subTickIntervalSeconds / 60
    }

    /**
     * Later calls paint over earlier ones. The base bar and spans cover part of the lower centre
     * line segment, and the time badge is drawn last so ticks and labels never hide it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Walks left from the centre, then right. The tick exactly at the centre is drawn by
        // drawCenterLines instead.
        drawScaleTicks(canvas, currentTimeMillis, (width shr 1).toFloat(), true)
        drawScaleTicks(canvas, currentTimeMillis, (width shr 1).toFloat(), false)
        drawCenterLines(canvas)
        drawBaseBar(canvas)
        drawVideoAreas(canvas)
        drawCenterTime(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is fixed at 3.8 times 20 dp whatever the height spec says; only the width follows
        // the spec.
        val height1 = (dpToPx(20f) * 3.8f).toInt()
        this.height = height1
        val width1 = measureWidth(widthMeasureSpec).toInt()
        this.width = width1
        setMeasuredDimension(width1, this.height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A new gesture resets the pinch state and pauses realtime updates until ACTION_UP or
        // ACTION_CANCEL.
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastX = event.x
            downX = event.x
            pinching = false
            updateRealtimePosition = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (pinching) {
                val distance = getPinchDistance(event)
                if (lastPinchDistance == 0f) {
                    lastPinchDistance = distance
                }
                val delta = distance - lastPinchDistance
                // The 15 px threshold is measured from the distance at the last applied step, so a
                // slow pinch still zooms once enough movement builds up. Each step changes the
                // spacing by one 5 px increment, however far the fingers moved.
                if (abs(delta) > 15f) {
                    pinchScale = distance / lastPinchDistance
                    lastPinchDistance = distance
                    updateZoom()
                }
            } else {
                // Moving right gives a positive delta and therefore an earlier time. For example,
                // at level 0 with 30 px spacing, one pixel is 600000 / 30 = 20000 ms, so a 15 px
                // drag to the right moves back 300000 ms.
                val delta = pixelsToMillis(event.x - lastX)
                lastX = event.x
                currentTimeMillis -= delta
                if (videoInfos.isNotEmpty()) {
                    // Type 2 asks for data after the loaded range and type 1 for data before it.
                    // Only one query fires until setVideoInfoList resets queryPending.
                    if (!queryPending && currentTimeMillis > maxEndMillis) {
                        onBarMoveListener?.onQueryNewData(currentTimeMillis, 2)
                        queryPending = true
                    } else if (!queryPending && currentTimeMillis < videoInfos[0].startMillis) {
                        onBarMoveListener?.onQueryNewData(currentTimeMillis, 1)
                        queryPending = true
                    }

                    // Dragging forward stops at maxEndMillis. Dragging before the first start is
                    // not clamped.
                    if (currentTimeMillis > maxEndMillis) {
                        currentTimeMillis = maxEndMillis
                        anchorTimeMillis = maxEndMillis
                    }
                }
                invalidate()
                onBarMoveListener?.onDragBar(currentTimeMillis)
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            updateRealtimePosition = true
            val upX = event.x
            if (pinching) {
                pinching = false
            } else {
                var videoArrayLoop = 0
                val videoArray = nonPrivateVideoInfos.size
                while (videoArrayLoop < videoArray) {
                    if (currentTimeMillis >= nonPrivateVideoInfos[videoArrayLoop].startMillis &&
                        currentTimeMillis < nonPrivateVideoInfos[videoArrayLoop].endMillis
                    ) {
                        notifyPositionChanged(currentTimeMillis, true)
                        return true
                    }
                    videoArrayLoop++
                }

                val videoArrayNewSize = nonPrivateVideoInfos.size
                for (clickBoundaryLoop in 0 until videoArrayNewSize) {
                    // Snaps to the first recording's start when the time is before it. This test
                    // does not depend on the loop index, so only the first pass can match it.
                    if (currentTimeMillis <= nonPrivateVideoInfos[0].startMillis) {
                        currentTimeMillis = nonPrivateVideoInfos[0].startMillis
                        notifyPositionChanged(currentTimeMillis, true)
                        return true
                    } else if (clickBoundaryLoop != nonPrivateVideoInfos.size - 1) {
                        // In the gap after recording i, a finger that ended right of where it went
                        // down was dragging time backwards. That case snaps to the start of
                        // recording i, and any other case snaps to the start of the next
                        // recording.
                        if (nonPrivateVideoInfos[clickBoundaryLoop].endMillis <= currentTimeMillis &&
                            currentTimeMillis <= nonPrivateVideoInfos[clickBoundaryLoop + 1].startMillis
                        ) {
                            currentTimeMillis = if (upX > downX) {
                                nonPrivateVideoInfos[clickBoundaryLoop].startMillis
                            } else {
                                nonPrivateVideoInfos[clickBoundaryLoop + 1].startMillis
                            }
                            notifyPositionChanged(currentTimeMillis, true)
                            return true
                        }
                    } else {
                        // After the last recording and not in the future, the time snaps back to
                        // that recording's start.
                        val currentNow = System.currentTimeMillis()
                        if (nonPrivateVideoInfos[clickBoundaryLoop].endMillis <= currentTimeMillis &&
                            currentTimeMillis <= currentNow
                        ) {
                            currentTimeMillis = nonPrivateVideoInfos[clickBoundaryLoop].startMillis
                            notifyPositionChanged(currentTimeMillis, true)
                            return true
                        }
                    }
                }
            }
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            updateRealtimePosition = true
            pinching = false
        } else {
            // Multi-touch actions carry the pointer index above the low byte, so masking with 0xff
            // lets a second finger's down event match ACTION_POINTER_DOWN. ACTION_POINTER_UP also
            // lands here and changes nothing, so pinching stays on until ACTION_UP or
            // ACTION_CANCEL.
            val primaryOnePoint = 0xff
            if (event.action and primaryOnePoint == MotionEvent.ACTION_POINTER_DOWN && event.pointerCount == 2) {
                // Fixing the anchor here lets every zoom step of this pinch keep the same time
                // under the centre line.
                anchorTimeMillis = currentTimeMillis
                lastPinchDistance = getPinchDistance(event)
                pinching = true
                updateRealtimePosition = false
            }
        }

        // Every event is consumed, including the ones this method ignores.
        return true
    }

    /**
     * Shows seconds at levels 3 and 4, where sub-ticks are 1 minute or 10 seconds apart. The badge
     * is 10 dp wide per character and centred, with its baseline on the same line as the tick
     * labels.
     */
    private fun drawCenterTime(canvas: Canvas) {
        val centerTimeStr =
            TimeZoneUtils.formatTime(currentTimeMillis, TimeZone.getDefault(), if (zoomLevel > 2) "HH:mm:ss" else "HH:mm")!!
        val centerX = (width shr 1).toFloat()

        val h = height - bottomMargin - barPadding * 2 - labelSpacing
        val centerTimeBottom = h - dpToPx(6f)
        // Half the text-bounds height up from the baseline gives the approximate middle of the
        // digits. The badge then extends from there by half the text height plus 6 dp each way.
        val centerTimeTop = centerTimeBottom - (getTextHeight(centerTimeStr, centerTimePaint) * 0.5).toFloat()

        val centerTimeRect = RectF()
        centerTimeRect.left = centerX - dpToPx(5f) * centerTimeStr.length
        centerTimeRect.top = (centerTimeTop - getTextHeight(centerTimeStr, centerTimePaint) * 0.5 - dpToPx(6f)).toFloat()
        centerTimeRect.right = centerX + dpToPx(5f) * centerTimeStr.length
        centerTimeRect.bottom = (centerTimeTop + getTextHeight(centerTimeStr, centerTimePaint) * 0.5 + dpToPx(6f)).toFloat()
        val centerTimeRectWidth: Float = centerTimeRect.bottom - centerTimeRect.top
        // The corner radius is one eighth of the badge height.
        val cornerRadius = centerTimeRectWidth / 8

        // The same paint is used for the fill and the text, so its colour is set before each draw.
        centerTimePaint.color = centerLineColor
        canvas.drawRoundRect(centerTimeRect, cornerRadius, cornerRadius, centerTimePaint)

        centerTimePaint.color = Color.WHITE
        canvas.drawText(
            centerTimeStr, (width / 2 - getTextWidth(centerTimeStr, centerTimePaint) * 0.5).toFloat(),
            height - bottomMargin - barPadding * 2 - labelSpacing - dpToPx(6f),
            centerTimePaint
        )
    }

    /**
     * Returns the height of the tight glyph bounds, not the font's line height. A null paint
     * yields 0.
     */
    fun getTextHeight(text: String, paint: Paint?): Int {
        val rect = Rect()
        paint?.getTextBounds(text, 0, text.length, rect)
        return rect.height()
    }

    fun getTextWidth(text: String, paint: Paint?): Int {
        val rect = Rect()
        paint?.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }

    /**
     * A time on a tick boundary gets a long line and an HH:mm label, and any other sub-tick time
     * gets a short line; all other times draw nothing. Divisibility is tested on epoch
     * milliseconds, while the label is formatted in the default time zone.
     */
    private fun drawScaleTick(canvas: Canvas, timeMillis: Long, x: Float) {
        val tickY = height - bottomMargin - barPadding * 2

        if (timeMillis % tickIntervalMillis == 0L) {
            val tickTop = tickY - labelSpacing
            canvas.drawLine(x, tickTop, x, tickY, bigScalePaint)

            scaleTextPaint.isAntiAlias = true
            scaleTextPaint.textSize = scaleTextSize.toFloat()

            // Labels after the last loaded recording use the highlight colour. With no data, every
            // label uses the normal colour.
            if (videoInfos.isNotEmpty() && timeMillis > maxEndMillis) {
                scaleTextPaint.color = scaleTextHighlightColor
            } else {
                scaleTextPaint.color = scaleTextColor
            }

            val timeStr = TimeZoneUtils.formatTime(timeMillis, TimeZone.getDefault(), "HH:mm")!!
            canvas.drawText(timeStr, (x - getTextWidth(timeStr, scaleTextPaint) * 0.5).toFloat(), tickTop - dpToPx(6f), scaleTextPaint)
        } else if (timeMillis % (tickIntervalMillis / subTickCount) == 0L) {
            canvas.drawLine(x, tickY - smallTickLength, x, tickY, smallScalePaint)
        }
    }

    /**
     * Draws one tick per call, then recurses one step further away until x leaves 0..width, so
     * depth is about width / pixelsPerWindow per side. From a time off the grid, the first step
     * goes to the nearest multiple in that direction at a proportional distance. For example, at
     * level 0 with 30 px spacing, a time 180000 ms past a multiple has that multiple 9 px to the
     * left and the next one 21 px to the right.
     */
    private fun drawScaleTicks(canvas: Canvas, timeMillis: Long, x: Float, isPre: Boolean) {
        var nextX: Float
        var nextTimeMillis: Long

        if (timeMillis % subTickIntervalMillis == 0L) {
            nextTimeMillis = if (isPre) timeMillis - subTickIntervalMillis else timeMillis + subTickIntervalMillis
            nextX = if (isPre) x - pixelsPerWindow else x + pixelsPerWindow
        } else {
            val pixelsPerMillis = pixelsPerWindow / subTickIntervalMillis
            nextX = if (isPre) {
                val xOffsetMillis = timeMillis % subTickIntervalMillis
                nextTimeMillis = timeMillis - xOffsetMillis
                x - (pixelsPerMillis * xOffsetMillis)
            } else {
                nextTimeMillis = timeMillis - timeMillis % subTickIntervalMillis + subTickIntervalMillis
                x + (subTickIntervalMillis - timeMillis % subTickIntervalMillis) * pixelsPerMillis
            }
        }

        if (nextX < 0 || nextX > width) return
        drawScaleTick(canvas, nextTimeMillis, nextX)
        drawScaleTicks(canvas, nextTimeMillis, nextX, isPre)
    }

    /**
     * Recordings are drawn first in videoColor, widened on each side by half the centre line
     * width. Events then paint over them in their own type's colour at exact width. Spans whose
     * end is not after their start, or that end left of the view, are skipped, and the rest are
     * clipped to the view width.
     */
    private fun drawVideoAreas(canvas: Canvas) {
        for (videoInfo in videoInfos) {
            if (videoInfo.endMillis <= videoInfo.startMillis) continue
            var startX = millisToX(videoInfo.startMillis) - (lineStrokeWidth * 0.5).toFloat()
            var endX = millisToX(videoInfo.endMillis) + (lineStrokeWidth * 0.5).toFloat()

            if (endX <= 0 && endX <= width) continue
            if (startX < 0) startX = 0f
            tempRect.set(startX, height - bottomMargin - barPadding, if (endX > width) width.toFloat() else endX, height - barPadding)

            videoAreaPaint.color = videoColor
            canvas.drawRect(tempRect, videoAreaPaint)
        }

        for (videoEvent in videoEvents) {
            if (videoEvent.endMillis <= videoEvent.startMillis) continue
            var startX = millisToX(videoEvent.startMillis)
            var endX = millisToX(videoEvent.endMillis)

            if (endX <= 0 && endX <= width) continue
            if (startX < 0) startX = 0f
            tempRect.set(startX, height - bottomMargin - barPadding, if (endX > width) width.toFloat() else endX, height - barPadding)

            videoAreaPaint.color = videoEvent.eventType.getEventColor(context)
            canvas.drawRect(tempRect, videoAreaPaint)
        }
    }

    /**
     * Draws a full-width background strip over the same vertical range as the spans, before the
     * spans themselves.
     */
    private fun drawBaseBar(canvas: Canvas) {
        val top = height - bottomMargin
        tempRect.set(0f, top - barPadding, width.toFloat(), height - barPadding)

        videoAreaPaint.color = videoAreaColor
        canvas.drawRect(tempRect, videoAreaPaint)
    }

    fun setScaleTextColor(scaleTextColor: Int, scaleTextHighlightColor: Int) {
        this.scaleTextColor = scaleTextColor
        this.scaleTextHighlightColor = scaleTextHighlightColor
        invalidate()
    }

    fun getFirstVideoInfo(): VideoInfo? {
        if (videoInfos.size > 0) {
            return videoInfos[0]
        }
        return null
    }

    /**
     * Replaces both lists and rebuilds nonPrivateVideoInfos. The centre jumps to the first
     * recording's start only for the first non-empty list; later lists keep the current position.
     */
    fun setVideoInfoList(videoInfoList: List<VideoInfo>, list: List<VideoEvent>?) {
        nonPrivateVideoInfos = arrayListOf()
        videoInfos.clear()
        videoInfos.addAll(videoInfoList)

        videoEvents.clear()
        if (list != null) {
            videoEvents.addAll(list)
        }

        updateRealtimePosition = true
        for (videoInfo in videoInfoList) {
            if (!videoInfo.isPrivateTime) {
                nonPrivateVideoInfos.add(videoInfo)
            }
        }

        updateMaxEndMillis()
        // A new data set answers any pending query, so later drags can request more data again.
        queryPending = false

        if (videoInfoList.isNotEmpty() && !initialized) {
            timeZoneNumber = videoInfoList.firstOrNull()?.timeZoneNumber ?: timeZoneNumber
            currentTimeMillis = videoInfoList[0].startMillis
            anchorTimeMillis = currentTimeMillis
            initialized = true
        }

        invalidate()
    }

    /**
     * EXACTLY uses the given size, but never less than one sub-tick spacing. AT_MOST returns just
     * that spacing, and UNSPECIFIED returns 0.
     */
    fun measureWidth(widthMeasureSpec: Int): Float {
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)

        return when (specMode) {
            MeasureSpec.EXACTLY -> specSize.toFloat().coerceAtLeast(pixelsPerWindow)
            MeasureSpec.AT_MOST -> pixelsPerWindow
            else -> 0f
        }
    }

    /**
     * Returns the distance between the first two pointers. Any other pointer count gives 0.
     */
    fun getPinchDistance(event: MotionEvent): Float {
        return if (event.pointerCount == 2) {
            val dx = event.getX(0) - event.getX(1)
            val dy = event.getY(0) - event.getY(1)
            sqrt(dx * dx + dy * dy)
        } else 0f
    }

    /**
     * Maps time to x linearly, with currentTimeMillis at the centre. For example, a time 600000 ms
     * ahead at level 0 with 30 px spacing lands 30 px right of centre.
     */
    fun millisToX(timeMillis: Long): Float {
        val pixelsPerMillis = pixelsPerWindow / subTickIntervalMillis
        val dx = timeMillis - currentTimeMillis
        return width / 2f + pixelsPerMillis * dx
    }

    /**
     * Inverse of millisToX's scale, without the centre offset, rounded to whole milliseconds. It
     * converts drag deltas.
     */
    fun pixelsToMillis(pixels: Float): Int {
        return (pixels / (pixelsPerWindow / subTickIntervalMillis)).roundToInt()
    }

    /**
     * The tick at the current time appears only when that time falls exactly on a sub-tick. Two
     * line segments follow: one spans a labelled tick's height down to the bar, the other runs
     * from inside the bar to the bottom edge.
     */
    private fun drawCenterLines(canvas: Canvas) {
        drawScaleTick(canvas, currentTimeMillis, (width shr 1).toFloat())

        val centerX = (width shr 1).toFloat()

        canvas.drawLine(centerX, height - barPadding * 2, centerX, height.toFloat(), centerLinePaint)
        canvas.drawLine(centerX, height - bottomMargin - barPadding * 2 - labelSpacing, centerX, height - bottomMargin, centerLinePaint)
    }
}
