/*
 * Draws unsigned byte samples as a smoothed line across the full width, with a gradient-filled
 * area beneath it. Before drawing, the samples are rescaled so the smallest sits at the bottom and
 * the largest at the top. setWaveData stores the array and count, and picks the green or grey
 * palette from the amplitude. invalidate then leads to onDraw, which rebuilds both paths from the
 * stored data on every draw. reset clears the data, so nothing is drawn.
 */
package com.bridarex.agora.baby.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 呼吸波形视图 —— 实时折线 + 渐变面积填充
 *
 * - active=true：绿色渐变折线
 * - active=false：灰色渐变折线
 */
class BreathWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Held by reference, not copied, so later writes into the caller's array show on the next
     * redraw.
     */
    private var waveData: ByteArray? = null
    private var pointCount = 0
    private var active = false
    private val linePath = Path()
    private val fillPath = Path()

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 1f * context.resources.displayMetrics.density
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val activeLine = Color.parseColor("#43C873")
    /**
     * The fill gradient starts at alpha 102 of 255 at the top and fades to fully transparent at
     * the bottom.
     */
    private val activeGradientTop = Color.argb(102, 79, 219, 129)
    private val activeGradientBot = Color.argb(0, 79, 219, 129)
    private val inactiveLine = Color.parseColor("#ABABAB")
    private val inactiveGradientTop = Color.argb(102, 0xAB, 0xAB, 0xAB)
    private val inactiveGradientBot = Color.argb(0, 0xAB, 0xAB, 0xAB)

    /** 外部调用设置实时数据 */
    fun setWaveData(data: ByteArray?, count: Int, amplitude: Float) {
        waveData = data
        // Clamped to the array length, so a count larger than the data never indexes past it. A
        // null array gives 0, which drawWave treats as nothing to draw.
        pointCount = count.coerceAtMost(data?.size ?: 0)
        // Amplitude above 0.1 selects the green palette. Exactly 0.1 or less selects grey.
        active = amplitude > 0.1f
        invalidate()
    }

    fun reset() {
        waveData = null
        pointCount = 0
        active = false
        invalidate()
    }

    private fun drawWave(canvas: Canvas) {
        val data = waveData ?: return
        if (pointCount <= 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        val padding = 4f

        // 归一化
        var rawMin = 255; var rawMax = 0
        for (i in 0 until pointCount.coerceAtMost(data.size)) {
            val v = data[i].toInt() and 0xFF
            if (v < rawMin) rawMin = v
            if (v > rawMax) rawMax = v
        }
        // Bytes are read as 0..255. The floor of 1 avoids dividing by zero when every sample is
        // equal; each sample then normalizes to 0 and the line lies flat at the bottom.
        val range = (rawMax - rawMin).coerceAtLeast(1)

        val n = pointCount.coerceAtMost(data.size)
        // 计算点坐标
        val pts = mutableListOf<Pair<Float, Float>>()
        for (i in 0 until n) {
            val normalized = ((data[i].toInt() and 0xFF) - rawMin).toFloat() / range
            // Points spread evenly from x=0 to x=w, and a single point is centred. Example: n=3
            // and w=300 give x = 0, 150, 300.
            val x = if (n > 1) i.toFloat() / (n - 1) * w else w / 2f
            // Normalized 1 maps to the top inset and 0 to the bottom inset, with padding in raw
            // pixels. Example: h=100 and samples 10, 20, 30 give min 10 and range 20, so 20
            // normalizes to 0.5 and y = 4 + 0.5*92 = 50.
            val y = padding + (1f - normalized) * (h - padding * 2)
            pts.add(x to y)
        }

        if (pts.isEmpty()) return

        val lineColor = if (active) activeLine else inactiveLine
        val gradTop = if (active) activeGradientTop else inactiveGradientTop
        val gradBot = if (active) activeGradientBot else inactiveGradientBot

        // 平滑折线
        linePath.reset()
        linePath.moveTo(pts[0].first, pts[0].second)
        if (pts.size == 1) {
            // A zero-length segment, so the round cap paints a single dot.
            linePath.lineTo(pts[0].first, pts[0].second)
        } else {
            for (i in 1 until pts.size) {
                val prev = pts[i - 1]
                val curr = pts[i]
                // Both control points keep the y of their own end and sit a quarter of the gap in
                // from each end. As a result, the curve leaves and enters every sample
                // horizontally.
                val cx1 = prev.first + (curr.first - prev.first) * 0.25f
                val cx2 = curr.first - (curr.first - prev.first) * 0.25f
                linePath.cubicTo(cx1, prev.second, cx2, curr.second, curr.first, curr.second)
            }
        }

        // 填充路径
        fillPath.reset()
        // The fill starts at the bottom-left corner, follows the same curves as the line, drops to
        // the bottom under the last point and closes. The filled area is therefore everything
        // under the wave.
        fillPath.moveTo(0f, h)
        fillPath.lineTo(pts[0].first, pts[0].second)
        if (pts.size > 1) {
            for (i in 1 until pts.size) {
                val prev = pts[i - 1]
                val curr = pts[i]
                val cx1 = prev.first + (curr.first - prev.first) * 0.25f
                val cx2 = curr.first - (curr.first - prev.first) * 0.25f
                fillPath.cubicTo(cx1, prev.second, cx2, curr.second, curr.first, curr.second)
            }
        }
        fillPath.lineTo(pts.last().first, h)
        fillPath.close()

        // 渐变填充
        val gradient = LinearGradient(
            0f, padding, 0f, h, gradTop, gradBot, Shader.TileMode.CLAMP
        )
        fillPaint.shader = gradient
        canvas.drawPath(fillPath, fillPaint)
        // The shader is cleared straight after use, so it does not stay on the paint.
        fillPaint.shader = null

        // 绘制线条
        strokePaint.color = lineColor
        canvas.drawPath(linePath, strokePaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWave(canvas)
    }
}
