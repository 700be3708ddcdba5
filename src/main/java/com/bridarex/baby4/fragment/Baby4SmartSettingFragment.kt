/*
 * Shows the device's four AI modes (sleep, parlor, learning, alone) as cards, marks the active
 * one, and opens that mode's settings screen when a card is tapped. On each resume the fragment
 * registers commandCallback with TencentIOT and sends a "GetAIMode" command. When a JSON command
 * arrives in commandRequest, it is stored through Baby4App.updateBabyData. refreshModeViews then
 * reads it back with Baby4App.getBabyData on the main thread to set the checkboxes and mode icons.
 * The callback is unregistered in onPause, so mode updates are applied between resume and pause.
 */
package com.bridarex.baby4.fragment

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4SettingAloneActivity
import com.bridarex.baby4.activity.Baby4SettingLearningActivity
import com.bridarex.baby4.activity.Baby4SettingParlorActivity
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Baby4SmartSettingFragment : BaseActivityFragment<BaseActivity2>() {

    private var sleepLayout: CardView? = null
    private var parlorLayout: CardView? = null
    private var learningLayout: CardView? = null
    private var aloneLayout: CardView? = null

    private var sleepModeState: AppCompatImageView? = null
    private var parlorModeState: AppCompatImageView? = null
    private var learningModeState: AppCompatImageView? = null
    private var aloneModeState: AppCompatImageView? = null

    /**
     * There are only three checkboxes: learning mode (2) is shown by its icon alone, with all
     * three boxes unchecked.
     */
    private var sleepCheckedState: CheckBox? = null
    private var parlorCheckedState: CheckBox? = null
    private var aloneCheckedState: CheckBox? = null

    private var aiSettingTips: TextView? = null

    private var deviceId: String? = null

    override fun getLayoutId(): Int = R.layout.baby4_fragment_smart_setting

    override fun initViews() {
        super.initViews()

        // The nullable casts turn a missing id into null, and every later use goes through ?. so
        // it is skipped. A view of the wrong type would still throw ClassCastException.
        sleepLayout = findViewById(R.id.sleepLayout) as CardView?
        parlorLayout = findViewById(R.id.parlorLayout) as CardView?
        learningLayout = findViewById(R.id.learningLayout) as CardView?
        aloneLayout = findViewById(R.id.aloneLayout) as CardView?

        sleepModeState = findViewById(R.id.sleepModeState) as AppCompatImageView?
        parlorModeState = findViewById(R.id.parlorModeState) as AppCompatImageView?
        learningModeState = findViewById(R.id.learningModeState) as AppCompatImageView?
        aloneModeState = findViewById(R.id.aloneModeState) as AppCompatImageView?

        sleepCheckedState = findViewById(R.id.sleepCheckedState) as CheckBox?
        parlorCheckedState = findViewById(R.id.parlorCheckedState) as CheckBox?
        aloneCheckedState = findViewById(R.id.aloneCheckedState) as CheckBox?

        aiSettingTips = findViewById(R.id.aiSettingTips) as TextView?

        bindClickListeners()
    }

    /**
     * onResume also calls this, so each resume re-reads the service id and sends a fresh GetAIMode
     * request.
     */
    override fun initListeners() {
        super.initListeners()
        deviceId = Baby4App.getServiceId()
        requestAiMode()
    }

    /**
     * Only commandRequest acts. Payloads that fail the JSON check are dropped without touching the
     * stored data or the views. View updates are launched on Dispatchers.Main in lifecycleScope
     * because they change views, and the coroutine is cancelled with the fragment's lifecycle.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, payload: ByteArray?, type: Int) = Unit
        override fun onDeviceMsgArrived(id: String?, payload: ByteArray?, type: Int) = Unit
        override fun onInfoSEI(id: String?) = Unit
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    refreshModeViews()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering before initListeners sends GetAIMode means a reply to that request can reach
        // commandCallback.
        TencentIOT.getInstance().registerCallback(commandCallback)
        initListeners()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    private fun bindClickListeners() {
        sleepLayout?.setOnClickListener { openActivity(Baby4SettingSleepActivity::class.java) }
        parlorLayout?.setOnClickListener { openActivity(Baby4SettingParlorActivity::class.java) }
        learningLayout?.setOnClickListener { openActivity(Baby4SettingLearningActivity::class.java) }
        aloneLayout?.setOnClickListener { openActivity(Baby4SettingAloneActivity::class.java) }
        aiSettingTips?.setOnClickListener { openActivity(BabyTencentAiSettingTipsActivity::class.java) }
    }

    /**
     * The return value of sendCmdSync is ignored. The views change only when commandRequest later
     * receives JSON and calls refreshModeViews.
     */
    private fun requestAiMode() {
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            "GetAIMode",
            0
        )
    }

    /**
     * activity is the fragment's current host and is passed to ActivityUtils.startActivity
     * together with a null third argument.
     */
    private fun openActivity(target: Class<*>) {
        ActivityUtils.startActivity(activity, target, null)
    }

    private fun refreshModeViews() {
        // Without stored baby data, the views keep whatever state they already show.
        val babyData = Baby4App.getBabyData() ?: return
        // A curAIMode that doesn't parse, such as "abc", falls back to 0, so the sleep card is
        // shown as active.
        val aiMode = try {
            babyData.curAIMode.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

        // Each box is set by an equality test, so at most one is checked. A value outside 0..3,
        // such as 5, unchecks all three.
        sleepCheckedState?.isChecked = aiMode == 0
        parlorCheckedState?.isChecked = aiMode == 1
        aloneCheckedState?.isChecked = aiMode == 3

        // 0 = sleep, 1 = parlor, 2 = learning, 3 = alone
        when (aiMode) {
            0 -> {
                sleepModeState?.background = getModeDrawable(R.drawable.baby2_sleep_mode_using)
                parlorModeState?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeState?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeState?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)
            }

            1 -> {
                sleepModeState?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeState?.background = getModeDrawable(R.drawable.baby2_parlor_mode_using)
                learningModeState?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeState?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)
            }

            2 -> {
                sleepModeState?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeState?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeState?.background = getModeDrawable(R.drawable.baby2_learning_mode_using)
                aloneModeState?.background = getModeDrawable(R.drawable.baby2_alone_mode_unused)
            }

            3 -> {
                sleepModeState?.background = getModeDrawable(R.drawable.baby2_sleep_mode_unused)
                parlorModeState?.background = getModeDrawable(R.drawable.baby2_parlor_mode_unused)
                learningModeState?.background = getModeDrawable(R.drawable.baby2_learning_mode_unused)
                aloneModeState?.background = getModeDrawable(R.drawable.baby2_alone_mode_using)
            }
        }
    }

    /**
     * A density of 0 asks Resources for the device's default density, and the null theme means
     * theme attributes in the drawable are not resolved.
     */
    private fun getModeDrawable(resId: Int): Drawable? {
        return resources.getDrawableForDensity(resId, 0, null)
    }
}
