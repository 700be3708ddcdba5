/*
 * Shows a horizontal list of border images filtered by orientation, with a "no border" placeholder
 * always first. Tapping an item changes only the live selection and reports it through
 * onBorderPreview. Confirm copies that selection into pendingBorder, and close rolls the selection
 * back to pendingBorder. setSelectedBorder seeds both values and picks the tab from the border's
 * isInverted, then refreshList rebuilds the adapter contents from borderList, verticalMode and
 * selectedBorder.
 */
package com.bridarex.magicbox.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.MemoImageLabelData
import com.bridarex.magicbox.ui.adapter.MagicBoxMemoBorderAdapter

class MemoBorderPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val horizontalTab: AppCompatTextView
    private val verticalTab: AppCompatTextView
    private val closeButton: AppCompatImageView
    private val confirmButton: AppCompatImageView
    private val adapter: MagicBoxMemoBorderAdapter
    /**
     * Keeps the full unfiltered list, and refreshList derives the visible subset from it on every
     * tab switch or new list.
     */
    private var borderList: List<MemoImageLabelData> = emptyList()
    private var verticalMode = false
    /**
     * selectedBorder is the live preview choice. pendingBorder is the last confirmed or externally
     * set value that close returns to.
     */
    private var selectedBorder: MemoImageLabelData? = null
    private var pendingBorder: MemoImageLabelData? = null
    var onBorderPreview: ((MemoImageLabelData?) -> Unit)? = null
    var onCloseWithClear: (() -> Unit)? = null
    var onConfirmWithBorder: ((MemoImageLabelData?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.memo_panel_border, this, true)
        recyclerView = findViewById(R.id.borderRecyclerView)
        horizontalTab = findViewById(R.id.borderTabHorizontalTv)
        verticalTab = findViewById(R.id.borderTabVerticalTv)
        closeButton = findViewById(R.id.borderCloseBtn)
        confirmButton = findViewById(R.id.borderConfirmBtn)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = MagicBoxMemoBorderAdapter(mutableListOf())
        recyclerView.adapter = adapter

        bindListeners()
    }

    private fun bindListeners() {
        adapter.setOnItemClickListener { _, _, position ->
            val clicked = adapter.getItem(position)
            // The placeholder entry with id -1 clears the border
            if (clicked?.id == -1L) {
                selectedBorder = null
                adapter.setSelectedId(-1L)
                onBorderPreview?.invoke(null)
            } else {
                // If getItem returns null for the position, the selection and the preview both
                // become null.
                adapter.setSelectedId(clicked?.id)
                selectedBorder = clicked
                onBorderPreview?.invoke(clicked)
            }
        }

        // Switching tabs keeps selectedBorder even when it belongs to the other orientation,
        // because refreshList only re-filters the list and reapplies the same id.
        horizontalTab.setOnClickListener {
            verticalMode = false
            updateTabColors()
            refreshList()
        }

        verticalTab.setOnClickListener {
            verticalMode = true
            updateTabColors()
            refreshList()
        }

        closeButton.setOnClickListener {
            // Close discards unconfirmed picks: it restores pendingBorder, rebinds all rows so the
            // highlight moves back, and previews that border again before telling the host.
            selectedBorder = pendingBorder
            adapter.setSelectedId(pendingBorder?.id)
            adapter.notifyDataSetChanged()
            onBorderPreview?.invoke(pendingBorder)
            onCloseWithClear?.invoke()
        }

        confirmButton.setOnClickListener {
            // Confirm commits the current pick, so a later close keeps it instead of reverting.
            pendingBorder = selectedBorder
            onConfirmWithBorder?.invoke(selectedBorder)
        }
    }

    fun getSelectedBorder(): MemoImageLabelData? = selectedBorder

    fun setBorderList(list: List<MemoImageLabelData>) {
        borderList = list
        refreshList()
    }

    fun setSelectedBorder(border: MemoImageLabelData?) {
        selectedBorder = border
        pendingBorder = border
        // A null border yields a null isInverted, which is not 1, so the horizontal tab is chosen.
        verticalMode = border?.isInverted == 1
        updateTabColors()
        refreshList()
    }

    private fun refreshList() {
        // isInverted 0 fills the horizontal tab and 1 fills the vertical tab. Items with any other
        // value never appear.
        val filtered = borderList.filter { it.isInverted == if (verticalMode) 1 else 0 }
        // A leading placeholder entry (id -1) lets the user pick "no border"
        val display = listOf(
            MemoImageLabelData(-1L, "", "", -1, 1, if (verticalMode) 1 else 0, "", "")
        ) + filtered
        adapter.setList(display.toMutableList())
        // The selection is reapplied after setList so the highlight carries over into the replaced
        // list.
        adapter.setSelectedId(selectedBorder?.id)
    }

    private fun updateTabColors() {
        val selected = context.getColor(R.color.basis_black)
        val normal = context.getColor(R.color.basis_gray)
        horizontalTab.setTextColor(if (!verticalMode) selected else normal)
        verticalTab.setTextColor(if (verticalMode) selected else normal)
    }
}
