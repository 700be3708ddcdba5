/*
 * Shows the device's album images with optional remove buttons and supports reordering by swapping
 * entries. The same list reference is handed to the base adapter and kept as data, so swapItems
 * reorders the caller's list directly. Removal is only reported through onRemove with the bound
 * item; the adapter itself deletes nothing.
 */
package adapters

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.utils.ImageUtils
import java.util.Collections

class DeviceAlbumAdapter(
    private val data: MutableList<FenriTecAlbumData>,
    private val onRemove: (FenriTecAlbumData) -> Unit
) :
    BaseQuickAdapter<FenriTecAlbumData, BaseViewHolder>(R.layout.smart_frame_device_album_item, data) {

    private var showRemove: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setShowRemove(show: Boolean) {
        showRemove = show
        notifyDataSetChanged()
    }

    fun swapItems(from: Int, to: Int) {
        // Collections.swap throws IndexOutOfBoundsException if either index is outside the list.
        Collections.swap(data, from, to)
        // Only the two rows are redrawn in place, for example swap(1, 3) rebinds rows 1 and 3,
        // with no move animation.
        notifyItemChanged(from)
        notifyItemChanged(to)
    }

    override fun convert(helper: BaseViewHolder, item: FenriTecAlbumData) {
        val imageView = helper.getView<AppCompatImageView>(R.id.imageView)
        val removeView = helper.getView<AppCompatImageView>(R.id.removeView)
        removeView.isVisible = showRemove
        ImageUtils.downloadImage(FenriTecApp.deviceAddress, item.img) { url ->
            if (url.isEmpty()) {
                GlideHelper.getRequestManager(mContext)
                    ?.load(R.drawable.smart_frame_default_bg)
                    ?.into(imageView)
            } else {
                GlideHelper.getRequestManager(mContext)
                    ?.load(url)
                    ?.into(imageView)
            }
        }

        // The listener is set again on each bind, so a recycled view always reports the item it
        // currently shows.
        removeView.setOnClickListener {
            onRemove.invoke(item)
        }
    }


}
