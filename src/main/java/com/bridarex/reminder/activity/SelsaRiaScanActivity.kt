/*
 * Scans for a Bluetooth LE device whose name equals the model picked by the FLAG_AROUT extra,
 * lists it, connects to a tapped row through BlufiClient and then opens the Wi-Fi configuration
 * page. startScan feeds SelsaRiaScanCallback, which stops at the first name match and rebuilds
 * deviceList. A tap moves that row from status 0 to 1, and the GATT callbacks move it to 2 or back
 * to 0 through updateDeviceStatus on the main thread. connectState, selectedPosition and isExiting
 * are shared by the tap handler and the callbacks to block double connections and repeated page
 * launches, while onStart and onStop capture logcat and upload it.
 */
package com.bridarex.reminder.activity

import app.reminder.adapter.SelsaRiaDeviceAdapter
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.location.LocationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import blufi.espressif.BlufiCallback
import blufi.espressif.BlufiClient
import blufi.espressif.response.BlufiScanResult
import blufi.espressif.response.BlufiStatusResponse
import blufi.espressif.response.BlufiVersionResponse
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.LogUtil
import com.bridarex.baselib.util.LogcatHelper
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.SelsaRiaConnectBean
import com.bridarex.reminder.bean.ReceiveCustomData
import config.PathConfig
import app.event.base.ActiveState
import app.event.base.DoneState
import app.event.base.NameHolder
import app.event.base.SwitchState
import app.event.base.VisibleState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper
import ui.ResourceUtils
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implements OnRefreshListener so a pull on refreshLayout re-runs the permission check and scan;
 * loading more is switched off in initListeners.
 */
@Route(path = "/reminder/SelsaRiaScanActivity")
class SelsaRiaScanActivity : BaseActivity2(), OnRefreshListener {

    private var recyclerView: RecyclerView? = null

    /**
     * Created once in initListeners; the same instance is passed to both startScan and stopScan,
     * because the platform stops only the scan that was started with that callback object.
     */
    private var scanCallback: SelsaRiaScanCallback? = null

    private var refreshLayout: SmartRefreshLayout? = null

    private var adapter: SelsaRiaDeviceAdapter? = null

    /**
     * Single-thread executor created in initListeners and shut down in onDestroy; it only runs
     * scanTask.
     */
    private var executor: ExecutorService? = null

    /**
     * Future from the last startScan; stopScan cancels it when it is non-null.
     */
    private var scanTask: Future<*>? = null

    /**
     * Last upload thread started in onStop; onStart checks whether it is still alive before
     * emptying the log directory.
     */
    private var uploadThread: Thread? = null

    /**
     * Read from preferences in startScan, defaulting to SELSARIA; handleScanResult only tests
     * whether it is empty, which decides whether nameless devices are dropped early.
     */
    private var selsariaNamePrefix: String? = null

    private var blueTipsLayout: ConstraintLayout? = null

    private var blueContentLayout: ConstraintLayout? = null

    private var searchingText: TextView? = null

    private var searchIcon: ImageView? = null

    private var searchTipsText: TextView? = null

    private var searchAgainText: TextView? = null

    private var titleLayout: TitleLayout? = null

    /**
     * Client for the device in the selected row; it is replaced in connectDevice and closed in
     * onDestroy. receiveIOCtrlMessage uses it only when it is non-null.
     */
    private var blufiClient: BlufiClient? = null

    // 已选中的设备位置
    private var selectedPosition = 0

    // 错误状态
    private var errorState: String? = null

    // 是否正在退出
    private var isExiting = false

    /**
     * Third rescan trigger that onResume checks next to the two companion flags; startScan and
     * onResume both reset it to false.
     */
    private var pendingRescan = false

    // 要查找的设备名称
    private var targetDeviceName: String? = null

    /**
     * Keyed by device address, so repeated advertisements from one device overwrite a single entry
     * instead of adding rows.
     */
    private val scannedDevices: MutableMap<String, ScanResult> = HashMap()

    /**
     * Sorted copy of scannedDevices, rebuilt on the main thread in updateScanResults; its order
     * fixes the row positions in deviceList.
     */
    private val scanResults: MutableList<ScanResult> = LinkedList()

    /**
     * Adapter backing list whose index is the position used by the tap handler, selectedPosition
     * and updateDeviceStatus. Each bean carries a status: 0 after a scan or failure, 1 while
     * connectDevice runs, and 2 after the GATT link reports connected.
     */
    private val deviceList: MutableList<SelsaRiaConnectBean> = ArrayList()

    // 蓝牙连接状态
    private var connectState = 0

    /**
     * Overwritten in initData with the raw FLAG_AROUT extra, which may be null, and forwarded
     * unchanged to ReminderConfigWifiActivity.
     */
    var flagType: String ?  = "SELSARIA"

    /**
     * Companion members are shared by every instance of this activity; the two JvmField flags are
     * public so other code can ask for a rescan on the next onResume.
     */
    companion object {
        /**
         * 是否需要在Resume时重新扫描
         */
        @JvmField
        var needRescanOnResume = false

        /**
         * Treated the same as needRescanOnResume in onResume; startScan clears both.
         */
        @JvmField
        var needRestartOnResume = false

        /**
         * 最后点击时间
         */
        private var lastClickTime: Long = 0

        // 1 秒内的重复点击视为快速点击
        val isRapidClick: Boolean
            get() {
                // lastClickTime starts at 0, so the first call always sees a difference far above
                // 1000 and is accepted.
                val currentTime = System.currentTimeMillis()
                val diff = currentTime - lastClickTime
                // A rejected click does not move lastClickTime, so the window counts from the last
                // accepted click. Example: accepted at 0 ms, a tap at 600 ms is rejected, and a
                // tap at 1100 ms is accepted because 1100 − 0 ≥ 1000.
                if (diff < 1000) {
                    return true
                }
                lastClickTime = currentTime
                return false
            }
    }

    // 启动结果处理
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * 连接设备
     */
    private fun connectDevice(device: BluetoothDevice) {
        // Any earlier client goes through close() and is dropped first, so blufiClient always refers
        // to the latest selected device.
        if (blufiClient != null) {
            blufiClient!!.close()
            blufiClient = null
        }
        blufiClient = BlufiClient(mActivity, device)
        // Both callbacks are set before connect() runs.
        blufiClient!!.setGattCallback(SelsaRiaGattCallback())
        blufiClient!!.setBlufiCallback(BlufiCallbackMain())
        // The result of connect() comes back through SelsaRiaGattCallback, which maps it to row
        // status 2 or 0 at selectedPosition.
        blufiClient!!.connect()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh goes through the same permission check as the first scan;
        // handleScanResult and showErrorState end the refresh animation.
        checkPermissionAndScan()
    }

    /**
     * 检查权限并扫描
     */
    fun checkPermissionAndScan() {
        // On denial errorState is set, so the search-again button later opens the app settings
        // instead of scanning.
        PermissionHelper.requestBluetoothScan(this) { hasPermission ->
            if (hasPermission) {
                startScan()
            } else {
                errorState = "no_permission"
                showErrorState("no_permission")
            }
        }
    }

    private fun initAdapter() {
        // The adapter is built on deviceList, and later setNewData calls pass that same list back
        // after it has been edited in place.
        adapter = SelsaRiaDeviceAdapter(deviceList)

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = adapter

        // A tap is debounced, stops the scan, then after 500 ms reads the row's status: 0 starts a
        // connection (connectState 1), and 2 reopens configuration (connectState 2).
        adapter!!.setOnItemClickListener { simpleAdapter, _, position ->
            // 防抖处理
            if (isRapidClick) {
                return@setOnItemClickListener
            }

            // Loading is shown only when connectState does not already hold a pending or
            // established connection.
            GlobalScope.launch(Dispatchers.Main) {
                if (1 != connectState && 2 != connectState) {
                    showLoading()
                }
            }

            // Scanning stops first so further results stop rebuilding deviceList with fresh
            // status-0 rows while the connection is being set up.
            stopScan()

            GlobalScope.launch(Dispatchers.Main) {
                delay(500.milliseconds)

                // Rows are copied from the adapter on every tap so the status checks below read
                // the latest data the list shows.
                adapterItems.clear()

                val dataItems = simpleAdapter.data

                for (item in dataItems) {
                    adapterItems.add(item as SelsaRiaConnectBean)
                }

                // 已有设备正在连接时不再处理
                for (device in adapterItems) {
                    if (1 == device.connectStatus) {
                        return@launch
                    }
                }

                // getOrNull turns an out-of-range position into null, which falls through to else
                // and leaves connectState unchanged. Example: a row with status 0 sets
                // connectState to 1; a row with status 1 never gets here because of the loop
                // above.
                val wifiBean = adapterItems.getOrNull(position)
                connectState = when (wifiBean?.connectStatus) {
                    0 -> 1
                    2 -> 2
                    else -> connectState
                }

                // Only a change to 1 or 2 updates the row and records selectedPosition, which the
                // GATT and Blufi callbacks later use to address that row.
                if (1 == connectState || 2 == connectState) {
                    updateConnectStateOnUi(connectState, position)
                    selectedPosition = position
                }
            }
        }
    }

    /**
     * Scratch list that the tap handler refills from the adapter's data each time.
     */
    private val adapterItems: ArrayList<SelsaRiaConnectBean> = ArrayList()

    private fun initListeners() {
        // isExiting is set before finish, so a connected status arriving during the close does not
        // open the configuration page.
        titleLayout!!.setOnLeftViewClickListener {
            isExiting = true
            finish()
        }

        searchAgainText!!.setOnClickListener {
            // errorState is set by startScan and checkPermissionAndScan; while it holds one of
            // these three keys, the button opens the matching settings screen and returns without
            // scanning.
            if (null != errorState) {
                if ("no_permission" == errorState) {
                    PermissionHelper.openAppSettingsNewTask(this)
                    return@setOnClickListener
                }
                if ("no_service" == errorState) {
                    PermissionHelper.openLocationSettings(this)
                    return@setOnClickListener
                }
                if ("no_blue" == errorState) {
                    PermissionHelper.openBluetoothSettings(this)
                    return@setOnClickListener
                }
            }
            // Otherwise the searching view from initView is restored before a new scan starts.
            blueContentLayout!!.visibility = View.GONE
            blueTipsLayout!!.visibility = View.VISIBLE
            searchingText!!.visibility = View.VISIBLE
            searchIcon!!.visibility = View.GONE
            searchTipsText!!.visibility = View.GONE
            searchAgainText!!.visibility = View.GONE
            startScan()
        }

        // Created here, before checkPermissionAndScan at the end of this method, because startScan
        // dereferences executor and hands scanCallback to the scanner.
        executor = Executors.newSingleThreadExecutor()
        scanCallback = SelsaRiaScanCallback()

        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(this)

        // initAdapter needs recyclerView from initView and must run before any scan result reaches
        // adapter in updateScanResults.
        initAdapter()

        //开始扫描
        checkPermissionAndScan()
    }

    private fun updateScanResults() {
        // The map is copied so sorting leaves scannedDevices alone. The comparator puts the
        // strongest RSSI first: for −70 and −40 dBm it returns −40 − (−70) = 30, so −70 sorts
        // after −40.
        val list = ArrayList(scannedDevices.values)
        Collections.sort(
            list,
            Comparator<ScanResult> { lhs, rhs -> rhs.rssi - lhs.rssi })

        // 主线程更新
        GlobalScope.launch(Dispatchers.Main) {
            // Both lists are rebuilt from scratch, so every row comes back with status 0 and any
            // earlier status marking is dropped.
            scanResults.clear()
            deviceList.clear()
            scanResults.addAll(list)
            for (result in scanResults) {
                deviceList.add(SelsaRiaConnectBean(result, 0))
            }
            adapter!!.setNewData(deviceList)
            scanResults.size
            // A result switches the page from the tips view to the device list.
            blueContentLayout!!.visibility = View.VISIBLE
            blueTipsLayout!!.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.reminder_activity_selsaria_scan
    }

    override fun initData() {
        super.initData()

        flagType = intent.getStringExtra("FLAG_AROUT")

        // An empty or missing FLAG_AROUT falls back to the SELSARIA target. An unrecognised non-empty
        // value leaves targetDeviceName null. flagType keeps the raw extra, which may be null, and
        // is forwarded to the configuration page.
        if ( !TextUtils.isEmpty(flagType) ){
            if ( "SELSARIA" == flagType ){
                targetDeviceName = "SC-AI07"
            }else if ( "WEIGHT" == flagType ){
                targetDeviceName = "SC-AI10"
            }else if ( "HEIGHT" == flagType ){
                targetDeviceName = "SC-AI11"
            }
        }else{
            targetDeviceName = "SC-AI07"
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    override fun initView() {
        super.initView()

        // Activity 结果回调，重置状态
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Clearing isExiting when the configuration page returns lets a later status 2 open it
            // again.
            isExiting = false
        }

        titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        blueTipsLayout = findViewById<ConstraintLayout>(R.id.cl_blue_tips)
        blueContentLayout = findViewById<ConstraintLayout>(R.id.cl_blue_content)
        searchingText = findViewById<TextView>(R.id.tv_searching)
        searchIcon = findViewById<ImageView>(R.id.iv_blue_search)
        searchTipsText = findViewById<TextView>(R.id.tv_search_tips)
        searchAgainText = findViewById<TextView>(R.id.tv_search_again)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        recyclerView = findViewById<RecyclerView>(R.id.wifiRecyclerView)
        // The page starts with only the searching text visible; a result or an error switches
        // views later.
        blueContentLayout?.visibility = View.GONE
        blueTipsLayout?.visibility = View.VISIBLE
        searchingText?.visibility = View.VISIBLE
        searchIcon?.visibility = View.GONE
        searchTipsText?.visibility = View.GONE
        searchAgainText?.visibility = View.GONE
        // The underline flag is OR-ed in, so the paint's other flags are kept.
        searchAgainText?.paint?.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }

        initListeners()
    }

    override fun useEventBus(): Boolean {
        // Opts this activity into EventBus handling, which the two @Subscribe methods below rely
        // on; onDestroy unregisters mActivity when it is registered.
        return true
    }

    @SuppressLint("MissingPermission")
    fun startScan() {
        // All three rescan triggers are cleared up front, so a pending request counts as served
        // even if this scan then stops at an error.
        showLoading()
        needRescanOnResume = false
        needRestartOnResume = false
        pendingRescan = false

        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = adapter.bluetoothLeScanner
        // bluetoothLeScanner is null while Bluetooth is off, so both conditions lead to the
        // Bluetooth error view.
        if (!adapter.isEnabled || scanner == null) {
            hideLoading()
            errorState = "no_blue"
            showErrorState(errorState)
            return
        }

        // When system location is off, the location error view is shown and no scan starts.
        if (!LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)) {
            hideLoading()
            errorState = "no_service"
            showErrorState(errorState)
            return
        }

        // Earlier results are dropped here; deviceList itself is replaced only when a matching
        // device arrives.
        scannedDevices.clear()
        scanResults.clear()

        selsariaNamePrefix =
            SPUtils.getInstance().getString("esp_settings_ble_prefix", "SELSARIA")

        val scanSettings =
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()
        // A null filter list reports every nearby device; narrowing to the target name happens in
        // SelsaRiaScanCallback.
        scanner.startScan(null, scanSettings, scanCallback)

        scanTask = executor!!.submit(Runnable {})
    }

    @SuppressLint("NewApi")
    inner class SelsaRiaScanCallback : ScanCallback() {
        @SuppressLint("MissingPermission")
        fun handleScanResult(result: ScanResult) {
            val name = result.device.name

            if (!TextUtils.isEmpty(selsariaNamePrefix)) {
                if (name == null) {
                    return
                }
            }

            // Only an exact name match passes; for example, with HEIGHT a device named SC-AI11 is
            // kept and one named SC-AI10 is ignored.
            if (TextUtils.isEmpty(name) || name != targetDeviceName) {
                return
            }


            // The first match stops the scan, so usually one device is listed; inside a batch,
            // later matches in the same loop are still added.
            hideLoading()// 停止动画
            stopScan()


            scannedDevices[result.device.address] = result

            updateScanResults()

            // Ends the pull-to-refresh animation when the scan came from onRefresh.
            refreshLayout!!.finishRefresh()
        }

        /**
         * Batches are unpacked so each result follows the same path as a single onScanResult.
         */
        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            for (result in results) {
                handleScanResult(result)
            }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            handleScanResult(result)
        }
    }

    private fun updateConnectStateOnUi(connectState: Int, position: Int) {
        // GATT callbacks run off the main thread, so the list and views change only inside
        // runOnUiThread; a call already on the main thread runs at once.
        runOnUiThread { updateDeviceStatus(connectState, position) }
    }

    /**
     * Switches to the error view and ends any refresh; each of the three reason keys sets its own
     * tip, action text and icon, and any other value keeps the previous text.
     */
    fun showErrorState(reason: String?) {
        blueContentLayout!!.visibility = View.GONE
        blueTipsLayout!!.visibility = View.VISIBLE
        searchingText!!.visibility = View.GONE
        searchIcon!!.visibility = View.VISIBLE
        searchTipsText!!.visibility = View.VISIBLE
        searchAgainText!!.visibility = View.VISIBLE
        refreshLayout!!.finishRefresh()

        when (reason) {
            "no_permission" -> {
                searchTipsText!!.text =
                    ResourceUtils.getString4(R.string.reminder_blue_wifi_search_set_tips)
                searchAgainText!!.text =
                    ResourceUtils.getString4(R.string.reminder_blue_wifi_search_set_go)
                searchIcon!!.setImageDrawable(ResourceUtils.getDrawable(R.drawable.reminder_blue_wifi_search))
            }

            "no_service" -> {
                searchTipsText!!.text =
                    ResourceUtils.getString4(R.string.blue_wifi_search_set_gps_tips)
                searchAgainText!!.text =
                    ResourceUtils.getString4(R.string.reminder_blue_wifi_search_set_go)
                searchIcon!!.setImageDrawable(ResourceUtils.getDrawable(R.drawable.reminder_blue_loaction_service))
            }

            "no_blue" -> {
                searchTipsText!!.text =
                    ResourceUtils.getString4(R.string.reminder_blue_wifi_search_set_blue_tips)
                searchAgainText!!.text =
                    ResourceUtils.getString4(R.string.reminder_blue_wifi_search_set_blue_go)
                searchIcon!!.setImageDrawable(ResourceUtils.getDrawable(R.drawable.reminder_blue_wifi_search))
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopScan() {
        // Only the LE scan and the scanTask future are stopped; the Blufi connection is left as it
        // is.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = adapter.bluetoothLeScanner

        if (scanner != null) {
            scanner.stopScan(scanCallback)
        }

        if (scanTask != null) {
            scanTask!!.cancel(true)
        }
    }

    /**
     * Replaces the bean at position with one carrying the new status, then applies that status: 1
     * starts the connection and locks the list, 2 unlocks it and opens configuration, and 0
     * unlocks it.
     */
    private fun updateDeviceStatus(connectStatus: Int, position: Int) {
        val deviceCount = deviceList.size

        if (1 == connectStatus) {
            // Only the entry whose index equals position is replaced; the new bean keeps the
            // original ScanResult.
            for (index in 0 until deviceCount) {
                if (index == position) {
                    val result = deviceList[index].scanResult
                    deviceList.removeAt(index)
                    deviceList.add(
                        index, SelsaRiaConnectBean(
                            result, 1
                        )
                    )
                }
            }

            // The device to connect to is taken from the replaced bean at the tapped position.
            connectDevice(deviceList[position].scanResult.device)

            adapter!!.setNewData(deviceList)

            // Refresh and list interaction are switched off while connecting, so a rescan cannot
            // replace deviceList under selectedPosition.
            refreshLayout!!.setClickable(false)
            refreshLayout!!.setEnableRefresh(false)

            blueContentLayout!!.setEnabled(false)
            recyclerView!!.setEnabled(false)
            recyclerView!!.setNestedScrollingEnabled(false)
            recyclerView!!.setLongClickable(false)
        } else if (2 == connectStatus) {
            for (index in 0 until deviceCount) {
                if (index == position) {
                    val result = deviceList[index].scanResult
                    deviceList.removeAt(index)
                    deviceList.add(
                        index, SelsaRiaConnectBean(
                            result, 2
                        )
                    )
                }
            }

            adapter!!.setNewData(deviceList)

            refreshLayout!!.setEnableRefresh(true)
            refreshLayout!!.setClickable(true)
            blueContentLayout!!.setEnabled(true)
            recyclerView!!.setEnabled(true)
            recyclerView!!.setNestedScrollingEnabled(true)
            recyclerView!!.setLongClickable(true)


            // connectState goes back to 0 while the row keeps status 2, so a later tap on this row
            // shows loading again and re-enters through the 2 branch.
            connectState = 0

            // isExiting also acts as a launch guard: it is set just before launching, so repeated
            // status 2 updates open the page once, until the result callback, onMtuChanged or
            // onCharacteristicWrite clears it.
            if (!isExiting) {
                hideLoading() // 停止动画 并隐藏动画

                isExiting = true


                val intent = Intent(
                    mActivity,
                    ReminderConfigWifiActivity::class.java
                )
                // flagType is passed on, so the configuration page receives the same FLAG_AROUT
                // value this page was opened with.
                intent.putExtra("FLAG_AROUT", flagType)
                intent.putExtra("smallImg", "agora-smallImg")
                if (resultLauncher != null) {
                    resultLauncher!!.launch(intent)
                }
            }
        } else if (connectStatus == 0) {
            // Failure paths from the GATT and Blufi callbacks end here: the row returns to 0 and
            // the list becomes usable again.
            for (index in 0 until deviceCount) {
                if (index == position) {
                    val result = deviceList[index].scanResult
                    deviceList.removeAt(index)
                    deviceList.add(
                        index, SelsaRiaConnectBean(
                            result, 0
                        )
                    )
                }
            }

            adapter!!.setNewData(deviceList)

            refreshLayout!!.setEnableRefresh(true)
            refreshLayout!!.setClickable(true)
            blueContentLayout!!.setEnabled(true)
            recyclerView!!.setEnabled(true)
            recyclerView!!.setNestedScrollingEnabled(true)
            recyclerView!!.setLongClickable(true)
        }
    }

    override fun onDestroy() {
        // Scanning and the executor are stopped, EventBus unregistration runs only when mActivity
        // is registered, and the Blufi client is closed and dropped.
        stopScan()
        executor?.shutdownNow()

        if (EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().unregister(mActivity)
        }
        if (blufiClient != null) {
            blufiClient!!.close()
            blufiClient = null
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press marks the activity as exiting, so a connection that completes during the
        // close does not launch the configuration page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExiting = true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()

        // 如果之前因为某些原因需要重新扫描
        if (needRescanOnResume || needRestartOnResume || pendingRescan) {
            blueContentLayout!!.visibility = View.GONE
            blueTipsLayout!!.visibility = View.VISIBLE
            searchingText!!.visibility = View.VISIBLE
            searchIcon!!.visibility = View.GONE
            searchTipsText!!.visibility = View.GONE
            searchAgainText!!.visibility = View.GONE
            // 开始扫描
            startScan()
        }

        // pendingRescan is cleared even when no scan ran; the two companion flags are cleared only
        // inside startScan.
        pendingRescan = false
    }

    /**
     * Handles Blufi protocol events for the client built in connectDevice; most handlers only log,
     * while onGattPrepared and onReceiveCustomData change state.
     */
    inner class BlufiCallbackMain : BlufiCallback() {
        override fun onPostCustomDataResult(client: BlufiClient, status: Int, data: ByteArray) {
            // The bytes are decoded with the platform default charset; status 0 counts as success,
            // and either way the result is only logged.
            val customStr = String(data)
            if (status == 0) {
                LogUtil.logTagPlain("Bluetooth_connect", "onPostCustomDataResult : $customStr")
            } else {
                LogUtil.logTagPlain(
                    "Bluetooth_connect",
                    String.format("Post data %s %s", customStr, "failed")
                )
            }
        }

        @SuppressLint("MissingPermission")
        override fun onGattPrepared(
            client: BlufiClient,
            gatt: BluetoothGatt,
            service: BluetoothGattService,
            writeChar: BluetoothGattCharacteristic,
            notifyChar: BluetoothGattCharacteristic
        ) {
            // 128 bytes is requested by default; the 23-byte case below applies only on API 29
            // with a matching manufacturer string.
            var mtu = 128
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                // Android 10 上的三星设备使用 23 字节的 MTU
                val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
                if (manufacturer.contains("samsung")) {
                    mtu = 23
                }
            }
            // If requestMtu returns false, the request was not sent and onMtuChanged will not
            // follow. The failure is therefore handled here: setPostPackageLengthLimit(20) is
            // called on the client, then the row returns to status 0.
            if (!gatt.requestMtu(mtu)) {
                LogUtil.logPlain("Request mtu failed")
                client.setPostPackageLengthLimit(20)
                LogUtil.logTagPlain(
                    "Bluetooth_connect",
                    String.format(Locale.ENGLISH, "Request mtu %d failed", mtu)
                )

                updateConnectStateOnUi(0, selectedPosition)
            }
        }

        override fun onDeviceStatusResponse(
            client: BlufiClient,
            status: Int,
            response: BlufiStatusResponse
        ) {
            if (status == 0) {
                val statusInfo = String.format("Receive device status response:\n%s", response.generateValidInfo())
                LogUtil.logTagPlain("Bluetooth_connect", statusInfo)
            } else {
                LogUtil.logTagPlain("Bluetooth_connect", "Device status response error, code=$status")
            }
        }

        override fun onDeviceVersionResponse(
            client: BlufiClient,
            status: Int,
            response: BlufiVersionResponse
        ) {
            if (status == 0) {
                LogUtil.logTagPlain("Bluetooth_connect", String.format("Receive device version: %s", response.getVersionString()))
            } else {
                LogUtil.logTagPlain("Bluetooth_connect", "Device version error, code=$status")
            }
        }

        override fun onDeviceScanResult(
            client: BlufiClient,
            status: Int,
            results: List<BlufiScanResult>
        ) {
            if (status == 0) {
                val msg = StringBuilder()
                msg.append("Receive device scan result:\n")
                for (scanResult in results) {
                    msg.append(scanResult.toString()).append("\n")
                }
                LogUtil.logTagPlain("Bluetooth_connect", msg.toString())
            } else {
                LogUtil.logTagPlain("Bluetooth_connect", "Device scan result error, code=$status")
            }
        }

        override fun onReceiveCustomData(
            client: BlufiClient,
            status: Int,
            data: ByteArray
        ) {
            if (status == 0) {
                val customStr = String(data)

                // Parsing runs on the IO dispatcher; malformed JSON gives null and the message is
                // ignored.
                GlobalScope.launch(Dispatchers.IO) {
                    if (!TextUtils.isEmpty(customStr)) {
                        val receiveData = try {
                            Gson().fromJson(customStr, ReceiveCustomData::class.java)
                        } catch (e: JsonParseException) {
                            null
                        }
                        // 收到指定类型设备的数据后刷新首页并关闭当前页面
                        if (receiveData != null) {
                            // Only these three deviceType values end the flow; any other value is
                            // dropped without feedback.
                            if (7 == receiveData.deviceType
                                || 24 == receiveData.deviceType
                                || 23 == receiveData.deviceType
                            ) {
                                // Two events are posted, MainActivity is opened with
                                // action=refresh, and this page finishes, all from the IO
                                // dispatcher rather than the main thread.
                                EventBus.getDefault().post(DoneState(false))
                                EventBus.getDefault().post(ActiveState(true))
                                val bundle = Bundle()
                                bundle.putString("action", "refresh")
                                ARouter.getInstance().build("/app/MainActivity").with(bundle).navigation()
                                finish()
                            }
                        }
                    }
                }
            } else {
                LogUtil.logTagPlain("Bluetooth_connect", "Receive custom data error, code=$status")
            }
        }

        override fun onError(client: BlufiClient, errCode: Int) {
            // Errors are only logged; the row status is not changed here.
            LogUtil.logTagPlain("Bluetooth_connect", String.format(Locale.ENGLISH, "Receive error code %d", errCode))
        }
    }



    override fun onStart() {
        // Each start resets capture: the logcat buffer is cleared, the log directory is emptied
        // unless the previous upload thread is still alive, and capture restarts into that
        // directory with the Reminder tag.
        super.onStart()
        LogcatHelper.getInstance().clearLogcat()
        val logPath =  PathConfig.LOG_DIR

        if (FileUtils.isFileExists(logPath) && uploadThread?.isAlive != true) {
            FileUtils.deleteAllInDir(logPath)
        }
        LogcatHelper.getInstance().startLogcat(
            this,
            "Reminder",
            logPath
        )
    }

    override fun onStop() {
        super.onStop()

        // Capture is stopped, then the stored USERUID and PHONE values are passed to writeLog
        // before the upload thread starts.
        LogcatHelper.getInstance().killLogcat()



        var uid = SpUtils.getString2(this, "USERUID")
        LogcatHelper.getInstance().writeLog("USERUID:    $uid")
        uid = SpUtils.getString2(this, "PHONE")
        LogcatHelper.getInstance().writeLog("PHONE:    $uid\n")

        // The upload runs on a plain background thread kept in uploadThread, which onStart checks
        // before deleting files.
        uploadThread = Thread {
            uploadLog()
        }
        uploadThread!!.start()
    }

    /**
     * 上传日志
     */
    fun uploadLog() {
        // Nothing is uploaded when no file exists at the path LogcatHelper reports.
        val logFilePath = LogcatHelper.getInstance().getLogPath()
        if (FileUtils.isFileExists(logFilePath)) {
            val separator = File.separator
            // The remote file name is the part after the last slash, e.g. a path ending in
            // /log/a.txt gives a.txt, placed under fixed folder segments.
            val fileName = logFilePath!!.substring(logFilePath.lastIndexOf("/") + 1)
            val ossPath = "BabyCam" + separator + "Remind666" + separator + "log" + separator + fileName
            OssUtils.uploadFile(File(logFilePath), ossPath)
        }
    }

    /**
     * 蓝牙连接
     * 设备连网监听
     */
    inner class SelsaRiaGattCallback : BluetoothGattCallback() {
        /**
         * Successful state changes are handed to a new thread: a connected link marks the row 2,
         * and a disconnect closes the GATT and marks it 0.
         */
        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        Thread {
                            updateConnectStateOnUi(2, selectedPosition)
                        }.start()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Thread {
                            gatt.close()
                            updateConnectStateOnUi(0, selectedPosition)
                        }.start()
                    }
                }
            } else {
                // Any non-success status closes the GATT and resets the row, whatever newState is.
                gatt.close()
                updateConnectStateOnUi(0, selectedPosition)
            }
        }

        @SuppressLint("MissingPermission")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            LogUtil.logPlain(String.format(Locale.ENGLISH, "onServicesDiscovered status=%d", status))
            // Only failure is handled: the link is dropped and the row reset; success starts
            // nothing further in this class.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect()
                updateConnectStateOnUi(0, selectedPosition)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            LogUtil.logPlain(String.format(Locale.ENGLISH, "onMtuChanged status=%d, mtu=%d", status, mtu))
            // An MTU failure resets the row, shows a toast, posts a sticky SwitchState(true) and
            // clears isExiting, so a later connection can open configuration again.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                blufiClient!!.setPostPackageLengthLimit(20)

                updateConnectStateOnUi(0, selectedPosition)

                ToastUtil.showLongCenter(mActivity, ResourceUtils.getString4(R.string.baby_remind_disconnect))

                EventBus.getDefault().postSticky(SwitchState(true))
                isExiting = false
            }
        }

        @SuppressLint("MissingPermission")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Unlike onMtuChanged, this path does not set the row status itself; it changes only
            // if onConnectionStateChange later reports the disconnect.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect()

                ToastUtil.showLongCenter(mActivity, ResourceUtils.getString4(R.string.baby_remind_disconnect))

                EventBus.getDefault().postSticky(SwitchState(true))
                isExiting = false
            }
        }
    }

    /**
     * 发送命令，将消息内容作为自定义数据发给设备
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(message: NameHolder) {
        // Being sticky, a NameHolder posted before registration is still delivered; the name is
        // sent only when a client exists and must be non-null, encoded with the default charset.
        val sendMsg = message.name

        if (blufiClient != null) {
            val data = sendMsg!!.toByteArray()
            blufiClient!!.postCustomData(data)
        }
    }

    /**
     * 收到事件后移除该粘性事件并关闭页面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(switchState: VisibleState?) {
        // The sticky event is removed before finishing so it is not delivered again to the next
        // instance that registers.
        if (switchState != null && switchState.enabled) {
            EventBus.getDefault().removeStickyEvent(switchState)
            finish()
        }
    }

}
