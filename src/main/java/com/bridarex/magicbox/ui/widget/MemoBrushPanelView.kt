/*
 * Provides the brush tool panel: a size seek bar, a black color button, an eraser that switches to
 * white, and undo, redo, close and confirm buttons that only forward to host callbacks.
 * currentColor and currentSize can be read from outside but change only through the panel's own
 * listeners. updateBrushStyles is called in init after the listeners are bound, and after every
 * color pick, so the ring around each button matches currentColor. setCanUndo and setCanRedo only
 * swap icons.
 */
package com.bridarex.magicbox.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.view.ShapeView
import com.bridarex.magicbox.R
import com.bridarex.baselib.util.ResourceUtils
import ui.getDimensionPixelSize2

class MemoBrushPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val seekBar: SeekBar
    private val blackColorView: ShapeView
    private val eraserView: ShapeRelativeLayout
    private val undoButton: AppCompatImageView
    private val redoButton: AppCompatImageView
    private val closeButton: AppCompatImageView
    private val confirmButton: AppCompatImageView
    /**
     * Starts as black, so the initial updateBrushStyles call puts the ring on the black button.
     */
    var currentColor = ResourceUtils.getColor(R.color.basis_black)
        private set
    /**
     * 5f is not written to the seek bar here, so the two can differ until the progress first
     * changes.
     */
    var currentSize = 5f
        private set
    var onColorChanged: ((Int) -> Unit)? = null
    var onSizeChanged: ((Float) -> Unit)? = null
    var onUndoClick: (() -> Unit)? = null
    var onRedoClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onConfirmClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.memo_panel_brush, this, true)
        seekBar = findViewById(R.id.brushSizeSeekBar)
        blackColorView = findViewById(R.id.brushColorBlackBtn)
        eraserView = findViewById(R.id.brushEraserBtn)
        undoButton = findViewById(R.id.brushUndoBtn)
        redoButton = findViewById(R.id.brushRedoBtn)
        closeButton = findViewById(R.id.brushCloseBtn)
        confirmButton = findViewById(R.id.brushConfirmBtn)
        bindListeners()
        updateBrushStyles()
    }

    private fun bindListeners() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so progress set from code also updates currentSize and
                // fires onSizeChanged. Progress 12 becomes 12f.
                currentSize = progress.toFloat()
                onSizeChanged?.invoke(currentSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        blackColorView.setOnClickListener {
            currentColor = ResourceUtils.getColor(R.color.basis_black)
            updateBrushStyles()
            onColorChanged?.invoke(currentColor)
        }

        // The eraser paints in white
        eraserView.setOnClickListener {
            // The eraser is reported through onColorChanged like any other color change.
            currentColor = Color.WHITE
            updateBrushStyles()
            onColorChanged?.invoke(currentColor)
        }

        undoButton.setOnClickListener { onUndoClick?.invoke() }
        redoButton.setOnClickListener { onRedoClick?.invoke() }
        closeButton.setOnClickListener { onCloseClick?.invoke() }
        confirmButton.setOnClickListener { onConfirmClick?.invoke() }
    }

    private fun updateBrushStyles() {
        // Selection is not stored but derived from currentColor, so any color other than
        // basis_black puts the panel in the eraser state.
        val selectedBlack = currentColor == ResourceUtils.getColor(R.color.basis_black)

        // The black button shows a 2dp theme-colored ring only while black is active. Otherwise
        // it has no ring.
        blackColorView.getShapeDrawableBuilder()
            .setStrokeColor(ResourceUtils.getColor(if (selectedBlack) R.color.color_magic_box_theme else R.color.transparent))
            .setStrokeWidth(if (selectedBlack) R.dimen.dp_2.getDimensionPixelSize2() else 0)
            .intoBackground()

        // The eraser always keeps a 2dp ring. Only its color changes: color_DDDDDD while black is
        // active, and the theme color otherwise.
        eraserView.getShapeDrawableBuilder()
            .setStrokeColor(ResourceUtils.getColor(if (selectedBlack) R.color.color_DDDDDD else R.color.color_magic_box_theme))
            .setStrokeWidth(R.dimen.dp_2.getDimensionPixelSize2())
            .intoBackground()
    }

    /**
     * Only the icon changes. Clicks still reach onUndoClick, so the host receives them even after
     * setCanUndo(false).
     */
    fun setCanUndo(canUndo: Boolean) {
        undoButton.setImageResource(if (canUndo) R.drawable.ic_memo_brush_undo_support else R.drawable.ic_memo_brush_undo_unsupport)
    }

    fun setCanRedo(canRedo: Boolean) {
        redoButton.setImageResource(if (canRedo) R.drawable.ic_memo_brush_redo_support else R.drawable.ic_memo_brush_redo_unsupport)
    }
}
