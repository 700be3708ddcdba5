/*
 * Runs a print-preview screen: it shows a cropped photo next to a sketch made from it by a server
 * call, lists nearby print devices, and sends one print job. initData starts the sketch request,
 * and initView sets up Bluetooth scanning and permission and fires one auto refresh that loads the
 * account's devices. Each loaded device is matched against BLE scan results (print method 1) and
 * checked for MQTT presence (method 2). Both paths go through addOrSelectDevice, which lists each
 * device once and decides the selection. The print button uploads the images to OSS and creates a
 * print record, and the dialog's show callback sends that record id by BLE write or MQTT command.
 */
package com.bridarex.magicbox.ui.activity

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.BleBluetoothCallback
import callback.BleScanCallback
import ble.BleManager
import app.ble.BleParamsBuilder
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.TitleBar
import com.hjq.shape.layout.ShapeRelativeLayout
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssType
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.bluetooth.ble.FilterNameType
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
// The file-level startBleScan (BluetoothScanStart.kt) starts the scan; the member of that name only sets it up.
import com.bridarex.magicbox.ui.activity.startBleScan as restartBleScan
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.ui.adapter.PrintDeviceAdapter
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bumptech.glide.Glide
import com.bridarex.magicbox.utils.PrintImageHelper
import com.bridarex.magicbox.utils.ScanConfigUtils
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import com.bridarex.mqtt.aliyun.magicbox.CheckMqttOnline
import com.bridarex.mqtt.aliyun.magicbox.TouchListener
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageTypeQy
import app.coroutine.withMain
import extensions.isSuccess
import com.bridarex.baselib.database.DeviceInfoRepository
import device.bluetooth.toDeviceData
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import app.coroutine.withIO as withIo
import app.ui.SpacingItemDecoration
import extensions.applyTypeface
import extensions.setEnabledWithAlpha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.permission.PermissionHelper
import com.hjq.bar.OnTitleBarListener

/**
 * 魔盒：打印预览
 */
class MagicBoxPrintPreviewActivity : BaseMagicBoxActivity() {
    /**
     * Every view is looked up lazily and typed nullable, so each use below goes through ?. and
     * does nothing when the lookup gives null.
     */
    private val titleBarView: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val smallSketchLayout: ShapeRelativeLayout? by findViewLazyFromActivity(R.id.smallSketchImageRl)
    private val smallOriginalLayout: ShapeRelativeLayout? by findViewLazyFromActivity(R.id.smallOriginalImageRl)
    internal val smallSketchImageView: ImageView? by findViewLazyFromActivity(R.id.smallSketchImage)
    private val smallSketchContainer: LinearLayout? by findViewLazyFromActivity(R.id.smallSketchImageLl)
    private val smallOriginalImage: ImageView? by findViewLazyFromActivity(R.id.smallOriginalImage)
    private val printPhotoView: ImageView? by findViewLazyFromActivity(R.id.printPhotoIv)
    private val sketchingLayout: RelativeLayout? by findViewLazyFromActivity(R.id.sketchingRl)
    internal val reprintButtonView: Button? by findViewLazyFromActivity(R.id.reprintBtn)
    private val smartRefreshLayoutView: SmartRefreshLayout? by findViewLazyFromActivity(R.id.smartRefreshLayout)
    private val devStateLayout: StateLayout? by findViewLazyFromActivity(R.id.devStateLayout)
    private val printDeviceRecyclerView: RecyclerView? by findViewLazyFromActivity(R.id.printDeviceRv)
    
    /**
     * Built over deviceList itself, so code that adds to that list only has to call
     * notifyDataSetChanged.
     */
    internal var adapter: PrintDeviceAdapter? = null
    /**
     * Devices shown on screen: server devices that were either seen in a BLE scan or reported
     * online over MQTT, at most one entry per deviceId.
     */
    internal val deviceList: MutableList<DeviceData> = ArrayList()
    /**
     * Replaced on each loadDeviceList; the scan callback matches against whatever list is current,
     * and matches nothing while it is empty.
     */
    private var serverDeviceList: List<DeviceData> = ArrayList()
    /**
     * Starts from the intent, then changes on a list click or in addOrSelectDevice; createRawPrint
     * returns early while it is null, and later steps rely on it with !!.
     */
    private var selectedDevice: DeviceData? = null
    /**
     * 0 is the sketch tab and 1 is the original; sketch() re-applies it when the server answers.
     */
    internal var selectedImageIndex = 0
    /**
     * Lets finishRefreshOnce fire autoRefresh only on its first call, although every scan batch
     * calls it.
     */
    private var refreshedOnce = false
    /**
     * Set when the permission is refused or the scan reports failure.
     */
    private var bluetoothDenied = false
    /**
     * Used both as the delay of the timeout runnable and as the width of the window in which scan
     * results are accepted.
     */
    private val scanTimeoutMs = 12000L
    /**
     * Stays 0 until permission is granted; with 0, isScanTimedOut is true, so no results are taken
     * before the grant.
     */
    internal var lastScanTime = 0L
    /**
     * Once true, a later BLE-only device no longer takes the selection; only an MQTT-online device
     * (flag 2) can still take it.
     */
    private var deviceSelected = false
    private var scanFinished = false
    /**
     * The runnable is posted after the grant and removed in onDestroy, so the empty state is never
     * applied to a destroyed screen.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val timeoutRunnable = Runnable { onScanTimeout() }
    /**
     * Kept unique by advertised device name; two results that share a name count as one.
     */
    internal val bleScanResults: MutableList<ScanResult> = ArrayList()
    /**
     * printDataReady and printJson are filled by sendPrintTask for BLE and used once, when the
     * write service is created.
     */
    private var printDataReady = false
    private var printJson = ""
    /**
     * Dismissed after a successful BLE write.
     */
    internal var popupView: BasePopupView? = null
    private var photoCutPath = ""
    /**
     * Despite the name, holds the Base64 text of the resized original, filled by uploadImageToOss.
     */
    private var originalImagePath = ""
    /**
     * Holds the Base64 sketch returned by the server; empty until that reply arrives, and the
     * sketch tab shows its placeholder while it is empty.
     */
    internal var sketchImagePath = ""
    /**
     * Set by applyImageType; the print button sends whichever type is current.
     */
    private var printImageType = PrintImageType.SKETCH
    
    /**
     * 加载布局文件
     */
    override fun getLayoutId(): Int = R.layout.magic_box_print_preview_activity
    
    /**
     * 读取传入的设备和图片，并生成素描图
     */
    override fun initData() {
        // as? makes a missing or wrongly typed extra null instead of throwing.
        val deviceData = intentExtras?.getSerializable("deviceData") as? DeviceData
        this@MagicBoxPrintPreviewActivity.selectedDevice = deviceData
        photoCutPath = intentExtras?.getString("photoCutPath") ?: ""
        smallOriginalImage?.let { imageView ->
            Glide.with(imageView)
                .load(photoCutPath)
                .dontAnimate()
                .into(imageView)
        }
        // Runs before any sketch or device exists, so tab 0 shows the placeholder with the button
        // disabled.
        applyImageType(selectedImageIndex)

        // Asynchronous; the preview updates itself through applyImageType when the reply comes.
        sketch()
    }
    
    /**
     * 初始化视图
     */
    override fun initView() {
        // 开始蓝牙扫描并申请蓝牙权限
        requestBluetoothPermission()
        getRootChildView()?.let { it.applyBottomInset() }
        titleBarView?.applyTypeface()
        // 标题栏点击事件
        titleBarView?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                popBackStack()
            }
        })
        // 选中设备前不可打印
        reprintButtonView?.setEnabledWithAlpha(false, 0.5f)
        // 初始化RefreshLayout
        initRefreshLayout()
        // 初始化设备列表
        initDeviceRecycler()
        // 点击事件监听
        setOnClickViews(R.id.smallSketchImageRl, R.id.smallOriginalImageRl, R.id.reprintBtn)
        // The first call triggers autoRefresh, which runs the refresh listener and so
        // loadDeviceList.
        finishRefreshOnce()
    }
    
    /**
     * 打印设备列表
     */
    private fun initDeviceRecycler() {
        adapter = PrintDeviceAdapter(deviceList)
        // A manual pick overrides any automatic choice and stores the id, so on a later load
        // addOrSelectDevice gives that device the selection if the server still lists it.
        adapter?.setOnItemClickListener { _, _, position ->
            deviceList[position].let { device ->
                this@MagicBoxPrintPreviewActivity.selectedDevice = device
                this@MagicBoxPrintPreviewActivity.adapter?.setSelectedPosition(position)
                // 选中设备后允许点击「重新打印」
                reprintButtonView?.setEnabledWithAlpha(true, 0.5f)
                // 记住选中的设备
                SPUtils.getInstance("spNameMagicBox")
                    .put(XPopupMagicBoxPrintSelectDevice.getSpKey(), device.deviceId)
            }
        }
        printDeviceRecyclerView?.layoutManager =
            LinearLayoutManager(this@MagicBoxPrintPreviewActivity, RecyclerView.VERTICAL, false)
        printDeviceRecyclerView?.addItemDecoration(
            SpacingItemDecoration(0, SizeUtils.dp2px(8.0f))
        )
        printDeviceRecyclerView?.adapter = adapter
    }

    /**
     * 配置蓝牙参数并开始扫描
     */
    private fun startBleScan() {
        // Only configures BleManager and attaches both callbacks; the actual scan is started from
        // restartBleScan after the permission is granted.
        val builder = BleParamsBuilder()
            .setLogBleEnable(true)
            .setMtu(512)
            .setUuids(
                "59462f12-9543-9999-12c8-58b459a2712d",
                "5c3a659e-897e-45e1-b016-007107c96df7",
                "5c3a659e-897e-45e1-b016-007107c96df7"
            )
            .setFilterName(ScanConfigUtils.filterName)
            .setFilterNameType(FilterNameType.FULL_OR_HEAD)
            .setScanTargetStop(true)
            .setFilterSameReadData(true)
            .setStartReadDataAfterWrite(true)
            .setEnableReadData(false)
        BleManager.getInstance().registerDispatchListener(bleScanCallback)
        BleManager.getInstance().addCallback(bluetoothCallback)
        BleManager.getInstance().init(builder)
    }

    /**
     * Pull-to-refresh reloads the server device list; load-more is off because the list is not
     * paged.
     */
    private fun initRefreshLayout() {
        smartRefreshLayoutView?.setEnableRefresh(true)
        smartRefreshLayoutView?.setEnableLoadMore(false)
        // 加载时获取打印设备列表
        smartRefreshLayoutView?.setOnRefreshListener { loadDeviceList() }
    }

    /**
     * Example: grant at time T, results at T+5000 are accepted, results at T+13000 are dropped
     * (13000 > 12000); with lastScanTime 0 the difference is huge, so the method returns true.
     */
    private fun isScanTimedOut(): Boolean = System.currentTimeMillis() - lastScanTime > scanTimeoutMs

    private fun finishRefreshOnce() {
        if (!refreshedOnce) {
            refreshedOnce = true
            smartRefreshLayoutView?.autoRefresh()
        }
    }

    /**
     * 权限申请
     */
    private fun requestBluetoothPermission() {
        // The scan is set up before the permission result and started on the grant; any results
        // that come in before the grant are ignored by isScanTimedOut.
        startBleScan()
        // 权限申请
        PermissionHelper.requestBluetoothScan(this@MagicBoxPrintPreviewActivity) { allGranted ->
            if (allGranted) {
                // lifecycleScope runs on the main thread, so the start time and the posted
                // runnable are set together with the scan start.
                lifecycleScope.launch {
                    // 记录扫描开始时间，超时后检查是否找到设备
                    lastScanTime = System.currentTimeMillis()
                    restartBleScan()
                    mainHandler.postDelayed(timeoutRunnable, scanTimeoutMs)
                }
            } else {
                // No scan starts and lastScanTime stays 0, so devices can only arrive through the
                // MQTT check.
                bluetoothDenied = true
            }
        }
    }

    /**
     * The flag is written on the passed object before the duplicate check, so when the list holds
     * that same object a later call still changes its print method; for example, a BLE-matched
     * device later reported online becomes flag 2.
     */
    private fun addOrSelectDevice(deviceData: DeviceData, printMethodFlag: Int) {
        deviceData.printMethodFlag = printMethodFlag

        // A device already listed returns here, so being reported again never moves the selection
        // or rewrites the stored id.
        if (deviceList.any { it.deviceId == deviceData.deviceId }) {
            // 列表已有该设备，不重复添加
            return
        }

        // 列表无该设备，添加到列表
        deviceList.add(deviceData)
        // The first device that arrives ends the refresh spinner and replaces any empty state with
        // the list.
        smartRefreshLayoutView?.finishRefresh(true)
        adapter?.notifyDataSetChanged()
        devStateLayout?.showContent()

        val savedDeviceId = SPUtils.getInstance("spNameMagicBox")
            .getString(XPopupMagicBoxPrintSelectDevice.getSpKey(), "")
        // Example: stored id "A" and the server lists A, so devices B and C are listed but not
        // selected, and A is selected when it arrives; if the server lacks A, the next branch
        // applies.
        val serverHasSaved = savedDeviceId.isNotEmpty() && serverDeviceList.any { it.deviceId == savedDeviceId }

        when {
            // When the cached device id is on the server list, only the device with that id takes
            // the selection and the cache is left unchanged.
            serverHasSaved -> {
                if (deviceData.deviceId != savedDeviceId) return
                deviceSelected = true
                selectedDevice = deviceData
                adapter?.setSelectedPosition(deviceList.indexOf(deviceData))
                reprintButtonView?.setEnabledWithAlpha(true, 0.5f)
            }
            // Without a usable stored id, the first listed device is selected, and any later
            // MQTT-online device takes over; for example, BLE A is selected, then online B takes
            // over, then BLE C stays unselected. The choice is then stored.
            printMethodFlag == 2 || !deviceSelected -> {
                deviceSelected = true
                selectedDevice = deviceData
                adapter?.setSelectedPosition(deviceList.indexOf(deviceData))
                reprintButtonView?.setEnabledWithAlpha(true, 0.5f)
                SPUtils.getInstance("spNameMagicBox")
                    .put(XPopupMagicBoxPrintSelectDevice.getSpKey(), deviceData.deviceId)
            }
        }
    }

    internal fun returnToMain() {
        // A copy of the selection, possibly null, is handed to the main screen before this one
        // closes.
        val selected = selectedDevice?.copy()
        MagicBoxMainActivity.start(selected)
        finish()
    }

    /**
     * 扫描超时：仍没有设备时显示空状态并禁用打印
     */
    private fun onScanTimeout() {
        // Only acts when nothing was found within the window; devices already listed are left as
        // they are, and the button stays as it was.
        scanFinished = true
        if (deviceList.isEmpty()) {
            smartRefreshLayoutView?.finishRefresh(true)
            devStateLayout?.showEmpty()
            reprintButtonView?.setEnabledWithAlpha(false, 0.5f)
        }
    }

    /**
     * Each server device is compared with every scan result whose name equals
     * ScanConfigUtils.getBleName(deviceId); printBleDevice ends up as the last match, and repeated
     * matches are absorbed by the duplicate check.
     */
    @SuppressLint("MissingPermission")
    private fun matchBleDevices(deviceList: List<DeviceData>) {
        for (data in deviceList) {
            for (bleDevice in bleScanResults) {
                if (bleDevice.device.name == ScanConfigUtils.getBleName(data.deviceId)) {
                    data.printBleDevice = bleDevice
                    // 1：蓝牙打印
                    addOrSelectDevice(data, 1)
                }
            }
        }
    }

    /**
     * Starts one independent check per device; each reply comes back through a
     * DeviceSelectListener that holds the list passed here.
     */
    private fun checkMqttOnlineDevices(deviceList: List<DeviceData>) {
        for (data in deviceList) {
            CheckMqttOnline.checkMqttOnline(
                data.deviceId,
                false,
                12_000L,
                DeviceSelectListener(deviceList, this)
            )
        }
    }

    /**
     * Lets the nested listener class reach the private addOrSelectDevice with the MQTT flag.
     */
    private fun selectDeviceFromPopup(deviceData: DeviceData, printMethodFlag: Int) {
        addOrSelectDevice(deviceData, printMethodFlag)
    }

    /**
     * Scan batches that arrive before the server list has loaded only record results; they are
     * matched again when loadDeviceList finishes.
     */
    private fun onScanResultRefresh() {
        if (serverDeviceList.isNotEmpty()) {
            matchBleDevices(serverDeviceList)
        }
        finishRefreshOnce()
    }

    /**
     * Looks the id up in the list it was built with, not the current serverDeviceList; offline
     * replies and unknown ids are ignored.
     */
    class DeviceSelectListener(
        private val deviceList: List<DeviceData>,
        private val activity: MagicBoxPrintPreviewActivity
    ) : TouchListener {
        override fun onOnlineResult(deviceId: String, isOnline: Boolean) {
            val d = deviceList.find { it.deviceId == deviceId }
            if (d != null) {
                if (isOnline) {
                    activity.selectDeviceFromPopup(d, 2)
                }
            }
        }
    }

    /**
     * The repository query and mapping run on IO; the code after withIo runs back in the launching
     * scope, where the views are touched.
     */
    private fun loadDeviceList() {
        // 获取打印设备列表
        lifecycleScope.launch {
            withIo {
                val response = DeviceInfoRepository.getDevicesByType(getContext(), 201)
                serverDeviceList = response.map { it.toDeviceData() }
            }
            // The list and its state are views: they change on the main thread.
            if (serverDeviceList.isNotEmpty()) {
                matchBleDevices(serverDeviceList)
                checkMqttOnlineDevices(serverDeviceList)
            } else {
                adapter?.notifyDataSetChanged()
                devStateLayout?.showEmpty()
            }
        }
    }

    /**
     * 显示打印照片对话框
     */
    private fun showPrintPopup(deviceData: DeviceData, printCutData: String, imageType: PrintImageType) {
        // May be null; it is handed to the dialog as is.
        val mqttService = AliyunMqttApplication.getInstance().mqttClient
        // Both options are Base64 strings: the server sketch, or the resized original that
        // uploadImageToOss stored just before.
        val imageForDialog = if (imageType == PrintImageType.SKETCH) sketchImagePath else originalImagePath
        
        // Showing the dialog sends the job; reprint creates a fresh record of the same type,
        // print-another closes this screen, and back-home goes to the main screen with the
        // selection.
        popupView = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            activity = this@MagicBoxPrintPreviewActivity,
            mqtt = mqttService,
            printImageBase64 = imageForDialog,
            reprintImageUrl = null,
            printDeviceId = deviceData.deviceId,
            isReprint = false,
            onDialogShow = { sendPrintTask(deviceData, printCutData) },
            onPrintOtherOne = { finish() },
            onReprint = { createRawPrint(imageType) },
            onBackHome = { returnToMain() }
        )
    }

    /**
     * 按设备的打印方式发送打印任务：1 蓝牙，2 MQTT
     */
    private fun sendPrintTask(deviceData: DeviceData, printCutData: String) {
        // Any flag other than 1 or 2 sends nothing.
        when (deviceData.printMethodFlag) {
            1 -> {
                // For BLE the payload is only stored here and connect is started; the write
                // happens in onWriteServiceCreated once the connection exposes its write service.
                printJson = GsonUtils.toJson(PrintRecordCreateNotifyDevice(printCutData))
                printDataReady = true
                BleManager.getInstance().addCallback(bluetoothCallback)
                BleManager.getInstance().connect(deviceData.printBleDevice?.device)
            }
            2 -> {
                val aliyunMqtt = AliyunMqttApplication.getInstance().mqttClient
                if (aliyunMqtt != null && aliyunMqtt.isMqttConnected()) {
                    // The returned message id is stored on the dialog class as printCmdId.
                    val messageId = aliyunMqtt.sendPrintCommand(deviceData.deviceId, printCutData)
                    XPopupMagicBoxPrintPhoto.printCmdId = messageId
                } else {
                    // MQTT is not connected, so a toast is shown and no command is sent.
                    ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.smallSketchImageRl -> {
                selectedImageIndex = 0
                applyImageType(0)
            }
            R.id.smallOriginalImageRl -> {
                selectedImageIndex = 1
                applyImageType(1)
            }
            R.id.reprintBtn -> {
                createRawPrint(printImageType)
            }
        }
    }

    /**
     * A null reply or null data leaves sketchImagePath empty, and the sketch tab keeps showing its
     * placeholder.
     */
    private fun sketch() {
        lifecycleScope.launch {
            withIo {
                val bitmap = ImageUtils.getBitmap(photoCutPath)
                val base64Image = bitmap?.let { PrintImageHelper.encodeToBase64(it) } ?: ""

                val response = MagicBoxHttpUtils.sketch(base64Image)
                // 服务器返回素描图的 BASE64 字符串
                response?.data?.let { sketchImagePath = it }
                // This re-applies the current tab so a finished sketch appears at once if the
                // sketch tab is showing (on the main thread, which owns the views).
                withMain { applyImageType(selectedImageIndex) }
            }
        }
    }

    /**
     * The button is enabled when any device is listed, not only when one is selected; for the
     * sketch tab the sketch must also be ready. The chosen thumbnail gets the theme-colour border
     * and the other gets color_F7. Any index other than 0 and 1 changes nothing.
     */
    internal fun applyImageType(index: Int) {
        when (index) {
            0 -> {
                // 打印素描图
                printImageType = PrintImageType.SKETCH
                reprintButtonView?.setText(ResourceUtils.getStringById(R.string.print_image_sketch))
                reprintButtonView?.setEnabledWithAlpha(deviceList.isNotEmpty() && sketchImagePath.isNotEmpty(), 0.5f)
                smallSketchLayout?.let {
                    it.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE).setStrokeColor(ResourceUtils.getColor(R.color.color_magic_box_theme)).setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt()).setRadius(ResourceUtils.getDimension(R.dimen.dp_10)).intoBackground()
                }
                smallOriginalLayout?.let {
                    it.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE).setStrokeColor(ResourceUtils.getColor(R.color.color_F7)).setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt()).setRadius(ResourceUtils.getDimension(R.dimen.dp_10)).intoBackground()
                }
                // The same Base64 string is decoded twice, once for the large preview and once for
                // the thumbnail, and the thumbnail's placeholder container is hidden.
                if (sketchImagePath.isNotEmpty()) {
                    printPhotoView?.visibility = View.VISIBLE
                    sketchingLayout?.visibility = View.GONE
                    smallSketchContainer?.visibility = View.GONE
                    // 素描图为 base64 字符串
                    printPhotoView?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(sketchImagePath))
                    smallSketchImageView?.setImageBitmap(BitmapBase64Utils.decodeBase64Image(sketchImagePath))
                } else {
                    // 素描图生成中
                    printPhotoView?.visibility = View.GONE
                    sketchingLayout?.visibility = View.VISIBLE
                    smallSketchContainer?.visibility = View.VISIBLE
                }
            }
            1 -> {
                // 打印原图
                printImageType = PrintImageType.ORIGINAL
                reprintButtonView?.setText(ResourceUtils.getStringById(R.string.print_image_original))
                reprintButtonView?.setEnabledWithAlpha(deviceList.isNotEmpty(), 0.5f)
                smallSketchLayout?.let {
                    it.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE).setStrokeColor(ResourceUtils.getColor(R.color.color_F7)).setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt()).setRadius(ResourceUtils.getDimension(R.dimen.dp_10)).intoBackground()
                }
                smallOriginalLayout?.let {
                    it.shapeDrawableBuilder.setShape(GradientDrawable.RECTANGLE).setStrokeColor(ResourceUtils.getColor(R.color.color_magic_box_theme)).setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt()).setRadius(ResourceUtils.getDimension(R.dimen.dp_10)).intoBackground()
                }
                // The original is shown from the cropped file path, not from the resized Base64
                // copy.
                printPhotoView?.visibility = View.VISIBLE
                sketchingLayout?.visibility = View.GONE
                printPhotoView?.let { imageView ->
                    Glide.with(imageView).load(photoCutPath).dontAnimate().into(imageView)
                }
            }
        }
    }

    /**
     * 创建打印任务
     */
    private fun createRawPrint(imageType: PrintImageType) {
        // Without a device nothing happens, not even the loading indicator.
        if (selectedDevice == null) {
            return
        }
        showLoading()
        
        // uploadImageToOss suspends until it finishes, so originalImagePath is filled before
        // createRaw reads it; createRaw then starts its own coroutine.
        lifecycleScope.launch {
            // 上传图片并创建打印记录后弹出打印对话框
            uploadImageToOss()
            createRaw(imageType)
        }
    }

    // ===== 图片准备 / 打印 =====

    private fun createRaw(printImageType: PrintImageType) {
        // Two Base64 strings are chosen by type, written to files, and uploaded under the paths
        // from buildOriginPath and buildRedrawPath. A record holding both OSS paths is then
        // created, and its id becomes the payload sent to the device.
        lifecycleScope.launch {
            withIo {
                val sketchPath: String
                val originalPath: String

                when (printImageType) {
                    PrintImageType.SKETCH -> {
                        sketchPath = originalImagePath
                        originalPath = sketchImagePath
                    }
                    PrintImageType.ORIGINAL -> {
                        sketchPath = sketchImagePath
                        originalPath = originalImagePath
                    }
                    else -> {
                        // A type other than SKETCH or ORIGINAL passes empty strings on.
                        sketchPath = ""
                        originalPath = ""
                    }
                }

                val helper = PrintImageHelper
                val originPath = helper.saveBase64Image(selectedDevice!!.deviceId, originalPath)
                val redrawPath = helper.saveBase64Image(selectedDevice!!.deviceId, sketchPath)
                val ossOriginalPath = helper.buildOriginPath(selectedDevice!!.deviceId)

                OssUtils.uploadFileTo(OssType.PRINTER, originPath, ossOriginalPath)
                // The local file is no longer needed once it is on OSS.
                FileUtils.delete(originPath)

                val ossSketchPath = helper.buildRedrawPath(selectedDevice!!.deviceId)
                OssUtils.uploadFileTo(OssType.PRINTER, redrawPath, ossSketchPath)

                val printCreateData = PrintCreateReqData(
                    selectedDevice!!.deviceId,
                    UserUidHelper.userUid(),
                    null,
                    printImageType.value,
                    PrintImageTypeQy.WONDERSOME_MOMENT.value,
                    ossOriginalPath,
                    ossSketchPath,
                    null,
                    0,
                    null,
                    null
                )
                val response = MagicBoxHttpUtils.createRaw(printCreateData)
                // Loading is hidden whatever the outcome; a null response shows nothing further.
                hideLoading()
                response?.let {
                    if (it.isSuccess()) {
                        withMain {
                            // The record id, as a string, is what sendPrintTask sends to the
                            // printer.
                            showPrintPopup(selectedDevice!!, it.data.id.toString(), printImageType)
                        }
                    } else {
                        // A failed request shows the server's message, and no dialog opens.
                        ToastUtil.showCenter(getContext(), it.message)
                    }
                }
            }
        }
    }

    internal suspend fun uploadImageToOss(): String {
        // Decodes the crop, resizes it through resizeTo768x576, stores the Base64 in
        // originalImagePath, and uploads a temporary file under buildSketchPath. The file is
        // deleted afterwards and the OSS name is returned.
        return withContext(Dispatchers.IO) {
            val originalBitmap = ImageUtils.getBitmap(photoCutPath)
            val printBitmap = PrintImageHelper.resizeTo768x576(originalBitmap!!)
            originalImagePath = PrintImageHelper.encodeToBase64(printBitmap)

            // 把原图保存为文件
            val imagePath = PrintImageHelper.saveBase64Image(
                selectedDevice!!.deviceId, originalImagePath)

            // 上传到 OSS
            val fileName = PrintImageHelper.buildSketchPath(selectedDevice!!.deviceId)
            OssUtils.uploadFileTo(OssType.PRINTER, imagePath, fileName)
            
            FileUtils.delete(imagePath)

            fileName
        }
    }

    /**
     * 蓝牙扫描回调
     */
    private val bleScanCallback = object : BleScanCallback {
        override fun onScanLimit() {
        }

        // Results outside the scan window are dropped. The rest are handled in lifecycleScope,
        // where bleScanResults and the list views are changed in one place.
        override fun onScanResult(results: List<ScanResult>) {
            if (isScanTimedOut()) {
                return
            }
            lifecycleScope.launch {
                // 记录新扫描到的 BLE 设备
                for (result in results) {
                    val name = result.device.name
                    // Comparison is by name, so a result whose name equals one already stored is
                    // skipped even if it comes from another device.
                    if (bleScanResults.any { r -> r.device.name == name }) {
                        continue
                    }
                    bleScanResults.add(result)
                }
                // 与服务器设备列表匹配
                onScanResultRefresh()
            }
        }

        // Nothing else changes, so the timeout later shows the empty state if no MQTT device has
        // come online.
        override fun onScanFail(errorCode: Int) {
            bluetoothDenied = true
        }
    }

    /**
     * 蓝牙连接回调
     */
    private val bluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {
        }

        override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) {
        }

        override fun onWriteServiceCreated(service: BluetoothGattCharacteristic) {
            // The flag is cleared before writing, so the payload from one sendPrintTask is written
            // at most once even if the service is reported again.
            if (printDataReady) {
                printDataReady = false
                // toByteArray uses UTF-8, so the JSON is sent as UTF-8 bytes.
                val printJsonByte = printJson.toByteArray()
                BleManager.getInstance().writeData(printJsonByte)
            }
        }

        override fun onReadData(
            data: ByteArray,
            isSuccess: Boolean,
            characteristic: BluetoothGattCharacteristic
        ) {
        }

        override fun onWriteDataStatus(data: ByteArray, isSuccess: Boolean) {
            // Only a successful write closes the dialog and leaves; after a failed write the
            // dialog stays open.
            if (isSuccess) {
                lifecycleScope.launch {
                    // 打印数据已发送，关闭对话框并返回首页
                    popupView?.dismiss()
                    returnToMain()
                }
            }
        }

        override fun onConnectFail(status: Int) {
        }

        override fun onMtuChanged(mtu: Int, status: Int) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending timeout, then takes the callbacks off BleManager, resets its
        // dispatcher and drops any connection.
        mainHandler.removeCallbacks(timeoutRunnable)
        BleManager.getInstance().registerListener(bleScanCallback)
        BleManager.getInstance().removeCallback(bluetoothCallback)
        BleManager.getInstance().resetDispatcher()
        BleManager.getInstance().disconnect()
    }

    companion object {
        fun launch(deviceData: DeviceData?, photoCutPath: String) {
            // The keys must match those read in initData; deviceData may be null, and then no
            // device is preselected.
            val bundle = Bundle().apply {
                putSerializable("deviceData", deviceData)
                putString("photoCutPath", photoCutPath)
            }
            SystemNavigator.startActivityWithBundle(
                bundle,
                MagicBoxPrintPreviewActivity::class.java
            )
        }
    }
}
