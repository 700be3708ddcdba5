/*
 * Lets the user pick a ringtone for one reminder event type on a device and saves the choice.
 * initData loads the ringtone names and turns the 1-based "musicNum" extra into selectedIndex.
 * Tapping a row marks it and sends a "setTest" preview with the LED colour and that ringtone's
 * 1-based number. The title's right button saves the choice as JSON. Both commands go through
 * sendRingCommand, and only a successful save posts MutedState(true), returns "selectPos" and
 * closes the screen.
 */
package com.bridarex.reminder.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.base.MutedState
import app.reminder.adapter.RingSelectAdapter
import com.google.gson.Gson
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.ReminderSetResRingNumberBean
import com.bridarex.reminder.bean.ReminderSetTestBean
import reminder.ReminderUtils
import org.greenrobot.eventbus.EventBus

class ReminderRingDetailsSetActivity : BaseActivity2() {
    var eventType: String? = null
    var deviceId: String? = null
    var ringRecyclerView: RecyclerView? = null
    var selectedIndex: Int = 0
    private var ringAdapter: RingSelectAdapter? = null
    var ledColor: String? = null
    val ringNames : ArrayList<String> = ArrayList()
    override fun getLayoutId(): Int = R.layout.reminder_activity_reminder_ring_details_set

    override fun initData() {
        super.initData()
        ringNames.addAll(ReminderUtils.getRingtoneNames())
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            eventType = bundle.getString("eventName")
            val musicNum: String? = bundle.getString("musicNum")

            // toInt throws on non-numeric text; a missing value gives -1, which matches no entry
            // and leaves selectedIndex at 0.
            val musicNumInt: Int = if (musicNum != null) {
                musicNum.toInt()
            } else {
                -1
            }
            deviceId = bundle.getString("deviceId")
            ledColor = bundle.getString("color")
            // Example: musicNum "3" with names [a, b, c, d] matches "c" at index 2, so
            // selectedIndex becomes 2. With duplicate names, the last index holding that name
            // wins.
            var index = 0
            for (ringName in ringNames){
                if (musicNumInt in 1..ringNames.size && ringName == ringNames.get(musicNumInt - 1)){
                    selectedIndex = index
                }
                index += 1
            }

            // The safe call does nothing while ringAdapter is still null; it is only created in
            // initView.
            ringAdapter?.setSelectedPosition(selectedIndex)
        }
    }

    override fun initView() {
        super.initView()
        val title: TitleLayout = findViewById(R.id.title)
        ringRecyclerView = findViewById(R.id.recyclerVie)
        title.setOnLeftViewClickListener { finish() }
        title.setOnRightViewClickListener {
            val bean = ReminderSetResRingNumberBean()
            bean.setEventType(eventType)
            // The saved number is 1-based, so index 0 is sent as 1.
            bean.setMusicNum(selectedIndex + 1)
            sendRingCommand(deviceId,Gson().toJson(bean),1)
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)

        ringRecyclerView!!.layoutManager = linearLayoutManager
        ringAdapter = RingSelectAdapter(ringNames)
        ringRecyclerView!!.adapter = ringAdapter
        ringRecyclerView!!.itemAnimator = DefaultItemAnimator()
        ringAdapter?.setOnItemClickListener { adapter, view, position ->
            ringAdapter?.setSelectedPosition(position)
            selectedIndex = position
            // The LED colour comes from the "color" extra and defaults to 255 when it is missing
            // or empty; non-numeric text makes toInt throw.
            var bean = ReminderSetTestBean().apply {
                cmd = "setTest"
                deviceType = 7
                // 设置LED颜色
                ledColour = ledColor?.takeIf { it.isNotEmpty() }?.toInt() ?: 255
                // 设置音乐编号
                musicNum = position + 1
            }
            // The preview sends the bean object rather than JSON; its success does nothing
            // further.
            sendRingCommand(deviceId,bean,2)
        }
    }

    /**
     * Success is is_success == 1; only operationType 1 then posts MutedState, returns
     * selectedIndex + 1 as "selectPos" and finishes. A failure shows the message only when it is
     * non-null, and the second callback is empty.
     */
    fun sendRingCommand(deviceId: String?, data: Any?, operationType: Int) {

        ReminderUtils.sendSettingData(this, deviceId, data,{
            if (it.is_success == 1) {
                if (1 == operationType) {
                    EventBus.getDefault().post(MutedState(true))
                    val intent = Intent()
                    intent.putExtra("selectPos",selectedIndex+1)
                    setResult(RESULT_OK,intent)
                    ActivityNavigator.finishActivity(mActivity)
                }
            } else {
                if (it.message != null) {
                    ToastUtil.showDefault(mContext, it.message)
                }
            }
        },{

        })
    }
}
