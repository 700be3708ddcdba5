/*
 * Scans for nearby Bluetooth LE devices, lists them, connects to the one the user taps, and then
 * asks for location permission before opening Wi-Fi setup through DevConfigWifiActivity. initData
 * registers bleScanCallback and bluetoothCallback with BleManager and initializes it, then asks
 * for scan permission; a grant resets BleManager and re-applies its parameters. Scan batches are
 * merged by device address into deviceItems, which is the list the adapter draws. Each row carries
 * a connectStatus (0 idle, 1 connecting, 2 connected) that taps and connection callbacks update
 * through selectedIndex. errorCode and connecting are shared between the callbacks and the
 * companion helpers that receive this activity.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ble.BleManager
import app.ble.BleParamsBuilder
import callback.BleBluetoothCallback
import callback.BleScanCallback
import app.coroutine.withMain as withDefault
import app.coroutine.withIO as withIo
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.bridarex.bluetooth.ble.FilterNameType
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.MagicBoxApplication
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.ui.adapter.BluetoothScanListAdapter
import com.bridarex.magicbox.utils.ScanConfigUtils
import com.bridarex.magicbox.utils.SystemNavigator
import device.bluetooth.BluetoothConnectData
import extensions.applyTypeface
import extensions.setUnderline
import extensions.sortByRssi
import java.util.LinkedList
import ui.permission.PermissionHelper
import ui.ResourceUtils
import ui.applyBottomInset

class MagicBoxConnectSearchBluetoothActivity : BaseMagicBoxActivity() {

    /**
     * Filled in initView and used only through safe calls, so UI updates that arrive before
     * initView or find no view do nothing.
     */
    private var stateLayout: StateLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BluetoothScanListAdapter? = null

    /**
     * Holds the last scan failure code, or -2001 after a permission denial; onErrorButtonClick
     * picks its recovery action from it, so it is set before the error view is shown.
     */
    private var errorCode: Int = 0
    /**
     * Row of the most recent tap; the connection callbacks and openWifiConfig update this row, not
     * the row that raised the event.
     */
    private var selectedIndex: Int = 0
    /**
     * Set true only when a status-0 row is tapped and cleared once onConnectSuccess has been
     * handled, so a success report outside that window is ignored.
     */
    private var connecting: Boolean = false

    private val scanResults: MutableList<ScanResult> = LinkedList()
    /**
     * The same list instance is given to BluetoothScanListAdapter, so it changes here followed by
     * a notify or setNewData call are what the screen shows; rows keep the order of first
     * sighting.
     */
    private val deviceItems: MutableList<BluetoothConnectData> = ArrayList()

    private val otherWaysView by findViewLazyFromActivity<View>(R.id.otherWaysTv)
    private val titleBarLazy = findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    private val titleBar: TitleBar?
        get() = titleBarLazy.value

    private val bleScanCallback = object : BleScanCallback {
        // Only stops the loading indicators; rows already listed stay.
        override fun onScanLimit() {
            lifecycleScope.launch {
                withDefault {
                    hideLoading()
                    if (refreshLayout?.state == RefreshState.Refreshing) {
                        refreshLayout?.finishRefresh()
                    }
                }
            }
        }

        override fun onScanResult(result: MutableList<ScanResult>?) {
            lifecycleScope.launch {
                withIo {
                    // Sorting happens before merging, so the devices new in one batch are appended
                    // in RSSI order.
                    val sorted = result?.sortByRssi()
                    val newItems = ArrayList<BluetoothConnectData>()
                    sorted?.forEach { scanResult ->
                        val existingIndex = deviceItems.indexOfFirst {
                            it.scanResult?.device?.address == scanResult.device?.address
                        }
                        if (existingIndex == -1) {
                            val item = BluetoothConnectData().apply {
                                connectStatus = 0
                                scanResult.let { this.scanResult = it }
                            }
                            newItems.add(item)
                        }
                    }
                    // Lists are changed and notified on the main dispatcher; with 3 rows and 2 new
                    // items the size becomes 5 and rows 3 and 4 are reported as inserted.
                    withDefault {
                        if (newItems.isNotEmpty()) {
                            deviceItems.addAll(newItems)
                            adapter?.notifyItemRangeInserted(deviceItems.size - newItems.size, newItems.size)
                        }
                        hideLoading()
                        if (refreshLayout?.state == RefreshState.Refreshing) {
                            refreshLayout?.finishRefresh()
                        }
                        // Content is shown even when the batch added nothing and the list is
                        // empty.
                        stateLayout?.showContent()
                    }
                }
            }
        }

        override fun onScanFail(errorCode: Int) {
            // Stored first so that the retry button and updateErrorView below see this failure's
            // code.
            this@MagicBoxConnectSearchBluetoothActivity.errorCode = errorCode
            scanResults.clear()
            deviceItems.clear()
            adapter?.notifyDataSetChanged()
            lifecycleScope.launch {
                withDefault {
                    hideLoading()
                    if (refreshLayout?.state == RefreshState.Refreshing) {
                        refreshLayout?.finishRefresh()
                    }
                    stateLayout?.showError()
                    updateErrorView(this@MagicBoxConnectSearchBluetoothActivity.errorCode)
                }
            }
        }
    }

    private val bluetoothCallback = object : BleBluetoothCallback {
        // A dropped link puts the selected row back to status 0 and re-enables refresh and the
        // list.
        override fun onDisconnected() {
            lifecycleScope.launch {
                withDefault {
                    hideLoading()
                    setFunctionView(selectedIndex, 0, true)
                }
            }
        }

        override fun onWriteDataStatus(data: ByteArray?, sta: Boolean) {}
        override fun onMtuChanged(mtu: Int, status: Int) {}
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic) {}

        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {
            if (!connecting) return
            lifecycleScope.launch {
                withDefault {
                    hideLoading()
                    // Marks the row connected, then opens Wi-Fi setup once the location request
                    // returns, passing the grant result along.
                    setFunctionView(selectedIndex, 2, true)
                    PermissionHelper.requestLocation(this@MagicBoxConnectSearchBluetoothActivity) { allGranted ->
                        openWifiConfig(this@MagicBoxConnectSearchBluetoothActivity, allGranted)
                    }
                    connecting = false
                }
            }
        }

        override fun onReadData(data: ByteArray, sta: Boolean, characteristic: BluetoothGattCharacteristic) {}

        // Handled the same way as a disconnect: selected row back to 0, list usable again.
        override fun onConnectFail(errorCode: Int) {
            lifecycleScope.launch {
                withDefault {
                    hideLoading()
                    setFunctionView(selectedIndex, 0, true)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_connect_search_bluetooth_activity

    override fun initView() {
        getRootChildView()?.let { it.applyBottomInset() }

        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })

        stateLayout = findViewById(R.id.stateLayout)
        // The single error button's meaning depends on errorCode, resolved in onErrorButtonClick.
        stateLayout?.errorView?.findViewById<View>(R.id.errorBtn)
            ?.setOnClickListener { view -> onErrorButtonClick(this, view) }

        recyclerView = findViewById(R.id.bluetoothScanRv)

        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh rescans without switching the state layout to its loading view,
            // since the refresh header is already visible.
            setOnRefreshListener { layout -> onRefresh(this@MagicBoxConnectSearchBluetoothActivity, layout) }
        }

        initRecyclerView()
        setOnClickListener(R.id.otherWaysTv)
    }

    override fun initData() {
        // Callbacks are registered and the manager initialized before the first scan is requested,
        // so the first results reach bleScanCallback.
        initBleScanner()
        scanWithBluetoothPermission(true)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            else -> { }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The connection callback is removed and the dispatcher reset; the link is kept only while
        // the application reports an OTA in progress.
        BleManager.getInstance().registerListener(bleScanCallback)
        BleManager.getInstance().removeCallback(bluetoothCallback)
        BleManager.getInstance().resetDispatcher()
        if (!MagicBoxApplication.getInstance().isOtaInProgress()) {
            BleManager.getInstance().disconnect()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which re-applies the parameters set in initBleScanner each time
        // the screen comes back.
        BleManager.getInstance().resetDispatcher()
    }

    override fun onResume() {
        super.onResume()
        BleManager.getInstance().applyParams()
    }

    private fun initRecyclerView() {
        adapter = BluetoothScanListAdapter(deviceItems).apply {
            setOnItemClickListener { quickAdapter, view, position ->
                onDeviceItemClick(this@MagicBoxConnectSearchBluetoothActivity, quickAdapter, view, position)
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
    }

    /**
     * showLoading is true on first entry and on error-button retry, false from pull-to-refresh.
     */
    private fun scanWithBluetoothPermission(showLoading: Boolean) {
        if (showLoading) {
            lifecycleScope.launch {
                withDefault { stateLayout?.showLoading() }
            }
        }
        PermissionHelper.requestBluetoothScan(this) { allGranted ->
            onScanPermissionResult(this, allGranted)
        }
    }

    private fun initBleScanner() {
        // Requests a 512-byte MTU and keeps only devices whose name matches
        // ScanConfigUtils.filterName in full or as a prefix.
        val params = BleParamsBuilder()
            .setLogBleEnable(false)
            .setMtu(512)
            .setUuids(
                "59462f12-9543-9999-12c8-58b459a2712d",
                "5c3a659e-897e-45e1-b016-007107c96df7",
                "5c3a659e-897e-45e1-b016-007107c96df7"
            )
            .setFilterName(ScanConfigUtils.filterName)
            .setFilterNameType(FilterNameType.FULL_OR_HEAD)
            .setScanTargetStop(false)
            .setFilterSameReadData(true)
            .setStartReadDataAfterWrite(true)
            .setEnableReadData(false)

        // Both listeners go in before init so no early event is lost.
        BleManager.getInstance().registerDispatchListener(bleScanCallback)
        BleManager.getInstance().addCallback(bluetoothCallback)
        BleManager.getInstance().init(params)
    }

    private fun updateErrorView(errorCode: Int) {
        val imgView = stateLayout?.errorView?.findViewById<ImageView>(R.id.errorImage)
        val txtView = stateLayout?.errorView?.findViewById<TextView>(R.id.errorTxt)
        val btnView = stateLayout?.errorView?.findViewById<TextView>(R.id.errorBtn)

        // Codes not listed leave the error view's image and texts as they were last set.
        when (errorCode) {
            // location services off
            -2002 -> {
                imgView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bluetooth_not_find))
                txtView?.text = ResourceUtils.getString(R.string.magic_box_blue_wifi_search_set_gps_tips)
                btnView?.text = ResourceUtils.getString(R.string.magic_box_blue_wifi_search_set_blue_go)
                btnView?.setUnderline()
            }
            // scan permission denied
            -2001 -> {
                imgView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bluetooth_not_open))
                txtView?.text = ResourceUtils.getString(R.string.magic_box_blue_wifi_search_set_tips)
                btnView?.text = ResourceUtils.getString(R.string.blue_wifi_search_set_go)
                btnView?.setUnderline()
            }
            // Bluetooth switched off
            -1002 -> {
                imgView?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bluetooth_not_open))
                txtView?.text = ResourceUtils.getString(R.string.magic_box_blue_wifi_search_set_blue_tips)
                btnView?.text = ResourceUtils.getString(R.string.magic_box_blue_wifi_search_set_blue_go)
                btnView?.setUnderline()
            }
        }
    }

    /**
     * Writes connectState into the row at index, rebinds every row, and applies enable to
     * pull-to-refresh and to the list's enabled, nested-scroll and long-click flags.
     */
    private fun setFunctionView(index: Int, connectState: Int, enable: Boolean) {
        "setFunctionView ,, connectStatus =$connectState, isEnable = $enable"
        // selectedIndex starts at 0 and is only set by a row click. An index no longer inside
        // deviceItems (the list emptied by a failed scan) changes no row.
        deviceItems.getOrNull(index)?.connectStatus = connectState
        // Passing the same list again makes the adapter rebind all rows, so the status just
        // written is drawn.
        adapter?.setNewData(deviceItems)

        refreshLayout?.setEnableRefresh(enable)
        refreshLayout?.setClickable(enable)
        recyclerView?.isEnabled = enable
        recyclerView?.isNestedScrollingEnabled = enable
        recyclerView?.isLongClickable = enable
    }

    companion object {
        /**
         * The device of the last status-0 row tapped, set before connect is called, so it holds
         * that device even if the connection then fails; only this class can write it.
         */
        var connectedDevice: BluetoothDevice? = null
            private set

        fun launchActivity() {
            SystemNavigator.startActivityByClass(
                MagicBoxConnectSearchBluetoothActivity::class.java
            )
        }

        fun onRefresh(activity: MagicBoxConnectSearchBluetoothActivity, refreshLayout: RefreshLayout) {
            activity.scanWithBluetoothPermission(false)
        }

        /**
         * Codes without a dedicated settings screen fall back to a fresh scan with the loading
         * view.
         */
        fun onErrorButtonClick(activity: MagicBoxConnectSearchBluetoothActivity, view: View) {
            when (activity.errorCode) {
                -2002 -> SystemNavigator.openLocationSettings()
                -2001 -> SystemNavigator.openAppSettings()
                -1002 -> SystemNavigator.ensureBluetoothEnabled(activity)
                else -> activity.scanWithBluetoothPermission(true)
            }
        }

        fun onDeviceItemClick(
            activity: MagicBoxConnectSearchBluetoothActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // position comes from the adapter, which draws deviceItems, so it indexes this list
            // directly.
            val connectStatus = activity.deviceItems[position].connectStatus
            "connectStatus 1=$connectStatus"

            BleManager.getInstance().resetDispatcher()
            "connectStatus 2=$connectStatus"

            activity.selectedIndex = position
            // Example: tapping row 2 at status 0 sets selectedIndex 2, stores status 1 and starts
            // connect; onConnectSuccess then draws 2, while onConnectFail or onDisconnected draws
            // 0.
            when (activity.deviceItems[position].connectStatus) {
                0 -> {
                    activity.connecting = true
                    // Any existing link is dropped before the new connection is started.
                    BleManager.getInstance().disconnect()
                    activity.showLoading()
                    activity.setFunctionView(activity.selectedIndex, 0, true)
                    // Written after setFunctionView has rebound the list with 0, so the stored 1
                    // is drawn only at the next rebind.
                    activity.deviceItems[position].connectStatus = 1
                    activity.deviceItems[position].scanResult?.device?.let { device ->
                        connectedDevice = device
                        BleManager.getInstance().connect(device)
                    }
                }

                1 -> {
                    // A second tap while connecting draws the row as 2 with refresh and the list
                    // turned off, then stores 1 again in the item.
                    activity.setFunctionView(activity.selectedIndex, 2, false)
                    activity.deviceItems[position].connectStatus = 1
                }

                // An already connected row skips reconnecting and goes straight to the location
                // request and Wi-Fi setup.
                2 -> {
                    activity.hideLoading()
                    activity.setFunctionView(activity.selectedIndex, 2, true)
                    PermissionHelper.requestLocation(activity) { allGranted ->
                        openWifiConfig(activity, allGranted)
                    }
                }

                else -> { }
            }
        }

        fun onScanPermissionResult(
            activity: MagicBoxConnectSearchBluetoothActivity,
            allGranted: Boolean
        ) {
            if (allGranted) {
                // Runs inside lifecycleScope, so it is dropped if the activity is destroyed before
                // it starts.
                activity.lifecycleScope.launch {
                    BleManager.getInstance().disconnect()
                    BleManager.getInstance().resetDispatcher()
                    BleManager.getInstance().applyParams()
                }
            } else {
                // A denial shows the permission error directly and no scan is attempted.
                activity.errorCode = -2001
                activity.stateLayout?.showError()
                activity.updateErrorView(activity.errorCode)
            }
        }

        fun openWifiConfig(
            activity: MagicBoxConnectSearchBluetoothActivity,
            allGranted: Boolean
        ) {
            // Starts DevConfigWifiActivity with request code 201; the result comes back through
            // ResultCallback instead of onActivityResult.
            DevConfigWifiActivity.start(false, 201, activity, object : BaseMagicBoxActivity.ResultCallback {
                override fun onResult(resultCode: Int, data: Intent?) {
                    // Only RESULT_OK drops the link and sets the selected row back to 0; any other
                    // result leaves it connected at status 2.
                    if (resultCode == Activity.RESULT_OK) {
                        BleManager.getInstance().disconnect()
                        activity.setFunctionView(activity.selectedIndex, 0, true)
                    }
                }
            })
        }
    }
}
