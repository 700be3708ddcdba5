/*
 * Movable, selectable text label that sits inside a parent ViewGroup alongside sibling labels.
 * onTouchEvent tells apart a tap, a drag that moves the view within the parent's bounds, and a 300
 * ms hold on the bottom-right handle that switches to rotate-and-scale around the view's center.
 * While the label is selected, onDraw paints a tinted frame and four corner icons and records
 * their hit rectangles. dispatchHandleTap later tests those rectangles to fire the delete, edit
 * and duplicate callbacks. Selection is exclusive among MemoTextEditView siblings, and style and
 * text come in through applyStyle and realText.
 */
package com.bridarex.magicbox.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bridarex.magicbox.R
import com.bridarex.baselib.util.ResourceUtils

/**
 * 便签图片编辑器里的可交互文字块。
 *
 * 单指拖动：移动文字块（限制在父容器内）。
 * 选中时点四角图标：左上=删除 / 右上=编辑 / 左下=复制。
 * 选中时在右下角按住 300ms：进入旋转缩放模式，拖动时绕中心旋转，并按与中心的距离缩放字号。
 */
class MemoTextEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 点编辑按钮（右上）时触发 */
    var onTextEditListener: (() -> Unit)? = null
    /** 点删除按钮（左上）时触发 */
    var onDeleteListener: (() -> Unit)? = null
    /** 文字块被选中/取消选中时触发 */
    var onSelectChanged: ((Boolean) -> Unit)? = null
    /** 点复制按钮（左下）时触发 */
    var onDuplicateListener: (() -> Unit)? = null
    /** 旋转缩放改变字号后触发，参数为新字号(sp) */
    var onRotateScaleChanged: ((Float) -> Unit)? = null

    /**
     * 加粗/斜体/下划线状态，由 [applyStyle] 一并设置。
     */
    var isBold: Boolean = false
    /**
     * These flags only record what applyStyle was last given; setting them directly changes
     * nothing on screen.
     */
    var isItalic: Boolean = false
    var isUnderline: Boolean = false

    /** 选中时的外观：#8B7355 实线描边 + 极淡同色填充 */
    private val borderColor = Color.parseColor("#8B7355")
    /**
     * The stroke width is 1dp converted to pixels, so the frame keeps the same physical thickness
     * across densities.
     */
    private val borderPaint = Paint().apply {
        color = borderColor; style = Paint.Style.STROKE; strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }
    private val fillPaint = Paint().apply {
        color = Color.parseColor("#1A8B7355"); style = Paint.Style.FILL   // 极淡填充
    }

    /**
     * getDrawable may return null; onDraw then skips that icon but still sets its hit rectangle.
     */
    private val cleanIcon = ContextCompat.getDrawable(context, R.drawable.ic_memo_text_clean)
    private val editIcon = ContextCompat.getDrawable(context, R.drawable.ic_memo_text_edit)
    private val copyIcon = ContextCompat.getDrawable(context, R.drawable.ic_memo_text_copy)
    private val flipIcon = ContextCompat.getDrawable(context, R.drawable.ic_memo_text_flip)

    /**
     * 文字块是否被选中(显示边框+控制条)。值改变时会立即 invalidate + 触发 [onSelectChanged]。
     */
    var isTextSelected: Boolean = false
        set(value) {
            // The guard keeps onSelectChanged from firing when an unchanged value is set again, as
            // happens when selectExclusively clears siblings that are already unselected.
            if (field == value) return
            field = value
            invalidate()
            onSelectChanged?.invoke(value)
        }

    /**
     * 用户输入的原文；为空白时显示提示文字。
     */
    var realText: String = ""
        set(value) {
            field = value
            // Blank input such as spaces shows the hint, while realText still holds exactly what
            // was typed.
            text = if (value.isBlank()) ResourceUtils.getStringById(R.string.memo_text_input_hint) else value
        }

    /** 该文字块的字号(sp 单位)。 */
    val textSizeSp: Float get() = textSize / resources.displayMetrics.scaledDensity

    /**
     * Raw screen position at ACTION_DOWN; moves within 10px on both axes still count as a tap.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Difference between the view's x/y and the finger's raw position at ACTION_DOWN; adding it to
     * later raw positions keeps the same point of the label under the finger.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    private var dragging = false

    /**
     * Rotation state filled by beginRotate: the screen position of the center, the finger's
     * starting angle and distance from it, and the rotation and sp size at that moment.
     */
    private var rotating = false
    private var pivotScreenX = 0f
    private var pivotScreenY = 0f
    private var startAngle = 0f
    private var startDistance = 0f
    private var startRotation = 0f
    private var pinchStartTextSize = 16f

    private var longPressRunnable: Runnable? = null
    /**
     * Uses the main looper, so the delayed rotate trigger runs on the UI thread between touch
     * events.
     */
    private val longPressHandler = Handler(Looper.getMainLooper())

    init {
        isClickable = true; isFocusable = true
        // Padding is in pixels, like the 28px frame inset and 56px icons in onDraw, so the frame
        // and icons keep their place around the text at any density.
        setPadding(48, 44, 48, 44)
    }

    /**
     * Runs from the delayed runnable with a copy of the down event, so beginRotate measures from
     * where the finger first pressed.
     */
    private fun handleLongPress(self: MemoTextEditView, ev: MotionEvent) {
        self.beginRotate(ev)
    }

    /**
     * 独占选中：通知父容器里的所有兄弟文字块取消选中，然后把自己设为选中。
     */
    private fun selectExclusively() {
        // Only MemoTextEditView siblings are cleared; without a ViewGroup parent this just selects
        // itself.
        val parentGroup = parent as? ViewGroup
        parentGroup?.let { p ->
            for (i in 0 until p.childCount) {
                val child = p.getChildAt(i)
                if (child is MemoTextEditView && child !== this) child.isTextSelected = false
            }
        }
        isTextSelected = true
    }

    /**
     * Overriding View.cancelLongPress means framework calls to it also drop the pending rotate
     * trigger.
     */
    override fun cancelLongPress() {
        longPressRunnable?.let { longPressHandler.removeCallbacks(it) }
        longPressRunnable = null
    }

    // ─── 绘制 ─────────────────────────────────────────────────────────────
    override fun onDraw(canvas: Canvas) {
        // Everything here is drawn before super.onDraw, so the text lands on top of the fill,
        // frame and icons.
        if (isTextSelected) {
            // 四边缩进 28px 的填充底色 + #8B7355 边框
            val handleSize = 2 * 28f           // 控制条符号区

            // 底（很淡的半透明填充）
            canvas.drawRect(28f, 28f, width - 28f, height - 28f, fillPaint)
            // 边框
            canvas.drawRect(28f, 28f, width - 28f, height - 28f, borderPaint)

            // 控制条符号（固定贴在 View 的四角，绘制在边框之上）
            deleteHandleRect.set(0f, 0f, handleSize, handleSize)
            cleanIcon?.let { drawIcon(canvas, it, 0, 0, handleSize.toInt()) }

            editHandleRect.set((width - handleSize), 0f, width.toFloat(), handleSize)
            editIcon?.let { drawIcon(canvas, it, (width - handleSize).toInt(), 0, handleSize.toInt()) }

            duplicateHandleRect.set(0f, (height - handleSize), handleSize, height.toFloat())
            copyIcon?.let { drawIcon(canvas, it, 0, (height - handleSize).toInt(), handleSize.toInt()) }

            // Each handle rect is in view coordinates and is refreshed only while a selected label
            // is drawn. Hit tests therefore use the last drawn size, and a label that has never
            // been selected has empty rects that contain no point.
            rotateHandleRect.set(width - handleSize, height - handleSize, width.toFloat(), height.toFloat())
            flipIcon?.let { drawIcon(canvas, it, (width - handleSize).toInt(), (height - handleSize).toInt(), handleSize.toInt()) }
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centering the pivot makes the rotation set in rotateAndScale turn the label around its
        // middle.
        pivotX = w / 2f
        pivotY = h / 2f
    }

    // ─── 触摸事件 ──────────────────────────────────────────────────────────
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are used because the view's own x and y change while dragging,
                // which would shift event.x and event.y.
                touchDownX = event.rawX; touchDownY = event.rawY
                offsetX = x - event.rawX; offsetY = y - event.rawY
                dragging = false
                rotating = false

                // The 300ms rotate timer is armed only on a selected label pressed inside the
                // bottom-right handle; moving past 10px or lifting first cancels it.
                if (isTextSelected && rotateHandleRect.contains(event.x, event.y)) {
                    val self = this
                    // The event is copied because the framework recycles the original after
                    // dispatch, while the runnable reads it later.
                    val downEvent = MotionEvent.obtain(event)
                    val longPressRunnable = Runnable { handleLongPress(self, downEvent); downEvent.recycle() }
                    this.longPressRunnable = longPressRunnable
                    longPressHandler.postDelayed(longPressRunnable, 300)
                }

                // Keeps a scrolling parent from taking the gesture; the UP and CANCEL branches
                // release it.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Once rotating, moves only rotate and scale, and the drag code below is skipped.
                if (rotating) {
                    rotateAndScale(event); return true
                }
                val dx = Math.abs(event.rawX - touchDownX); val dy = Math.abs(event.rawY - touchDownY)
                if (dx > 10 || dy > 10) cancelLongPress()

                // Beyond 10px on either axis this becomes a drag. The first such move selects this
                // label exclusively, then x and y follow the finger clamped to the parent: in a
                // 1000px-wide parent, a 300px-wide label stays within x 0..700.
                if (dx > 10 || dy > 10) {
                    if (!dragging) {
                        // 刚进入拖动状态：独占选中本块（其它块会 deselect）
                        selectExclusively()
                    }
                    dragging = true
                    val newX = event.rawX + offsetX; val newY = event.rawY + offsetY
                    (parent as? ViewGroup)?.let { p ->
                        x = newX.coerceIn(0f, (p.width - width).toFloat())
                        y = newY.coerceIn(0f, (p.height - height).toFloat())
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                cancelLongPress()
                // A rotate gesture ends on lift without counting as a tap.
                if (rotating) {
                    endRotate(); parent.requestDisallowInterceptTouchEvent(false); return true
                }
                parent.requestDisallowInterceptTouchEvent(false)
                // On a selected label, a tap is checked against the corner handles first. A tap
                // elsewhere, or on an unselected label, goes through performClick.
                if (!dragging) {
                    // 已选中时先检查是否点中了四角的控制条
                    if (isTextSelected && dispatchHandleTap(event.x, event.y)) return true
                    // 若当前未选中，这次 performClick 会走到 [performClick] override
                    // 顺便把选中状态设 true
                    performClick()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelLongPress()
                if (rotating) endRotate()
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        // Other actions fall through to AppCompatTextView's handling.
        return super.onTouchEvent(event)
    }

    /**
     * 单击文字块：若未选中则独占选中，再交给系统的点击处理。
     */
    override fun performClick(): Boolean {
        // Selecting here also covers clicks that reach performClick without passing through
        // onTouchEvent.
        if (!isTextSelected) selectExclusively()
        return super.performClick()
    }

    /** 取消选中 */
    fun deselect() { isTextSelected = false }

    // ─── 样式 ─────────────────────────────────────────────────────────────
    /**
     * 应用加粗/斜体/下划线、字号(sp)和文字颜色；
     *   默认字体给不出真正的粗体时改用伪粗体。
     */
    fun applyStyle(bold: Boolean, italic: Boolean, underline: Boolean, sizeSp: Float, color: Int) {
        isBold = bold
        isItalic = italic
        isUnderline = underline
        // Builds the italic or normal default typeface and asks for its bold variant. If the
        // result equals the base, the base style is kept and isFakeBoldText draws the bold strokes
        // instead; otherwise the matching Typeface style constant is used and fake bold is off.
        val baseStyle = if (italic) Typeface.ITALIC else Typeface.NORMAL
        val base = Typeface.create(null as Typeface?, baseStyle)
        val boldItalicTypeface = Typeface.create(base, Typeface.BOLD)
        val effectiveStyle = when {
            bold && base == boldItalicTypeface -> baseStyle
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        setTypeface(null, effectiveStyle)
        paint.isFakeBoldText = (bold && base == boldItalicTypeface)
        paint.isUnderlineText = underline
        // The size is set in sp, so textSizeSp reads back the same value.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
    }

    private fun drawIcon(canvas: Canvas, icon: Drawable, x: Int, y: Int, size: Int) {
        // The icon is stretched to a square of size pixels with its top-left corner at (x, y).
        icon.setBounds(x, y, x + size, y + size)
        icon.draw(canvas)
    }

    private val deleteHandleRect = RectF()
    private val editHandleRect = RectF()
    private val duplicateHandleRect = RectF()
    private val rotateHandleRect = RectF()

    /**
     * Records the finger's angle (atan2, in degrees) and its distance from the view's on-screen
     * center, plus the current rotation and sp size. rotateAndScale measures every later move
     * against these values.
     */
    fun beginRotate(ev: MotionEvent) {
        rotating = true; dragging = true
        val loc = IntArray(2); getLocationOnScreen(loc)
        pivotScreenX = loc[0] + width / 2f; pivotScreenY = loc[1] + height / 2f
        val dx0 = ev.rawX - pivotScreenX; val dy0 = ev.rawY - pivotScreenY
        startAngle = Math.toDegrees(Math.atan2(dy0.toDouble(), dx0.toDouble())).toFloat()
        startDistance = Math.hypot(dx0.toDouble(), dy0.toDouble()).toFloat()
        startRotation = rotation
        pinchStartTextSize = textSizeSp
    }

    fun endRotate() { rotating = false }

    /**
     * Handles are checked in the order delete, edit, duplicate, rotate. A tap on the rotate handle
     * is consumed with no action, so it never reaches performClick.
     */
    fun dispatchHandleTap(tx: Float, ty: Float): Boolean = when {
        deleteHandleRect.contains(tx, ty) -> { onDeleteListener?.invoke() ; true }
        editHandleRect.contains(tx, ty) -> { onTextEditListener?.invoke(); true }
        duplicateHandleRect.contains(tx, ty) -> { onDuplicateListener?.invoke(); true }
        rotateHandleRect.contains(tx, ty) -> true
        else -> false
    }

    fun rotateAndScale(event: MotionEvent) {
        val dx = event.rawX - pivotScreenX; val dy = event.rawY - pivotScreenY
        val angle = Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())).toFloat()
        // Rotation follows the change in finger angle. Starting at rotation 0 with the finger at
        // 45° and moving it to 135° sets rotation to 90°.
        rotation = startRotation + (angle - startAngle)
        val dist = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
        // A zero start distance, from a press exactly on the center, skips scaling. The factor is
        // clamped to 0.3..3 and the result to 10..50sp: starting at 20sp and tripling the distance
        // gives 60, which is clamped to 50.
        if (startDistance > 0) {
            val factor = (dist / startDistance).coerceIn(0.3f, 3f)
            val newSp = (pinchStartTextSize * factor).coerceIn(10f, 50f)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, newSp)
            onRotateScaleChanged?.invoke(newSp)
        }
    }
}
