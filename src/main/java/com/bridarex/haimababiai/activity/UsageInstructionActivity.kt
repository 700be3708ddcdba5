/*
 * Shows the usage-instruction screen: its rows open the terms, privacy policy and FAQ pages or the
 * system-permission screen, and it has two switches. The recommendation switch only stores its
 * state under open_advert. The SDK-log switch stores sdk_log_enabled, sets the RtcManager log
 * level, shows or hides the export text and resizes its row through updateSdkLogLayout. Tapping
 * the row while logging is on copies the app's .log files into a Downloads subfolder through
 * MediaStore. Earlier exports in that folder are removed first.
 */
package com.bridarex.haimababiai.activity

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R

import io.agora.rtc2.Constants

import java.io.File
import java.io.FileInputStream

import com.blankj.utilcode.util.SPUtils

import app.rtc2.RtcManager

/**
 * Description: 使用说明
 */
class UsageInstructionActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Set in initView; onClick reads its checked state when saving open_advert.
     */
    var switchRecommendation: SwitchCompat? = null
    /**
     * Its checked state decides whether a tap on the log row exports anything.
     */
    var switchSdkLog: SwitchCompat? = null
    /**
     * Its visibility is also the expanded or collapsed flag that updateSdkLogLayout reads.
     */
    var sdkLogExportText: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_usage_instruction
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_usage_instruction)
            .setOnLeftViewClickListener { v: View? -> finish() }
        switchRecommendation = findViewById<SwitchCompat>(R.id.switch_button_recommendation)
        // Recommendation defaults to on when open_advert has never been stored.
        val openStatus: Boolean = SpUtils.getBooleanOrDefault(this@UsageInstructionActivity, "open_advert", true)
        switchRecommendation?.setChecked(openStatus)
        switchSdkLog = findViewById<SwitchCompat>(R.id.switch_button_sdk_log)
        sdkLogExportText = findViewById<TextView>(R.id.sdkLogExportTv)
        // Read through SPUtils with a default of off, matching the write in onClick.
        val sdkLogEnabled = SPUtils.getInstance().getBoolean("sdk_log_enabled", false)
        switchSdkLog?.setChecked(sdkLogEnabled)
        // Visibility must be set before updateSdkLogLayout, which picks the row height from it.
        sdkLogExportText?.setVisibility(if (sdkLogEnabled) View.VISIBLE else View.GONE)
        updateSdkLogLayout()
        bindClickListeners()
        setupSdkLogging()
    }

    private fun bindClickListeners() {
        findViewById<View>(R.id.tv_common_problems).setOnClickListener(this)
        findViewById<View>(R.id.tv_private).setOnClickListener(this)
        findViewById<View>(R.id.tv_Agreement).setOnClickListener(this)
        findViewById<View>(R.id.tv_permission).setOnClickListener(this)
        findViewById<View>(R.id.sdkLogLayout).setOnClickListener(this)
        if (switchRecommendation != null) {
            switchRecommendation!!.setOnClickListener(this)
        }
        if (switchSdkLog != null) {
            switchSdkLog!!.setOnClickListener(this)
        }
    }

    /**
     * Copies every .log file in the app's external files directory into the Downloads folder and
     * reports the count or the failure in a centred toast.
     */
    fun exportLogs() {
        try {
            // If there is no external files directory, the method returns with no toast.
            val logDir = getExternalFilesDir(null) ?: return

            val logFiles: Array<File>
            val filesArray = logDir.listFiles { dir: File?, name: String? ->
                isLogFile(
                    dir,
                    name!!
                )
            }
            // listFiles returns null if the directory can't be read, which is treated as empty and
            // leads to the "no log files" toast.
            logFiles = filesArray ?: arrayOf()

            if (logFiles.isEmpty()) {
                ToastUtil.showCenter(this, "暂无日志文件可导出")
                return
            }

            // Before copying, entries ending in .log whose relative path starts with the export
            // folder are deleted, so a new export replaces the previous one. The trailing % also
            // matches subfolders.
            val resolver = contentResolver
            // 清除之前导出的日志文件
            resolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Downloads._ID),
                MediaStore.Downloads.DISPLAY_NAME + " LIKE ? AND " + MediaStore.Downloads.RELATIVE_PATH + " LIKE ?",
                arrayOf<String>("%.log", Environment.DIRECTORY_DOWNLOADS + "/" + "海马爸比智慧" + "%"),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Each matching row is deleted by a content URI built from its _ID.
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID))
                    val uri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toString())
                    resolver.delete(uri, null, null)
                }
            }

            var successCount = 0
            for (logFile in logFiles) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, logFile.getName())
                contentValues.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream")
                contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + "海马爸比智慧")
                // IS_PENDING=1 hides the new entry from other apps until the copy is done; it is
                // reset to 0 after the copy.
                contentValues.put(MediaStore.Downloads.IS_PENDING, 1)

                // If insert returns null, that file is skipped and is not counted.
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues) ?: continue

                try {
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        FileInputStream(logFile).use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                } catch (e: Exception) {
                    // A failed copy removes its half-written entry and rethrows. The outer catch
                    // then stops the whole export with a failure toast, and files already exported
                    // stay in place.
                    resolver.delete(uri, null, null)
                    throw e
                }

                // Cleared so that the update changes only IS_PENDING.
                contentValues.clear()
                contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)

                successCount++
            }
            // successCount is still 0 only when every insert returned null.
            if (successCount > 0) {
                ToastUtil.showCenter(this, "日志已导出到 Download/" + "海马爸比智慧" + " 目录（共" + successCount + "个文件）")
            } else {
                ToastUtil.showCenter(this, "暂无日志文件可导出")
            }
        } catch (e: Exception) {
            // If the exception has no message, the toast shows "null".
            ToastUtil.showCenter(this, "日志导出失败: " + e.message)
        }
    }

    /**
     * Takes a reference on the shared RtcManager and initializes it only if it isn't yet. It then
     * applies the stored preference: true sets LOG_LEVEL_INFO, and false or unset sets
     * LOG_LEVEL_NONE.
     */
    fun setupSdkLogging() {
        val manager = RtcManager.getInstance()
        manager.acquireReference()
        if (!manager.isInitialized()) {
            manager.initialize(mContext, "YOUR_AGORA_APP_ID")
        }
        val sdkLogEnabled = SPUtils.getInstance().getBoolean("sdk_log_enabled", false)
        manager.setLogLevel(
            Constants.LogLevel.getValue(
                (if (sdkLogEnabled) Constants.LogLevel.LOG_LEVEL_INFO else Constants.LogLevel.LOG_LEVEL_NONE)
            )
        )
    }

    /**
     * Dispatches on the id of the tapped view; ids with no branch are ignored.
     */
    override fun onClick(view: View) {
        if (view.getId() == R.id.tv_Agreement) {
            UrlLauncher.shared.openTermsOfService(mContext)
        } else if (view.getId() == R.id.tv_private) {
            UrlLauncher.shared.openPrivacyPolicy(mContext)
        } else if (view.getId() == R.id.tv_common_problems) {
            UrlLauncher.shared.openFaq(mContext)
        } else if (view.getId() == R.id.tv_permission) {
            ActivityUtils.startActivity(this@UsageInstructionActivity, SystemPermissionActivity::class.java, null)
        } else if (view.getId() == R.id.switch_button_recommendation) {
            // Comparing with true stores false if the switch is null.
            SpUtils.putBoolean(this@UsageInstructionActivity, "open_advert", switchRecommendation?.isChecked() == true)
        } else if (view.getId() == R.id.switch_button_sdk_log) {
            // Order: show or hide the export text, resize the row from that, save the choice, then
            // apply the level to the engine at once.
            val isEnabled = switchSdkLog != null && switchSdkLog!!.isChecked()
            sdkLogExportText?.setVisibility(if (isEnabled) View.VISIBLE else View.GONE)
            updateSdkLogLayout()
            SPUtils.getInstance().put("sdk_log_enabled", isEnabled)
            RtcManager.getInstance()
                .setLogLevel(
                    Constants.LogLevel.getValue(
                        if (isEnabled) Constants.LogLevel.LOG_LEVEL_INFO else Constants.LogLevel.LOG_LEVEL_NONE
                    )
                )
        } else if (view.getId() == R.id.sdkLogLayout) {
            // Taps on the row while logging is off do nothing.
            if (switchSdkLog != null && switchSdkLog!!.isChecked()) {
                exportLogs()
            }
        }
    }

    /**
     * Switches the log row between two layouts. Expanded is 79dp, with a divider and the title and
     * icon anchored above it. Collapsed is 53dp, with no divider and the title and icon centred
     * vertically.
     */
    fun updateSdkLogLayout() {
        val row = findViewById<RelativeLayout?>(R.id.sdkLogLayout)
        val middleLine = findViewById<View?>(R.id.middleLine_sdk_log)
        val logIcon = findViewById<ImageView?>(R.id.iv_sdk_log)
        // If any of these views is missing, the layout is left unchanged.
        if (row == null || middleLine == null || logIcon == null) return

        val titleRaw = row.findViewById<TextView?>(R.id.tv_sdk_log_title)
        if (titleRaw == null) return

        val isExpanded = sdkLogExportText?.getVisibility() == View.VISIBLE
        val density = getResources().getDisplayMetrics().density

        val currentParams = row.getLayoutParams() as RelativeLayout.LayoutParams
        // Adding 0.5 rounds to the nearest pixel. At density 2.75, expanded gives
        // 79*2.75+0.5=217.75, so 217px, and collapsed gives 53*2.75+0.5=146.25, so 146px.
        if (isExpanded) {
            // Expanded: two rows, 79dp
            currentParams.height = (79 * density + 0.5f).toInt()
            row.setLayoutParams(currentParams)
            middleLine.setVisibility(View.VISIBLE)
            var tp = titleRaw.getLayoutParams() as RelativeLayout.LayoutParams
            // The old vertical rule is removed before the new one is added, so the two rules never
            // stay on together.
            tp.removeRule(RelativeLayout.CENTER_VERTICAL)
            tp.addRule(RelativeLayout.ABOVE, R.id.middleLine_sdk_log)
            titleRaw.setLayoutParams(tp)
            var ip = logIcon.getLayoutParams() as RelativeLayout.LayoutParams
            ip.removeRule(RelativeLayout.CENTER_VERTICAL)
            ip.addRule(RelativeLayout.ABOVE, R.id.middleLine_sdk_log)
            logIcon.setLayoutParams(ip)
        } else {
            // Collapsed: single row, 53dp
            currentParams.height = (53 * density + 0.5f).toInt()
            row.setLayoutParams(currentParams)
            middleLine.setVisibility(View.GONE)
            var tp = titleRaw.getLayoutParams() as RelativeLayout.LayoutParams
            // Reverses the expanded rules so repeated toggles keep exactly one vertical rule.
            tp.removeRule(RelativeLayout.ABOVE)
            tp.addRule(RelativeLayout.CENTER_VERTICAL)
            titleRaw.setLayoutParams(tp)
            var ip = logIcon.getLayoutParams() as RelativeLayout.LayoutParams
            ip.removeRule(RelativeLayout.ABOVE)
            ip.addRule(RelativeLayout.CENTER_VERTICAL)
            logIcon.setLayoutParams(ip)
        }
    }

    companion object {
        /**
         * dir is ignored. The match is on the ".log" suffix only and is case-sensitive, so a file
         * ending in ".LOG" is left out.
         */
        private fun isLogFile(dir: File?, name: String): Boolean {
            return name.endsWith(".log")
        }
    }
}
