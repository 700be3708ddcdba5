/*
 * Shows full-screen preview pictures in a paged list and keeps, for each layout position, the
 * decrypted file path, its PhotoView and the bitmap currently on screen. convert asks SimFileUtils
 * to decrypt the item's image. Its callback decodes the result, fills beautyBeans and tells the
 * OnGetDataListener whether a real picture or the default image arrived. The edit and save calls
 * (scaleBitmap, reloadBitmap, redecodeBitmap, saveToAlbum) look up that entry by index. They do
 * nothing until the callback for that position has run, or after removeBean has dropped it.
 */
package com.bridarex.device.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.R
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.bean.ImageBeautyBean
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.ToastUtil
import config.PathConfig
import java.io.File
import java.io.FileOutputStream

class PreviewMediaAdapter(data: ArrayList<DayClipsDetailsBean>?) :
    BaseQuickAdapter<DayClipsDetailsBean, BaseViewHolder>(R.layout.item_baby_preview_media_pic, data) {
    /**
     * Keyed by helper.layoutPosition as it was when the decrypt callback ran, not by data index. A
     * later callback for the same position replaces the entry with the newer view and bitmap.
     */
    private val beautyBeans: MutableMap<Int, ImageBeautyBean> = HashMap()
    private var clickListener: View.OnClickListener? = null
    private var onGetDataListener: PreviewMediaAdapter.OnGetDataListener? = null
    fun setOnItemClickListener(onClickListener: View.OnClickListener) {
        this.clickListener = onClickListener
    }

    fun setOnGetDataListener(onGetDataListener: PreviewMediaAdapter.OnGetDataListener?) {
        this.onGetDataListener = onGetDataListener
    }

    /**
     * Dropping the entry turns every later edit or save call for this index into a no-op until
     * convert stores it again.
     */
    fun removeBean(groupIndex: Int) {
        if (beautyBeans.isNotEmpty()) {
            beautyBeans.remove(groupIndex)
        }
    }

    /**
     * Decodes a fresh copy from the stored path instead of reusing bean.bitmap. That decoded
     * bitmap goes to SimFileUtils.applyFilterConfig, is then shown, and becomes the object
     * saveToAlbum writes.
     */
    fun scaleBitmap(groupIndex: Int, scaleX: Int, scaleY: Int) {
        if (beautyBeans.isNotEmpty()) {
            val bean = beautyBeans[groupIndex]
            if (null != bean) {
                val bitmap = BitmapFactory.decodeFile(bean.path)
                SimFileUtils.applyFilterConfig(bitmap, scaleX, scaleY)
                bean.photoView.setImageBitmap(bitmap)
                bean.bitmap = bitmap
            }
        }
    }

    /**
     * Discards any edit by decoding the file again and replacing both the shown image and
     * bean.bitmap.
     */
    fun reloadBitmap(groupIndex: Int) {
        if (beautyBeans.isNotEmpty()) {
            val bean = beautyBeans[groupIndex]
            if (null != bean) {
                val bitmap = BitmapFactory.decodeFile(bean.path)
                bean.bitmap = bitmap
                bean.photoView.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Performs the same steps as reloadBitmap.
     */
    fun redecodeBitmap(groupIndex: Int) {
        if (beautyBeans.isNotEmpty()) {
            val bean = beautyBeans[groupIndex]
            if (null != bean) {
                val bitmap = BitmapFactory.decodeFile(bean.path)
                bean.bitmap = bitmap
                bean.photoView.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Writes the current, possibly edited bitmap as JPEG at quality 100. For example, "/a/b/x.jpg"
     * saved at 1234 ms becomes "$path/1234_x.jpg". The media scan and the toast run after the try
     * block, only when the write did not throw.
     */
    fun saveToAlbum(groupIndex: Int, path: String) {
        if (beautyBeans.isNotEmpty()) {
            val bean = beautyBeans[groupIndex]
            if (null != bean) {
                val filePath: String = bean.path!!
                val currentTime = System.currentTimeMillis()
                // lastIndexOf returns -1 when there is no slash, so the whole path becomes the
                // name. For an entry stored with an empty path, the file becomes "$path/1234_" and
                // holds the default picture.
                val name = filePath.substring(filePath.lastIndexOf("/") + 1)
                val absPath = "$path/${currentTime}_$name"
                val file = File(absPath)
                try {
                    FileOutputStream(file).use { fos ->
                        bean.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                CommonUtils.notifyMediaScan(mContext, path)
                ToastUtil.showCenter(mContext, mContext.resources.getString(R.string.file_download_success_to_album))
            }
        }
    }

    /**
     * With no payloads, the two-argument bind runs as well, after super. With payloads, only super
     * handles the update.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: DayClipsDetailsBean) {
        val imgCover: PhotoView = helper.getView(R.id.previewMediaPic)
        val loading: ProgressBar = helper.getView(R.id.progress_bar)
        // A recycled PhotoView still carries the zoom and rotation of the page it last showed, so
        // both are reset before the new image arrives.
        imgCover.resetScale()
        imgCover.resetRotation()
        imgCover.setScaleType(ImageView.ScaleType.FIT_CENTER)
        val unsecret = PathConfig.imagePath
        // Lets the callback tell whether this holder has since been rebound to another position.
        val bindPosition = helper.layoutPosition
        SimFileUtils.setImageDecrypt(mContext, unsecret, item.deviceId!!, item.img!!, item.secretName) { filePath: String ->
            if (helper.layoutPosition != bindPosition) {
                item.praiseAnalysis = SimFileUtils.encodeFileHeader(filePath)
                return@setImageDecrypt
            }
            loading.visibility = View.GONE
            val itemIndex = helper.layoutPosition
            // An empty path means no picture was obtained. The default drawable is shown, its
            // decoded bitmap is stored so saveToAlbum would write that default picture, and
            // onDataEmpty fires instead of onDataReady.
            if (filePath.isNotEmpty()) {
                val bitmap = BitmapFactory.decodeFile(filePath)
                imgCover.setImageBitmap(bitmap)
                this.beautyBeans[itemIndex] = ImageBeautyBean(filePath, imgCover, bitmap)
                onGetDataListener?.onDataReady()
            } else {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.baby_wonderful_default)
                imgCover.setImageResource(R.drawable.baby_wonderful_default)
                this.beautyBeans[itemIndex] = ImageBeautyBean(filePath, imgCover, bitmap)
                onGetDataListener?.onDataEmpty()
            }
            item.praiseAnalysis = SimFileUtils.encodeFileHeader(filePath)
        }
        if (null != clickListener) imgCover.setOnClickListener(clickListener)
    }

    interface OnGetDataListener {
        fun onDataReady()
        fun onDataEmpty()
    }
}
