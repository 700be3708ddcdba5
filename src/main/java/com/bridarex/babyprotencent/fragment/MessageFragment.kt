/*
 * Shows one camera's baby events for a chosen day as two lists that stay side by side: a timeline
 * with checkboxes, and a swipeable list of event cards. Both adapters share the filteredEvents
 * list, which filterEvents rebuilds from allEvents. allEvents is filled page by page by loadEvents
 * through pull-to-refresh, load-more or a calendar click. Deletes go through the network, then the
 * same index is removed from both adapters. A swipe delete also sends repeated deleteEvent
 * commands to the device through a main-looper Handler. Edit mode, entered by long press, borrows
 * the menu views of the host activity and hides its bottom tab bar.
 */
package com.bridarex.babyprotencent.fragment

import adapter.MessageAdapter
import adapter.MessageTimelineAdapter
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.activity.BabyProTencentMainActivity
import com.bridarex.babyprotencent.activity.BabyProTencentMessagePlayerActivity
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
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
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.DeviceUnreadState
import listener.ItemClickListener
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the listener for its own views, both adapters, the swipe menu, item touches on the
 * visitor list and the calendar, so all callbacks land on this one instance and share its fields.
 */
class MessageFragment : BaseFragment(), View.OnClickListener,
    MessageTimelineAdapter.OnCheckBoxClickListener, MessageAdapter.ItemLongClickListener, ItemClickListener,
    OnItemMenuClickListener, RecyclerView.OnItemTouchListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Taken by casting the context in createView, so the fragment must be hosted by
     * BabyProTencentMainActivity. The edit-mode menu views and the touch listener hook are looked
     * up on it.
     */
    private var mainActivity: BabyProTencentMainActivity? = null
    private var camera: IOTCamera? = null
    /**
     * Copied from the camera in createView. A value of 0 is the only case that enables the swipe
     * delete menu and long-press edit mode.
     */
    private var permissionStatus = 0
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    private var msgMenuLayout: RelativeLayout? = null
    private var msgAllTv: TextView? = null
    private var msgCancelTv: TextView? = null
    private var msgDeleteTv: TextView? = null
    private var mainBottomRadioGroup: RadioGroup? = null
    /**
     * Rebuilt from the timeline's checked flags on each bulk delete click. The deleteEvents
     * success callback matches event ids against it, so it must not change while that request is
     * pending.
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * Kept with the same value as isLongClickMode by setEditMode. The type filter and calendar
     * callbacks check it to re-apply the edit UI after the list is rebuilt.
     */
    private var isEditMode = false

    private var settings: String? = null
    private var watchTimes: String? = null

    /**
     * Starts at 1. Only 0 makes loadEvents drop events for which WatchTimeUtils.isInWatchTimeAt
     * returns true. It is also passed to the player activity.
     */
    private var isOpenPrivatePermission = 1
    /**
     * Created on the main looper in createView. Message codes: 1 and 2 cancel pending code 3, code
     * 3 sends a device delete command, code 4 restores long-click on the visitor list.
     */
    private var handler: Handler? = null

    // 根布局
    private var rootView: View? = null

    /**
     * Inflated from a ViewStub on its first use in showEmptyView. It stays null until then, so
     * showContent has to check it.
     */
    private var emptyView: View? = null
    private var itemLayout: LinearLayout? = null

    // 消息分类
    private var msgTypeTv: CenterTextView? = null

    // 日期选择
    private var dateTv: CenterTextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerViewLayout: LinearLayout? = null
    private var visitorsRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var calendarLayout: CalendarLayout? = null
    private var calendarView: CalendarView? = null
    /**
     * Resource sizes read in initVisitorList. The visitor adapter gets itemWidth, its decoration
     * gets dividerHeight, and the timeline adapter gets their sum, so both lists are built from
     * the same two numbers.
     */
    private var itemWidth = 0
    private var dividerHeight = 0
    private var visitorAdapter: MessageAdapter? = null
    private var timeLineAdapter: MessageTimelineAdapter? = null
    private var popupView: BasePopupView? = null
    /**
     * Passed by reference to both adapters, so the position of an item here is its position in
     * both lists. Only filterEvents, the delete callbacks and clear or add change it.
     */
    private val filteredEvents: MutableList<DataBean1> = ArrayList()
    /**
     * Holds every loaded page for the selected date, after the watch-time filter. filterEvents
     * copies from it, so deletes must remove from both lists.
     */
    private val allEvents: MutableList<DataBean1> = ArrayList()
    /**
     * Four labels, in the order the type popup lists them. The chosen label is matched back to a
     * MessageType by parseMessageType.
     */
    private var eventTypeNames: Array<String> = emptyArray()
    private var deviceId = ""
    /**
     * Always in yyyy-MM-dd form, set to today in onBeforeCreate and to the clicked day in
     * onCalendarSelect. It is sent as the date of each events request.
     */
    private var selectedDate = ""
    private var messageType = MessageType.ALL

    companion object

    @SuppressLint("InflateParams")
    override fun createView(): View {
        // The Handler is bound to the main looper, so handleMessage, and the adapter and device
        // calls it makes, run on the UI thread even for delayed retries.
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        mainActivity = context as BabyProTencentMainActivity
        camera = BabyProTencentApp.camera
        eventTypeNames = arrayOf<String>(
            MessageType.ALL.getEventType(context),
            MessageType.BABY_CRYING.getEventType(context),
            MessageType.OUT_OF_FENCE.getEventType(context),
            MessageType.SLEEP_TRACKING.getEventType(context)
        )
        // The inflated root is kept in a field and reused if createView runs again. Only the view
        // lookups that follow are repeated.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.babyprotencent_fragment_message, null)
        }
        itemLayout = rootView!!.findViewById<LinearLayout>(R.id.itemLayout)
        msgTypeTv = rootView!!.findViewById<CenterTextView>(R.id.msgType)
        msgTypeTv?.text = eventTypeNames[0]
        this.dateTv = rootView!!.findViewById<CenterTextView>(R.id.dateTxt)

        // These views are part of the host activity's layout, not this fragment's. They stay null
        // if the activity has no such ids, and the listeners set in initVisitorList then fail.
        this.msgMenuLayout = this.mainActivity?.findViewById<RelativeLayout>(R.id.msgMenuLayout)
        this.msgAllTv = this.mainActivity?.findViewById<TextView>(R.id.msgAllTv)
        this.msgCancelTv = this.mainActivity?.findViewById<TextView>(R.id.msgCancel)
        this.msgDeleteTv = this.mainActivity?.findViewById<TextView>(R.id.msgDelete)
        this.mainBottomRadioGroup = this.mainActivity?.findViewById<RadioGroup>(R.id.main_bottom_rg)

        msgTypeTv?.setOnClickListener(this)
        dateTv?.setOnClickListener(this)

        refreshLayout = rootView!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        recyclerViewLayout = rootView!!.findViewById<LinearLayout>(R.id.recyclerViewLayout)
        timeLineRecyclerView = rootView!!.findViewById<RecyclerView>(R.id.timeLineRecyclerView)
        visitorsRecyclerView = rootView!!.findViewById<SwipeRecyclerView>(R.id.visitorsRecyclerView)
        calendarView = rootView!!.findViewById<CalendarView>(R.id.calendarView)
        calendarLayout = rootView!!.findViewById<CalendarLayout>(R.id.calendarLayout)

        val contentLayout = rootView!!.findViewById<View>(R.id.visitor_content) as CalendarConstraintLayout
        val clContent = rootView!!.findViewById<View>(R.id.cl_content) as ConstraintLayout
        contentLayout.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        clContent.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        // The camera values are copied once here. A later change to BabyProTencentApp.camera is
        // not seen until the view is created again.
        if (camera != null) {
            permissionStatus = camera!!.permissionStatus
            settings = camera!!.settings
            deviceId = camera!!.deviceId
        }
        // Starts the first load. The refresh listener is only attached in initRefresh, which runs
        // from onViewCreated after this method returns.
        refreshLayout?.autoRefresh()
        return rootView!!
    }

    override fun onBeforeCreate() {
        super.onBeforeCreate()

        // Today's date in yyyy-MM-dd, the same shape onCalendarSelect builds, so the first request
        // and later calendar picks send the same format.
        val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = TimeUtils.getNowString(inFormat)
        selectedDate = date

        userUid = PreferenceHelper.getString2(
            context,
            "USERUID"
        ).toString()

        // The callback's permission is force-unwrapped, so checkWatchTimeJson must pass a non-null
        // value whenever it calls back.
        WatchTimeUtils.checkWatchTimeJson(settings) { permission, times -> onWatchTimeUpdate(permission!!, times) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity forwards touches to itemTouchListener, which stops both lists when a
        // touch lands on one while the other is still scrolling. onDestroy removes it.
        mainActivity?.addTouchListener(itemTouchListener)

        // The order matters: the adapters must exist before the refresh results arrive, and the
        // timeline must be set up before syncScrollTo ties its scrolling to the visitor list.
        initCalendar()
        initRefresh()
        initVisitorList()
        initTimeLine()

        syncScrollTo(timeLineRecyclerView, visitorsRecyclerView)
    }

    override fun onDestroy() {
        super.onDestroy()

        if (this.mainActivity != null) this.mainActivity?.removeTouchListener(itemTouchListener)
    }

    override fun onResume() {
        super.onResume()

        // Registered on each resume and on each show, and unregistered on pause and hide, so
        // device command replies only reach this fragment while it is visible.
        TencentIOT.getInstance().registerCallback(commandCallback)

        val mainActivity = this.mainActivity
        // Reloads settings, watch times and the private-permission flag on each resume. Events
        // already loaded are not filtered again until the next loadEvents.
        if (mainActivity != null) WatchTimeUtils.requestPermissionInfo(
            mainActivity,
            deviceId,
            userUid
        ) { settings, watchTimes, open -> onWatchTimeLoaded(settings, watchTimes, open) }
    }

    /**
     * Hiding clears every pending Handler message, which also cancels queued delete-command
     * retries. Showing re-applies the swipe menu switch for the current permissionStatus.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            handler?.removeCallbacksAndMessages(null)
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
            visitorsRecyclerView?.setSwipeItemMenuEnabled(if (permissionStatus == 0) true else false)
        }
    }

    override fun onPause() {
        super.onPause()

        // Dropping all messages here stops the delayed code-3 retries, so a device delete command
        // still pending when the fragment pauses is not sent.
        handler?.removeCallbacksAndMessages(null)

        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.msgCancel) {
            setEditMode(false)
        } else if (view.id == R.id.msgDelete) {
            // Walks filteredEvents by index and reads the timeline's checked flag at the same
            // index. This relies on both adapters sharing that list's order.
            selectedEventIds = ArrayList()
            for (i in filteredEvents.indices) {
                if (timeLineAdapter!!.getCheckedItems().get(i)) {
                    selectedEventIds?.add(filteredEvents[i].getEventId())
                }
            }

            // Nothing is sent when no item is checked. Otherwise the ids go out as one string
            // built by DimenUtils.listToString.
            if ((if ((selectedEventIds?.size ?: 0) > 0) true else false)) {
                deleteEvents(deviceId, DimenUtils.listToString(this.selectedEventIds))
            }
        } else if (view.id == R.id.msgAllTv) {
            var isSelectAll = false
            // Counts as all-selected only when the checked count equals the number of shown events
            // and the list is not empty. With 0 events, a tap therefore selects all.
            if (!filteredEvents.isEmpty() && timeLineAdapter?.getCheckedItems()?.size() == filteredEvents.size) {
                isSelectAll = true
            }

            if (isSelectAll) {
                msgDeleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timeLineAdapter?.selectAll(false)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                    null,
                    null,
                    null
                )
            } else {
                msgDeleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
                timeLineAdapter?.selectAll(true)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                    null,
                    null,
                    null
                )
            }
        } else if (view.id == R.id.dateTxt) {
            // The date label toggles the calendar between its expanded and shrunk states.
            if (calendarLayout!!.isExpand()) {
                calendarLayout!!.shrink()
            } else {
                calendarLayout!!.expand()
            }
        } else if (view.id == R.id.msgType) {
            // Finds the index of the currently shown label so the popup opens with it marked. If
            // no label matches, index 0 (ALL) is used.
            var selectedIndex = 0
            for (i in eventTypeNames.indices) {
                if (msgTypeTv?.text.toString() == eventTypeNames[i]) {
                    selectedIndex = i
                }
            }

            // Tapping the type label while its popup is showing closes it instead of opening a
            // second one.
            if (!(if (popupView != null) (popupView!!.isShow()) else false)) {
                popupView = DevicePopups.showBabyMessagePopup(
                    context,
                    itemLayout,
                    eventTypeNames,
                    selectedIndex,
                    { position ->
                        msgTypeTv!!.text = eventTypeNames[position]
                        popupView!!.dismiss()
                        // Filtering is done locally on allEvents with no new request. In edit
                        // mode, the edit UI and the select-all state are rebuilt for the new,
                        // possibly shorter, list.
                        messageType = parseMessageType(
                            msgTypeTv!!.text
                                .toString().trim()
                        )
                        refreshListView(true)
                        if (isEditMode) {
                            setEditMode(true)
                            updateSelectAllState()
                        }
                    })
            } else {
                popupView!!.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 5 is the one used by onItemClick to open the player. The player can ask for
        // a reload through the isNeedMessageFragmentFresh extra.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra(
                    "isNeedMessageFragmentFresh",
                    false
                )
            ) {
                refreshLayout?.autoRefresh()
            }
        }
    }

    override fun setItemLongClick(view: View?) {
        // Long press only opens edit mode when it is not already on. When permissionStatus is not
        // 0, the call passes false, which keeps edit mode off and resets its UI.
        if (!isLongClickMode) {
            setEditMode(if (permissionStatus == 0) true else false)
        }
    }

    override fun onCheckChanged(buttonId: Int, checked: Boolean) {
        updateSelectAllState()
    }

    override fun onItemClick(view: View?, position: Int, data: Any?) {
        // Taps that come too fast are ignored, so the player is not opened twice.
        if (FastClickUtils.isFastClickSlow(requireView(), true)) return
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        // The player gets both the active filter value and the tapped event's own type and name.
        // The position check keeps a stale position from indexing past the list.
        bundle.putString("eventTypeFilter", messageType.getEventTypeValue())
        if (position < filteredEvents.size) {
            bundle.putString("eventType", filteredEvents[position].getEventType())
            bundle.putString("eventName", filteredEvents[position].getEventName())
        }
        bundle.putString("eventTime", selectedDate)
        // Turns the list position into a 1-based page number in steps of ten, e.g. position 23
        // gives floor(2.3) + 1 = 3, and position 9 gives 1.
        bundle.putInt("pageNum", (Math.floor((position / 10.0f).toDouble()) + 1).toInt())
        bundle.putString("watchTimes", watchTimes)
        bundle.putInt("isOpenPrivatePermission", isOpenPrivatePermission)

        val intent = Intent()
        intent.setClass(context, BabyProTencentMessagePlayerActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 5)

        // Leaving edit mode also clears the edit UI. This runs after the activity has been
        // started.
        setEditMode(false)
    }

    /**
     * Next page to request. loadEvents resets it to 1 on refresh and raises it only after a page
     * that had items while more events remain.
     */
    private var pageNum: Int = 1

    private val refreshListener: OnRefreshListener = OnRefreshListener {
        onRefreshEvent()
    }

    private val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        onLoadMoreEvent()
    }

    // 一个列表滚动时，触摸另一个列表则同时停止两个列表的滚动
    private val itemTouchListener: BabyProTencentMainActivity.TouchListener =
        object : BabyProTencentMainActivity.TouchListener {
            // Returns true for every event, and reacts only to single-pointer touches. Two or more
            // pointers return right away.
            override fun onTouch(event: MotionEvent): Boolean {
                if ((event?.getPointerCount() ?: 0) >= 2) {
                    return true
                } else {
                    // If the timeline is still moving and the touch falls inside the visitor list,
                    // both lists are stopped together. This keeps them from drifting apart when
                    // only one would stop.
                    if (timeLineRecyclerView!!.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        val up = isTouchInViewBounds(
                            visitorsRecyclerView, event?.x ?: 0f,
                            event?.y ?: 0f
                        )
                        if (up) {
                            timeLineRecyclerView!!.stopScroll()
                            visitorsRecyclerView!!.stopScroll()
                            return true
                        }
                    }
                    // The same check in reverse, for a touch on the timeline while the visitor
                    // list is still moving.
                    if (visitorsRecyclerView!!.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        val up = isTouchInViewBounds(
                            timeLineRecyclerView, event?.x ?: 0f,
                            event?.y ?: 0f
                        )
                        if (up) {
                            visitorsRecyclerView!!.stopScroll()
                            timeLineRecyclerView!!.stopScroll()
                        }
                    }
                    return true
                }
            }
        }

    private var userUid: String? = null
    /**
     * Results from the permission request in onResume. They overwrite the copies that loadEvents
     * and onItemClick read.
     */
    private fun onWatchTimeLoaded(settings: String, watchTimes: String, open: Int) {
        this.settings = settings
        this.watchTimes = watchTimes
        this.isOpenPrivatePermission = open
    }

    private fun onWatchTimeUpdate(permission: Int, watchTimes: String?) {
        this.isOpenPrivatePermission = permission
        this.watchTimes = watchTimes
    }

    /**
     * Pull-to-refresh reloads page 1 and the calendar marks. Load-more uses the same calls but
     * keeps pageNum and appends.
     */
    private fun onRefreshEvent() {
        this.requestGreenPoints(deviceId)
        this.loadEvents(deviceId, selectedDate, true)
    }

    private fun onLoadMoreEvent() {
        this.requestGreenPoints(deviceId)
        this.loadEvents(deviceId, selectedDate, false)
    }

    /**
     * X position of the last ACTION_DOWN on the visitor list, used to detect a left swipe.
     */
    private var touchDownX: Int = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        val x = event.getX().toInt()
        // A move more than 10 px left of the down point closes any open swipe menu and removes the
        // long-click listener, so a swipe does not also trigger edit mode. E.g. down at 200 and
        // move to 185 gives -15. On finger up, message 4 puts the listener back.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = x
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 左滑时关闭菜单并暂时屏蔽长按
            if (x - touchDownX < -10) {
                (rv as SwipeRecyclerView).smoothCloseMenu()
                visitorAdapter?.commonOnLongItemClickListener = null
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            handler?.sendEmptyMessage(4)
        }
        // Returning false never takes over the touch stream, so the swipe menu and item clicks
        // still get the events.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * The swipe-menu position is used to read the event from filteredEvents, and the same position
     * is later removed in the deleteBabyEvent callback.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()

        val deviceId = filteredEvents.get(position).getDeviceId()
        val eventId = filteredEvents.get(position).getEventId()
        val name = filteredEvents.get(position).getEventName()

        deleteBabyEvent(deviceId, eventId, position)
        // Starts the device delete chain with count 3. It sends one command now, then
        // handleMessage queues two more 10 s apart, unless message 1 or 2 arrives first.
        sendDeleteMessage(name, 3, true)
    }

    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // Codes 1 and 2 come from commandRequest and cancel every delete-command retry still
            // queued.
            1, 2 -> handler?.removeMessages(3)
            3 -> {
                val iname = msg.obj.toString()

                // Each pass lowers the count by one. Count 3 sends now and queues 2, count 2
                // queues 1, and count 1 passes 0, which sendDeleteMessage ignores. At most three
                // commands are sent.
                val index = msg.arg1 - 1
                var cmdName = iname
                // For a name with an underscore, the part from after the first slash up to the
                // first underscore is cut out and .mp4 is added. E.g. a/b_c becomes a/_c.mp4.
                // Names without an underscore are sent unchanged.
                if (iname.contains("_")) {
                    val start = iname.indexOf("/", 0, false) + 1
                    val end = iname.indexOf("_", 0, false)
                    cmdName = iname.removeRange(start, end)
                    cmdName = "$cmdName.mp4"
                }
                TencentIOT.getInstance().sendCmdSync(
                    BabyProTencentApp.xp2pInfo,
                    BabyProTencentApp.sessionId, "deleteEvent,$cmdName", 0
                )

                this.sendDeleteMessage(iname, index, false)
            }

            // Puts back the long-click listener that a left swipe removed in
            // onInterceptTouchEvent.
            4 -> visitorAdapter!!.commonOnLongItemClickListener = this
        }
        // Returning false lets the Handler also run its own handleMessage. That method is not
        // overridden here.
        return false
    }

    private val handlerCallback: Handler.Callback = Handler.Callback { msg -> handleMessage(msg) }


    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(info: String?) {
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        // Only a non-empty reply that contains "type" is parsed. A type of "6" or "7" posts
        // message 1 or 2, which both cancel pending delete retries. Other types are ignored.
        override fun commandRequest(operation: String, commondReq: String) {
            if (TextUtils.equals("", commondReq)) {
                return
            }
            if (commondReq.contains("type")) {
                var type = ""
                try {
                    val json = JSONObject(commondReq)
                    type = json.get("type") as String
                    if ("6" == type) {
                        handler?.sendEmptyMessage(1)
                    } else if ("7" == type) {
                        handler?.sendEmptyMessage(2)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Set together with isEditMode in setEditMode. While true, a further long press does nothing.
     */
    private var isLongClickMode: Boolean = false

    /**
     * Adds one 60 dp delete icon on the right side only. The same menu is built for every view
     * type.
     */
    private fun createSwipeMenu(
        leftMenu: SwipeMenu,
        rightMenu: SwipeMenu,
        viewType: Int
    ) {
        // 注意：哪边不想要菜单，那么不要添加即可。

        val deleteItem = SwipeMenuItem(context)
            .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
            .setWidth(
                DimenUtils.dpToPx(context, 60f)
            )

        rightMenu.addMenuItem(
            deleteItem
        )
    }

    /**
     * Compares a point against the view's on-screen rectangle, edges included, using its measured
     * size. A null view always gives false.
     */
    private fun isTouchInViewBounds(
        view: View?,
        x1: Float,
        y1: Float
    ): Boolean {
        if (null == view) {
            return false
        }
        val location = IntArray(2)
        //获取view在屏幕上的位置
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val width = view.measuredWidth
        val height = view.measuredHeight

        //判断(x1, y1)在view区域内
        return (y1 >= y && y1 <= y + height
                && x1 >= x && x1 <= x + width)
    }

    /**
     * Maps a shown label back to its MessageType by comparing it with each type's localized label.
     * Any label with no match falls back to ALL.
     */
    private fun parseMessageType(msgType: String): MessageType {
        if (msgType == MessageType.ALL.getEventType(context)) {
            return MessageType.ALL
        }
        if (msgType == MessageType.BABY_CRYING.getEventType(context)) {
            return MessageType.BABY_CRYING
        }
        if (msgType == MessageType.FACE_BOLCK.getEventType(context)) {
            return MessageType.FACE_BOLCK
        }
        if (msgType == MessageType.OUT_OF_FENCE.getEventType(context)) {
            return MessageType.OUT_OF_FENCE
        }
        if (msgType == MessageType.IN_DANGER.getEventType(context)) {
            return MessageType.IN_DANGER
        }
        if (msgType == MessageType.SLEEP_TRACKING.getEventType(context)) {
            return MessageType.SLEEP_TRACKING
        }
        if (msgType == MessageType.BABY_APPEARS.getEventType(context)) {
            return MessageType.BABY_APPEARS
        }
        return MessageType.ALL
    }

    /**
     * Builds a day mark with the given color and an empty scheme text, for the calendar's
     * marked-date map.
     */
    private fun createCalendarDay(
        year: Int,
        month: Int,
        day: Int,
        color: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color) //如果单独标记颜色、则会使用这个颜色
        calendar.setScheme("") //如果单独标记了文字、则会使用这个文字标记

        return calendar
    }

    /**
     * Single-select mode with both listeners set to this fragment. The calendar starts on today,
     * and the title shows the year and the month padded to two digits, e.g. 3 becomes 03.
     */
    private fun initCalendar() {
        calendarView!!.setSelectSingleMode()
        calendarView!!.setOnMonthChangeListener(this)
        calendarView!!.setOnCalendarSelectListener(this)

        selectedYear = calendarView!!.curYear
        selectedMonth = calendarView!!.curMonth
        selectedDay = calendarView!!.curDay

        var selectedMonthString = selectedMonth.toString()
        if (selectedMonthString.length == 1) {
            selectedMonthString = "0$selectedMonthString"
        }

        dateTv!!.text =
            getString(R.string.message_calendar_year_month, selectedYear.toString(), selectedMonthString)

        calendarView!!.scrollToCalendar(selectedYear, selectedMonth, selectedDay)
    }

    /**
     * Swipe delete starts enabled only when permissionStatus is 0. Both click listeners point to
     * this fragment, and this fragment also watches raw touches through addOnItemTouchListener.
     */
    private fun initVisitorList() {
        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        dividerHeight = resources.getDimensionPixelSize(R.dimen.dp_13)

        // 创建菜单：
        visitorsRecyclerView!!.setSwipeItemMenuEnabled(if (permissionStatus == 0) true else false)
        visitorAdapter = MessageAdapter(activity, filteredEvents, itemWidth)
        visitorAdapter!!.commonOnItemClickListener = this
        visitorAdapter!!.commonOnLongItemClickListener = this
        visitorsRecyclerView!!.setSwipeMenuCreator(SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(
                leftMenu,
                rightMenu,
                viewType
            )
        })
        visitorsRecyclerView!!.setOnItemMenuClickListener(this)
        visitorsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        })
        visitorsRecyclerView!!.addOnItemTouchListener(this)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        visitorsRecyclerView!!.setLayoutManager(layoutManager)
        visitorsRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        visitorsRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, dividerHeight))
        visitorsRecyclerView!!.setAdapter(visitorAdapter)

        // The edit-mode buttons belong to the host activity. They are wired here because this
        // fragment handles their clicks in onClick.
        msgCancelTv!!.setOnClickListener(this)
        msgDeleteTv!!.setOnClickListener(this)
        msgAllTv!!.setOnClickListener(this)
    }

    private fun initRefresh() {
        refreshLayout!!.setOnRefreshListener(refreshListener)
        // Load-more is always on. loadEvents then calls finishRefresh and finishLoadMore on every
        // result so the spinner stops either way.
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * The timeline gets the same filteredEvents list as the visitor list, so the rows and the
     * checkbox indices match.
     */
    private fun initTimeLine() {
        this.timeLineAdapter = MessageTimelineAdapter(
            requireContext(), filteredEvents, itemWidth + dividerHeight
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        timeLineRecyclerView!!.setLayoutManager(layoutManager)
        timeLineRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        timeLineRecyclerView!!.setAdapter(timeLineAdapter)
        this.timeLineAdapter!!.setClickCheckBoxListener(this)
    }


    // 两个列表同步滚动：由用户滚动的列表带动另一个列表
    private fun syncScrollTo(view: RecyclerView?, otherView: RecyclerView?) {
        // Only a list that is itself scrolling forwards its movement. The other list is moved with
        // scrollBy and normally stays idle, so it does not send the movement back in a loop.
        view!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    otherView?.scrollBy(dx, dy)
                }
            }
        })
        otherView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    view.scrollBy(dx, dy)
                }
            }
        })
    }

    /**
     * The whole edit UI follows one flag: the host menu shows, the tab bar hides, the timeline
     * shows checkboxes, and pull-to-refresh is turned off. Swipe delete is allowed only outside
     * edit mode and with permissionStatus 0.
     */
    private fun setEditMode(editMode: Boolean) {
        isLongClickMode = editMode
        isEditMode = editMode
        msgMenuLayout?.setVisibility(if (editMode) View.VISIBLE else View.GONE)
        mainBottomRadioGroup?.setVisibility(if (!editMode) View.VISIBLE else View.GONE)

        timeLineAdapter?.setSelectMode(editMode)
        refreshLayout?.setEnableRefresh(!editMode)

        visitorsRecyclerView?.setSwipeItemMenuEnabled(!editMode && permissionStatus == 0)
        visitorsRecyclerView?.smoothCloseMenu()

        // The delete button is bright red when at least one item is checked and shaded otherwise.
        // The checked count is read from the timeline adapter.
        val iv_size = if ((timeLineAdapter?.getCheckedItems()
                ?.size() ?: 0) > 0
        ) timeLineAdapter?.getCheckedItems()
            ?.size() else 0
        if ((iv_size ?: 0) > 0) {
            msgDeleteTv?.setTextColor(
                resources.getColor(
                    R.color.pic_delete_red,
                    null
                )
            )
        } else {
            msgDeleteTv?.setTextColor(
                resources.getColor(
                    R.color.pic_delete_shadow_red,
                    null
                )
            )
        }
    }

    /**
     * Shows the select-all icon as checked only when the checked count equals the number of shown
     * events, e.g. 3 of 3. For 2 of 3 it is unchecked, but delete stays bright red.
     */
    private fun updateSelectAllState() {
        val iv_size = if ((timeLineAdapter?.getCheckedItems()
                ?.size() ?: 0) > 0
        ) timeLineAdapter?.getCheckedItems()
            ?.size() else 0
        if ((iv_size ?: 0) > 0) {
            if ((iv_size ?: 0) == filteredEvents.size) {
                msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                    null,
                    null,
                    null
                )
            } else {
                msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources
                        .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                    null,
                    null,
                    null
                )
            }

            msgDeleteTv?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources
                    .getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                null,
                null,
                null
            )
            msgDeleteTv?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    private fun showContent() {
        recyclerViewLayout!!.setVisibility(View.VISIBLE)
        if (emptyView != null) emptyView!!.visibility = View.GONE
    }

    /**
     * The ViewStub can be inflated only once, so later calls just make the kept view visible
     * again.
     */
    private fun showEmptyView() {
        recyclerViewLayout!!.setVisibility(View.GONE)
        if (emptyView == null) {
            emptyView = (rootView!!.findViewById<View>(R.id.messageEmptyLayout) as ViewStub).inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Deletes one event from a swipe. On success it removes the item at the swiped position from
     * both lists and both adapters, then refreshes the calendar marks. Code 500713 sends the user
     * to login.
     */
    private fun deleteBabyEvent(
        token: String, eventIds: String,
        position: Int
    ) {
        showLoadingDialog()
        val param =
            DeviceApiSigner.buildDeleteBabyEventParams(token, eventIds)

        val url = UrlBuilder.buildUrl(
            "event/app/baby/delBabyEventByEventIds", 0
        )

        OkHttp3Utils.getInstance()
            .post(
                url, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<BaseBean?>() {
                    override fun onError(call: Call, e: IOException) {
                        dismissLoadingDialog()
                    }

                    override fun onSuccess(bean: BaseBean?) {
                        dismissLoadingDialog()
                        if (bean != null && 500713 == bean.is_success) {
                            Router.redirectToLogin(context, true, true)
                            return
                        }
                        if (bean != null && 1 == bean.is_success) {
                            // Removes from allEvents by object before filteredEvents drops it, so
                            // a later filter change does not bring the event back.
                            allEvents.remove(filteredEvents.get(position))
                            filteredEvents.remove(filteredEvents.get(position))
                            visitorAdapter!!.notifyItemRemoved(position)
                            timeLineAdapter!!.notifyItemRemoved(position)
                            this@MessageFragment.requestGreenPoints(deviceId)
                        } else {
                            ToastUtil.showServiceError(context, bean?.is_success ?: 0)
                        }
                    }
                })
    }

    /**
     * Bulk delete of the ids in selectedEventIds. On success it removes each matching event from
     * both lists and adapters, then reloads the marks and leaves edit mode.
     */
    private fun deleteEvents(token: String?, eventIds: String?) {
        showLoadingDialog()
        val param = DeviceApiSigner.buildDeleteEventsParams(
            token,
            eventIds
        )

        val deleteUrl =
            UrlBuilder.buildUrl(
                "event/event/delEventByEventIds", 0
            )

        OkHttp3Utils.getInstance()
            .post(
                deleteUrl, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<BaseBean?>() {
                    override fun onError(call: Call, e: IOException) {
                        dismissLoadingDialog()
                    }

                    override fun onSuccess(bean: BaseBean?) {
                        dismissLoadingDialog()

                        if (bean != null && 500713 == bean.is_success) {
                            Router.redirectToLogin(context, true, true)
                            return
                        }

                        if (bean != null && 1 == bean.is_success) {
                            val iterator: MutableListIterator<DataBean1> =
                                filteredEvents.listIterator()

                            while (iterator.hasNext()) {
                                val event = iterator.next()
                                // The index is read before each remove, so it already reflects the
                                // earlier removals. E.g. with A, B, C and A and C selected: A is
                                // at 0, then C is at 1.
                                val index = filteredEvents.indexOf(event)
                                if (selectedEventIds!!.contains(event.eventId)) {
                                    iterator.remove()

                                    // The adapters are updated at the same index as filteredEvents;
                                    // allEvents, unfiltered, loses the same event.
                                    allEvents.remove(event)
                                    visitorAdapter!!.notifyItemRemoved(index)
                                    timeLineAdapter!!.notifyItemRemoved(index)
                                }
                            }

                            requestGreenPoints(deviceId)

                            setEditMode(false)
                        } else {
                            ToastUtil.showServiceError(context, bean?.is_success ?: 0)
                        }
                    }
                })
    }

    /**
     * ALL copies every event, and SLEEP_TRACKING gathers deep sleep, awaken and light sleep
     * events. Any other value keeps only the events whose type is exactly that value. The list is
     * cleared first, so each call starts over.
     */
    private fun filterEvents(eventType: String) {
        filteredEvents.clear()

        if (MessageType.ALL.getEventTypeValue() == eventType) {
            filteredEvents.addAll(allEvents)
        } else if (MessageType.SLEEP_TRACKING.getEventTypeValue() == eventType) {
            for (event in allEvents) {
                if (event.getEventType() == MessageType.DEEP_SLEEP.getEventTypeValue() || event.getEventType() == MessageType.BABYAWAKEN.getEventTypeValue() || event.getEventType() == MessageType.LIGHT_SLEEP.getEventTypeValue()) {
                    filteredEvents.add(event)
                }
            }
        } else {
            for (event in allEvents) {
                if (event.getEventType() == eventType) {
                    filteredEvents.add(event)
                }
            }
        }
    }

    /**
     * Requests one page for the date. On refresh it restarts at page 1, and page 1 clears
     * allEvents before its items are added.
     */
    private fun loadEvents(deviceId: String, date: String?, clearAll: Boolean) {
        if (clearAll) {
            pageNum = 1
        }
        val url =
            UrlBuilder.buildUrl(
                "event/event/v2/getBabyEventsByDeviceId", 0
            )
        val param = DeviceApiSigner.buildBabyEventsParams(
            deviceId, date, camera?.deviceType
                .toString(), pageNum.toString()
        )
        OkHttp3Utils.getInstance().post(
            url, QueryParamUtil.wrapEncryptedData(param),
            object : GsonObjectCallback<MessageEventsBean?>() {
                override fun onError(call: Call, e: IOException) {
                    showEmptyView()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }

                override fun onSuccess(bean: MessageEventsBean?) {
                    if ((bean != null && 500713 == bean.is_success)) {
                        Router.redirectToLogin(context, true, true)
                    } else if ((bean != null && 1 == bean.is_success)) {
                        if (pageNum == 1) {
                            allEvents.clear()
                        }
                        val total: Int? = bean.data?.total
                        // Checked before the new items are added. E.g. with total 25 and 10 events
                        // already loaded, a page with items moves pageNum up by one. An empty page
                        // leaves it unchanged, so the same page is asked for again.
                        if (allEvents.size < (total ?: 0)) {
                            if ((bean.data?.data?.size ?: 0) > 0) {
                                pageNum = pageNum + 1
                            }
                        }

                        val data = bean.data?.data

                        if (data != null) {
                            for (data1 in data) {
                                allEvents.add(data1)
                            }
                        }

                        // With the private permission flag at 0, every event that WatchTimeUtils
                        // places inside the watch times is removed from allEvents. The removed
                        // events are therefore also left out of filteredEvents.
                        if (!allEvents.isEmpty() && isOpenPrivatePermission == 0) {
                            val iterator: MutableListIterator<DataBean1> =
                                allEvents.listIterator()

                            while (iterator.hasNext()) {
                                val event = iterator.next()

                                if ((if (WatchTimeUtils.isInWatchTimeAt(
                                        event.getEventTime(),
                                        watchTimes
                                    )
                                ) true else false)
                                ) {
                                    iterator.remove()
                                }
                            }
                        }

                        // On refresh the lists scroll to the top. On load-more they scroll to the
                        // last item.
                        refreshListView(clearAll)
                    } else {
                        showEmptyView()
                    }
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()

                    // Posted after every reply that reaches onSuccess, including error codes. A
                    // network error in onError does not post it.
                    postRefreshEvent()
                }
            })
    }

    /**
     * Rebuilds filteredEvents for the current type, hands it to both adapters, scrolls both lists
     * to the same position, and switches between the content and the empty view.
     */
    private fun refreshListView(refresh: Boolean) {
        this.filterEvents(messageType.getEventTypeValue())
        timeLineAdapter!!.setItems(filteredEvents)
        visitorAdapter!!.updateItems(filteredEvents)

        if (refresh) {
            timeLineRecyclerView!!.smoothScrollToPosition(0)
            visitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // The last index of the filtered list, or 0 when it is empty.
            val position = if (filteredEvents.isNotEmpty()) filteredEvents.size - 1 else 0

            timeLineRecyclerView!!.smoothScrollToPosition(position)
            visitorsRecyclerView!!.smoothScrollToPosition(position)
        }

        if (!filteredEvents.isEmpty()) {
            showContent()
        } else {
            showEmptyView()
        }
    }

    /**
     * 在日历上标记有事件的日期点
     */
    private fun requestGreenPoints(ssid: String) {
        // Fetches the days that have events and replaces the calendar's marked days with them.
        // Errors are ignored, and the marks already shown stay.
        val param = DeviceApiSigner.buildGreenPointsParams(ssid)
        val url = UrlBuilder.buildUrl(
            "event/event/getBabyGreenPionts", 0
        )

        OkHttp3Utils.getInstance()
            .post(
                url, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<MessageEventsDateBean?>() {
                    override fun onError(call: Call, e: IOException) {
                    }

                    override fun onSuccess(response: MessageEventsDateBean?) {
                        // Any failure in here is caught and dropped, including a day string that
                        // does not split into three numbers or requireContext on a detached
                        // fragment.
                        runCatching {
                            if (response != null && 500713 == response.is_success) {
                                Router.redirectToLogin(context, true, true)
                                return
                            }
                            if (response != null && 1 == response.is_success) {
                                val data: List<String> = response.data ?: return
                                val map = HashMap<String, Calendar>()
                                for (s in data) {
                                    // Each entry is split on "-" into year, month and day. The map
                                    // key is the string of a day built the same way as its value.
                                    val arr = s.split("-")
                                    val year: Int = arr[0].toInt()
                                    val month: Int = arr[1].toInt()
                                    val day: Int = arr[2].toInt()
                                    map.put(
                                        createCalendarDay(
                                            year,
                                            month,
                                            day,
                                            requireContext().resources.getColor(R.color.app_color, null)
                                        ).toString(), createCalendarDay(
                                            year,
                                            month,
                                            day,
                                            requireContext().resources.getColor(R.color.app_color, null)
                                        )
                                    )
                                }

                                calendarView?.setSchemeDate(map)
                            }
                        }
                    }
                })
    }

    /**
     * Queues a device delete message only when the count is above 0. It goes out at once for the
     * first send, or after 10 seconds for a retry. The count rides in arg1 and the event name in
     * obj.
     */
    private fun sendDeleteMessage(
        name: String, index: Int,
        isDel: Boolean
    ) {
        if (index > 0) {
            val msg = Message()
            msg.what = 3
            msg.arg1 = index
            msg.obj = name
            if (isDel) {
                handler?.sendMessage(msg)
            } else {
                handler?.sendMessageDelayed(msg, (10 * 1000).toLong())
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        // Only a user tap reloads data. A selection the calendar makes on its own is ignored.
        if (isClick) {
            selectedYear = calendar.getYear()
            selectedMonth = calendar.getMonth()
            selectedDay = calendar.getDay()

            // Month and day are padded to two digits, e.g. 3 and 5 become 03 and 05, so
            // selectedDate keeps the yyyy-MM-dd form.
            var selectedMonthString = selectedMonth.toString()
            if (selectedMonthString.length == 1) {
                selectedMonthString = "0$selectedMonthString"
            }

            var selectedDayString = selectedDay.toString()
            if (selectedDayString.length == 1) {
                selectedDayString = "0$selectedDayString"
            }

            dateTv?.text = getString(
                R.string.message_calendar_year_month,
                selectedYear.toString(),
                selectedMonthString
            )

            selectedDate =
                (calendar.getYear()).toString() + "-" + selectedMonthString + "-" + selectedDayString

            // A new day reloads page 1 and the marks. In edit mode the checkbox UI is re-applied
            // right away, before the new page arrives.
            loadEvents(deviceId, selectedDate, true)
            requestGreenPoints(deviceId)

            if (isEditMode) {
                setEditMode(true)

                updateSelectAllState()
            }
        }
    }

    /**
     * Paging the month view only updates the title and the stored year and month. The selected day
     * and the loaded events stay the same.
     */
    override fun onMonthChange(year: Int, month: Int) {
        this.selectedYear = year
        this.selectedMonth = month

        var monthString = month.toString()
        if (monthString.length == 1) {
            monthString = "0$monthString"
        }

        dateTv?.text =
            requireContext().getString(R.string.message_calendar_year_month, selectedYear.toString(), monthString)
    }

    /**
     * Tells other listeners on the default EventBus about this device with a DeviceUnreadState
     * built from true, the device id and 6.
     */
    private fun postRefreshEvent() {
        val unreadState = DeviceUnreadState(
            true,
            deviceId, 6
        )

        EventBus.getDefault().post(unreadState)
    }
}
