/*
 * Shows a bottom popup that lists the user's stored devices of type 201 and lets one be picked for
 * printing. A stored device is listed once it is matched by name in a BLE scan batch (flag 1) or
 * reported online by an MQTT check (flag 2), and it appears at most once per reload. Opening the
 * popup registers the scan callback, asks for Bluetooth scan permission, binds the views and
 * triggers a refresh. The refresh reloads the list from the database, starts the online checks and
 * arms a 12-second empty-state timeout. Selection prefers the device id saved per user in
 * SharedPreferences, then online devices, then the first device found, and the print button hands
 * the selected device to the caller.
 */
package com.bridarex.magicbox.ui.dialog

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BleScanCallback
import app.ble.BleParamsBuilder
import ble.BleManager
import com.blankj.utilcode.util.SPUtils
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import com.lxj.xpopup.XPopup
import app.ui.SpacingItemDecoration
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.bluetooth.ble.FilterNameType
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.ui.adapter.PrintDeviceAdapter
import com.bridarex.magicbox.utils.ScanConfigUtils
import com.bridarex.mqtt.aliyun.magicbox.CheckMqttOnline
import com.bridarex.mqtt.aliyun.magicbox.TouchListener
import device.bluetooth.toDeviceData
import extensions.setEnabledWithAlpha
import extensions.sortByRssi
import kotlinx.coroutines.launch
import ui.permission.PermissionHelper

/**
 * The key string is built on each use from the current uid.
 */
object XPopupMagicBoxPrintSelectDevice {


    /** 上次选择的设备 ID 的存储 key（按用户区分） */
    private val LAST_SELECTED_DEVICE_ID_KEY: String get() = UserUidHelper.userUid() + "_lastSelectedDeviceId"

    /** 获取上次选择的设备 ID 的存储 key */
    fun getSpKey(): String = LAST_SELECTED_DEVICE_ID_KEY
    /**
     * Builds the popup view and shows it through XPopup, returning the shown view to the caller.
     * Outside touches do not close it, so it ends only through its own buttons or a dismiss call.
     * Its height is capped at 55% of the screen, e.g. 1320 px on a 2400 px tall screen.
     */
    fun show2(
        activity: BaseMagicBoxActivity?,
        scanDisabled: Boolean,
        onSelectedDevice: (DeviceData) -> Unit = { /* 默认选择处理 */ },
        onCancel: () -> Unit = { /* 默认取消处理 */ }
    ): BasePopupView {
        // When activity is null, the context comes from Utils.getApp().
        val context = activity?.getContext() ?: Utils.getApp()
        val popupView = MagicBoxPrintPhotoSelectDevicePopupView(context, activity, scanDisabled, onSelectedDevice, onCancel)
        return XPopup.Builder(context)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.55).toInt())
            .asCustom(popupView)
            .show()
    }


    /**
     * Holds the state for one popup. deviceList is what the rows show, cachedDevices is the
     * database snapshot that scan and online results are matched against, and selectedDevice is
     * what the print button delivers.
     */
    class MagicBoxPrintPhotoSelectDevicePopupView(
        context: Context,
        private var activity: BaseMagicBoxActivity?,
        private var scanDisabled: Boolean,
        private var onSelectedDevice: (DeviceData) -> Unit,
        private var onCancel: () -> Unit
    ) : BottomPopupView(context) {

        /** 创建弹窗时传入的 Context */
        private var mContext: Context? = context

        /** 下拉刷新布局 */
        private var refreshLayout: SmartRefreshLayout? = null

        /** 状态切换布局 */
        private var stateLayout: StateLayout? = null

        /** 设备列表 RecyclerView */
        private var recyclerView: RecyclerView? = null

        /** 取消按钮 */
        private var cancelButton: Button? = null

        /** 打印按钮 */
        private var printButton: Button? = null

        /** 设备列表适配器 */
        private var adapter: PrintDeviceAdapter? = null

        /** 当前选中的设备 */
        private var selectedDevice: DeviceData? = null

        /** 是否已调用过 finishRefreshOnce */
        private var refreshStarted: Boolean = false

        /** 是否已有设备被选中 */
        private var hasSelection: Boolean = false

        /** 是否已超时 */
        private var scanTimedOut: Boolean = false

        /** 扫描超时时间（毫秒），超过此时间后不再处理扫描结果 */
        private val scanTimeoutMillis: Long = 12000  // 12秒超时

        /** 列表中显示的设备 */
        private var deviceList: MutableList<DeviceData> = mutableListOf()

        /** 从数据库读取的设备 */
        private var cachedDevices: MutableList<DeviceData> = mutableListOf()

        /** 主线程 Handler，用于延迟任务 */
        private val handler = Handler(Looper.getMainLooper())

        /** 超时检查任务 */
        private val timeoutRunnable = Runnable {
            // 标记已超时
            scanTimedOut = true
            // 如果设备列表为空，显示空状态并完成刷新
            if (deviceList.isEmpty()) {
                // Runs scanTimeoutMillis after the latest non-empty reload. Only when nothing has
                // been listed by then does it stop the spinner and show the empty state; otherwise
                // the listed devices stay.
                refreshLayout?.finishRefresh(true)
                stateLayout?.showEmpty()
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.xpopup_magic_box_print_select_device
        }

        /**
         * The scan callback is registered before the views are bound. The refresh is triggered
         * last, after the refresh listener and adapter exist, because that listener is what loads
         * the list.
         */
        override fun onCreate() {
            super.onCreate()
            scanWithBluetoothPermission()
            // 初始化视图
            refreshLayout = findViewById(R.id.smartRefreshLayout)
            stateLayout = findViewById(R.id.devStateLayout)
            recyclerView = findViewById(R.id.printDeviceRv)
            cancelButton = findViewById(R.id.cancelBtn)
            // Dismisses first, then reports the cancel to the caller.
            cancelButton?.setOnClickListener {
                dismiss()
                onCancel()
            }
            printButton = findViewById(R.id.printBtn)
            // With no selection the popup still closes, but onSelectedDevice is not called.
            printButton?.setOnClickListener {
                dismiss()
                selectedDevice?.let { device ->
                    onSelectedDevice(device)
                }
            }

            // The print button stays disabled until a row is clicked or onDeviceSelected picks a
            // device.
            printButton?.setEnabledWithAlpha(false,0.5f)
            setupRefreshLayout()
            setupRecyclerView()
            finishRefreshOnce()
        }


        /**
         * 仅在首次调用时处理刷新布局
         */
        private fun finishRefreshOnce() {
            // refreshStarted makes autoRefresh() run at most once per popup, whether it is reached
            // from onCreate() or from the first scan result.
            if (!refreshStarted) {
                refreshStarted = true
                // On SmartRefreshLayout this fires the refresh listener set in setupRefreshLayout,
                // which calls getDeviceList.
                refreshLayout?.autoRefresh()
            }
        }

        /** 请求蓝牙扫描权限，授权后开始扫描 */
        private fun scanWithBluetoothPermission() {
            // With a null activity nothing is scanned. The callback and params are registered
            // before the permission answer, and scanning starts only on grant, after
            // resetDispatcher() twice.
            activity?.let { act ->
                startBleScan()
                PermissionHelper.requestBluetoothScan(act) { granted ->
                    if (granted) {
                        // lastScanTime is stamped after applyParams, which opens the window
                        // checked by isScanExpired. For example, with a grant at time T, results
                        // are handled until T + 12000 ms and dropped after that.
                        lifecycleScope.launch {
                            BleManager.getInstance().resetDispatcher()
                            BleManager.getInstance().resetDispatcher()
                            BleManager.getInstance().applyParams()
                            lastScanTime = System.currentTimeMillis()
                        }
                    } else {
                        scanDisabled = true
                    }

                }
            }
        }

        /**
         * Holds the latest scan batch sorted by RSSI. Each batch that sorts to a non-null list
         * replaces the previous one instead of adding to it.
         */
        private var scanResults = mutableListOf<ScanResult>()
        /**
         * Stays 0 until permission is granted, so isScanExpired is true before then and every scan
         * result is ignored.
         */
        private var lastScanTime: Long = 0

        /**
         * 开始 BLE 蓝牙扫描
         */
        private fun startBleScan() {
            // The name filter uses FULL_OR_HEAD matching against ScanConfigUtils.filterName,
            // together with the listed service UUIDs.
            val params = BleParamsBuilder()
                .setLogBleEnable(false)
                .setMtu(512)
                .setUuids(
                    "59462f12-9543-9999-12c8-58b459a2712d",
                    "5c3a659e-897e-45e1-b016-007107c96df7",
                    "5c3a659e-897e-45e1-b016-007107c96df7"
                )
                .setFilterName(
                    ScanConfigUtils.filterName
                )
                .setFilterNameType(FilterNameType.FULL_OR_HEAD)
                .setScanTargetStop(true) // 扫描到目标后停止扫描
                .setFilterSameReadData(true)
                .setStartReadDataAfterWrite(true) // 写入数据后阅读
                .setEnableReadData(false)

            // The callback is registered before init and before the permission answer, so it is
            // already in place when applyParams runs after a grant.
            BleManager.getInstance().registerDispatchListener(mBleScanCallback)
            BleManager.getInstance().init(params)
        }

        private val mBleScanCallback = object : BleScanCallback {
            override fun onScanLimit() {

            }

            // Inside this method deviceList is the parameter, not the popup's displayed list.
            // Batches arriving after the 12-second window are discarded before any work is
            // launched.
            override fun onScanResult(deviceList: List<ScanResult>?) {
                if (isScanExpired()) return
                lifecycleScope.launch {
                    withIo {
                        deviceList?.let {
                            // 将设备按信号强度排序
                            val sortedList = it.sortByRssi()
                            sortedList?.let { nonNullSortedList ->
                                withDefault {
                                    scanResults.clear()
                                    scanResults.addAll(nonNullSortedList)
                                }
                            }
                        }
                        // Matching runs on a copy of cachedDevices, so a reload that clears that
                        // list meanwhile does not change the list being iterated.
                        if (scanResults.isNotEmpty()) {
                            withDefault {
                                if (cachedDevices.isNotEmpty()) {
                                    matchScanResults(cachedDevices.toMutableList())
                                }
                                finishRefreshOnce()
                            }

                        }
                    }
                }
            }

            override fun onScanFail(errorCode: Int) {
                // Marks scanning as disabled; devices can still be listed through the online
                // checks.
                scanDisabled = true
            }
        }


        /**
         * 检查扫描是否已过期（距开始扫描超过 scanTimeoutMillis）
         */
        private fun isScanExpired(): Boolean = (System.currentTimeMillis() - lastScanTime > scanTimeoutMillis)

        private fun setupRefreshLayout() {
            refreshLayout?.setEnableRefresh(true)
            refreshLayout?.setEnableLoadMore(false)
            // Each pull or autoRefresh reloads from the database; load-more is switched off.
            refreshLayout?.setOnRefreshListener { refreshLayout ->
                getDeviceList()
            }
        }

        private fun setupRecyclerView() {
            // The adapter starts on a copy of the empty list. getDeviceList later passes the
            // deviceList field itself to setNewData, and onDeviceSelected appends to that field
            // before notifyDataSetChanged.
            adapter = PrintDeviceAdapter(deviceList.toMutableList())
            // position indexes the deviceList field, the list the adapter was last given through
            // setNewData.
            adapter?.setOnItemClickListener { _, _, position ->
                val device = deviceList[position]
                selectedDevice = device
                adapter?.setSelectedPosition(position)

                printButton?.setEnabledWithAlpha(true, 0.5f)
                // 保存选择状态
                device.deviceId.let {
                    // Saving the id under the per-user key makes onDeviceSelected prefer this
                    // device on later openings, as long as it is still in the database list.
                    SPUtils.getInstance("spNameMagicBox").put(getSpKey(), it)
                }
            }
            recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            recyclerView?.addItemDecoration(SpacingItemDecoration(0, SizeUtils.dp2px(8f)))
            recyclerView?.adapter = adapter
        }

        /** 加载设备列表数据（从数据库获取类型为 201 的设备） */
        private fun getDeviceList() {
            // Every reload starts from scratch. Both lists, the selection and the print button are
            // reset before the new data is applied, so a repeated pull does not stack duplicate
            // rows.
            lifecycleScope.launch {
                withIo {
                    // 从数据库获取最新数据
                    val deviceInfoList = DeviceInfoRepository.getDevicesByType(mContext!!, 201)
                    // Each stored row becomes a DeviceData. These are the objects that later
                    // receive printBleDevice and printMethodFlag.
                    val magicBoxList = ArrayList(deviceInfoList.map { it.toDeviceData() })
                    withDefault {
                        // 清空之前的设备列表（避免重复）
                        this@MagicBoxPrintPhotoSelectDevicePopupView.deviceList.clear()
                        cachedDevices.clear()

                        // 清空之前的选择状态
                        hasSelection = false
                        scanTimedOut = false
                        selectedDevice = null
                        printButton?.setEnabledWithAlpha(false, 0.5f)

                        // 如果没有设备，显示空状态
                        if (magicBoxList.isEmpty()) {
                            refreshLayout?.finishRefresh(true)
                            stateLayout?.showEmpty()
                        } else {
                            cachedDevices = magicBoxList.toMutableList()
                            adapter?.setNewData(this@MagicBoxPrintPhotoSelectDevicePopupView.deviceList)
                            // Devices already present in the last scan batch are listed at once
                            // with flag 1; online answers arrive later with flag 2.
                            matchScanResults(cachedDevices)
                            checkDevicesOnline(cachedDevices)

                            // 启动超时检查
                            handler.removeCallbacks(timeoutRunnable)
                            // Removing first keeps a single pending timeout, restarted on each
                            // reload. For example, a pull 5 s after opening moves the empty-state
                            // check from 12 s to 17 s after opening.
                            handler.postDelayed(timeoutRunnable, scanTimeoutMillis)
                        }
                    }
                }


            }
        }


        @SuppressLint("MissingPermission")
        private fun matchScanResults(cachedDevices: MutableList<DeviceData>) {
            // For each stored device, compares the BLE name that ScanConfigUtils.getBleName
            // derives from its id with the advertised name of every scanned result. On a match,
            // the scan result is attached for printing and the device is listed.
            for (device in cachedDevices) {
                for (bleDevice in scanResults) {
                    val bleDeviceName = bleDevice.device.name
                    val deviceName = ScanConfigUtils.getBleName(device.deviceId)
                    if (bleDeviceName == deviceName) {
                        device.printBleDevice = bleDevice
                        // 1：通过蓝牙扫描匹配到的设备
                        onDeviceSelected(device, 1)
                    }
                }
            }
        }

        private fun checkDevicesOnline(cachedDevices: MutableList<DeviceData>) {
            for (device in cachedDevices) {
                // Each device gets its own check with a 12000 ms argument. Answers come back
                // through the listener, and only positive ones list the device.
                CheckMqttOnline.checkMqttOnline(
                    device.deviceId,
                    false,
                    12000L,
                    object : TouchListener {
                        override fun onOnlineResult(deviceId: String, isOnline: Boolean) {
                            // Looks the device up by id in the list passed in, which is the
                            // cachedDevices of the reload that started the check.
                            val device = cachedDevices.find { it.deviceId == deviceId }
                            device?.let {
                                if (isOnline) {
                                    // 2：在线设备
                                    onDeviceSelected(it, 2)
                                }
                            }
                        }
                    }
                )
            }
        }

        /** 添加单个设备到列表（实时回调） */
        private fun onDeviceSelected(device: DeviceData, printMethodFlag: Int) {
            // The flag is written before the duplicate check. A device already listed by scan
            // therefore gets flag 2 if it later reports online, but no second row is added.
            device.printMethodFlag = printMethodFlag
            // 检查设备是否已存在，避免重复添加
            if (deviceList.any { it.deviceId == device.deviceId }) return
            // 添加到列表
            deviceList.add(device)
            // The first device found stops the refresh spinner and swaps the empty state for the
            // list.
            refreshLayout?.finishRefresh(true)
            // 通知适配器更新
            adapter?.notifyDataSetChanged()
            stateLayout?.showContent()

            // The empty default means there is no saved choice, which makes isSpExist false.
            val spDeviceId = SPUtils.getInstance("spNameMagicBox").getString(getSpKey(), "")
            val sp = cachedDevices.find { it.deviceId == spDeviceId }
            val isSpExist = spDeviceId.isNotEmpty() && sp != null

            // While the saved id is among cachedDevices, only the device with that id takes the
            // selection.
            if (isSpExist) {
                // Example: the saved id is A. If B arrives first it is listed but not selected,
                // and A is selected when it arrives.
                if (device.deviceId != spDeviceId) return
                hasSelection = true
                selectedDevice = device
                // 选中当前设备
                adapter?.setSelectedPosition(deviceList.indexOf(selectedDevice))
                printButton?.setEnabledWithAlpha(true, 0.5f)
            } else {
                // 如果是在线设备(type为2)，或者还没有选中任何设备，则选中当前设备
                if (printMethodFlag == 2 || !hasSelection) {
                    // Example without a saved id: scan lists A (flag 1) and selects it. B then
                    // comes online (flag 2), takes the selection and is saved. A later C found by
                    // scan (flag 1) leaves B selected.
                    hasSelection = true
                    selectedDevice = device

                    // 选中当前设备
                    adapter?.setSelectedPosition(deviceList.indexOf(selectedDevice))
                    printButton?.setEnabledWithAlpha(true, 0.5f)
                    // 自动选中当前设备并保存到上次选择的 SP 中
                    SPUtils.getInstance("spNameMagicBox").put(
                        getSpKey(),
                        device.deviceId
                    )
                }
            }
        }


        /**
         * Also runs from the cancel and print handlers before their callbacks. It removes the
         * pending timeout and calls resetDispatcher on the shared BleManager before closing.
         */
        override fun dismiss() {
            // 关闭弹窗时移除未执行的超时任务
            handler.removeCallbacks(timeoutRunnable)
            // The scan started for this popup stops, and the shared manager lets go of its callback.
            BleManager.getInstance().registerListener(mBleScanCallback)
            BleManager.getInstance().resetDispatcher()
            super.dismiss()
        }


    }
}
