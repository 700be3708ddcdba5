/*
 * Shows a list of sleep-timer choices and an optional asleep-mute switch, and keeps both in step
 * with the shared HappyMusicApp.onlineStatus. Status updates come in through the observed value,
 * and their PLAYTIME text is mapped to a row index. User taps go the other way: the chosen row
 * becomes a minute count that is sent as command strings through HappyMusicApp.sendCommand. The
 * option labels are built once as fields, and the same strings fill the list and match both
 * incoming and clicked values.
 */
package com.bridarex.happy_music.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.happy_music.R
import com.bridarex.happy_music.adapter.TimerAdapter
import com.bridarex.happy_music.app.HappyMusicApp
import com.bridarex.happy_music.data.OnlineData
import com.chad.library.adapter.base.BaseQuickAdapter

class HappyMusicTimerActivity : BaseActivity2() {

    private var adapter: TimerAdapter? = null
    private var asleepMuteLayout: RelativeLayout? = null
    private var asleepMuteSwitch: SwitchCompat? = null

    // 定时选项
    private val stringClose = ResourceUtils.getStringById(R.string.fm_timer_close_not_open)
    private val stringMin = ResourceUtils.getStringById(R.string.fm_timer_close_time_minute_unit)
    private val string15Min = "15$stringMin"
    private val string30Min = "30$stringMin"
    private val string60Min = "60$stringMin"
    private val string90Min = "90$stringMin"
    private val stringComplete = ResourceUtils.getStringById(R.string.fm_timer_close_play_complete_music)

    /**
     * This order is the row order. Position 0 is the "not open" choice, which updateTimerState
     * also falls back to.
     */
    private val mOptions = arrayOf(stringClose, string15Min, string30Min, string60Min, string90Min, stringComplete)
    /**
     * This mutable copy is filled in initView and handed to TimerAdapter. updateTimerState and
     * onOptionClicked both index into it, so it must hold mOptions in the same order.
     */
    private val options = mutableListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.happy_music_activity_timer
    }

    override fun initData() {
        super.initData()
        // Every later status change reapplies the selected row and the mute row.
        HappyMusicApp.onlineStatus.observe(this, Observer { data ->
            applyOnlineData(data)
        })
        // Applies any status already held without waiting for a change.
        HappyMusicApp.onlineStatus.value?.let { applyOnlineData(it) }
    }

    override fun initView() {
        super.initView()
        // The list is cleared before addAll, so calling initView again does not duplicate rows.
        options.clear()
        options.addAll(mOptions)
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        if (titleLayout != null) {
            titleLayout.setOnLeftViewClickListener { v -> onBackClicked(v) }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        if (recyclerView != null) {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = layoutManager
            val adapter3 = TimerAdapter(this.options)
            this.adapter = adapter3
            recyclerView.adapter = adapter3
        }
        val adapter4 = this.adapter
        if (adapter4 != null) {
            // The click listener is attached only if an adapter was created, which happens only
            // when the RecyclerView was found.
            adapter4.setOnItemClickListener { quickAdapter, view, i -> onOptionClicked(quickAdapter, view, i) }
        }
        asleepMuteLayout = findViewById(R.id.asleepMuteLayout)
        asleepMuteSwitch = findViewById(R.id.asleepMuteSwitch)
        asleepMuteSwitch?.setOnClickListener { v -> onAsleepMuteClicked(v) }
    }

    override fun onStop() {
        super.onStop()
        // The adapter's timer is stopped whenever the activity leaves the foreground.
        adapter?.stopTimer()
    }

    private fun applyOnlineData(data: OnlineData) {
        updateTimerState(data.PLAYTIME, data.ASLEEP_MUTE)
    }

    private fun updateTimerState(playTime: String, sleepMute: String) {
        // Maps the play-time text to a row. "0" selects play-to-complete and "-1" selects off. Any
        // other value is treated as minutes, so "30" becomes "30" plus the unit string, which
        // equals string30Min at index 2.
        val index = when (playTime) {
            "0" -> options.indexOf(stringComplete)
            "-1" -> options.indexOf(stringClose)
            else -> {
                val min = "$playTime$stringMin"
                options.indexOf(min)
            }
        }
        // A value with no matching row, such as "45" giving index -1, selects row 0 (off).
        adapter?.setSelectedPosition(if (index < 0) 0 else index)
        // An empty ASLEEP_MUTE hides the whole mute row. Any non-empty value shows it, and only
        // "1" checks the switch.
        if (sleepMute.isNotEmpty()) {
            asleepMuteLayout?.visibility = View.VISIBLE
            asleepMuteSwitch?.isChecked = sleepMute == "1"
        } else {
            asleepMuteLayout?.visibility = View.GONE
        }
    }

    private fun onBackClicked(v: View) = onBackPressedDispatcher.onBackPressed()

    private fun onOptionClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val option = options[position]
        // This is the reverse of the mapping in updateTimerState: the 60-minute row sends "60" and
        // play-to-complete sends "0".
        val time = when (option) {
            stringClose -> -1
            string15Min -> 15
            string30Min -> 30
            string60Min -> 60
            string90Min -> 90
            stringComplete -> 0
            else -> -1
        }
        sendPlayTime(time.toString())
        // The selection moves at once, before any status reply arrives. A later onlineStatus
        // update can move it again through updateTimerState.
        this.adapter?.setSelectedPosition(position)
    }

    private fun onAsleepMuteClicked(v: View) {
        // The switch is read after the click has toggled it, so the command carries the new state,
        // "1" or "0".
        val isChecked = asleepMuteSwitch?.isChecked ?: false
        HappyMusicApp.sendCommand("SET_ASLEEP_MUTE,${if (isChecked) "1" else "0"}")
    }

    private fun sendPlayTime(time: String) {
        // Sends the set command, then the two query commands, in this order.
        HappyMusicApp.sendCommand("SET_PLAYTIME,$time")
        HappyMusicApp.sendCommand("CHECK_ONLINE")
        HappyMusicApp.sendCommand("GetAIMode")
    }
}
