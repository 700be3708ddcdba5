/*
 * Shows the membership rights tabs as pairs of icon and title, and highlights the selected tab.
 * Each item's drawable becomes the icon's background, and its string becomes the title. Setting
 * selectedIndex redraws every item.
 */
package app.vip.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridarex.vip.R

class RightsTitleAdapter(accountList: MutableList<Pair<Drawable?, String>>) :
    BaseQuickAdapter<Pair<Drawable?, String>, BaseViewHolder>(R.layout.vip_adapter_rights_title, accountList) {

    /**
     * Starts at the first tab.
     */
    var selectedIndex: Int = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Pair<Drawable?, String>) {
        val rightsIcon: AppCompatImageView = helper.itemView.findViewById(R.id.rightsIcon)
        val rightsTitle: TextView = helper.itemView.findViewById(R.id.rightsTitle)
        val checkCard: CardView = helper.itemView.findViewById(R.id.checkCard)

        rightsIcon.background = item.first
        rightsTitle.text = item.second

        // The matching position shows the check card and black title text. Every other position
        // hides the card and grays the title, so exactly one tab is highlighted while the index is
        // in range.
        if (helper.layoutPosition == selectedIndex){
            checkCard.visibility = View.VISIBLE
            rightsTitle.setTextColor(context.resources.getColor(R.color.basis_black, null))
        }else{
            checkCard.visibility = View.GONE
            rightsTitle.setTextColor(context.resources.getColor(R.color.basis_gray_2, null))
        }
    }
}
