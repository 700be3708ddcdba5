package skin.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.skin.R
import com.bridarex.skin.data.SkinData
import s5.b_2
import s5.c_2
import app.skin.SkinManager
import ui.ResourceUtils

/**
 * Adapter for skin rows; the row whose index equals SkinManager.skinIndex is shown as the active
 * skin.
 */
class SkinListAdapter(data: List<SkinData>) : b_2<SkinData, c_2>(R.layout.skin_adapter_main, data) {
    override fun Q(helper: c_2, item: SkinData) {
        val tvSkinName = helper.itemView.findViewById<TextView>(R.id.skinName)
        tvSkinName.text = item.title
        // The active skin's title uses the highlight color and every other title uses black.
        val textColor = if (SkinManager.skinIndex == item.index) R.color.growth_bg4_color else R.color.basis_black
        tvSkinName.setTextColor(ResourceUtils.getColor(textColor))

        val imageView = helper.itemView.findViewById<AppCompatImageView>(R.id.backgroundImage)
        GlideHelper.requestManager(y)?.load(item.mainBg)?.c()?.into(imageView)

        // INVISIBLE rather than GONE, so the check mark keeps its space and rows line up whether
        // selected or not.
        helper.itemView.findViewById<AppCompatImageView>(R.id.checkedView).visibility = if (SkinManager.skinIndex == item.index) View.VISIBLE else View.INVISIBLE
    }
}
