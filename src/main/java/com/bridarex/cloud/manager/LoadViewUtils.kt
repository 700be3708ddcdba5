/*
 * Drives an upload status banner inside a RelativeLayout, and bindViews must run first to store
 * the activity, look up the child views and start the looping animation. showUploading resets and
 * shows the banner, and updateProgress moves the bar and percent text. An upload then ends in
 * showFailedCount, which leaves the banner visible with a failure count, or in showUploadComplete,
 * which hides it after one second and deletes upload records. The uploading flag tracks the
 * in-progress state, and hideJob holds the pending delayed hide.
 */
package com.bridarex.cloud.manager

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.cloud.R
import com.bridarex.cloud.activity.CloudUploadActivity
import com.bridarex.cloud.database.UploadUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGFile
import org.libpag.PAGImageView

class LoadViewUtils {
    /**
     * Set by bindViews; showUploadComplete reads it outside any null check, so calling that before
     * bindViews throws.
     */
    lateinit var activity: BaseActivity2

    private var rootLayout: RelativeLayout? = null
    private var progressBar: SeekBar? = null

    private var progressTipsView: AppCompatTextView? = null
    private var uploadingTipsView: TextView? = null

    private var uploadingView: PAGImageView? = null

    /**
     * Set by showUploadComplete; showUploading cancels it so an earlier timer cannot hide a newly
     * started upload.
     */
    private var hideJob: Job? = null

    /**
     * True from showUploading until showFailedCount, or until the delayed hide after
     * showUploadComplete.
     */
    public var uploading: Boolean = false

    fun bindViews(activity: BaseActivity2, rootView: RelativeLayout) {
        this.activity = activity
        this.rootLayout = rootView
        // The banner starts hidden until showUploading or showFailedCount makes it visible.
        rootLayout?.visibility = View.GONE
        progressBar = rootView.findViewById(R.id.uploadProgress)
        // The bar only displays progress, so all touch input is turned off.
        progressBar?.apply {
            isClickable = false
            isEnabled = false
            isFocusable = false
        }
        uploadingView = rootView.findViewById(R.id.uploadingView)
        progressTipsView = rootView.findViewById(R.id.uploadProgressTips)
        uploadingTipsView = rootView.findViewById(R.id.uploadingTips)
        uploadingView?.apply {
            val pagFile = PAGFile.Load(activity.assets, "uploading.pag")
            setPath(pagFile.path())
            // Repeat count -1 loops forever, and the later methods only toggle the animation's
            // visibility.
            setRepeatCount(-1) // 无限循环
            play()
        }
        uploadingTipsView?.apply {
            setText(activity.getString(R.string.cloud_uploading))
        }

        rootView.setOnClickListener { view ->
            openUploadActivity(activity, view)
        }
    }

    /**
     * 更新上传进度
     * @param progress 0-100 的整数
     */
    fun updateProgress(progress: Int) {
        progressBar?.progress = progress
        // The text shows the raw value, so 42 displays "42%".
        progressTipsView?.text = "$progress%" // 显示百分比文字
    }

    fun showUploading() {
        // Without this cancel, a hide scheduled by a previous showUploadComplete would hide the
        // new upload within a second.
        hideJob?.cancel()
        hideJob = null
        updateProgress(0)
        uploadingTipsView?.apply {
            setText(activity.getString(R.string.cloud_uploading))
        }
        rootLayout?.visibility = View.VISIBLE
        uploadingView?.visibility = View.VISIBLE
        uploading = true
    }

    fun showFailedCount(failedCount: Int, progress: Int) {
        updateProgress(progress)
        rootLayout?.visibility = View.VISIBLE
        // INVISIBLE keeps the animation's layout space while hiding it.
        uploadingView?.visibility = View.INVISIBLE
        uploading = false
        uploadingTipsView?.apply {
            // Two spans are built: the completion text at 12dp in a fixed colour, then the failed
            // count at 10dp in red, so a count of 3 shows "(3个文件上传失败)".
            SpanUtils.with(this)
                .append(activity.getString(R.string.cloud_upload_over))
                .setFontSize(DimenUtils.dpToPx(activity, 12f))
                .setForegroundColor(Color.parseColor("#FFA85D11"))
                .append("(" + failedCount + "个文件上传失败)")
                .setForegroundColor(activity.getColor(R.color.pic_delete_red))
                .setFontSize(DimenUtils.dpToPx(activity, 10f))
                .create()
        }
    }

    fun showUploadComplete() {
        progressBar?.progress = 100
        progressTipsView?.text = "100%"
        uploadingTipsView?.apply {
            setText(activity.getString(R.string.cloud_uploaded))
        }
        hideJob?.cancel()
        // The job waits one second without blocking the main thread, then hides the banner and
        // clears uploading.
        hideJob = MainScope().launch(Dispatchers.Main) {
            delay(1000)
            rootLayout?.visibility = View.GONE
            uploading = false
        }
        // The records are deleted right away, before the delayed hide runs.
        UploadUtils.deleteAllRecords(activity)
    }

    companion object {
        private fun openUploadActivity(activity: BaseActivity2, view: View) {
            ActivityNavigator.startActivity(
                activity, CloudUploadActivity::class.java,
                null
            )
        }
    }

}
