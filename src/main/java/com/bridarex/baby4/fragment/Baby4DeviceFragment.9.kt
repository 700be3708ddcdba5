package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.tencent.BabyTencentAISettingDialog
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog4.CorrectionDialog
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.event.base.RecordPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.music.util.MusicCoverUtils
import app.music.util.VipStatusBinder

class Baby4DeviceFragment : BaseFragment(),
    View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    private var isRecording2 = false

    private var permissionStatus = 0

    private var connectTipText: TextView? = null

    private var changeRouteText: TextView? = null

    private var containerLayout: RelativeLayout? = null

    private var wifiSizeText: TextView? = null

    private var needCorrection = false

    private var loadingLayout: LinearLayout? = null

    private var autoReloadLayout: ConstraintLayout? = null

    private var labelText: TextView? = null

    private var iconView: AppCompatImageView? = null

    private var rootView: View? = null

    private var coroutineTask: kotlinx.coroutines.g_2? = null

    private var firstIconView: AppCompatImageView? = null

    private var secondIconView: AppCompatImageView? = null

    private var shownDialog: Dialog? = null

    private var thirdIconView: AppCompatImageView? = null

    private var infoText: TextView? = null

    private var mode = 0

    private var marvellousPermission = 0

    private var isLandscape = false

    private var collectPermission = 0

    private var babyAge: String? = null

    private var camera: IOTCamera? = null

    private var overlayLauncher: ActivityResultLauncher<Intent>? = null

    private var previewImage: ImageView? = null

    private var actionButton: ButtonM? = null

    private var actionType: String? = null

    private var popupView: BasePopupView? = null

    private var isSleeping = false

    private var babyNickname: String? = null

    private var coverImage: ImageView? = null

    private var handler: Handler? = null

    private var babyAge2: String? = ""

    private var recordPath = ""

    private var connectionLevel = 4


    /**
     * Returns true, and callers should stop, when the baby is sleeping. The toast is shown only
     * while the fragment has a context.
     */
    private fun handleSleeping(): Boolean {
        if (isSleeping) {
            if (context != null) {
                showToast(2, R.string.baby_sleeping)
            }
            return true
        } else {
            return false
        }
    }

    /**
     * TextView only scrolls a MARQUEE ellipsis on a single line while the view is selected or
     * focused, so all of these are set together.
     */
    private fun enableMarquee(view: TextView?) {
        if (view != null) {
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE)
            view.setSingleLine()
            view.setSelected(true)
            view.setFocusable(true)
            view.setFocusableInTouchMode(true)
        }
    }

    /**
     * Starts recording when idle and stops it when recording. Both directions need a context and
     * mounted external storage, otherwise nothing changes.
     */
    private fun toggleRecording() {
        if (context == null) {
            return
        }
        if (!CommonUtils.isExternalStorageMounted()) {
            showToast(0, R.string.tips_no_sdcard)
            return
        }
        if (!isRecording2) {
            val path = FilePathUtil.getLocalVideoPath(context, camera?.deviceId)
            recordPath = path
            FileUtils.createOrExistsFile(path)
            // The flag and the "00:00" display are set before startRecord. A non-zero result
            // undoes both and deletes the file created just above.
            isRecording2 = true
            updateRecordState(true, "00:00")
            if (TencentIOT.instance.startRecord(recordPath) != 0) {
                showToast(1, R.string.toast_record_error)
                FileUtils.delete(recordPath)
                isRecording2 = false
                updateRecordState(false, "")
            } else {
                // Message 91 is the same one removed again when recording stops. arg1 starts the
                // count at 0.
                val message = Message()
                message.what = 91
                message.arg1 = 0
                // Keep trying until the record timer message is queued
                var sent = handler?.sendMessage(message) ?: false
                while (!sent) {
                    sent = handler?.sendMessage(message) ?: false
                }
            }
        } else {
            isRecording2 = false
            val stopRecordResult = TencentIOT.instance.stopRecord()
            // Dropping every pending 91 message stops the cycle posted when recording began.
            handler?.removeMessages(91)
            MediaFileDBUtils.onMediaAdded(recordPath)
            if (stopRecordResult == 0) showToast(
                2,
                R.string.toast_record_ok
            )
            else {
                // A non-zero stopRecord result deletes the recorded file.
                FileUtils.delete(recordPath)
                showToast(2, R.string.toast_record_fail)
            }
            updateRecordState(false, "")
        }
    }


    /**
     * Below 30 uses state01, 30 to 59 uses state02, and 60 or more uses state03. For example, 45
     * selects state02. wifiSizeText must already be bound.
     */
    private fun updateWifiIcon(sizeText: Int) {
        val iconDrawable: Drawable?
        if (sizeText < 30) iconDrawable = getDensityDrawable(R.drawable.ic_wifi_state01)
        else if (sizeText < 60) iconDrawable =
            getDensityDrawable(R.drawable.ic_wifi_state02)
        else iconDrawable = getDensityDrawable(R.drawable.ic_wifi_state03)

        wifiSizeText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null)
    }

    private fun updateVipStatus() {
        val vipStatusView = rootView?.findViewById<AppCompatImageView?>(R.id.vipStatusView)
        val vipElderlyStatusView =
            rootView?.findViewById<AppCompatImageView?>(R.id.vipElderlyStatusView)
        val vipStatusViewParlor =
            rootView?.findViewById<AppCompatImageView?>(R.id.vipStatusViewParlor)

        // Without a camera the type is 0, which is what isInVipList is checked against.
        val deviceType = if (camera != null) camera!!.getDeviceType() else 0
        if (MusicCoverUtils.isInVipList(deviceType)) {
            vipStatusView?.visibility = View.VISIBLE
            vipStatusViewParlor?.visibility = View.VISIBLE
            vipElderlyStatusView?.visibility = View.VISIBLE

            val vipStatusBinder = VipStatusBinder()
            vipStatusBinder.bindVipStatusViews(activity as AppCompatActivity, camera?.originalUid, vipStatusView, vipStatusViewParlor, vipElderlyStatusView)
        } else {
            vipStatusView?.visibility = View.GONE
            vipStatusViewParlor?.visibility = View.GONE
            vipElderlyStatusView?.visibility = View.GONE
        }
    }

    /**
     * Only the part after the first "_" is used, then "%" is stripped. For example, "x_75%"
     * becomes "75" and then 75, which picks the state03 icon. After stripping, the text must be a
     * plain integer or toInt throws. An empty value skips the updates.
     */
    private fun updateBatteryLevel(battery: String) {
        var battery = battery
        if (battery.contains("_")) {
            battery = battery.split("_")[1]
        }

        // INVISIBLE rather than GONE keeps the view's space in the layout while in landscape.
        wifiSizeText!!.setVisibility(if (isLandscape) View.INVISIBLE else View.VISIBLE)
        if (battery.length > 0) {
            var sizeText = if (battery.contains("_")) battery.substringAfter("_") else battery
            sizeText = sizeText.replace("%", "")
            startCountdownIfNeeded(sizeText.toInt())
            updateWifiIcon(sizeText.toInt())
        }
    }

    /**
     * A missing camera counts as state 0, so it is not valid.
     */
    private fun isBabyStateValid(): Boolean {
        val babyState = if (camera != null) camera!!.getBabyState() else 0
        return babyState > 0
    }

    /**
     * Both buttons switch quality with changeVideoQuality(0). Only the cancel button also stores
     * the "don't remind" flag.
     */
    private fun showQualityReminderDialog() {
        if (context == null) {
            return
        }
        val content = resources.getString(R.string.baby_4k_content)
        val notReminder = resources.getString(R.string.baby_2k_not_reminder)
        val confirm = resources.getString(R.string.confirm)
        val confirmColor = getColorValue(R.color.app_color)
        val dialog = CommonDialog.create(context)
        dialog.setContent(content, getColorValue(R.color.black), Gravity.START)
        dialog.setCancelButton(notReminder, getColorValue(R.color.basis_gray))
        dialog.setConfirmButton(confirm, confirmColor)
        if (isLandscape) {
            // In landscape the dialog is half the screen width, for example 2400 px gives 1200.
            dialog.setWidth((CommonUtils.getScreenWidth(context) * 0.5).toInt())
            dialog.setLandscape(true)
        }
        dialog.setGravity(Gravity.CENTER)
        dialog.setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
                saveNoReminder()
                changeVideoQuality(0)
            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                changeVideoQuality(0)
            }
        }).show()
    }

    /**
     * Only whether the per-device key exists matters, not its stored value.
     */
    private fun isQualityReminderSaved(): Boolean {
        val key = "BABY2_2K_" + camera?.deviceId
        return SPUtils.getInstance("BABY2").contains(key)
    }

    /**
     * Opens only for status 0 while the baby is awake. babyAge goes through CommonUtils.parseInt
     * before it is passed on.
     */
    private fun showAiSettings() {
        if (permissionStatus == 0 && !isSleeping) {
            BabyTencentAISettingDialog.show(h2(), CommonUtils.parseInt(babyAge), camera?.deviceId) {
                launchActivity(Baby4SettingSleepActivity::class.java)
            }
        }
    }

    /**
     * The comparison uses the value stored for this device under "BABY2_VER_" plus its id.
     */
    private fun isVersionChanged(version: String?): Boolean {
        val spUtils = SPUtils.getInstance("BABY2")
        return !TextUtils.equals(version, spUtils.getString("BABY2_VER_" + camera?.deviceId))
    }

    private fun launchActivity(page: Class<*>, extraData: Bundle? = null) {
        ActivityNavigator.startActivity(context, page, extraData)
    }

    /**
     * The tapped position is sent only when the user confirms. For example, x 0.5 and y 0.3 send
     * "SET_BABY_LOC,0.5,0.3".
     */
    private fun showCorrectionDialog(x: Float, y: Float) {
        if (!needCorrection) {
            return
        }
        val title = getString(R.string.baby4_correction_title)
        val explanation = getString(R.string.baby4_correction_explanation)
        val cancel = getString(R.string.common_dialog_cancel)
        val sure = getString(R.string.firmware_update_sure)
        CommonDialog.create(activity).setTitle(title)
            .setContentStyle(explanation, getColorValue(R.color.basis_gray), Gravity.START, 13.0f, 40.0f, 12.0f)
            .setCancelButton(cancel, getColorValue(R.color.basis_gray))
            .setConfirmButton(sure, getColorValue(R.color.growth_tips_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog?) {
                    dialog?.dismiss()
                }

                override fun onConfirm(dialog: Dialog?) {
                    dialog?.dismiss()
                    sendCommand("SET_BABY_LOC,$x,$y")
                }
            }).show()
    }

    private fun showCorrectionGuide() {
        if (!needCorrection) {
            return
        }
        // Runs on the main dispatcher inside lifecycleScope, so it is cancelled once the lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            CorrectionDialog.show(context)
        }
    }

    /**
     * Controls are disabled first. The device and session are set up before the page starts, so
     * they exist when it opens.
     */
    private fun openPlayer(page: Class<*>) {
        setControlEnabled(false)
        val extraData = Bundle()
        extraData.putInt("permissionStatus", permissionStatus)
        HappyMusicApp.setupIotDevice(Baby4App.getMusicList(),  camera)
        HappyMusicApp.startSession(activity as AppCompatActivity, camera?.originalUid)
        launchActivity(page, extraData)
    }

    private fun showConnectingState() {
        stopTimer()
        loadingLayout!!.visibility = View.VISIBLE
        autoReloadLayout!!.visibility = View.GONE
        connectTipText?.visibility = View.VISIBLE
        changeRouteText?.visibility = View.VISIBLE
        changeRouteText?.setOnClickListener { v ->
            DevicePopups.show(activity, 37, Baby4App.getCurrentCamera()?.deviceId)
        }

        setViewsClickable(false)
        // At 11 or below, including the initial 4, the tip carries a clickable underlined link.
        // Above 11 it shows plain text with the full-width comma removed.
        if (connectionLevel <= 11) {
            SpanUtils.with(connectTipText)
                .append(resources.getString(R.string.device_connect_slow))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .append(resources.getString(R.string.change_route))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        refreshVideoList()
                    }

                    // The link colour and underline come from this override, not from the span
                    // builder.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(resources.getColor(R.color.growth_tips_color, null))
                        ds.setUnderlineText(true)
                    }
                })
                .create()
        } else {
            val initMsg = resources.getString(R.string.device_connect_slow)
            SpanUtils.with(connectTipText)
                .append(initMsg.replace("，", ""))
                .setForegroundColor(resources.getColor(R.color.white, null))
                .create()
        }
    }

    /**
     * The refresh event is posted before the activity finishes.
     */
    private fun postRefreshAndFinish() {
        sh.c_2.c().l(RecordPair("NeedRefresh", null))
        ActivityNavigator.finishActivity(activity)
    }

    companion object {

        /**
         * babyAge is handed over through the fragment arguments under the key "babyAge".
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            fragment.setArguments(bundle)
            return fragment
        }

        @JvmStatic
        fun onLauncherResult(fragment: Baby4DeviceFragment, result: ActivityResult) {
            fragment.handleLauncherResult()
        }

        private fun onNoopClick(v: View?) {
        }

        @JvmStatic
        fun onMusicClick(fragment: Baby4DeviceFragment) {
            // With no baby data yet, this click only queries the device state.
            if (Baby4App.getBabyData() == null) {
                fragment.queryDeviceState()
                return
            }

            // Shared accounts may not control playback
            if (fragment.mode == 1) {
                ToastUtil.showDefault(fragment.context, fragment.resources.getString(R.string.share_accout_no_permission))
                return
            }

            if (fragment.isBabyStateValid()) {
                val albumName = Baby4App.getBabyData()!!.CUR_ALBUM
                val playId = Baby4App.getBabyData()!!.CUR_PLAYID
                val musicName = Baby4App.getBabyData()!!.CUR_MUSIC

                // The album "Music" sends a lullaby pause with the track name, for example
                // "SET_LULLABY_PLAY,pause,A". Any other album sends an FM pause with the album and
                // play id.
                val command = if (("Music" == albumName)) "SET_LULLABY_PLAY,pause,$musicName"
                else "SET_FM_PLAY,$albumName,$playId,pause"

                fragment.sendCommand(command)
            } else {
                fragment.showToast(2, R.string.camera_connet)
            }
        }
    }
}
