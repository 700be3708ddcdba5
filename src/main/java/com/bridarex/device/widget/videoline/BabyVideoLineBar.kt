/*
 * Draws a horizontally draggable time ruler whose center stands for currentTimeMillis, with tick
 * marks and labels above a strip that shows recorded video segments and colored events, plus a
 * labeled center marker. onDraw walks outward from the center through the recursive four-argument
 * drawScale, which calls the three-argument drawScale to paint each tick, then paints the strip,
 * the segments and the center label. getXByTime and getTimeByDistance convert between time and
 * pixels using mScaleWidth per scaleValueMill. A one-finger drag shifts the time and reports it
 * through OnBarMoveListener, a two-finger pinch changes mScaleWidth and steps through SCALE_TABLE
 * levels via zoomScale, and releasing a drag snaps to a non-private segment and asks the listener
 * to play. Snapping and the faded label color depend on segments given through setVideoInfoList;
 * with none, drags only move the time.
 */
package com.bridarex.device.widget.videoline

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
import app.skin.config.ElderlyModeStore
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import kotlin.math.roundToInt
import kotlin.math.abs
import kotlin.math.sqrt

class BabyVideoLineBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Paints are lazy so they are built on first draw, after every field is initialized;
     * centerLineColor and centerLineWidth are declared below, and a plain initializer here would
     * read them before they are set.
     */
    private val centerLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = centerLineColor
            strokeWidth = centerLineWidth.toFloat()
        }
    }
    /**
     * The time shown at the horizontal center; all x positions are offsets from it. Dragging
     * changes it directly, while setCurrentTimeMillis also copies it into lastTimeMillis.
     */
    private var currentTimeMillis: Long = 0 // 当前时间戳(中间)
    /**
     * 每小时的大刻度份数
     */
    private var hourScaleCount = 0

    /**
     * 双指的初始距离
     */
    private var beforeLength = 0f
    private val centerLineWidth = dp2px(1.5f)
    private val greenColor = Color.parseColor("#4DD0D2")
    /**
     * 中心线颜色
     */
    private val centerLineColor = greenColor

    /**
     * 时间显示
     */
    private val centerTimePaint by lazy {
        Paint().apply {
            color = centerTimeColor
            textSize = centerTextSize.toFloat()
            //是否使用伪粗体
            isFakeBoldText = true
        }
    }
    /**
     * 时间显示 选中
     * 刻度值文字
     */
    private val centerTimeColor = centerLineColor
    // 刻度
    private var scaleColor = Color.parseColor("#CCCCCC")
    private val bigScalePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = scaleColor
            strokeWidth = scaleWidthBig.toFloat()
        }
    }
    /**
     * 刻度线
     */
    private val scaleWidthBig = dp2px(1.5f)
    private val scaleHeightBig = dp2px(10f)

    private val smallScalePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = scaleColor
            strokeWidth = scaleWidthSmall.toFloat()
        }
    }
    private val scaleWidthSmall = dp2px(1.5f)
    private val scaleHeightSmall = dp2px(4f)

    /**
     * 大刻度文字
     */
    private val scaleTextPaint: TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = scaleTextColor
            textSize = scaleTextSize.toFloat()
            isFakeBoldText = true
        }
    }
    private var scaleTextColor = Color.parseColor("#131317")
    private var scaleTextColorOver = Color.parseColor("#B5B5B5")
    private val scaleTextSize = sp2px(10f)
    /**
     * Chosen once when the view is constructed, 18sp in elderly mode and 10sp otherwise; switching
     * the mode later does not resize an existing bar.
     */
    private val centerTextSize = sp2px(if (ElderlyModeStore.isElderlyMode()) 18f else 10f)
    // VideoArea
    private val videoAreaPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = videoAreaColor
        }
    }
    private var videoAreaColor = Color.parseColor("#F7F7F7")
    /**
     * 视频片段的颜色
     */
    private var videoColor = Color.parseColor("#DDDDDD")
    /**
     * Refilled by setVideoInfoList; the last element's endTimeMillis caps dragging and fades later
     * labels, so the code treats this list as ordered by time.
     */
    private val videoInfoList = ArrayList<VideoInfo>()
    private val videoEventList = ArrayList<VideoEvent>()
    /**
     * Non-private subset of the segments; ACTION_UP only snaps or plays within these, treating
     * index 0 as the earliest and i + 1 as the next one.
     */
    private var unPrivateList = arrayListOf<VideoInfo>()
    private var scaleCount = 6
    private var scaleValueMin = 10
    /**
     * Spacing between labeled big ticks. With these defaults it is one hour and scaleValueMill is
     * 600000 ms, the same values zoomScale gives for SCALE_TABLE[0], so no initial zoomScale call
     * is needed.
     */
    private var maxScaleValue = 3600000 // 刻度最大值,1 hour
    // 每个小刻度的间隔(单位毫秒)
    private var scaleValueMill = maxScaleValue / scaleCount
    private val videoAreaRect = RectF()
    /**
     * 间隔(单位秒)
     */
    private var scaleValueSecond = scaleValueMill / 1000
    private var onBarMoveListener: OnBarMoveListener? = null
    /**
     * 刻度表指针
     */
    private var tablePosition = 0

    /**
     * 标识双指缩放
     */
    private var isDoubleTouch = false
    /**
     * 双指缩放开始时的时间
     */
    private var lastTimeMillis: Long = 0
    /**
     * 是否实时更新Bar位置
     */
    var isUpdateRealtimePosition = true

    fun setOnBarMoveListener(listener: OnBarMoveListener?) {
        onBarMoveListener = listener
    }

    private var mWidth = 0
    private var mHeight = 0

    /**
     * 需要缩放的值
     */
    private var zoom = 0f
    /**
     * Last x handled by a drag move, so each move converts only the new delta; mDownX keeps the
     * press position for the direction test on release.
     */
    private var mStartX = 0f
    /**
     * 刻度间距
     */
    private var mScaleWidth = DEFAULT_SCALE_WIDTH + zoom
    private var mScale = 0f
    /**
     * mScaleHeight is the height of the video strip and mScaleHeightDiff the gap below it and
     * above it; every vertical position is computed upward from mHeight with these.
     */
    private var mScaleHeight = dp2px(20f).toFloat()
    private var mScaleHeightDiff = dp2px(3f).toFloat()
    private var mDownX = 0f


    /**
     * The outward walk never draws at its own starting point, so the tick under the center, when
     * currentTimeMillis falls on one, is drawn here. The marker is two segments; the strip painted
     * later in onDraw covers whatever part of them lies inside it.
     */
    private fun drawCenterLine(canvas: Canvas) {
        drawScale(canvas, this.currentTimeMillis, (this.mWidth shr 1).toFloat())
        canvas.drawLine(
            (this.mWidth shr 1).toFloat(),
            (this.mHeight - this.mScaleHeightDiff * 2),
            (this.mWidth shr 1).toFloat(),
            this.mHeight.toFloat(),
            this.centerLinePaint
        )
        canvas.drawLine(
            (this.mWidth shr 1).toFloat(),
            this.mHeight - this.mScaleHeight - this.mScaleHeightDiff * 2 - scaleHeightBig,
            (this.mWidth shr 1).toFloat(),
            this.mHeight - this.mScaleHeight,
            this.centerLinePaint
        )
    }

    /**
     * Seconds are shown only at the two finest levels, where small ticks are 1 minute or 10
     * seconds apart.
     */
    private fun drawCenterTime(canvas: Canvas) {
        val timeText = VideoLineDateUtils.long2StringTime(
            this.currentTimeMillis,
            if (tablePosition > 2) "HH:mm:ss" else "HH:mm"
        )
        val cx = (mWidth shr 1).toFloat()
        val cy =
            mHeight - mScaleHeight - mScaleHeightDiff * 2 - scaleHeightBig - dp2px(6f) - (getTextHeight(
                timeText,
                centerTimePaint
            ) * 0.5).toFloat()
        val centerTimeRectF = RectF()
        // The pill width is 10dp per character rather than the measured text width; for example,
        // "12:30" gives 50dp.
        centerTimeRectF.left = (cx - dp2px(5f) * timeText.length)
        centerTimeRectF.top = (cy - (getTextHeight(timeText, centerTimePaint) * 0.5) - dp2px(6f)).toFloat()
        centerTimeRectF.right = (cx + dp2px(5f) * timeText.length)
        centerTimeRectF.bottom = (cy + (getTextHeight(timeText, centerTimePaint) * 0.5) + dp2px(6f)).toFloat()
        val radius = (centerTimeRectF.bottom - centerTimeRectF.top) / 8
        // One paint serves both the green pill and the white text, so its color is reset on every
        // draw; without the first assignment, later pills would be painted white.
        centerTimePaint.color = greenColor
        canvas.drawRoundRect(centerTimeRectF, radius, radius, centerTimePaint)
        centerTimePaint.color = Color.WHITE
        // This baseline equals cy plus half the text height, so the text sits vertically centered
        // in the pill.
        canvas.drawText(
            timeText,
            (mWidth / 2 - (getTextWidth(timeText, centerTimePaint) * 0.5)).toFloat(),
            mHeight - mScaleHeight - mScaleHeightDiff * 2 - scaleHeightBig - dp2px(6f),
            centerTimePaint
        )
    }

    /**
     * Walks outward one tick per call, starting from time currentMillis at pixel x, and recurses
     * until it leaves 0..mWidth, so the recursion depth equals the number of visible ticks on that
     * side. For example, a 1080px view with 30px spacing takes 18 calls per side.
     */
    private fun drawScale(canvas: Canvas, currentMillis: Long, x: Float, isLeft: Boolean) {
        var cx: Float
        val timeTemp = currentMillis % scaleValueMill
        // 余数为0,刻度线在整齐的
        val currentTime: Long
        // Already on a tick: step one full interval in time and one mScaleWidth in pixels.
        if (timeTemp == 0L) {
            val value = scaleValueMill.toLong()
            currentTime = if (isLeft) currentMillis - value else currentMillis + value
            cx = if (isLeft) x - mScaleWidth else x + mScaleWidth
        } else {
            // Off a tick: snap to the neighboring tick on that side and move x in proportion. For
            // example, with scaleValueMill 600000, timeTemp 150000 and 30px spacing, the left walk
            // goes back 150000 ms and 7.5px, and the right walk goes forward 450000 ms and 22.5px.
            currentTime = if (!isLeft) currentMillis - timeTemp + scaleValueMill else currentMillis - timeTemp

            val scaleOneMillis = mScaleWidth / scaleValueMill // 1毫秒间距(分钟刻度间隔)
            var distanceByTime = scaleOneMillis * timeTemp
            cx = if (!isLeft) x + (scaleValueMill - timeTemp) * scaleOneMillis else x - distanceByTime
        }
        // 不在该区域,直接return
        if (cx < 0) {
            return
        }
        if (cx > mWidth) return
        // Paints the tick at the new position and continues from there; the three-argument
        // drawScale decides whether it is big, small or neither.
        drawScale(canvas, currentTime, cx)
        drawScale(canvas, currentTime, cx, isLeft)
    }

    /**
     * Order matters: ticks and the center marker first, then the strip background over the lower
     * part, then segments and events on the strip, then the center pill on top.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawScale(canvas, this.currentTimeMillis, (this.mWidth shr 1).toFloat(), true)
        drawScale(canvas, this.currentTimeMillis, (this.mWidth shr 1).toFloat(), false)
        drawCenterLine(canvas)
        drawVideoLineBg(canvas)
        drawVideoArea(canvas)
        drawCenterTime(canvas)
    }

    /**
     * Segments are drawn first, each widened by half the center line width on both sides and
     * clamped to the view. Events follow, so an event's color covers the segment beneath it.
     */
    private fun drawVideoArea(canvas: Canvas) {
        for (it in videoInfoList) {
            if (it.startTimeMillis < it.endTimeMillis) {
                val startX = getXByTime(it.startTimeMillis) - (centerLineWidth * 0.5).toFloat()
                val endX = getXByTime(it.endTimeMillis) + (centerLineWidth * 0.5).toFloat()
                // A segment is drawn whenever it ends to the right of x = 0; segments ending at or
                // left of that edge are skipped.
                if (endX > 0 || endX > mWidth) {
                    videoAreaRect.set(
                        if (startX < 0) 0f else startX,
                        mHeight - mScaleHeight - mScaleHeightDiff,
                        if (endX > mWidth) mWidth.toFloat() else endX,
                        mHeight - mScaleHeightDiff
                    )
                    videoAreaPaint.color = videoColor
                    canvas.drawRect(videoAreaRect, videoAreaPaint)
                }
            }
        }
        for (eventInfo in videoEventList) {
            if (eventInfo.startTimeMillis < eventInfo.endTimeMillis) {
                val startX = getXByTime(eventInfo.startTimeMillis)
                val endX = getXByTime(eventInfo.endTimeMillis)
                if (endX > 0 || endX > mWidth) {
                    videoAreaRect.set(
                        if (startX < 0) 0f else startX,
                        mHeight - mScaleHeight - mScaleHeightDiff,
                        if (endX > mWidth) mWidth.toFloat() else endX,
                        mHeight - mScaleHeightDiff
                    )
                    val context = context
                    // The color comes from the event's type and is set per rectangle, because
                    // videoAreaPaint is shared with the background and the segments.
                    videoAreaPaint.color = eventInfo.eventType.getEventColor(context)
                    canvas.drawRect(videoAreaRect, videoAreaPaint)
                }
            }
        }
    }


    private fun drawVideoLineBg(canvas: Canvas) {
        videoAreaRect.set(
            0f,
            mHeight - mScaleHeight - mScaleHeightDiff,
            mWidth.toFloat(),
            mHeight - mScaleHeightDiff
        )
        videoAreaPaint.color = videoAreaColor
        canvas.drawRect(videoAreaRect, videoAreaPaint)
    }

    /**
     * Returns the first stored segment whatever time the bar has moved to, or null when the list
     * is empty.
     */
    private fun firstLocationVideoInfo(): VideoInfo? {
        return if (videoInfoList.size > 0) {
            videoInfoList[0]
        } else null
    }

    /**
     * 计算两点之间的距离
     */
    private fun getDistance(event: MotionEvent): Float {
        // Defined only for exactly two pointers; any other count returns 0.
        return if (event.pointerCount == 2) {
            val disX: Float = event.getX(0) - event.getX(1)
            val disY: Float = event.getY(0) - event.getY(1)
            sqrt((disX * disX + disY * disY).toDouble()).toFloat()
        }
        else 0f
    }

    /**
     * 计算文字高度
     */
    private fun getTextHeight(text: String, paint: Paint?): Int {
        val bounds = Rect()
        paint?.getTextBounds(text, 0, text.length, bounds)
        return bounds.height()
    }

    private fun getTextWidth(text: String, paint: Paint?): Int {
        val bounds = Rect()
        paint?.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    /**
     * Inverse of getXByTime for a distance: pixels divided by pixels per millisecond, then
     * rounded. For example, 30px per 600000 ms gives 0.00005 px/ms, so a 15px drag is 300000 ms.
     */
    private fun getTimeByDistance(startX: Float): Int {
        val scaleOneMillis = mScaleWidth / scaleValueMill
        return (startX / scaleOneMillis).roundToInt()
    }

    /**
     * 获取时间点坐标
     */
    private fun getXByTime(startTimeMillis: Long): Float {
        // Places a time relative to the center. For example, at 0.00005 px/ms in a 1080px view, a
        // time 10 minutes after currentTimeMillis lands at 540 + 30 = 570.
        val scaleOneMillis = mScaleWidth / scaleValueMill
        val distance = startTimeMillis - currentTimeMillis
        val start = mWidth / 2.0f
        return (scaleOneMillis * distance) + start
    }

    /**
     * Restores the time saved when the pinch began, so every zoom redraw keeps that time at the
     * center.
     */
    private fun invalidateScale() {
        this.currentTimeMillis = lastTimeMillis
        mScaleWidth = DEFAULT_SCALE_WIDTH + zoom
        invalidate()
    }

    /**
     *  View长度
     */
    private fun measureVideoLine(measureSpec: Int): Float {
        // EXACTLY never goes below one tick spacing, AT_MOST gives exactly one tick spacing, and
        // UNSPECIFIED gives a width of 0.
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.EXACTLY -> {
                specSize.toFloat().coerceAtLeast(mScaleWidth)
            }
            MeasureSpec.AT_MOST -> mScaleWidth
            else -> 0f
        }
    }

    /**
     * Each accepted pinch step moves zoom by 5px, up on spread and down on pinch. Past 1.8 ×
     * DEFAULT_SCALE_WIDTH it moves to the next finer SCALE_TABLE level and restarts at zoom 0;
     * below 0 it moves to the coarser level at full zoom.
     */
    private fun onZooming() {
        // mScale stays 0 until the first move that passes the 15px threshold.
        if (mScale == 0f) {
            return
        }
        // 缩放倍数，用于辅助获取缩放的值
        zoom = if (mScale > 1) zoom + 5f else zoom - 5f
        // 每次放大的值
        if (zoom in 0f..(DEFAULT_SCALE_WIDTH * 1.8f)) {
            // 正常缩放
            this.currentTimeMillis = lastTimeMillis
            mScaleWidth = DEFAULT_SCALE_WIDTH + zoom
            invalidateScale()
        } else if (mScale > 1) {
            // 放大极限，放大一个档次
            if (tablePosition < 4) {
                tablePosition++
                zoom = 0f
                zoomScale()
                invalidateScale()
            }
        } else {
            // 缩小极限，缩小一个档次
            if (tablePosition > 0) {
                tablePosition--
                zoom = DEFAULT_SCALE_WIDTH * 1.8f
                zoomScale()
                invalidateScale()
            }
        }
    }

    /**
     * Also sets lastTimeMillis, so a later pinch redraw returns to this time.
     */
    private fun setCurrentTimeMillis(currentTimeMillis: Long) {
        this.currentTimeMillis = currentTimeMillis
        lastTimeMillis = currentTimeMillis
        invalidate()
    }

    /**
     * 刻度表(指针)
     * 缩放刻度
     */
    private fun zoomScale() {
        // Derives the interval sizes from the table row. For example, row 3 (12, 5) gives
        // maxScaleValue 3600000 / 12 = 300000 ms and scaleValueMill 300000 / 5 = 60000 ms; row 0
        // has 0 hourly divisions, which is treated as one per hour instead of dividing by 0.
        hourScaleCount = SCALE_TABLE[tablePosition][0]
        scaleCount = SCALE_TABLE[tablePosition][1]
        maxScaleValue = if (hourScaleCount != 0) {
            // 1小时(1个小时刻度表小时时间间隔),60 minute
            ONE_HOUR_MILLISECOND / hourScaleCount
        } else {
            ONE_HOUR_MILLISECOND
        }
        scaleValueMill = maxScaleValue / scaleCount
        scaleValueSecond = scaleValueMill / 1000
        scaleValueMin = scaleValueSecond / 60
    }

    /**
     * Bar滚动到目标时间
     */
    @Synchronized
    fun locationToTargetTimeAndPlay(targetTimeMillis: Long, isPlayImmediately: Boolean) {
        // Both branches pass the same target and the first stored segment; the flag only chooses
        // between onDragBarFinish and onFirstEnterFinish.
        setCurrentTimeMillis(targetTimeMillis)
        if (isPlayImmediately) {
            onBarMoveListener?.onDragBarFinish(targetTimeMillis, firstLocationVideoInfo())
        } else {
            onBarMoveListener?.onFirstEnterFinish(targetTimeMillis, firstLocationVideoInfo())
        }
    }

    /**
     * Bar滚动到目标时间，但不播放
     */
    @Synchronized
    fun moveToTargetTime(targetTimeMillis: Long) {
        setCurrentTimeMillis(targetTimeMillis)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is fixed at 3.8 × 20dp whatever the parent asks; for example, 60px × 3.8 =
        // 228px at density 3.
        mHeight = (dp2px(20f) * 3.8f).toInt()
        mWidth = measureVideoLine(widthMeasureSpec).toInt()
        setMeasuredDimension(mWidth, mHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Compares the raw action, which includes the pointer index; ACTION_POINTER_2_DOWN matches
        // a finger landing at index 1. Pointer-up is not handled, so pinch mode lasts until the
        // final ACTION_UP or ACTION_CANCEL.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mDownX = event.x
                isDoubleTouch = false
                isUpdateRealtimePosition = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDoubleTouch) {
                    val length: Float = getDistance(event) //两手指之间距离
                    if (beforeLength == 0f) {
                        beforeLength = length //获取双指的初始距离
                    }
                    // Changes under 15px are ignored, so small finger jitter does not trigger a
                    // zoom step; beforeLength only advances when a step is taken.
                    if (abs(length - beforeLength) > 15f) {
                        mScale = length / beforeLength //获取缩放倍数
                        beforeLength = length
                        onZooming()
                    }
                } else { //单点滑动逻辑
                    val currentX = event.x
                    // Dragging right gives a positive delta and moves the time earlier, so the
                    // content follows the finger.
                    val movedMillis: Int = getTimeByDistance(currentX - mStartX)
                    mStartX = currentX
                    this.currentTimeMillis = this.currentTimeMillis - movedMillis
                    // Only the upper bound is clamped, to the last segment's end; dragging has no
                    // lower bound.
                    if (videoInfoList.isNotEmpty()
                        && this.currentTimeMillis > videoInfoList[videoInfoList.size - 1].endTimeMillis
                    ) {
                        this.currentTimeMillis = videoInfoList[videoInfoList.size - 1].endTimeMillis
                    }
                    invalidate()
                    onBarMoveListener?.onDragBar(this.currentTimeMillis)
                }
            }
            MotionEvent.ACTION_UP -> {
                isUpdateRealtimePosition = true
                val moveX = event.x
                if (isDoubleTouch) {
                    isDoubleTouch = false
                } else {
                    //需要除去隐私刻度时间段的录象
                    for (i in unPrivateList.indices) {
                        // A release inside a non-private segment plays from exactly that time.
                        if (this.currentTimeMillis >= unPrivateList[i].startTimeMillis && this.currentTimeMillis < unPrivateList[i].endTimeMillis) {
                            locationToTargetTimeAndPlay(this.currentTimeMillis, true)
                            return true
                        }
                    }
                    // 去掉隐私刻度时间段的录像后，选择的时间可能也是不存在的
                    for (i in unPrivateList.indices) {
                        // Before the earliest segment, the time snaps to that segment's start. The
                        // test uses only index 0, so it fires on the first iteration.
                        if (this.currentTimeMillis <= unPrivateList[0].startTimeMillis) {
                            this.currentTimeMillis = unPrivateList[0].startTimeMillis
                            locationToTargetTimeAndPlay(this.currentTimeMillis, true)
                            return true
                        }
                        if (i == unPrivateList.size - 1) {
                            val now = System.currentTimeMillis()
                            // Between the last segment's end and the device clock, playback starts
                            // from the start of that last segment. A time after now matches no
                            // branch, so nothing plays and the bar stays where it was dropped.
                            if (unPrivateList[i].endTimeMillis <= this.currentTimeMillis
                                && this.currentTimeMillis <= now) {
                                locationToTargetTimeAndPlay(unPrivateList[i].startTimeMillis, true)
                                return true
                            }
                        } else {
                            if (unPrivateList[i].endTimeMillis <= this.currentTimeMillis
                                && this.currentTimeMillis <= unPrivateList[i + 1].startTimeMillis) {
                                // In a gap, a drag to the right (toward earlier time) snaps back
                                // to the earlier segment's start; otherwise the time moves forward
                                // to the next segment's start.
                                this.currentTimeMillis = if (moveX > mDownX) unPrivateList[i].startTimeMillis else unPrivateList[i + 1].startTimeMillis
                                locationToTargetTimeAndPlay(this.currentTimeMillis, true)
                                return true
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                isUpdateRealtimePosition = true
                isDoubleTouch = false
            }
            MotionEvent.ACTION_POINTER_2_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A pinch starts only with exactly two pointers; the current time is saved so each
                // zoom redraw centers on it.
                if (event.pointerCount == 2) {
                    lastTimeMillis = this.currentTimeMillis
                    beforeLength = getDistance(event) //获取两点的距离
                    isDoubleTouch = true
                    isUpdateRealtimePosition = false
                }
            }
        }
        return true
    }

    /**
     * The paints are updated too because they hold the old color; the text colors need no paint
     * update, since drawScale assigns them per label.
     */
    fun setScaleColor(scaleColor: Int) {
        this.scaleColor = scaleColor
        bigScalePaint.color = scaleColor
        smallScalePaint.color = scaleColor
        invalidate()
    }

    fun setScaleTextColor(scaleTextColor: Int, scaleTextColorOver: Int) {
        this.scaleTextColor = scaleTextColor
        this.scaleTextColorOver = scaleTextColorOver
        invalidate()
    }

    fun setVideoAreaColor(videoAreaColor: Int) {
        this.videoAreaColor = videoAreaColor
        invalidate()
    }

    fun setVideoColor(videoColor: Int) {
        this.videoColor = videoColor
        invalidate()
    }

    /**
     * 设置视频区域
     */
    fun setVideoInfoList(videoList: List<VideoInfo>, eventInfoList: List<VideoEvent>?) {
        // A new list object replaces the old one; the incoming lists are copied, so later changes
        // to them do not reach the bar.
        unPrivateList = arrayListOf()
        this.videoInfoList.clear()
        this.videoInfoList.addAll(videoList)
        this.videoEventList.clear()
        eventInfoList?.run {
            this@BabyVideoLineBar.videoEventList.addAll(this)
        }
        isUpdateRealtimePosition = true
        for (item in videoList) {
            if (!item.isPrivateTime) {
                unPrivateList.add(item)
            }
        }
        invalidate()
    }

    /**
     * 绘制当前刻度尺
     */
    private fun drawScale(canvas: Canvas, currentMillis: Long, x: Float) {
        // Tests divisibility of absolute epoch milliseconds, so big ticks sit at multiples of
        // maxScaleValue since the epoch, and each label formats that instant as HH:mm.
        if (currentMillis % maxScaleValue == 0L) {
            val startY = mHeight - mScaleHeight - mScaleHeightDiff * 2 - scaleHeightBig
            // 大刻度
            canvas.drawLine(
                x,
                startY,
                x, mHeight - mScaleHeight - mScaleHeightDiff * 2, bigScalePaint
            )
            // 大指数
            scaleTextPaint.isAntiAlias = true
            scaleTextPaint.textSize = scaleTextSize.toFloat()
            // Labels later than the last segment's end use the faded color.
            if (videoInfoList.isNotEmpty()
                && currentMillis > videoInfoList[videoInfoList.size - 1].endTimeMillis
            ) {
                scaleTextPaint.color = scaleTextColorOver
            } else {
                scaleTextPaint.color = scaleTextColor
            }
            val timeText = VideoLineDateUtils.long2StringTime(currentMillis, "HH:mm")
            canvas.drawText(
                timeText,
                (x - getTextWidth(timeText, scaleTextPaint) * 0.5).toFloat(),
                startY - dp2px(6f),
                scaleTextPaint
            )
        } else if (currentMillis % (maxScaleValue / scaleCount) == 0L) {
            val startY = mHeight - mScaleHeight - mScaleHeightDiff * 2 - scaleHeightSmall
            // 小刻度
            canvas.drawLine(
                x,
                startY,
                x,
                mHeight - mScaleHeight - mScaleHeightDiff * 2,
                smallScalePaint
            )
        }
    }

    companion object {
        /**
         * 1小时的毫秒数
         */
        private const val ONE_HOUR_MILLISECOND = 3600000

        fun dp2px(dpValue: Float): Int {
            // Uses system display metrics rather than the view's context and rounds half away from
            // zero for both signs; for example, 1.5dp at density 2.625 gives 3.94, which rounds to
            // 4px.
            val scale: Float = Resources.getSystem().displayMetrics.density
            return if (dpValue >= 0) (dpValue * scale + 0.5f).toInt() else -(-dpValue * scale + 0.5f).toInt()
        }

        fun sp2px(dpValue: Float): Int {
            // Same rounding, but with scaledDensity, so the result follows the user's font scale.
            val scale: Float = Resources.getSystem().displayMetrics.scaledDensity
            return if (dpValue >= 0) (dpValue * scale + 0.5f).toInt() else -(-dpValue * scale + 0.5f).toInt()
        }

        /**
         * 刻度表: 每小时的大刻度份数, 每个大刻度内的小刻度数量
         */
        private val SCALE_TABLE = arrayOf(
            intArrayOf(0, 6),
            intArrayOf(2, 6),
            intArrayOf(6, 6),
            intArrayOf(12, 5),
            intArrayOf(60, 6)
        )


        /**
         * Base small-tick spacing of 10dp, before zoom is added.
         */
        private val DEFAULT_SCALE_WIDTH = dp2px(10f)


    }
}
