package com.bridarex.baby2new.fragment

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.FmControlPanel
import com.bridarex.device.widget.ControlView
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import ja.UrlBuilder
import okhttp3.Call
import org.libpag.PAGImageView
import java.io.IOException
import java.util.Collections

class Baby2NewDeviceFragment : BaseFragment(), View.OnClickListener, UpdateVersionDialog.UpdateVersionListener, FirmwareUpdateDialog.FirmwareUpdateListener, TencentMonitor.OnSurfaceRenderListener {
    private var rootView: View? = null
    private var babyAge2: String? = null
    private var babyGuardLoadView: AppCompatImageView? = null
    private var babyGuardStateText: TextView? = null
    private var babyGuardTitleText: TextView? = null
    private var babyGuardText: TextView? = null
    private var babyGuardTopText: TextView? = null
    private var pagImageView: PAGImageView? = null
    private var bottomLayout2: ConstraintLayout? = null
    private var bottomLayout3: RelativeLayout? = null
    private var portraitTitleLayout: RelativeLayout? = null
    private var containerLayout: ConstraintLayout? = null
    private var contentLayout: ConstraintLayout? = null
    private var cameraContainer: LinearLayout? = null
    private var fmButtonLayout: RelativeLayout? = null
    private var scrollView: ScrollView? = null
    private var currentMusicText: TextView? = null
    private var controlHintView: TextView? = null
    private var actionButton: ButtonM? = null
    private var actionImageView: AppCompatImageView? = null
    private var portraitControlLayout: RelativeLayout? = null
    private var permissionStatus: Int = 0
    private var fullRecordLayout: RelativeLayout? = null
    private var closeButton: AppCompatImageView? = null
    private var tempText: TextView? = null
    private var humidityText: TextView? = null
    private var fullSnapshotButton: AppCompatImageView? = null
    private var coverImageView: AppCompatImageView? = null
    private var drawerLayout: VerticalDrawerControlLayout? = null

    private var coverImage: ImageView? = null
    private var lightButton: ImageView? = null

    private var camera: IOTCamera? = null
    private var monitorView: TencentMonitor? = null
    private var controlView: ControlView? = null
    private var statusText: TextView? = null
    private var fullTemperatureText: TextView? = null
    private var fullHumidityText: TextView? = null
    private var fullscreenTitleBar: RelativeLayout? = null
    private var animationImage: AppCompatImageView? = null
    private var animationDrawable: AnimationDrawable? = null
    private var backButton2: AppCompatImageView? = null


    private val controlHelper = FmControlPanel()

    // ========== 通用状态 ==========
    private var deviceId: String? = null
    private var isFullScreen: Boolean = false
    private var isVideoPlaying: Boolean = false
    private var autoPlay: Boolean = true
    private var audioEnabled: Boolean = false
    private var isOfflineRecording: Boolean = false


    private var handler: Handler? = null
    private val wonderfulMomentList: MutableList<String> = Collections.synchronizedList(ArrayList())

    private var channel: Int = 4

    internal val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback() {
        @SuppressLint("SetTextI18n")
        override fun onStatus(deviceId: String, status: Int, onOff: Int, warnStatus: Int, quality: Int) {
            // Stored before the UI post because setFullScreenMode reads it to decide whether the
            // control panel may be shown.
            this@Baby2NewDeviceFragment.permissionStatus = status // 更新权限状态
            activity?.runOnUiThread {
                val context = activity ?: return@runOnUiThread
                val statusTextRes = if (status == 0) R.string.permission_msg1 else R.string.permission_msg2
                statusText?.text = getString(statusTextRes)
                // INVISIBLE rather than GONE, so the text keeps its layout space when status is 0.
                statusText?.visibility = if (status == 0) View.INVISIBLE else View.VISIBLE

                updateControlPermission(context, onOff, status)

                // Quality 1 hides both the light and the snapshot buttons. Any other value shows
                // them.
                lightButton?.visibility = if (quality == 1) View.GONE else View.VISIBLE
                fullSnapshotButton?.visibility = if (quality == 1) View.GONE else View.VISIBLE

            }
        }

        @SuppressLint("SetTextI18n")
        override fun onStateChanged(deviceId: String, currentState: Int) {
            // Only state 2 sets the music text. Every other state dismisses the FM loading layer.
            if (currentState == 2) {
                currentMusicText?.text = getString(R.string.music_time)
            } else {
                hideLoadingLayer()
            }
        }

        override fun onEnv(temp: String, hmi: String) {
            // An empty reading shows an empty label rather than a bare unit.
            val tempText = if (temp.isEmpty()) "" else "${temp}°C"
            val humidityText = if (hmi.isEmpty()) "" else "${hmi}%"
            activity?.runOnUiThread {
                // Portrait and fullscreen labels are both updated, so switching modes shows the
                // latest values without waiting for another event.
                this@Baby2NewDeviceFragment.tempText?.text = tempText
                this@Baby2NewDeviceFragment.humidityText?.text = humidityText
                this@Baby2NewDeviceFragment.fullTemperatureText?.text = tempText
                this@Baby2NewDeviceFragment.fullHumidityText?.text = humidityText
            }
        }

        override fun onTime(time: String) { /* no-op */
        }
    }


    companion object {
        private const val ARG_BABY_AGE: String = "babyAge"

        fun newInstance(babyAge: String?): Baby2NewDeviceFragment {
            val fragment = Baby2NewDeviceFragment()
            // Passed through arguments so the value survives the system recreating the fragment. A
            // null age is stored as null.
            val args = Bundle().apply { putString(ARG_BABY_AGE, babyAge) }
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * 轮播显示精彩瞬间图片
     */
    private fun showWonderfulMoments() {
        containerLayout!!.visibility = View.GONE
        animationDrawable = AnimationDrawable()
        try {
            for (imagePath in wonderfulMomentList) {
                //每张图片显示8秒
                animationDrawable!!.addFrame(
                    BitmapDrawable(
                        resources,
                        imagePath.let { BitmapFactory.decodeFile(it) }), 8000
                )
                // Frames loop forever. Each shows for 8000 ms with 1500 ms fades in and out.
                animationDrawable!!.isOneShot = false
                //进入时长
                animationDrawable!!.setEnterFadeDuration(1500)
                //退出时长
                animationDrawable!!.setExitFadeDuration(1500)
                animationImage!!.setImageDrawable(animationDrawable)
                animationDrawable!!.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideLoadingLayer() {
        val fmLoadingView = fmButtonLayout
        // Acts only while the layer is visible, so repeated calls do not reset the tips text or
        // stop the countdown again.
        if (fmLoadingView != null && fmLoadingView.visibility == View.VISIBLE) {
            fmLoadingView.visibility = View.GONE
            currentMusicText?.text = getString(R.string.baby_FM_tips)
            controlHelper.stopCountdown()
        }
    }


    private fun takeSnapshot2() {
        val context = activity ?: return
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showDefault(context, context.resources.getString(R.string.tips_no_sdcard))
            return
        }
        // The pressed icon reverts after 200 ms, independent of when the snapshot finishes.
        coverImage!!.setImageResource(R.drawable.simcam_window_picture_press)
        val path = FilePathUtil.getPhotoFilePath(context, camera?.deviceId)
        TencentIOT.instance.snapShot(monitorView!!, path!!) { _, _ ->
            val msg = Message()
            msg.what = 2
            handler?.sendMessage(msg)
            MediaFileDBUtils.onMediaChanged(path)
        }
        coverImage?.postDelayed({
            coverImage!!.setImageResource(R.drawable.simcam_window_picture_nonpress)
        }, 200L)
    }


    /**
     * 切换全屏/竖屏界面
     */
    private fun setFullScreenMode(fullScreen: Boolean) {
        isFullScreen = fullScreen
        tempText!!.visibility = if (fullScreen) View.GONE else View.VISIBLE
        humidityText!!.visibility = if (fullScreen) View.GONE else View.VISIBLE
        fullTemperatureText!!.visibility = if (fullScreen) View.VISIBLE else View.GONE
        fullHumidityText!!.visibility = if (fullScreen) View.VISIBLE else View.GONE
        // Voice and mic icons are reapplied because each layout shows its own set.
        updateVoiceIcon(autoPlay)
        setMicEnabled(audioEnabled)

        if (fullScreen) {
            // ---- 进入全屏 UI ----
            fullRecordLayout!!.visibility = if (isOfflineRecording) View.VISIBLE else View.GONE
            // While offline recording is active, the record icon shows its disabled state.
            coverImageView!!.setImageResource(if (isOfflineRecording) R.drawable.live_view_iv_record_disable else R.drawable.live_view_iv_record_enable)
            controlHintView!!.visibility = View.GONE
            statusText!!.visibility = View.INVISIBLE
            portraitTitleLayout!!.visibility = View.GONE
            bottomLayout3!!.visibility = View.GONE
            fullscreenTitleBar!!.visibility = View.VISIBLE
            bottomLayout2!!.visibility = View.VISIBLE
            cameraContainer!!.visibility = View.GONE
            scrollView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.GONE
            // 无权限限制或拥有控制权限时显示控制面板
            if (this.permissionStatus == 0 || "0" == camera?.permissionControl) {
                controlView!!.setVisibility(View.VISIBLE)
            }
        } else {
            // ---- 退出全屏 UI ----
            controlHintView!!.visibility = View.VISIBLE
            statusText!!.visibility = View.VISIBLE
            portraitTitleLayout!!.visibility = View.VISIBLE
            bottomLayout3!!.visibility = View.VISIBLE
            fullscreenTitleBar!!.visibility = View.GONE
            bottomLayout2!!.visibility = View.GONE
            cameraContainer!!.visibility = View.VISIBLE
            scrollView!!.visibility = View.VISIBLE
            controlView!!.visibility = View.GONE
            drawerLayout!!.visibility = View.VISIBLE
            portraitControlLayout!!.visibility = if (isOfflineRecording) View.VISIBLE else View.GONE
            lightButton!!.setImageDrawable(
                resources.getDrawableForDensity(
                    if (isOfflineRecording) R.drawable.simcam_window_video_press else R.drawable.simcam_window_video_nonpress,
                    0,
                    null
                )
            )
        }

    }

    /**
     * 显示加载中或睡眠中的状态文案
     */
    private fun showLoadingState(sleeping: Boolean) {
        babyGuardLoadView?.visibility = View.VISIBLE
        pagImageView?.visibility = View.GONE
        babyGuardTopText?.let {
            it.text = ""
            it.visibility = View.INVISIBLE
        }
        babyGuardText?.text = getString(if (sleeping) R.string.baby_sleeping else R.string.baby_loading)
        babyGuardTitleText?.text = getString(if (sleeping) R.string.baby_sleeping2 else R.string.baby_loading_title)
        babyGuardStateText?.text = getString(if (sleeping) R.string.baby_sleeping else R.string.baby_loading)
    }

    private fun checkFirmwareUpdate() {
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val params = RequestParamBuilder.buildDeviceTypeParams(
            camera?.deviceType ?: 30 // 使用相机的 deviceType，默认30
        )
        OkHttp3Utils.getInstance().post(
            url, QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<FirmwareVersionBean?>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(response: FirmwareVersionBean?) {

                    if (null != response && null != Baby2NewApp.getBaby2NewData() && response.is_success == 1) {
                        // The version number is taken from the file name only when it ends in a
                        // ".zip" part; otherwise babyAge2 is left as it was.
                        if (response.data.contains(".zip")) {
                            babyAge2 =
                                response.data.substring(response.data.indexOf(".") + 1, response.data.indexOf(".zip"))
                        }
                        val now = Baby2NewApp.getBaby2NewData()!!.VER
                        var now1 = now
                        // Only the part before the last "/" of the stored VER is compared.
                        if (now1.contains("/")) {
                            now1 = now1.substringBeforeLast("/")
                        }
                        // Worked example: data "fw.105.zip" gives "105" (text between the first
                        // dot and ".zip"), and VER "100/2" trims to "100", so 105 > 100 shows the
                        // prompt "CHECK_UPDATE,105". Both strings must parse as plain integers.
                        if (!TextUtils.isEmpty(babyAge2) && !TextUtils.isEmpty(now1) && (babyAge2!!.toInt() > now1.toInt())) {
                            showStatus("CHECK_UPDATE,$babyAge2")
                            isVideoPlaying = true
                        }
                    }
                }
            })
    }

    /**
     * 保存分辨率类型标记，key = "BABY2_2K_" + 设备ID，value = true 表示 2K
     */
    private fun saveResolutionFlag() {
        // Each device has its own key. With no camera the key ends in "null".
        val key = "BABY2_2K_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, true)
    }

    /**
     * 校验观看权限后注册回调并开始推流
     */
    private fun loadDeviceInfo() {
        // deviceId is parsed as JSON into a SetPermissionBean. The finally block always registers
        // the callback and starts the stream, even when parsing throws or finish() has just been
        // called.
        try {
            val bean = Gson().fromJson<SetPermissionBean?>(
                deviceId,
                SetPermissionBean::class.java
            )
            if (null != bean) {
                if (bean.isPrivate == 0 && WatchTimeUtils.isInWatchTime(WatchTimeUtils.getSyncedTime(), bean.watchtime)) {
                    activity?.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 注册回调并开始推流
            TencentIOT.instance.registerCallback(commandCallback)
            NetworkApi.pushPrimaryAccountNotice(
                PreferenceHelper.getString2(activity, "USERUID"), camera?.deviceId, camera?.shareName
            )
            updateStatus()
            val (tvMode, quality) = getSaveQuality()
            // Posting to the main looper makes the scale apply on a later pass of the UI thread,
            // not inside this call.
            Handler(Looper.getMainLooper()).post { applyVideoScale(tvMode) }
            TencentIOT.instance.startStream(monitorView, quality, 0, autoPlay)
            requestAiMode()
        }

    }

    private fun saveVersion(version: String) {
        // Stored per device in the same "BABY2" preferences file as the resolution flag.
        val key = "BABY2_VER_" + camera?.deviceId
        SPUtils.getInstance("BABY2").put(key, version)
    }

}
