/*
 * Shows (Int, String) pairs as center-cropped images loaded by Glide from the String half. Tapping
 * a row passes its whole pair to the callback given to the constructor.
 */
package adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectAdapter(data: MutableList<Pair<Int, String>>, onClick: (Pair<Int, String>) -> Unit)
    : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.smart_frame_view_select, data) {

    private val onItemClick = onClick

    override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
        // The listener is set again on every bind, so a recycled row reports its current item.
        helper.itemView.setOnClickListener { onItemTapped(item, it) }
        val view = helper.getView<View>(R.id.imageView) as AppCompatImageView
        GlideHelper.getRequestManager(mContext)?.load(item.second)?.centerCrop()?.into(view)
    }

    private fun onItemTapped(item: Pair<Int, String>, v: View) {
        onItemClick.invoke(item)
    }
}
