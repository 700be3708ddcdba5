/*
 * Lists a device's recorded baby-monitor events for one chosen day, filtered by event type, in two
 * side-by-side lists: a timeline with checkboxes and a swipeable message list. Both adapters get
 * displayEvents, which is rebuilt from allEvents whenever the page loads, the type filter changes
 * or items are deleted. Pull-to-refresh, load-more and calendar clicks all call loadEvents and
 * loadDateScheme. Deleting calls the server API, then tells the camera over TencentIOT, resending
 * through myHandler until a device reply cancels it. Edit mode swaps the host activity's bottom
 * bar for a select/delete menu and is shared with both adapters.
 */
package com.bridarex.baby4.fragment

import android.annotation.SuppressLint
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

import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4MainActivity
import com.bridarex.baby4.activity.Baby4MessagePlayerActivity
import com.bridarex.baby4.base.Baby4App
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
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.greenrobot.eventbus.EventBus

import app.event.base.DeviceUnreadState
import app.adapter4.MessageAdapter
import app.adapter4.MessageTimelineAdapter
import app.ui.SpacingItemDecoration
import api.UrlBuilder

import listener.ItemClickListener

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.floor

class MessageFragment : BaseFragment(),
        View.OnClickListener, MessageTimelineAdapter.OnClickCheckBoxListener,
        MessageAdapter.ItemLongClickListener, ItemClickListener,
        OnItemMenuClickListener, RecyclerView.OnItemTouchListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {


    /**
     * Pull-to-refresh reloads page 1 of the current day and the calendar marks; see
     * onRefreshRequested.
     */
    private val refreshListener = OnRefreshListener { this.onRefreshRequested(it) }
    /**
     * Load-more fetches the next page (pageNum) for the same day without resetting.
     */
    private val loadMoreListener = OnLoadMoreListener { this.loadMoreRequested(it) }
    /**
     * Registered with the host activity in onViewCreated and removed in onDestroy. Every path
     * returns true, including the early return for multi-finger touches; only the stopScroll side
     * effects differ.
     */
    private val menuTouchCallback: Baby4MainActivity.TouchListener = object : Baby4MainActivity.TouchListener {
        override fun dispatch(ev: MotionEvent): Boolean {
            if ((ev?.pointerCount ?: 0) >= 2) {
                return true
            }
            // a touch on one list stops the fling of the other so both stay in sync
            if (timeLineRecyclerView!!.scrollState != 0) {
                if (isTouchInView(visitorsRecyclerView, ev?.x ?: 0f, ev?.y ?: 0f)) {
                    timeLineRecyclerView!!.stopScroll()
                    visitorsRecyclerView!!.stopScroll()
                    return true
                }
            }
            // Mirror case: the visitor list is still flinging and the touch lands on the timeline,
            // so both flings are cut.
            if (visitorsRecyclerView!!.scrollState != 0) {
                if (isTouchInView(timeLineRecyclerView, ev?.x ?: 0f, ev?.y ?: 0f)) {
                    visitorsRecyclerView!!.stopScroll()
                    timeLineRecyclerView!!.stopScroll()
                }
            }
            return true
        }
    }


    /**
     * Selected calendar date. Month and day are 1-based here because they are zero-padded straight
     * into the "yyyy-MM-dd" query in onCalendarSelect.
     */
    private var curYear = 0
    private var curMonth = 0
    private var curDay = 0

    /**
     * Host activity, cast from context in createView; it supplies the menu views and the
     * touch-listener registration.
     */
    private var activity3: Baby4MainActivity? = null
    private var camera: IOTCamera? = null
    /**
     * Copied from the camera in createView. Only 0 enables swipe-to-delete and long-press edit
     * mode.
     */
    private var permissionStatus = 0
    private var msgMenuLayout: RelativeLayout? = null
    private var msgAllTv: TextView? = null
    private var msgCancelView: TextView? = null
    private var msgDeleteView: TextView? = null
    var mainBottomRadioGroup: RadioGroup? = null
    /**
     * Event ids ticked when Delete was pressed; deleteEvents' success handler reads this list to
     * drop the rows.
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * Always set together with editMode in setEditMode. Type and date changes read it to re-apply
     * edit mode to the new list.
     */
    private var isEditing = false
    /**
     * X coordinate of the last ACTION_DOWN on the visitor list, used to detect a leftward drag.
     */
    private var touchDownX = 0
    private var editMode = false
    private var myHandler: Handler? = null
    private var userUid: String? = null
    private var settings: String? = null
    /**
     * Watch-time settings from WatchTimeUtils. When isOpenPrivatePermission is 0, loadEvents
     * filters events against them; both values are also passed to the player screen.
     */
    var watchTimes: String? = null
    var isOpenPrivatePermission = 1

    /**
     * Runs on the main looper. Codes 1 and 2 come from device replies and cancel any pending
     * delete retry (code 3). Code 4 restores the long-press listener after a touch ends. Always
     * returns false, meaning the message was not consumed here.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> myHandler?.removeMessages(3)
            2 -> myHandler?.removeMessages(3)
            3 -> {
                // asks the device to delete the recording, retried until the device confirms
                val eventName: String = msg.obj.toString()
                // arg1 counts the remaining sends. The swipe path starts it at 3; each run sends
                // once and requeues with arg1-1, and sendDeleteMessage drops it at 0. So 3 gives
                // at most three sends, 10 s apart, unless message 1 or 2 removes the pending one
                // first.
                val pos: Int = msg.arg1 - 1
                var mEventName = eventName
                if (eventName.contains("_")) {
                    // Keeps the text between the first "/" and the first "_" and adds ".mp4"; e.g.
                    // "rec/abc_1" becomes "abc.mp4". With no "/", indexOf gives -1, so the cut
                    // starts at index 0.
                    mEventName = eventName.substring((eventName.indexOf("/") + 1) until eventName.indexOf("_")) + ".mp4"
                }
                TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "deleteEvent,$mEventName", 0)
                sendDeleteMessage(eventName, pos, false)
            }
            // Posted from onInterceptTouchEvent on ACTION_UP, so long-press comes back after the
            // gesture that disabled it.
            4 -> visitorAdapter!!.setCommonOnLongItemClickListener(this)
        }
        return false
    }

    /**
     * Next page to request from the server. Reset to 1 for a fresh load and advanced in loadEvents
     * only while more events remain.
     */
    private var pageNum = 1
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Inflated once in createView and reused if the view is created again.
     */
    private var rootView: View? = null
    private var emptyView: View? = null
    private var itemLayout: LinearLayout? = null
    private var typeTextView: CenterTextView? = null
    private var dateTextView: CenterTextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerViewLayout: LinearLayout? = null
    private var visitorsRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var calendarLayout: CalendarLayout? = null
    private var calendarView: CalendarView? = null

    private var menuWidth = 0
    private var itemSpacing = 0

    private var visitorAdapter: MessageAdapter? = null
    private var timelineAdapter: MessageTimelineAdapter? = null

    private var typePopup: BasePopupView? = null
    /**
     * The filtered list, shared with both adapters and refilled in place by filterEvents, so
     * positions in both lists match its indices.
     */
    private val displayEvents = mutableListOf<DataBean1>()
    /**
     * Every event loaded so far for the current day across pages, before the type filter.
     */
    private val allEvents = mutableListOf<DataBean1>()

    /**
     * Localized type labels in popup order. Index 0 is "all", and handleTypeSelection indexes into
     * this array.
     */
    private var typeNames = emptyArray<String>()

    private var deviceId = ""
    /**
     * Day being shown as "yyyy-MM-dd"; initData sets it to today and a calendar click changes it.
     */
    private var eventDate = ""

    private var messageType = MessageType.ALL

    /**
     * Registered in onResume and when the fragment is shown, unregistered in onPause and when
     * hidden. Only command replies carrying a JSON "type" field matter.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (!TextUtils.equals("", requestCmd) && requestCmd.contains("type")) {
                try {
                    // Reply "6" or "7" maps to handler codes 1 and 2, which both cancel a pending
                    // delete retry.
                    val type = JSONObject(requestCmd)["type"] as String
                    when (type) {
                        "6" -> myHandler?.sendEmptyMessage(1)
                        "7" -> myHandler?.sendEmptyMessage(2)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}

        override fun onInfoSEI(info: String?) {}

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}

    }

    /**
     * Bulk delete for edit mode. eventIds is the comma-joined string built in onClick.
     */
    private fun deleteEvents(deviceId: String, eventIds: String) {
        showLoadingDialog()
        // The signed parameters are wrapped by QueryParamUtil before posting. The same request
        // pattern is used by every network call in this class.
        val param = DeviceApiSigner.signEventQuery(deviceId, eventIds)
        val urlStr = UrlBuilder.buildUrl("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(urlStr, QueryParamUtil.wrapEncryptedData(param), object : GsonObjectCallback<BaseBean?>() {
            override fun onSuccess(result: BaseBean?) {
                dismissLoadingDialog()
                // Status 500713 sends the user to the login screen and skips all list changes.
                if (result != null && 500713 == result.is_success) {
                    Router.redirectToLogin(context, true, true)
                    return
                }
                if (result != null && 1 == result.is_success) {
                    // Removes each selected row from both lists and notifies both adapters, so the
                    // timeline and visitor list shrink together.
                    val iterator = displayEvents.listIterator()
                    while (iterator.hasNext()) {
                        val dataBean1 = iterator.next()
                        val index = displayEvents.indexOf(dataBean1)
                        if (selectedEventIds!!.contains(dataBean1.eventId)) {
                            iterator.remove()
                            allEvents.remove(dataBean1)
                            visitorAdapter!!.notifyItemRemoved(index)
                            timelineAdapter!!.notifyItemRemoved(index)
                        }
                    }
                    // Reloads the calendar marks, since the day may no longer have events, then
                    // leaves edit mode.
                    loadDateScheme(deviceId)
                    setEditMode(false)
                } else {
                    // Any other status, or a null body shown as 0, is passed to the service-error
                    // toast.
                    ToastUtil.showServiceError(context, result?.is_success ?: 0)
                }
            }

            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }

        })
    }

    /**
     * Runs after every successful events response. It posts an EventBus DeviceUnreadState for this
     * device, presumably so unread markers can be updated elsewhere.
     */
    private fun postRefreshEvent() {
        val state = DeviceUnreadState(true, deviceId, 6)
        EventBus.getDefault().post(state)
    }

    /**
     * Maps a localized label back to its enum by comparing with each type's getEventType text.
     * Unknown text falls back to ALL. IN_DANGER is checked although typeNames never offers it.
     */
    private fun parseMessageType(title: String): MessageType {
        if (title == MessageType.ALL.getEventType(context)) {
            return MessageType.ALL
        }

        if (title == MessageType.BABY_CRYING.getEventType(context)) {
            return MessageType.BABY_CRYING
        }
        if (title == MessageType.FACE_BOLCK.getEventType(context)) {
            return MessageType.FACE_BOLCK
        }
        if (title == MessageType.OUT_OF_FENCE.getEventType(context)) {
            return MessageType.OUT_OF_FENCE
        }
        if (title == MessageType.IN_DANGER.getEventType(context)) {
            return MessageType.IN_DANGER
        }
        if (title == MessageType.SLEEP_TRACKING.getEventType(context)) {
            return MessageType.SLEEP_TRACKING
        }
        if (title == MessageType.BABY_APPEARS.getEventType(context)) {
            return MessageType.BABY_APPEARS
        }
        if (title == MessageType.BABY_OFF_BED.getEventType(context)) {
            return MessageType.BABY_OFF_BED
        }
        return MessageType.ALL
    }

    /**
     * Callback from the type popup; index is the tapped row in typeNames and must be non-null.
     */
    private fun handleTypeSelection(index: Int?) {
        typeTextView!!.text = typeNames[index!!]
        typePopup!!.dismiss()
        val trim = typeTextView!!.text.toString()
        var st = 0
        var end = trim.length - 1
        var isStart = false
        // Strips leading and trailing characters with codes at or below a space, the same way
        // String.trim does; e.g. "  Crying " gives "Crying". An all-space label ends with st > end
        // and an empty string, which parses to ALL.
        while (st <= end) {
            val cStart = trim[if (!isStart) st else end].code
            val isSpace = cStart - ' '.code <= 0
            if (!isStart) {
                if (!isSpace) isStart = true else st++
            } else {
                if (!isSpace) break else end--
            }
        }
        messageType = parseMessageType(trim.subSequence(st, end + 1).toString())
        // re-filter for the chosen type and scroll back to the top
        refreshList(true)
        // Calling setEditMode again after re-filtering refreshes the menu colors for the new list.
        if (isEditing) {
            setEditMode(true)
            updateSelectAllState()
        }
    }


    /**
     * title is a type value from getEventTypeValue, not a label. Grouped types gather several raw
     * event types; any other value must match eventType exactly.
     */
    private fun filterEvents(title: String?) {
        displayEvents.clear()
        // all
        if (MessageType.ALL.getEventTypeValue() == title) {
            displayEvents.addAll(allEvents)
            return
        }
        // sleep tracking
        if (MessageType.SLEEP_TRACKING.getEventTypeValue() == title) {
            allEvents.forEach {
                if (it.eventType == MessageType.DEEP_SLEEP.getEventTypeValue() || it.eventType == MessageType.BABYAWAKEN.getEventTypeValue() || it.eventType == MessageType.LIGHT_SLEEP.getEventTypeValue())
                    displayEvents.add(it)
            }
            return
        }
        //face cover
        if (MessageType.FACE_BOLCK.getEventTypeValue() == title) {
            allEvents.forEach {
                if (it.eventType == MessageType.FACE_BOLCK.getEventTypeValue() || it.eventType == MessageType.FACE_COVER.getEventTypeValue() || it.eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue())
                    displayEvents.add(it)
            }
            return
        }
        // any other single type
        allEvents.forEach {
            if (it.eventType == title) displayEvents.add(it)
        }
    }


    /**
     * Makes a scheme marker for one day. The empty scheme text marks the day with color only.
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
     * The edit menu and bottom radio group belong to the host activity's layout, not this
     * fragment's, so they are looked up through activity3. If activity3 is null they stay null,
     * and the !! uses in initVisitorList then throw.
     */
    private fun bindMenuViews() {
         activity3?.let {
            msgMenuLayout = it.findViewById(R.id.msgMenuLayout)
            msgAllTv = it.findViewById(R.id.msgAllTv)
            msgCancelView = it.findViewById(R.id.msgCancel)
            msgDeleteView = it.findViewById(R.id.msgDelete)
            mainBottomRadioGroup = it.findViewById(R.id.main_bottom_rg)
        }
    }

    /**
     * Starts the calendar in single-select mode on today's date and shows a zero-padded "year
     * month" header; e.g. month 3 becomes "03".
     */
    private fun initCalendar() {
        calendarView!!.setSelectSingleMode()
        calendarView!!.setOnMonthChangeListener(this)
        calendarView!!.setOnCalendarSelectListener(this)
        curYear = calendarView!!.curYear
        curMonth = calendarView!!.curMonth
        curDay = calendarView!!.curDay
        var month = curMonth.toString()
        if (month.length == 1) month = "0$month"
        dateTextView!!.text = getString(R.string.message_calendar_year_month,
                curYear.toString(), month)
        calendarView!!.scrollToCalendar(curYear, curMonth, curDay)
    }

    private fun updateWatchTimes(openPrivatePermission: Int, watchTimes: String) {
        isOpenPrivatePermission = openPrivatePermission;
        this.watchTimes = watchTimes
    }


    /**
     * Must run before initTimeline, which sizes its rows from menuWidth + itemSpacing set here.
     */
    private fun initVisitorList() {
        menuWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe menus are enabled only for permissionStatus 0; setEditMode and onHiddenChanged
        // re-apply the same rule.
        visitorsRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position -> createSwipeMenu(leftMenu, rightMenu, position) }
        visitorAdapter = MessageAdapter(activity, displayEvents, menuWidth)
        visitorAdapter!!.setCommonOnItemClickListener(this)
        visitorAdapter!!.setCommonOnLongItemClickListener(this)
        visitorsRecyclerView!!.setSwipeMenuCreator(mSwipeMenuCreator)
        visitorsRecyclerView!!.setOnItemMenuClickListener(this)
        visitorsRecyclerView!!.addOnScrollListener(VisitorScrollListener())
        // This fragment is also the item-touch listener, so onInterceptTouchEvent sees every
        // gesture on the list.
        visitorsRecyclerView!!.addOnItemTouchListener(this)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        visitorsRecyclerView!!.setLayoutManager(manager)
        visitorsRecyclerView!!.itemAnimator = DefaultItemAnimator()
        // itemSpacing separates the visitor rows; the timeline adds the same amount to its row
        // size so both lists line up.
        visitorsRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        visitorsRecyclerView!!.adapter = visitorAdapter
        msgCancelView!!.setOnClickListener(this)
        msgDeleteView!!.setOnClickListener(this)
        msgAllTv!!.setOnClickListener(this)
    }


    /**
     * Adds one right-side delete button per row; tapping it reaches onItemClick(SwipeMenuBridge,
     * Int).
     */
    private fun createSwipeMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu, position: Int) {
        val deleteItem = SwipeMenuItem(context)
                .setImage(getIconDrawable(R.drawable.delete_device))
                .setWidth(CommonUtils.dpToPx(context, 60f))
        rightMenu.addMenuItem(deleteItem)
    }

    private fun initRefreshLayout() {
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * Shares displayEvents with the visitor adapter. The timeline adapter owns the checkbox state
     * read by updateSelectAllState and onClick.
     */
    private fun initTimeline() {
        timelineAdapter = MessageTimelineAdapter(requireContext(), displayEvents, menuWidth + itemSpacing)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        timeLineRecyclerView!!.layoutManager = manager
        timeLineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timeLineRecyclerView!!.adapter = timelineAdapter
        timelineAdapter!!.setClickCheckBoxListener(this)
    }

    /**
     * Density 0 asks Resources for the current configuration's density.
     */
    private fun getIconDrawable(resId: Int): Drawable? = resources.getDrawableForDensity(resId,
            0, null)


    /**
     * Single delete from a swipe menu; pos is the row's index in displayEvents at tap time.
     */
    private fun deleteBabyEvent(deviceId: String, eventId: String, pos: Int) {
        showLoadingDialog()
        val param = DeviceApiSigner.signEventIds(deviceId, eventId)
        val urlStr = UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(urlStr, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<BaseBean?>() {
                    override fun onSuccess(result: BaseBean?) {
                        dismissLoadingDialog()
                        if (result != null && 500713 == result.is_success) {
                            Router.redirectToLogin(context, true, true)
                            return
                        }
                        if (result != null && 1 == result.is_success) {
                            // allEvents must be updated first. Once displayEvents[pos] is removed,
                            // that index points at the next row.
                            allEvents.remove(displayEvents[pos])
                            displayEvents.remove(displayEvents[pos])
                            visitorAdapter!!.notifyItemRemoved(pos)
                            timelineAdapter!!.notifyItemRemoved(pos)
                            loadDateScheme(this@MessageFragment.deviceId)
                        } else {
                            ToastUtil.showServiceError(context, result?.is_success ?: 0)
                        }
                    }

                    override fun onError(call: Call, e: IOException) {
                        dismissLoadingDialog()
                    }

                })
    }

    /**
     * Sets the select-all check icon as the view's start drawable.
     */
    private fun setCheckAllIcon(view: TextView?, resId: Int) {
        view?.setCompoundDrawablesRelativeWithIntrinsicBounds(getIconDrawable(resId), null, null, null)
    }


    /**
     * The check-all icon is ticked only when every displayed row is checked. Delete turns bright
     * red once at least one row is checked and stays faded red at zero.
     */
    private fun updateSelectAllState() {
        val checked = timelineAdapter?.getCheckedItems()?.size() ?: 0
        if (checked > 0) {
            if (checked == displayEvents.size) {
                setCheckAllIcon(msgAllTv, R.drawable.simcam_setting_new_checkbox_checked)
            } else {
                setCheckAllIcon(msgAllTv, R.drawable.simcam_setting_new_checkbox_nonchecked)
            }
            msgDeleteView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            setCheckAllIcon(msgAllTv, R.drawable.simcam_setting_new_checkbox_nonchecked)
            msgDeleteView?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * The player screen can return "isNeedMessageFragmentFresh" = true, which triggers a full
     * pull-refresh.
     */
    private fun onActivityResultReceived(result: ActivityResult?) {
        val needMessageRefresh = result?.data?.getBooleanExtra("isNeedMessageFragmentFresh", false) ?: false
        if (needMessageRefresh) {
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * Each list forwards its own user scrolling to the other, so both stay at the same offset.
     */
    private fun linkScroll(first: RecyclerView?, second: RecyclerView?) {
        first!!.addOnScrollListener(ScrollSyncListener(second))
        second!!.addOnScrollListener(ScrollSyncListener(first))
    }

    private fun onRefreshRequested(layout: RefreshLayout) {
        loadDateScheme(deviceId)
        loadEvents(deviceId, eventDate, true)
    }

    private fun loadMoreRequested(layout: RefreshLayout) {
        loadDateScheme(deviceId)
        loadEvents(deviceId, eventDate, false)
    }

    /**
     * Opens the player screen with the filter, the tapped event and its page number. pageNum is
     * position/10 rounded down, plus 1; e.g. position 23 gives page 3.
     */
    override fun onItemClick(view: View?, position: Int, entry: Any?) {
        if (FastClickUtils.isFastClickSlow(requireView(), true)) return
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("eventTypeFilter", messageType.getEventTypeValue())
        // A position past the list end still opens the player, just without eventType or
        // eventName.
        if (position < displayEvents.size) {
            bundle.putString("eventType", displayEvents[position].eventType)
            bundle.putString("eventName", displayEvents[position].eventName)
        }
        bundle.putString("eventTime", eventDate)
        val toFloat = floor(position / 10F)
        bundle.putInt("pageNum", toFloat.toInt() + 1)
        bundle.putString("watchTimes", watchTimes)
        bundle.putInt("isOpenPrivatePermission", isOpenPrivatePermission)
        val intent = Intent()
        intent.setClass(context, Baby4MessagePlayerActivity::class.java)
        intent.putExtras(bundle)
        resultLauncher?.launch(intent)
        // Leaves edit mode when the player opens.
        setEditMode(false)
    }

    /**
     * Long-press enters edit mode only when not already editing, and only with permissionStatus 0;
     * otherwise this call just keeps it off.
     */
    override fun setItemLongClick(view: View) {
        if (!editMode) setEditMode(permissionStatus == 0)
    }

    /**
     * Shows the activity's edit menu in place of the bottom radio group, or the reverse when
     * leaving. It also blocks pull-to-refresh and swipe menus while editing and closes any open
     * swipe menu.
     */
    private fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        this.isEditing = editMode
        if (msgMenuLayout != null) msgMenuLayout!!.visibility = if (editMode) View.VISIBLE else View.GONE
        if (mainBottomRadioGroup != null) mainBottomRadioGroup!!.visibility = if (editMode) View.GONE else View.VISIBLE
        timelineAdapter?.setEditMode(editMode)
        refreshLayout?.setEnableRefresh(!editMode)
        visitorsRecyclerView?.setSwipeItemMenuEnabled(!editMode && permissionStatus == 0)
        visitorsRecyclerView?.smoothCloseMenu()

        val checkedItemCount = timelineAdapter?.getCheckedItems()?.size() ?: 0
        if (checkedItemCount > 0) {
            msgDeleteView?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgDeleteView?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }

    }

    override fun onCheckedChanged(position: Int, isChecked: Boolean) {
        updateSelectAllState()
    }

    /**
     * A move more than 10 px left of the down point closes open swipe menus and turns off
     * long-press until ACTION_UP posts handler code 4. Always returns false, so the list itself
     * never intercepts the gesture.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val currentX = e.x.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchDownX = currentX
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            if (currentX - touchDownX < -10) {
                (rv as SwipeRecyclerView).smoothCloseMenu()
                visitorAdapter?.setCommonOnLongItemClickListener(null)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            myHandler?.sendEmptyMessage(4)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    /**
     * Re-registers the command callback and fetches the current watch-time permission for this
     * device and user.
     */
    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandCallback)
        activity3?.let { WatchTimeUtils.requestPermissionInfo(it, deviceId, userUid) { settings, watchTime, isPermission -> updateWatchSettings(settings, watchTime, isPermission) } }
    }

    /**
     * When hidden, pending delete retries are cleared together with the callback, so no resend
     * runs without a reply listener.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            TencentIOT.getInstance().registerCallback(commandCallback)
            visitorsRecyclerView?.setSwipeItemMenuEnabled(permissionStatus == 0)
        } else {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            myHandler?.removeCallbacksAndMessages(null)
        }
    }

    override fun onPause() {
        super.onPause()
        myHandler?.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    /**
     * Only the activity touch listener is removed here; the command callback is handled in onPause
     * and onHiddenChanged.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity3?.removeTouchListener(menuTouchCallback)
    }

    /**
     * Swipe-menu delete. It asks the server to delete the row and starts the device delete at once
     * with three tries; see handleMessage code 3.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        val deviceId = displayEvents[position].deviceId
        val eventId = displayEvents[position].eventId
        val eventName = displayEvents[position].eventName
        deleteBabyEvent(deviceId, eventId, position)
        sendDeleteMessage(eventName,3,true)
    }

    /**
     * Defaults the day to today in the device locale and parses the stored watch-time settings.
     */
    override fun initData() {
        super.initData()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        eventDate = TimeUtils.getNowString(format)
        userUid = SpUtils.getString2(context, "USERUID").toString()
        WatchTimeUtils.checkWatchTimeJson(settings) { openPrivatePermission, watchTimes -> updateWatchTimes(openPrivatePermission, watchTimes) }
    }

    @SuppressLint("InflateParams")
    override fun createView(): View {
        // The result launcher and the main-looper handler are created here, before any click or
        // refresh can use them.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResultReceived(it) }
        myHandler = Handler(Looper.getMainLooper(), myCallBack)
        // Precondition: the host must be Baby4MainActivity, or this cast throws.
        activity3 = context as Baby4MainActivity
        camera = Baby4App.getCamera()
        // Popup order, which handleTypeSelection indexes into. Changing it changes which type each
        // row selects.
        typeNames = arrayOf(
                MessageType.ALL.getEventType(context),
                MessageType.BABY_CRYING.getEventType(context),
                MessageType.OUT_OF_FENCE.getEventType(context),
                MessageType.SLEEP_TRACKING.getEventType(context),
                MessageType.FACE_BOLCK.getEventType(context),
                MessageType.BABY_APPEARS.getEventType(context),
                MessageType.BABY_OFF_BED.getEventType(context))

        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.baby4_fragment_message, null)
        }

        itemLayout = rootView!!.findViewById(R.id.itemLayout)
        typeTextView = rootView!!.findViewById(R.id.msgType)
        typeTextView?.text = typeNames[0]
        dateTextView = rootView!!.findViewById(R.id.dateTxt)
        bindMenuViews()
        typeTextView?.setOnClickListener(this)
        dateTextView?.setOnClickListener(this)
        refreshLayout = rootView!!.findViewById(R.id.refreshLayout)
        recyclerViewLayout = rootView!!.findViewById(R.id.recyclerViewLayout)
        timeLineRecyclerView = rootView!!.findViewById(R.id.timeLineRecyclerView)
        visitorsRecyclerView = rootView!!.findViewById(R.id.visitorsRecyclerView)
        calendarView = rootView!!.findViewById(R.id.calendarView)
        calendarLayout = rootView!!.findViewById(R.id.calendarLayout)
        val msgContentLayout = rootView!!.findViewById<CalendarConstraintLayout>(R.id.visitor_content)
        val clContent = rootView!!.findViewById<ConstraintLayout>(R.id.cl_content)
        msgContentLayout.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        clContent.setBackgroundColor(requireContext().resources.getColor(R.color.color_F7, null))
        // Without a camera, deviceId stays "" and permissionStatus 0.
        camera?.let {
            permissionStatus = it.permissionStatus
            settings = it.settings
            deviceId = it.deviceId
        }
        // Starts the first load: this fires refreshListener, which loads today's page 1 and the
        // calendar marks.
        refreshLayout?.autoRefresh()
        return rootView!!
    }


    /**
     * Initialized with the fragment, so it exists before createView builds myHandler with it.
     */
    private val myCallBack = Handler.Callback { handleMessage(it) }

    /**
     * Callback from WatchTimeUtils.requestPermissionInfo in onResume; it replaces all three cached
     * watch-time values.
     */
    private fun updateWatchSettings(settings: String, watchTimes: String, state: Int) {
       this.settings = settings
        this.watchTimes = watchTimes
        this.isOpenPrivatePermission = state;
    }


    /**
     * Order matters: the calendar, refresh and visitor list come before initTimeline, whose row
     * size depends on values set in initVisitorList. linkScroll needs both RecyclerViews already
     * bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity3?.addTouchListener(menuTouchCallback)
        initCalendar()
        initRefreshLayout()
        initVisitorList()
        initTimeline()
        linkScroll(timeLineRecyclerView, visitorsRecyclerView)
    }

    /**
     * reset=true restarts at page 1 and scrolls to the top; reset=false appends the next page and
     * scrolls to the end. Both refresh spinners are finished on success and on failure.
     */
    private fun loadEvents(deviceId: String, eventDate: String, reset: Boolean) {
        if (reset) pageNum = 1
        val urlStr = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        val param = DeviceApiSigner.signFindDateQuery(deviceId, eventDate, camera?.deviceType.toString(), pageNum.toString())
        OkHttp3Utils.getInstance().post(urlStr, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<MessageEventsBean?>() {
                    override fun onSuccess(result: MessageEventsBean?) {
                        if (result != null && 500713 == result.is_success) {
                            Router.redirectToLogin(context, true, true)
                        } else if (result != null && 1 == result.is_success) {
                            if (pageNum == 1) allEvents.clear()

                            // pageNum advances only while fewer events are held than the server's
                            // total and this page returned items. E.g. total 25 with 10 held and
                            // 10 more returned moves to the next page. This check runs before the
                            // new items are added.
                            if (allEvents.size < (result.data?.total ?: 0)) {
                                val number = result.data?.data?.size ?: 0
                                if (number > 0) pageNum++
                            }

                            result.data?.data?.forEach { allEvents.add(it) }
                            // without the private permission, events outside the allowed watch times are hidden
                            if (allEvents.isNotEmpty() && isOpenPrivatePermission == 0) {
                                val iterator = allEvents.listIterator()
                                while (iterator.hasNext()) {
                                    val dataBean1 = iterator.next()
                                    if (WatchTimeUtils.isInWatchTimeAt(dataBean1.eventTime, watchTimes)) {
                                        iterator.remove()
                                    }
                                }
                            }
                            refreshList(reset)
                        } else {
                            // A non-success status shows the empty layout but keeps the old
                            // allEvents.
                            showEmptyLayout()
                        }
                        refreshLayout!!.finishRefresh()
                        refreshLayout!!.finishLoadMore()
                        postRefreshEvent()
                    }

                    override fun onError(call: Call, e: IOException) {
                        showEmptyLayout()
                        refreshLayout!!.finishRefresh()
                        refreshLayout!!.finishLoadMore()
                    }

                })
    }

    /**
     * Re-applies the current type filter, hands the result to both adapters and scrolls both lists
     * alike so they stay aligned. An empty result swaps in the empty layout.
     */
    private fun refreshList(scrollTop: Boolean) {
        filterEvents(messageType.getEventTypeValue())
        timelineAdapter!!.setEvents(displayEvents)
        visitorAdapter!!.setMessages(displayEvents)

        if (scrollTop) {
            timeLineRecyclerView!!.smoothScrollToPosition(0)
            visitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // When appending, both lists scroll to the last row, or to 0 if nothing matched.
            val lastPos = if (displayEvents.isNotEmpty()) displayEvents.size - 1 else 0
            timeLineRecyclerView!!.smoothScrollToPosition(lastPos)
            visitorsRecyclerView!!.smoothScrollToPosition(lastPos)
        }

        if (!displayEvents.isEmpty()) showList()
        else showEmptyLayout()

    }


    /**
     * Marks days that have events on the calendar. Each entry is split on "-" into year, month and
     * day integers, keyed by the Calendar's toString.
     */
    private fun loadDateScheme(deviceId: String?) {
        val param = DeviceApiSigner.signTypeQuery(deviceId)
        val urlStr = UrlBuilder.buildUrl("event/event/getBabyGreenPionts", 0)
        OkHttp3Utils.getInstance().post(urlStr, QueryParamUtil.wrapEncryptedData(param),
                object : GsonObjectCallback<MessageEventsDateBean?>() {
                    override fun onSuccess(result: MessageEventsDateBean?) {
                        try {
                            if (result != null && 500713 == result.is_success) {
                                Router.redirectToLogin(context, true, true)
                                return
                            }
                            if (result != null && 1 == result.is_success) {
                                val data = result.data
                                val schemeDate: MutableMap<String, Calendar> = HashMap()
                                for (ymd in data) {
                                    val arrays = ymd.split("-").toTypedArray()
                                    val year = arrays[0].toInt()
                                    val month = arrays[1].toInt()
                                    val day = arrays[2].toInt()
                                    // Two separate Calendar objects are built for the key and the
                                    // value; they share the same fields.
                                    schemeDate[buildCalendar(year, month, day, requireContext().resources.getColor(R.color.app_color, null)).toString()] = buildCalendar(year, month, day, requireContext().resources.getColor(R.color.app_color, null))
                                }
                                calendarView?.setSchemeDate(schemeDate)
                            }
                        } catch (e: Throwable) {
                            // ignore
                        }
                    }

                    override fun onError(call: Call, e: IOException) {

                    }
                })
    }

    /**
     * Queues handler code 3 with pos as the remaining send count; pos 0 or less queues nothing.
     * now=true sends at once, otherwise after 10000 ms.
     */
    private fun sendDeleteMessage(eventName: String, pos: Int, now: Boolean) {
        if (pos > 0) {
            val msg = Message()
            msg.what = 3
            msg.arg1 = pos
            msg.obj = eventName
            if (now) {
                myHandler?.sendMessage(msg)
            } else {
                myHandler?.sendMessageDelayed(msg, 10000)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}

    /**
     * Only user clicks reload. It sets eventDate, e.g. month 3 and day 7 give "-03-07", then
     * fetches page 1 and the calendar marks.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            curYear = calendar.year
            curMonth = calendar.month
            curDay = calendar.day
            var month = curMonth.toString()
            if (month.length == 1) month = "0$month"
            var day = curDay.toString()
            if (day.length == 1) day = "0$day"
            if (dateTextView != null) dateTextView!!.text = getString(R.string.message_calendar_year_month, curYear.toString(), month)
            eventDate = calendar.year.toString() + "-" + month + "-" + day
            loadEvents(deviceId, eventDate, true)
            loadDateScheme(deviceId)
            if (isEditing) {
                setEditMode(true)
                updateSelectAllState()
            }
        }
    }

    /**
     * Paging months only updates the header; events stay on the selected day until a day is
     * clicked.
     */
    override fun onMonthChange(year: Int, month: Int) {
        curYear = year
        curMonth = month
        var strMonthText = month.toString()
        if (strMonthText.length == 1) strMonthText = "0$strMonthText"
        if (dateTextView != null) dateTextView!!.text = getString(R.string.message_calendar_year_month, curYear.toString(), strMonthText)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.msgCancel) {
            setEditMode(false)
        } else if (view.id == R.id.msgDelete) {
            // Collects the ids of checked rows by index; the timeline's check state and
            // displayEvents share the same positions. Nothing is sent when none are checked.
            selectedEventIds = ArrayList()
            displayEvents.forEachIndexed { index, dataBean1 ->
                if (timelineAdapter!!.getCheckedItems()[index]) {
                    selectedEventIds?.add(dataBean1.eventId)
                }
            }
            if ((selectedEventIds?.size ?: 0) > 0) deleteEvents(deviceId, CommonUtils.listToString(selectedEventIds))
        } else if (view.id == R.id.msgAllTv) {
            // Select-all toggles: if every row is already checked it clears all, otherwise it
            // checks all. An empty list always takes the check-all branch.
            if (displayEvents.isNotEmpty() && timelineAdapter?.getCheckedItems()?.size() == displayEvents.size) {
                msgDeleteView!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timelineAdapter?.selectAll(false)
                setCheckAllIcon(msgAllTv, R.drawable.simcam_setting_new_checkbox_nonchecked)
                return
            }
            msgDeleteView!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
            timelineAdapter?.selectAll(true)
            setCheckAllIcon(msgAllTv, R.drawable.simcam_setting_new_checkbox_checked)
        } else if (view.id == R.id.dateTxt) {
            if (calendarLayout!!.isExpand) calendarLayout!!.shrink()
            else calendarLayout!!.expand()
        } else if (view.id == R.id.msgType) {
            // Finds the current label's index so the popup can highlight it; the last match wins.
            var selectedIndex = 0
            for (i in typeNames.indices) {
                if (typeTextView?.text.toString() == typeNames[i]) selectedIndex = i
            }
            // Tapping the type label while the popup is open closes it instead of opening another.
            if (typePopup != null && typePopup!!.isShow()) typePopup!!.dismiss()
            else typePopup = DevicePopups.showBabyMessagePopup(context, itemLayout, typeNames, selectedIndex) {
                handleTypeSelection(it)
            }
        }
    }

    private fun showList() {
        recyclerViewLayout!!.visibility = View.VISIBLE
        if (emptyView != null) emptyView!!.visibility = View.GONE
    }

    /**
     * Inflates the ViewStub on first use; after that, only the inflated view's visibility is
     * toggled.
     */
    private fun showEmptyLayout() {
        recyclerViewLayout!!.visibility = View.GONE
        if (emptyView == null) emptyView = rootView!!.findViewById<ViewStub>(R.id.messageEmptyLayout).inflate()
        else emptyView!!.visibility = View.VISIBLE
    }

    /**
     * Compares the touch point with the view's on-screen bounds, measured size added to its screen
     * position, with both edges counted as inside.
     */
    private fun isTouchInView(targetView: View?, touchX: Float, touchY: Float): Boolean {
        if (targetView == null) return false
        val upLocation = IntArray(2)
        targetView.getLocationOnScreen(upLocation)
        val upX = upLocation[0]
        val upY = upLocation[1]
        val viewWidth = targetView.measuredWidth + upX
        val viewHeight = targetView.measuredHeight + upY
        return touchY >= upY && touchY <= viewHeight && touchX >= upX && touchX <= viewWidth
    }

    /**
     * Closes any open swipe menu once the visitor list stops scrolling.
     */
    inner class VisitorScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == 0) visitorsRecyclerView!!.smoothCloseMenu()
        }
    }

    // mirrors the user's scrolling of one list onto the other
    inner class ScrollSyncListener(private val other: RecyclerView?) : RecyclerView.OnScrollListener() {
        /**
         * Forwards only while this list is dragging or settling. The other list's scrollBy leaves
         * it idle, so the forwarded offset is not sent back and does not loop.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (recyclerView.scrollState != 0) other?.scrollBy(dx, dy)
        }
    }

    companion object

}
