/*
 * Shows four AI mode cards and marks the one the device reports as current. On each resume it
 * registers a TencentIOT command callback and sends GetAIMode. Replies that are JSON are merged
 * into Baby2NewApp data, and message 99 is posted to a main-looper Handler, which redraws the
 * check boxes and icons from curAIMode. The callback is removed on pause, and pending handler
 * messages are cleared when the view is destroyed. Tapping a card or the tips text opens the
 * matching settings activity.
 */
package com.bridarex.baby2new.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewSettingAloneActivity
import com.bridarex.baby2new.activity.Baby2NewSettingLearningActivity
import com.bridarex.baby2new.activity.Baby2NewSettingParlorActivity
import com.bridarex.baby2new.activity.Baby2NewSettingSleepActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.bridarex.tencent_iot.TencentIOT

class SmartSettingFragment : BaseActivityFragment<BaseActivity2>() {

    private var sleepCard: CardView? = null
    private var parlorCard: CardView? = null
    private var learningCard: CardView? = null
    private var aloneCard: CardView? = null

    private var sleepModeIcon: AppCompatImageView? = null
    private var parlorModeIcon: AppCompatImageView? = null
    private var learningModeIcon: AppCompatImageView? = null
    private var aloneModeIcon: AppCompatImageView? = null

    private var sleepChecked: CheckBox? = null
    private var parlorChecked: CheckBox? = null
    private var aloneChecked: CheckBox? = null

    private var aiSettingTips: TextView? = null
    /**
     * This is set from Baby2NewApp.deviceId in initListeners, but fetchAiMode reads the app value
     * directly, not this field.
     */
    private var deviceId: String? = null

    /**
     * Non-JSON requests are dropped. View work is not done here; it is posted to handler, which
     * runs on the main looper.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                // 99 asks the handler to refresh the AI mode views
                handler.sendEmptyMessage(99)
            }
        }

        // This screen does not use the stream and message callbacks, so they do nothing.
        override fun onDeviceMsgArrived(pid: String?, msg: ByteArray?, len: Int) = Unit
        override fun onInfoSEI(pid: String?) = Unit
        override fun avDataRecvHandle(pid: String?, data: ByteArray?, timeStamp: Int) = Unit
    }

    /**
     * Exceptions from updateModeUi are caught and printed so that a bad reply does not end the
     * app. Returning false lets the Handler also run its own handleMessage.
     */
    private val messageCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            try {
                updateModeUi()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        false
    }

    /**
     * Because the handler is bound to the main looper, updateModeUi changes views on the UI thread
     * whichever thread posts message 99.
     */
    private val handler = Handler(Looper.getMainLooper(), messageCallback)

    override fun getLayoutId(): Int = R.layout.baby2new_fragment_smart_setting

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

        aiSettingTips = findViewById(R.id.aiSettingTips)

        bindClickListeners()
    }

    override fun initListeners() {
        super.initListeners()
        deviceId = Baby2NewApp.deviceId
        fetchAiMode()
    }

    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // initListeners runs after the callback is registered, so the GetAIMode reply can reach
        // commandCallback. The request is sent again on every resume.
        initListeners()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes a pending message 99 so that no redraw runs after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * This always returns true, so fetchAiMode never skips the request.
     */
    private fun canFetchAiMode(): Boolean = true

    private fun fetchAiMode() {
        if (!canFetchAiMode()) return

        // The return value is not used. The screen updates only when commandCallback later
        // receives a JSON command.
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            "GetAIMode",
            0
        )
    }

    private fun bindClickListeners() {
        sleepCard?.setOnClickListener { openSleepSetting() }
        parlorCard?.setOnClickListener { openParlorSetting() }
        learningCard?.setOnClickListener { openLearningSetting() }
        aloneCard?.setOnClickListener { openAloneSetting() }
        aiSettingTips?.setOnClickListener { openAiTips() }
    }

    private fun openSleepSetting() {
        openActivity(Baby2NewSettingSleepActivity::class.java)
    }

    private fun openParlorSetting() {
        openActivity(Baby2NewSettingParlorActivity::class.java)
    }

    private fun openLearningSetting() {
        openActivity(Baby2NewSettingLearningActivity::class.java)
    }

    private fun openAloneSetting() {
        openActivity(Baby2NewSettingAloneActivity::class.java)
    }

    private fun openAiTips() {
        openActivity(BabyTencentAiSettingTipsActivity::class.java)
    }

    /**
     * The activity starts from the host activity with no extras.
     */
    private fun openActivity(clazz: Class<*>) {
        ActivityNavigator.startActivity(
            activity,
            clazz,
            null as Bundle?
        )
    }

    /**
     * curAIMode is parsed as an integer, and an unparsable value falls back to 0. The check boxes
     * are set for any number, but the icons are redrawn only for 0..3. Example: mode 2 clears all
     * three boxes, because learning has none, and shows only the learning icon as in use. Mode 7
     * clears the boxes and leaves the icons unchanged.
     */
    private fun updateModeUi() {
        // With no device data yet, nothing is changed.
        val data = Baby2NewApp.baby2NewData ?: return
        val mode = try {
            Integer.parseInt(data.curAIMode)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

        sleepChecked?.isChecked = mode == 0
        parlorChecked?.isChecked = mode == 1
        aloneChecked?.isChecked = mode == 3

        if (mode !in 0..3) return

        // Density 0 loads the drawable for the configuration's own density. A !! throws if a view
        // was not found, and messageCallback catches it.
        sleepModeIcon!!.background = resources.getDrawableForDensity(
            if (mode == 0) R.drawable.baby2_sleep_mode_using else R.drawable.baby2_sleep_mode_unused,
            0,
            null
        )
        parlorModeIcon!!.background = resources.getDrawableForDensity(
            if (mode == 1) R.drawable.baby2_parlor_mode_using else R.drawable.baby2_parlor_mode_unused,
            0,
            null
        )
        learningModeIcon!!.background = resources.getDrawableForDensity(
            if (mode == 2) R.drawable.baby2_learning_mode_using else R.drawable.baby2_learning_mode_unused,
            0,
            null
        )
        aloneModeIcon!!.background = resources.getDrawableForDensity(
            if (mode == 3) R.drawable.baby2_alone_mode_using else R.drawable.baby2_alone_mode_unused,
            0,
            null
        )
    }
}
