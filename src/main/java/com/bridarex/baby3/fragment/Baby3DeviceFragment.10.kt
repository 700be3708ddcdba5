package com.bridarex.baby3.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3FirmwareUpdateActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.AspectRatioUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.VitalRangeUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import callbacks.DialogCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

// This file shows part of the Baby3DeviceFragment class. This part covers the hidden-state
// and resume/pause handling, the switch-to-3K dialog, the body-temperature and hot-photo
// display, the firmware and version prompts, and the creation of the view.
// Members used here that the rest of the class declares:
//   fun getMonitor(): TencentMonitor
//   fun updateBabyModeViews()
//   fun retryLoad()
//   fun checkFirmwareUpdate(deviceId: String)
//   fun setCardEnabled(enabled: Boolean)
//   fun isSoundOn(): Boolean
//   fun loadThumbnail()
//   fun runRefreshState()
//   fun bindDeviceInfo()
//   fun release()
//   fun setSoundEnabled(enabled: Boolean)
//   fun bindClickListeners()
//   fun checkWatchTime()
//   fun registerFloatWindowReceiver()
//   fun bindViews()
//   fun showError(code: Int, messageRes: Int)
//   fun showGuide()
//   fun bindViews2()
//   fun onActivityResultReceived(result: ActivityResult)
//   fun ignoreClick(view: View)
//   fun showOfflineState()
//   fun showWakeProgress()
//   fun saveVersion(version: String)
//   fun hideLoading()
//   fun updateVoiceIcon(enabled: Boolean)
class Baby3DeviceFragment : BaseFragment(), View.OnClickListener,
        FirmwareUpdateDialog.FirmwareUpdateListener, UpdateVersionDialog.UpdateVersionListener,
        TencentMonitor.OnSurfaceRenderListener {

    // ==================== 视图引用 ====================

    private var rootView: View? = null
    private var autoReloadView: ConstraintLayout? = null
    private var backIcon: ImageView? = null
    private var actionButton: ButtonM? = null
    private var backButton: ImageView? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var actionButton2: ButtonM? = null
    private var backButton2: ImageView? = null
    private var recordStatusText: TextView? = null
    private var bodyTempText: TextView? = null
    private var batteryText: TextView? = null
    private var ivSeventeen: ImageView? = null

    private var hotPhotoLayout: RelativeLayout? = null
    private var closedLayout: RelativeLayout? = null
    private var hotPhotoImage: ImageView? = null
    private var hotPhotoSleepingText: TextView? = null

    private var babyAge: String? = null

    private var cameraPermissions: Array<String>? = null
    private var controlsLayout: LinearLayout? = null
    private var settings: String? = null

    private var handler: Handler? = null

    private var camera: IOTCamera? = null
    private var deviceId: String? = null
    private var cameraId: String? = null

    private var isLandscape: Boolean = false

    private var aiSettingShown = false
    private var autoTimerCount = -1
    private var bottomBar2: RelativeLayout? = null

    private var volumeLevel = 0
    private var permissionStatus = 0
    private var isActive = true
    private var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null
    private var popupView: BasePopupView? = null

    /**
     * Hiding tears down what onPause skips for a hidden fragment, and showing again re-registers
     * it, so the two stay paired with onPause and onResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            WatchTimeUtils.stopWatchTimer()
            release()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {

            HappyMusicApp.getMp3Info()
            TencentIOT.getInstance().registerCallback(commandCallback)
            Baby3App.addDeviceStatusCallback(deviceStatusCallback)
            loadThumbnail()
            checkWatchTime()

            // -1003 is the state onRefresh sets, so after a refresh the wake progress is shown
            // instead of a reload.
            when (camera?.babyState) {
                -1003 -> showWakeProgress()

                0 -> showOfflineState() // 离线

                else -> lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    hideLoading()
                }
            }
            setSoundEnabled(isActive)
        }

        // Super is called last, after the callbacks have been swapped.
        super.onHiddenChanged(hidden)
    }

    // Set up when the fragment is constructed.
    private val messageCallback: Handler.Callback
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback
    private val commandCallback: TencentIOT.OnCommandCallback

    override fun onConfirm(dialogFragment: DialogFragment, button: Int) {
        dialogFragment.dismiss()
        // Button 1 runs the firmware check only for a camera whose cameraId is "1" with
        // permissionStatus 0; button 0 opens the update screen with an empty BEAT.
        if (button == 1) {
            if (!TextUtils.isEmpty(cameraId) && !TextUtils.isEmpty(deviceId) && "1" == cameraId && permissionStatus == 0) {
                checkFirmwareUpdate(deviceId!!)
            }
        } else if (button == 0) {
            val bundle = Bundle()
            bundle.putString("deviceId", camera?.deviceId)
            bundle.putString("BEAT", "")
            ActivityUtils.startActivity(activity, Baby3FirmwareUpdateActivity::class.java, bundle)
        }
    }

    override fun onCancel(dialogFragment: DialogFragment, button: Int) {
        dialogFragment.dismiss()
        if (button == 0) {
            if (Baby3App.getBaby3Data() == null) return
            val baby3Data = Baby3App.getBaby3Data()!!
            // VER may be "prefix/beat": the prefix is the text before the first "/", the beat the
            // text after the last one. "20230115/7" gives ver 20230115 and beat "7".
            var ver: String = baby3Data.VER
            var beat = ""
            if (!TextUtils.isEmpty(ver)) {
                if (ver.contains("/")) {
                    val verPrefix = ver.substringBefore("/")
                    beat = ver.substring(ver.lastIndexOf("/") + 1)
                    ver = verPrefix
                }

                // The beat is saved only when the prefix is a number above 20220826 and a beat was
                // present. A VER without "/" leaves beat empty and saves nothing. A non-numeric
                // prefix is logged and ignored.
                try {
                    val ver_int = ver.toInt()
                    if (ver_int > 20220826 && !TextUtils.isEmpty(beat)) {
                        saveVersion(beat)
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment already released everything in onHiddenChanged, so pausing it must not
        // release or unregister a second time.
        if (isHidden) return
        WatchTimeUtils.stopWatchTimer()

        release()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    fun showSwitchTo3kDialog() {
        if (activity == null) return

        val content = resources.getString(R.string.baby_3k_content)
        val cancel_not_reminder = getResources().getString(R.string.baby_2k_not_reminder)

        val confirm =        resources.getString(R.string.confirm)
        val confirmBgColor: Int = resources.getColor(R.color.app_color, null)
        val callback: DialogCallback = object : DialogCallback() {
            // Both buttons switch the stream to "super/3k". Only confirm also runs
            // runRefreshState. The old stream is stopped before the new one starts.
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(getMonitor(), "super/3k", 0, isSoundOn())

                showError(0, R.string.live_view_switching_to_fhd_please_wait)

            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                runRefreshState()
                //切换直播流
                TencentIOT.getInstance().stopStream()
                TencentIOT.getInstance().startStream(getMonitor(), "super/3k", 0, isSoundOn())
                showError(0, R.string.live_view_switching_to_fhd_please_wait)
            }
        }
        val confirmDialog: CommonDialog = CommonDialog.obtain(activity)
        confirmDialog.setContentStyle(content, activity.getResources().getColor(R.color.black, null), Gravity.START)
        confirmDialog.setCancelTextAndColor(cancel_not_reminder, activity.getResources().getColor(R.color.basis_gray, null))
        confirmDialog.setConfirmTextAndColor(confirm, confirmBgColor)
        // In landscape the dialog takes half the screen width and is shown without focus.
        if (isLandscape) {
            confirmDialog.setWidth((CommonUtils.getScreenWidth(activity) * 0.5).toInt())
            confirmDialog.setShowWithoutFocus(true)
        }
        confirmDialog.setDialogGravity(Gravity.CENTER)
        confirmDialog.setCallback(callback).show()
    }

    override fun destroy() {
        Baby3App.stopTencentService()
    }

    fun hasSavedThreeKFlag(): Boolean {
        // The flag is stored per device in the "BABY3" preferences file. A missing key reads as
        // false. With no camera the key ends in "null".
        val has_3k = "BABY3_3K_" + camera?.deviceId
        return SPUtils.getInstance("BABY3").getBoolean(has_3k)
    }

    @SuppressLint("UseKtx")
    @Throws(JSONException::class)
    fun updateBodyTempView(result_obj: JSONObject?) {
        // The checks run in order: AI setting shown, body temperature sensor off ("0"), then baby
        // mode other than 0 or 3 (which also clears the text). Each leaves the view as it stands
        // or blanks it before the JSON is read.
        if (aiSettingShown) {
            return
        }
        val baby3Data = Baby3App.getBaby3Data()
        if ("0" == baby3Data?.BODY_TEMP) {
            //人体体温传感器关闭 状态下，不显示
            return
        }
        if (camera?.babyMode != 0 && camera?.babyMode != 3) {
            bodyTempText?.text = ""
            return
        }

        // A null result_obj throws here, and a missing key throws JSONException to the caller.
        val body_temp_status = result_obj!!.getString("body_temp_status")
        if ("1" == body_temp_status) {
            bodyTempText?.text =
                activity.getResources().getString(R.string.baby3_hot_photo_temp_prepare)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
        } else if ("2" == body_temp_status) {
            bodyTempText?.text =
                activity.getResources().getString(R.string.baby3_hot_photo_room_temp_hight)
            bodyTempText?.setTextColor(Color.parseColor("#FF833E"))
        } else {
            // Any status other than "1" or "2" is treated as a reading in "body_temp".
            var bodyTemp = 0.0f
            try {
                bodyTemp = result_obj.getString("body_temp").toFloat()
                val isValidBodyTemp: Boolean = VitalRangeUtils.isValidBodyTemperature(bodyTemp)
                // At or above 37.5 the value itself is shown in orange, for example "38.2". Below
                // it a normal text is shown in green, for example for 36.5. In both cases "--"
                // replaces it when VitalRangeUtils rejects the reading.
                if (bodyTemp >= 37.5) {
                    val temp =
                        if (isValidBodyTemp) bodyTemp.toString() + "" else "--"
                    bodyTempText?.text = String.format(
                        Locale.getDefault(), activity.getResources()
                            .getString(R.string.baby3_hot_photo_temp_x), temp
                    )
                    bodyTempText?.setTextColor(Color.parseColor("#FF833E"))
                } else {
                    val temp = if (isValidBodyTemp)
                        activity.getResources().getString(R.string.baby3_hot_photo_temp_normal)
                    else
                        "--"
                    bodyTempText?.text = String.format(
                        Locale.getDefault(), activity.getResources()
                            .getString(R.string.baby3_hot_photo_temp_x), temp
                    )
                    bodyTempText?.setTextColor(Color.parseColor("#53CE95"))
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments keep their callbacks unregistered until onHiddenChanged shows them
        // again.
        if (isHidden) {
            return
        }

        HappyMusicApp.getMp3Info()
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        loadThumbnail()
        checkWatchTime()

        when (camera?.babyState) {
            -1003 -> showWakeProgress()

            0 -> showOfflineState() // 离线

            else -> {
                retryLoad()
            }
        }
        setSoundEnabled( isActive) }

    fun refreshHotPhotoView() {
        // The AI setting overrides both the hot photo and the temperature text, so nothing below
        // is applied.
        if (aiSettingShown) {
            bodyTempText?.text = ResourceUtils.getStringById(R.string.baby_sleeping2)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
            hotPhotoLayout?.visibility = View.GONE
            closedLayout?.visibility = View.VISIBLE
            hotPhotoImage?.setImageResource(R.drawable.baby3_hot_photo_sleeping)
            hotPhotoSleepingText?.text = ResourceUtils.getStringById(R.string.baby_sleeping)
            return
        }

        val baby3Data = Baby3App.getBaby3Data()
        // With no Baby3 data, "0" == null is false and the hot photo layout is shown.
        if ("0" == baby3Data?.MI48_IMG_SHOW ) {
            hotPhotoLayout?.visibility = View.GONE
            closedLayout?.visibility = View.VISIBLE
            hotPhotoImage?.setImageResource(R.drawable.baby3_hot_photo_closed)
            hotPhotoSleepingText?.text = ResourceUtils.getStringById(R.string.baby3_hot_photo_closed)
        } else {
            hotPhotoLayout?.visibility = View.VISIBLE
            closedLayout?.visibility = View.GONE
        }

        val baby3Data1 = Baby3App.getBaby3Data()
        // Sensor off takes priority over the baby-mode check, so its closed text is kept in every
        // mode.
        if ("0" == baby3Data1?.BODY_TEMP) {
            bodyTempText?.text = ResourceUtils.getStringById(R.string.baby_setting_sens_closed)
            bodyTempText?.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
        } else if (camera?.babyMode != 0 && camera?.babyMode != 3) {
            bodyTempText?.text = ""
        }
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        updateBabyModeViews()
        showGuide()
        val todayDate = DateUtil.getTodayDate()
        // The value stored under the device id is cleared once the saved date is no longer today,
        // so it lasts one day.
        if (SpUtils.getString2(activity, camera?.deviceId) != todayDate) {
            SpUtils.putString(activity, camera?.deviceId, "")
        }
    }

    override fun createView(): View {
        // EventBus throws when the same subscriber is registered twice, and createView can run
        // again for this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        handler = Handler(Looper.getMainLooper(), messageCallback)
        cameraPermissions = arrayOf(activity.getString(R.string.baby_fullscreen_scale), "16:9")

        camera = Baby3App.getCamera()
        // The result launcher has to be registered while the fragment is being created. It is only
        // needed when overlay permission is missing. Otherwise the float window receiver is set up
        // at once.
        if (!Settings.canDrawOverlays(context)) {
            overlayPermissionLauncher = registerForActivityResult(StartActivityForResult()) { result -> onActivityResultReceived(result) }
        } else {
            registerFloatWindowReceiver()
        }

        // The inflated view is kept and reused when the view is created again.
        if (rootView == null) rootView = View.inflate(activity, R.layout.baby3_fragment_device_unfullscreen, null)
        bindViews2()
        bindViews()
        bindDeviceInfo()

        autoReloadView = rootView?.findViewById(R.id.autoReload)
        autoReloadView?.setOnClickListener { view -> ignoreClick(view) }

        AspectRatioUtil.adjustViewTo16x9(activity, bottomLayout2)
        AspectRatioUtil.adjustViewTo16x9(activity,ivSeventeen )
        setCardEnabled(true)
        bindClickListeners()
        updateVoiceIcon(false)
        return rootView!!
    }

    override fun usesAppCallbacks(): Boolean {
        return true
    }

    override fun onReconnect() {
        super.onReconnect()
        if (isHidden) {
            return
        }

        // Only a visible fragment takes device callbacks again after a reconnect.
        TencentIOT.getInstance().registerCallback(commandCallback)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) {
            return
        }
        // Marking the camera -1003 makes the next resume or show go to the wake progress path. The
        // callbacks stay off until then.
        camera?.babyState=-1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }


    companion object {
        fun newInstance(babyAge: String?): Baby3DeviceFragment {
            val fragment = Baby3DeviceFragment()
            val bundle = Bundle()
            // babyAge travels in the arguments so it survives the fragment being recreated.
            bundle.putString("babyAge", babyAge)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
