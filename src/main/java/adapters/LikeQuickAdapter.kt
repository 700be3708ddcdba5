/*
 * Shows LikeDataInfo thumbnails in a list where at most one row carries a check mark. For each
 * row, convert asks ImageUtils.fetchFile for a local file using the item's device id, thumbnail
 * key and secretName. It then hands the returned path to Glide through loadThumbnail. The
 * selection is a layout position, not an item, and setSelectedPosition moves it by refreshing both
 * affected rows.
 */
package adapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LikeQuickAdapter(data: MutableList<LikeDataInfo>)
    : BaseQuickAdapter<LikeDataInfo, BaseViewHolder>(R.layout.smart_frame_view_quick, data) {

    private var selectedPosition = -1


    override fun convert(helper: BaseViewHolder, item: LikeDataInfo) {
        val checkView = helper.getView<View>(R.id.checkCardView)
        val imageView = helper.getView<View>(R.id.imageView) as AppCompatImageView
        // Only the row whose helper.layoutPosition equals selectedPosition shows the check mark. The initial
        // -1 matches no row.
        checkView.visibility = if (helper.layoutPosition == selectedPosition) View.VISIBLE else View.GONE
        val deviceId = item.deviceId
        val picKeyStr = item.thumbnail
        val secretName = item.secretName
        ImageUtils.fetchFile(mContext, deviceId, picKeyStr, secretName) {filePath -> loadThumbnail(imageView, filePath) }
    }

    /**
     * Both the previous and the new position go through notifyItemChanged before the field changes.
     */
    fun setSelectedPosition(mSelectedPos: Int) {
        // notifyItemChanged only schedules a rebind, so convert runs later and reads the field
        // already updated below.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(mSelectedPos)
        selectedPosition = mSelectedPos
    }

    private fun loadThumbnail(view: AppCompatImageView, path: String) {
        // If getRequestManager returns null, the safe-call chain skips the load and the image view
        // keeps its old content.
        GlideHelper.getRequestManager(mContext)?.load(path)?.centerCrop()?.into(view)
    }
}
