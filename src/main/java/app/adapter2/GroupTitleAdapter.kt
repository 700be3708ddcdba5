/*
 * Shows group titles with one selected entry, using a layout from SkinManager. The selected row
 * gets black text and visible check views, while the others are gray. When lastItemMarked is set,
 * the last row instead gets a background, black text and a hidden check image. titles mirrors the
 * adapter list so that the last position follows setNewData.
 */
package app.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.haimababiai.R
import app.skin.SkinManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GroupTitleAdapter(
    private val context: Context,
    private var titles: MutableList<String>?
) : BaseQuickAdapter<String, BaseViewHolder>(SkinManager.homeDeviceGroupLayout, titles) {

    /**
     * Starts at 0, so the first title is selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0
    private var lastItemMarked = false


    /**
     * Keeps titles in step with the new list, so the last-row check uses its new size.
     */
    override fun setNewData(list: MutableList<String>?) {
        super.setNewData(list)
        titles = list
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val groupTitle = helper.getView<TextView>(R.id.groupTitle)
        val checkFlag = helper.getView<TextView?>(R.id.checkFlag)
        val checkedImg = helper.getView<AppCompatImageView?>(R.id.itemChecked)
        val background = helper.getView<AppCompatImageView>(R.id.groupTitleBackground)

        groupTitle.text = item

        if (this.selectedPosition == helper.layoutPosition) {
            groupTitle.setTextColor(context.resources.getColor(R.color.basis_black, null))
            checkFlag?.visibility = View.VISIBLE
            checkedImg?.visibility = View.VISIBLE
        } else {
            groupTitle.setTextColor(context.resources.getColor(R.color.basis_gray, null))
            checkFlag?.visibility = View.GONE
            checkedImg?.visibility = View.GONE
        }

        background.visibility = View.GONE
        // For example, with 4 titles only position 3 gets the background. Even when that row is
        // selected, its checked image is hidden, while checkFlag keeps its selected state.
        if (lastItemMarked && helper.layoutPosition == (titles?.size ?: 0) - 1) {
            groupTitle.setTextColor(context.resources.getColor(R.color.basis_black, null))
            background.visibility = View.VISIBLE
            checkedImg?.visibility = View.GONE
        }
    }

    fun getSelectedPosition() = selectedPosition

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * This does not notify. The change shows only at the next bind.
     */
    fun setLastItemMarked(isMarked: Boolean) {
        lastItemMarked = isMarked
    }
}
