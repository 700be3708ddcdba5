/*
 * Binds each skin entry to a list row. It shows the name, a preview image loaded with Glide, and a
 * highlight color and check mark for the skin whose index matches SkinManager.skinIndex.
 */
package skin.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.skin.R
import com.bridarex.skin.data.SkinData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.skin.SkinManager
import com.bridarex.baselib.util.ResourceUtils

class SkinListAdapter(data: List<SkinData>) : BaseQuickAdapter<SkinData, BaseViewHolder>(R.layout.skin_adapter_main, data) {
    override fun convert(helper: BaseViewHolder, item: SkinData) {
        val tvSkinName = helper.itemView.findViewById<TextView>(R.id.skinName)
        tvSkinName.text = item.name
        // The row matching the current skin index gets the highlight color and the others get
        // black. The same comparison decides whether checkedView is shown.
        val textColor = if (SkinManager.skinIndex == item.index) R.color.growth_bg4_color else R.color.basis_black
        tvSkinName.setTextColor(ResourceUtils.getColor(textColor))

        val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.backgroundImage)
        GlideHelper.getRequestManager(mContext)?.load(item.preColor)?.centerCrop()?.into(imageView)

        // INVISIBLE rather than GONE keeps the row layout the same whether or not it is checked.
        helper.itemView.findViewById<AppCompatImageView>(R.id.checkedView).visibility = if (SkinManager.skinIndex == item.index) View.VISIBLE else View.INVISIBLE
    }
}
