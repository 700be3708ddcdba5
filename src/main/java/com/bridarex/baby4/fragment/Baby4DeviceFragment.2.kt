package com.bridarex.baby4.fragment

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4VirtualFenceActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.NetworkApi
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.bean.SetPermissionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceSDUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.KeyCommandBuilder
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.util.DeviceAccessUtils
import com.bridarex.device.widget.VerticalDrawerControlLayout
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.happy_music.activity.HappyMusicPlayActivity
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import api.UrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import callback.DialogCallback
import java.io.IOException
import java.util.Collections

class Baby4DeviceFragment : BaseFragment(),
    View.OnClickListener, UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    /**
     * Wrapped with Collections.synchronizedList so single calls are locked; iterating over the
     * queue still needs a synchronized block on the list itself.
     */
    private val commandQueue = mutableListOf<String>().let { Collections.synchronizedList(it) }
    private lateinit var commandCallback : TencentIOT.OnCommandCallback

    private lateinit var controlsLayout: ConstraintLayout
    private lateinit var babyStateLayout: ConstraintLayout
    private var active = true
    private var privacyDialog: Dialog? = null
    private var formatDialog: Dialog? = null
    private var mode = 0
    private var permissionJson: String? = null
    private lateinit var bottomBar3 :LinearLayout

    /**
     * 显示监控画面
     */
    private var monitorView: TencentMonitor? = null

    /**
     * 显示状态
     */
    private var statusText: TextView? = null
    private var backgroundView: ImageView? = null
    private var handler: Handler? = null
    private var actionType: String? = null
    private var rootLayout: View? = null

    private var loadingAnimation: AnimationDrawable? = null
    private var isLandscape = false

    private  var camera : IOTCamera? = null

    private var drawerLayout: VerticalDrawerControlLayout? = null

    private var fullScreenIcon: AppCompatImageView?= null

    private var fullScreenButton: AppCompatImageView? = null

    private var iconView: AppCompatImageView? = null

    private var controlBar2: RelativeLayout? = null
    var permissionStatus = 0
    var isVoiceEnabled = true

    var leftButton : ButtonM? = null
    var rightButton : ButtonM? = null


    companion object {
        fun newInstance(babyAge: String): Baby4DeviceFragment {
            val fragment = Baby4DeviceFragment()
            val args = Bundle()
            // Arguments survive fragment recreation, unlike constructor parameters.
            args.putString("babyAge", babyAge)
            fragment.arguments = args
            return fragment
        }
    }

    private fun updateDrawerState(action: Boolean) {
        // The flag records the requested state before the null check, so it is kept even when the
        // view is already gone.
        drawerClosed = !action
        // 解决Activity销毁后的空指针问题
        if ((context == null) || (drawerLayout == null)) {
            return
        }
        if (!action) {
            // The background only changes together with an actual open or close: a rounded shape
            // when closed, flat white when open.
            if (drawerLayout!!.isOpen) {
                bottomBar3.background=getDensityDrawable(R.drawable.shape_ractangle_bottom_witer_rad15)
                drawerLayout!!.close()
            }
        } else {
            if (!drawerLayout!!.isOpen) {
                bottomBar3.setBackgroundColor(getColorCompat(R.color.white))
                drawerLayout!!.open()
            }
        }
    }
    private var drawerClosed = true

    private fun checkFirmwareUpdate() {
        OkHttp3Utils.getInstance().post(
            UrlBuilder.build("ota/ota/app/getNewVersion", 0),
            QueryParamUtil.wrapEncryptedData(
                RequestParamBuilder.buildDeviceTypeParams(
                    camera?.deviceType?:30
                )
            ),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    // Without a response or cached baby data there is nothing to compare, so the
                    // response is dropped.
                    if (bean == null || Baby4App.babyData == null) {
                       return
                    }
                    if (bean.`is_success` == 1) {
                        if(bean.data.contains(".zip")){
                            // The text between the first dot and ".zip" becomes the device name,
                            // e.g. "name.v2.zip" gives "v2".
                            setDeviceName(bean.data.substring(bean.data.indexOf(".")+1,bean.data.indexOf(".zip")))
                        }

                        var ver = Baby4App.babyData!!.ver
                        if (ver.contains("/")) {
                            // Only the part before the last slash is the version, e.g. "12/3"
                            // becomes "12".
                            ver = ver.substringBeforeLast("/")
                        }
                        // 如果当前版本小于最新版本
                        if (!TextUtils.isEmpty(getBabyAge()) && !TextUtils.isEmpty(ver) && Integer.parseInt(getBabyAge()) > ver.toInt()) {
                            sendCommand("CHECK_UPDATE,${getBabyAge()}")
                            setStreaming(true)
                        }
                    }
                }
            })
    }

    private fun checkWatchPermission() {
        try {
            // Gson returns null for a null string, so a missing permissionJson skips the
            // watch-time check.
            val bean = Gson().fromJson(permissionJson, SetPermissionBean::class.java)
            if (bean != null && bean.isPrivate == 0
                && WatchTimeUtils.isInWatchTime(WatchTimeUtils.currentTime(), bean.watchtime)) {
                handleWatchTime()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 无论权限检查结果如何都开始拉流
            TencentIOT.getInstance().registerCallback(commandCallback)
            val uid = PreferenceHelper.getString2(context, "USERUID")
            NetworkApi.addWatchRecord(uid, camera?.deviceId, camera?.shareName)
            accessDevice()
            val (level, liveSolution) = getSaveQuality()
            // Dispatchers.Main dispatches instead of running at once, so applySaveQuality runs
            // after startStream and resetStream below, and the job is dropped if the lifecycle is
            // destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                applySaveQuality(level)
            }
            TencentIOT.getInstance().startStream(monitorView, liveSolution, 0, isVoiceEnabled)
            resetStream()
        }
    }

    private fun showSdCardDialog(state: String?) {
        // Any state other than "1" or "2", null included, clears the stored SD state and hides the
        // dialog.
        if ("1" != state && "2" != state) {
            DeviceSDUtils.clearSdState(camera?.deviceId)
            if (privacyDialog != null) {
                privacyDialog!!.dismiss()
            }
            return
        }
        // Built only once, so a later switch between "1" and "2" keeps the dialog made for the
        // first state.
        if (privacyDialog == null) {
            privacyDialog =
                DeviceSDUtils.createSdStatusDialog(context, TextUtils.equals(state, "1"))
        }

        // The format prompt is shown once, for state "2" only, and only when permissionStatus is
        // 0.
        if ("2" == state && formatDialog == null && 0 == permissionStatus) {
            formatDialog = DeviceSDUtils.showSdExceptionDialog(context, camera?.deviceId) { sendCommand("FORMAT_SDCARD") }
        }
    }

    private fun getColorCompat(colorId: Int): Int {
        return context.resources.getColor(colorId, null)
    }

    private fun handleLightAction(action: Int) {
        // Light keys are allowed when permissionStatus is 0 or the camera's permissionControl is
        // "0".
        if(permissionStatus != 0 && "0" != camera?.permissionControl){
            return
        }
        if (handleSleeping()) {
            return
        }
        if (Baby4App.babyData == null) {
            return
        }
        val prefix = "37"
        val phone = PreferenceHelper.getString2(context, "PHONE")
        // Only actions 0 to 3 send a key; 0 maps to UP. An empty phone or an out-of-range action
        // sends nothing.
        if (!TextUtils.isEmpty(phone) && action >= 0 && action < 4) {
            val value = when (action) {
                1 -> "LEFT"
                2 -> "RIGHT"
                3 -> "DOWN"
                else -> "UP"
            }
            val keycmd = KeyCommandBuilder.buildKeyCommand(prefix, value, phone, Baby4App.babyData!!.fh)
            sendCommand(keycmd!!)
        }
    }
    /**
     * 显示虚拟围栏的设置对话框
     */
    private fun showVirtualFenceDialog() {
        // After detach there is no context to build the dialog with.
        if (context == null) {
            return
        }
        val contentText = context.resources.getString(R.string.fence_dialog_tips01)
        val cancelText = context.resources.getString(R.string.Cancel)
        val confirmText = context.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(context)
            .setContentTextAndColor(contentText, getColorCompat(R.color.basis_black))
            .setCancelTextAndColor(cancelText, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirmText, getColorCompat(R.color.app_color))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // 取消虚拟围栏的Tips
                    setFenceDialogShown(false)
                    dialog.dismiss()
                    val babyData = Baby4App.babyData
                    // Without baby data the fence screen is not opened; the stream is reset
                    // instead.
                    if (babyData == null) {
                        resetStream()
                        return
                    }
                    // AI mode "3" cannot have a virtual fence, so the screen is not opened.
                    if (TextUtils.equals(babyData.curAIMode, "3")) {
                        ToastUtil.showDefault(context, "该模式下无法设置虚拟围栏 ")
                        return
                    }
                    // 直接设置虚拟围栏
                    val args = Bundle()
                    args.putString("mode", babyData.curAIMode)
                    launchActivity(Baby4VirtualFenceActivity::class.java, args)
                }
            })
            .show()
    }
    private fun accessDevice(action: String = "accessDevice") {
        camera?.let {
            // The host activity must be an AppCompatActivity, or this cast throws.
            DeviceAccessUtils.commitAccess(context as AppCompatActivity, it.deviceId, it.deviceType, it.originalUid,action)
        }
    }
    private fun openMusicPlayer() {
        if (mode == 1) {
            showToast(0, R.string.share_accout_no_permission)
        } else if (!handleSleeping()) {
            if (isBabyStateActive()) {
                startActivity(HappyMusicPlayActivity::class.java)
            } else {
                showToast(2, R.string.camera_connet)
            }
        }
    }
    /**
     * 显示休眠模式的开关编程对话框
     */
    private fun showSleepModeDialog(isSleeping: Boolean) {
        if (context == null) {
            return
        }
        val contentText: String = context.resources.getString(if (isSleeping) R.string.camera_turn_off else R.string.camera_turn_on)
        val cancelText = resources.getString(R.string.Cancel)
        val confirmText = resources.getString(R.string.confirm)
        CommonDialog.create(context)
            .setContentTextAndColor(contentText, getColorCompat(R.color.basis_black))
            .setCancelTextAndColor(cancelText, getColorCompat(R.color.basis_gray))
            .setConfirmTextAndColor(confirmText, getColorCompat(R.color.app_color))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Builds "SET_SLEEP_MODE,1" when isSleeping is true and "SET_SLEEP_MODE,0"
                    // otherwise.
                    val action = "SET_SLEEP_MODE," + if (isSleeping) 1 else 0
                    sendCommand(action)
                    resetStream()
                    applyAudioState(true)
                }
            })
            .show()
    }

    private fun showLiveView() {
        startProgress(100f)
        babyStateLayout.visibility = View.GONE
        controlsLayout.visibility = View.VISIBLE
        applyMute(isVoiceEnabled)
        stopStreaming()
        Baby4App.stopXp2pService()
        // Release runs 500 ms after the stream and the XP2P service are stopped; with no handler
        // nothing is released.
        handler?.postDelayed({ releaseAppResources() }, 500)
    }
}
