/*
 * Shows the device's four AI modes as cards and keeps their highlight in step with the device's
 * reported mode. While resumed, the fragment listens on TencentIOT and sends a GetAIMode command;
 * every JSON command that arrives is merged into Baby2PlusApp's data and message 99 is posted to a
 * main-looper handler, which repaints the checkboxes and mode icons from curAIMode. Tapping a card
 * or the tips text opens the matching settings screen.
 */
package com.bridarex.baby2plus.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.activity.Baby2PlusSettingAloneActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingLearningActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingParlorActivity
import com.bridarex.baby2plus.activity.Baby2PlusSettingSleepActivity
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.device.tencent.BabyTencentAiSettingTipsActivity
import com.bridarex.tencent_iot.TencentIOT

class SmartSettingFragment : BaseActivityFragment<BaseActivity2>() {
    private var deviceId: String? = null
    /**
     * Registered in onResume and removed in onPause, so incoming commands refresh this screen only
     * while the fragment is resumed.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        // SEI info, AV data and device messages are ignored by this screen.
        override fun onInfoSEI(serviceKey: String?) {}
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON commands are dropped: nothing is merged into the app data and no repaint is
            // posted.
            if (
                !CommandUtil.isJson(requestCmd)
            ) return
            Baby2PlusApp.updateFromJson(requestCmd)
            // 99: refresh the mode views on the main thread
            handler.sendEmptyMessage(99)
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {

        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
        }

    }
    /**
     * Returning false from onMessage lets the Handler's own handleMessage run too; this plain
     * Handler defines none, so that has no further effect.
     */
    private val messageCallback = Handler.Callback { msg: Message ->
        this.onMessage(
            msg
        )
    }
    /**
     * Bound to the main looper so updateModeViews touches views on the UI thread, whichever thread
     * commandRequest is called on.
     */
    private val handler = Handler(
        Looper.getMainLooper(), messageCallback
    )

    private fun onMessage(msg: Message): Boolean {
        when (msg.what) {
            // Any exception thrown while repainting is printed and swallowed rather than
            // propagating out of the handler.
            99 -> try {
                updateModeViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }


    /**
     * Returns true in every case, so queryAiMode never skips the request.
     */
    private fun isAiModeAvailable(): Boolean {
        return true
    }

    private fun queryAiMode() {
        if (!isAiModeAvailable()) return
        // Sending the command does not repaint anything by itself; the views change only when a
        // JSON command later reaches commandRequest.
        TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.getServiceKey(), Baby2PlusApp.getXp2pInfo(), "GetAIMode", 0)
    }
    private var sleepLayout: CardView? = null

    private var parlorLayout: CardView? = null

    private var learningLayout: CardView? = null

    private var aloneLayout: CardView? = null

    private var sleepModeState: AppCompatImageView? = null

    private var parlorModeState: AppCompatImageView? = null

    private var learningModeState: AppCompatImageView? = null

    private var aloneModeState: AppCompatImageView? = null

    /**
     * Only three checkboxes exist: learning mode (2) has none, so while it is active all three
     * stay unchecked.
     */
    private var sleepCheckedState: CheckBox? = null

    private var parlorCheckedState: CheckBox? = null

    private var aloneCheckedState: CheckBox? = null

    private var aiSettingTips: TextView? = null


    override fun getLayoutId(): Int {
        return R.layout.baby2plus_fragment_smart_setting
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any queued message 99 so no repaint runs after the view hierarchy is torn down.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun initViews() {
        super.initViews()
        // A lookup yields null when the id is absent from the layout; the ?. calls in
        // bindClickListeners then skip that view.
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

    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Runs after registration, so every resume re-reads the service key and re-sends GetAIMode
        // while commandRequest is already listening.
        initListeners()
    }

    override fun initListeners() {
        super.initListeners()
        deviceId = Baby2PlusApp.getServiceKey()
        queryAiMode()
    }
    private fun bindClickListeners() {
        sleepLayout?.setOnClickListener { v: View -> this.onClick(v) }
        parlorLayout?.setOnClickListener { v: View -> this.onClick(v) }
        learningLayout?.setOnClickListener { v: View -> this.onClick(v) }
        aloneLayout?.setOnClickListener { v: View -> this.onClick(v) }
        aiSettingTips?.setOnClickListener { v: View -> this.onClick(v) }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Ids not listed fall through and do nothing.
        when (id) {
            R.id.sleepLayout -> openActivity(Baby2PlusSettingSleepActivity::class.java)
            R.id.parlorLayout -> openActivity(Baby2PlusSettingParlorActivity::class.java)
            R.id.learningLayout -> openActivity(Baby2PlusSettingLearningActivity::class.java)
            R.id.aloneLayout -> openActivity(Baby2PlusSettingAloneActivity::class.java)
            R.id.aiSettingTips -> openActivity(BabyTencentAiSettingTipsActivity::class.java)
        }
    }

    private fun openActivity(activityClass: Class<*>?) {
        // No extras bundle is passed; the target screen receives only its class.
        ActivityNavigator.startActivity(activity, activityClass, null)
    }

    private fun updateModeViews() {
        // Without baby data the views are left unchanged.
        val babyInfoBean = Baby2PlusApp.getBabyData() ?: return
        var mode = 0
        // A curAIMode that is not an integer string leaves mode at 0: "2" highlights learning,
        // while "x" falls back to showing sleep as active.
        try {
            mode = babyInfoBean.curAIMode.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        sleepCheckedState?.isChecked = mode == 0
        parlorCheckedState?.isChecked = mode == 1
        aloneCheckedState?.isChecked = mode == 3
        // Each branch sets all four icons, one to its "using" drawable and three to "unused"; a
        // mode outside 0 to 3 turns all checkboxes off but leaves the icons as they were.
        when (mode) {
            0 -> {
                sleepModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_sleep_mode_using, 0, null)
                parlorModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_parlor_mode_unused, 0, null)
                learningModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_learning_mode_unused, 0, null)
                aloneModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_alone_mode_unused, 0, null)
            }

            1 -> {
                sleepModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_sleep_mode_unused, 0, null)
                parlorModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_parlor_mode_using, 0, null)
                learningModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_learning_mode_unused, 0, null)
                aloneModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_alone_mode_unused, 0, null)
            }

            2 -> {
                sleepModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_sleep_mode_unused, 0, null)
                parlorModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_parlor_mode_unused, 0, null)
                learningModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_learning_mode_using, 0, null)
                aloneModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_alone_mode_unused, 0, null)
            }

            3 -> {
                sleepModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_sleep_mode_unused, 0, null)
                parlorModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_parlor_mode_unused, 0, null)
                learningModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_learning_mode_unused, 0, null)
                aloneModeState!!.background =
                    resources.getDrawableForDensity(R.drawable.baby2_alone_mode_using, 0, null)
            }
        }
    }

}
