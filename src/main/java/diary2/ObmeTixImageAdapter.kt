package diary2

import android.annotation.SuppressLint

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.ObmeTixBean.DataBean

class ObmeTixImageAdapter(data: MutableList<DataBean>) :
    s5.b_2<DataBean, s5.c_2>(R.layout.time_capsule_image_adapter,data) {
    @JvmField
    var selectedPosition = 0
    /**
     * Only the position is stored. The highlight is recomputed for every row on each bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        l()
    }

    override fun Q(holder: s5.c_2, item: DataBean) {
        val view = holder.itemView.findViewById<CardView>(R.id.imageCardView)
        val image = holder.itemView.findViewById<AppCompatImageView>(R.id.previewImage)
        // A null cachePath skips the image load for this row.
        item.cachePath?.let {
            com.bridarex.baselib.util.GlideHelper.getRequestManager(y)?.load(it)
                ?.h()?.into(image)
        }
        // The selected row gets growth_tips_color and every other row white.
        view.setCardBackgroundColor(
            y.resources.getColor(
                if (holder.l() == selectedPosition) R.color.growth_tips_color else R.color.white,
                null
            )
        )
    }
}
