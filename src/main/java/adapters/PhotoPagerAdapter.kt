/*
 * Serves a ViewPager of zoomable, rotatable photos from a list of mixed types, building one page
 * per position in instantiateItem. The item's type picks the source. A LibraryItem.Image is
 * resolved from its uri to a file path, and a LikeDataInfo is fetched through ImageUtils.fetchFile
 * with its img key. Any other type gets an empty PhotoView. setPhotoList swaps the list, and
 * because getItemPosition always answers POSITION_NONE, every page is rebuilt. A tap on any page
 * goes to onImageClick.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.PhotoPickUtil
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.utils.ImageUtils

class PhotoPagerAdapter(mContext: Context, mPhotoList: List<Any>) : PagerAdapter() {

    private val context = mContext
    private var photoList: List<Any> = mPhotoList

    var onImageClick: (() -> Unit)? = null

    override fun getCount(): Int {
        return photoList.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The page key is the inflated view that instantiateItem returns, so identity comparison
        // is enough.
        return view == any
    }

    fun setPhotoList(mPhotoList: List<Any>) {
        photoList = mPhotoList
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged the
        // pager destroys and re-creates pages instead of showing views for the old list.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the page view itself as its key.
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemData = photoList[position]
        val view = LayoutInflater.from(context)
            .inflate(R.layout.smart_frame_item_preview, container, false)
        val photoView = view.findViewById<PhotoView>(R.id.previewMediaPic)
        photoView.enableZoom()
        photoView.enableRotate()
        photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        if (itemData is LibraryItem.Image) {
            val filePath = PhotoPickUtil.getFilePathFromUri(context, itemData.uri)
            loadImageInto(this, photoView, filePath)
        } else if (itemData is LikeDataInfo) {
            val deviceId = itemData.deviceId
            val picKeyStr = itemData.img
            val secretName = itemData.secretName
            ImageUtils.fetchFile(context, deviceId, picKeyStr, secretName) {filePath -> loadImageInto(this, photoView, filePath) }
        }
        // The view must be in the container before returning, since the pager matches it against
        // the returned key.
        container.addView(view)
        photoView.setOnClickListener { onPreviewClick(it) }
        return view
    }

    private fun onPreviewClick(v: View) {
        onImageClick?.invoke()
    }

    companion object {
        private fun loadImageInto(adapter: PhotoPagerAdapter, view: PhotoView, url: String) {
            // dontAnimate turns off Glide's transition, so the image appears without a fade.
            GlideHelper.getRequestManager(adapter.context)?.load(url)?.dontAnimate()?.into(view)
        }
    }
}
