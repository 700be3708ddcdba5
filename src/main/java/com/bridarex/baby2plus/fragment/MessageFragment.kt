/*
 * Shows a device's monitor events for one selected day, with a calendar that marks days holding
 * events, a type filter, paged pull-to-refresh and two ways to delete events. Fetched events
 * accumulate in allEvents. filterEvents copies the matching ones into displayList, which both
 * adapters share, and the timeline list and the swipe list mirror each other's scrolling. A
 * deletion first goes to the server; a swipe deletion also queues a Handler message that sends
 * repeated delete commands to the device, which device command callbacks can cancel. createView
 * must run before onViewCreated, because the handler, views and deviceId it sets are used by the
 * init methods and the refresh listeners.
 */
package com.bridarex.baby2plus.fragment

import app.adapter.MessageAdapter
import app.adapter.TimelineAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.activity.Baby2PlusMainActivity
import com.bridarex.baby2plus.activity.Baby2PlusMessagePlayerActivity
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterTextView
import com.bridarex.baselib.widget.calendar.CalendarConstraintLayout
import com.bridarex.device.bean.MessageEventsBean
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
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import listener.ItemClickListener
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class MessageFragment : BaseFragment(), View.OnClickListener, TimelineAdapter.OnCheckChangedListener,
    MessageAdapter.OnItemLongClickListener, ItemClickListener, OnItemMenuClickListener,
    RecyclerView.OnItemTouchListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Year, month and day last shown or picked in the calendar; month and day are zero-padded only
     * when formatted into text.
     */
    private var curYear = 0
    private var curMonth = 0
    private var curDay = 0
    /**
     * Set in createView by casting the hosting activity, so the fragment only works inside
     * Baby2PlusMainActivity.
     */
    var mainActivity: Baby2PlusMainActivity? = null
    var camera: IOTCamera? = null
    /**
     * Copied from the camera in createView; 0 is the only value that enables swipe menus and
     * long-press edit mode.
     */
    var permissionStatus = 0
    private var msgMenuLayout: RelativeLayout? = null
    private var msgAllTv: TextView? = null
    private var msgCancelView: TextView? = null
    private var msgDeleteView: TextView? = null
    private var mainBottomRadioGroup: RadioGroup? = null
    /**
     * Filled from the checked timeline rows when delete is tapped, and read later by the
     * deleteEvents success callback to decide which rows to drop.
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * editMode and selectMode are always set together by setEditMode. setItemLongClick reads
     * selectMode, and the calendar and type-filter handlers read editMode.
     */
    private var editMode = false
    /**
     * X position of the last ACTION_DOWN seen by onInterceptTouchEvent, used to detect a leftward
     * drag.
     */
    private var touchStartX = 0
    private var selectMode = false
    private var userUid: String? = null
    private var settings: String? = null
    private var watchTimes: String? = null
    /**
     * When 0, loadEvents removes events whose time falls inside watchTimes; it is updated from the
     * watch-time callbacks.
     */
    private var isOpenPrivatePermission = 1
    /**
     * Main-looper handler created in createView; its messages drive the delayed device delete
     * commands and restore the long-click listener.
     */
    private var handler: Handler? = null
    /**
     * Next page to request from the server; reset to 1 on refresh and advanced in loadEvents only
     * when more items remain.
     */
    private var pageNum = 1

    /**
     * Touch hook registered with the main activity in onViewCreated and removed in onDestroy. It
     * returns true on every path, including multi-finger touches.
     */
    private val menuCallback = object : Baby2PlusMainActivity.TouchListener {
        override fun onTouch(event: MotionEvent): Boolean {
            if ((event?.pointerCount ?: 0) >= 2) return true

            // 如果列表在滚动状态点击其他地方
            if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // When the timeline is still flinging and the touch lands inside the swipe list's
                // on-screen bounds, both lists are stopped together so they stay aligned.
                if (isPointInView(visitorsRecyclerView, event?.x ?: 0f, event?.y ?: 0f)) {
                    timeLineRecyclerView!!.stopScroll()
                    visitorsRecyclerView!!.stopScroll()
                    return true
                }
            }
            // 如果列表在滚动状态点击其他地方
            if (visitorsRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                // Mirror case: the swipe list is moving and the touch lands on the timeline, so
                // both lists stop.
                if (isPointInView(timeLineRecyclerView, event?.x ?: 0f, event?.y ?: 0f)) {
                    visitorsRecyclerView!!.stopScroll()
                    timeLineRecyclerView!!.stopScroll()
                }

            }
            return true
        }
    }

    /**
     * Runs on the main looper. It returns false on every path, so messages are never marked as
     * consumed by this callback.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // Device reported a start (type "6"), so pending delete retries are dropped.
            HANDLER_MSG_START -> {
                handler?.removeMessages(HANDLER_MSG_DELETE_EVENT)
            }

            HANDLER_MSG_FINISH -> {
                handler?.removeMessages(HANDLER_MSG_DELETE_EVENT)
            }

            // One delete send. arg1 is the number of sends left including this one; obj holds the
            // full event name.
            HANDLER_MSG_DELETE_EVENT -> {
                val yun_event_name = msg.obj.toString()
                val position = msg.arg1 - 1
                var eventName = yun_event_name
                // For a name containing "_", the part between the first "/" and the first "_" is
                // kept and ".mp4" is added, so "abc/123_x" becomes "123.mp4". With no "/", indexOf
                // gives -1, so the cut starts at 0 and "123_x" also becomes "123.mp4".
                if (yun_event_name.contains("_")) {
                    val fileNameSub = yun_event_name.substring(
                        yun_event_name.indexOf("/") + 1 until yun_event_name.indexOf("_")
                    )
                    eventName = "$fileNameSub.mp4"
                }
                val mTencentIotApi = TencentIOT.getInstance()
                // Sends the command over the device channel synchronously on the main thread.
                mTencentIotApi.sendCmdSync(
                    Baby2PlusApp.getServiceKey(),
                    Baby2PlusApp.getXp2pInfo(),
                    "deleteEvent,$eventName",
                    0
                )
                // Requeues the untrimmed name with one fewer send left, 10 seconds later;
                // scheduleDelete ignores a count of 0, which ends the chain.
                scheduleDelete(yun_event_name, position, false)
            }

            // Restores the long-press listener that onInterceptTouchEvent removes during a
            // leftward drag.
            HANDLER_MSG_LONG_CLICK -> swipeAdapter!!.setCommonOnLongItemClickListener(this)
        }
        false
    }

    /**
     * Registered in onResume and when shown, unregistered in onPause and when hidden. Only
     * commandRequest reacts; the other callbacks ignore their data.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, request: String) {
            // Only non-empty requests mentioning "type" are parsed. The "type" field must be a
            // JSON string; "6" and "7" are forwarded to the handler and any other value is
            // ignored.
            if (!TextUtils.equals("", request) && request.contains("type")) {
                try {
                    val value = JSONObject(request)["type"] as String
                    when (value) {
                        "6" -> {
                            handler?.sendEmptyMessage(HANDLER_MSG_START)
                        }

                        "7" -> {
                            handler?.sendEmptyMessage(HANDLER_MSG_FINISH)
                        }
                    }
                } catch (error: JSONException) {
                    error.printStackTrace()
                }
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, type: Int) {
        }

        override fun onInfoSEI(data: String?) {
        }
    }

    /**
     * Closes any open swipe menu as soon as the list moves vertically, so a menu does not stay
     * open on a row that has scrolled away.
     */
    private class SwipeScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0 && recyclerView is SwipeRecyclerView) {
                recyclerView.smoothCloseMenu()
            }
        }
    }

    // 两个列表同步滚动
    private class ScrollSyncListener(val target: RecyclerView) : RecyclerView.OnScrollListener() {
        /**
         * Mirrors each scroll delta onto the paired list. A scrollBy on an idle list leaves its
         * state idle, so the mirrored list does not echo the movement back in a loop.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                target.scrollBy(dx, dy)
            }
        }
    }

    private var rootView: View? = null
    private var emptyView: View? = null
    private var itemLayout: LinearLayout? = null
    private var msgTypeText: CenterTextView? = null
    private var dateText: CenterTextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerViewLayout: LinearLayout? = null
    private var visitorsRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var calendarLayout: CalendarLayout? = null
    private var calendarView: CalendarView? = null
    private var itemWidth = 0
    private var itemSpacing = 0
    private var swipeAdapter: MessageAdapter? = null
    private var timeLineAdapter: TimelineAdapter? = null

    /**
     * Filtered view of allEvents for the current type; the same instance backs both adapters, so
     * positions in it are adapter positions.
     */
    private val displayList: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /**
     * All events fetched for the selected day across the loaded pages, after watch-time filtering.
     */
    private val allEvents: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /**
     * Order matters: index 0 is the default label, and the popup returns indices into this array.
     */
    private var typeNames = arrayOf<String?>()

    private var typePopup: BasePopupView? = null

    private var deviceId: String = ""
    private var eventDate: String = ""
    private var currentMessageType = MessageType.ALL


    // 下拉刷新，从第一页重新加载
    val refreshListener = OnRefreshListener {
        // 加载日历标记
        loadCalendarMarks(deviceId)
        // 加载事件列表
        loadEvents(deviceId, eventDate, true)
    }

    /**
     * Loads the next page without clearing, and reloads the calendar marks as the refresh listener
     * does.
     */
    val loadMoreListener = OnLoadMoreListener {
        // 加载日历标记
        loadCalendarMarks(deviceId)
        // 加载事件列表
        loadEvents(deviceId, eventDate, false)
    }


    /**
     * Handler message codes. HANDLER_MSG_DELETE_EVENT's value 3 is also passed as the initial send
     * count for a swipe deletion.
     */
    companion object {
        private const val HANDLER_MSG_DELETE_EVENT = 3
        private const val HANDLER_MSG_FINISH = 2
        private const val HANDLER_MSG_START = 1
        private const val HANDLER_MSG_LONG_CLICK = 4
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5 is the request code used when opening the player. The list is refreshed only when
        // the player asks for it.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            val isDelete = data.getBooleanExtra("isNeedMessageFragmentFresh", false)
            if (isDelete) {
                refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * Opens the player for the tapped event and passes the filter, date and watch-time settings.
     */
    override fun onItemClick(view: View?, position: Int, data: Any?) {
        if (FastClickUtils.isFastClickSlow(requireView(), true)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("eventTypeFilter", currentMessageType.eventTypeValue)
        // The type and name are added only when the position is inside the list; the other extras
        // are always sent.
        if (position < displayList.size) {
            bundle.putString("eventType", displayList[position].eventType)
            bundle.putString("eventName", displayList[position].eventName)
        }
        bundle.putString("eventTime", eventDate)
        //当前position是从0开始的
        val pageNum = (position / 10f).let { Math.floor(it.toDouble()).toInt() }
        bundle.putInt("pageNum", pageNum + 1)
        bundle.putString("watchTimes", watchTimes)
        bundle.putInt("isOpenPrivatePermission", isOpenPrivatePermission)
        val intent = Intent()
        intent.setClass(activity, Baby2PlusMessagePlayerActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 5)
        setEditMode(false)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * Removes the touch hook added in onViewCreated so the activity no longer calls into this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainActivity?.removeTouchListener(menuCallback)
    }

    /**
     * Hiding also clears every queued handler message, which cancels any pending device delete
     * sends and long-click restores.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            handler?.removeCallbacksAndMessages(null)
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
            // 刷新权限
            visitorsRecyclerView?.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
    }

    override fun onCheckedChange(position: Int, checked: Boolean) {
        updateSelectAllState()
    }

    /**
     * Same cleanup as hiding: queued messages are dropped and device commands are no longer
     * received until onResume.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    // 日历监听
    override fun onMonthChange(year: Int, month: Int) {
        // Called when the calendar pages to another month; only the header text changes, and
        // eventDate and the list stay on the selected day. A month of 7 is shown as "07".
        curYear = year
        curMonth = month
        var monthStr = month.toString()
        if (monthStr.length == 1) {
            monthStr = "0$monthStr"
        }
        dateText?.text = activity.getString(
            R.string.message_calendar_year_month,
            curYear.toString(), monthStr
        )
    }

    /**
     * Swipe-menu delete for one row. It asks the server to delete the event and, right away,
     * starts three device delete sends at 0, 10 and 20 seconds.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()

        // The row is read from displayList now; deleteBabyEvent removes this same position later
        // if the server succeeds.
        val deviceId1 = displayList[position].deviceId
        val eventId = displayList[position].eventId
        val eventName = displayList[position].eventName

        deleteBabyEvent(deviceId1, eventId, position)
        scheduleDelete(eventName, HANDLER_MSG_DELETE_EVENT, true)
    }

    /**
     * Reregisters the device command callback and asks for permission info for this device and
     * user. The async answer overwrites settings, watchTimes and isOpenPrivatePermission.
     */
    override fun onResume() {
        super.onResume()
        val mTencentIotApi = TencentIOT.getInstance()
        mTencentIotApi.registerCallback(commandCallback)
        mainActivity?.let {
            WatchTimeUtils.requestPermissionInfo(
                it,
                deviceId,
                userUid,
                object : Function3<String, String, Int, Unit> {
                    override fun invoke(
                        settings1: String,
                        watchTimes1: String,
                        permissionInfo: Int
                    ) {
                        settings = settings1
                        watchTimes = watchTimes1
                        isOpenPrivatePermission = permissionInfo
                    }
                })
        }
    }

    /**
     * Runs before createView: the selected day defaults to today in "yyyy-MM-dd" and the user id
     * is read from preferences.
     */
    override fun onBeforeCreate() {
        super.onBeforeCreate()
        val defDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        eventDate = defDate
        userUid = PreferenceHelper.getString2(activity, "USERUID").toString()
        // 校验观看时间
        WatchTimeUtils.checkWatchTimeJson(
            settings,
            object : Function2<Int, String, Unit> {
                // Callback from the watch-time check; it sets the same two fields that onResume
                // later refreshes.
                override fun invoke(permission: Int, times: String) {
                    isOpenPrivatePermission = permission
                    watchTimes = times
                }
            })
    }


    /**
     * Builds or reuses the root view, captures the camera's permission, settings and deviceId,
     * then starts the first refresh. The view is kept in rootView, so a second call rebinds the
     * same inflated layout instead of inflating again.
     */
    @SuppressLint("InflateParams")
    override fun createView(): View {
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        mainActivity = activity as Baby2PlusMainActivity
        camera = Baby2PlusApp.getCamera()
        // Labels shown in the type popup, in popup order; parseMessageType maps a label back to
        // its MessageType.
        typeNames = arrayOf(
            MessageType.ALL.getEventType(activity),
            MessageType.BABY_CRYING.getEventType(activity),
            MessageType.OUT_OF_FENCE.getEventType(activity),
            MessageType.SLEEP_TRACKING.getEventType(activity),
            MessageType.FACE_BOLCK.getEventType(activity),
            MessageType.BABY_APPEARS.getEventType(activity)
        )
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(
                R.layout.baby2plus_fragment_message, null
            )
        }
        itemLayout = rootView!!.findViewById<LinearLayout>(R.id.itemLayout)
        msgTypeText = rootView!!.findViewById<CenterTextView>(R.id.msgType)
        msgTypeText?.text = typeNames[0]
        dateText = rootView!!.findViewById<CenterTextView>(R.id.dateTxt)
        bindMenuViews()
        msgTypeText?.setOnClickListener(this)
        dateText?.setOnClickListener(this)
        refreshLayout = rootView!!.findViewById(R.id.refreshLayout)
        recyclerViewLayout = rootView!!.findViewById(R.id.recyclerViewLayout)
        timeLineRecyclerView = rootView!!.findViewById(R.id.timeLineRecyclerView)
        visitorsRecyclerView = rootView!!.findViewById(R.id.visitorsRecyclerView)
        calendarView = rootView!!.findViewById(R.id.calendarView)
        calendarLayout = rootView!!.findViewById(R.id.calendarLayout)
        val visitor_content = rootView!!.findViewById<CalendarConstraintLayout>(R.id.visitor_content)
        val cl_content = rootView!!.findViewById<ConstraintLayout>(R.id.cl_content)

        visitor_content.setBackgroundColor(activity.resources.getColor(R.color.color_F7, null))
        cl_content.setBackgroundColor(activity.resources.getColor(R.color.color_F7, null))
        // deviceId stays "" if no camera is available, and every request below is signed with that
        // value.
        camera?.let { camera ->
            this.permissionStatus = camera.permissionStatus
            this.settings = camera.settings
            this.deviceId = camera.deviceId
        }

        refreshLayout?.autoRefresh()
        return rootView!!
    }


    /**
     * The init order matters: initSwipeList sets itemWidth and itemSpacing, which initTimeLine
     * reads, and bindScrollSync needs both lists found in createView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.addTouchListener(menuCallback)
        initCalendar()
        initRefresh()
        initSwipeList()
        initTimeLine()
        bindScrollSync(timeLineRecyclerView!!, visitorsRecyclerView!!)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Only user clicks reload data. The padded parts build eventDate, so month 3 and day 7 give
     * "03" and "07" in "yyyy-MM-dd".
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            curYear = calendar.year
            curMonth = calendar.month
            curDay = calendar.day
            var monthStr = curMonth.toString()
            if (monthStr.length == 1) {
                monthStr = "0$monthStr"
            }
            var dayStr = curDay.toString()
            if (dayStr.length == 1) {
                dayStr = "0$dayStr"
            }
            dateText?.text = getString(R.string.message_calendar_year_month, curYear.toString(), monthStr)
            // A new day restarts paging at page 1 and reloads the marks.
            eventDate = calendar.year.toString() + "-" + monthStr + "-" + dayStr
            loadEvents(deviceId, eventDate, true)
            loadCalendarMarks(deviceId)
            // In edit mode the menu is reapplied and the select-all icon and delete colour are
            // recomputed for the new rows.
            if (editMode) {
                setEditMode(true)
                updateSelectAllState()
            }
        }
    }

    /**
     * Handles the edit-menu buttons from the activity layout and the date and type headers in the
     * fragment.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.msgCancel) {
            setEditMode(false)
        } else if (v.id == R.id.msgDelete) {
            // A new list is built on every delete tap, replacing the previous selection that the
            // deleteEvents callback reads.
            selectedEventIds = ArrayList()
            for ((index, item) in displayList.withIndex()) {
                // Checked state is looked up by display index, so the timeline's checked positions
                // must match displayList order.
                if (timeLineAdapter!!.getCheckedStates()!!.get(index)) {
                    selectedEventIds?.add(item.eventId)
                }
            }
            // Nothing is sent when no row is checked; the ids are joined into one string by
            // DimenUtils.listToString.
            if ((selectedEventIds?.size ?: 0) > 0) {
                val deviceId1 = deviceId
                val eventIds = DimenUtils.listToString(selectedEventIds)
                deleteEvents(deviceId1, eventIds)
            }

        } else if (v.id == R.id.msgAllTv) {
            // isSelectAll 已经全选
            val isSelectAll = if (displayList.isNotEmpty()) {
                // All rows count as selected when the size of the adapter's checked-state
                // collection equals the row count; an empty list is never all-selected.
                timeLineAdapter?.getCheckedStates()?.size() == displayList.size
            } else {
                false
            }
            if (isSelectAll) {
                msgDeleteView!!.setTextColor(
                    resources.getColor(R.color.pic_delete_red, null)
                )
                timeLineAdapter?.setAllChecked(false)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null
                    ), null, null, null
                )
            } else {
                msgDeleteView!!.setTextColor(
                    resources.getColor(R.color.pic_delete_shadow_red, null)
                )
                timeLineAdapter?.setAllChecked(true)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_checked, 0, null
                    ), null, null, null
                )
            }

        } else if (v.id == R.id.dateTxt) {
            // Toggles the calendar between its expanded month view and its shrunk view.
            if (calendarLayout!!.isExpand()) {
                calendarLayout!!.shrink()
            } else {
                calendarLayout!!.expand()
            }
        } else if (v.id == R.id.msgType) {
            // Finds the popup's initial highlight by matching the current header text; if nothing
            // matches, index 0 is used.
            var selectedIndex = 0
            for (index in typeNames.indices) {
                if (msgTypeText?.text.toString() == typeNames[index]) {
                    selectedIndex = index
                }
            }
            // A second tap while the popup is open closes it instead of opening another.
            if (typePopup != null && typePopup!!.isShow()) {
                typePopup!!.dismiss()
            } else {
                typePopup = DevicePopups.showBabyMessagePopup(
                    activity, itemLayout, typeNames, selectedIndex,
                    object : Function1<Int, Unit> {
                        override fun invoke(index: Int) {
                            msgTypeText!!.text = typeNames[index]
                            typePopup!!.dismiss()
                            // Filtering is local: the label becomes a type and allEvents is
                            // refiltered without a new request, scrolling to the top.
                            val selectedLabel = msgTypeText!!.text.toString().trim { it <= ' ' }
                            currentMessageType = parseMessageType(selectedLabel)
                            updateDisplayList(true)
                            if (editMode) {
                                setEditMode(true)
                                updateSelectAllState()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    /**
     * Long press enters edit mode only when permissionStatus is 0; otherwise setEditMode(false)
     * runs. Nothing happens while edit mode is already on.
     */
    override fun setItemLongClick(view: View) {
        if (!selectMode) {
            setEditMode(permissionStatus == 0)
        }
    }

    /**
     * Watches touches on the swipe list without consuming them; it always returns false, so the
     * list handles every event itself.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val eventCachePosition = e.x.toInt()
        // A move more than 10 px left of the down point counts as a swipe: down at 200 and move to
        // 185 gives -15.
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchStartX = eventCachePosition
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // 向左滑动时暂停长按监听，抬起后再恢复
            if (eventCachePosition - touchStartX < -10) {
                (rv as SwipeRecyclerView).smoothCloseMenu()
                // Long press is turned off during the swipe so the drag cannot also start edit
                // mode.
                swipeAdapter?.setCommonOnLongItemClickListener(null)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            // Long press is restored by a handler message after the finger lifts.
            handler?.sendEmptyMessage(HANDLER_MSG_LONG_CLICK)
        }
        return false
    }


    /**
     * Multi-delete. It sends the comma-joined ids, and on success removes every selected row
     * locally and leaves edit mode.
     */
    private fun deleteEvents(deviceId1: String, eventIds: String) {
        showLoadingDialog()
        // The signed body is wrapped by QueryParamUtil before posting, the same way as in every
        // request in this fragment.
        val encryptedBody = DeviceApiSigner.signEventQuery(deviceId1, eventIds)
        val delEventByEventIds = UrlBuilder.buildUrl("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(
            delEventByEventIds,
            QueryParamUtil.wrapEncryptedData(encryptedBody),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(response: BaseBean?) {
                    dismissLoadingDialog()
                    // Code 500713 sends the user to login; 1 is success; any other code, or a null
                    // response, shows a service error toast.
                    if (null != response && 500713 == response.is_success) {
                        Router.redirectToLogin(
                            activity,
                            true,
                            true
                        )
                    } else if (null != response && 1 == response.is_success) {
                        val iterator = displayList.listIterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // The index is taken before removal, so each notification uses the
                            // position after earlier removals: with A, B, C and A and C selected,
                            // A is removed at 0 and C at 1.
                            val position = displayList.indexOf(item)
                            if (selectedEventIds!!.contains(item.eventId)) {
                                iterator.remove()
                                allEvents.remove(item)
                                swipeAdapter!!.notifyItemRemoved(position)
                                timeLineAdapter!!.notifyItemRemoved(position)
                            }
                        }
                        // Marks are reloaded because a day may now have no events left.
                        loadCalendarMarks(deviceId)
                        setEditMode(false)
                    } else {
                        ToastUtil.showServiceError(activity, response?.is_success ?: 0)
                    }
                }
            })
    }

    /**
     * Posts a DeviceUnreadState event on EventBus for this deviceId after each event load.
     */
    private fun requestWatchRefresh() {
        val state = DeviceUnreadState(true, deviceId, 6)
        EventBus.getDefault().post(state)
    }


    /**
     * Maps a popup label back to its type by comparing against each type's localised name; unknown
     * labels fall back to ALL.
     */
    private fun parseMessageType(label: String): MessageType {
        if (label == MessageType.ALL.getEventType(activity)) {
            return MessageType.ALL
        } else if (label == MessageType.BABY_CRYING.getEventType(activity)) {
            return MessageType.BABY_CRYING
        } else if (label == MessageType.FACE_BOLCK.getEventType(activity)) {
            return MessageType.FACE_BOLCK
        } else if (label == MessageType.OUT_OF_FENCE.getEventType(activity)) {
            return MessageType.OUT_OF_FENCE
        } else if (label == MessageType.IN_DANGER.getEventType(activity)) {
            return MessageType.IN_DANGER
        } else if (label == MessageType.SLEEP_TRACKING.getEventType(activity)) {
            return MessageType.SLEEP_TRACKING
        } else if (label == MessageType.BABY_APPEARS.getEventType(activity)) {
            return MessageType.BABY_APPEARS
        }
        return MessageType.ALL
    }

    /**
     * Single delete by swipe. On success it removes the row at the position captured when the menu
     * was tapped, then reloads the marks.
     */
    private fun deleteBabyEvent(deviceId1: String, eventId: String, position: Int) {
        showLoadingDialog()
        val encryptedBody = DeviceApiSigner.signEventIds(deviceId1, eventId)
        val delBabyEventByEventIds = UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(delBabyEventByEventIds,
            QueryParamUtil.wrapEncryptedData(encryptedBody),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(response: BaseBean?) {
                    dismissLoadingDialog()
                    if (null != response && 500713 == response.is_success) {
                        Router.redirectToLogin(
                            activity, true,
                            true
                        )
                    } else if (null != response && 1 == response.is_success) {
                        // The same object is also dropped from allEvents so a later refilter does
                        // not bring it back.
                        val item = displayList.removeAt(position)
                        allEvents.remove(item)
                        swipeAdapter!!.notifyItemRemoved(position)
                        timeLineAdapter!!.notifyItemRemoved(position)
                        loadCalendarMarks(deviceId)
                    } else {
                        ToastUtil.showServiceError(activity, response?.is_success ?: 0)
                    }
                }
            })
    }

    /**
     * Rebuilds displayList from allEvents for a filter value. Two filters are groups: sleep
     * tracking covers deep sleep, awaken and light sleep, and FACE_BOLCK covers itself, face cover
     * and mouth-nose cover.
     */
    private fun filterEvents(filter: String) {
        displayList.clear()
        if (MessageType.ALL.eventTypeValue == filter) {
            displayList.addAll(allEvents)
        } else if (MessageType.SLEEP_TRACKING.eventTypeValue == filter) {
            for (item in allEvents) {
                if (item.eventType == MessageType.DEEP_SLEEP.eventTypeValue || item.eventType == MessageType.BABYAWAKEN.eventTypeValue || item.eventType == MessageType.LIGHT_SLEEP.eventTypeValue) {
                    displayList.add(item)
                }
            }
        } else if (MessageType.FACE_BOLCK.eventTypeValue == filter) {
            for (item in allEvents) {
                if (item.eventType == MessageType.FACE_BOLCK.eventTypeValue || item.eventType == MessageType.FACE_COVER.eventTypeValue || item.eventType == MessageType.MOUTH_NORSE_COVER.eventTypeValue) {
                    displayList.add(item)
                }
            }
        } else {
            // Any other filter keeps only events whose eventType equals it exactly.
            for (item in allEvents) {
                if (item.eventType == filter) {
                    displayList.add(item)
                }
            }
        }
    }

    /**
     * Builds a calendar mark for one day in the app colour; calendarView uses these marks to flag
     * days that have events.
     */
    private fun createCalendar(
        year: Int, month: Int, day: Int, color: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = ""
        return calendar
    }

    /**
     * The edit menu and bottom tabs are looked up in the activity's layout, not the fragment root,
     * so edit mode changes views outside this fragment.
     */
    private fun bindMenuViews() {
        mainActivity?.let { activity ->
            msgMenuLayout = activity.findViewById(R.id.msgMenuLayout)
            msgAllTv = activity.findViewById(R.id.msgAllTv)
            msgCancelView = activity.findViewById(R.id.msgCancel)
            msgDeleteView = activity.findViewById(R.id.msgDelete)
            mainBottomRadioGroup = activity.findViewById(R.id.main_bottom_rg)
        }
    }

    /**
     * Single-select mode with both listeners, then the header is set to today's month and the
     * calendar scrolls to today.
     */
    private fun initCalendar() {
        calendarView!!.setSelectSingleMode()
        calendarView!!.setOnMonthChangeListener(this)
        calendarView!!.setOnCalendarSelectListener(this)
        curYear = calendarView!!.curYear
        curMonth = calendarView!!.curMonth
        curDay = calendarView!!.curDay
        var monthStr = curMonth.toString()
        if (monthStr.length == 1) {
            monthStr = "0$monthStr"
        }
        dateText!!.text = getString(R.string.message_calendar_year_month, curYear.toString(), monthStr)
        calendarView!!.scrollToCalendar(curYear, curMonth, curDay)
    }

    /**
     * Sets row sizes, the swipe-delete menu and the item listeners, and wires the activity-level
     * edit buttons to onClick.
     */
    private fun initSwipeList() {
        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe menus depend on permissionStatus at setup; onHiddenChanged and setEditMode update
        // this later.
        visitorsRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)

        // Each row gets one right-side delete item 60 dp wide; a tap on it reaches
        // onItemClick(menuBridge, position).
        val swipeMenuCreator =
            SwipeMenuCreator { _, rightMenu, _ ->
                val deleteItem = SwipeMenuItem(activity)
                deleteItem.setImage(
                    resources.getDrawableForDensity(
                        R.drawable.delete_device, 0, null
                    )
                )
                deleteItem.setWidth(DimenUtils.dpToPx(activity, 60f))
                rightMenu.addMenuItem(deleteItem)
            }

        // The adapter gets displayList itself, so later changes to that list show up after a
        // notify call.
        swipeAdapter = MessageAdapter(activity, displayList, itemWidth)
        swipeAdapter!!.setCommonOnItemClickListener(this)
        swipeAdapter!!.setCommonOnLongItemClickListener(this)

        visitorsRecyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        visitorsRecyclerView!!.setOnItemMenuClickListener(this)
        visitorsRecyclerView!!.addOnScrollListener(SwipeScrollListener())
        // Registers onInterceptTouchEvent to watch for leftward drags.
        visitorsRecyclerView!!.addOnItemTouchListener(this)

        val swipeLayoutManager = LinearLayoutManager(activity)
        swipeLayoutManager.setOrientation(RecyclerView.VERTICAL)
        visitorsRecyclerView!!.setLayoutManager(swipeLayoutManager)
        visitorsRecyclerView!!.setItemAnimator(
            DefaultItemAnimator()
        )
        visitorsRecyclerView!!.addItemDecoration(
            SpacingItemDecoration(0, itemSpacing)
        )
        visitorsRecyclerView!!.setAdapter(swipeAdapter)
        msgCancelView!!.setOnClickListener(this)
        msgDeleteView!!.setOnClickListener(this)
        msgAllTv!!.setOnClickListener(this)
    }

    /**
     * The refresh listener reloads from page 1 and the load-more listener fetches the next page;
     * both also reload the marks.
     */
    private fun initRefresh() {
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * The timeline gets itemWidth + itemSpacing, the sum of the swipe list's itemWidth and its
     * decoration spacing, so it must be built after initSwipeList sets them.
     */
    private fun initTimeLine() {
        timeLineAdapter =
            TimelineAdapter(activity, displayList, itemWidth + itemSpacing)
        val timeLineLayoutManager = LinearLayoutManager(activity)
        timeLineLayoutManager.setOrientation(RecyclerView.VERTICAL)
        timeLineRecyclerView!!.setLayoutManager(timeLineLayoutManager)
        timeLineRecyclerView!!.setItemAnimator(
            DefaultItemAnimator()
        )
        timeLineRecyclerView!!.setAdapter(timeLineAdapter)
        timeLineAdapter!!.setClickCheckBoxListener(this)
    }

    /**
     * A listener is added in each direction, so scrolling either list drags the other.
     */
    private fun bindScrollSync(first: RecyclerView, second: RecyclerView) {
        first.addOnScrollListener(ScrollSyncListener(second))
        second.addOnScrollListener(ScrollSyncListener(first))
    }

    /**
     * Turns edit mode on or off. The flag shows or hides the activity menu, hides the bottom tabs
     * and disables pull refresh and swipe menus while on.
     */
    private fun setEditMode(selectMode: Boolean) {
        this.selectMode = selectMode
        this.editMode = selectMode
        msgMenuLayout?.visibility = if (selectMode) View.VISIBLE else View.GONE
        mainBottomRadioGroup?.visibility = if (!selectMode) View.VISIBLE else View.GONE
        timeLineAdapter?.setEditMode(selectMode)
        refreshLayout?.setEnableRefresh(!selectMode)
        // Swipe menus return only when edit mode is off and permissionStatus is 0.
        visitorsRecyclerView?.setSwipeItemMenuEnabled(!selectMode && permissionStatus == 0)
        visitorsRecyclerView?.smoothCloseMenu()
        // The delete text uses the stronger red only while at least one row is checked.
        if ((timeLineAdapter?.getCheckedStates()?.size() ?: 0) > 0) {
            msgDeleteView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgDeleteView?.setTextColor(
                resources.getColor(R.color.pic_delete_shadow_red, null)
            )
        }
    }

    /**
     * Fetches one page of events for the day. A refresh resets to page 1, and the page counter
     * advances only when rows come back and the total is not yet reached.
     */
    private fun loadEvents(deviceId: String?, date: String?, isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        val url = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        val encryptedBody = DeviceApiSigner.signFindDateQuery(deviceId,date,camera?.deviceType.toString(),
            pageNum.toString())

        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(encryptedBody),
            object : GsonObjectCallback<MessageEventsBean>() {
                override fun onError(call: Call, e: IOException) {
                    // On a network error the empty view replaces the list and both refresh
                    // indicators stop.
                    showEmpty()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }

                override fun onSuccess(response: MessageEventsBean?) {
                    if (response != null && 500713 == response.is_success) {
                        Router.redirectToLogin(
                            activity, true,
                            true
                        )
                    } else if (response != null && 1 == response.is_success) {
                        // Page 1 starts a fresh list, so a refresh does not append to old rows.
                        if (pageNum == 1) {
                            allEvents.clear()
                        }
                        // The check uses the count before this page is added. With a total of 25:
                        // 0 then 10 then 20 are below 25, so pages 1, 2 and 3 advance; after 25
                        // rows the counter stays.
                        if (allEvents.size < response.data?.total ?: 0) {
                            val newNum = response.data?.data?.size ?: 0
                            if (newNum > 0) {
                                pageNum = pageNum.plus(1)
                            }
                        }
                        response.data?.let {
                            it.data?.forEach {
                                allEvents.add(it)
                            }
                        }
                        if (allEvents.isNotEmpty()) {
                            // Filtering happens after the counter moves, so allEvents may hold
                            // fewer rows than were fetched.
                            if (isOpenPrivatePermission == 0) {
                                val iterator = allEvents.listIterator()
                                while (iterator.hasNext()) {
                                    val item = iterator.next()
                                    if (WatchTimeUtils.isInWatchTimeAt(
                                            item.eventTime,
                                            watchTimes
                                        )
                                    ) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }

                        // Refilters and rebinds both lists; a refresh scrolls to the top and a
                        // load-more scrolls to the last row.
                        updateDisplayList(isRefresh)
                    } else {
                        showEmpty()
                    }
                    // Both indicators stop after every response path, including the login
                    // redirect.
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    requestWatchRefresh()
                }
            }
        )
    }

    /**
     * Loads the days that have events for the device and replaces the calendar's marks with them.
     */
    private fun loadCalendarMarks(deviceId1: String) {
        val encryptedBody = DeviceApiSigner.signTypeQuery(deviceId1)
        val url = UrlBuilder.buildUrl("event/event/getBabyGreenPionts", 0)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(encryptedBody),
            object : GsonObjectCallback<MessageEventsDateBean>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: MessageEventsDateBean?) {
                    // Any failure while reading the dates, such as a string without three numeric
                    // dash-separated parts, is swallowed and the old marks stay.
                    try {
                        if (response != null && 500713 == response.is_success) {
                            Router.redirectToLogin(
                                activity, true,
                                true
                            )
                        } else if (response != null && 1 == response.is_success) {
                            var calendarMap: MutableMap<String, Calendar> = HashMap()
                            val datesData = response.data
                            for (datesDatum in datesData) {
                                val dates: Array<String> = datesDatum.split("-").toTypedArray()
                                val year = dates[0].toInt()
                                val month = dates[1].toInt()
                                val day = dates[2].toInt()
                                val calendar = createCalendar(
                                    year, month, day,
                                    activity.resources.getColor(R.color.app_color, null)
                                )
                                // Marks are keyed by the calendar's string form, so a repeated
                                // date overwrites its earlier entry.
                                calendarMap[calendar.toString()] = calendar
                            }
                            calendarView?.setSchemeDate(calendarMap)
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
        )
    }

    // arg1 为剩余发送次数，每次处理后减一
    private fun scheduleDelete(eventName: String, messageType: Int, isNow: Boolean) {
        // The messageType argument is used as the send count. A value of 0 or less queues nothing,
        // so a chain started at 3 sends at 3, 2 and 1 and stops.
        if (messageType > 0) {
            val msg = Message()
            msg.what = HANDLER_MSG_DELETE_EVENT
            msg.arg1 = messageType
            msg.obj = eventName
            // The first send of a chain is immediate; every resend from the handler is delayed by
            // 10 seconds.
            if (isNow) {
                handler?.sendMessage(msg)
            } else {
                handler?.sendMessageDelayed(msg, 10000L)
            }
        }
    }


    /**
     * Sets the select-all icon and the delete colour from the checked count: all rows checked
     * shows the checked icon, any checked row turns the delete text red.
     */
    private fun updateSelectAllState() {
        val selectCount = timeLineAdapter?.getCheckedStates()?.size() ?: 0
        if (selectCount > 0) {
            val drawable: Drawable?
            if (selectCount == displayList.size) {
                drawable =
                    resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null)
            } else {
                drawable = resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null)
            }

            msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            msgDeleteView?.setTextColor(
                resources.getColor(R.color.pic_delete_red, null)
            )
        } else {
            msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null
                ), null, null, null
            )
            msgDeleteView?.setTextColor(
                resources.getColor(R.color.pic_delete_shadow_red, null)
            )
        }
    }

    /**
     * Shows the lists and hides the empty view if it has been created.
     */
    private fun showList() {
        recyclerViewLayout!!.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    /**
     * The empty layout is a ViewStub inflated on first use; after that the inflated view is only
     * made visible again.
     */
    private fun showEmpty() {
        recyclerViewLayout!!.visibility = View.GONE
        if (emptyView == null) {
            emptyView = (rootView!!.findViewById<View>(R.id.messageEmptyLayout) as ViewStub).inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Recomputes displayList for the current type and rebinds both adapters with it.
     */
    private fun updateDisplayList(isRefresh: Boolean) {
        filterEvents(currentMessageType.eventTypeValue)
        timeLineAdapter!!.setEvents(displayList)
        swipeAdapter!!.setMessages(displayList)
        if (isRefresh) {
            timeLineRecyclerView!!.smoothScrollToPosition(0)
            visitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // For a load-more, both lists scroll to the last row, or to 0 when the filter leaves
            // nothing.
            val position = if ((displayList.isNotEmpty())) displayList.size - 1 else 0
            timeLineRecyclerView!!.smoothScrollToPosition(position)
            visitorsRecyclerView!!.smoothScrollToPosition(position)
        }
        if (displayList.isNotEmpty()) {
            showList()
        } else {
            showEmpty()
        }
    }

    /**
     * Hit test against the view's on-screen rectangle from getLocationOnScreen plus its measured
     * size; the edges count as inside.
     */
    private fun isPointInView(view: View?, rawX: Float, rawY: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return rawY >= top && rawY <= bottom && rawX >= left && rawX <= right
    }


}
