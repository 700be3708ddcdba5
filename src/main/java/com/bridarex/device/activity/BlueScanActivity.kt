/*
 * Lists nearby Bluetooth LE devices found through BleManager and connects to the one the user
 * taps. startBleScan registers bleScanCallback and bluetoothCallback and initializes BleManager.
 * startSearch runs at start, on pull-to-refresh and on retry; once scan permission is granted it
 * clears the list and calls applyParams. Scan batches append not-yet-listed devices to
 * selsaRiaList on the main thread. A tap marks a row with status 1 and connects, and connect
 * callbacks then write status 2 or 0 to the row at selectedPosition; scan failures and a denied
 * permission switch to a tips view whose button acts on the stored errorState.
 */
package com.bridarex.device.activity

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ble.BleManager
import callback.BleBluetoothCallback
import callback.BleScanCallback
import app.ble.BleParamsBuilder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.bluetooth.ble.FilterNameType
import com.bridarex.device.R
import com.bridarex.device.adapter.SelsaRiaDeviceAdapter
import com.bridarex.reminder.bean.SelsaRiaConnectBean
import app.coroutine.withMain
import extensions.sortByRssi
import kotlinx.coroutines.launch
import ui.permission.PermissionHelper
import java.util.LinkedList

/**
 * Open so a subclass can narrow the scan by name through getDefaultFilter.
 */
open class BlueScanActivity : BaseActivity2() {

    private var tipsLayout: ConstraintLayout? = null
    private var contentLayout: ConstraintLayout? = null
    private var searchingText: TextView? = null
    private var searchIcon: ImageView? = null
    private var searchTipsText: TextView? = null
    private var searchAgainText: TextView? = null
    private var blueLoadingText: TextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var wifiRecyclerView: RecyclerView? = null
    private var adapter: SelsaRiaDeviceAdapter? = null
    /**
     * Last scan error code, or -2001 after a denied permission; the retry button's click handler
     * picks its action from this value.
     */
    private var errorState: Int = 0
    /**
     * Index into selsaRiaList of the last tapped item. Connection callbacks apply their status to
     * this row.
     */
    private var selectedPosition: Int = 0
    /**
     * Makes a status-2 update hide the loading view only the first time after a resume; onResume
     * sets it back to false.
     */
    private var connectHandled: Boolean = false

    /**
     * Cleared together with selsaRiaList whenever a search restarts or a scan fails.
     */
    private val scanResults: MutableList<ScanResult> = LinkedList()
    /**
     * Backing list of the adapter. Scan batches only append to it, and it is emptied on restart or
     * failure, so row positions do not shift during one search.
     */
    private val selsaRiaList: MutableList<SelsaRiaConnectBean> = ArrayList()

    /**
     * Time of the last accepted tap in milliseconds; rejected taps leave it unchanged.
     */
    private var lastClickTime = 0L

    override fun getLayoutId() = R.layout.activity_blue_scan

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        initViews()
        // Callbacks are registered and BleManager is initialized before startSearch asks for
        // permission and calls applyParams.
        startBleScan()
        startSearch()
    }

    /**
     * First is the device name to filter by; second selects FilterNameType.FULL when true and HEAD
     * when false.
     */
    open fun getDefaultFilter(): Pair<String, Boolean> = Pair("", true)

    private fun startBleScan() {
        val defaultFilter = getDefaultFilter()
        val filterName = defaultFilter.first
        val fullMatch = defaultFilter.second

        // Filter name and match type come from getDefaultFilter; every other setting is the same
        // for each instance.
        val params = BleParamsBuilder()
            .setLogBleEnable(false)
            .setMtu(512)
            .setUuidStrings(
                "8356",
                "9535",
                "f432"
            )
            .setFilterName(filterName)
            .setFilterNameType(if (fullMatch) FilterNameType.FULL else FilterNameType.HEAD)
            .setScanTargetStop(false)
            .setFilterSameReadData(true)
            .setStartReadDataAfterWrite(true)
            .setEnableReadData(true)

        // Both callbacks are attached before init(params); bluetoothCallback is removed again in
        // onDestroy.
        BleManager.getInstance().registerDispatchListener(bleScanCallback)
        BleManager.getInstance().addCallback(bluetoothCallback)
        BleManager.getInstance().init(params)
    }

    fun initViews() {
        tipsLayout = findViewById(R.id.cl_blue_tips)
        contentLayout = findViewById(R.id.cl_blue_content)
        searchingText = findViewById(R.id.tv_searching)
        searchIcon = findViewById(R.id.iv_blue_search)
        searchTipsText = findViewById(R.id.tv_search_tips)
        searchAgainText = findViewById(R.id.tv_search_again)
        blueLoadingText = findViewById(R.id.blueLoading)
        refreshLayout = findViewById(R.id.refreshLayout)
        wifiRecyclerView = findViewById(R.id.wifiRecyclerView)

        contentLayout?.visibility = View.GONE
        tipsLayout?.visibility = View.VISIBLE
        searchingText?.visibility = View.VISIBLE
        searchIcon?.visibility = View.GONE
        searchTipsText?.visibility = View.GONE
        searchAgainText?.visibility = View.GONE

        // "再次搜索"添加下划线
        searchAgainText?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }
        // Codes -2001, -2002 and -1002 only open a settings screen and do not search; any other
        // code resets the views to the searching state and starts a new search.
        searchAgainText?.setOnClickListener {
            when (errorState) {
                -2001 -> PermissionHelper.openAppSettingsNewTask(this)  // 权限错误 → 打开应用设置
                -2002 -> PermissionHelper.openLocationSettings(this)  // GPS错误 → 打开GPS设置
                -1002 -> PermissionHelper.openBluetoothSettings(this)  // 蓝牙关闭 → 打开蓝牙设置
                else -> {
                    // 其他错误 → 重新搜索
                    contentLayout?.visibility = View.GONE
                    tipsLayout?.visibility = View.VISIBLE
                    searchingText?.visibility = View.VISIBLE
                    searchIcon?.visibility = View.GONE
                    searchTipsText?.visibility = View.GONE
                    searchAgainText?.visibility = View.GONE
                    startSearch()
                }
            }
        }

        // 配置刷新布局
        refreshLayout?.apply {
            setEnableLoadMore(false)
            // Pull-to-refresh only reruns startSearch; the spinner is finished later by the scan
            // callbacks or by showErrorView.
            setOnRefreshListener {
                startSearch()
            }
        }

        initRecyclerView()
    }

    private fun startSearch() {
        blueLoadingText?.visibility = View.VISIBLE
        blueLoadingText?.text = getString(R.string.blue_searching)
        // Everything in the callback waits for the permission result. On a grant, the list is
        // emptied and the adapter notified before BleManager disconnects, resets the dispatcher
        // and calls applyParams, so rows from the previous search never mix with new ones.
        PermissionHelper.requestBluetoothScan(this) { hasPermission ->
            if (hasPermission) {
                scanResults.clear()
                selsaRiaList.clear()
                adapter?.notifyDataSetChanged()
                BleManager.getInstance().disconnect()
                BleManager.getInstance().resetDispatcher()
                BleManager.getInstance().applyParams()
            } else {
                // 权限被拒绝，显示错误提示
                errorState = -2001
                showErrorView(-2001)
            }
        }
    }

    private fun initRecyclerView() {
        adapter = SelsaRiaDeviceAdapter(selsaRiaList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        wifiRecyclerView?.layoutManager = layoutManager
        wifiRecyclerView?.adapter = adapter

        // Tap on a row with status 0 shows loading, sets status 1 and calls
        // updateConnectStatus(1), which connects. A row already at 1 is ignored, though the
        // dispatcher has already been reset. Any other status, such as 2, is passed through
        // unchanged: it re-applies that state to the row and may hide loading once.
        adapter?.setOnItemClickListener { _, _, position ->
            if (isClickTooFast()) return@setOnItemClickListener
            BleManager.getInstance().resetDispatcher()
            if (0 == selsaRiaList[position].connectStatus) {
                // 连接状态-->连接中
                showLoading()
            }
            if (1 == selsaRiaList[position].connectStatus) {
                //正在连接中，就什么也不干
                return@setOnItemClickListener
            }
            if (0 == selsaRiaList[position].connectStatus) {
                selsaRiaList[position].connectStatus = 1
            }
            // Must be set before updateConnectStatus, which reads the row through it; later
            // connect callbacks rely on it too.
            selectedPosition = position
            updateConnectStatus(selsaRiaList[position].connectStatus)
        }
    }

    /**
     * Example: taps at 5000 and 5600 ms, so the second is rejected and lastClickTime stays 5000. A
     * tap at 6000 gives a difference of 1000, which is not below 1000, so it is accepted.
     */
    fun isClickTooFast(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 1000) {
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * Also hides blueLoadingText. The callbacks call the base version through
     * super@BlueScanActivity and skip this step, so they hide the text themselves where needed.
     */
    override fun hideLoading() {
        super.hideLoading()
        blueLoadingText?.visibility = View.GONE
    }

    fun updateConnectStatus(connectStatus: Int) {
        // Connect callbacks can arrive after a new search emptied or shrank the list; an
        // out-of-range selectedPosition makes the update a no-op.
        if (selectedPosition < 0 || selectedPosition >= selsaRiaList.size) return
        if (1 == connectStatus) {
            // Status 1 stores the device with BlueBindingActivity, starts the connection and locks
            // the list with clickable false until a result arrives.
            val scanResult = selsaRiaList[selectedPosition].scanResult
            val device = scanResult?.device
            if (device != null) {
                BlueBindingActivity.setConnectedDevice(device)
                BleManager.getInstance().connect(device)
            }
            updateItemState(selectedPosition, 1, false)
        } else if (2 == connectStatus) {
            updateItemState(selectedPosition, 2, true)
            if (!connectHandled) {
                connectHandled = true
                hideLoading()
            }
        } else if (connectStatus == 0) {
            updateItemState(selectedPosition, 0, true)
        }
    }

    fun updateItemState(position: Int, connectStatus: Int, clickable: Boolean) {
        if (position >= 0 && position < selsaRiaList.size) {
            selsaRiaList[position].connectStatus = connectStatus
            // Passes the same list again so the adapter redraws the changed row.
            adapter?.setNewData(selsaRiaList)
        }
        // The lock flags below are applied even when position is out of range.
        refreshLayout?.setEnableRefresh(clickable)
        refreshLayout?.isClickable = clickable
        contentLayout?.isEnabled = clickable
        wifiRecyclerView?.isEnabled = clickable
        wifiRecyclerView?.isNestedScrollingEnabled = clickable
        wifiRecyclerView?.isLongClickable = clickable
    }

    /**
     * Unknown codes from onScanFail still show the tips views, with text and icon left as last
     * set; the retry button then starts a new search for them.
     */
    fun showErrorView(state: Int) {
        contentLayout?.visibility = View.GONE
        tipsLayout?.visibility = View.VISIBLE
        searchingText?.visibility = View.GONE
        searchIcon?.visibility = View.VISIBLE
        searchTipsText?.visibility = View.VISIBLE
        searchAgainText?.visibility = View.VISIBLE
        refreshLayout?.finishRefresh()

        when (state) {
            -2002 -> { // GPS错误
                searchTipsText?.text = resources.getString(R.string.blue_wifi_search_set_gps_tips)
                searchAgainText?.text = resources.getString(R.string.blue_wifi_search_set_go)
                searchIcon?.setImageDrawable(resources.getDrawableForDensity(R.drawable.blue_loaction_service, 0, null))
            }
            -1002 -> { // 蓝牙关闭
                searchTipsText?.text = resources.getString(R.string.blue_wifi_search_set_blue_tips)
                searchAgainText?.text = resources.getString(R.string.blue_wifi_search_set_blue_go)
                searchIcon?.setImageDrawable(resources.getDrawableForDensity(R.drawable.blue_wifi_search, 0, null))
            }
            -2001 -> { // 权限错误
                searchTipsText?.text = resources.getString(R.string.blue_wifi_search_set_tips)
                searchAgainText?.text = resources.getString(R.string.blue_wifi_search_set_go)
                searchIcon?.setImageDrawable(resources.getDrawableForDensity(R.drawable.blue_wifi_search, 0, null))
            }
        }
    }

    private val bleScanCallback = object : BleScanCallback {
        override fun onScanResult(results: MutableList<ScanResult>?) {
            lifecycleScope.launch {
                // On the main thread, which owns selsaRiaList: the check and the add below run
                // together, so two batches back to back can't both add one device.
                withMain {
                    // Results come sorted by RSSI. Devices whose address is already in selsaRiaList
                    // are skipped, so each new batch only appends.
                    val sortedList = results?.sortByRssi()
                    val newList = mutableListOf<SelsaRiaConnectBean>()
                    // 只添加列表中还没有的设备
                    sortedList?.forEach {
                        // Becomes true when the result's address already appears in selsaRiaList.
                        var cleared = false
                        for (bean in selsaRiaList) {
                            if (bean.scanResult?.device?.address == it.device?.address) {
                                cleared = true
                                break
                            }
                        }
                        if (!cleared) {
                            val connectBean = SelsaRiaConnectBean()
                            connectBean.connectStatus = 0
                            connectBean.scanResult = it
                            newList.add(connectBean)
                        }
                    }
                    withMain {
                        // The device list replaces the tips view only once at least one device was
                        // added; empty batches still end loading and refresh.
                        if (newList.isNotEmpty()) {
                            selsaRiaList.addAll(newList)
                            // Example: 3 rows listed plus 2 new beans gives size 5, so insertion
                            // starts at index 3 with count 2.
                            adapter?.notifyItemRangeInserted(selsaRiaList.size - newList.size, newList.size)
                            contentLayout?.visibility = View.VISIBLE
                            tipsLayout?.visibility = View.GONE
                        }
                        super@BlueScanActivity.hideLoading()
                        if (refreshLayout?.state == RefreshState.Refreshing) {
                            refreshLayout?.finishRefresh()
                        }
                        blueLoadingText?.visibility = View.GONE
                    }
                }
            }
        }

        // Reaching the scan limit only ends loading and refresh; the list and blueLoadingText stay
        // as they are.
        override fun onScanLimit() {
            lifecycleScope.launch {
                withMain {
                    super@BlueScanActivity.hideLoading()
                    if (refreshLayout?.state == RefreshState.Refreshing) {
                        refreshLayout?.finishRefresh()
                    }
                }
            }
        }

        override fun onScanFail(errorCode: Int) {
            // Stored for the retry button; the list is then emptied before the error view replaces
            // it.
            errorState = errorCode
            lifecycleScope.launch {
                withMain {
                    scanResults.clear()
                    selsaRiaList.clear()
                    adapter?.notifyDataSetChanged()
                    super@BlueScanActivity.hideLoading()
                    if (refreshLayout?.state == RefreshState.Refreshing) {
                        refreshLayout?.finishRefresh()
                    }
                    blueLoadingText?.visibility = View.GONE
                    showErrorView(errorState)
                }
            }
        }
    }

    private val bluetoothCallback = object : BleBluetoothCallback {
        // Each connect callback moves to the main thread and feeds a status into
        // updateConnectStatus for the row at selectedPosition: 2 on success, 0 on failure or
        // disconnect.
        override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) {
            lifecycleScope.launch {
                withMain {
                    super@BlueScanActivity.hideLoading()
                    val connectStatus = 2
                    updateConnectStatus(connectStatus)
                }
            }
        }

        override fun onConnectFail(status: Int) {
            lifecycleScope.launch {
                withMain {
                    super@BlueScanActivity.hideLoading()
                    val connectStatus = 0
                    updateConnectStatus(connectStatus)
                }
            }
        }

        override fun onDisconnected() {
            lifecycleScope.launch {
                withMain {
                    super@BlueScanActivity.hideLoading()
                    val connectStatus = 0
                    updateConnectStatus(connectStatus)
                }
            }
        }

        // The remaining callbacks are left empty here.
        override fun onMtuChanged(mtu: Int, status: Int) {}
        override fun onWriteDataStatus(bytes: ByteArray, success: Boolean) {}
        override fun onReadData(
            bytes: ByteArray,
            isNotify: Boolean,
            characteristic: BluetoothGattCharacteristic
        ) {
        }

        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic) {}
    }

    /**
     * Lets onResume skip the resume that follows start-up, when initView has already started a
     * search.
     */
    private var firstResume = true

    override fun onPause() {
        super.onPause()
        // The dispatcher is reset whenever the screen leaves the foreground.
        BleManager.getInstance().resetDispatcher()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }

        // Every later resume drops the selected row back to status 0 with the list unlocked,
        // disconnects and calls applyParams. connectHandled is cleared so the next successful
        // connect hides loading again.
        updateItemState(selectedPosition, 0, true)
        BleManager.getInstance().resetDispatcher()
        BleManager.getInstance().disconnect()
        BleManager.getInstance().applyParams()
        connectHandled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance().registerListener(bleScanCallback)
        // Pairs with addCallback in startBleScan, then disconnects after the dispatcher reset.
        BleManager.getInstance().removeCallback(bluetoothCallback)
        BleManager.getInstance().resetDispatcher()
        BleManager.getInstance().disconnect()
    }

    companion object
}
