package app.adapter2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.haimababiai.R
import app.skin.SkinManager
import s5.b_2
import s5.c_2

/**
 * Group titles with one selected entry and an optionally marked last entry.
 */
class GroupTitleAdapter(
    private val context: Context,
    private var titles: MutableList<String>?
) : b_2<String, c_2>(SkinManager.instance.getHomeDeviceGroupLayout(), titles) {

    private var selectedPosition = 0
    private var lastItemMarked = false


    /**
     * Keeps titles in step with the new list, so the last-item check uses the current size.
     */
    override fun C0(list: MutableList<String>?) {
        super.C0(list)
        titles = list
    }

    override fun Q(helper: c_2, item: String) {
        val groupTitle = helper.T<TextView>(R.id.groupTitle)
        val checkFlag = helper.T<TextView?>(R.id.checkFlag)
        val checkedImg = helper.T<AppCompatImageView?>(R.id.itemChecked)
        val background = helper.T<AppCompatImageView>(R.id.groupTitleBackground)

        groupTitle.text = item

        // The selected entry is black with its check views shown. All others are gray with them
        // hidden.
        if (this.selectedPosition == helper.l()) {
            groupTitle.setTextColor(context.resources.getColor(R.color.basis_black, null))
            checkFlag?.visibility = View.VISIBLE
            checkedImg?.visibility = View.VISIBLE
        } else {
            groupTitle.setTextColor(context.resources.getColor(R.color.basis_gray, null))
            checkFlag?.visibility = View.GONE
            checkedImg?.visibility = View.GONE
        }

        // Reset on every bind because views are reused. The last-item mark then overrides colour
        // and hides the check image, even on the selected entry.
        background.visibility = View.GONE
        // With null titles the target index is -1, so no entry matches.
        if (lastItemMarked && helper.l() == (titles?.size ?: 0) - 1) {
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
     * This does not refresh anything. It takes effect on the next bind.
     */
    fun setLastItemMarked(isMarked: Boolean) {
        lastItemMarked = isMarked
    }
}
