/*
 * Shows a device's events for one selected day as two vertical lists kept side by side: a timeline
 * list and a list of visitor cards. A day is chosen on a calendar whose marked days come from a
 * second request. Pull-to-refresh, load-more and calendar taps all call loadEvents, which fills
 * allEvents page by page; updateList then narrows allEvents into filteredEvents for the chosen
 * type. Both adapters, the checkbox states and the swipe menu all index into filteredEvents, so
 * every removal must hit the same position in both adapters. Deletes go to the server and also
 * send a device command through a main-thread Handler, which re-queues it with a delay until a
 * "type" 6 or 7 device message cancels it.
 */
package com.bridarex.baby2.fragment

import app.adapter5.MessageAdapter
import app.adapter5.TimelineAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby2.R
import com.bridarex.baby2.activity.Baby2MainActivity
import com.bridarex.baby2.activity.Baby2MessagePlayerActivity
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterTextView
import com.bridarex.baselib.widget.calendar.CalendarConstraintLayout
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.bean.MessageEventsBean.DataBean.DataBean1
import com.bridarex.device.bean.MessageEventsDateBean
import com.bridarex.device.data.MessageType
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.DeviceUnreadState
import listener.ItemClickListener
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.math.floor

/**
 * Acts as its own listener for clicks, checkbox changes, long presses, swipe-menu taps, item
 * touches and calendar callbacks, so most UI wiring in the setup methods passes `this`.
 */
class MessageFragment : BaseFragment(), View.OnClickListener,
    TimelineAdapter.OnCheckListener, MessageAdapter.OnLongItemClickListener, ItemClickListener,
    OnItemMenuClickListener, RecyclerView.OnItemTouchListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener {
    companion object {
        /**
         * Request code matched in onActivityResult to pick out results from the message player
         * screen.
         */
        private const val REQ_MESSAGE_PLAYER = 5
    }

    private var mainActivity: Baby2MainActivity? = null

    private var selectedYear: Int = 0
    private var selectedMonth: Int = 0
    private var selectedDay: Int = 0
    private var rootView: View? = null
    private var emptyView: View? = null
    private var itemLayout: LinearLayout? = null
    private var msgTypeTextView: CenterTextView? = null
    private var dateTextView: CenterTextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerViewLayout: LinearLayout? = null
    private var visitorsRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var calendarLayout: CalendarLayout? = null
    private var calendarView: CalendarView? = null

    private var camera: IOTCamera? = null
    private var itemWidth = 0
    private var itemSpacing = 0
    private var visitorAdapter: MessageAdapter? = null
    private var timeLineAdapter: TimelineAdapter? = null
    /**
     * Copied from the camera in createView. Only the value 0 enables the swipe delete menu and
     * long-press edit mode; any other value leaves both off.
     */
    private var permissionStatus: Int = 0
    /**
     * Subset of allEvents for the current messageType. Adapter positions, checkbox positions and
     * swipe-menu positions all refer to this list, so it must be updated in step with adapter
     * notifications.
     */
    private val filteredEvents: MutableList<DataBean1> = ArrayList()
    /**
     * Every event loaded for the selected day across all pages so far; filterEvents rebuilds
     * filteredEvents from it.
     */
    private val allEvents: MutableList<DataBean1> = ArrayList()

    private var msgMenuLayout: RelativeLayout? = null
    private var msgAllTextView: TextView? = null
    private var msgCancelTextView: TextView? = null
    private var msgDeleteTextView: TextView? = null
    private var bottomRadioGroup: RadioGroup? = null

    private var typeNames: Array<String> = arrayOf()
    private var deviceId = ""
    private var eventDate = ""
    private var messageType: MessageType = MessageType.ALL
    /**
     * Filled when Delete is tapped and read again in the deleteEvents success callback to decide
     * which rows to drop.
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * setEditModeUi always sets editMode and editModeActive to the same value.
     */
    private var editMode: Boolean = false
    /**
     * X position of the last ACTION_DOWN on the visitor list; onInterceptTouchEvent measures
     * leftward swipes from it.
     */
    private var touchDownX = 0
    private var editModeActive: Boolean = false
    private var userUid: String? = null
    private var deviceSettings: String? = null
    private var watchTimes: String? = null
    /**
     * Starts at 1. When a permission callback sets it to 0, loadEvents removes every event whose
     * time falls inside watchTimes.
     */
    private var openPrivatePermission: Int = 1
    /**
     * Created in createView on the main looper, so handleMessage always runs on the main thread,
     * whichever thread posts to it.
     */
    private var handler: Handler? = null

    private var popupView: BasePopupView? = null
    /**
     * Page number the next loadEvents request asks for; reset to 1 on a reset load and advanced
     * only after a non-empty page.
     */
    private var pageNum: Int = 1

    private val refreshListener = OnRefreshListener { onRefresh(it) }
    private val loadMoreListener = OnLoadMoreListener { onLoadMore(it) }

    /**
     * Registered with the host activity in onViewCreated and removed in onDestroy; it sees the
     * activity's touch events before either list does.
     */
    private val mainActivityTouchListener: Baby2MainActivity.TouchListener =
        object : Baby2MainActivity.TouchListener {
            override fun onTouch(ev: MotionEvent): Boolean {
                val pointerCount = ev?.pointerCount ?: 0
                // A touch with two or more pointers returns at once without stopping any scroll.
                if (pointerCount >= 2) {
                    return true
                }
                //在滑动过程中点击另一个列表停止滑动
                if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // A touch on the visitor list while the timeline is still flinging stops both
                    // lists together, so neither keeps shifting the other through syncScrollers.
                    if (isTouchInView(visitorsRecyclerView, ev?.x ?: 0f, ev?.y ?: 0f)) {

                        timeLineRecyclerView!!.stopScroll()
                        visitorsRecyclerView!!.stopScroll()
                        return true
                    }
                }
                // Same as above with the roles swapped: a visitor-list fling is stopped by a touch
                // on the timeline.
                if (visitorsRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (isTouchInView(timeLineRecyclerView, ev?.x ?: 0f, ev?.y ?: 0f)) {

                        visitorsRecyclerView!!.stopScroll()
                        timeLineRecyclerView!!.stopScroll()
                        return true
                    }
                }
                // Every path of this listener returns true.
                return true
            }
        }

    /**
     * Opens the player for the tapped row, passing the device, the type filter, the selected day
     * and the current watch-time settings.
     */
    override fun onItemClick(view: View, position: Int, bean: Any?) {
        // A tap that FastClickUtils flags as too soon after the previous one is dropped.
        if (FastClickUtils.isFastClickSlow(requireView(), true)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("eventTypeFilter", messageType.eventTypeValue)
        // The event type and name are only added when the position is still inside filteredEvents;
        // the other extras are always sent.
        if (position < filteredEvents.size) {
            bundle.putString("eventType", filteredEvents[position].eventType)
            bundle.putString("eventName", filteredEvents[position].eventName)
        }

        bundle.putString("eventTime", eventDate)
        // Converts the row position into a page number of ten rows each: positions 0 to 9 give
        // page 1, position 23 gives floor(2.3) + 1 = 3.
        bundle.putInt("pageNum", floor(position / 10.0f).toInt() + 1)
        bundle.putString("watchTimes", watchTimes)
        bundle.putInt("isOpenPrivatePermission", openPrivatePermission)
        val intent = Intent()
        intent.setClass(context, Baby2MessagePlayerActivity::class.java)
        intent.putExtras(bundle)

        startActivityForResult(intent, REQ_MESSAGE_PLAYER)

        // Opening the player always leaves edit mode, hiding the delete menu and clearing
        // selection mode.
        setEditModeUi(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the player that carries isNeedMessageFragmentFresh = true
        // triggers a refresh; a missing Intent counts as false.
        if (requestCode == REQ_MESSAGE_PLAYER && resultCode == Activity.RESULT_OK) {
            val isNeedMessageFragmentFresh =
                data != null && data.getBooleanExtra("isNeedMessageFragmentFresh", false)
            if (isNeedMessageFragmentFresh) {
                refreshLayout?.autoRefresh()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the touch listener added in onViewCreated so the activity stops calling into
        // this fragment.
        mainActivity?.removeTouchListener(mainActivityTouchListener)
    }

    /**
     * Hiding and showing a fragment does not call onPause or onResume, so the command callback and
     * pending Handler messages are managed here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            if (handler != null) {
                // Clearing every message also drops delayed what = 3 delete commands, so none of
                // them reach the device while the fragment is hidden.
                handler!!.removeCallbacksAndMessages(null)
            }
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
            // Reapplies the swipe rule on show, since permissionStatus may have changed while
            // hidden.
            visitorsRecyclerView?.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
    }

    /**
     * Routes every Handler message to handleMessage; that method always returns false.
     */
    private val handlerCallback = Handler.Callback { msg ->
        handleMessage(msg)
    }

    override fun onCheckedChanged(position: Int, isChecked: Boolean) {
        updateSelectionUi()
    }


    /**
     * Sets the Select-all icon and Delete colour from the checked count: checked icon only when
     * every filtered row is checked, and the red Delete colour whenever at least one is. With 3 of
     * 5 rows checked, the icon is unchecked and Delete is red.
     */
    private fun updateSelectionUi() {
        val size: Int = timeLineAdapter?.checkedStates?.size() ?: 0
        if (size > 0) {
            if (size == filteredEvents.size) {
                msgAllTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null), null,
                    null, null
                )
            } else {
                msgAllTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                    null, null, null
                )
            }
            msgDeleteTextView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgAllTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources
                    .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null), null,
                null, null
            )
            msgDeleteTextView?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            // Reads the "type" field of a device command. Input that is empty or lacks the text
            // "type" is ignored, and a JSONException is only printed.
            override fun commandRequest(id: String, requestCmd: String) {
                if (TextUtils.equals("", requestCmd) || !requestCmd.contains("type")) return
                try {
                    val msgType = JSONObject(requestCmd).get("type") as String
                    when (msgType) {
                        "6" -> {
                            if (handler != null) {
                                handler!!.sendEmptyMessage(1)
                            }
                        }

                        "7" -> {
                            if (handler != null) {
                                handler!!.sendEmptyMessage(2)
                            }
                        }
                    }
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
            }

            override fun avDataRecvHandle(s: String?, bytes: ByteArray?, i: Int) {
            }

            override fun onInfoSEI(s: String?) {
            }

            override fun onDeviceMsgArrived(s: String?, bytes: ByteArray?, i: Int) {
            }
        }

    /**
     * Drops pending Handler messages, including delayed delete commands, and stops device
     * callbacks until onResume registers them again.
     */
    override fun onPause() {
        super.onPause()
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }


    /**
     * Only updates the header text; it loads nothing. The month is zero-padded, so 3 becomes "03"
     * and 11 stays "11".
     */
    override fun onMonthChange(year: Int, month: Int) {
        run {
            this.selectedYear = year
            this.selectedMonth = month
            val currentYearMonth = if (month.toString().length == 1) {
                "0$month"
            } else {
                month.toString()
            }
            dateTextView?.text =
                requireContext().getString(
                    R.string.message_calendar_year_month, selectedYear.toString(), currentYearMonth
                )
        }
    }

    /**
     * Swipe-menu Delete: reads the row's ids before the asynchronous delete, which later removes
     * the row at this same position.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        val deviceId = filteredEvents[position].deviceId
        val deleteEventId = filteredEvents[position].eventId
        val eventName = filteredEvents[position].eventName
        deleteBabyEvent(deviceId, deleteEventId, position)
        // Starts the device delete sequence at position 3 with no delay. handleMessage re-queues
        // it at 2, then 1, each 10 seconds apart, and stops at 0. So "deleteEvent" is sent at most
        // three times unless a type 6 or 7 command cancels it first.
        sendDeleteMessage(eventName, 3, true)
    }


    /**
     * Registers for device commands and asks WatchTimeUtils for the current settings, watch times
     * and private-permission flag, which onSettingsLoaded stores.
     */
    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandCallback)
        mainActivity?.let {
            WatchTimeUtils.requestPermissionInfo(it, deviceId, userUid) { settings, watchTimes, perm ->
                onSettingsLoaded(settings, watchTimes, perm.toInt())
            }
        }
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()
        // Defaults the selected day to today in yyyy-MM-dd form, the same form onCalendarSelect
        // builds.
        eventDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        userUid = SpUtils.getValue(context, "USERUID").toString()
        // Parses whatever deviceSettings holds at this point; the callback stores the permission
        // flag and watch times through onWatchTimesLoaded.
        WatchTimeUtils.checkWatchTimeJson(deviceSettings) { permission, times ->
            onWatchTimesLoaded(permission.toInt(), times)
        }
    }

    @SuppressLint("InflateParams")
    override fun createView(): View {
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        // The cast requires that this fragment is hosted by Baby2MainActivity; any other host
        // makes it throw.
        mainActivity = context as Baby2MainActivity
        camera = Baby2App.camera
        // The popup lists these six labels in this order. parseMessageType maps a chosen label
        // back to its MessageType by comparing the same localized strings.
        typeNames = arrayOf(
            MessageType.ALL.getEventType(context), MessageType.BABY_CRYING.getEventType(context),
            MessageType.OUT_OF_FENCE.getEventType(context), MessageType.SLEEP_TRACKING.getEventType(context),
            MessageType.FACE_BOLCK.getEventType(context),
            MessageType.BABY_APPEARS.getEventType(context)
        )
        // The inflated root is kept, so a second createView reuses the same view tree and only
        // re-finds its children.
        if (rootView == null) {
            rootView = LayoutInflater.from(context)
                .inflate(R.layout.baby2_fragment_message, null)
        }
        itemLayout = rootView!!.findViewById(R.id.itemLayout)
        msgTypeTextView = rootView!!.findViewById(R.id.msgType)
        msgTypeTextView?.text = typeNames[0]
        dateTextView = rootView!!.findViewById(R.id.dateTxt)

        // The edit menu and bottom tab group live in the activity's layout, not in this
        // fragment's, so they are looked up on the activity.
        mainActivity?.let { cameraHost ->
            msgMenuLayout = cameraHost.findViewById(R.id.msgMenuLayout)
            msgAllTextView = cameraHost.findViewById(R.id.msgAllTv)
            msgCancelTextView = cameraHost.findViewById(R.id.msgCancel)
            msgDeleteTextView = cameraHost.findViewById(R.id.msgDelete)
            bottomRadioGroup = cameraHost.findViewById(R.id.main_bottom_rg)
        }

        msgTypeTextView?.setOnClickListener(this)
        dateTextView?.setOnClickListener(this)
        refreshLayout = rootView!!.findViewById(R.id.refreshLayout)
        recyclerViewLayout = rootView!!.findViewById(R.id.recyclerViewLayout)
        timeLineRecyclerView = rootView!!.findViewById(R.id.timeLineRecyclerView)
        visitorsRecyclerView = rootView!!.findViewById(R.id.visitorsRecyclerView)
        calendarView = rootView!!.findViewById(R.id.calendarView)
        calendarLayout = rootView!!.findViewById(R.id.calendarLayout)
        val visitorsConstraintLayout: CalendarConstraintLayout =
            rootView!!.findViewById(R.id.visitor_content)
        val clContentConstraintLayout: ConstraintLayout = rootView!!.findViewById(R.id.cl_content)
        visitorsConstraintLayout.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        clContentConstraintLayout.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        // With no camera, deviceId stays empty, permissionStatus stays 0 and deviceSettings stays
        // null.
        if (camera != null) {
            permissionStatus = camera!!.permissionStatus
            deviceSettings = camera!!.settings
            deviceId = camera!!.deviceId
        }
        refreshLayout?.autoRefresh()
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the removal in onDestroy.
        mainActivity?.addTouchListener(mainActivityTouchListener)

        // Order matters: setupVisitorList sets itemWidth and itemSpacing, which setupTimeLine
        // reads. Calling it later would pass 0 to the TimelineAdapter.
        setupCalendar()
        setupRefresh()
        setupVisitorList()
        setupTimeLine()
        // 两个 RecyclerView 滚动联动
        syncScrollers(timeLineRecyclerView!!, visitorsRecyclerView!!)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Only user taps (isClick) change the day; programmatic selections are ignored.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            selectedYear = calendar.year
            selectedMonth = calendar.month
            selectedDay = calendar.day
            // Month and day are zero-padded, so month 4 day 9 becomes "04" and "09", matching the
            // yyyy-MM-dd form sent to the server.
            val currentMonth = if (selectedMonth.toString().length == 1) {
                "0$selectedMonth"
            } else {
                selectedMonth.toString()
            }
            val currentDay = if (selectedDay.toString().length == 1) {
                "0$selectedDay"
            } else {
                selectedDay.toString()
            }
            dateTextView?.text = getString(
                R.string.message_calendar_year_month,
                selectedYear.toString(), currentMonth
            )
            eventDate = "${calendar.year}-$currentMonth-$currentDay"
            // A new day always resets paging to page 1 and reloads the marked days.
            loadEvents(deviceId, eventDate, true)
            fetchGreenPoints(deviceId)
            // In edit mode the menu and selection mode are reapplied and the checkbox UI
            // recomputed against the new rows.
            if (editMode) {
                setEditModeUi(true)
                updateSelectionUi()
            }
        }
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.msgCancel -> {
                setEditModeUi(false)
            }

            view.id == R.id.msgDelete -> {
                // Collects the eventId of each filtered row whose checkbox state is set, walking
                // rows in list order so position i matches filteredEvents[i].
                selectedEventIds = ArrayList()
                var index = 0
                for (item in filteredEvents) {
                    val position = index++
                    if (timeLineAdapter!!.checkedStates[position]) {
                        selectedEventIds?.add(item.eventId)
                    }
                }
                val selectedCount1 = selectedEventIds?.size ?: 0
                // Nothing is sent when no row is checked.
                if (selectedCount1 > 0) {
                    deleteEvents(deviceId, CommonUtils.listToString(selectedEventIds))
                }
            }

            // Acts as a toggle. When every filtered row is already checked, it unchecks all and
            // returns. In every other case, including an empty list, it checks all and turns
            // Delete red.
            view.id == R.id.msgAllTv -> {
                if (filteredEvents.isNotEmpty() && timeLineAdapter?.checkedStates != null) {
                    val size = timeLineAdapter!!.checkedStates.size()
                    if (size == filteredEvents.size) {
                        msgDeleteTextView!!.setTextColor(resources
                                .getColor(R.color.pic_delete_shadow_red, null))
                        timeLineAdapter?.selectAll(false)

                        msgAllTextView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources
                                .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                            null,
                            null,
                            null
                        )
                        return
                    }
                }
                msgDeleteTextView!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
                timeLineAdapter?.selectAll(true)
                msgAllTextView!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                    null,
                    null,
                    null
                )
            }

            view.id == R.id.dateTxt -> {
                // Tapping the date header toggles the calendar between expanded and shrunk.
                if (calendarLayout!!.isExpand()) {
                    calendarLayout!!.shrink()
                } else {
                    calendarLayout!!.expand()
                }
            }

            view.id == R.id.msgType -> {
                // Finds the position of the current label in typeNames so the popup opens with it
                // highlighted. With duplicate labels the last match wins; with no match it falls
                // back to 0.
                var index = 0
                // 遍历存储菜单项的数组
                for (i in typeNames.indices) {

                    if (msgTypeTextView?.text.toString() == typeNames[i]) {
                        index = i
                    }
                }
                // Tapping the type label while the popup is showing closes it instead of opening a
                // second one.
                if (popupView != null && popupView!!.isShow) {
                    popupView!!.dismiss()
                } else {
                    popupView =
                        DevicePopups.showBabyMessagePopup(
                            context,
                            itemLayout, typeNames, index
                        ) { position: Int -> onTypeSelected(position) }
                }
            }
        }
    }

    /**
     * A long press enters edit mode only when not already in it. With a non-zero permissionStatus
     * the call passes false, so the UI stays out of edit mode.
     */
    override fun setItemLongClick(view: View) {
        if (!editModeActive) {
            setEditModeUi(permissionStatus == 0)
        }
    }

    override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
    }


    /**
     * Watches touches on the visitor list without taking them over. It always returns false, so
     * the list still gets every event.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, motionEvent: MotionEvent): Boolean {
        val scrollX = motionEvent.x.toInt()
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = scrollX
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = scrollX - touchDownX
                // A leftward move of more than 10 px from the down point closes any open swipe
                // menu and detaches the long-press listener. A swipe from x = 200 to x = 185 gives
                // −15 and qualifies.
                if (deltaX < -10) {
                    (rv as SwipeRecyclerView).smoothCloseMenu()
                    visitorAdapter?.setCommonOnLongItemClickListener(null)
                }
            }

            MotionEvent.ACTION_UP -> {
                // On finger up, what = 4 reattaches this fragment as the long-press listener
                // through the Handler.
                handler?.sendEmptyMessage(4)
            }
        }
        return false
    }

    /**
     * Batch delete of the ids in selectedEventIds, passed as one string built by
     * CommonUtils.listToString.
     */
    private fun deleteEvents(deviceId: String?, eventIds: String?) {
        showLoadingDialog()
        val params = DeviceApiSigner.signEventIds(deviceId, eventIds)
        val URL = UrlBuilder.build("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(URL, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }
            override fun onSuccess(bean: BaseBean?) {
                dismissLoadingDialog()
                // An is_success of 500713 sends the user to login; 1 removes the rows locally; any
                // other value, including a null bean shown as 0, is reported through ToastUtil.
                if (bean != null && 500713 == bean.is_success) {
                    Router.redirectToLogin(context, true, true)
                } else if (bean != null && 1 == bean.is_success) {
                    // Each row's index is taken before it is removed, so after earlier removals in
                    // the same pass it is already the adapter's current position for that row.
                    val iterator = filteredEvents.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val index = filteredEvents.indexOf(item)
                        if (selectedEventIds!!.contains(item.eventId)) {
                            iterator.remove()
                            allEvents.remove(item)
                            visitorAdapter!!.notifyItemRemoved(index)
                            timeLineAdapter!!.notifyItemRemoved(index)
                        }
                    }
                    // Reloads the calendar marks, since the day may no longer have events, then
                    // leaves edit mode.
                    fetchGreenPoints(this@MessageFragment.deviceId)
                    setEditModeUi(false)
                } else {
                    ToastUtil.showServiceError(context, bean?.is_success ?: 0)
                }
            }
        })
    }

    /**
     * what 1 and 2 cancel queued delete commands, 3 sends one delete command to the device, and 4
     * restores the long-press listener.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                if (handler != null) {
                    handler!!.removeMessages(3)
                }
            }

            2 -> {
                if (handler != null) {
                    handler!!.removeMessages(3)
                }
            }

            3 -> {
                val deleteEventName = msg.obj.toString()
                // arg1 counts down: the message carries n, this run uses n − 1, and
                // sendDeleteMessage only re-queues while that value is above 0.
                val deleteEventPosition = msg.arg1 - 1
                var eventName = deleteEventName
                // A name containing "_" is cut to the text between the first "/" and the first
                // "_", with ".mp4" added. "dir/clip_01" gives "clip.mp4", and "clip_01" with no
                // "/" gives the same, since indexOf returns −1 and +1 makes it 0.
                if (deleteEventName.contains("_")) {
                    eventName = deleteEventName.substring(
                        deleteEventName.indexOf("/") + 1,
                        deleteEventName.indexOf("_")
                    ) + ".mp4"
                }
                // Sends the command synchronously over the connection held in Baby2App, using the
                // shortened file name.
                TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, "deleteEvent,$eventName", 0)
                // The original, uncut name is re-queued, so each later run derives the same file
                // name again.
                sendDeleteMessage(deleteEventName, deleteEventPosition, false)
            }

            4 -> {
                visitorAdapter!!.setCommonOnLongItemClickListener(this)
            }
        }
        return false
    }

    private fun postRefreshEvent() {
        // Posted after every successful response from loadEvents, carrying this device's id and
        // the fixed value 6.
        val settingsEvent = DeviceUnreadState(true, deviceId, 6)
        EventBus.getDefault().post(settingsEvent)
    }

    /**
     * Maps a displayed label back to its MessageType by comparing localized names in a fixed
     * order. A label that matches none of them, including an empty one, gives ALL.
     */
    private fun parseMessageType(s: String): MessageType {
        val type = MessageType.ALL
        if (s == type.getEventType(context)) {
            return type
        }

        val type2 = MessageType.BABY_CRYING
        if (s == type2.getEventType(context)) {
            return type2
        }

        val faceBlock = MessageType.FACE_BOLCK
        if (s == faceBlock.getEventType(context)) {
            return faceBlock
        }

        val outOfFence = MessageType.OUT_OF_FENCE
        if (s == outOfFence.getEventType(context)) {
            return outOfFence
        }

        val inDanger = MessageType.IN_DANGER
        if (s == inDanger.getEventType(context)) {
            return inDanger
        }

        val sleepTracking = MessageType.SLEEP_TRACKING
        if (s == sleepTracking.getEventType(context)) {
            return sleepTracking
        }

        val babyAppears = MessageType.BABY_APPEARS
        if (s == babyAppears.getEventType(context)) {
            return babyAppears
        }

        return type
    }

    /**
     * Deletes one event through the baby endpoint. On success it removes the row at the position
     * captured when the swipe menu was tapped.
     */
    private fun deleteBabyEvent(deviceId: String?, eventId: String?, deleteEventPosition: Int) {
        showLoadingDialog()
        val updateDeviceParams = DeviceApiSigner.signDeviceQuery(deviceId, eventId)
        val URL = UrlBuilder.build("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(URL, QueryParamUtil.wrapEncryptedData(updateDeviceParams), object : GsonObjectCallback<BaseBean?>() {
            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }

            override fun onSuccess(bean: BaseBean?) {
                dismissLoadingDialog()
                if (bean != null && 500713 == bean.is_success) {
                    Router.redirectToLogin(context, true, true)
                } else if (bean != null && 1 == bean.is_success) {
                    // Removes from both lists and notifies both adapters at the same position so
                    // the timeline and visitor rows stay aligned.
                    val deletedEvent = filteredEvents[deleteEventPosition]
                    filteredEvents.remove(deletedEvent)
                    allEvents.remove(deletedEvent)
                    visitorAdapter!!.notifyItemRemoved(deleteEventPosition)
                    timeLineAdapter!!.notifyItemRemoved(deleteEventPosition)
                    fetchGreenPoints(this@MessageFragment.deviceId)
                } else {
                    ToastUtil.showServiceError(context, bean?.is_success ?: 0)
                }
            }
        })
    }

    /**
     * Rebuilds filteredEvents from allEvents. ALL copies everything, two types stand for groups of
     * raw types, and any other value keeps only an exact eventType match.
     */
    private fun filterEvents(eventTypeValue: String?) {
        filteredEvents.clear()
        if (MessageType.ALL.eventTypeValue == eventTypeValue) {
            filteredEvents.addAll(allEvents)
            return
        }

        // Sleep tracking covers deep sleep, awakening and light sleep events.
        if (MessageType.SLEEP_TRACKING.eventTypeValue == eventTypeValue) {
            for (dataBean in allEvents) {
                if (dataBean.eventType == MessageType.DEEP_SLEEP.eventTypeValue || dataBean.eventType == MessageType.BABYAWAKEN.eventTypeValue || dataBean.eventType == MessageType.LIGHT_SLEEP.eventTypeValue) {
                    filteredEvents.add(dataBean)
                }
            }
            return
        }

        // Face block also takes face-cover and mouth-nose-cover events.
        if (MessageType.FACE_BOLCK.eventTypeValue == eventTypeValue) {
            for (dataBean in allEvents) {
                if (dataBean.eventType == MessageType.FACE_BOLCK.eventTypeValue || dataBean.eventType == MessageType.FACE_COVER.eventTypeValue || dataBean.eventType == MessageType.MOUTH_NORSE_COVER.eventTypeValue) {
                    filteredEvents.add(dataBean)
                }
            }
            return
        }

        for (dataBean in allEvents) {
            if (dataBean.eventType == eventTypeValue) {
                filteredEvents.add(dataBean)
            }
        }
    }

    /**
     * Builds one calendar day marked with the given colour, as used for each day with events.
     */
    private fun buildCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = ""
        return calendar
    }


    /**
     * Selects today on the calendar in single-select mode and writes the year and zero-padded
     * month into the header.
     */
    private fun setupCalendar() {
        calendarView!!.setSelectSingleMode()
        calendarView!!.setOnMonthChangeListener(this)
        calendarView!!.setOnCalendarSelectListener(this)
        selectedYear = calendarView!!.curYear
        selectedMonth = calendarView!!.curMonth
        selectedDay = calendarView!!.curDay
        val selectMonth = if (selectedMonth.toString().length == 1) {
            "0$selectedMonth"
        } else {
            selectedMonth.toString()
        }
        dateTextView!!.text = getString(
            R.string.message_calendar_year_month,
            selectedYear.toString(), selectMonth
        )
        calendarView!!.scrollToCalendar(selectedYear, selectedMonth, selectedDay)
    }

    private fun setupVisitorList() {
        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // The swipe delete menu is only enabled when permissionStatus is 0.
        visitorsRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        // Each row gets one right-side menu item: the delete image, 60 dp wide. Tapping it reaches
        // onItemClick(SwipeMenuBridge, Int).
        val visitorsSwipeMenuCreator =
            SwipeMenuCreator { _, rightMenu, _ ->
                rightMenu.addMenuItem(
                    SwipeMenuItem(context)
                        .setImage(resources
                            .getDrawableForDensity(R.drawable.delete_device, 0, null))
                        .setWidth(CommonUtils.dp2px(context, 60f))
                )
            }
        visitorAdapter = MessageAdapter(mainActivity, filteredEvents, itemWidth)
        visitorAdapter!!.setCommonOnItemClickListener(this)
        // This long-press listener is the one onInterceptTouchEvent detaches on a left swipe and
        // what = 4 restores.
        visitorAdapter!!.setCommonOnLongItemClickListener(this)

        visitorsRecyclerView!!.setSwipeMenuCreator(visitorsSwipeMenuCreator)
        visitorsRecyclerView!!.setOnItemMenuClickListener(this)
        visitorsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
        })
        // Lets onInterceptTouchEvent see every touch on the visitor list.
        visitorsRecyclerView!!.addOnItemTouchListener(this)
        val visitorsLayoutManager = LinearLayoutManager(context)
        visitorsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        visitorsRecyclerView!!.layoutManager = visitorsLayoutManager
        visitorsRecyclerView!!.itemAnimator = DefaultItemAnimator()
        visitorsRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        visitorsRecyclerView!!.adapter = visitorAdapter
        // These buttons come from the activity layout. If createView did not find them, the !!
        // calls here throw.
        msgCancelTextView!!.setOnClickListener(this)
        msgDeleteTextView!!.setOnClickListener(this)
        msgAllTextView!!.setOnClickListener(this)
    }

    private fun setupRefresh() {
        // Pull-to-refresh reloads page 1, and load-more requests the next page.
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    private fun setupTimeLine() {
        // Receives itemWidth + itemSpacing, the same width given to MessageAdapter plus the
        // decoration gap between visitor rows.
        timeLineAdapter = TimelineAdapter(requireContext(), filteredEvents, itemWidth + itemSpacing)
        val timelineLayoutManager = LinearLayoutManager(context)
        timelineLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        timeLineRecyclerView!!.layoutManager = timelineLayoutManager
        timeLineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timeLineRecyclerView!!.adapter = timeLineAdapter
        timeLineAdapter!!.setClickCheckBoxListener(this)

    }

    /** 两个 RecyclerView 滚动同步 */
    private fun syncScrollers(rv1: RecyclerView, rv2: RecyclerView) {
        // Each list's scroll shifts the other list's child views by the same dy. A list that is
        // scrolling on its own is left alone, so the two never push each other back and forth.
        rv1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (rv2.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
                rv2.offsetChildrenVertical(-dy)
            }
        })
        rv2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (rv1.scrollState != RecyclerView.SCROLL_STATE_IDLE) return
                rv1.offsetChildrenVertical(-dy)
            }
        })
    }

    /**
     * Resets to page 1 for the selected day and refreshes the calendar marks.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        fetchGreenPoints(deviceId)
        loadEvents(deviceId, eventDate, true)
    }

    /**
     * Enabling shows the activity's delete menu, hides the bottom tabs, turns on checkbox mode and
     * blocks pull-to-refresh. Disabling reverses all of these.
     */
    private fun setEditModeUi(enabled: Boolean) {
        editModeActive = enabled
        editMode = enabled
        msgMenuLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
        bottomRadioGroup?.visibility = if (enabled) View.GONE else View.VISIBLE
        timeLineAdapter?.setSelectionMode(enabled)
        refreshLayout?.setEnableRefresh(!enabled)
        // Swipe delete is only allowed outside edit mode and with permissionStatus 0.
        val enableSwipe = !enabled && permissionStatus == 0
        visitorsRecyclerView?.setSwipeItemMenuEnabled(enableSwipe)
        visitorsRecyclerView?.smoothCloseMenu()
        // Delete is red only when the adapter still holds at least one checked state.
        val selectedCount = timeLineAdapter?.checkedStates?.size() ?: 0
        if (selectedCount > 0) {
            msgDeleteTextView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgDeleteTextView?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Runs when a popup entry is picked. It re-filters the already loaded allEvents and scrolls
     * both lists to the top, with no new request.
     */
    private fun onTypeSelected(position: Int) {
        msgTypeTextView!!.text = typeNames[position]
        popupView!!.dismiss()
        // The label is trimmed before parsing, so it must match the getEventType text with no
        // surrounding whitespace or control characters.
        val enabledType = msgTypeTextView!!.text.toString().trim { it <= ' ' }
        messageType = parseMessageType(enabledType)
        updateList(true)
        if (editMode) {
            setEditModeUi(true)
            updateSelectionUi()
        }
    }

    /**
     * Requests the page in pageNum for the same day without clearing allEvents.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchGreenPoints(deviceId)
        loadEvents(deviceId, eventDate, false)
    }

    /**
     * Stores the values from the onResume permission request; the next loadEvents uses them for
     * watch-time filtering, and the player receives them on row tap.
     */
    private fun onSettingsLoaded(settings: String, watchTimes: String, perm: Int) {
        deviceSettings = settings
        this.watchTimes = watchTimes
        openPrivatePermission = perm
    }

    private fun onWatchTimesLoaded(permission: Int, watchTimes: String) {
        openPrivatePermission = permission
        this.watchTimes = watchTimes
    }

    /** 获取有报警事件的日期绿点 */
    private fun fetchGreenPoints(deviceId: String?) {
        // Fetches the days that have events and marks them on the calendar in the app colour.
        val params = DeviceApiSigner.signTypeQuery(deviceId)
        val url = UrlBuilder.build("event/event/getBabyGreenPionts", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<MessageEventsDateBean?>() {
                override fun onError(call: Call, e: IOException) {}
                override fun onSuccess(bean: MessageEventsDateBean?) {
                    // runCatching swallows any exception inside, such as a day string that does
                    // not split into three numbers. In that case the calendar keeps its previous
                    // marks.
                    runCatching {
                        if (bean != null && 500713 == bean.is_success) {
                            Router.redirectToLogin(context, true, true)
                        } else if (bean != null && 1 == bean.is_success) {
                            val days = bean.data
                            val calendarMap = HashMap<String, Calendar>()
                            for (dayDate in days) {
                                // Each entry is expected in year-month-day form, split on "-" into
                                // three integers.
                                val parts = dayDate.split("-").toTypedArray()
                                val y = parts[0].toInt(); val m = parts[1].toInt(); val d = parts[2].toInt()
                                val color = requireContext().resources.getColor(R.color.app_color, null)
                                // Each day is keyed by its Calendar's toString(), with a second,
                                // equal Calendar as the value.
                                calendarMap[buildCalendar(y, m, d, color).toString()] = buildCalendar(y, m, d, color)
                            }
                            calendarView?.setSchemeDate(calendarMap)
                        }
                    }
                }
            })
    }

    /** 获取指定日期的事件列表（分页） */
    private fun loadEvents(deviceId: String?, date: String, isReset: Boolean) {
        // A reset load starts from page 1. A non-reset load requests the page in pageNum, which
        // earlier successful pages advanced.
        if (isReset) pageNum = 1
        val url = UrlBuilder.build("event/event/v2/getBabyEventsByDeviceId", 0)
        // Sends the device id, the yyyy-MM-dd day, the camera's device type as text (becomes
        // "null" when there is no camera) and the page number.
        val params = DeviceApiSigner.buildUeParams(deviceId, date, camera?.deviceType.toString(), pageNum.toString())
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.encryptParams(params),
            object : GsonObjectCallback<MessageEventsBean?>() {
                override fun onError(call: Call, e: IOException) {
                    // On a network error, the empty layout is shown for a reset load or when
                    // nothing is listed yet. Both refresh spinners are stopped in every case.
                    if (isReset || filteredEvents.isEmpty()) showEmptyLayout()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }
                override fun onSuccess(bean: MessageEventsBean?) {
                    if (bean != null && 500713 == bean.is_success) {
                        Router.redirectToLogin(context, true, true)
                    } else if (bean != null && bean.is_success == 1) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) allEvents.clear()
                        // pageNum advances only while fewer events are held than the server total
                        // and the page was not empty. With total 25, after page 1 brings 10 rows
                        // the held count was 0 before adding, so pageNum becomes 2.
                        if (allEvents.size < (bean.data?.total ?: 0)) {
                            val dataSize = bean.data?.data?.size ?: 0
                            if (dataSize > 0) pageNum++
                        }
                        bean.data?.data?.let { events ->
                            for (dataBean in events) allEvents.add(dataBean)
                        }
                        // With private permission 0, events whose time falls within watchTimes are
                        // removed from allEvents.
                        if (allEvents.isNotEmpty() && openPrivatePermission == 0) {
                            val iterator = allEvents.listIterator()
                            while (iterator.hasNext()) {
                                val event = iterator.next()
                                if (WatchTimeUtils.isInWatchTimeAt(event.eventTime, watchTimes)) {
                                    iterator.remove()
                                }
                            }
                        }
                        // A reset load scrolls both lists to the top, and a load-more scrolls them
                        // to the last row.
                        updateList(isReset)
                    } else {
                        // Any is_success other than 1 or 500713, or a null bean, shows the empty
                        // layout.
                        showEmptyLayout()
                    }
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    postRefreshEvent()
                }
            })
    }

    /**
     * Queues a what = 3 device delete command for the given name and countdown value. A cloud
     * delete is queued at once; a re-queue from handleMessage waits 10 seconds.
     */
    private fun sendDeleteMessage(deleteEventName: String, deleteEventPosition: Int, isCloud: Boolean) {
        // A value of 0 or below ends the countdown, and nothing is queued.
        if (deleteEventPosition > 0) {
            val what = 3
            val msg = Message()
            msg.what = what
            msg.arg1 = deleteEventPosition
            msg.obj = deleteEventName
            if (isCloud) {
                handler?.sendMessage(msg)
            } else {
                if (handler != null) {
                    handler!!.sendMessageDelayed(msg, 10000)
                }
            }
        }
    }

    /**
     * Shows the lists and hides the empty view if it has been inflated.
     */
    private fun showList() {
        recyclerViewLayout!!.visibility = View.VISIBLE
        emptyView?.let {
            it.visibility = View.GONE
        }
    }

    private fun showEmptyLayout() {
        recyclerViewLayout!!.visibility = View.GONE
        // A ViewStub can only be inflated once, so the inflated view is kept in emptyView and
        // later calls just make it visible.
        if (emptyView == null) {
            val emptyViewStub = rootView!!.findViewById<ViewStub>(R.id.messageEmptyLayout)
            emptyView = emptyViewStub.inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the current type filter and hands the result to both adapters. It then scrolls both
     * lists together and switches between the list and the empty layout.
     */
    private fun updateList(isReset: Boolean) {
        filterEvents(messageType.eventTypeValue)
        timeLineAdapter!!.setEvents(filteredEvents)
        visitorAdapter!!.setMessages(filteredEvents)
        if (isReset) {
            timeLineRecyclerView!!.smoothScrollToPosition(0)
            visitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // An empty list scrolls to position 0 instead of −1.
            timeLineRecyclerView!!.smoothScrollToPosition(if (filteredEvents.isNotEmpty()) filteredEvents.size - 1 else 0)
            visitorsRecyclerView!!.smoothScrollToPosition(if (filteredEvents.isNotEmpty()) filteredEvents.size - 1 else 0)
        }
        if (filteredEvents.isNotEmpty()) {
            showList()
        } else {
            showEmptyLayout()
        }
    }
    /**
     * Tests whether a point lies in the view's on-screen rectangle, edges included. A null view
     * always gives false.
     */
    private fun isTouchInView(view: View?, mX: Float, mY: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val width = view.measuredWidth + x
        val height = view.measuredHeight + y
        // The point counts as inside only when it is within both the horizontal and the vertical
        // range.
        return mY >= y && mY <= height && mX >= x && mX <= width
    }
}
