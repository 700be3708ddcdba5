/*
 * Lets the user switch a device's private-time period on or off and choose its time range and
 * weekdays, then returns those choices to the caller as the activity result. The start time, end
 * time, days and babyPrivateTimePermission flag are read once from the launching intent into
 * fields. The switch and the PrivateTimeDialog callback only change those fields and the on-screen
 * labels. The back arrow routes through the overridden finish(), which packs the current fields
 * into a RESULT_OK intent, so nothing is returned until the screen closes.
 */
package com.bridarex.device_share.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device_share.R
import com.bridarex.device_share.manager.WatchTimeUtils
import app.share.dialog.PrivateTimeDialog

class DeviceSharePrivateTimeActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {

    private var switchPrivate: SwitchCompat? = null
    private var customTimeView: TextView? = null
    private var customTimeTitleView: TextView? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var days: String? = null
    /**
     * Wheel positions handed to PrivateTimeDialog, recomputed from the time strings each time the
     * picker opens and overwritten by the dialog's callback.
     */
    private var leftIndex: Int = 0
    private var rightIndex: Int = 0
    // 0 means private time is switched on, 1 means off
    private var privateTimePermission: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_device_share_private_time
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).navigationBarColor(R.color.bg).init()
    }

    override fun initView() {
        val titleLayout: TitleLayout = findViewById(R.id.titleLayout)
        switchPrivate = findViewById(R.id.switch_btn_private)
        customTimeView = findViewById(R.id.customTimeTv)
        customTimeTitleView = findViewById(R.id.customTimeTitleTv)
        val rlPrivateLayout: RelativeLayout = findViewById(R.id.rl_privaet_set_layout)
        titleLayout.setMiddleText(this.resources.getString(R.string.device_share_pre_private))
        titleLayout.setOnLeftViewClickListener { finishOnClick(it) }
        switchPrivate?.setOnCheckedChangeListener(this)
        rlPrivateLayout.setOnClickListener(this)
        initFromIntent()
    }

    private fun initFromIntent() {
        // With no extras the method returns early, leaving permission at 1 (off), the times and
        // days null, and the label text from the layout.
        val bundle = intent.extras ?: return
        startTime = bundle.getString("startTime")
        endTime = bundle.getString("endTime")
        days = bundle.getString("days")
        // A missing flag defaults to 1, so the screen opens with the switch off.
        privateTimePermission = bundle.getInt("babyPrivateTimePermission", 1)
        val timeRange = WatchTimeUtils.formatTimeRange(this, startTime, endTime)
        customTimeView?.text = timeRange + resources.getString(R.string.home_baby_privaet_tips2)
        if (privateTimePermission == 0) {
            switchPrivate?.isChecked = true
            customTimeTitleView?.setTextColor(resources.getColor(R.color.basis_black, null))
        } else {
            switchPrivate?.isChecked = false
            customTimeTitleView?.setTextColor(resources.getColor(R.color.basis_gray, null))
        }
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Builds the result from the fields. Switched on with both times empty sends "21:00" and
     * "09:00". Switched off with either time empty sends "" for both. In every other case the
     * stored times are sent unchanged, so switched on with only an end time sends an empty start.
     * Days are always sent as stored, possibly null.
     */
    override fun finish() {
        val intent = Intent(this, DeviceSharePrivateTimeActivity::class.java)
        intent.putExtra("babyPrivateTimePermission", privateTimePermission)
        if (privateTimePermission == 0) {
            if(startTime.isNullOrEmpty()){
                if(endTime.isNullOrEmpty()){
                    intent.putExtra("startTime", "21:00")
                    intent.putExtra("endTime", "09:00")
                    intent.putExtra("days", days)
                }else{
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    intent.putExtra("days", days)
                }
            }else{
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                intent.putExtra("days", days)
            }
        } else {
            if(startTime.isNullOrEmpty()||endTime.isNullOrEmpty()){
                intent.putExtra("startTime", "")
                intent.putExtra("endTime", "")
                intent.putExtra("days", days)
            }else{
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                intent.putExtra("days", days)
            }
        }
        // The result must be set before super.finish() so the caller receives it.
        setResult(RESULT_OK, intent)
        super.finish()
    }

    private fun showTimePicker(babyPrivateTimePermission: Int) {
        // The default range is written into the fields, not just the dialog. A later finish()
        // reports "21:00"–"09:00" even if the user dismisses the picker.
        if (babyPrivateTimePermission == 0 && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(
                endTime
            )
        ) {
            startTime = "21:00";
            endTime = "09:00";
        }
        leftIndex = DateUtil.indexOfTimeSlotList(startTime)
        rightIndex = DateUtil.indexOfTimeSlot(endTime)

        val selectedDays = mutableListOf<Int>()
        // A comma-separated days string such as "A,B" yields one entry per name, each looked up by
        // its position in WatchTimeUtils.getWeekDayNames(). A string without a comma yields one
        // entry. A null or empty string preselects all seven positions, 0 through 6.
        if (!days.isNullOrEmpty()) {
            if (days!!.contains(",")) {
                val allDays = days!!.split(Regex(","))
                for (day in allDays) {
                    val dayIndex = WatchTimeUtils.getWeekDayNames().indexOf(day)
                    selectedDays.add(dayIndex)
                }
            } else {
                val dayIndex = WatchTimeUtils.getWeekDayNames().indexOf(days!!)
                selectedDays.add(dayIndex)
            }
        } else {
            selectedDays.addAll((0..6).toList())
        }
        val dialog = PrivateTimeDialog()
        // The callback replaces both indices, both times and the days with the dialog's choices
        // and refreshes the label. They are only handed back when finish() runs.
        dialog.show(this, selectedDays, leftIndex, rightIndex) { wheelData ->
            leftIndex = wheelData.leftIndex
            rightIndex = wheelData.rightIndex
            startTime = wheelData.leftText
            endTime = wheelData.rightText
            days = wheelData.selectDays
            val timeRange = WatchTimeUtils.formatTimeRange(this, startTime, endTime)
            customTimeView?.text = timeRange + resources.getString(R.string.home_baby_privaet_tips2)
        }

    }

    /**
     * Only the flag and the title colour change; the stored times and days are kept, so switching
     * off and on again restores the previous range.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_btn_private -> {
                if (isChecked) {
                    customTimeTitleView?.setTextColor(resources.getColor(R.color.basis_black, null))
                    privateTimePermission = 0
                } else {
                    customTimeTitleView?.setTextColor(resources.getColor(R.color.basis_gray, null))
                    privateTimePermission = 1
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_privaet_set_layout -> {
                // The row opens the picker only while private time is switched on.
                if (privateTimePermission == 0) {
                    showTimePicker(privateTimePermission)
                }
            }
        }
    }
}
