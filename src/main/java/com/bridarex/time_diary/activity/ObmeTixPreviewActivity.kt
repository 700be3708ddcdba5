/*
 * Shows one image, given as the "imageUri" extra, in a PhotoView that can be zoomed and rotated,
 * and saves it to the album on request. initView binds the views first, and initData then loads
 * the image into the view through Glide. Saving copies the image to a path built by FilePathUtil
 * using DimenUtils.copyMediaAndNotify, then closes the screen. The success text comes from the
 * device module's R, while the layout and ids come from the aliased TimeDiaryR.
 */
package com.bridarex.time_diary.activity

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.photoView.PhotoView
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.device.R
import com.bridarex.time_diary.R as TimeDiaryR

class ObmeTixPreviewActivity : BaseActivity2() {

    private var photoView: PhotoView? = null
    /**
     * An empty value means no image was passed, and saving then does nothing.
     */
    private var imageUri: String = ""

    override fun getLayoutId(): Int = TimeDiaryR.layout.time_capsule_preview_activity

    override fun initView() {
        super.initView()

        // These lookups are not null-checked, so the layout must contain both views.
        findViewById<CardView>(TimeDiaryR.id.tv_save).setOnClickListener { onSaveClick(it) }
        findViewById<AppCompatImageView>(TimeDiaryR.id.iv_back).setOnClickListener { onBackClick(it) }
        photoView = findViewById(TimeDiaryR.id.previewPhotoView)
        photoView?.enableZoom()
        photoView?.enableRotate()
        photoView?.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private fun onSaveClick(view: View) {
        saveImageToAlbum()
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    override fun initData() {
        super.initData()
        val extras = intent.extras ?: return
        // A missing key falls back to "", which makes save a no-op.
        imageUri = extras.getString("imageUri") ?: ""
        photoView?.let { photoView ->
            GlideHelper.getRequestManager(this)?.load(imageUri)?.into(photoView)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(TimeDiaryR.color.basis_black)
            .statusBarDarkFont(false)
            .init()
    }

    private fun saveImageToAlbum() {
        if (imageUri.isEmpty()) return
        // For "a/b/img.jpg" the saved name is "img.jpg".
        val name = imageUri.substring(imageUri.lastIndexOf("/") + 1)
        val targetUri = FilePathUtil.getCameraFilePath(9, name)
        DimenUtils.copyMediaAndNotify(
            this,
            true,
            imageUri,
            targetUri,
            getString(R.string.file_download_success_to_album)
        )
        // The screen closes right after the copy call is issued.
        goBack()
    }

    private fun goBack() {
        // Dismisses the progress dialog and closes the screen.
        hideLoading()
        finish()
    }
}
