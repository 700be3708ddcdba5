/*
 * Exports a templated video from the PAG file named in the launching intent, shows its progress on
 * a circular bar, then uploads the video and its cover and registers them with the server.
 * initData reads the extras and runs the export on the IO dispatcher. The exporter's progress and
 * completion callbacks switch back to the main thread to update the bar or start the upload. If
 * the server call succeeds, saveToAlbum copies the video into the album and opens the share
 * screen; if a file upload or the server call fails, a toast is shown instead. The exporter is
 * released in onDestroy.
 */
package com.bridarex.time_diary.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultLauncher
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.SimFileUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.time_diary.R
import com.bridarex.time_diary.database.MaterialCacheUtils
import com.bridarex.time_diary.http.HttpUtils
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diary.media.MediaCacheHelper
import app.misara.PagVideoExporter
import java.io.File

class TemplateExportActivity : BaseActivity2() {
    private var progressView: CricleProgressBarTextView? = null
    /**
     * Stays -1 only if there are no extras; otherwise Bundle.getInt gives 0 when the "videoType"
     * key is absent.
     */
    private var videoType = -1
    private var pagPath: String? = null
    private var editableImageIndex = ""
    private var editableTextIndex = ""
    private var fontName = ""
    private var birthDay = ""
    private val exporter = PagVideoExporter()
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_clip_the_same_export
    }

    override fun initData() {
        super.initData()
        // Without extras, nothing is read and no export starts, so the bar never moves.
        val bundle = intent.extras ?: return
        videoType = bundle.getInt("videoType")
        birthDay = bundle.getString("birthDay") ?: ""
        pagPath = bundle.getString("pagPath")
        editableImageIndex = bundle.getString("editableImageIndex") ?: ""
        editableTextIndex = bundle.getString("editableTextIndex") ?: ""
        fontName = bundle.getString("fontName") ?: ""
        lifecycleScope.launch(Dispatchers.IO) {
            // The export needs a PAG path; without one the coroutine ends quietly.
            val pagFile = pagPath ?: return@launch
            val dir = MediaCacheHelper.getVideoDir(mContext)
            FileUtils.createOrExistsDir(dir)
            // The file name comes from buildObmeTixKey(videoType), which uploadAndSubmit calls
            // again to build the object keys.
            val videoPath = "$dir/${MediaCacheHelper.buildObmeTixKey(videoType)}.mp4"
            exporter.initExport(pagFile, videoPath, fontName)
            val attachmentsBean = MaterialCacheUtils.getAll(mContext)
            // The export runs on IO, so both callbacks post to Main before they touch views or
            // begin the upload.
            exporter.export(birthDay, videoType, attachmentsBean, editableImageIndex, editableTextIndex, { progress, max ->
                lifecycleScope.launch(Dispatchers.Main) {
                    progressView?.setProgressNum(progress.toFloat())
                    progressView?.setMaxNum(max.toFloat())
                }
            }) { coverPath ->
                lifecycleScope.launch(Dispatchers.Main) {
                    showLoading()
                    uploadAndSubmit(coverPath, videoPath)
                    // uploadAndSubmit only launches a coroutine, so this fills the bar to its max
                    // (or 100 if there is no view) before the upload finishes.
                    progressView?.setProgressNum(progressView?.maxNum ?: 100f)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Any result from the launched screen finishes this activity.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> finish() }
        progressView = findViewById(R.id.circleBarView)
    }

    override fun onDestroy() {
        super.onDestroy()
        exporter.release()
    }

    // Uploads the video and its thumbnail, then registers both keys with the server
    private fun uploadAndSubmit(coverPath: String, videoPath: String) {
        // Keeps the text after the last slash, e.g. "/cache/v/k.mp4" gives "k.mp4".
        val videoFileName = videoPath.substring(videoPath.lastIndexOf("/") + 1)
        val appName = FilePathUtil.getCameraFilePath(9, videoFileName)
        val userUid = SpUtils.getString(this, "USERUID")
        val key = MediaCacheHelper.buildObmeTixKey(videoType)
        val videoObjectKey = "ObmeTix/$userUid/$key.mp4"
        val thumbObjectKey = "ObmeTix/$userUid/${key}_thumb.png"
        lifecycleScope.launch(Dispatchers.Main) {
            // The two uploads run one after another, and a null or empty URL from either one
            // counts as a failure.
            val videoUrl = withContext(Dispatchers.IO) { OssUtils.uploadFile(File(videoPath), videoObjectKey) }
            val thumbUrl = withContext(Dispatchers.IO) { OssUtils.uploadFile(File(coverPath), thumbObjectKey) }
            if (videoUrl.isNullOrEmpty() || thumbUrl.isNullOrEmpty()) {
                hideLoading()
                ToastUtil.showCenter(this@TemplateExportActivity, resources.getString(R.string.time_capsule_save_error))
                return@launch
            }
            HttpUtils.uploadObmeTixVideo(this@TemplateExportActivity, thumbObjectKey, videoType, videoObjectKey, null, {
                hideLoading()
                // Loading is hidden before the album copy and the switch to the share screen.
                saveToAlbum(videoPath, appName!!)
                MediaCacheHelper.setObmeTixVideoApply("##-1")
            }) {
                hideLoading()
                ToastUtil.showCenter(this@TemplateExportActivity, resources.getString(R.string.time_capsule_save_error))
                // After a server failure the toast stays on screen for 3 seconds before the
                // activity closes.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(3000)
                    finish()
                }
            }
        }
    }

    private fun saveToAlbum(videoPath: String, appName: String) {
        // Copies the video into the album under appName and shows the given message.
        CommonUtils.copyMediaAndNotify(this, true, videoPath, appName, "已保存至手机相册")
        SimFileUtils.cacheFileSize(videoPath)
        MediaCacheHelper.setShouldShowObmeTixDialog("")
        val extras = Bundle().apply { putString("videoPath", appName) }
        val intent = Intent(mContext, TemplateShareActivity::class.java)
        intent.putExtras(extras)
        activityLauncher?.launch(intent)
        // Finishes right after the share screen is launched, so the user doesn't come back to the
        // export screen.
        finish()
    }
}
