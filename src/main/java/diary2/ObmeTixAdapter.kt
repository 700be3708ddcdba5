/*
 * Shows time-capsule rows: a background chosen from the item's type and a cover thumbnail that
 * MediaCacheHelper caches before Glide loads it. The cover view is tagged with its item so that a
 * late cache callback cannot paint a cover onto a row that was recycled for another item.
 */
package diary2

import androidx.appcompat.widget.AppCompatImageView

import com.bridarex.time_diary.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.time_diary.data.ObmeTixBean.DataBean

class ObmeTixAdapter(info: MutableList<DataBean>) :
    BaseQuickAdapter<DataBean, BaseViewHolder>(
        R.layout.time_capsule_adapter_main,info) {

    override fun convert(holder: BaseViewHolder, item: DataBean) {

        val tvCircle = holder.itemView.findViewById<AppCompatImageView>(R.id.obmeTixView)
        val tvCircleBackground =
            holder.itemView.findViewById<AppCompatImageView>(R.id.obmeTixBackground)

        // Type 0 gives the hundred-days art, 6 the half-year art, 12 the year art, and any other
        // value the full-moon art. Density 0 requests the drawable for the current configuration's
        // density.
        val background = when (item.type) {
            0 -> {
                mContext.resources.getDrawableForDensity(R.drawable.diary_capsule_hundred_days, 0, null)
            }
            6 -> {
                mContext.resources.getDrawableForDensity(R.drawable.diary_capsule_half_year, 0, null)
            }
            12 -> {
                mContext.resources.getDrawableForDensity(R.drawable.diary_capsule_year, 0, null)
            }

            else -> {
                mContext.resources.getDrawableForDensity(R.drawable.diary_capsule_full_moon, 0, null)
            }
        }
        // A null request manager from GlideHelper skips the load through the safe calls.
        com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)
            ?.load(background)
            ?.into(tvCircleBackground)

        // The tag is set before caching starts, and the callback loads the path only while the tag
        // is still this exact item, compared with ===.
        tvCircle.setTag(R.id.obmeTixView, item)
        // A null cover is passed as an empty string.
        diary.media.MediaCacheHelper.cacheThumbnail(mContext, item.cover ?: "") { path ->
            if (tvCircle.getTag(R.id.obmeTixView) === item) {
                loadCover(tvCircle, path)
            }
        }
    }

    private fun loadCover(view: AppCompatImageView, path: String) {
        com.bridarex.baselib.util.GlideHelper.getRequestManager(mContext)?.load(path)
            ?.into(view)
    }
}
