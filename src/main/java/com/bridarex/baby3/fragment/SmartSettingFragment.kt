/*
 * Shows four AI mode cards and marks the active mode for the current device. On resume it
 * registers a TencentIOT command callback and sends a GetAIMode request. When a JSON command
 * arrives, the callback parses it into the shared Baby3App data and posts message 99 to a
 * main-looper handler, which redraws the checkboxes and icons from that data. The callback is
 * removed in onPause and pending messages in onDestroy. Tapping a card or the tips text opens the
 * matching activity.
 */
package com.bridarex.baby3.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3SettingAloneActivity
import com.bridarex.baby3.activity.Baby3SettingLearningActivity
import com.bridarex.baby3.activity.Baby3SettingParlorActivity
import com.bridarex.baby3.activity.Baby3SettingSleepActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.bridarex.tencent_iot.TencentIOT

/**
 * Baby3智能设置Fragment
 *
 */
class SmartSettingFragment : BaseActivityFragment<BaseActivity2>() {

    private var sleepCard: CardView? = null
    private var parlorCard: CardView? = null
    private var learningCard: CardView? = null
    private var aloneCard: CardView? = null

    private var sleepModeIcon: AppCompatImageView? = null
    private var parlorModeIcon: AppCompatImageView? = null
    private var learningModeIcon: AppCompatImageView? = null
    private var aloneModeIcon: AppCompatImageView? = null

    private var sleepCheckBox: CheckBox? = null
    private var parlorCheckBox: CheckBox? = null
    private var aloneCheckBox: CheckBox? = null

    private var aiSettingTipsView: TextView? = null
    private var deviceId: String? = null

    /**
     * Returns false, so the Handler's own handleMessage also runs after this callback.
     */
    private val handlerCallback = Handler.Callback { message ->
        handleMessage(message)
    }
    /**
     * Bound to the main looper, so icon updates always run on the main thread whichever thread
     * commandRequest is called on.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun handleMessage(msg: Message): Boolean {
        val messageType = 99
        // The value must match the what sent by commandRequest; any other message is ignored.
        if (msg.what == messageType) {
            try {
                updateModeIcons()
            } catch (e: Exception) {
                // Any exception from the redraw is caught and printed, so it never escapes the
                // message loop.
                e.printStackTrace()
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so commands are not handled while the fragment
        // is paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        // Registering before initListeners sends GetAIMode means the callback is already in place
        // for any command that follows the request.
        TencentIOT.getInstance().registerCallback(commandCallback)
        initListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_fragment_smart_setting
    }

    /**
     * Also called from onResume, so the device id is refreshed and GetAIMode is resent on every
     * resume.
     */
    override fun initListeners() {
        super.initListeners()
        deviceId = Baby3App.sessionToken
        requestAiMode()
    }

    /**
     * Always true, so requestAiMode always sends.
     */
    private fun isAiModeSupported(): Boolean {
        return true
    }

    private fun requestAiMode() {
        if (!isAiModeSupported()) return

        val app = Baby3App
        // Sends GetAIMode for the current session; the mode itself is applied only when a JSON
        // command reaches commandCallback.
        TencentIOT.getInstance().sendCmdSync(
            app.sessionToken,
            app.sessionInfo,
            "GetAIMode",
            0
        )
    }

    override fun initViews() {
        super.initViews()

        sleepCard = findViewById<CardView>(R.id.sleepLayout)
        parlorCard = findViewById<CardView>(R.id.parlorLayout)
        learningCard = findViewById<CardView>(R.id.learningLayout)
        aloneCard = findViewById<CardView>(R.id.aloneLayout)

        sleepModeIcon = findViewById<AppCompatImageView>(R.id.sleepModeState)
        parlorModeIcon = findViewById<AppCompatImageView>(R.id.parlorModeState)
        learningModeIcon = findViewById<AppCompatImageView>(R.id.learningModeState)
        aloneModeIcon = findViewById<AppCompatImageView>(R.id.aloneModeState)

        sleepCheckBox = findViewById<CheckBox>(R.id.sleepCheckedState)
        parlorCheckBox = findViewById<CheckBox>(R.id.parlorCheckedState)
        // The learning card has no checkbox; only its icon shows whether it is active.
        aloneCheckBox = findViewById<CheckBox>(R.id.aloneCheckedState)

        aiSettingTipsView = findViewById<TextView>(R.id.aiSettingTips)

        // Bound after all lookups; safe calls skip any view that was not found.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        sleepCard?.setOnClickListener { view -> openSleepSettings(view) }
        parlorCard?.setOnClickListener { view -> openParlorSettings(view) }
        learningCard?.setOnClickListener { view -> openLearningSettings(view) }
        aloneCard?.setOnClickListener { view -> openAloneSettings(view) }
        aiSettingTipsView?.setOnClickListener { view -> openAiSettingTips(view) }
    }

    private fun openSleepSettings(view: View) {
        openActivity(Baby3SettingSleepActivity::class.java)
    }

    private fun openParlorSettings(view: View) {
        openActivity(Baby3SettingParlorActivity::class.java)
    }

    private fun openLearningSettings(view: View) {
        openActivity(Baby3SettingLearningActivity::class.java)
    }

    private fun openAloneSettings(view: View) {
        openActivity(Baby3SettingAloneActivity::class.java)
    }

    private fun openAiSettingTips(view: View) {
        openActivity(BabyTencentAiSettingTipsActivity::class.java)
    }

    private fun openActivity(activityClass: Class<*>) {
        // No extras are passed to the started activity.
        ActivityNavigator.startActivity(activity, activityClass, null)
    }

    private fun updateModeIcons() {
        // Returns without touching the views when no device data has been parsed yet.
        val data = Baby3App.baby3Data ?: return

        // A value that is not a number falls back to 0, so "abc" marks the sleep mode as active.
        val aiModeValue = try {
            Integer.parseInt(data.curAIMode)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

        // Each checkbox is checked only for its own mode value; for 2 (learning) all three are
        // cleared.
        sleepCheckBox?.isChecked = aiModeValue == 0
        parlorCheckBox?.isChecked = aiModeValue == 1
        aloneCheckBox?.isChecked = aiModeValue == 3

        // Exactly one icon gets its using drawable and the other three get unused. A value outside
        // 0..3, such as 5, matches no branch, so the icons keep their previous drawables while the
        // checkboxes are all cleared.
        when (aiModeValue) {
            0 -> {
                // Density 0 loads the drawable for the current configuration's density.
                sleepModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_sleep_mode_using, 0, null
                )
                parlorModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_parlor_mode_unused, 0, null
                )
                learningModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_learning_mode_unused, 0, null
                )
                aloneModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_alone_mode_unused, 0, null
                )
            }
            1 -> {
                sleepModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_sleep_mode_unused, 0, null
                )
                parlorModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_parlor_mode_using, 0, null
                )
                learningModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_learning_mode_unused, 0, null
                )
                aloneModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_alone_mode_unused, 0, null
                )
            }
            2 -> {
                sleepModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_sleep_mode_unused, 0, null
                )
                parlorModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_parlor_mode_unused, 0, null
                )
                learningModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_learning_mode_using, 0, null
                )
                aloneModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_alone_mode_unused, 0, null
                )
            }
            3 -> {
                sleepModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_sleep_mode_unused, 0, null
                )
                parlorModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_parlor_mode_unused, 0, null
                )
                learningModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_learning_mode_unused, 0, null
                )
                aloneModeIcon!!.background = resources.getDrawableForDensity(
                    R.drawable.baby2_alone_mode_using, 0, null
                )
            }
        }
    }

    /**
     * Only commandRequest does work; the SEI, AV data and device message hooks are empty.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(id: String?) {}

        override fun commandRequest(id: String, requestCmd: String) {
            // Payloads that are not JSON are dropped without parsing or a redraw.
            if (CommandUtil.isJson(requestCmd)) {
                // Parsing into the shared Baby3App data comes before the message is posted, so the
                // handler reads the new mode.
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, i: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, i: Int) {}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued redraw so updateModeIcons does not run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
