/*
 * Shows a device's baby events for the chosen day as two lists side by side, a time line with
 * checkboxes and a swipeable event list, with a calendar that marks days that have events. Event
 * pages are fetched from the server into msgMonthRealeVideos, filtered by the chosen type into
 * msgRealeVideos, and both adapters draw from that one list, so a position means the same event in
 * each. Deleting works two ways: swiped single items and checked items in edit mode are removed on
 * the server, and a swiped item also has its file deleted on the camera through TencentIOT
 * commands, resent on the main-thread handler. The camera's replies arrive through commandRequest,
 * which is registered only while the fragment is resumed or shown. The touch listener and the
 * scroll listeners keep the two lists aligned while either one scrolls.
 */
package com.bridarex.baby3.fragment

import app.adapter3.MessageAdapter
import app.adapter3.TimelineAdapter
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
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3MainActivity
import com.bridarex.baby3.activity.Baby3MessagePlayerActivity
import com.bridarex.baby3.base.Baby3App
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
import java.util.Locale
import kotlin.math.floor
import listener.ItemClickListener
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

/**
 * The fragment listens to itself for clicks, time line checkbox changes, long clicks, item clicks,
 * swipe menu clicks, item touches, calendar day selection and month changes, so most user input is
 * routed back into this class.
 */
class MessageFragment : BaseFragment(), View.OnClickListener,
    TimelineAdapter.OnCheckChangeListener, MessageAdapter.OnItemLongClickListener, ItemClickListener,
    OnItemMenuClickListener, RecyclerView.OnItemTouchListener, CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {

    companion object

    /**
     * Year, month and day last shown or picked on the calendar, updated by initCalendarView,
     * onMonthChange and onCalendarSelect.
     */
    private var year_mCurrent = 0
    private var month_mCurrent = 0
    private var day_mCurrent = 0
    private var iTencentSDKPlayListener: Baby3MainActivity? = null
    private var deviceInfo: IOTCamera? = null
    private var mPermissionStatus = 0
    private var rl_menu_real_msg: RelativeLayout? = null
    private var tv_all_real_msg: TextView? = null
    private var tv_cancel_real_msg: TextView? = null
    private var tv_delete_real_msg: TextView? = null
    private var main_bottom_rg: RadioGroup? = null
    /**
     * Event ids of the checked rows, rebuilt on each delete tap and read again in
     * deleteDevicePic's success callback to pick which rows to drop.
     */
    private var selectedIdList: MutableList<String>? = null
    /**
     * Edit mode flag; updateMenuState sets it together with mModeType, so the two always hold the
     * same value.
     */
    private var isMenuShow = false
    /**
     * X position of the last ACTION_DOWN on the event list, used to tell a leftward drag in
     * onInterceptTouchEvent.
     */
    private var touchDownX = 0
    /**
     * Read by setItemLongClick, so a long click only enters edit mode when it is not already on.
     */
    private var mModeType = false
    private var userUid: String? = null
    private var mDeviceSettings: String? = null
    private var watchTimes: String? = null

    /**
     * Main-looper handler created in createView; message 3 carries a device-side delete, 1 and 2
     * cancel pending deletes, 4 restores the long click listener.
     */
    private var handler: Handler? = null
    private var reale_Mesage_fragment_layout: View? = null
    private var reale_Mesage_fragment_layout_empty: View? = null
    private var linearLayout_item: LinearLayout? = null
    private var tv_real_msg_type: CenterTextView? = null
    private var tv_real_msg_date: CenterTextView? = null
    private var mRealeSmartRefreshLayout: SmartRefreshLayout? = null
    private var linear_real_list: LinearLayout? = null
    private var msgVisitorsRecyclerView: SwipeRecyclerView? = null
    private var msgTimeLineRecyclerView: RecyclerView? = null
    private var mRealeMessageCalendarLayout: CalendarLayout? = null
    private var mRealeMessageCalendarView: CalendarView? = null

    /**
     * Pixel widths read from dimensions in initVisitorRecyclerView; the time line adapter gets
     * their sum so its rows line up with the event rows.
     */
    private var msgMenuWidth = 0
    private var msgItemSpace = 0

    private var mMsgVisitorAdapter: MessageAdapter? = null
    private var mMsgTimeLineAdapter: TimelineAdapter? = null
    private var typePopup: BasePopupView? = null

    /**
     * Events after type filtering; both adapters are built on this same list, and its indexes are
     * the positions used for clicks, swipes, checkboxes and removal notices.
     */
    @JvmField
    val msgRealeVideos = mutableListOf<MessageEventsBean.DataBean.DataBean1>()
    /**
     * Every event loaded so far for the chosen day, before type filtering; new pages are appended
     * here and filterMessages copies from it into msgRealeVideos.
     */
    private val msgMonthRealeVideos = mutableListOf<MessageEventsBean.DataBean.DataBean1>()

    /**
     * Localized labels shown in the type popup, filled in createView; index 0 is the ALL label and
     * is shown first.
     */
    private var msgType: Array<String> = arrayOf()
    private var deviceId: String? = ""
    private var txtdate: String = ""
    /**
     * Type filter now chosen; refreshUiMsg applies its event type value on each reload.
     */
    private var mRealeMsgType: MessageType = MessageType.ALL
    /**
     * When this is 0, events for which WatchTimeUtils.isInWatchTimeAt returns true are removed
     * after each page is loaded.
     */
    private var openPrivatePermission = 1
    /**
     * Next page to request; reset to 1 on a refresh and raised after a page that still leaves
     * events to fetch.
     */
    private var pageNum_devais = 1

    private val mRefreshListener = OnRefreshListener { refreshData() }
    private val mLoadMoreListener = OnLoadMoreListener { loadMoreData() }

    // Stops the scrolling list when the other list is touched, so both lists stay aligned
    private val mTouchEventListener = object : Baby3MainActivity.TouchListener {
        // While one list is scrolling, a touch on the other list stops both, so the lists are not
        // left at different offsets.
        override fun onTouch(event: MotionEvent): Boolean {
            // Touches with two or more pointers are reported as handled with no scroll checks.
            if ((event?.pointerCount ?: 0) >= 2) {
                return true
            }
            // Case 1: the time line is moving and the finger lands on the event list.
            if (msgTimeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE
                && isTouchInView(msgVisitorsRecyclerView, event?.x ?: 0f, event?.y ?: 0f)
            ) {
                msgTimeLineRecyclerView!!.stopScroll()
                msgVisitorsRecyclerView!!.stopScroll()
                return true
            }
            // Case 2: the event list is moving and the finger lands on the time line.
            if (msgVisitorsRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE
                && isTouchInView(msgTimeLineRecyclerView, event?.x ?: 0f, event?.y ?: 0f)
            ) {
                msgVisitorsRecyclerView!!.stopScroll()
                msgTimeLineRecyclerView!!.stopScroll()
            }
            return true
        }
    }

    /**
     * Routes handler messages to onHandlerMessage; because that returns false, the handler's own
     * handleMessage still runs afterwards.
     */
    private val mHandlerCallback = Handler.Callback { msg -> onHandlerMessage(msg) }

    /**
     * Camera command replies; only commandRequest is acted on, and the other callbacks are left
     * empty.
     */
    private val commandRequest = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}

        // A reply whose JSON "type" is "6" or "7" is turned into handler message 1 or 2, which
        // cancels the pending delete retries; any other type is ignored.
        override fun commandRequest(id: String, requestCmd: String) {
            if (!TextUtils.equals("", requestCmd) && requestCmd.contains("type")) {
                try {
                    // The cast needs "type" to be a JSON string; a numeric type would throw
                    // ClassCastException, which this catch for JSONException does not handle.
                    val type = JSONObject(requestCmd).get("type") as String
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

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}

        override fun onInfoSEI(sei: String?) {}
    }

    /**
     * Deletes the checked events on the server; eventIds is the joined id list built in onClick,
     * and the list only changes after the server answers with success.
     */
    private fun deleteDevicePic(uid: String?, eventIds: String) {
        showLoadingDialog()
        val params = DeviceApiSigner.signEventQuery(uid, eventIds)
        val url = UrlBuilder.build("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }

            override fun onSuccess(response: BaseBean?) {
                dismissLoadingDialog()
                // Result code 500713 sends the user back to login, 1 means success, and any other
                // code is shown as a service error toast.
                if (response != null && 500713 == response.getIs_success()) {
                    Router.redirectToLogin(activity, true, true)
                } else if (response != null && 1 == response.getIs_success()) {
                    // Walks msgRealeVideos once, removing each checked event from both the shown
                    // and the loaded lists and telling both adapters.
                    val iterator = msgRealeVideos.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // The index is read before the removal, so it matches the row the adapters
                        // still hold: for rows A, B, C with A and C checked, A goes at 0, the list
                        // becomes B, C, and C is then reported at 1.
                        val index = msgRealeVideos.indexOf(item)
                        if (selectedIdList!!.contains(item.getEventId())) {
                            iterator.remove()
                            msgMonthRealeVideos.remove(item)
                            mMsgVisitorAdapter!!.notifyItemRemoved(index)
                            mMsgTimeLineAdapter!!.notifyItemRemoved(index)
                        }
                    }
                    // Reloads the calendar dots, since a day may no longer have events, then
                    // leaves edit mode.
                    getDateEvents(deviceId)
                    updateMenuState(false)
                } else {
                    ToastUtil.showServiceError(activity, response?.getIs_success() ?: 0)
                }
            }
        })
    }

    /**
     * Deletes the event's file on the device; the delete is sent again until the device
     * answers with type 6 or 7 or the retries run out.
     */
    private fun onHandlerMessage(msg: Message): Boolean {
        // Messages 1 and 2 come from the camera's reply; dropping every queued message 3 stops
        // further delete retries.
        when (msg.what) {
            1 -> handler?.removeMessages(3)
            2 -> handler?.removeMessages(3)
            3 -> {
                val mMessageName = msg.obj.toString()
                // arg1 counts sends left; each pass uses one and passes the rest on. Started with
                // 3 it sends at once, again after 10 s, and a third time after 20 s, and then
                // stops because refreshDeleteMessage ignores 0.
                val mMessageTime = msg.arg1 - 1
                // Names holding "_" are cut to the part after the first "/" and before the first
                // "_", plus ".mp4": "dir/clip_01.jpg" becomes "clip.mp4". With no "/", indexOf
                // gives -1 and the cut starts at 0.
                val fileName = if (mMessageName.contains("_")) {
                    mMessageName.substring(mMessageName.indexOf("/") + 1, mMessageName.indexOf("_")) + ".mp4"
                } else {
                    mMessageName
                }
                TencentIOT.getInstance().sendCmdSync(
                    Baby3App.sessionToken, Baby3App.sessionInfo, "deleteEvent,$fileName", 0
                )
                // Queues the next attempt 10 seconds later with the count reduced; the camera's
                // answer cancels it in case 1 or 2.
                refreshDeleteMessage(mMessageName, mMessageTime, false)
            }

            // Message 4 is posted on ACTION_UP and restores the long click listener that a
            // leftward drag removed.
            4 -> mMsgVisitorAdapter!!.commonOnLongItemClickListener = this
        }
        return false
    }

    /**
     * Posts a DeviceUnreadState event on EventBus after each event page load, carrying this device
     * id and the value 6.
     */
    private fun postRefreshEvent() {
        EventBus.getDefault().post(DeviceUnreadState(true, deviceId, 6))
    }

    /**
     * Maps a label shown in the type popup back to its MessageType by comparing it with each
     * type's localized label in turn; the first match wins.
     */
    private fun getMessageType(typeText: String): MessageType {
        var str = MessageType.ALL
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.BABY_CRYING
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.DEEP_SLEEP
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.LIGHT_SLEEP
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.BABYAWAKEN
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.FACE_BOLCK
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.OUT_OF_FENCE
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.SLEEP_TRACKING
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.BABY_APPEARS
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.Fever
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.SpitUp
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.QuiltOff
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.FACE_COVER
        if (typeText == str.getEventType(activity)) {
            return str
        }
        str = MessageType.MOUTH_NORSE_COVER
        if (typeText == str.getEventType(activity)) {
            return str
        }
        // A label that matches none of the types falls back to ALL.
        return MessageType.ALL
    }

    /**
     * Deletes one swiped event on the server; pos is the row taken when the swipe menu was tapped
     * and is read again when the answer arrives.
     */
    private fun deleteGroupBabyDevicePic(uid: String?, eventIds: String?, pos: Int) {
        showLoadingDialog()
        val params = DeviceApiSigner.signEventIds(uid, eventIds)
        val url = UrlBuilder.build("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }

            override fun onSuccess(response: BaseBean?) {
                dismissLoadingDialog()
                if (response != null && 500713 == response.getIs_success()) {
                    Router.redirectToLogin(activity, true, true)
                } else if (response != null && 1 == response.getIs_success()) {
                    // On success the event at pos is dropped from both lists and both adapters are
                    // told, keeping their positions matched.
                    val item = msgRealeVideos[pos]
                    msgRealeVideos.remove(item)
                    msgMonthRealeVideos.remove(item)
                    mMsgVisitorAdapter!!.notifyItemRemoved(pos)
                    mMsgTimeLineAdapter!!.notifyItemRemoved(pos)
                    // Reloads the calendar dots, since the day may now be empty.
                    getDateEvents(deviceId)
                } else {
                    ToastUtil.showServiceError(activity, response?.getIs_success() ?: 0)
                }
            }
        })
    }

    // Sleep and face-cover filters also show their sub types
    private fun filterMessages(eventTypeValue: String?) {
        // Rebuilds msgRealeVideos from msgMonthRealeVideos on every call, so filtering never loses
        // loaded events.
        msgRealeVideos.clear()
        if (MessageType.ALL.getEventTypeValue() == eventTypeValue) {
            msgRealeVideos.addAll(msgMonthRealeVideos)
            return
        }
        // SLEEP_TRACKING keeps events typed DEEP_SLEEP, BABYAWAKEN or LIGHT_SLEEP; only those
        // three values are compared here.
        if (MessageType.SLEEP_TRACKING.getEventTypeValue() == eventTypeValue) {
            for (dataBean in msgMonthRealeVideos) {
                if (dataBean.getEventType() == MessageType.DEEP_SLEEP.getEventTypeValue()
                    || dataBean.getEventType() == MessageType.BABYAWAKEN.getEventTypeValue()
                    || dataBean.getEventType() == MessageType.LIGHT_SLEEP.getEventTypeValue()
                ) {
                    msgRealeVideos.add(dataBean)
                }
            }
            return
        }
        // FACE_BOLCK keeps events typed FACE_COVER or MOUTH_NORSE_COVER; only those two values are
        // compared here.
        if (MessageType.FACE_BOLCK.getEventTypeValue() == eventTypeValue) {
            for (dataBean in msgMonthRealeVideos) {
                if (dataBean.getEventType() == MessageType.FACE_COVER.getEventTypeValue()
                    || dataBean.getEventType() == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()
                ) {
                    msgRealeVideos.add(dataBean)
                }
            }
            return
        }
        // Any other filter keeps only events whose type equals the filter's value exactly.
        for (dataBean in msgMonthRealeVideos) {
            if (dataBean.getEventType() == eventTypeValue) {
                msgRealeVideos.add(dataBean)
            }
        }
    }

    /**
     * Builds a calendar day entry with the given color and an empty scheme text, used to mark a
     * day that has events.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme("")
        return calendar
    }

    /**
     * The edit menu and the bottom tab bar live in the host activity's layout, so they are looked
     * up there; nothing is bound if the host has not been set yet.
     */
    private fun initMenuView() {
        iTencentSDKPlayListener?.let {
            rl_menu_real_msg = it.findViewById(R.id.msgMenuLayout)
            tv_all_real_msg = it.findViewById(R.id.msgAllTv)
            tv_cancel_real_msg = it.findViewById(R.id.msgCancel)
            tv_delete_real_msg = it.findViewById(R.id.msgDelete)
            main_bottom_rg = it.findViewById(R.id.main_bottom_rg)
        }
    }

    /**
     * Starts the calendar in single select mode on today and shows the year and month, with months
     * 1 to 9 padded, so 3 is shown as "03".
     */
    private fun initCalendarView() {
        mRealeMessageCalendarView!!.setSelectSingleMode()
        mRealeMessageCalendarView!!.setOnMonthChangeListener(this)
        mRealeMessageCalendarView!!.setOnCalendarSelectListener(this)
        year_mCurrent = mRealeMessageCalendarView!!.getCurYear()
        month_mCurrent = mRealeMessageCalendarView!!.getCurMonth()
        day_mCurrent = mRealeMessageCalendarView!!.getCurDay()
        val month = month_mCurrent.toString()
        val month_txt = if (month.length == 1) "0$month" else month
        tv_real_msg_date!!.text = getString(R.string.message_calendar_year_month, year_mCurrent.toString(), month_txt)
        mRealeMessageCalendarView!!.scrollToCalendar(year_mCurrent, month_mCurrent, day_mCurrent)
    }

    /**
     * Stores the privacy switch and the watch time text given by
     * WatchTimeUtils.checkWatchTimeJson.
     */
    private fun setWatchTimes(mIsOpen: Int, mWatchTimes: String) {
        openPrivatePermission = mIsOpen
        watchTimes = mWatchTimes
    }

    /**
     * Sets up the swipeable event list: a delete item on the right of each row, click, long click
     * and swipe menu callbacks into this fragment, and touch interception for drag handling.
     */
    private fun initVisitorRecyclerView() {
        msgMenuWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        msgItemSpace = resources.getDimensionPixelSize(R.dimen.dp_13)

        // The swipe delete menu is only enabled when mPermissionStatus is 0; updateMenuState and
        // onHiddenChanged apply the same rule.
        msgVisitorsRecyclerView!!.setSwipeItemMenuEnabled(mPermissionStatus == 0)
        val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(
                SwipeMenuItem(activity)
                    .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
                    .setWidth(CommonUtils.dp2px(activity, 60f))
            )
        }
        // The adapter is given msgRealeVideos itself, so changes to that list show up once an
        // adapter is notified.
        mMsgVisitorAdapter = MessageAdapter(activity, msgRealeVideos, msgMenuWidth)
        mMsgVisitorAdapter!!.commonOnItemClickListener = this
        mMsgVisitorAdapter!!.commonOnLongItemClickListener = this
        msgVisitorsRecyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        msgVisitorsRecyclerView!!.setOnItemMenuClickListener(this)
        msgVisitorsRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        // Adds this fragment as an item touch listener so onInterceptTouchEvent sees every touch
        // on the list.
        msgVisitorsRecyclerView!!.addOnItemTouchListener(this)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        msgVisitorsRecyclerView!!.setLayoutManager(layoutManager)
        msgVisitorsRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        msgVisitorsRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, msgItemSpace))
        msgVisitorsRecyclerView!!.setAdapter(mMsgVisitorAdapter)

        tv_cancel_real_msg!!.setOnClickListener(this)
        tv_delete_real_msg!!.setOnClickListener(this)
        tv_all_real_msg!!.setOnClickListener(this)
    }

    private fun initRefreshLayout() {
        mRealeSmartRefreshLayout!!.setOnRefreshListener(mRefreshListener)
        mRealeSmartRefreshLayout!!.setEnableLoadMore(true)
        mRealeSmartRefreshLayout!!.setOnLoadMoreListener(mLoadMoreListener)
    }

    private fun initTimeLineRecyclerView() {
        // Built on the same msgRealeVideos as the event adapter so rows match by position; it
        // reports checkbox changes to onCheckChanged.
        mMsgTimeLineAdapter = TimelineAdapter(activity, msgRealeVideos, msgMenuWidth + msgItemSpace)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        msgTimeLineRecyclerView!!.setLayoutManager(layoutManager)
        msgTimeLineRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        msgTimeLineRecyclerView!!.setAdapter(mMsgTimeLineAdapter)
        mMsgTimeLineAdapter!!.clickCheckBoxListener = this
    }

    // Keeps the time line and the visitor list scrolled together
    private fun syncScroll(timeLineView: RecyclerView?, visitorsView: RecyclerView?) {
        // Each list copies its own scroll distance to the other list.
        timeLineView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Forwarding only while this list is itself scrolling; a list that stays idle does
                // not pass its onScrolled calls on.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    visitorsView?.scrollBy(dx, dy)
                }
            }
        })
        visitorsView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    timeLineView.scrollBy(dx, dy)
                }
            }
        })
    }

    /**
     * Pull to refresh reloads the calendar dots and the first page of events for txtdate.
     */
    private fun refreshData() {
        getDateEvents(deviceId)
        getAllOfMessageType(deviceId, txtdate, true)
    }

    /**
     * Load more reloads the calendar dots and requests the page in pageNum_devais, appending it to
     * what is already loaded.
     */
    private fun loadMoreData() {
        getDateEvents(deviceId)
        getAllOfMessageType(deviceId, txtdate, false)
    }

    /**
     * Switches edit mode: shows the delete menu in place of the bottom tabs, turns on the time
     * line checkboxes, and turns off pull to refresh and swipe delete while editing.
     */
    private fun updateMenuState(isMenuShow: Boolean) {
        mModeType = isMenuShow
        this.isMenuShow = isMenuShow
        rl_menu_real_msg?.visibility = if (isMenuShow) View.VISIBLE else View.GONE
        main_bottom_rg?.visibility = if (!isMenuShow) View.VISIBLE else View.GONE
        mMsgTimeLineAdapter?.setEditMode(isMenuShow)
        mRealeSmartRefreshLayout?.setEnableRefresh(!isMenuShow)
        msgVisitorsRecyclerView?.setSwipeItemMenuEnabled(!isMenuShow && mPermissionStatus == 0)
        msgVisitorsRecyclerView?.smoothCloseMenu()
        // The delete text is drawn in the bright red only when at least one row is checked.
        if ((mMsgTimeLineAdapter?.checkedStates?.size() ?: 0) > 0) {
            tv_delete_real_msg?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            tv_delete_real_msg?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Stores the settings, watch time text and privacy switch returned by
     * WatchTimeUtils.requestPermissionInfo in onResume.
     */
    private fun onWatchTimesSettings(deviceSettings: String, watchTimes: String, isOpenPrivatePermission: Int) {
        mDeviceSettings = deviceSettings
        this.watchTimes = watchTimes
        openPrivatePermission = isOpenPrivatePermission
    }

    /**
     * Requests one page of the device's events for the given date and merges it into
     * msgMonthRealeVideos; isRefresh starts again from page 1.
     */
    private fun getAllOfMessageType(mDeviceId: String?, date: String?, isRefresh: Boolean) {
        // Page 1 is set here before the request, and the list is cleared only when that page's
        // answer arrives.
        if (isRefresh) {
            pageNum_devais = 1
        }
        val url = UrlBuilder.build("event/event/v2/getBabyEventsByDeviceId", 0)
        val params = QueryParamUtil.wrapEncryptedData(
            DeviceApiSigner.signFindTypeDataQuery(
                mDeviceId, date, deviceInfo?.deviceType.toString(), pageNum_devais.toString()
            )
        )
        OkHttp3Utils.getInstance().post(url, params, object : GsonObjectCallback<MessageEventsBean>() {
            override fun onError(call: Call, e: IOException) {
                showEmptyLayout()
                mRealeSmartRefreshLayout!!.finishRefresh()
                mRealeSmartRefreshLayout!!.finishLoadMore()
            }

            override fun onSuccess(response: MessageEventsBean?) {
                if (response != null && 500713 == response.getIs_success()) {
                    Router.redirectToLogin(activity, true, true)
                } else if (response != null && 1 == response.getIs_success()) {
                    // A page 1 answer replaces everything loaded; later pages are appended.
                    if (pageNum_devais == 1) {
                        msgMonthRealeVideos.clear()
                    }
                    // The page number moves on only if the events held before this page are fewer
                    // than the server's total and the page is not empty: with total 25, 20 held
                    // and 5 new, it moves on.
                    if (msgMonthRealeVideos.size < (response.getData()?.getTotal() ?: 0)) {
                        if ((response.getData()?.getData()?.size ?: 0) > 0) {
                            pageNum_devais++
                        }
                    }
                    response.getData()?.getData()?.forEach {
                        msgMonthRealeVideos.add(it)
                    }
                    // With the privacy switch at 0, events falling inside the watch times are
                    // removed from the loaded list before it is shown.
                    if (msgMonthRealeVideos.isNotEmpty() && openPrivatePermission == 0) {
                        val iterator = msgMonthRealeVideos.listIterator()
                        while (iterator.hasNext()) {
                            val dataBean = iterator.next()
                            if (WatchTimeUtils.isInWatchTimeAt(dataBean.getEventTime(), watchTimes)) {
                                iterator.remove()
                            }
                        }
                    }
                    // Refilters and redraws; a refresh scrolls to the top and a load more scrolls
                    // to the last row.
                    refreshUiMsg(isRefresh)
                } else {
                    showEmptyLayout()
                }
                // Both refresh and load more are finished whatever the result, so the indicators
                // never stay spinning after an answer.
                mRealeSmartRefreshLayout!!.finishRefresh()
                mRealeSmartRefreshLayout!!.finishLoadMore()
                // Posts the unread state after every answer, including failed ones.
                postRefreshEvent()
            }
        })
    }

    /**
     * Loads the days that have events and marks them on the calendar; a network error leaves the
     * marks as they are.
     */
    private fun getDateEvents(mDeviceId: String?) {
        val params = DeviceApiSigner.signDeviceIdQuery(mDeviceId)
        val url = UrlBuilder.build("event/event/getBabyGreenPionts", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<MessageEventsDateBean>() {
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(response: MessageEventsDateBean?) {
                runCatching {
                    if (response != null && 500713 == response.getIs_success()) {
                        Router.redirectToLogin(activity, true, true)
                    } else if (response != null && 1 == response.getIs_success()) {
                        val map: MutableMap<String, Calendar> = HashMap()
                        // Each date is read as year-month-day split on "-"; a badly formed entry
                        // throws, runCatching catches it, and setSchemeDate is then skipped for
                        // the whole answer.
                        for (date in response.getData()) {
                            val parts = date.split("-").toTypedArray()
                            val year = parts[0].toInt()
                            val month = parts[1].toInt()
                            val day = parts[2].toInt()
                            // The map is keyed by the calendar entry's own string form, which is
                            // what the calendar view looks up.
                            map[getSchemeCalendar(year, month, day, activity.resources.getColor(R.color.app_color, null)).toString()] =
                                getSchemeCalendar(year, month, day, activity.resources.getColor(R.color.app_color, null))
                        }
                        mRealeMessageCalendarView?.setSchemeDate(map)
                    }
                }
            }
        })
    }

    /**
     * Queues a camera-side delete for picName with mPos sends left; a count of 0 or less queues
     * nothing.
     */
    private fun refreshDeleteMessage(picName: String?, mPos: Int, isDeleteImmediately: Boolean) {
        if (mPos > 0) {
            Message().also {
                it.what = 3
                it.arg1 = mPos
                it.obj = picName
                if (isDeleteImmediately) {
                    // The first send for a swipe delete goes out at once; retries from
                    // onHandlerMessage wait 10 seconds.
                    handler?.sendMessage(it)
                } else {
                    handler?.sendMessageDelayed(it, 10000L)
                }
            }
        }
    }

    /**
     * Sets the select-all icon and the delete text color from the number of checked rows.
     */
    private fun updateSelectAllState() {
        val checkedCount = mMsgTimeLineAdapter?.checkedStates?.size() ?: 0
        if (checkedCount > 0) {
            // The select-all icon shows checked only when every shown row is checked.
            if (checkedCount == msgRealeVideos.size) {
                tv_all_real_msg?.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null), null, null, null)
            } else {
                tv_all_real_msg?.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null), null, null, null)
            }
            tv_delete_real_msg?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            tv_all_real_msg?.setCompoundDrawablesRelativeWithIntrinsicBounds(resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null), null, null, null)
            tv_delete_real_msg?.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Shows the lists and hides the empty view if it has already been inflated.
     */
    private fun showListLayout() {
        linear_real_list!!.visibility = View.VISIBLE
        reale_Mesage_fragment_layout_empty?.visibility = View.GONE
    }

    /**
     * Hides the lists and shows the empty view, inflating its ViewStub on first use; later calls
     * only change visibility because the stub is gone once inflated.
     */
    private fun showEmptyLayout() {
        linear_real_list!!.visibility = View.GONE
        if (reale_Mesage_fragment_layout_empty == null) {
            reale_Mesage_fragment_layout_empty =
                reale_Mesage_fragment_layout!!.findViewById<ViewStub>(R.id.messageEmptyLayout).inflate()
        } else {
            reale_Mesage_fragment_layout_empty!!.visibility = View.VISIBLE
        }
    }

    /**
     * Refilters the loaded events by the chosen type, passes the result to both adapters, scrolls
     * both lists to the same row and picks the list or the empty view.
     */
    private fun refreshUiMsg(isVTopRefresh: Boolean) {
        filterMessages(mRealeMsgType.getEventTypeValue())
        mMsgTimeLineAdapter!!.setItems(msgRealeVideos)
        mMsgVisitorAdapter!!.setMessages(msgRealeVideos)
        if (isVTopRefresh) {
            msgTimeLineRecyclerView!!.smoothScrollToPosition(0)
            msgVisitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // For load more both lists scroll to the last row, or to 0 when nothing is shown.
            val position = if (msgRealeVideos.isNotEmpty()) msgRealeVideos.size - 1 else 0
            msgTimeLineRecyclerView!!.smoothScrollToPosition(position)
            msgVisitorsRecyclerView!!.smoothScrollToPosition(position)
        }
        if (msgRealeVideos.isNotEmpty()) {
            showListLayout()
        } else {
            showEmptyLayout()
        }
    }

    /**
     * Tells whether a point lies inside the view's bounds on screen, edges included; a null view
     * never matches.
     */
    private fun isTouchInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = view.measuredWidth + left
        val bottom = view.measuredHeight + top
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * Request 5 is the player started in onItemClick; it asks for a reload by returning RESULT_OK
     * with isNeedMessageFragmentFresh set to true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dara: Intent?) {
        super.onActivityResult(requestCode, resultCode, dara)
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && dara != null
            && dara.getBooleanExtra("isNeedMessageFragmentFresh", false)
        ) {
            mRealeSmartRefreshLayout?.autoRefresh()
        }
    }

    /**
     * Opens the player for the tapped event with the filter, date and page it sits on, then leaves
     * edit mode.
     */
    override fun onItemClick(
        view: View?,
        pos: Int,
        data: Any?
    ) {
        // Quick repeat taps are dropped before anything is opened.
        if (FastClickUtils.isFastClickSlow(requireView(), true)) {
            return
        }
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        bundle.putString("eventTypeFilter", mRealeMsgType.getEventTypeValue())
        // Type and name are only added when pos is inside the shown list.
        if (pos < msgRealeVideos.size) {
            bundle.putString("eventType", msgRealeVideos[pos].getEventType())
            bundle.putString("eventName", msgRealeVideos[pos].getEventName())
        }

        bundle.putString("eventTime", txtdate)
        // The page is found with ten events per page: rows 0 to 9 give page 1, row 23 gives page
        // 3.
        bundle.putInt("pageNum", floor(pos / 10.0f).toInt() + 1)
        bundle.putString("watchTimes", watchTimes)
        bundle.putInt("isOpenPrivatePermission", openPrivatePermission)

        val intent = Intent()
        intent.setClass(activity, Baby3MessagePlayerActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 5)

        // Edit mode is turned off as soon as the player is started.
        updateMenuState(false)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Removes the touch listener added to the host in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        iTencentSDKPlayListener?.removeTouchListener(mTouchEventListener)
    }

    /**
     * Hiding unregisters the camera callback and drops queued handler messages, including pending
     * delete retries; showing registers the callback again and restores the swipe menu rule.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandRequest)
            handler?.removeCallbacksAndMessages(null)
        } else {
            TencentIOT.getInstance().registerCallback(commandRequest)
            msgVisitorsRecyclerView?.setSwipeItemMenuEnabled(mPermissionStatus == 0)
        }
    }

    /**
     * Any checkbox change refreshes the select-all icon and the delete text color.
     */
    override fun onCheckChanged(position: Int, checked: Boolean) {
        updateSelectAllState()
    }

    /**
     * Like hiding, pausing drops queued delete retries and stops listening to the camera.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandRequest)
    }

    /**
     * Only the shown year and month change when the calendar pages; txtdate and the loaded events
     * stay as they are until a day is clicked.
     */
    override fun onMonthChange(year: Int, month: Int) {
        year_mCurrent = year
        month_mCurrent = month
        var month_txt = month.toString()
        if (month_txt.length == 1) {
            month_txt = "0$month_txt"
        }
        tv_real_msg_date?.text = activity.getString(R.string.message_calendar_year_month, year_mCurrent.toString(), month_txt)
    }

    /**
     * Swipe menu delete: closes the menu, then removes the event on the server and on the camera
     * at the same time.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, pos: Int) {
        menuBridge.closeMenu()
        val itemDeviceId = msgRealeVideos[pos].getDeviceId()
        val eventId = msgRealeVideos[pos].getEventId()
        val eventName = msgRealeVideos[pos].getEventName()
        deleteGroupBabyDevicePic(itemDeviceId, eventId, pos)
        // Starts the camera delete with a count of 3, giving at most three sends 10 seconds apart
        // unless the camera answers first.
        refreshDeleteMessage(eventName, 3, true)
    }

    /**
     * Listens to the camera again and fetches the privacy settings and watch times for this device
     * and user.
     */
    override fun onResume() {
        super.onResume()
        TencentIOT.getInstance().registerCallback(commandRequest)
        iTencentSDKPlayListener?.let {
            WatchTimeUtils.requestPermissionInfo(it, deviceId, userUid) { settings, times, isOpen ->
                onWatchTimesSettings(settings, times, isOpen)
            }
        }
    }

    /**
     * Sets txtdate to today's date as yyyy-MM-dd and reads the user id before the view is built.
     */
    override fun onBeforeCreate() {
        super.onBeforeCreate()
        txtdate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        userUid = SpUtils.getString2(activity, "USERUID").toString()

        // Parses whatever settings text mDeviceSettings holds at this point into the privacy
        // switch and watch times.
        WatchTimeUtils.checkWatchTimeJson(mDeviceSettings) { isOpenPrivatePermission, watchTimes ->
            setWatchTimes(isOpenPrivatePermission, watchTimes)
        }
    }

    /**
     * Binds the views and the device; the layout is inflated only once and reused if the view is
     * built again.
     */
    @SuppressLint("InflateParams")
    override fun createView(): View {
        // The handler runs on the main looper, so retries and cancels happen on the UI thread.
        handler = Handler(Looper.getMainLooper(), mHandlerCallback)
        // The host must be Baby3MainActivity; any other activity makes this cast throw.
        iTencentSDKPlayListener = activity as Baby3MainActivity
        deviceInfo = Baby3App.camera
        msgType = arrayOf(
            MessageType.ALL.getEventType(activity), MessageType.BABY_CRYING.getEventType(activity),
            MessageType.OUT_OF_FENCE.getEventType(activity), MessageType.SLEEP_TRACKING.getEventType(activity),
            MessageType.FACE_BOLCK.getEventType(activity), MessageType.SpitUp.getEventType(activity),
            MessageType.QuiltOff.getEventType(activity), MessageType.Fever.getEventType(activity),
            MessageType.BABY_APPEARS.getEventType(activity)
        )
        if (reale_Mesage_fragment_layout == null) {
            reale_Mesage_fragment_layout = LayoutInflater.from(activity).inflate(R.layout.baby3_fragment_message, null)
        }
        linearLayout_item = reale_Mesage_fragment_layout!!.findViewById(R.id.itemLayout)
        tv_real_msg_type = reale_Mesage_fragment_layout!!.findViewById(R.id.msgType)
        tv_real_msg_type?.text = msgType[0]
        tv_real_msg_date = reale_Mesage_fragment_layout!!.findViewById(R.id.dateTxt)
        initMenuView()
        tv_real_msg_type?.setOnClickListener(this)
        tv_real_msg_date?.setOnClickListener(this)
        mRealeSmartRefreshLayout = reale_Mesage_fragment_layout!!.findViewById(R.id.refreshLayout)
        linear_real_list = reale_Mesage_fragment_layout!!.findViewById(R.id.recyclerViewLayout)
        msgTimeLineRecyclerView = reale_Mesage_fragment_layout!!.findViewById(R.id.timeLineRecyclerView)
        msgVisitorsRecyclerView = reale_Mesage_fragment_layout!!.findViewById(R.id.visitorsRecyclerView)
        mRealeMessageCalendarView = reale_Mesage_fragment_layout!!.findViewById(R.id.calendarView)
        mRealeMessageCalendarLayout = reale_Mesage_fragment_layout!!.findViewById(R.id.calendarLayout)
        val visitorContent: CalendarConstraintLayout = reale_Mesage_fragment_layout!!.findViewById(R.id.visitor_content)
        val clContent: ConstraintLayout = reale_Mesage_fragment_layout!!.findViewById(R.id.cl_content)
        visitorContent.setBackgroundColor(activity.resources.getColor(R.color.color_F7, null))
        clContent.setBackgroundColor(activity.resources.getColor(R.color.color_F7, null))

        // Permission status, settings and device id come from the camera held in Baby3App; with
        // none, deviceId stays an empty string.
        deviceInfo?.let {
            mPermissionStatus = it.permissionStatus
            mDeviceSettings = it.settings
            deviceId = it.deviceId
        }
        // Starts a refresh so the first page loads; the refresh listener itself is attached in
        // onViewCreated.
        mRealeSmartRefreshLayout?.autoRefresh()
        return reale_Mesage_fragment_layout!!
    }

    /**
     * Sets up the calendar, the refresh layout and both lists, then links their scrolling; the
     * event list must be set up first because its dimensions feed the time line adapter.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the touch listener that stops both lists; onDestroy removes it.
        iTencentSDKPlayListener?.addTouchListener(mTouchEventListener)
        initCalendarView()
        initRefreshLayout()
        initVisitorRecyclerView()
        initTimeLineRecyclerView()
        syncScroll(msgTimeLineRecyclerView, msgVisitorsRecyclerView)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}

    /**
     * Only a user's click loads a new day; selections made by the calendar itself are ignored.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            year_mCurrent = calendar.getYear()
            month_mCurrent = calendar.getMonth()
            day_mCurrent = calendar.getDay()
            var month_txt = month_mCurrent.toString()
            if (month_txt.length == 1) {
                month_txt = "0$month_txt"
            }
            var day_txt = day_mCurrent.toString()
            if (day_txt.length == 1) {
                day_txt = "0$day_txt"
            }
            tv_real_msg_date?.text = getString(R.string.message_calendar_year_month, year_mCurrent.toString(), month_txt)
            // txtdate is built with padded month and day, so month 3 and day 7 end in "-03-07".
            txtdate = "${calendar.getYear()}-${month_txt}-${day_txt}"

            // Loads page 1 for the new day and refreshes the calendar dots.
            getAllOfMessageType(deviceId, txtdate, true)
            getDateEvents(deviceId)

            // In edit mode the menu and select-all state are applied again to the new day's rows.
            if (isMenuShow) {
                updateMenuState(true)
                updateSelectAllState()
            }
        }
    }

    /**
     * Handles the edit menu buttons, the date text that opens or closes the calendar, and the type
     * label that opens the filter popup.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.msgCancel) {
            updateMenuState(false)
        } else if (v.id == R.id.msgDelete) {
            // Collects the event ids of every checked row by position in msgRealeVideos; nothing
            // is sent when none are checked.
            selectedIdList = ArrayList()
            for ((index, item) in msgRealeVideos.withIndex()) {
                if (mMsgTimeLineAdapter!!.checkedStates.get(index)) {
                    selectedIdList?.add(item.getEventId())
                }
            }
            if ((selectedIdList?.size ?: 0) > 0) {
                deleteDevicePic(deviceId, CommonUtils.listToString(selectedIdList))
            }
        } else if (v.id == R.id.msgAllTv) {
            if (msgRealeVideos.isNotEmpty()) {
                // When every row is already checked, the tap clears them all; otherwise, including
                // when the list is empty, it checks all of them.
                if (mMsgTimeLineAdapter?.checkedStates?.size() == msgRealeVideos.size) {
                    tv_delete_real_msg!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                    mMsgTimeLineAdapter?.selectAll(false)
                    tv_all_real_msg!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawableForDensity(
                            R.drawable.simcam_setting_new_checkbox_nonchecked,
                            0,
                            null
                        ), null, null, null
                    )
                    return
                }
            }
            tv_delete_real_msg!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
            mMsgTimeLineAdapter?.selectAll(true)
            tv_all_real_msg!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_checked,
                    0,
                    null
                ), null, null, null
            )
        } else if (v.id == R.id.dateTxt) {
            // Tapping the date text opens a closed calendar and closes an open one.
            if (mRealeMessageCalendarLayout!!.isExpand)
                mRealeMessageCalendarLayout!!.shrink()
            else
                mRealeMessageCalendarLayout!!.expand()
        } else if (v.id == R.id.msgType) {
            // Finds which label is now shown so the popup opens with it selected; with no match it
            // starts at 0.
            var pos = 0
            for (i in msgType.indices) {
                if (tv_real_msg_type?.text.toString() == msgType[i]) pos = i
            }
            // A second tap while the popup is open just closes it.
            if (typePopup != null && typePopup!!.isShow) {
                typePopup!!.dismiss()
            } else {
                typePopup = DevicePopups.showBabyMessagePopup(
                    activity, linearLayout_item, msgType, pos
                ) { index: Int? ->
                    tv_real_msg_type!!.text = msgType[index!!]
                    typePopup!!.dismiss()
                    // The picked label is trimmed and mapped back to a MessageType, then the
                    // loaded events are refiltered with no new request.
                    mRealeMsgType = getMessageType(tv_real_msg_type!!.text.toString().trim { it <= ' ' })
                    refreshUiMsg(true)
                    if (isMenuShow) {
                        updateMenuState(true)
                        updateSelectAllState()
                    }
                }
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    /**
     * A long click turns edit mode on only when mPermissionStatus is 0, and does nothing while
     * edit mode is already on.
     */
    override fun setItemLongClick(view: View?) {
        if (!mModeType) {
            updateMenuState(mPermissionStatus == 0)
        }
    }

    /**
     * Watches touches on the event list without taking them; the return is always false.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val x_touch = e.x.toInt()
        when (e.action) {
            MotionEvent.ACTION_DOWN -> touchDownX = x_touch
            // A drag more than 10 pixels to the left closes any open swipe menu and turns off long
            // clicks until the finger is lifted.
            MotionEvent.ACTION_MOVE -> if (x_touch - touchDownX < -10) {
                (rv as SwipeRecyclerView).smoothCloseMenu()
                mMsgVisitorAdapter?.commonOnLongItemClickListener = null
            }

            // Lifting the finger posts message 4, which puts the long click listener back.
            MotionEvent.ACTION_UP -> handler?.sendEmptyMessage(4)
        }
        return false
    }
}
