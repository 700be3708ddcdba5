/*
 * Renders a strip of album and preview thumbnails, highlighting one selected row and, during an
 * upload, covering each preview with its upload status. selectedIndex and uploadingIndex are
 * positions. Their setters refresh only the old and new rows, while setUploading redraws
 * everything because every preview's overlay depends on that flag. The callback given to
 * setSelectedIndex is invoked from convert whenever the selected row is bound. For album rows it
 * runs only after the image URL has been resolved.
 */
package adapters

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import ui.getColor
import ui.ResourceUtils.getString4
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.utils.ImageUtils

/**
 * Rows mix FenriTecAlbumData and PreviewData. Any other type binds with no image.
 */
class HomeAlbumAdapter(data: List<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.smart_frame_home_album_item, data) {

    private var onItemClick: ((Any) -> Unit)? = null
    /**
     * -1 means no row is selected; both index setters skip refreshing a previous index below zero.
     */
    private var selectedIndex: Int = -1
    private var uploadingIndex: Int = -1
    private var uploading: Boolean = false

    fun setSelectedIndex(index: Int, onClick: ((Any) -> Unit)? = null) {
        val previousIndex = selectedIndex
        this.selectedIndex = index
        // The callback is replaced on every call, so calling without one stops later binds of the
        // selected row from notifying anyone.
        this.onItemClick = onClick
        if (previousIndex >= 0) {
            notifyItemChanged(previousIndex)
        }
        notifyItemChanged(index)
    }

    fun setUploadingIndex(index: Int) {
        val previousIndex = uploadingIndex
        uploadingIndex = index
        if (previousIndex >= 0) {
            notifyItemChanged(previousIndex)
        }
        notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUploading(value: Boolean) {
        uploading = value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val position = helper.layoutPosition
        val parentCardView = helper.getView<CardView>(R.id.parentCardView)
        val frameView = helper.getView<AppCompatImageView>(R.id.frameView)
        val imageView = helper.getView<AppCompatImageView>(R.id.imageView)
        val uploadLayout = helper.itemView.findViewById<RelativeLayout>(R.id.uploadLayout)
        val uploadText = helper.itemView.findViewById<AppCompatTextView>(R.id.uploadText)

        frameView.isVisible = position == selectedIndex
        // The selected card gets corners of 4 dp converted to pixels; every other card is square.
        parentCardView.radius = CommonUtils.dpToPx(mContext, if (position == selectedIndex) 4f else 0f).toFloat()
        // Reset on every bind so a recycled holder never keeps an overlay from an earlier preview
        // row; only preview rows in upload mode turn it back on.
        uploadLayout.isVisible = false

        when (item) {
            is FenriTecAlbumData -> {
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
                    // Checked inside the download callback against the position captured at bind
                    // time, so the selection callback waits until the image lookup finishes.
                    if (position == selectedIndex) {
                        onItemClick?.invoke(item)
                    }
                }
            }

            is PreviewData -> {
                // A non-null bin switches loading to item.bitmap; otherwise the file path is
                // loaded.
                if (item.bin != null) {
                    GlideHelper.getRequestManager(mContext)
                        ?.load(item.bitmap)
                        ?.into(imageView)
                } else {
                    GlideHelper.getRequestManager(mContext)
                        ?.load(item.path)
                        ?.into(imageView)
                }
                // Preview rows notify synchronously during the bind, unlike album rows.
                if (position == selectedIndex) {
                    onItemClick?.invoke(item)
                }
                if (uploading) {
                    uploadLayout.isVisible = true
                    // The row being uploaded always shows the uploading label on a transparent
                    // background, whatever its md5 holds.
                    if (uploadingIndex == position) {
                        uploadText.text = getString4(R.string.smart_frame_image_uploading)
                        uploadText.setTextColor(R.color.white.getColor())
                        uploadLayout.setBackgroundColor(R.color.transparent.getColor())
                    } else {
                        // For other rows md5 encodes the outcome: null means waiting, empty means
                        // failed and non-empty means uploaded. For example, md5 "" gives red
                        // failed text on a dimmed background.
                        if (item.md5 == null) {
                            uploadText.text = getString4(R.string.smart_frame_image_upload_waiting)
                            uploadText.setTextColor(R.color.white.getColor())
                            uploadLayout.setBackgroundColor(R.color.black60.getColor())
                        } else if (item.md5!!.isEmpty()) {
                            uploadText.text = getString4(R.string.smart_frame_image_upload_failed)
                            uploadText.setTextColor(R.color.doorbell_red.getColor())
                            uploadLayout.setBackgroundColor(R.color.black60.getColor())
                        } else {
                            uploadText.text = getString4(R.string.smart_frame_image_upload_success)
                            uploadText.setTextColor(R.color.white.getColor())
                            uploadLayout.setBackgroundColor(R.color.transparent.getColor())
                        }
                    }
                }
            }

            else -> {
            }
        }
    }
}
