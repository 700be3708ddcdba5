package com.bridarex.baby2new.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.j_2
import com.google.gson.Gson
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.SimThumbnailUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.skin.config.ElderlyModeStore

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    var titleText: TextView? = null
    var permissionStatus: Int = 0
    var deviceNameSubView: TextView? = null
    var babyVoicePermission: Int = 0
    var fmParlorCheck: AppCompatImageView? = null
    var currentMusicText: TextView? = null
    var musicCheckText: TextView? = null
    var sdStateView: View? = null
    var playbackSettingText: TextView? = null
    var controlView: ControlView? = null
    var monitorView: TencentMonitor? = null
    var drawerLayout: VerticalDrawerControlLayout? = null
    var coverImageView: AppCompatImageView? = null
    var pictureLayout: CardView? = null
    var actionImageView: AppCompatImageView? = null
    var closeButton: AppCompatImageView? = null
    var shareRole: Int = 0
    var actionButton: ButtonM? = null
    var cameraState: Int = 0
    var collectEnabled: Int = 0
    var allowSpeakEnabled: Int = 0
    var babyAge2: String? = null
    var coverImage: ImageView? = null
    var containerView: AppCompatImageView? = null
    var camera: IOTCamera? = null
    var deviceId: String? = null
    var deviceId2: String? = null
    var controlPanel: ConstraintLayout? = null
    var handler: Handler? = null
    var hintView: AppCompatImageView? = null
    var babySleeping: Boolean = false
    var closeButton2: AppCompatImageView? = null
    var hintView2: TextView? = null
    var audioEnabled = false
    var babyAge4 = ""
    var isOfflineRecording = false
    var fmButtonLayout: RelativeLayout? = null
    var autoPlay: Boolean = true
    var localVideoPath: String = ""
    val controlHelper: FmControlPanel = FmControlPanel()

    companion object {
        // Putting babyAge in the arguments Bundle lets it survive the fragment being re-created.
        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val args = Bundle()
            val fragment = Baby2NewDeviceFragment()
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }

        fun setSnapshotBitmap(fragment: Baby2NewDeviceFragment, snapshot: Bitmap?) {
            // Any exception from setting the bitmap is swallowed.
            kotlin.runCatching {
                fragment.hintView?.setImageBitmap(snapshot)
            }
        }

        fun showHint(fragment: Baby2NewDeviceFragment) {
            fragment.hintView2?.visibility = View.VISIBLE
        }

        private fun deleteThumbnail(path: String, fileName: String?, uri: Uri?) {
            SimThumbnailUtils.saveThumbnail(path)
        }

        fun syncPlayImage(fragment: Baby2NewDeviceFragment) {
            // The play button is hidden in elderly mode.
            fragment.closeButton2?.visibility =
                if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        }

        fun hideSettingsView(fragment: Baby2NewDeviceFragment) {
            fragment.sdStateView?.visibility = View.GONE
        }
    }

    private fun refreshDeviceInfo() {
        val deviceKey = Baby2NewApp.getDeviceKey()

        // Falls back to "productId/deviceName" when the app key is empty. With no camera, the
        // template yields "null/null".
        deviceId2 = if (deviceKey.isEmpty()) {
            "${camera?.productId}/${camera?.deviceName}"
        } else {
            deviceKey
        }

        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera?.babyVoicePermission ?: 0
        titleText!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        deviceNameSubView!!.text = camera?.name ?: getString(R.string.baby_monitor2)
        deviceId = camera?.settings

        titleText!!.setSingleLine(true)
        // Selection lets a marquee-ellipsized single line scroll without focus.
        titleText!!.isSelected = true
        deviceNameSubView!!.setSingleLine(true)
        deviceNameSubView!!.isSelected = true

        // The drawer is enabled when permissionStatus is 0 or permissionControl is exactly "0".
        drawerLayout!!.setPermissionStatus(permissionStatus == 0 || TextUtils.equals("0", camera?.permissionControl))

        // A nonzero permissionStatus hides the hint and play button and narrows the settings view
        // to 45 dp. Playback text shows only when permissionReview is "0", and the control view
        // hides unless permissionControl is "0".
        if (permissionStatus != 0) {
            hintView2!!.visibility = View.GONE
            closeButton2!!.visibility = View.GONE
            sdStateView!!.visibility = View.VISIBLE
            val layoutParams = sdStateView!!.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.dp_45)
            sdStateView!!.layoutParams = layoutParams
            playbackSettingText!!.visibility =
                if (TextUtils.equals("0", camera?.permissionReview)) View.VISIBLE else View.GONE

            if (!TextUtils.equals("0", camera?.permissionControl)) {
                controlView!!.visibility = View.GONE
            }
            parsePermissions(deviceId)
        } else {
            // The updates run 500 ms later through companion helpers that null-check each view, so
            // a view cleared meanwhile is skipped.
            hintView2?.postDelayed({
                showHint(this)
            }, 500L)
            closeButton2?.postDelayed({
                syncPlayImage(this)
            }, 500L)
            sdStateView?.postDelayed({
                hideSettingsView(this)
            }, 500L)
        }
        // babyAge comes from the arguments set in newInstance and is re-read on every refresh.
        arguments?.let {
            babyAge2 = it.getString("babyAge")
        }
    }

    private fun takeSnapshot() {
        // Without mounted external storage, no snapshot is taken and nothing is shown.
        if (CommonUtils.isExternalStorageMounted()) {
            mActivity?.let {
                val deviceType = camera?.deviceType ?: 30
                val saveThumbnailPath = SimThumbnailUtils.getThumbnailFilePath(it, deviceType, camera?.deviceId)
                val instance = TencentIOT.Companion.getInstance()
                instance.snapShot(
                    monitorView!!,
                    saveThumbnailPath
                ) { fileName, uri -> deleteThumbnail(saveThumbnailPath, fileName, uri) }
            }
        }
    }

    private fun updateMusicState(s1: String?, s2: String?) {
        // Only both values equal to "1" give the on state. Any other pair, including nulls, falls
        // through to off.
        if (s1 == "1" && s2 == "1") {
            musicCheckText?.setTextColor(resources.getColor(R.color.personal_text_green_color, null))
            musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawableForDensity(R.drawable.baby2_ic_music_open, 0, null),
                null,
                null
            )
            musicCheckText?.text = getString(R.string.cry_music_appeasing) + "·开"
            fmParlorCheck?.background = resources.getDrawableForDensity(R.drawable.set_open_icon, 0, null)
            return
        }

        musicCheckText?.setTextColor(resources.getColor(R.color.personal_text_gray_color, null))
        musicCheckText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            resources.getDrawableForDensity(R.drawable.baby2_ic_music_close, 0, null),
            null,
            null
        )
        musicCheckText?.text = getString(R.string.cry_music_appeasing) + "·关"
        fmParlorCheck?.background = resources.getDrawableForDensity(R.drawable.set_shut_icon, 0, null)
    }

    private fun applySound(z: Boolean) {
        // A nonzero babyVoicePermission forces sound on whatever z is, but the icon still follows
        // z. For example, babyVoicePermission 1 and z false give autoPlay true with the icon drawn
        // for false.
        autoPlay = if (babyVoicePermission != 0) true else z
        TencentIOT.Companion.getInstance().setSound(autoPlay)
        updateVoiceIcon(z)
    }

    private fun startPlaying() {
        sendCommand("CHECK_ONLINE")

        fmButtonLayout?.visibility = View.VISIBLE
        // An empty name leaves the label untouched, but it is still passed to controlHelper.
        if (babyAge4.isNotEmpty()) {
            currentMusicText?.text = resources.getString(R.string.device_playing) + babyAge4
            enableMarquee(currentMusicText)
        }

        controlHelper.setSongName(babyAge4)
    }

    private fun parsePermissions(s1: String?) {
        if (!TextUtils.isEmpty(s1)) {
            // Gson throws on malformed JSON, so this path relies on camera settings parsing as
            // SetPermissionBean.
            val shareDeviceItemBean: SetPermissionBean = Gson().fromJson<SetPermissionBean>(
                s1,
                SetPermissionBean::class.java
            )
            // Any nonzero field maps to 1, so the four flags are always 0 or 1.
            shareRole = if (shareDeviceItemBean.music == 0) 0 else 1
            cameraState = if (shareDeviceItemBean.marvellous == 0) 0 else 1
            allowSpeakEnabled = if (shareDeviceItemBean.allowSpeak == 0) 0 else 1
            collectEnabled = if (shareDeviceItemBean.collect == 0) 0 else 1
            return
        }
        // An empty or null settings string clears all four flags to 0.
        shareRole = 0
        cameraState = 0
        allowSpeakEnabled = 0
        collectEnabled = 0
    }

    private fun checkBabySleeping(): Boolean {
        // Returns true after showing the toast, so callers can stop the action.
        if (babySleeping) {
            mActivity?.let {
                ToastUtil.showTop(it, getString(R.string.baby_sleeping))
            }
            return true
        }
        return false
    }

    /**
     * The lock is this fragment, so two calls cannot interleave their four commands.
     */
    @Synchronized
    private fun requestAiMode() {
        sendCommand("CHECK_ONLINE")

        // The mode comes from the device data's curAIMode, else the camera's babyMode, else 0. No
        // device data and babyMode 2 sends "AIModePage,2".
        var i = Baby2NewApp.getDeviceData()?.curAIMode ?: camera?.babyMode ?: 0
        sendCommand("AIModePage,$i")
        sendCommand("GetAIMode")
        sendCommand("GET_MP3_PLAYINFO")
    }

    private fun setSettingsVisible(z: Boolean) {
        var layoutParams = pictureLayout!!.layoutParams as ConstraintLayout.LayoutParams
        var layoutParams3 = containerView!!.layoutParams as ConstraintLayout.LayoutParams

        if (z) {
            // -1 is MATCH_PARENT.
            layoutParams.width = -1
            layoutParams.height = CommonUtils.dpToPx(context, 103f)
            layoutParams3.topMargin = CommonUtils.dpToPx(context, 10f)
            layoutParams3.bottomMargin = CommonUtils.dpToPx(context, 10f)
        } else {
            layoutParams.width = -1
            layoutParams.height = 0
            // With height 0, ConstraintLayout derives the height from the width at 16:9. A 360 px
            // width gives about 202 px. The fixed 103 dp height in the other branch is not 0, so
            // the ratio left on the params has no effect there.
            layoutParams.dimensionRatio = "h,16:9"
            layoutParams3.topMargin = CommonUtils.dpToPx(context, 25f)
            layoutParams3.bottomMargin = CommonUtils.dpToPx(context, 25f)
        }

        pictureLayout!!.layoutParams = layoutParams
        containerView!!.layoutParams = layoutParams3
    }

    private fun toggleRecording() {
        // Without an activity, neither starting nor stopping happens.
        var activity = mActivity ?: return

        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(activity, getString(R.string.tips_no_sdcard))
            return
        }

        if (!isOfflineRecording) {
            localVideoPath = FilePathUtil.getLocalVideoPath(activity, camera?.deviceId)
            j_2.j(localVideoPath)

            // The flag and the "00:00" state are set before startRecord, so the UI switches at
            // once. Both are rolled back if startRecord returns nonzero.
            isOfflineRecording = true
            setRecordingState(true, "00:00")

            var instance = TencentIOT.Companion.getInstance()
            if (instance.startRecord(localVideoPath) != 0) {
                ToastUtil.showCenter(
                    context,
                    getString(R.string.toast_record_error)
                )
                j_2.l(localVideoPath)

                isOfflineRecording = false
                setRecordingState(false, "")
            } else {
                var message = Message()
                message.what = 91
                message.arg1 = 0

                // Keep trying until the recording timer message is queued
                var sent = handler?.sendMessage(message) ?: false
                while (!sent) {
                    sent = handler?.sendMessage(message) ?: false
                }
            }
        } else {
            // The flag is cleared and timer messages under code 91 are removed before the result
            // is checked. The path is passed to MediaFileDBUtils whether or not stopRecord
            // returned 0.
            isOfflineRecording = false
            var instance = TencentIOT.Companion.getInstance()
            var stopRecord = instance.stopRecord()

            handler?.removeMessages(91)

            MediaFileDBUtils.onMediaAdded(localVideoPath)

            if (stopRecord == 0) {
                ToastUtil.showTop(activity, activity.resources.getString(R.string.toast_record_ok))
            } else {
                j_2.l(localVideoPath)
                ToastUtil.showTop(
                    activity,
                    activity.resources.getString(R.string.toast_record_fail)
                )
            }

            setRecordingState(false, "")
        }
    }
}
