package com.bridarex.baby4.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4SettingActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.bean.UpdateContentBean
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.view.MarqueeTextView
import com.bridarex.device.util.BabyType
import com.bridarex.device.util.BabyTypeHelper
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import api.UrlBuilder
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import okhttp3.Call
import org.libpag.PAGImageView
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    var isLandscape: Boolean = false

    var babyIndex: Int = 0
    var permissionStatus: Int = 0
    var voicePermission: Int = 0
    private var collectPermission: Int = 0
    var camera: IOTCamera? = null
    private var babyType: BabyType? = null
    private var babyStatusText: String? = null
    private var popupView: BasePopupView? = null
    private var fullScreenIcon: AppCompatImageView? = null
    private var settingLauncher: ActivityResultLauncher<Intent>? = null
    private var babyGuardText: TextView? = null
    private var babyGuardTipsText: TextView? = null
    private var babyGuardStateText: TextView? = null
    private var babyGuardLoadIcon: AppCompatImageView? = null
    private var babyGuardTitleText: TextView? = null
    private var loadingAnimation: AnimationDrawable? = null
    private var babyGuardPagImage: PAGImageView? = null
    private var modeTitleText: TextView? = null
    private var modeDetailText: MarqueeTextView? = null
    private var modeIcon: AppCompatImageView? = null
    private var rootView: View? = null
    private var backgroundView: ImageView? = null
    private var coverImageView: AppCompatImageView? = null
    private var statusText: TextView? = null
    private var coroutineJob: Job? = null

    private var isSleeping = false
    private val retryTimer = TencentTimer()
    private var currentMode = -1
    /**
     * Forwards state code, event type and face code from TencentIOT to updateBabyStatus.
     */
    val deviceStatusCallback = TencentIOT.OnDeviceStatusCallback { stateCode, eventType, faceCode ->
        updateBabyStatus(stateCode, eventType, faceCode)
    }

    private var actionType: String? = null
    private var actionButton: ButtonM? = null

    private fun checkOtaContent(version: String) {
        // Without a context no request is made, since the callbacks need mContext for strings and
        // routing.
        if (mContext == null) {
            return
        }
        val url = UrlBuilder.buildUrl("ota/ota/getOtaContent", 0)
        // The request parameters are signed over the camera's device type.
        val params = QueryParamUtil.toParamMap(DeviceApiSigner.sign("" + camera?.deviceType.toString()))
        OkHttp3Utils.getInstance().doRequest(url, params, object : GsonObjectCallback<UpdateContentBean>() {
            var newVersion: String? = null

            // Failures are ignored, so neither the dialog nor the tip appears.
            override fun onFailed(call: Call, e: IOException) {
            }

            override fun onSuccess(bean: UpdateContentBean?) {
                if (bean == null) {
                    return
                }
                // Only is_success 1 is treated as success; 500713 sends the user to login, and any
                // other code is ignored.
                if (500713 == bean.is_success) {
                    Router.toLogin(mContext, true, true)
                } else if (1 == bean.is_success) {
                    val data = bean.data ?: return
                    // newVersion is set only when versionNum contains ".zip"; otherwise it stays
                    // null and the dialog check below fails, so only the tip is shown. Example:
                    // "fw.1.2.3.zip" gives "1.2.3", the text between the first "." and ".zip".
                    if (data.versionNum.contains(".zip")) {
                        // the version sits between the first "." and ".zip"
                        newVersion = data.versionNum.substring(
                            data.versionNum.indexOf(".") + 1,
                            data.versionNum.indexOf(".zip")
                        )
                    }
                    // Empty content returns before either the dialog or the tip, so nothing is
                    // shown.
                    if (data.content.isEmpty()) {
                        return
                    }
                    // The full-width bar U+FF5C separates lines in the content and becomes a
                    // newline here.
                    updateContent = data.content.replace("\uff5c", "\n")
                    // The dialog appears only once, only when the given version and newVersion are
                    // both non-empty and equal, and only if shouldShowUpdateDialog agrees; every
                    // other outcome shows the new-version tip instead.
                    if (!isUpdateDialogShown && !TextUtils.isEmpty(version)
                        && !TextUtils.isEmpty(newVersion) && TextUtils.equals(version, newVersion)
                        && shouldShowUpdateDialog(version)
                    ) {
                        showUpdateDialog(
                            mContext.getString(R.string.firmware_update_discover_new_version),
                            updateContent,
                            newVersion,
                            mContext.getString(R.string.firmware_download_final),
                            mContext.getString(R.string.dialog_permission_cancel),
                            mContext.getString(R.string.firmware_version_no)
                        )
                    } else {
                        showNewVersionTip(true)
                    }
                }
            }
        })
    }

    private fun updateBabyStatus(state: String, event: String, faceState: String) {
        // An unknown state keeps MISSING and the missing text, but leaves the title and tips as
        // they were.
        var type = BabyType.MISSING
        var status = getString(R.string.baby_missing)
        babyGuardLoadIcon?.visibility = View.GONE
        babyGuardPagImage?.visibility = View.VISIBLE
        when (state) {
            "0" -> {
                status = getString(R.string.baby_missing)
                babyGuardTitleText?.text = getString(R.string.baby_missing_title)
                babyGuardTipsText?.text = getString(R.string.baby_missing_tips)
            }

            "1" -> {
                type = BabyType.GUARDING
                status = getString(R.string.baby_guarding)
                babyGuardTitleText?.text = getString(R.string.baby_guarding_title)
                babyGuardTipsText?.text = getString(R.string.baby_guarding_tips)
            }

            "2" -> {
                type = BabyType.SLEEPING
                status = getString(R.string.baby_sleep)
                babyGuardTitleText?.text = getString(R.string.baby_sleeping_title)
                babyGuardTipsText?.text = getString(R.string.baby_sleeping_tips)
            }
        }
        // An event overrides the type and status from the state, but the title and tips set by the
        // state stay.
        when (event) {
            "active" -> {
                type = BabyType.ACTIVE
                status = getString(R.string.baby_active)
            }

            "appear" -> {
                type = BabyType.APPEARING
                status = getString(R.string.baby_appearing)
            }

            "cry" -> {
                type = BabyType.CRYING
                status = getString(R.string.baby_crying)
            }

            "face" -> {
                type = BabyType.FACE_COVER
                status = getString(R.string.baby_face_cover)
            }

            "nose" -> {
                type = BabyType.MOUTH_COVER
                status = getString(R.string.baby_mouth_cover)
            }

            "awake" -> {
                type = BabyType.AWAKE
                status = getString(R.string.baby_awake)
            }

            "fence" -> {
                type = BabyType.WARING
                status = getString(R.string.baby_warning)
            }
        }
        val data = Baby4App.getBaby4Data()
        val aiMode = data?.curAIMode.toString()
        var textColor = Color.parseColor("#22D8D8")
        var faceText: CharSequence = ""
        // Face-cover variants apply only in AI mode "0" with a state and no event. If getBaby4Data
        // returns null, aiMode is the text "null" and this branch is skipped.
        if (aiMode == "0" && state.isNotEmpty() && event.isEmpty()) {
            if (state == "1") {
                if (faceState == "0") {
                    type = BabyType.GUARDING_FACE_0
                    status = getString(R.string.baby_guarding_mouth_cover)
                    faceText = getString(R.string.baby_face_occlusion_unstart)
                    textColor = Color.parseColor("#22D8D8")
                } else if (faceState == "1") {
                    type = BabyType.GUARDING_FACE_1
                    status = getString(R.string.baby_guarding)
                    faceText = getString(R.string.baby_face_occlusion_running)
                    textColor = Color.parseColor("#F2B511")
                }
            } else if (state == "2") {
                status = getString(R.string.baby_sleep)
                if (faceState == "0") {
                    type = BabyType.SLEEPING_FACE_0
                    faceText = getString(R.string.baby_guarding_mouth_cover)
                    textColor = Color.parseColor("#22D8D8")
                } else if (faceState == "1") {
                    type = BabyType.SLEEPING_FACE_1
                    faceText = getString(R.string.baby_face_occlusion_running)
                    textColor = Color.parseColor("#F2B511")
                }
            }
        }
        // The animation is reloaded only when the type changes. babyType is recorded even without
        // an activity, so the same type is not applied again later.
        if (type != babyType) {
            babyType = type
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                babyGuardPagImage?.let { BabyTypeHelper.showBabyType(it, fragmentActivity, type) }
            }
        }
        if (status != babyStatusText) {
            babyGuardText?.text = status
        }
        babyGuardStateText?.let {
            it.setTextColor(textColor)
            it.text = faceText
            // INVISIBLE rather than GONE keeps the layout space when there is no face text.
            it.visibility = if (faceText.length <= 0) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun speakEvent() {
        // The job stays active through the one-second delay, so speech toggles at most once per
        // second and taps in between are dropped.
        if (coroutineJob?.isActive == true) {
            return
        }
        coroutineJob = lifecycleScope.launch(Dispatchers.Main) {
            isSpeaking = !isSpeaking
            if (isSpeaking) {
                val fragmentActivity = activity
                if (fragmentActivity != null) {
                    TencentIOT.getInstance().startSpeech(fragmentActivity, deviceId ?: "", 0)
                }
                reportEvent("intercom")
            } else {
                TencentIOT.getInstance().stopSpeech(deviceId ?: "")
            }
            updateSpeakView(isSpeaking)
            delay(1.toDuration(DurationUnit.SECONDS))
            // The coroutine cancels its own job after the delay, which lets the next tap through.
            cancel()
        }
    }

    private fun openSetting() {
        // Only permissionStatus 0 may open settings; any other value shows the authorization
        // toast.
        if (permissionStatus != 0) {
            if (mContext == null) return
            showToast(0, R.string.account_authorization)
            return
        }

        // Controls are disabled before the settings activity is launched; playback is stopped and
        // sound set only after the launch call.
        setControlEnabled(false)

        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "BABYCAM")
        bundle.putString("deviceName", camera?.name ?: "")
        bundle.putString("deviceId", camera?.deviceId ?: "")
        bundle.putInt("permissionStatus", permissionStatus)
        bundle.putInt("babyVoicePermission", voicePermission)

        val intent = Intent()
        intent.setClass(mContext, Baby4SettingActivity::class.java)
        intent.putExtras(bundle)
        settingLauncher?.launch(intent)
        stopPlay()
        TencentIOT.getInstance().setSound(true)
        updatePlayState(false)
    }

    private fun showCorrectionResult(hasTarget: Boolean) {
        if (hasTarget) {
            return
        }
        ToastUtil.show(mContext, getString(R.string.baby4_correction_no_target))
    }

    /**
     * Ticks every 1000 ms from the start. While not sleeping and currentMode is at least 0, each
     * tick adds one; from 0, the fifth tick reaches 5 and disarms the counter back to -1.
     */
    private fun startAutoTimer() {
        // counts seconds while the counter is armed (not -1)
        retryTimer.start(0L, 1000L) {
            if (isSleeping) {
                return@start
            }
            if (currentMode == -1) {
                return@start
            }
            currentMode++
            if (currentMode == 5) {
                // The reset to -1 is posted to the main thread rather than done inside the timer
                // callback.
                lifecycleScope.launch(Dispatchers.Main) {
                    currentMode = -1
                }
            }
        }
    }

    /**
     * Nulling the reference means a later call does nothing until a new animation is assigned.
     */
    private fun stopLoadingAnimation() {
        loadingAnimation?.stop()
        loadingAnimation = null
    }

    private fun updateAiModeView() {
        val data = Baby4App.getBaby4Data() ?: return

        // curAIMode must hold an integer string, because toInt throws otherwise. Modes other than
        // 0, 1 and 3 leave iconResId at 0 and a title ending in "·".
        val curAIMode = data.curAIMode.toInt()

        val textBuilder = StringBuilder()
        val descriptionBuilder = StringBuilder()
        var iconResId = 0

        textBuilder.append(getString(R.string.babypro2_setting_ai))
        textBuilder.append("·")

        when (curAIMode) {
            0 -> {
                iconResId = R.drawable.baby2_ic_sleep_mode
                textBuilder.append("睡眠")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.SLEEP_TRACKING) {
                    descriptionBuilder.append("睡眠、")
                }
                if ("1" == data.FENCE) {
                    descriptionBuilder.append("围栏、")
                }

                // Face cover is listed when BLOCK_MODE is "0", or otherwise only with sleep
                // tracking on; either way BLOCK_TYPE must be non-empty and not "0".
                if (data.BLOCK_MODE == "0") {
                    if (data.BLOCK_TYPE.isNotEmpty() && "0" != data.BLOCK_TYPE) {
                        descriptionBuilder.append("遮脸、")
                    }
                } else if ("1" == data.SLEEP_TRACKING) {
                    if (data.BLOCK_TYPE.isNotEmpty() && "0" != data.BLOCK_TYPE) {
                        descriptionBuilder.append("遮脸、")
                    }
                }
            }

            1 -> {
                iconResId = R.drawable.baby2_ic_parlor_mode
                textBuilder.append("客厅")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.FENCE) {
                    descriptionBuilder.append("围栏、")
                }
                if ("1" == data.babyAppearNotify) {
                    descriptionBuilder.append("活动提醒、")
                }
            }

            3 -> {
                iconResId = R.drawable.baby2_ic_alone_mode
                textBuilder.append("分房")

                if ("1" == data.APPEASE) {
                    descriptionBuilder.append("哭声、")
                }
                if ("1" == data.SLEEP_TRACKING) {
                    descriptionBuilder.append("睡眠、")
                }
            }
        }

        // Removes the trailing separator, for example "哭声、睡眠、" becomes "哭声、睡眠". An empty builder
        // is left alone.
        if (descriptionBuilder.contains("、")) {
            descriptionBuilder.deleteCharAt(descriptionBuilder.lastIndexOf("、"))
        }

        modeIcon?.setImageResource(iconResId)

        modeTitleText?.text = textBuilder

        // The text is reassigned, and enableMarquee called, only when the description has changed.
        if (descriptionBuilder.toString() != modeDetailText?.getText()?.toString()) {
            modeDetailText?.text = descriptionBuilder
            enableMarquee(modeDetailText)
        }
    }

    companion object {
        /**
         * The status argument is stored under the "babyAge" key.
         */
        fun newInstance(status: String?): Baby4DeviceFragment {
            val baby4DeviceFragment = Baby4DeviceFragment()
            val extras = Bundle()
            extras.putString("babyAge", status)
            baby4DeviceFragment.arguments = extras
            return baby4DeviceFragment
        }
    }
}
