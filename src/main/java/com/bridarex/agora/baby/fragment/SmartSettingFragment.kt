/*
 * Shows and picks the camera's AI mode over the same channel. Each resume runs initListeners,
 * which loads the camera data and manager and sends an encrypted "GetAIMode" IPCAM_CMD as a stream
 * message. rtcEventListener is registered on the channel only between onResume and onPause. It
 * rebuilds chunked replies from the camera, and saveDataAndNotify stores each full JSON reply in
 * AgoraApp and posts message 99. The main-looper handler then runs updateModeUi, which reads
 * curAIMode back from AgoraApp to set the checkboxes and icons. The cards open the settings screen
 * of their mode.
 */
package com.bridarex.agora.baby.fragment

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.activity.AgoraSettingAloneActivity
import com.bridarex.agora.baby.activity.AgoraSettingLearningActivity
import com.bridarex.agora.baby.activity.AgoraSettingParlorActivity
import com.bridarex.agora.baby.activity.AgoraSettingSleepActivity
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.landador.agora.device.AgoraCameraData
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 智能设置界面(声网传输)
 */
class SmartSettingFragment :BaseActivityFragment<BaseActivity2>() {

    private var cameraData: AgoraCameraData? = null

    private var sleepCard: CardView? = null
    private var parlorCard: CardView?= null
    private var learningCard: CardView? = null
    private var aloneCard: CardView? = null

    private var sleepModeIcon: AppCompatImageView? = null
    private var parlorModeIcon: AppCompatImageView? = null
    private var learningModeIcon: AppCompatImageView? = null
    private var aloneModeIcon: AppCompatImageView? = null

    private var sleepChecked: CheckBox? = null
    private var parlorChecked: CheckBox? = null
    private var aloneChecked: CheckBox? = null

    private var aiSettingTipsView: TextView? = null


    private var agoraEngine: RtcManager? = null
    /**
     * Kept across stream callbacks and handed to assembleChunk, which calls its block with the
     * full text once a message is complete.
     */
    private val fullDataCache = ConcurrentHashMap<String, Array<String?>>()
    /**
     * The same instance is added in onResume and removed in onPause, so removal finds the
     * registered callback.
     */
    val rtcEventListener = RtcEventListener()

    private val messageCallback = Handler.Callback { msg -> onHandleMessage(msg) }
    /**
     * The handler runs on the main looper because updateModeUi touches views. The callback returns
     * false, so Handler.handleMessage is still called afterwards.
     */
    private val handler = Handler(Looper.getMainLooper(),messageCallback)

    private fun onHandleMessage(msg: Message): Boolean {
        when(msg.what){
            99 ->{
                try {
                    // Any error while redrawing is printed and ignored, so the mode UI stays as it
                    // was.
                    updateModeUi()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    inner class RtcEventListener: AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, recvData: String?) {
            super.onStreamMessageReceived(uid, streamId, recvData)
            // Without camera data every message is ignored; otherwise only non-empty messages from
            // the camera's uid are parsed.
            val deviceUid = cameraData?.deviceRtcUid ?: return
            if (uid == deviceUid && recvData != null && recvData.isNotEmpty()) {
                try {
                    val msg = JSONObject(recvData)
                    fullDataCache.assembleChunk(msg) { fullDataString ->
                        saveDataAndNotify(fullDataString)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }


    /**
     * 收到设备的IPCAM_CMD的回调
     */
    private fun saveDataAndNotify(json: String) {
        // Only a complete, valid JSON reply reaches AgoraApp; the UI update is posted rather than
        // run inside the stream callback.
        if (JsonUtil.isJson(json)) {
            AgoraApp.updateFromJson(json)
            handler.sendEmptyMessage(99)
        }
    }

    private fun bindClickListeners() {
        sleepCard?.setOnClickListener { openSleepSettings(it) }
        parlorCard?.setOnClickListener { openParlorSettings(it) }
        learningCard?.setOnClickListener { openLearningSettings(it) }
        aloneCard?.setOnClickListener { openAloneSettings(it) }
        aiSettingTipsView?.setOnClickListener { openAiSettingTips(it) }
    }

    private fun openSleepSettings(@Suppress("UNUSED_PARAMETER") v: View) {
        openActivity(AgoraSettingSleepActivity::class.java)
    }

    private fun openParlorSettings(@Suppress("UNUSED_PARAMETER") v: View) {
        openActivity(AgoraSettingParlorActivity::class.java)
    }

    private fun openLearningSettings(@Suppress("UNUSED_PARAMETER") v: View) {
        openActivity(AgoraSettingLearningActivity::class.java)
    }

    private fun openAloneSettings(@Suppress("UNUSED_PARAMETER") v: View) {
        openActivity(AgoraSettingAloneActivity::class.java)
    }

    private fun openAiSettingTips(@Suppress("UNUSED_PARAMETER") v: View) {
        openActivity(BabyTencentAiSettingTipsActivity::class.java)
    }

    private fun openActivity(clazz: Class<*>) {
        ActivityUtils.startActivity(activity,clazz,null)
    }

    private fun sendIpcCommand(command: String) {
        val license = cameraData?.license
        // Requires camera data with a license: a missing one throws here. initListeners loads
        // cameraData just before requestAiMode.
        val ipcCommand = CommandFactory.buildCipherCommand("IPCAM_CMD", command, license!!)
        agoraEngine?.sendStreamMessage(cameraData?.channelName ?: "", ipcCommand!!.toByteArray(Charsets.UTF_8))
    }

    fun requestAiMode() {
        sendIpcCommand("GetAIMode")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 99 so updateModeUi does not run after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    fun updateModeUi() {
        val data = AgoraApp.getAgoraData() ?: return

        val mode = try {
            // Text that is not a number counts as mode 0. "2" selects the learning icon and clears
            // every checkbox, since learning has none.
            data.curAIMode.toInt()
        } catch (e: NumberFormatException){
            e.printStackTrace()
            0
        }

        // Only modes 0, 1 and 3 have a checkbox. A mode outside 0..3 clears all three and leaves
        // the icons as they were.
        sleepChecked?.isChecked = mode == 0
        parlorChecked?.isChecked = mode == 1
        aloneChecked?.isChecked = mode == 3

        when (mode) {
            0 -> {
                sleepModeIcon?.background = getModeDrawable(R.drawable.baby2_sleep_mode_using)
                parlorModeIcon?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeIcon?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeIcon?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)

            }
            1 -> {
                sleepModeIcon?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeIcon?.background = getModeDrawable(R.drawable.baby2_parlor_mode_using)
                learningModeIcon?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeIcon?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)
            }
            2 -> {
                sleepModeIcon?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeIcon?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeIcon?.background = getModeDrawable(R.drawable.baby2_learning_mode_using)
                aloneModeIcon?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)
            }
            3 -> {
                sleepModeIcon?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeIcon?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeIcon?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeIcon?.background = getModeDrawable(R.drawable.baby2_alone_mode_using)
            }
        }
    }

    /**
     * 获取对应模式的背景图
     */
    private fun getModeDrawable(mode: Int): Drawable? {
        // A density of 0 lets Resources pick the default density for the drawable.
        return resources.getDrawableForDensity(mode, 0, null)
    }

    override fun onPause() {
        super.onPause()
        // A null channel name throws here, as it does in onResume.
        agoraEngine?.removeChannelCallback(cameraData?.channelName!!,rtcEventListener)
    }

    override fun onResume() {
        super.onResume()
        agoraEngine?.addChannelCallback(cameraData?.channelName!!,rtcEventListener)
        // Runs on every resume, so the camera data, the manager and the mode request are refreshed
        // each time the screen comes back.
        initListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_fragment_smart_setting
    }

    override fun initListeners() {
        super.initListeners()
        cameraData = AgoraApp.getCameraData()
        agoraEngine = RtcManager.getInstance()
        requestAiMode()
    }

    override fun initViews() {
        super.initViews()

        sleepCard = findViewById(R.id.sleepLayout)
        parlorCard = findViewById(R.id.parlorLayout)
        learningCard = findViewById(R.id.learningLayout)
        aloneCard = findViewById(R.id.aloneLayout)

        sleepModeIcon = findViewById(R.id.sleepModeState)
        parlorModeIcon = findViewById(R.id.parlorModeState)
        learningModeIcon = findViewById(R.id.learningModeState)
        aloneModeIcon = findViewById(R.id.aloneModeState)

        sleepChecked = findViewById(R.id.sleepCheckedState)
        parlorChecked = findViewById(R.id.parlorCheckedState)
        aloneChecked = findViewById(R.id.aloneCheckedState)

        aiSettingTipsView = findViewById(R.id.aiSettingTips)

        // Views must be found first: the click bindings use them through safe calls, and a missing
        // view simply gets no listener.
        bindClickListeners()
    }
}
