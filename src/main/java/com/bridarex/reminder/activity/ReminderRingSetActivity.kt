/*
 * Lets the user change one reminder event's alert settings on a device: the ring on/off switch,
 * the LED on/off switch, the LED mode (steady or twinkle) and the LED colour, plus a link to a
 * ringtone picker screen. initView finds the views, and initData must run after it because it
 * dereferences them with !!. initData fills the controls from the launching intent and only then
 * attaches listeners. Each user change is turned into a Gson body and sent through sendSetting
 * with a type code: 1 ring, 2 colour, 3 LED, 4 mode. A rejected or failed request reverts the
 * control, and the ignoreCallback flag makes the listener skip the call that this revert causes.
 */
package com.bridarex.reminder.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.activity.result.ActivityResultLauncher
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.ReminderSetResLedOffBean
import com.bridarex.reminder.bean.ReminderSetResLedTipsBean
import com.bridarex.reminder.bean.ReminderSetResRingColorBean
import com.bridarex.reminder.bean.ReminderSetResRingOffBean
import androidx.activity.result.contract.ActivityResultContracts
import app.event.base.MutedState
import reminder.dialog.ReminderDialogs
import reminder.ReminderUtils
import org.greenrobot.eventbus.EventBus

class ReminderRingSetActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener {

    private var titleLayout: TitleLayout? = null
    private var switchReminder: SwitchCompat? = null
    private var switchReminderLight: SwitchCompat? = null
    private var ringSetDetail: TextView? = null
    private var colorView: TextView? = null
    private var eventName: String? = null
    private var musicNum: String? = null
    private var deviceId: String? = null
    /**
     * Raw colour from the extras: a hex-style string (more than 3 characters) or a number; after a
     * pick it holds the decimal form of the chosen RGB value.
     */
    private var color: String? = null
    /**
     * LED mode, 1 steady and 0 twinkle; sendLightMode updates it before the request so a failure
     * can put the old value back.
     */
    private var everBright = 0
    /**
     * Index 0..5 of the current colour in the picker list, passed to the dialog as its
     * preselection.
     */
    private var selectedPos: Int = 0

    // Set when a failed request reverts a control, so the listener call caused by that revert is skipped
    private var ignoreCallback = false

    override fun getLayoutId(): Int = R.layout.reminder_activity_reminder_ring_set

    /**
     * Reads the event, ringtone, device, switch states and colour from the extras, and closes the
     * screen when there is no intent or no extras.
     */
    override fun initData() {
        super.initData()
        val intent = intent
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        val extras = intent.extras ?: run {
            ActivityUtils.finishActivity(this)
            return
        }

        eventName = extras.getString("eventName")
        musicNum = extras.getString("musicNum")
        deviceId = extras.getString("deviceId")
        // Bundle.getInt returns 0 for a missing key, so an absent state shows the switch off.
        val state = extras.getInt("state")
        color = extras.getString("color")
        val ledState = extras.getInt("ledState")
        everBright = extras.getInt("everBright")

        if (!eventName.isNullOrEmpty()) {
            titleLayout!!.setMiddleText(ReminderUtils.getEventName(eventName!!))
        }
        if (!musicNum.isNullOrEmpty()) {
            // musicNum is 1-based: "3" shows ringtone name index 2; a number outside the list shows
            // no name; a non-numeric value throws NumberFormatException.
            ringSetDetail!!.text = ReminderUtils.getRingtoneNames().getOrNull(musicNum!!.toInt() - 1)
        }
        switchReminder!!.isChecked = (state == 1)
        switchReminderLight!!.isChecked = (ledState == 1)
        (durationGroup!!.getChildAt(if (1 == everBright) 0 else 1) as RadioButton).isChecked = true

        // A picked colour comes back as a decimal string, e.g. "#F85656" gives 16275030, which has
        // 8 characters and takes the applyColorByHex branch; only strings of 3 characters or fewer
        // are parsed as an Int here.
        if ((color?.length ?: 0) > 3) {
            selectedPos = ReminderUtils.applyColorByHex(colorView!!, color!!)
        } else {
            val hexColor = CommonUtils.colorToHex(color!!.toInt())
            (colorView!!.background as GradientDrawable).setColor(Color.parseColor(hexColor))
            selectedPos = 0
        }

        // Listeners are attached only after the controls are set, so filling them from the extras
        // sends no requests.
        switchReminder!!.setOnCheckedChangeListener(this)
        switchReminderLight!!.setOnCheckedChangeListener(this)
        boxLightNormal!!.setOnCheckedChangeListener(this)
        boxLightTwinkle!!.setOnCheckedChangeListener(this)
        durationGroup!!.setOnCheckedChangeListener(this)
    }

    private var boxLightNormal: CheckBox? = null
    private var boxLightTwinkle: CheckBox? = null
    /**
     * Child 0 is the steady option (everBright 1), child 1 the twinkle option.
     */
    private var durationGroup: RadioGroup? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()
        // The launcher is registered in initView because AndroidX requires registration before the
        // activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.data == null) return@registerForActivityResult
            run {
                // selectPos is 1-based like musicNum, so a result of 3 shows the ringtone name at
                // index 2.
                val selectPos = it.data!!.getIntExtra("selectPos", 0)
                ringSetDetail!!.text = ReminderUtils.getRingtoneNames()[selectPos - 1]
            }
        }
        titleLayout = findViewById(R.id.title)
        switchReminder = findViewById(R.id.switch_reminder)
        ringSetDetail = findViewById(R.id.tv_ring_set_detail)
        colorView = findViewById(R.id.view_color)
        switchReminderLight = findViewById(R.id.switch_reminder_light)
        boxLightNormal = findViewById(R.id.box_light_normal)
        boxLightTwinkle = findViewById(R.id.box_light_twinkle)
        durationGroup = findViewById(R.id.recordDurationRg)
        // Opens the ringtone detail screen with the current event, ringtone, device and colour,
        // and waits for its result.
        findViewById<RelativeLayout>(R.id.rl_ring_set).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("musicNum", musicNum)
            bundle.putString("eventName", eventName)
            bundle.putString("deviceId", deviceId)
            bundle.putString("color", color)
            val intent = Intent(
                this@ReminderRingSetActivity,
                ReminderRingDetailsSetActivity::class.java
            )
            intent.putExtras(bundle)
            resultLauncher?.launch(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_light_color).setOnClickListener {
            showPositionPicker()
        }
        titleLayout?.apply {
            setOnLeftViewClickListener { finish() }
        }
    }

    /**
     * Each branch either sends a request for a user change or, when ignoreCallback is set, clears
     * the flag and sends nothing, because that call came from a revert.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.switch_reminder) {

            if (!ignoreCallback) {
                val ringOffBean = ReminderSetResRingOffBean()
                if (isChecked) {
                    ringOffBean.state = 1
                    ringOffBean.eventType = eventName
                } else {
                    ringOffBean.state = 0
                    ringOffBean.eventType = eventName
                }
                // The body differs only in state (1 or 0); "open"/"close" is the new state, which
                // restoreSwitchState inverts on a failure.
                sendSetting(
                    deviceId,
                    Gson().toJson(ringOffBean),
                    1,
                    if (isChecked) "open" else "close"
                )
            } else {
                ignoreCallback = false
            }
        } else if (buttonView.id == R.id.switch_reminder_light) {
            if (!ignoreCallback) {
                val state = if (isChecked) "open" else "close"
                // eventName.toString() yields the text "null" when no event name was given.
                val ringOffBean =
                    ReminderSetResLedOffBean(eventName.toString(),if(isChecked) 1 else 0)
                sendSetting(deviceId, Gson().toJson(ringOffBean), 3, state)
            } else {
                ignoreCallback = false
            }
        } else if (buttonView.id == R.id.box_light_normal) {
            // The two boxes act as a pair: checking one sends its mode and unchecks the other, and
            // unchecking one checks the other, whose listener then sends that other mode.
            if (!ignoreCallback) {
                if (isChecked) {
                    sendLightMode(1)
                    boxLightTwinkle!!.isChecked = false
                } else {
                    boxLightTwinkle!!.isChecked = true
                }
            } else {
                ignoreCallback = false
            }
        } else if (buttonView.id == R.id.box_light_twinkle) {
            if (!ignoreCallback) {
                if (isChecked) {
                    sendLightMode(0)
                    boxLightNormal!!.isChecked = false
                } else {
                    boxLightNormal!!.isChecked = true
                }
            } else {
                ignoreCallback = false
            }
        }
    }

    /**
     * Sends body for deviceId. On success it posts MutedState(true) and, for a colour change,
     * repaints the swatch from the picked index. On a rejected response it shows the message, if
     * any, and reverts the control. The second callback reverts the control in the same way,
     * without a message.
     */
    private fun sendSetting(deviceId: String?, body: String, type: Int, currentState: String) {
        ReminderUtils.sendSettingData(this, deviceId, body, {
            if (it.is_success == 1) {
                if (2 == type) {
                    selectedPos = ReminderUtils.applyColorByIndex(colorView!!, currentState.toInt())
                }

                EventBus.getDefault().post(MutedState(true))
            } else {
                if (!TextUtils.isEmpty(it.message)) ToastUtil.showDefault(this, it.message)
                // Colour changes revert no control, so no listener call needs skipping.
                if (2 != type) {
                    ignoreCallback = true
                }
                restoreSwitchState(type, currentState)
            }
        }, {
            // Same revert as a rejected response, without a message to show.
            if (2 != type) {
                this.ignoreCallback = true
            }
            restoreSwitchState(type, currentState)
        })
    }

    /**
     * The dialog returns the picked index as a string. Indices 0 to 5 each set ledColor and
     * selectedPos; any other number leaves both unchanged but still sends a request, and text that
     * is not a number throws.
     */
    private fun showPositionPicker() {
        ReminderDialogs.get().showColorDialog(
            this@ReminderRingSetActivity,
            positions,
            selectedPos
        ) { currentState ->
            if (!TextUtils.isEmpty(currentState)) {
                if (0 == currentState.toInt()) {
                    ledColor = parseColor("#F85656")
                    selectedPos = 0
                } else if (1 == currentState.toInt()) {
                    ledColor = parseColor("#F4B42A")
                    selectedPos = 1
                } else if (2 == currentState.toInt()) {
                    ledColor = parseColor("#3674F6")
                    selectedPos = 2
                } else if (3 == currentState.toInt()) {
                    ledColor = parseColor("#FFFFFF")
                    selectedPos = 3
                } else if (4 == currentState.toInt()) {
                    ledColor = parseColor("#934BF6")
                    selectedPos = 4
                } else if (5 == currentState.toInt()) {
                    ledColor = parseColor("#00FF00")
                    selectedPos = 5
                }
                // color is updated before the request; e.g. index 2 gives 0x3674F6 = 3569910, so
                // color becomes "3569910".
                color = ledColor.toString()
                val ringOffBean = ReminderSetResRingColorBean()
                ringOffBean.eventType = eventName
                ringOffBean.setLedColour(ledColor)
                // currentState is passed as the index so that, on success, applyColorByIndex can
                // repaint the swatch.
                sendSetting(deviceId, Gson().toJson(ringOffBean), 2, currentState)
            }
        }
    }

    /**
     * Picker entries, whose order matches the index branches above.
     */
    private val positions = arrayListOf("0", "1", "2", "3", "4", "5")
    private var ledColor = 0L
    /**
     * Parses the text after '#' as base-16 into a Long; text that does not start with '#' gives 0.
     */
    private fun parseColor(colorText: String): Long {
        return if (colorText[0] == '#') {
            colorText.substring(1).toLong(16)
        } else 0
    }

    /**
     * Puts a control back after a failed request. Types 1 and 3 set the switch to the opposite of
     * the requested state. Type 4 restores everBright and both mode controls, where "0" means
     * twinkle and any other value means steady. Type 2 changes nothing.
     */
    private fun restoreSwitchState(type: Int, currentState: String) {
        if (1 == type) {
            switchReminder!!.isChecked = "open" != currentState
        } else if (3 == type) {
            switchReminderLight!!.isChecked = "open" != currentState
        } else if (4 == type) {
            everBright = currentState.toInt()
            val bright = "0" != currentState
            // The flag is set before each programmatic change so the listener call that change
            // triggers is skipped.
            ignoreCallback = true
            (durationGroup!!.getChildAt(if (bright) 0 else 1) as RadioButton).isChecked =
                true
            ignoreCallback = true
            boxLightNormal!!.isChecked = bright
            ignoreCallback = true
            boxLightTwinkle!!.isChecked = !bright
            // Cleared at the end because a control that already had the target value fires no
            // listener and would leave the flag set.
            ignoreCallback = false
        }
    }

    /**
     * Sends the LED mode (1 steady, 0 twinkle) as a type 4 request. currentState carries the mode
     * before this change, not the newly chosen one; restoreSwitchState puts it back on a failure.
     */
    private fun sendLightMode(mode: Int) {
        val ledModeBean = ReminderSetResLedTipsBean()
        ledModeBean.setEverBright(mode)
        ledModeBean.eventType = eventName
        // Saves the old mode before overwriting it, so that a failed request can restore it.
        val previous = everBright.toString()
        everBright = mode
        sendSetting(deviceId, Gson().toJson(ledModeBean), 4, previous)
    }

    /**
     * The radio group sends the same mode requests as the checkboxes: steady sends 1 and twinkle
     * sends 0.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        if (!ignoreCallback) {
            if (checkedId == R.id.duration_normal) {
                sendLightMode(1)
            } else if (checkedId == R.id.duration_twinkle) {
                sendLightMode(0)
            }
        } else {
            ignoreCallback = false
        }
    }

}
