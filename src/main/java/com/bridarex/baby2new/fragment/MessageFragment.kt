/*
 * Shows one device's baby events for a chosen day in two side-by-side vertical lists, a timeline
 * and a swipeable message list, which share the same filtered event list, under a calendar that
 * marks days that hold events. A pull-to-refresh, load-more or calendar pick calls loadEvents,
 * which pages server results into allEventList, drops events inside watch times when
 * privatePermission is 0, and then calls refreshList to filter by the chosen type into eventList
 * and update both adapters. A long press enters an edit mode that swaps the activity's bottom tabs
 * for a select-all/cancel/delete menu, and a swipe offers single deletion. A main-looper Handler
 * resends a delete command to the device up to three times, ten seconds apart, until a command
 * with type 6 or 7 arrives. The command callback and pending handler messages are registered and
 * cleared in step with onResume, onPause and onHiddenChanged.
 */
package com.bridarex.baby2new.fragment

import app.playback.ui.MessageAdapter
import app.playback.ui.TimelineAdapter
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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewMainActivity
import com.bridarex.baby2new.activity.Baby2NewMessagePlayerActivity
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.DimenUtils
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.DeviceUnreadState
import listener.ItemClickListener
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bridarex.agora.baby.activity.ScrollMirrorListener
import com.bridarex.agora.baby.activity.ScrollSyncListener
import com.bridarex.agora.baby.activity.SwipeScrollListener
import org.greenrobot.eventbus.EventBus
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.math.floor

/**
 * 宝宝事件列表
 */
class MessageFragment : BaseFragment(),
    View.OnClickListener,
    TimelineAdapter.CheckListener,
    MessageAdapter.LongClickListener,
    ItemClickListener,
    OnItemMenuClickListener,
    RecyclerView.OnItemTouchListener,
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnMonthChangeListener {
    /**
     * The calendar position: initCalendar sets all three to today, onMonthChange updates only year
     * and month, and onCalendarSelect updates all three.
     */
    private var calendarYear = 0
    private var calendarMonth = 0
    private var calendarDay = 0
    private var mainActivity: Baby2NewMainActivity? = null
    private var camera: IOTCamera? = null
    /**
     * Copied from the camera in createView; only the value 0 enables swipe-delete menus and lets a
     * long press enter edit mode.
     */
    private var permissionStatus: Int = 0
    /**
     * The menu views are looked up in the host activity, not in this fragment's layout, so they
     * are null if the activity is not a Baby2NewMainActivity holding those ids.
     */
    private var msgMenuLayout: RelativeLayout? = null
    private var msgAllTv: TextView? = null
    private var msgCancel: TextView? = null
    private var msgDelete: TextView? = null
    private var mainBottomRadioGroup: RadioGroup? = null
    /**
     * Rebuilt on each delete-button press and read again by the deleteEvents success callback to
     * decide which rows to drop.
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * setEditMode always writes editMode and selectingMode together, so they hold the same value.
     */
    private var editMode: Boolean = false
    /**
     * X position of the last ACTION_DOWN seen by onInterceptTouchEvent, used to detect a leftward
     * drag.
     */
    private var touchDownX: Int = 0
    private var selectingMode: Boolean = false
    private var userUid: String? = null
    private var cameraSettings: String? = null
    private var watchTimes: String? = null
    /**
     * Stays 1 until WatchTimeUtils reports otherwise; when it is 0, loadEvents removes every event
     * whose time falls inside watchTimes.
     */
    private var privatePermission: Int = 1
    private var messageHandler: Handler? = null
    private var rootView: View? = null
    private var emptyView: View? = null
    private var itemLayout: LinearLayout? = null
    private var msgTypeView: CenterTextView? = null
    private var dateTextView: CenterTextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerViewLayout: LinearLayout? = null
    private var visitorsRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var calendarLayout: CalendarLayout? = null
    private var calendarView: CalendarView? = null
    /**
     * Set in initSwipeList from dimension resources; initTimeLine reads itemWidth + itemSpacing as
     * the timeline row height, so initSwipeList must run first.
     */
    private var itemWidth: Int = 0
    private var itemSpacing: Int = 0
    private var eventAdapter: MessageAdapter? = null
    private var timeLineAdapter: TimelineAdapter? = null
    /**
     * The type-filtered list shown by both adapters; both receive this same instance, so positions
     * in one list match positions in the other.
     */
    private val eventList: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /**
     * Every event loaded so far for eventDate, across pages, after the watch-time filter;
     * filterEvents derives eventList from it.
     */
    private val allEventList: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /**
     * Labels in popup order; the popup's selected index and msgTypeView's text both index into
     * this array, and parseMessageType maps a label back to its MessageType.
     */
    private var typeNames: Array<String> = arrayOf()
    private var typePopup: BasePopupView? = null
    private var deviceId: String = ""
    private var eventDate: String = ""
    private var messageType: MessageType = MessageType.ALL
    /**
     * The next page to request; reset to 1 on refresh and advanced only after a page that still
     * leaves events unloaded.
     */
    private var pageNum: Int = 1

    /**
     * 初始化视图
     */
    @SuppressLint("InflateParams")
    override fun createView(): View {
        // The handler runs on the main looper, so handleMessage and the delayed delete retries
        // always execute on the UI thread.
        messageHandler = Handler(Looper.getMainLooper(), handlerCallback)
        // The cast throws if the host activity is of any other type.
        mainActivity = activity as Baby2NewMainActivity
        camera = Baby2NewApp.camera
        // The order here fixes the popup order; IN_DANGER is not offered although parseMessageType
        // can return it.
        typeNames = arrayOf(
            MessageType.ALL.getEventType(activity),
            MessageType.BABY_CRYING.getEventType(activity),
            MessageType.OUT_OF_FENCE.getEventType(activity),
            MessageType.SLEEP_TRACKING.getEventType(activity),
            MessageType.FACE_BOLCK.getEventType(activity),
            MessageType.BABY_APPEARS.getEventType(activity)
        )
        // The root view is inflated once and kept, so a later createView reuses the same view tree
        // and only re-finds its children.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity)
                .inflate(R.layout.baby2new_fragment_message, null)
        }
        val view = rootView!!
        itemLayout = view.findViewById(R.id.itemLayout)
        msgTypeView = view.findViewById<CenterTextView>(R.id.msgType)
        msgTypeView?.text = typeNames[0]
        dateTextView = view.findViewById<CenterTextView>(R.id.dateTxt)
        // Looks up the activity-owned edit menu; initSwipeList later attaches click listeners to
        // these views with !!, so they must exist by then.
        findMenuViews()
        msgTypeView?.setOnClickListener(this@MessageFragment)
        dateTextView?.setOnClickListener(this@MessageFragment)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        recyclerViewLayout =
            view.findViewById(R.id.recyclerViewLayout)
        timeLineRecyclerView = view.findViewById(R.id.timeLineRecyclerView)
        visitorsRecyclerView = view.findViewById(R.id.visitorsRecyclerView)
        calendarView = view.findViewById(R.id.calendarView)
        calendarLayout = view.findViewById(R.id.calendarLayout)

        val visitorContent = view.findViewById<CalendarConstraintLayout>(R.id.visitor_content)
        val clContent = view.findViewById<ConstraintLayout>(R.id.cl_content)
        // Both content containers get the same background color.
        val content_bg = activity.resources.getColor(R.color.color_F7, null)
        visitorContent.setBackgroundColor(content_bg)
        clContent.setBackgroundColor(content_bg)
        // Copies permission, settings and device id from the shared camera; if it is null,
        // deviceId stays empty for every request.
        camera?.let {
            permissionStatus = it.permissionStatus
            cameraSettings = it.settings
            deviceId = it.deviceId
        }
        // Triggers refreshListener, which loads the calendar marks and the first page of events.
        refreshLayout?.autoRefresh()
        return view
    }

    /**
     * 窗口显示初始化
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes activity touches to mainActivityListener so a touch on one list can stop a fling
        // in the other.
        mainActivity?.addTouchListener(mainActivityListener)
        initCalendar()
        initRefresh()
        initSwipeList()
        initTimeLine()
        // Both recycler views must already be found in createView, or the !! here throws.
        bindScrollSync(timeLineRecyclerView!!, visitorsRecyclerView!!)
    }

    /**
     * 初始化当前日期、用户信息和看护时间设置
     */
    override fun initData() {
        super.initData()
        // Defaults the query day to today in the yyyy-MM-dd form the events request uses.
        eventDate = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        userUid = SpUtils.getString2(activity, "USERUID").toString()
        // Reads privacy flag and watch times from the cached camera settings; onResume replaces
        // them with the server's values.
        WatchTimeUtils.checkWatchTimeJson(cameraSettings) { is_open_private_permission, watch_time ->
            privatePermission = is_open_private_permission
            watchTimes = watch_time
        }
    }

    /**
     * 注册设备指令回调并请求看护权限信息
     */
    override fun onResume() {
        super.onResume()
        // Paired with the unregister calls in onPause and onHiddenChanged so device commands reach
        // this fragment only while it is visible.
        TencentIOT.getInstance().registerCallback(commandCallback)

        // Refreshes settings, watch times and privacy flag from the server on each resume; events
        // already loaded are not filtered again until the next load.
        mainActivity?.let {
            WatchTimeUtils.requestPermissionInfo(
                it,
                deviceId,
                userUid
            ) { dev_cur_status_permission, watch_time, is_open_private_permission ->
                cameraSettings = dev_cur_status_permission
                watchTimes = watch_time
                privatePermission = is_open_private_permission
            }
        }
    }

    /**
     * 隐藏时注销回调并清空消息，显示时重新注册回调
     *
     * @param paramBoolean true 隐藏
     */
    override fun onHiddenChanged(paramBoolean: Boolean) {
        // Hiding drops the command callback and every pending handler message, which cancels any
        // scheduled delete retries.
        if (paramBoolean) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            messageHandler?.removeCallbacksAndMessages(null)
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
            // Re-applies the permission rule for swipe menus when the fragment is shown again.
            visitorsRecyclerView?.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
    }

    /**
     * 移除主界面触摸监听
     */
    override fun onDestroy() {
        super.onDestroy()
        mainActivity?.removeTouchListener(mainActivityListener)
    }

    /**
     * 清空待发送消息并注销回调
     */
    override fun onPause() {
        super.onPause()
        // Cancels pending delete retries and the long-click re-enable message before the callback
        // is removed.
        messageHandler?.removeCallbacksAndMessages(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    /**
     * 初始化日历组件，设置事件回调监听，获取当前年月日并显示，同步日历选中日期
     */
    private fun initCalendar() {
        // Single-select mode makes a day tap report through onCalendarSelect.
        calendarView!!.setSelectSingleMode()
        calendarView!!.setOnMonthChangeListener(this@MessageFragment)
        calendarView!!.setOnCalendarSelectListener(this@MessageFragment)
        calendarYear = calendarView!!.getCurYear()
        calendarMonth = calendarView!!.getCurMonth()
        calendarDay = calendarView!!.getCurDay()
        // Month values below 10 are padded, so month 3 shows as "03" in the header.
        val month = calendarMonth.toString()
        val m =
            if (month.length == 1) "0$month" else month
        dateTextView!!.text = this@MessageFragment.getString(R.string.message_calendar_year_month, calendarYear.toString(), m)
        // Moves the calendar view to today's date.
        calendarView!!.scrollToCalendar(
            calendarYear,
            calendarMonth,
            calendarDay
        )
    }

    /**
     * 初始化
     */
    private fun initSwipeList() {
        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe menus are only available when permissionStatus is 0.
        visitorsRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        // Each row gets one right-side delete button; tapping it reaches
        // onItemClick(SwipeMenuBridge, Int).
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem =
                SwipeMenuItem(activity)
                    .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
                    .setWidth(DimenUtils.dp2px(activity, 60f))
            rightMenu.addMenuItem(deleteItem)
        }
        eventAdapter = MessageAdapter(activity, this.eventList, itemWidth)
        eventAdapter!!.setCommonOnItemClickListener(this)
        eventAdapter!!.setCommonOnLongItemClickListener(this)
        visitorsRecyclerView!!.setSwipeMenuCreator(mSwipeMenuCreator)
        visitorsRecyclerView!!.setOnItemMenuClickListener(this)
        // The item touch listener below closes open swipe menus on a leftward drag and suspends
        // long-press selection until the finger lifts.
        visitorsRecyclerView!!.addOnScrollListener(SwipeScrollListener())

        visitorsRecyclerView!!.addOnItemTouchListener(this@MessageFragment)
        val visitorsLayoutManager = LinearLayoutManager(activity)
        visitorsLayoutManager.setOrientation(RecyclerView.VERTICAL)

        visitorsRecyclerView!!.setLayoutManager(visitorsLayoutManager)
        visitorsRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        visitorsRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        visitorsRecyclerView!!.setAdapter(eventAdapter)

        // These listeners feed onClick, which dispatches on the view id.
        msgCancel!!.setOnClickListener(this@MessageFragment)
        msgDelete!!.setOnClickListener(this@MessageFragment)
        msgAllTv!!.setOnClickListener(this@MessageFragment)
    }

    /**
     * 设置刷新和加载更多，当触发刷新时，重新加载日历数据并向下滚动至顶部，触发加载更多时，根据情况加载更多
     */
    private fun initRefresh() {
        // Refresh restarts paging at page 1; load-more requests the next pageNum; both reload
        // calendar marks.
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * 初始化
     */
    private fun initTimeLine() {
        // Row height is item width plus spacing so timeline rows line up with the spaced message
        // rows.
        timeLineAdapter =
            TimelineAdapter(
                activity,
                eventList,
                itemWidth + itemSpacing
            )

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)

        timeLineRecyclerView!!.setLayoutManager(layoutManager)
        timeLineRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        timeLineRecyclerView!!.setAdapter(timeLineAdapter)
        // Checkbox toggles report to onCheckChanged, which refreshes the select-all icon and
        // delete color.
        timeLineAdapter!!.setClickCheckBoxListener(this@MessageFragment)
    }

    /**
     * Scrolling either list is forwarded to the other so the timeline and message list stay
     * aligned.
     */
    private fun bindScrollSync(timelineView: RecyclerView, listView: RecyclerView) {
        timelineView.addOnScrollListener(ScrollSyncListener(listView))
        listView.addOnScrollListener(ScrollMirrorListener(timelineView))
    }

    /**
     * Turns edit mode on or off: shows the activity's delete menu in place of its bottom tabs,
     * shows or hides row checkboxes, disables pull-to-refresh while editing, and allows swipe
     * menus only outside edit mode when permissionStatus is 0.
     */
    private fun setEditMode(isEditMode: Boolean) {
        selectingMode = isEditMode
        editMode = isEditMode
        msgMenuLayout?.visibility = if (isEditMode) View.VISIBLE else View.GONE
        mainBottomRadioGroup?.visibility = if (isEditMode) View.GONE else View.VISIBLE
        timeLineAdapter?.setShowCheckBox(isEditMode)
        refreshLayout?.setEnableRefresh(!isEditMode)
        visitorsRecyclerView?.setSwipeItemMenuEnabled(permissionStatus == 0 && !isEditMode)
        // Any open swipe menu is closed on every mode change.
        visitorsRecyclerView?.smoothCloseMenu()

        // The delete label is the bright red color when at least one row is checked and the shadow
        // color otherwise.
        if ((timeLineAdapter?.getCheckedStates()?.size() ?: 0) > 0) {
            msgDelete?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgDelete?.setTextColor(
                resources.getColor(R.color.pic_delete_shadow_red, null)
            )
        }
    }

    /**
     * Requests one page of events for a device and day; isRefresh restarts at page 1, otherwise
     * the current pageNum is fetched and appended.
     */
    private fun loadEvents(deviceId: String?, eventDate: String?, isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        val eventsUrl =
            UrlBuilder.getUrl("event/event/v2/getBabyEventsByDeviceId", 0)

        // The signed parameters include the device type, or the text "null" when no camera is set,
        // and the page number as a string.
        val signedParams = DeviceApiSigner.signFindDateQuery(
            deviceId,
            eventDate,
            camera?.deviceType.toString(),
            pageNum.toString()
        )
        val encryptedParams =
            QueryParamUtil.wrapEncryptedData(signedParams)
        OkHttp3Utils.getInstance().post(eventsUrl,
            encryptedParams,
            object : GsonObjectCallback<MessageEventsBean?>() {
                // On a network error the list is replaced by the empty view and both refresh
                // indicators are stopped.
                override fun onError(call: Call, e: IOException) {
                    showEmptyView()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }

                override fun onSuccess(result: MessageEventsBean?) {
                    // A result code of 500713 sends the user to login instead of showing events.
                    if (result != null && result.is_success == 500713) {
                        Router.redirectToLogin(
                            activity,
                            true,
                            true
                        )
                    } else if (result != null && result.getIs_success() == 1) {
                        // Page 1 replaces what was loaded; later pages are appended.
                        if (pageNum == 1) {
                            allEventList.clear()
                        }
                        // The check uses the count before this page is added: with a total of 25,
                        // 10 loaded and 10 returned, 10 < 25 and 10 > 0, so pageNum advances. An
                        // empty page never advances it, and events removed by the watch-time
                        // filter below are not counted.
                        if (allEventList.size < (result.getData()?.getTotal() ?: 0) &&
                            (result.getData()?.getData()?.size ?: 0) > 0) {
                            pageNum += 1
                        }
                        result.getData()?.getData()
                            ?.let { data ->
                                for (item in data) {
                                    allEventList.add(item)
                                }
                            }

                        if (allEventList.isNotEmpty()) {
                            // When privatePermission is 0, events whose time falls within
                            // watchTimes are removed from every page loaded so far.
                            if (privatePermission == 0) {
                                val iterator = allEventList.listIterator()
                                while (iterator.hasNext()) {
                                    val eventData = iterator.next()
                                    val time = eventData.getEventTime()
                                    if (WatchTimeUtils.isInWatchTimeAt(
                                            time,
                                            watchTimes
                                        )
                                    ) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }

                        // Filters by the current type and scrolls to the top on refresh or to the
                        // last row after a load-more.
                        refreshList(isRefresh)
                    } else {
                        showEmptyView()
                    }
                    // Both indicators are finished and the unread event posted after every success
                    // response, including the login redirect and error-code paths.
                    refreshLayout!!.finishRefresh()

                    refreshLayout!!.finishLoadMore()
                    postRefreshEvent()
                }
            })
    }

    /**
     * Fetches the days that hold events and marks each one on the calendar in the app color.
     */
    private fun loadDateScheme(deviceId: String?) {
        val signedParams = DeviceApiSigner.signTypeQuery(deviceId)
        val url =
            UrlBuilder.getUrl("event/event/getBabyGreenPionts", 0)
        val encryptedParams =
            QueryParamUtil.wrapEncryptedData(signedParams)
        OkHttp3Utils.getInstance().post(url!!,
            encryptedParams,
            object : GsonObjectCallback<MessageEventsDateBean?>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(result: MessageEventsDateBean?) {
                    // Any exception in this block, such as a date string with fewer than three
                    // dash-separated parts, ends it before setSchemeDate, so no marks are updated.
                    runCatching {
                        if (result != null && result.getIs_success() == 500713) {
                            Router.redirectToLogin(
                                activity,
                                true,
                                true
                            )
                        } else if (result != null && result.getIs_success() == 1) {
                            val eventDates = result.getData()
                            val schemeMap: MutableMap<String, Calendar> =
                                HashMap()
                            for (date in eventDates) {
                                // Each date string is split on "-" into year, month and day
                                // integers in that order.
                                val parts = date.split("-").toTypedArray()
                                var year = parts[0].toInt()
                                var month = parts[1].toInt()
                                var day = parts[2].toInt()
                                // The map key is the string form of a Calendar holding the same
                                // year, month, day and color as the value.
                                schemeMap[buildCalendar(
                                    year,
                                    month,
                                    day,
                                    activity.getResources().getColor(R.color.app_color, null)
                                )
                                    .toString()] = buildCalendar(
                                    year,
                                    month,
                                    day,
                                    activity.getResources().getColor(R.color.app_color, null)
                                )
                            }
                            // Replaces the calendar's marks with this set.
                            calendarView?.setSchemeDate(schemeMap)
                        }
                    }
                }
            })
    }

    /**
     * Deletes all events whose ids are joined in eventIds, then removes the matching rows locally,
     * reloads calendar marks and leaves edit mode.
     */
    private fun deleteEvents(deviceId: String, eventIds: String?) {
        showLoadingDialog()
        val signedParams =
            DeviceApiSigner.signEventQuery(deviceId, eventIds)
        val deleteUrl =
            UrlBuilder.getUrl("event/event/delEventByEventIds", 0)
        val encryptedParams =
            QueryParamUtil.wrapEncryptedData(signedParams)
        OkHttp3Utils.getInstance().post(deleteUrl,
            encryptedParams,
            object : GsonObjectCallback<BaseBean?>() {
                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(result: BaseBean?) {
                    dismissLoadingDialog()
                    if (result != null && result.is_success == 500713) {
                        Router.redirectToLogin(
                            activity,
                            true,
                            true
                        )
                    } else if (result != null && result.is_success == 1) {
                        // Removal goes through the iterator so eventList can be changed while it
                        // is walked; the same item is also dropped from allEventList so a later
                        // type change does not bring it back.
                        val iterator: MutableListIterator<MessageEventsBean.DataBean.DataBean1> = eventList.listIterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val iterationOrder = eventList.indexOf(item)
                            if (selectedEventIds!!.contains(item.getEventId())) {
                                iterator.remove()
                                allEventList.remove(item)
                                eventAdapter!!.notifyItemRemoved(iterationOrder)

                                timeLineAdapter!!.notifyItemRemoved(iterationOrder)
                            }
                        }

                        // A day may have lost its last event, so the calendar marks are fetched
                        // again.
                        loadDateScheme(this@MessageFragment.deviceId)

                        setEditMode(false)
                    } else {
                        // Any other result code is shown as a service error; a null result shows
                        // code 0.
                        ToastUtil.showServiceError(
                            activity,
                            if (result != null) result.is_success else 0
                        )
                    }
                }
            })
    }

    /**
     * Builds a calendar-library day with a scheme color, used as a day mark.
     */
    private fun buildCalendar(
        year: Int,
        month: Int,
        day: Int,
        schemeColor: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(schemeColor)
        calendar.setScheme("")
        return calendar
    }

    /**
     * Looks up the edit menu and bottom tab group in the host activity's layout.
     */
    private fun findMenuViews() {
        mainActivity?.let {
            msgMenuLayout = it.findViewById<RelativeLayout>(R.id.msgMenuLayout)
            msgAllTv = it.findViewById<TextView>(R.id.msgAllTv)
            msgCancel = it.findViewById<TextView>(R.id.msgCancel)
            msgDelete = it.findViewById<TextView>(R.id.msgDelete)
            mainBottomRadioGroup = it.findViewById<RadioGroup>(R.id.main_bottom_rg)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    /**
     * A long press enters edit mode only when not already selecting and only if permissionStatus
     * is 0; otherwise it calls setEditMode(false).
     */
    override fun setItemLongClick(view: View) {
        if (!selectingMode) {
            setEditMode(permissionStatus == 0)
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    /**
     * Never intercepts: it only watches gestures. A move more than 10 px left of the down point,
     * for example from 200 to 185, closes open swipe menus and removes the long-click listener;
     * the up event posts message 4, which restores it.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val currX = e.getX().toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchDownX = currX
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            if (currX - touchDownX < -10) {
                (rv as SwipeRecyclerView).smoothCloseMenu()
                eventAdapter?.setCommonOnLongItemClickListener(null)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            messageHandler?.sendEmptyMessage(4)
        }
        return false
    }

    /**
     * Opens the player screen for the tapped row with request code 5, passing the day, type
     * filter, watch settings and a page number, then leaves edit mode.
     */
    override fun onItemClick(adapterView: View?, position: Int, code: Any?) {
        //防止重复点击事件
        if (FastClickUtils.isFastClickSlow(requireView(), true)) {
            return
        }
        val extras = Bundle()
        extras.putString("deviceId", deviceId)
        extras.putString("eventTypeFilter", messageType.eventTypeValue)
        if (position < eventList.size) {
            extras.putString("eventType", eventList[position].getEventType())
            extras.putString("eventName", eventList[position].getEventName())
        }
        extras.putString("eventTime", eventDate)
        // The page number treats each page as ten rows: position 23 gives floor(2.3) + 1 = 3, and
        // position 9 gives 1.
        extras.putInt("pageNum", floor((position / 10f).toDouble()).toInt() + 1)
        extras.putString("watchTimes", watchTimes)
        extras.putInt("isOpenPrivatePermission", privatePermission)
        val intent = Intent()
        intent.setClass(activity, Baby2NewMessagePlayerActivity::class.java)
        intent.putExtras(extras)
        startActivityForResult(intent, 5)
        setEditMode(false)
    }

    /**
     * Swipe-menu delete: removes one event on the server and starts the device delete command with
     * three attempts.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu() // 关闭被点击的菜单。
        val deviceId = eventList[adapterPosition].getDeviceId()
        val eventId = eventList[adapterPosition].getEventId()
        val eventName = eventList[adapterPosition].getEventName()
        deleteBabyEvent(deviceId, eventId, adapterPosition)
        // The event name is the payload of the device command; it is sent now and resent twice at
        // ten-second intervals unless a type 6 or 7 command arrives.
        sendDeleteMessage(eventName, 3, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the list only when the player screen started with code 5 returns OK with the
        // refresh flag set.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK && data != null
            && data.getBooleanExtra("isNeedMessageFragmentFresh", false)
        ) {
            refreshLayout?.autoRefresh()
        }
    }

    override fun onClick(v: View) {
        val viewID = v.id
        if (viewID == R.id.msgCancel) {
            setEditMode(false)
        } else if (v.id == R.id.msgDelete) {
            // Collects ids of checked rows by position; positions index eventList because both
            // adapters share it.
            selectedEventIds = ArrayList()
            for ((iterationOrder, event) in eventList.withIndex()) {
                if (timeLineAdapter!!.getCheckedStates()[iterationOrder]) {
                    selectedEventIds?.add(event.getEventId())
                }
            }
            if ((selectedEventIds?.size ?: 0) > 0) {
                // The delete request is sent only when at least one row is checked.
                deleteEvents(deviceId, DimenUtils.listToString(selectedEventIds))
            }
        } else if (v.id == R.id.msgAllTv) {

            // When every row is already checked the button clears all checks; otherwise, including
            // when some rows are checked, it checks all.
            if (eventList.isNotEmpty() && timeLineAdapter?.getCheckedStates()?.size() == eventList.size) {
                msgDelete!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timeLineAdapter?.selectAll(false)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked,
                        0,
                        null
                    ), null, null, null
                )
            } else {
                msgDelete!!.setTextColor(
                    resources.getColor(R.color.pic_delete_red, null)
                )
                timeLineAdapter?.selectAll(true)
                msgAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_checked,
                        0,
                        null
                    ), null, null, null
                )
            }
        } else if (v.id == R.id.dateTxt) {
            // Toggles the calendar between its expanded and shrunk states.
            if (calendarLayout!!.isExpand()) {
                calendarLayout!!.shrink()
            } else {
                calendarLayout!!.expand()
            }
        } else if (v.id == R.id.msgType) {
            // Finds the index of the label currently shown so the popup opens with it selected; if
            // nothing matches it stays 0.
            var selectIndex = 0
            for (i in typeNames.indices) {
                if (msgTypeView?.text.toString() == typeNames[i]) {
                    selectIndex = i
                }
            }
            // A second tap while the popup is showing closes it instead of opening another.
            if (typePopup?.let { it.isShow } == true) {
                typePopup!!.dismiss()
            } else {
                typePopup = DevicePopups.showBabyMessagePopup(
                    activity, itemLayout, typeNames, selectIndex
                ) { index: Int? ->
                    msgTypeView!!.text = typeNames[index!!]

                    typePopup!!.dismiss()
                    // Type changes filter the already loaded events locally without a new request
                    // and scroll both lists to the top.
                    messageType = parseMessageType(msgTypeView!!.text.toString().trim { it <= ' ' })
                    refreshList(true)

                    // In edit mode the mode is applied again and the select-all state recomputed,
                    // since the visible rows changed.
                    if (editMode) {
                        setEditMode(true)
                        updateSelectAllState()
                    }
                }
            }
        }
    }

    /**
     * Both listeners reload calendar marks alongside the events request.
     */
    private val refreshListener =
        OnRefreshListener {
            loadDateScheme(deviceId)
            loadEvents(deviceId, eventDate, true)
        }
    private val loadMoreListener =
        OnLoadMoreListener {
            loadDateScheme(deviceId)
            loadEvents(deviceId, eventDate, false)
        }

    /**
     * Returns true in every path. When one list is still scrolling and the touch lands inside the
     * other list, both scrolls are stopped; touches with two or more pointers return at once.
     */
    private val mainActivityListener: Baby2NewMainActivity.TouchListener =
        object : Baby2NewMainActivity.TouchListener {
            override fun onTouch(event: MotionEvent): Boolean {
                if ((event?.getPointerCount() ?: 0) >= 2) {
                    return true
                }
                if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (isPointInView(visitorsRecyclerView, event?.getX() ?: 0f, event?.getY() ?: 0f)) {
                        timeLineRecyclerView!!.stopScroll()
                        visitorsRecyclerView!!.stopScroll()
                        return true
                    }
                }
                if (visitorsRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (isPointInView(timeLineRecyclerView, event?.getX() ?: 0f, event?.getY() ?: 0f)) {
                        visitorsRecyclerView!!.stopScroll()
                        timeLineRecyclerView!!.stopScroll()
                    }
                }
                return true
            }
        }

    /**
     * Posts DeviceUnreadState for this device on EventBus after each events response.
     */
    private fun postRefreshEvent() {
        val event = DeviceUnreadState(
            true, deviceId,
            6
        )
        EventBus.getDefault().post(event)
    }

    /**
     * Sends handler messages to handleMessage.
     */
    private val handlerCallback: Handler.Callback =
        Handler.Callback { msg -> handleMessage(msg) }

    /**
     * Message 1 or 2 cancels pending delete retries; 3 sends the delete command and schedules the
     * next attempt; 4 restores the long-click listener. Always returns false.
     */
    fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1, 2 -> {
                messageHandler?.removeMessages(3)
            }

            3 -> {
                val msgObj = msg.obj
                // arg1 holds the attempts left including this one: 3 leads to a retry with 2, 2 to
                // a retry with 1, and 1 computes 0, so sendDeleteMessage schedules nothing.
                var reqTime = msg.arg1 - 1
                var deleteStr = msgObj.toString()
                // A name containing "_" is cut to the text between the first "/" and the first "_"
                // plus ".mp4"; for example "a/b_c" becomes "b.mp4". With no "/" the cut starts at
                // index 0.
                if (deleteStr.contains("_")) {
                    deleteStr = deleteStr.substring(deleteStr.indexOf("/") + 1, deleteStr.indexOf("_")) + ".mp4"
                }
                // The command goes to the app-wide device and product ids, not to this fragment's
                // deviceId.
                TencentIOT.getInstance().sendCmdSync(
                    Baby2NewApp.deviceId,
                    Baby2NewApp.productId,
                    "deleteEvent,$deleteStr",
                    0
                )

                sendDeleteMessage(
                    msgObj.toString(),
                    reqTime,
                    false
                )
            }

            // Restores the long-click listener removed during a leftward drag in
            // onInterceptTouchEvent.
            4 -> eventAdapter!!.setCommonOnLongItemClickListener(this)
        }
        return false
    }

    /**
     * 发送删除事件的消息，剩余次数大于 0 时才发送
     *
     * @param eventName 事件名称
     * @param sendMsg   剩余发送次数
     * @param isSend    true 立即发送，false 延迟 10 秒发送
     */
    private fun sendDeleteMessage(eventName: String, sendMsg: Int, isSend: Boolean) {
        // With a count of 0 or less nothing is posted, which ends the retry chain.
        if (sendMsg > 0) {
            val m = Message()
            m.what = 3
            m.arg1 = sendMsg
            m.obj = eventName
            if (isSend) {
                messageHandler?.sendMessage(m)
            } else {
                messageHandler?.sendMessageDelayed(m, (10 * 1000).toLong())
            }
        }
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun avDataRecvHandle(id: String?, data: ByteArray?, channel: Int) {
            }

            override fun commandRequest(id: String, request: String) {
                // Empty requests are ignored, and only text containing "type" is parsed as JSON.
                if (TextUtils.equals("", request)) {
                    return
                }
                if (request.contains("type")) {
                    try {
                        val responseObject = JSONObject(request)
                        val typeId = responseObject.get("type") as String
                        // Type "6" posts message 1 and type "7" posts message 2; either cancels
                        // pending delete retries.
                        if ("6" == typeId) {
                            messageHandler?.sendEmptyMessage(1)
                        } else if ("7" == typeId) {
                            messageHandler?.sendEmptyMessage(2)
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON is only printed; no message is posted.
                        e.printStackTrace()
                    }
                }
            }

            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channel: Int) {
            }

            override fun onInfoSEI(id: String?) {
            }
        }

    /**
     * 删除宝宝事件记录
     *
     */
    private fun deleteBabyEvent(deviceId: String, eventIds: String?, position: Int) {
        // Deletes one event on the server, then removes the row at the position captured when the
        // swipe menu was tapped.
        showLoadingDialog()
        val signedParams =
            DeviceApiSigner.signEventIds(deviceId, eventIds)
        val deleteUrl =
            UrlBuilder.getUrl("event/app/baby/delBabyEventByEventIds", 0)
        val encryptedParams =
            QueryParamUtil.wrapEncryptedData(signedParams)
        OkHttp3Utils.getInstance().post(deleteUrl,
            encryptedParams,
            object : GsonObjectCallback<BaseBean?>() {
                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(result: BaseBean?) {
                    dismissLoadingDialog()
                    if (result != null && result.is_success == 500713) {
                        Router.redirectToLogin(
                            activity,
                            true,
                            true
                        )
                    } else {
                        if (result != null && result.is_success == 1) {
                            // The same item is removed from both lists, and both adapters are told
                            // about the removed position.
                            val item = eventList[position]
                            eventList.remove(item)
                            allEventList.remove(item)
                            eventAdapter!!.notifyItemRemoved(position)
                            timeLineAdapter!!.notifyItemRemoved(position)
                            loadDateScheme(this@MessageFragment.deviceId)
                        } else {
                            ToastUtil.showServiceError(
                                activity,
                                if (result != null) result.is_success else 0
                            )
                        }
                    }
                }
            })
    }

    /**
     * Maps a displayed label back to its MessageType by comparing localized names; any unmatched
     * label gives ALL.
     */
    private fun parseMessageType(type: String): MessageType {
        if (type == MessageType.ALL.getEventType(
                activity
            )
        ) {
            return MessageType.ALL
        } else if (type == MessageType.BABY_CRYING.getEventType(
                activity
            )
        ) {
            return MessageType.BABY_CRYING
        } else if (type == MessageType.FACE_BOLCK.getEventType(
                activity
            )
        ) {
            return MessageType.FACE_BOLCK
        } else if (type == MessageType.OUT_OF_FENCE.getEventType(
                activity
            )
        ) {
            return MessageType.OUT_OF_FENCE
        } else if (type == MessageType.IN_DANGER.getEventType(
                activity
            )
        ) {
            return MessageType.IN_DANGER
        } else if (type == MessageType.SLEEP_TRACKING.getEventType(
                activity
            )
        ) {
            return MessageType.SLEEP_TRACKING
        } else if (type == MessageType.BABY_APPEARS.getEventType(
                activity
            )
        ) {
            return MessageType.BABY_APPEARS
        }
        return MessageType.ALL
    }

    /**
     * Rebuilds eventList from allEventList: ALL copies everything, SLEEP_TRACKING keeps deep
     * sleep, awaken and light sleep events, FACE_BOLCK keeps face block, face cover and mouth-nose
     * cover events, and any other type keeps exact matches.
     */
    private fun filterEvents(type: String) {
        eventList.clear()
        if (MessageType.ALL.eventTypeValue == type) {
            eventList.addAll(allEventList)
        } else if (MessageType.SLEEP_TRACKING.eventTypeValue == type) {
            for (item in allEventList) {
                if (item.getEventType() == MessageType.DEEP_SLEEP.eventTypeValue ||
                    item.getEventType() == MessageType.BABYAWAKEN.eventTypeValue ||
                    item.getEventType() == MessageType.LIGHT_SLEEP.eventTypeValue
                ) {
                    eventList.add(item)
                }
            }
        } else if (MessageType.FACE_BOLCK.eventTypeValue == type) {
            for (item in allEventList) {
                if (item.getEventType() == MessageType.FACE_BOLCK.eventTypeValue ||
                    item.getEventType() == MessageType.FACE_COVER.eventTypeValue ||
                    item.getEventType() == MessageType.MOUTH_NORSE_COVER.eventTypeValue
                ) {
                    eventList.add(item)
                }
            }
        } else {
            for (item in allEventList) {
                if (item.getEventType() == type) {
                    eventList.add(item)
                }
            }
        }
    }

    /**
     * Shows the select-all icon as checked only when the checked count equals the row count, and
     * colors the delete label red whenever at least one row is checked.
     */
    private fun updateSelectAllState() {
        val checkedStates = timeLineAdapter?.getCheckedStates()
        val checkedCount = checkedStates?.size() ?: 0
        if (checkedCount > 0) {
            if (checkedCount == eventList.size) {
                msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_checked,
                        0,
                        null
                    ), null, null, null
                )
            } else {
                msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked,
                        0,
                        null
                    ), null, null, null
                )
            }
            msgDelete?.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            msgAllTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_nonchecked,
                    0,
                    null
                ), null, null, null
            )
            msgDelete?.setTextColor(
                resources.getColor(R.color.pic_delete_shadow_red, null)
            )
        }
    }

    private fun showEventList() {
        recyclerViewLayout!!.visibility = View.VISIBLE
        emptyView?.setVisibility(View.GONE)
    }

    /**
     * The empty layout is a ViewStub inflated on first use; later calls only make it visible.
     */
    private fun showEmptyView() {
        recyclerViewLayout!!.visibility = View.GONE
        if (emptyView == null) {
            val stub = rootView!!.findViewById<ViewStub>(R.id.messageEmptyLayout)
            emptyView = stub.inflate()
        } else {
            emptyView!!.visibility = View.VISIBLE
        }
    }

    /**
     * 刷新消息列表
     */
    private fun refreshList(isTop: Boolean) {
        filterEvents(messageType.eventTypeValue)
        timeLineAdapter!!.setEvents(eventList)
        eventAdapter!!.setMessages(eventList)
        if (isTop) {
            timeLineRecyclerView!!.smoothScrollToPosition(0)
            visitorsRecyclerView!!.smoothScrollToPosition(0)
        } else {
            // An empty list scrolls to position 0 rather than -1.
            val size = if (eventList.isEmpty()) 0 else eventList.size - 1
            timeLineRecyclerView!!.smoothScrollToPosition(size)
            visitorsRecyclerView!!.smoothScrollToPosition(size)
        }
        if (eventList.isNotEmpty()) {
            showEventList()
        } else {
            showEmptyView()
        }
    }

    /**
     * Tests whether a point lies inside the view's on-screen bounds, edges included; a null view
     * gives false.
     */
    private fun isPointInView(
        target: View?,
        eventX: Float,
        eventY: Float
    ): Boolean {
        if (target == null) {
            return false
        }
        val location = IntArray(2)
        target.getLocationOnScreen(location)

        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        val left = location[0]
        val top = location[1]
        val right = left + target.getMeasuredWidth()
        val bottom = top + target.getMeasuredHeight()
        if (eventY < top || eventY > bottom) {
            return false
        }

        if (eventX < left || eventX > right) {
            return false
        }
        return true
    }

    override fun onCalendarOutOfRange(paramCalendar: Calendar?) {
    }

    /**
     * Only the header text follows a month swipe; eventDate and the list are unchanged.
     */
    override fun onMonthChange(year: Int, month: Int) {
        calendarYear = year
        calendarMonth = month
        val mon = calendarMonth.toString()
        val m =
            if (mon.length == 1) "0$mon" else mon
        dateTextView?.text = activity.getString(R.string.message_calendar_year_month, calendarYear.toString(), m)
    }

    override fun onCalendarSelect(
        paramCalendar: Calendar,
        paramBoolean: Boolean
    ) {
        // Only acts when the second argument is true.
        if (paramBoolean) {
            calendarYear = paramCalendar.getYear()
            calendarMonth = paramCalendar.getMonth()
            calendarDay = paramCalendar.getDay()

            val month = calendarMonth.toString()
            val m =
                if (month.length == 1) "0$month" else month
            val day = calendarDay.toString()
            // Month and day are padded, so month 3 and day 7 become "03" and "07" in eventDate.
            val d = if (day.length == 1) "0$day" else day

            dateTextView?.text = this@MessageFragment.getString(R.string.message_calendar_year_month, calendarYear.toString(), m)
            eventDate = paramCalendar.getYear().toString() + '-' + m + "-" + d
            // Selecting a day reloads page 1 for that date and the calendar marks.
            loadEvents(deviceId, eventDate, true)
            loadDateScheme(deviceId)

            if (editMode) {
                setEditMode(true)
                updateSelectAllState()
            }
        }
    }

    /**
     * Any checkbox change recomputes the select-all icon and the delete label color.
     */
    override fun onCheckChanged(
        position: Int,
        isChecked: Boolean
    ) {
        updateSelectAllState()
    }

    companion object
}
