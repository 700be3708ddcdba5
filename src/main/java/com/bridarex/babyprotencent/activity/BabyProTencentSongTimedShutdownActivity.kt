/*
 * Lets the user pick a sleep timer for music on a remote device and shows the countdown. A tapped
 * row becomes a "SET_PLAYTIME,<value>" command sent through TencentIOT. The device's JSON replies
 * reach commandCallback, are stored through BabyProTencentApp and posted as message 99.
 * messageCallback then turns the stored PLAYTIME and END_PLAYTIME into a list selection and, for
 * timed choices, into message 293, which drives a per-tick countdown. The countdown state is
 * shared by the handler callback, the click handlers, the cancel receiver and the custom-minute
 * popup, and the screen also mirrors and toggles the device's ASLEEP_MUTE setting.
 */
package com.bridarex.babyprotencent.activity

import adapter.ReminderTimerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.view.WheelView
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.utils.TencentTimer
import java.util.Formatter
import java.util.Locale
import listener.ItemClickListener

class BabyProTencentSongTimedShutdownActivity : BaseActivity2(), ItemClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ReminderTimerAdapter
    /**
     * Index of the highlighted row in options. stopTimer resets it to 0 (the close row), and the
     * popup's confirm button copies it into wheelIndex.
     */
    private var selectedIndex = 0
    /**
     * Row restored when the custom popup is cancelled. refreshSelection sets it to the custom row
     * when the device reports a duration not in the list.
     */
    private var wheelIndex = 0
    /**
     * Last PLAYTIME reported by the device: "-1" pairs with the close row, "0" with the
     * play-complete row, and any other value is a minute count.
     */
    private var playTime: String? = null
    private var selectedTime: String? = null
    /**
     * Last END_PLAYTIME seen; a countdown is started or stopped only when the reported value
     * differs from this one.
     */
    private var endPlayTime: String? = null
    /**
     * Seconds left in the countdown, parsed from END_PLAYTIME and decremented on each tick.
     */
    private var remainingSeconds = 0L
    private var seconds = 0L
    private var minutes = 0L
    private var hours = 0L
    /**
     * Raised once any SET_PLAYTIME command is sent and returned as "notifyRestartTimer" when
     * leaving through the title's back view.
     */
    private var timerSet = false
    /**
     * Built on the first custom pick and then reused, so its wheel is set up from playTime only
     * once.
     */
    private var timerPopup: TimerPopup? = null
    private var wheelView: WheelView? = null
    /**
     * Registered in initData; it unregisters itself after the first cancel broadcast.
     */
    private var cancelReceiver: TimerCancelReceiver? = null
    private val options = mutableListOf<String>()
    private var asleepMuteLayout: RelativeLayout? = null
    private var asleepMuteSwitch: SwitchCompat? = null

    /**
     * Labels are read when the activity object is constructed. Each duration label is its minute
     * count followed by minuteUnit, which refreshSelection and the countdown rely on to map
     * PLAYTIME back to a row, e.g. "30" to option30.
     */
    private val closeOption =
        ResourceUtils.getStringById(R.string.fm_timer_close_not_open)
    private val minuteUnit =
        ResourceUtils.getStringById(R.string.fm_timer_close_time_minute_unit)
    private val option15 = "15$minuteUnit"
    private val option30 = "30$minuteUnit"
    private val option60 = "60$minuteUnit"
    private val option90 = "90$minuteUnit"
    private val customOption =
        ResourceUtils.getStringById(R.string.fm_timer_close_time_minute_custom)
    private val playCompleteOption =
        ResourceUtils.getStringById(R.string.fm_timer_close_play_complete_music)

    /**
     * Row order of the list: close at 0, the four durations at 1 to 4, custom at 5 and
     * play-complete at 6.
     */
    private val optionLabels = arrayOf(
        closeOption,
        option15,
        option30,
        option60,
        option90,
        customOption,
        playCompleteOption
    )

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_song_timed_shutdown
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.title)
        asleepMuteLayout = findViewById(R.id.asleepMuteLayout)
        asleepMuteSwitch = findViewById(R.id.asleepMuteSwitch)
        recyclerView = findViewById(R.id.recyclerVie)

        titleLayout.setOnLeftViewClickListener {
            val intent = Intent().apply {
                putExtra("notifyRestartTimer", timerSet)
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        initOptions()

        // The switch has already toggled when its click listener runs, so isChecked is the new
        // state, sent as 1 or 0.
        asleepMuteSwitch?.setOnClickListener {
            sendCommand("SET_ASLEEP_MUTE," + if (asleepMuteSwitch?.isChecked == true) "1" else "0")
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun initData() {
        super.initData()
        // Replies to the commands below arrive in commandCallback, so it is registered before
        // CHECK_ONLINE is sent.
        TencentIOT.instance.registerCallback(commandCallback)
        sendCommand("CHECK_ONLINE")

        cancelReceiver = TimerCancelReceiver()
        val filter = IntentFilter().apply {
            addAction("PRO_CANCEL_TIMER")
        }
        // From API 33 the export flag is passed explicitly; RECEIVER_EXPORTED also lets
        // "PRO_CANCEL_TIMER" broadcasts from outside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cancelReceiver, filter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(cancelReceiver, filter)
        }
    }

    /**
     * position is stored first, then replaced by the label's index in options. The custom row
     * skips that lookup and leaves the list to the popup. E.g. tapping option30 gives
     * selectedIndex 2 and sends "SET_PLAYTIME,30".
     */
    override fun onItemClick(view: View, position: Int, data: Any?) {
        selectedIndex = position
        val label = data as String

        if (customOption != label) {
            options.forEachIndexed { index, option ->
                if (option == label) {
                    selectedIndex = index
                }
            }
            adapter.setItemsAndSelection(options, selectedIndex)
        }

        // Close sends -1, play-complete sends 0 and each duration sends its minutes; custom sends
        // nothing until the popup is confirmed.
        when (label) {
            closeOption -> setPlayTime("-1")
            option15 -> setPlayTime("15")
            option30 -> setPlayTime("30")
            option60 -> setPlayTime("60")
            option90 -> setPlayTime("90")
            customOption -> showTimerPicker()
            playCompleteOption -> setPlayTime("0")
        }
    }

    /**
     * Clicks on the vertical list come back to onItemClick. The first selection is selectedIndex,
     * which stays 0 (close) until the device reports.
     */
    private fun initOptions() {
        options.clear()
        options.addAll(optionLabels)
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        adapter = ReminderTimerAdapter(this, options)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        adapter.setOnItemClickListener(this)
        adapter.setItemsAndSelection(options, selectedIndex)
    }

    /**
     * Every command uses the current XP2P info and session with a last argument of 0. The return
     * value is ignored, and device state arrives later through commandCallback.
     */
    private fun sendCommand(command: String) {
        TencentIOT.instance.sendCmdSync(
            BabyProTencentApp.getXp2pInfo(),
            BabyProTencentApp.getSessionId(),
            command,
            0
        )
    }

    /**
     * timerSet is raised before the device confirms; the list and countdown change only when new
     * PLAYTIME and END_PLAYTIME values are reported.
     */
    private fun setPlayTime(value: String) {
        sendCommand("SET_PLAYTIME,$value")
        timerSet = true
    }

    /**
     * Resets the index and scroll, stops tick delivery and drops any pending message 293 on
     * timerHandler. It changes neither the adapter's highlighted row nor messages queued on
     * mainHandler.
     */
    private fun stopTimer() {
        selectedIndex = 0
        recyclerView.smoothScrollToPosition(0)
        countdownTimer.stop()
        timerHandler.removeCallbacksAndMessages(null)
    }

    /**
     * On first use the popup is built, and selectedTime falls back to "00:00" when it is not one
     * of the wheel's labels.
     */
    private fun showTimerPicker() {
        if (timerPopup == null) {
            timerPopup = TimerPopup(this)
            timerPopup?.options?.let { list ->
                if (!list.contains(selectedTime)) {
                    selectedTime = "00:00"
                }
            }
        }
        timerPopup!!.showPopup(window.decorView, this)
    }

    /**
     * Maps playTime to a row: "0" to play-complete (6), "-1" to close (0), a listed duration to
     * its row, e.g. "60" to 3, and other minutes such as "45" to the custom row 5. That custom row
     * is also stored in wheelIndex, so a cancelled popup returns to it.
     */
    private fun refreshSelection() {
        val index = when (playTime) {
            "0" -> options.indexOf(playCompleteOption)
            "-1" -> options.indexOf(closeOption)
            else -> {
                // With an empty options list the loop does not run and found stays 0.
                var found = 0
                options.forEach {
                    val minuteLabel = "$playTime$minuteUnit"
                    found = options.indexOf(minuteLabel)
                    // A duration not in the list counts as a custom one
                    if (found == -1) {
                        found = options.indexOf(customOption)
                        wheelIndex = found
                    }
                }
                found
            }
        }
        adapter.setItemsAndSelection(options, index)
    }

    /**
     * Shared by mainHandler and timerHandler, so either can deliver either code, and both run on
     * the main looper. Returning true marks the message as handled.
     */
    private val messageCallback = Handler.Callback { message ->
        when (message.what) {
            // Device state was updated
            99 -> {
                // Without stored device data the message is left unhandled and the screen does not
                // change.
                val babyProTencentData = BabyProTencentApp.getData() ?: return@Callback false

                // An empty ASLEEP_MUTE hides the mute row; "1" shows it checked and any other
                // value unchecked.
                if (babyProTencentData.ASLEEP_MUTE.isNotEmpty()) {
                    asleepMuteLayout?.visibility = View.VISIBLE
                    asleepMuteSwitch?.isChecked = babyProTencentData.ASLEEP_MUTE == "1"
                } else {
                    asleepMuteLayout?.visibility = View.GONE
                }

                // PLAYTIME is handled before END_PLAYTIME so that the branch below sees the new
                // value.
                if (!TextUtils.isEmpty(babyProTencentData.PLAYTIME)) {
                    if (babyProTencentData.PLAYTIME != playTime) {
                        playTime = babyProTencentData.PLAYTIME
                        refreshSelection()
                    }
                }

                if (!TextUtils.isEmpty(babyProTencentData.END_PLAYTIME)) {
                    if (babyProTencentData.END_PLAYTIME != endPlayTime) {
                        endPlayTime = babyProTencentData.END_PLAYTIME
                        // END_PLAYTIME is parsed as whole seconds; a non-numeric value throws
                        // NumberFormatException here.
                        remainingSeconds = endPlayTime!!.toLong()

                        // Off and play-complete have no countdown, so they stop the timer and
                        // return before the zero check below. A timed choice with seconds left
                        // posts message 293 at once.
                        when (playTime) {
                            "0" -> {
                                stopTimer()
                                return@Callback true
                            }

                            "-1" -> {
                                stopTimer()
                                return@Callback true
                            }

                            else -> {
                                if (remainingSeconds > 0L) {
                                    timerHandler.sendEmptyMessageDelayed(293, 0L)
                                } else {
                                    stopTimer()
                                }
                            }
                        }

                        // Reached only for timed choices; seconds and minutes still hold the
                        // values from the previous tick.
                        if (seconds == 0L && minutes == 0L && remainingSeconds == 0L) {
                            stopTimer()
                        }
                    }
                }
            }

            // Start the countdown
            293 -> {
                // Each run of the block is moved to the UI thread. It counts remainingSeconds down
                // by one, shows the time on playTime's row and broadcasts the result.
                countdownTimer.start(0L, 1000L) {
                    runOnUiThread {
                        val timeBuilder = StringBuilder()
                        val formatter = Formatter(timeBuilder, Locale.getDefault())

                        // The count drops before formatting, so a start at 3725 first shows 3724:
                        // seconds 3724 % 60 = 4, minutes 62 % 60 = 2 and hours 1, giving
                        // "(01:02:04)". A count of 124 gives "(02:04)".
                        remainingSeconds--
                        seconds = remainingSeconds % 60
                        minutes = remainingSeconds / 60 % 60
                        hours = remainingSeconds / 60 / 60 % 60

                        val formattedTime = if (hours > 0L) {
                            formatter.format("(%02d:%02d:%02d)", hours, minutes, seconds).toString()
                        } else {
                            formatter.format("(%02d:%02d)", minutes, seconds).toString()
                        }

                        // A row gets the text only when its label with minuteUnit removed equals
                        // playTime, e.g. "30" finds option30 at index 2.
                        for ((index, option) in options.withIndex()) {
                            val optionTime = option.replace(minuteUnit, "")
                            if (optionTime == playTime) {
                                adapter.updateSelectionWithText(index, formattedTime)
                                break
                            }
                        }

                        // At zero the list shows play-complete and the device is sent
                        // SET_PLAYTIME,0. The broadcast below still goes out, carrying 0.
                        if (remainingSeconds == 0L) {
                            stopTimer()
                            adapter.setItemsAndSelection(options, options.indexOf(playCompleteOption))
                            sendCommand("SET_PLAYTIME,0")
                        }

                        // Each tick broadcasts the remaining seconds as extra "time" under action
                        // "com.pro_fm.timer".
                        val timerIntent = Intent().apply {
                            putExtra("time", remainingSeconds)
                            action = "com.pro_fm.timer"
                        }
                        sendBroadcast(timerIntent)
                    }
                }
            }
        }
        true
    }

    /**
     * messageCallback is declared above, so it is already set when these handlers are built. State
     * updates (99) go to mainHandler and the countdown start (293) to timerHandler, which lets
     * stopTimer clear the latter alone.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper(), messageCallback)
    private val countdownTimer = TencentTimer()
    private val timerHandler: Handler = Handler(Looper.getMainLooper(), messageCallback)

    /**
     * Only text that JsonUtil.isJson accepts is stored. It is then posted as message 99 so the UI
     * work runs on the main looper, and the other three callbacks are ignored.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                mainHandler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, length: Int) {}
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, length: Int) {}
        override fun onInfoSEI(deviceId: String?) {}
    }

    /**
     * Pending state updates are dropped and the command callback is removed, so device replies
     * stop reaching this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        options.clear()
        TencentIOT.instance.unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        // Marks this screen as the app's current activity each time it returns to the foreground.
        BabyProTencentApp.setCurrentActivity(this)
    }

    /**
     * Handles "PRO_CANCEL_TIMER" once: it stops the countdown, then unregisters itself, so later
     * cancel broadcasts are not received.
     */
    private inner class TimerCancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!TextUtils.isEmpty(action) && action == "PRO_CANCEL_TIMER") {
                stopTimer()
                unregisterReceiver(cancelReceiver)
            }
        }
    }

    /**
     * Bottom popup with a wheel of minute labels. Confirming sends the chosen minutes as a play
     * time, and cancelling restores the list row in wheelIndex. It writes the activity's
     * wheelView, selectedTime and wheelIndex fields.
     */
    private inner class TimerPopup(activity: Activity) {

        /**
         * Filled by loadOptions during init with 12 labels, 5 to 60 in steps of 5, each followed
         * by minuteUnit.
         */
        var options: ArrayList<String>? = null
        private var popupWindow: PopupWindow? = null

        init {
            initPopup(activity)
        }

        /**
         * Confirm reads the label at the wheel's index, strips minuteUnit and sends the minutes;
         * e.g. index 2 sends "SET_PLAYTIME,15". It then stores the activity's selectedIndex, which
         * is the custom row after a custom tap, in wheelIndex.
         */
        private fun onButtonClick(view: View) {
            when (view.id) {
                R.id.btn_confirm -> {
                    selectedTime = options!![wheelView!!.selectedIndex]
                    dismissPopup()

                    selectedTime?.let { time ->
                        if (time.contains(minuteUnit)) {
                            val minutes = time.replace(minuteUnit, "")
                            setPlayTime(minutes)
                        }
                    }
                    wheelIndex = selectedIndex
                }

                R.id.btn_cancel -> {
                    adapter.setItemsAndSelection(this@BabyProTencentSongTimedShutdownActivity.options, wheelIndex)
                    dismissPopup()
                }
            }
        }

        /**
         * Also called from the dismiss listener, where isShowing is already false, so the popup is
         * not dismissed twice.
         */
        private fun dismissPopup() {
            popupWindow?.let { popup ->
                if (popup.isShowing) popup.dismiss()
            }
        }

        @SuppressLint("InflateParams")
        private fun initPopup(activity: Activity) {
            val view = LayoutInflater.from(activity).inflate(R.layout.fm_time_layout, null)
            wheelView = view.findViewById(R.id.wheel_view_start_time)

            // The popup is 90% of the screen width, wraps its height and is focusable. Window
            // alpha 0.5 is applied when it is built and shown, and the dismiss listener restores
            // 1.0.
            popupWindow = PopupWindow(
                view,
                (DimenUtils.getScreenWidth(mActivity) * 0.9).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).apply {
                // A background drawable is set so the focusable popup closes on outside touches
                // and back presses.
                setBackgroundDrawable(ColorDrawable())
                DimenUtils.setWindowAlpha(activity, 0.5f, true)
                setOnDismissListener {
                    DimenUtils.setWindowAlpha(activity, 1.0f, false)
                    dismissPopup()
                }
            }

            view.findViewById<View>(R.id.btn_confirm).setOnClickListener { onButtonClick(it) }
            view.findViewById<View>(R.id.btn_cancel).setOnClickListener { onButtonClick(it) }

            loadOptions()
        }

        private fun loadOptions() {
            options = ArrayList()
            for (i in 5..60 step 5) options!!.add("$i$minuteUnit")
            setupWheel(wheelView!!, options!!)
        }

        private fun setupWheel(wheelView: WheelView, options: ArrayList<String>) {
            wheelView.apply {
                setVisibleItemCount(5)
                setItems(options)
                setCenterTextSize(17f)
                setOuterTextSize(15f)
                // Index 2 (15 minutes) is the default. The loop below overrides it when playTime
                // names a wheel label; e.g. "45" selects index 8.
                setSelectedIndex(2)

                options.forEachIndexed { index, item ->
                    val minuteLabel = "$playTime$minuteUnit"
                    if (!TextUtils.isEmpty(playTime) && item == minuteLabel) {
                        setSelectedIndex(index)
                    }
                }

                setTypeface(this@BabyProTencentSongTimedShutdownActivity.resources.getFont(R.font.alibabapupuiti_medium))
                setTextColor(
                    ContextCompat.getColor(mActivity, R.color.color_d3),
                    ContextCompat.getColor(mActivity, R.color.basis_black)
                )
                setDividerConfig(null)
            }
        }

        /**
         * Shown at the bottom of parent only when the activity is non-null and not finishing.
         */
        fun showPopup(parent: View, activity: Activity?) {
            activity?.let { act ->
                if (!act.isFinishing) {
                    popupWindow!!.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
                    DimenUtils.setWindowAlpha(act, 0.5f, true)
                }
            }
        }
    }
}
