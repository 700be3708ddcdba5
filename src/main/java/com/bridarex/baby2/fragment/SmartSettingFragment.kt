/*
 * Shows four AI mode cards and keeps their highlight in step with the device's current AI mode.
 * Each resume registers a command callback and sends a GetAIMode command. A JSON reply is merged
 * into Baby2App's shared baby data, and message 99 is posted to a main-looper handler, which
 * repaints the cards and checkboxes from curAIMode. Pausing unregisters the callback and destroy
 * clears pending messages, so replies are handled only while the page is resumed. Tapping a card
 * or the tips text opens its matching setting screen.
 */
package com.bridarex.baby2.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2SettingAloneActivity
import com.bridarex.baby2.activity.Baby2SettingLearningActivity
import com.bridarex.baby2.activity.Baby2SettingParlorActivity
import com.bridarex.baby2.activity.Baby2SettingSleepActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.bridarex.tencent_iot.TencentIOT

class SmartSettingFragment : BaseActivityFragment<BaseActivity2>() {
    // 功能卡片
    private var sleepLayout: CardView? = null
    private var parlorLayout: CardView? = null
    private var learningLayout: CardView? = null
    private var aloneLayout: CardView? = null

    // 模式
    private var sleepModeState: AppCompatImageView? = null
    private var parlorModeState: AppCompatImageView? = null
    private var learningModeState: AppCompatImageView? = null
    private var aloneModeState: AppCompatImageView? = null

    // 模式状态
    private var sleepCheckedState: CheckBox? = null
    private var parlorCheckedState: CheckBox? = null
    private var aloneCheckedState: CheckBox? = null

    // AI 设置说明
    private var aiSettingTips: TextView? = null

    private var productId: String? = null

    /**
     * Only commandRequest does any work; the other three callbacks are empty. It stores the reply
     * in the shared data and hands the UI update to the main-looper handler as message 99, because
     * views must be touched on the main thread.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Payloads that are not JSON are dropped without changing shared data or posting a
            // message.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(
            prouductID: String?,
            payload: ByteArray?,
            len: Int
        ) {
        }

        override fun onInfoSEI(type: String?) {
        }

        override fun avDataRecvHandle(
            s: String?,
            bytes: ByteArray?,
            i: Int
        ) {
        }
    }

    // region Handler / AI 模式查询
    private val handlerCallback = Handler.Callback { msg: Message ->
        if (msg.what == 99) {
            // Any exception thrown while repainting is printed and swallowed, so it never
            // propagates out of the handler callback.
            try {
                updateModeUi()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning false means the Handler also runs its own handleMessage after this callback.
        false
    }

    /**
     * Bound to the main looper, so updateModeUi runs on the UI thread whichever thread delivered
     * the command.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun isAiModeSupported(): Boolean {
        return true
    }

    private fun queryAiMode() {
        if (!isAiModeSupported()) return
        // The return value of sendCmdSync is ignored; the mode shown on screen comes from
        // Baby2App.babyData after commandRequest updates it.
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, "GetAIMode", 0)
    }
    // endregion

    // region 生命周期
    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 99, so updateModeUi does not run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so commands are handled only between resume
        // and pause.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Calling initListeners here means every resume re-reads xp2pInfo and sends a fresh
        // GetAIMode query.
        initListeners()
    }
    // endregion

    override fun getLayoutId(): Int = R.layout.baby2_fragment_smart_setting

    override fun initListeners() {
        super.initListeners()
        productId = Baby2App.xp2pInfo
        queryAiMode()
    }
 
    override fun initViews() {
        super.initViews()
        // The casts are nullable, so a missing id leaves its field null and the safe calls in
        // bindClickListeners and updateModeUi skip it.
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

    // region 点击事件 / 跳转
    private fun bindClickListeners() {
        // Each card opens its own mode setting screen, and the tips text opens the AI setting
        // explanation.
        sleepLayout?.setOnClickListener { openSleepSetting() }
        parlorLayout?.setOnClickListener { openParlorSetting() }
        learningLayout?.setOnClickListener { openLearningSetting() }
        aloneLayout?.setOnClickListener { openAloneSetting() }
        aiSettingTips?.setOnClickListener { openAiSettingTips() }
    }

    private fun openSleepSetting() {
        openActivity(Baby2SettingSleepActivity::class.java)
    }

    private fun openParlorSetting() {
        openActivity(Baby2SettingParlorActivity::class.java)
    }

    private fun openLearningSetting() {
        openActivity(Baby2SettingLearningActivity::class.java)
    }

    private fun openAloneSetting() {
        openActivity(Baby2SettingAloneActivity::class.java)
    }

    private fun openAiSettingTips() {
        openActivity(BabyTencentAiSettingTipsActivity::class.java)
    }

    private fun openActivity(clazz: Class<*>) {
        // Passes null as the bundle, so none of the target screens receives extras from this
        // fragment.
        ActivityUtils.startActivity(activity, clazz, null)
    }
    // endregion

    // region AI 模式 UI
    private fun setModeBackgrounds(
        sleepRes: Int,
        parlorRes: Int,
        learningRes: Int,
        aloneRes: Int
    ) {
        // A density of 0 loads the drawable at the current configuration density. The !! requires
        // initViews to have found all four image views first; otherwise the exception is caught in
        // handlerCallback.
        sleepModeState!!.background = resources.getDrawableForDensity(sleepRes, 0, null)
        parlorModeState!!.background = resources.getDrawableForDensity(parlorRes, 0, null)
        learningModeState!!.background = resources.getDrawableForDensity(learningRes, 0, null)
        aloneModeState!!.background = resources.getDrawableForDensity(aloneRes, 0, null)
    }

    /**
     * Returns without changing anything until some command has filled Baby2App.babyData.
     */
    private fun updateModeUi() {
        val data = Baby2App.babyData ?: return

        // An empty or non-numeric curAIMode falls back to 0, so the sleep card is then shown as
        // active.
        val mode = try {
            data.curAIMode.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

        // Only three checkboxes exist, so mode 2 unchecks all of them while the learning card
        // still gets its active background.
        sleepCheckedState?.isChecked = (mode == 0)
        parlorCheckedState?.isChecked = (mode == 1)
        aloneCheckedState?.isChecked = (mode == 3)

        // Values outside 0..3 uncheck every checkbox but leave the card backgrounds unchanged,
        // because this when has no else branch.
        when (mode) {
            // In each branch exactly one card gets its using drawable and the other three get
            // unused.
            0 -> setModeBackgrounds(
                R.drawable.baby2_sleep_mode_using,
                R.drawable.baby2_parlor_mode_unused,
                R.drawable.baby2_learning_mode_unused,
                R.drawable.baby2_alone_mode_unused
            )

            1 -> setModeBackgrounds(
                R.drawable.baby2_sleep_mode_unused,
                R.drawable.baby2_parlor_mode_using,
                R.drawable.baby2_learning_mode_unused,
                R.drawable.baby2_alone_mode_unused
            )

            2 -> setModeBackgrounds(
                R.drawable.baby2_sleep_mode_unused,
                R.drawable.baby2_parlor_mode_unused,
                R.drawable.baby2_learning_mode_using,
                R.drawable.baby2_alone_mode_unused
            )

            3 -> setModeBackgrounds(
                R.drawable.baby2_sleep_mode_unused,
                R.drawable.baby2_parlor_mode_unused,
                R.drawable.baby2_learning_mode_unused,
                R.drawable.baby2_alone_mode_using
            )
        }
    }
    // endregion
}
