/*
 * Shows a strip of capsule thumbnails from each item's cachePath and colours the card of the
 * selected row with growth_tips_color, every other card white. setSelectedPosition changes the
 * selection and rebinds all rows.
 */
package diary2

import android.annotation.SuppressLint

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bridarex.time_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.time_diary.data.ObmeTixBean.DataBean

class ObmeTixImageAdapter(data: MutableList<DataBean>) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.time_capsule_image_adapter,data) {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    @JvmField
    var selectedPosition = 0
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row repaints both the previously selected card and the new one.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DataBean) {
        val view = holder.itemView.findViewById<CardView>(R.id.imageCardView)
        val image = holder.itemView.findViewById<AppCompatImageView>(R.id.previewImage)
        // Items without a cachePath skip the image load.
        item.cachePath?.let {
            com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(it)
                ?.dontAnimate()?.into(image)
        }
        // Selection is compared with the holder's layoutPosition at bind time.
        view.setCardBackgroundColor(
            mContext.resources.getColor(
                if (holder.layoutPosition == selectedPosition) R.color.growth_tips_color else R.color.white,
                null
            )
        )
    }
}
