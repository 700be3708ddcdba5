/*
 * Shows the progress of a batch of cloud uploads that UploadUtils keeps as records. A record whose
 * status is 2 has succeeded and one whose status is -1 has failed. initData shows the first
 * record's date and thumbnail, then watches the records and moves the counter and progress bar as
 * uploads succeed. Once every record has succeeded or failed, refreshUploadStatus reads the
 * records again. It closes the screen if none are left or all succeeded, and otherwise switches to
 * a retry state. Tapping the status text restarts the task, and long-pressing the parent layout
 * asks before cancelling it.
 */
package com.bridarex.cloud.activity

import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.database.UploadUtils
import com.bridarex.cloud.manager.OssFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import callback.DialogCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @description 云资源-云上传
 */
class CloudUploadActivity : BaseActivity2() {

    companion object

    private var thumbnailView: AppCompatImageView? = null
    private var dateView: AppCompatTextView? = null
    private var timeView: AppCompatTextView? = null
    private var indexView: AppCompatTextView? = null
    private var uploadStatusView: AppCompatTextView? = null
    /**
     * The bar is for display only, and initView blocks all user input on it.
     */
    private var progressView: SeekBar? = null

    override fun getLayoutId() = R.layout.cloud_activity_upload

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)        //状态栏颜色，不写默认透明色
            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.color_F7)
            .fitsSystemWindows(true)  //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor(),不然状态栏为透明色，还有一些图片需要填充到状态栏的才能正常显示。
            .init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        thumbnailView = findViewById(R.id.thumbnailView)
        val parent = findViewById<RelativeLayout>(R.id.parent)
        dateView = findViewById(R.id.dateView)
        timeView = findViewById(R.id.timeView)
        indexView = findViewById(R.id.indexView)
        uploadStatusView = findViewById(R.id.uploadStatusView)
        progressView = findViewById(R.id.progressView)
        progressView?.apply {
            isClickable = false
            isFocusable = false
            // Returning true consumes every touch, so the user cannot drag the thumb and change
            // the shown progress.
            setOnTouchListener { _, _ ->
                true
            }
        }

        // The status text can only be clicked in the failed state, because showUploadFailed
        // enables it and showUploading and updateProgress disable it. A click puts the screen back
        // into the uploading look before the task is started again.
        uploadStatusView?.setOnClickListener {
            showUploading()
            UploadUtils.startUploadTask(this)
        }

        //刚进入页面,显示上传中 不许点击
        showUploading()
        parent.setOnLongClickListener {
            CommonDialog.create(this).setContentText(getString(R.string.cloud_delete_task_warning))
                .setCancelText(getString(R.string.Cancel))
                .setConfirmText(getString(R.string.confirm)).setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog?) {
                        dialog?.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog?) {
                        dialog?.dismiss()
                        // After cancelling, refreshUploadStatus checks the records again and
                        // closes the screen if none are left or all of them succeeded.
                        UploadUtils.cancelUploadTask(this@CloudUploadActivity)
                        refreshUploadStatus()
                    }
                }).show()
            // Returning true marks the long click as handled.
            true
        }
    }

    override fun initData() {
        super.initData()
        bindHeader()
        // An empty or null list is ignored. For example, with 5 records of which 3 succeeded and 2
        // failed, all are finished and refreshUploadStatus runs. With 3 succeeded and none failed,
        // updateProgress(3, 5) shows "3/5" at 60%.
        UploadUtils.observeRecords(this).observe(this) { list ->
            val total = list?.size ?: 0
            if (total <= 0) return@observe

            // 状态: 2 上传成功, -1 上传失败
            val successCount = list?.count { it.status == 2 } ?: 0
            val errorCount = list?.count { it.status == -1 } ?: 0

            if (errorCount + successCount == total) {
                //判断有失败 -> 显示失败状态(失败成功都算已完成)
                refreshUploadStatus()
            } else {
                updateProgress(successCount, total)
            }
        }
    }

    /**
     * The records are queried again here instead of using the observed list. Any record not in
     * status 2 leaves the screen open in the retry state, with the bar showing the share of
     * records that succeeded.
     */
    private fun refreshUploadStatus() {
        val allRecords = UploadUtils.queryAllRecords(this)
        if (allRecords.isEmpty()) {
            finish()
            return
        }

        if (allRecords.any { it.status != 2 }) {
            updateProgress(allRecords.count { it.status == 2 }, allRecords.size)
            showUploadFailed()
        } else {
            this.finish()
        }
    }

    /**
     * Only the first queried record drives the header. The format "yyyy/MM/dd HH:mm" has exactly
     * one space, so the split gives the date in part 0 and the time in part 1.
     */
    private fun bindHeader() {
        val allRecords = UploadUtils.queryAllRecords(this)
        if (allRecords.isEmpty()) {
            finish()
            return
        }

        val record = allRecords[0]
        formatDate(record.updateTime).apply {
            split(" ").apply {
                dateView?.text = this[0]
                timeView?.text = this[1]
            }
        }

        // With no secretName the image is loaded directly from record.img. Otherwise
        // OssFileUtils.cacheImage supplies the image source through its callback.
        if (record.secretName.isEmpty()) {
            GlideHelper.getRequestManager(this@CloudUploadActivity)
                ?.load(record.img)
                ?.into(thumbnailView!!)
            return
        }

        // 加载OSS
        OssFileUtils.cacheImage(
            record.userId,
            record.img,
            record.secretName,
            record.babyId,
            record.date
        ) {
            // The Glide load is posted to the main dispatcher so that the view is touched on the
            // UI thread, whatever thread the callback runs on.
            MainScope().launch(Dispatchers.Main) {
                GlideHelper.getRequestManager(this@CloudUploadActivity)
                    ?.load(it)
                    ?.into(thumbnailView!!)
            }
        }
    }

    private fun formatDate(dateTime: Long): String {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        return sdf.format(Date(dateTime))
    }

    private fun loadDrawable(@DrawableRes id: Int) =
        mContext.resources.getDrawableForDensity(id, 0, null)

    private fun showUploadFailed() {
        uploadStatusView?.apply {
            text = mContext.getString(R.string.cloud_upload_retry)
            setTextColor(mContext.getColor(R.color.pic_delete_red))
        }
        dateView?.setTextColor(mContext.getColor(R.color.pic_delete_red))
        progressView?.progressDrawable = loadDrawable(R.drawable.cloud_upload_failed_seekbar);
        uploadStatusView?.isEnabled = true
    }

    private fun showUploading() {
        uploadStatusView?.apply {
            text = mContext.getString(R.string.cloud_upload_ing)
            setTextColor(mContext.getColor(R.color.growth_tips_color))
        }
        dateView?.setTextColor(mContext.getColor(R.color.basis_black))
        progressView?.progressDrawable = loadDrawable(R.drawable.cloud_upload_seekbar);
        // Each retry starts the bar again from 0.
        progressView?.progress = 0
        uploadStatusView?.isEnabled = false
    }

    private fun updateProgress(success: Int, total: Int) {
        indexView?.text = "$success/$total"
        // This is integer percentage math: 3 of 5 gives 300 / 5 = 60. Both callers return early on
        // an empty list, so total is never 0 here.
        progressView?.progress = (success * 100 / total)
        uploadStatusView?.isEnabled = false
    }
}
