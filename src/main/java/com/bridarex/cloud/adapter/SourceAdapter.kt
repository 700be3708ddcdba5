/*
 * Lists content sources as highlightable chips, each with an optional icon and an optional device.
 * The adapter keeps one selected index, which starts at 0. Callers change it through
 * setSelectedPosition, which redraws every row so the old and new selections both restyle.
 */
package com.bridarex.cloud.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.cloud.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SourceAdapter(data: List<Pair<Drawable?, DeviceInfoEntity?>>) :
    BaseQuickAdapter<Pair<Drawable?, DeviceInfoEntity?>, BaseViewHolder>(R.layout.cloud_adapter_source, data) {

    /**
     * Compared with layoutPosition in convert, so it indexes rows as laid out; it is not checked
     * against the list size.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Pair<Drawable?, DeviceInfoEntity?>) {
        val sourceView = helper.itemView.findViewById<AppCompatTextView>(R.id.sourceView)
        val sourceCardView = helper.itemView.findViewById<CardView>(R.id.sourceCardView)
        // Row 0 always gets the liked label and ignores its device. Later rows fall back to the
        // library label when there is no device.
        when (helper.layoutPosition) {
            0 -> sourceView.text = mContext.resources.getString(R.string.mine_liked)
            else -> {
                if (item.second == null) {
                    sourceView.text = mContext.resources.getString(R.string.baby_main_rg_library)
                } else {
                    sourceView.text = item.second!!.deviceName
                }
            }
        }
        sourceView.setCompoundDrawablesWithIntrinsicBounds(item.first, null, null, null)
        // Both branches set the background, text colour and icon tint, so a recycled row never
        // keeps styling from its previous position.
        if (selectedPosition == helper.layoutPosition) {
            sourceCardView.setCardBackgroundColor(getColor(R.color.growth_tips_color))
            sourceView.setTextColor(getColor(R.color.white))
            TextViewCompat.setCompoundDrawableTintList(sourceView, mContext.getColorStateList(R.color.white))
        } else {
            sourceCardView.setCardBackgroundColor(getColor(R.color.color_F7))
            sourceView.setTextColor(getColor(R.color.basis_gray_2))
            TextViewCompat.setCompoundDrawableTintList(sourceView, mContext.getColorStateList(R.color.basis_gray_2))
        }
    }

    /**
     * Reads the colour with a null theme, so theme attributes are not resolved.
     */
    fun getColor(@ColorRes color: Int): Int {
        return mContext.resources.getColor(color, null)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // A full refresh is used because two rows change at once, and the old index is not kept
        // for targeted updates.
        notifyDataSetChanged()
    }
}
