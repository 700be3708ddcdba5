/*
 * Shows the user's devices of type 201 from the local database in a RecyclerView, either as a
 * horizontal pager with a dot indicator (mode 0) or as a vertical list (any other mode). Loading
 * the list feeds each device id to the MQTT connection as a topic, re-subscribes those topics
 * every second, and starts online-status checks every 10 seconds that push results into the
 * adapter. Long-pressing a card opens its delete control, and the delete action leads to one of
 * two removal paths depending on the device's permission status. Lifecycle callbacks start and
 * stop the polling, and the resumed flag pauses status checks without stopping the loop.
 */
package com.bridarex.haimababiai.fragment

import app.adapter2.DeviceListAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.blankj.utilcode.util.SizeUtils
import com.lxj.statelayout.StateLayout
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.AddDeviceActivity
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.magicbox.app.findViewLazyFromFragment
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.activity.MagicBoxMainActivity
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import com.bridarex.mqtt.aliyun.magicbox.CheckMqttOnline
import com.bridarex.skin.view.CircleIndicator
import app.coroutine.withDefault
import app.coroutine.withIO
import app.ui.SpacingItemDecoration
import callback.DialogCallback
import app.event.model.DeviceEvent
import extensions.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import device.bluetooth.toDeviceData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.dialog.ConfirmPopup
import app.event.base.RecordPair
import ui.ResourceUtils
import kotlin.time.Duration.Companion.seconds

/**
 * Initial load happens in initListeners; setupRecyclerView must have built deviceAdapter by then,
 * or setNewData and the status updates do nothing.
 */
class HomeMagicBoxFragment : BaseActivityFragment<MainActivity>() {
    companion object {
        fun newInstance(): HomeMagicBoxFragment {
            return HomeMagicBoxFragment()
        }
    }
    /**
     * Holds the single topic-subscription loop so that subscribeToTopics can cancel the previous
     * one before it starts another.
     */
    private var mqttSubscribeJob: Job? = null
    private val stateLayout by findViewLazyFromFragment<StateLayout>(R.id.stateLayout)
    val deviceRecyclerView by findViewLazyFromFragment<RecyclerView>(R.id.deviceRecyclerView)
    val circleIndicator by findViewLazyFromFragment<CircleIndicator>(R.id.circleIndicator)
    /**
     * Shared with the adapter, which receives this same list in setupRecyclerView and setNewData,
     * so removing an entry here also changes what the adapter holds.
     */
    private var deviceList = mutableListOf<DeviceInfoEntity>()
    /**
     * Always mirrors the ids in deviceList, because loadDeviceList refills both lists from the
     * same query.
     */
    private var topicList = mutableListOf<String>() // 订阅的主题集合
    private var deviceAdapter: DeviceListAdapter? = null
    private var searchKeyword = ""
    private var firstLoad = true
    private var snapHelper: PagerSnapHelper? = null // 磁性吸附助手
    /**
     * Read in onCreate and fixed for the fragment's life; 0 selects the horizontal pager, and any
     * other value, including the default 1, selects the vertical list.
     */
    private var mode: Int = 0
    private var userUid: String? = null
    // 在线状态轮询
    private var onlineStatusJob: Job? = null
    /**
     * When false, the polling loop keeps running but skips its checks; onRefresh clears it and
     * onReconnect sets it again.
     */
    private var resumed = true
    override fun onReconnect() {
        super.onReconnect()
        resumed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userUid = SpUtils.getString2(requireContext(), "USERUID")
        // The preference key includes the user id, so a uid of "42" reads "mode42" and each user
        // keeps a separate layout mode.
        mode = SpUtils.getIntOrDefault(activity, "mode$userUid", 1)
    }

    override fun onPause() {
        super.onPause()
        stopOnlineLoop()  //  离开停止轮询
    }

    override fun onResume() {
        super.onResume()
        startOnlineLoop() // 回来再启动轮询
    }

    /**
     * Does a one-off status check two seconds after being called, then restarts the 10-second
     * loop, so fresh results arrive without waiting for the next loop tick.
     */
    fun checkDevicesOnlineImmediately() {
        if (deviceList.isEmpty()) return
        // The running loop is stopped first because startOnlineLoop does nothing while a job is
        // active; this keeps the restart below from overlapping an old loop.
        stopOnlineLoop()
        lifecycleScope.launch {
            // 延迟2秒后再检查
            delay(2.seconds)
            withDefault {
                // Checked again because the list can be emptied during the two-second delay.
                if (deviceList.isEmpty()) return@withDefault
                deviceList.forEach { device ->
                    CheckMqttOnline.checkMqttOnline(
                        device.deviceId, //  要检查的设备ID
                        false            //  一次性检查
                    ) { deviceId, isOnline ->
                        deviceAdapter?.updateOnlineStatus(deviceId, isOnline)
                    }
                }
                // 再启动定时轮询
                startOnlineLoop()
            }
        }
    }

    /**
     * 显示删除对话框
     * 根据权限状态显示不同的对话框样式：
     * - 权限状态为0：显示解绑确认对话框
     * - 权限状态不为0：显示删除设备确认对话框
     * 用户确认后执行解绑或删除操作
     *
     * [position] 设备在列表中的位置
     */
    private fun showRemoveDialog(position: Int) {
        // 根据设备ID和权限状态确定删除或解绑操作
        val deviceId = deviceList[position].deviceId
        // A null id skips the dialog entirely, and an empty id is rejected on the next line.
        if (deviceId != null) {
            // 设备ID为空时不处理
            if (deviceId.isEmpty()) return
            val deviceType = deviceList[position].deviceType
            val permissionStatus = deviceList[position].permissionStatus

            // 权限状态判断：状态为0执行解绑逻辑，否则执行删除逻辑弹出对话框
            if (permissionStatus == 0) {
                ConfirmPopup.createPopup(
                    requireContext(),
                    ResourceUtils.getString(R.string.device_unbind_dialog_title),
                    ResourceUtils.getString(R.string.device_unbind_dialog_content),
                    ResourceUtils.getString(R.string.common_cancel),
                    ResourceUtils.getString(R.string.device_unbind_dialog_confirm),
                    confirmBackgroundColor = ResourceUtils.getColor(R.color.color_delete_red_bg),
                    onConfirm = {
                        unbindDevice(deviceType, deviceId)
                    }
                )
            } else {
                val title = ResourceUtils.getString(R.string.delete_device)
                // The variable named confirm supplies the cancel button's label, and cancel
                // supplies the confirm button's label.
                val confirm = ResourceUtils.getString(R.string.Cancel)
                val cancel = ResourceUtils.getString(R.string.delete)
                CommonDialog.create(activity)
                    .setTitleText("")
                    .setContentTextAndColor(title, ResourceUtils.getColor(R.color.color_remove_title))
                    .setCancelTextAndColor(confirm, ResourceUtils.getColor(R.color.personal_text_gray_color))
                    .setConfirmTextAndColor(cancel, ResourceUtils.getColor(R.color.color_remove))
                    .setCallback(object : DialogCallback {
                        override fun onCancel(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onConfirm(dialog: Dialog) {
                            dialog.dismiss()
                            // Passes the position captured when the dialog opened, so the list
                            // must not change between opening the dialog and confirming.
                            handleDeviceAction(position)
                        }
                    })
                    .show()
            }
        }
    }

    /**
     * 解绑或删除设备的核心方法
     * 使用UnbindDeviceManager处理不同类型设备的解绑流程
     * 解绑后更新本地数据并发送刷新事件
     *
     * [i] 设备在列表中的位置
     */
    fun handleDeviceAction(i: Int) {
        showLoadingDialog()
        // The entity is captured before the asynchronous unbind, so the callback can still
        // identify it after the list has changed.
        val device = deviceList[i]
        UnbindDeviceManager.unbindDevice(
            activity,
            device.permissionStatus,
            device.deviceType,
            device.deviceId,
            true
        ) {
            dismissLoadingDialog()
            // 通知列表刷新
            EventBus.getDefault().post(RecordPair("NeedRefresh", null))
            // 安全更新列表
            deviceList.firstOrNull { it.deviceId == device.deviceId }?.let {
                deviceList.remove(it)
                DeviceInfoRepository.deleteDevice(activity, it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagicBoxUpdateDevInfoEvent(event: DeviceEvent) {
        // Only the name is copied from the event; the full refresh below runs even when no device
        // matches.
        deviceList.firstOrNull { it.deviceId == event.deviceData.deviceId }?.let {
            // 更新设备名
            it.deviceName = event.deviceData.deviceName
        }
        deviceAdapter?.notifyDataSetChanged()
        event.unregister()
    }

    /**
     * 加载设备列表
     * 从数据库获取类型为201的设备信息
     * 更新适配器数据并控制UI显示状态
     */
    private fun loadDeviceList() {
        lifecycleScope.launch {
            // 获取数据库设备数据
            withIO {
                // The result is dereferenced with !! below, so a null return from the repository
                // throws inside this coroutine.
                val devices = DeviceInfoRepository.getDevicesByType(requireContext(), 201)
                withDefault {
                    deviceList.clear()
                    deviceList.addAll(devices!!)

                    topicList.clear()
                    // Device ids double as MQTT topics, so a device with id "A1" is subscribed
                    // under topic "A1".
                    topicList.addAll(devices!!.map { it.deviceId })
                    // 连接mqtt并订阅设备
                    getBaseActivity()?.let {
                        AliyunMqttApplication.getInstance().connectDevices(it, topicList)
                    }
                    // An empty result shows the empty state with the add-device button and hides
                    // the indicator; otherwise the pager returns to the first card and the
                    // indicator resets to dot 0.
                    if (deviceList.isEmpty()){
                        stateLayout?.showEmpty()
                        circleIndicator?.visibility = View.INVISIBLE
                    }else {
                        stateLayout?.showContent()
                        // 设置适配器的设备数据
                        deviceAdapter?.setNewData(deviceList)
                        // 平滑滚动到第一个设备
                        deviceRecyclerView?.smoothScrollToPosition(0)
                        updateIndicator(0)
                    }
                    // The subscription loop and the status check run for empty lists too;
                    // checkDevicesOnlineImmediately returns at once when there are no devices.
                    subscribeToTopics()
                    checkDevicesOnlineImmediately()
                }
            }
        }
    }

    /**
     * 初始化RecyclerView列表
     * 设置LinearLayoutManager布局管理器，禁用嵌套滚动
     * 配置适配器的点击、长按和删除事件监听器
     */
    fun setupRecyclerView() {
        // Each call adds another item decoration, so calling this twice doubles the spacing.
        if (mode == 0){
            // Mode 0 puts 8dp between cards horizontally; the other branch puts 12dp between rows
            // vertically.
            val itemDecoration = SpacingItemDecoration(SizeUtils.dp2px(8f), 0)
            deviceRecyclerView?.addItemDecoration(itemDecoration)
            circleIndicator?.visibility = View.VISIBLE
            // 水平方向的布局
            val layoutManager = LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false).apply {
                stackFromEnd = true
            }
            deviceRecyclerView?.layoutManager = layoutManager
        }else{
            val itemDecoration = SpacingItemDecoration(0, CommonUtils.dpToPx(activity, 12f))
            deviceRecyclerView?.addItemDecoration(itemDecoration)
            circleIndicator?.visibility = View.INVISIBLE
            // 设置 LinearLayoutManager 为垂直滚动
            val layoutManager = LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false).apply {
                stackFromEnd = true
            }
            deviceRecyclerView?.layoutManager = layoutManager
        }
        // 禁用嵌套滚动
        deviceRecyclerView?.isNestedScrollingEnabled = false
        deviceRecyclerView?.isFocusableInTouchMode = false

        // 初始化适配器
        deviceAdapter = DeviceListAdapter(deviceList)

        deviceAdapter?.setOnItemClickListener { adapter, view, position ->
            val isDelOpen = deviceAdapter?.isDeleteOpen(position) ?: false
            // 删除菜单展开时不跳转
            if (isDelOpen){
                return@setOnItemClickListener
            }
            // Opens the device's main screen with the entity converted to device data.
            MagicBoxMainActivity.start(deviceList[position].toDeviceData())
        }
        deviceAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_device_root -> {
                    // Only a long press on the card root opens the delete control; the listener
                    // returns true for any child view, consuming the press either way.
                    deviceAdapter?.openDeleteAt(position)
                }
            }
            true // 拦截事件
        }
        // 设置删除按钮点击事件
        deviceAdapter?.setOnDeleteListener { position ->
            showRemoveDialog(position)
        }
        deviceRecyclerView?.adapter = deviceAdapter
        // 磁性吸附
        if (mode == 0){
            // The snap helper is created once and reused, so it makes each horizontal swipe settle
            // on exactly one card.
            if (snapHelper == null)
                snapHelper = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(deviceRecyclerView)
            // 添加 RecyclerView 滚动监听器
            deviceRecyclerView?.addOnScrollListener(scrollListener)
        }
    }

    /**
     * 更新页面索引点的显示
     */
    private fun updateIndicator(position: Int) {
        // The dots appear only in pager mode and only with two or more devices; for example, with
        // 3 devices and position 2 the third of three dots is marked, while a single device hides
        // the indicator.
        if (mode == 0 && deviceList.size > 1){
            circleIndicator?.updateState(position, deviceList.size)
            circleIndicator?.visibility = View.VISIBLE
        }else{
            circleIndicator?.visibility = View.INVISIBLE
        }
    }

    /**
     * 解绑设备
     * 调用解绑接口，成功后移除本地数据并重新加载列表
     *
     * [deviceType]  设备类型
     *  [deviceId]  设备ID
     */
    fun unbindDevice(deviceType: Int, deviceId: String){
        showLoadingDialog()
        lifecycleScope.launch {
            withIO {
                val result = MagicBoxHttpUtils.unbindDevice(deviceType, deviceId)
                withDefault {
                    // 解绑后的处理
                    dismissLoadingDialog()
                }
                // A null response ends the call silently after the loading dialog has closed; a
                // failed response shows the server message and changes nothing locally.
                val bean = result ?: return@withIO
                if (!bean.isSuccess()) {
                    ToastUtil.showCenter(requireContext(), bean.message)
                    return@withIO
                }
                ToastUtil.showCenter(requireContext(), bean.message)
                // After the server confirms, an unbind command also goes out over MQTT.
                AliyunMqttApplication.getInstance()
                    .mqttClient?.sendUnbindCommand(deviceId)
                // 移除界面数据
                deviceList.find { it.deviceId == deviceId }?.let {
                    deviceList.remove(it)
                    DeviceInfoRepository.deleteDevice(requireContext(), it)
                }
                // 关闭删除状态
                withDefault {
                    deviceAdapter?.clearDeleteState()
                }
                // Reloading rebuilds deviceList and topicList from the database, so the removed
                // device's topic drops out of the one-second re-subscription.
                loadDeviceList()
            }
        }
    }

    fun subscribeToTopics() {
        mqttSubscribeJob?.cancel()
        // Runs until cancelled and re-subscribes every topic each second, so devices added by a
        // later loadDeviceList are picked up on the next tick.
        mqttSubscribeJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val mqttClient = AliyunMqttApplication.getInstance()
                    .mqttClient
                // Takes a copy on the main dispatcher, so the loop works on a snapshot rather than
                // the live list that loadDeviceList clears and refills.
                val topics = withContext(Dispatchers.Main) { topicList.toList() }
                if (topics.isNotEmpty()) {
                    for (topic in topics) {
                        mqttClient?.subscribeToTopicsForDevice(topic)
                    }
                }
                delay(1.seconds)
            }
        }
    }

    /**
     * 滚动后的回调
     */
    private val scrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the horizontal pager has a snap helper and an indicator to update.
                if (mode != 0){
                    return
                }
                // 当滚动停止时，计算当前位置并更新指示点
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position is read from the view the snap helper settled on, and only once
                    // scrolling has stopped; if the layout manager is null, position 0 is used.
                    val snapView = snapHelper?.findSnapView(recyclerView.layoutManager)
                    snapView?.let {
                        val position =
                            recyclerView.layoutManager?.getPosition(snapView) ?: 0
                        updateIndicator(position)
                    }
                }
            }
        }

    /**
     * 开启定时检查（每10秒一次）
     */
    fun startOnlineLoop() {
        // The guard keeps the loop to a single instance, so repeated onResume calls do not start
        // parallel polling.
        if (onlineStatusJob?.isActive == true) return
        onlineStatusJob = lifecycleScope.launch {
            withIO {
                while (isActive) {
                    // Like the topic loop, it works on a main-thread copy of deviceList so that it
                    // never iterates the live list.
                    val devices = withContext(Dispatchers.Main) { deviceList.toList() }
                    // The loop sleeps 10 seconds between passes even when checks are skipped, so
                    // after onReconnect the next check comes on the following tick.
                    if (resumed && devices.isNotEmpty()) {
                        devices.forEach { device ->
                            CheckMqttOnline.checkMqttOnline(
                                device.deviceId, // 要检查的设备ID
                                true
                            ) { deviceId, isOnline ->
                                // 更新在线状态
                                deviceAdapter?.updateOnlineStatus(deviceId, isOnline)
                            }
                        }
                    }
                    delay(10.seconds)
                }
            }
        }
    }

    /**
     * 停止定时检查
     */
    fun stopOnlineLoop() {
        onlineStatusJob?.cancel()
        // Clearing the reference lets the next startOnlineLoop pass its isActive guard and launch
        // a new loop.
        onlineStatusJob = null
    }

    override fun getLayoutId(): Int  = R.layout.home_magicbox_fragment

    override fun onClick(view: View) {
    }

    override fun initViews() {
        // The empty state stays visible until loadDeviceList finds at least one device.
        stateLayout?.showEmpty() // 默认展示空布局
        // 配置空视图组件
        stateLayout?.emptyView?.findViewById<Button>(R.id.addDeviceBtn)?.setOnClickListener {
            SystemNavigator.startActivityByClass(AddDeviceActivity::class.java)
        }
        setupRecyclerView() // 初始化设备列表
    }

    override fun initListeners() {
        // Closes any open delete control before the list is reloaded.
        deviceAdapter?.clearDeleteState()
        loadDeviceList() // 初始化加载设备数据
    }

    /**
     * Returns the opposite of the base class default, so EventBus registration for
     * onMagicBoxUpdateDevInfoEvent depends on that default being false.
     */
    override fun isEventBusEnabled(): Boolean = !super.isEventBusEnabled()

    /**
     * Also inverts the base class default, which turns on the app callbacks that deliver onRefresh
     * and onReconnect.
     */
    override fun usesAppCallbacks(): Boolean = !super.usesAppCallbacks()

    override fun onRefresh() {
        super.onRefresh()
        // Pauses status checks without cancelling the polling job, and closes any open delete
        // control.
        resumed = false
        deviceAdapter?.clearDeleteState()
    }
}
