/*
 * Lets the user browse enlightenment content for one device by tabs and print an image from it.
 * initData reads the device from the intent and loads the tab list. Tapping a tab marks it
 * selected and triggers a refresh, which onTabSelected routes to either tab content or paged
 * directory content. applyListStyle swaps between a two-column grid over dirItems and a staggered
 * grid over imageItems. Printing runs createRaw, then the print popup, then either an MQTT command
 * or a Bluetooth write, with printJson and printPending holding the request until the BLE callback
 * can send it.
 */
package com.bridarex.magicbox.ui.activity

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ble.BleManager
import callback.BleBluetoothCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentData
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.ui.adapter.MagicBoxEnlightenmentCardAdapter
import com.bridarex.magicbox.ui.adapter.MagicBoxEnlightenmentCardPrintAdapter
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import app.ui.SpacingItemDecoration
import kotlinx.coroutines.launch
import com.hjq.bar.OnTitleBarListener
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset
import ui.applyHeightWithBottomInset
import extensions.applyTypeface

class MagicBoxEnlightenmentActivity : BaseMagicBoxActivity() {

    /**
     * The views are declared nullable, so every use below goes through a safe call and silently
     * does nothing if a view is absent.
     */
    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val recyclerView: RecyclerView? by findViewLazyFromActivity(R.id.enlightenmentCardRV)
    internal val smartRefreshLayout: SmartRefreshLayout? by findViewLazyFromActivity(R.id.smartRefreshLayout)
    internal val stateLayout: StateLayout? by findViewLazyFromActivity(R.id.stateLayout)
    private val tabContainer: LinearLayout? by findViewLazyFromActivity(R.id.tabContainer)
    private val tabScrollView: android.view.View? by findViewLazyFromActivity(R.id.tabScrollView)
    
    /**
     * Each adapter is created the first time its list style is applied and reused afterwards,
     * together with its click listeners.
     */
    internal var cardAdapter: MagicBoxEnlightenmentCardAdapter? = null
    internal var printCardAdapter: MagicBoxEnlightenmentCardPrintAdapter? = null
    internal var tabs = mutableListOf<EnlightenmentData>()
    /**
     * The tab currently chosen; refresh and load-more do nothing while it is null.
     */
    internal var selectedData: EnlightenmentData? = null
    internal var dirItems = mutableListOf<EnlightenmentData>()
    internal var imageItems = mutableListOf<EnlightenmentItemData>()
    /**
     * 1-based page index for directory content, reset or advanced by loadDirContent.
     */
    internal var page = 1

    // Print request state
    private var printJson: String = ""
    /**
     * Set when a Bluetooth print is requested and cleared when the write characteristic is first
     * reported, so each request is written at most once.
     */
    private var printPending: Boolean = false
    internal var printPopup: BasePopupView? = null
    /**
     * Read from the intent extras in initData; it may be null if the extra was absent.
     */
    private var deviceData: DeviceData? = null

    companion object {
        /**
         * Stores the device under the "deviceData" key, which initData reads back.
         */
        fun launch(deviceData: DeviceData?) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxEnlightenmentActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_enlightenment_activity

    override fun initData() {
        val bundle = intentExtras
        // The nullable cast gives null instead of throwing when the extra is missing.
        deviceData = bundle?.getSerializable("deviceData") as DeviceData?
        loadTab()
    }

    override fun initView() {
        getRootChildView()?.let { it.applyBottomInset() }
        smartRefreshLayout?.let { it.applyHeightWithBottomInset() }
        titleBar?.let { it.applyTypeface() }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        initRefreshLayout()
        showGridList()
    }

    private fun initRefreshLayout() {
        smartRefreshLayout?.setEnableRefresh(true)
        // Load-more starts disabled, and loadTabContent turns it off again for tabs that have
        // children.
        smartRefreshLayout?.setEnableLoadMore(false)
        // Refresh reloads the selected tab from its first page, while load-more asks for the next
        // page.
        smartRefreshLayout?.setOnRefreshListener {
            selectedData?.let { onTabSelected(it, false) }
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            selectedData?.let { onTabSelected(it, true) }
        }
    }

    private fun showGridList() {
        // The grid style is the starting layout, before any tab has been chosen.
        applyListStyle(ListStyle.GRID_2)
    }

    internal fun renderTabs() {
        // Old tab views are cleared first so that rendering again does not duplicate tabs.
        tabContainer?.removeAllViews()
        if (tabs.isEmpty()) return
        val items = tabs
        items.forEachIndexed { index, data ->
            val tv = createTabView(data.name.orEmpty(), index == 0).apply {
                // The tag carries the tab's data so that the click handler and selectTab can tell
                // which tab each view stands for.
                tag = data
                setOnClickListener {
                    val itemData = it.tag as EnlightenmentData
                    // Tabs with children use the grid, and leaf tabs use the staggered print list;
                    // for example, childCount 3 gives GRID_2 and 0 gives STAGGERED_2.
                    if (itemData.childCount > 0) {
                        selectTab(itemData, com.bridarex.magicbox.ui.activity.ListStyle.GRID_2)
                    } else {
                        selectTab(itemData, com.bridarex.magicbox.ui.activity.ListStyle.STAGGERED_2)
                    }
                }
            }
            tabContainer?.addView(tv)
        }
    }

    fun createTabView(text: String, selected: Boolean): TextView {
        val tv = TextView(getContext())
        tv.text = text
        tv.textSize = 14f
        tv.gravity = android.view.Gravity.CENTER
        tv.setPadding(
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(6f),
            SizeUtils.dp2px(16f),
            SizeUtils.dp2px(6f)
        )
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.marginEnd = SizeUtils.dp2px(8f)
        tv.layoutParams = lp
        tv.isSelected = selected
        if (selected) {
            // These are the same two colours that selectTab uses to restyle tabs.
            tv.setTextColor(Color.parseColor("#9B8574"))
        } else {
            tv.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
        }
        tv.setBackgroundResource(R.drawable.shape_tab_bg_selector)
        return tv
    }

    fun selectTab(data: EnlightenmentData, style: ListStyle) {
        selectedData = data
        // Each child is matched against the chosen tab by id; children that are not TextViews or
        // carry no tag data are left untouched.
        for (i in (0 until (tabContainer?.childCount ?: 0))) {
            val child = tabContainer?.getChildAt(i) as? TextView
            child?.let {
                val tabData = it.tag as? EnlightenmentData
                if (tabData != null) {
                    val isSelected = tabData.id == data.id
                    it.isSelected = isSelected
                    if (isSelected) {
                        it.setTextColor(Color.parseColor("#9B8574"))
                    } else {
                        it.setTextColor(ResourceUtils.getColor(R.color.basis_gray))
                    }
                }
            }
        }
        // autoRefresh fires the refresh listener, which calls onTabSelected with loadMore false
        // for the new selection.
        smartRefreshLayout?.autoRefresh()
    }

    fun onTabSelected(data: EnlightenmentData, loadMore: Boolean) {
        // Tabs that have children load tab content, and the others load paged directory content.
        if (data.childCount > 0) {
            loadTabContent(data.id)
        } else {
            loadDirContent(data.id, loadMore)
        }
    }

    fun applyListStyle(style: ListStyle) {
        // Decorations are removed first so that switching styles does not stack spacing from the
        // previous layout.
        recyclerView?.clearItemDecorations()
        when (style) {
            ListStyle.GRID_2 -> {
                recyclerView?.layoutManager = GridLayoutManager(this, 2)
                recyclerView?.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(18f), SizeUtils.dp2px(9f)))
                if (cardAdapter == null) {
                    cardAdapter = MagicBoxEnlightenmentCardAdapter(dirItems)
                    // position indexes dirItems directly, so that list has to match what the
                    // adapter displays.
                    cardAdapter?.setOnItemClickListener { _, _, position ->
                        MagicBoxEnlightenmentCardActivity.start(deviceData, dirItems[position])
                    }
                }
                recyclerView?.adapter = cardAdapter
            }
            ListStyle.STAGGERED_2 -> {
                recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView?.addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(9f), SizeUtils.dp2px(9f)))
                if (printCardAdapter == null) {
                    printCardAdapter = MagicBoxEnlightenmentCardPrintAdapter(imageItems)
                    printCardAdapter?.setOnItemClickListener { _, _, position ->
                        MagicBoxEnlightenmentImagePreviewActivity.start(deviceData, imageItems, position)
                    }
                    // Only the print button reacts; the user picks a device, then a print record
                    // is created for the image at that position.
                    printCardAdapter?.setOnItemChildClickListener { _, view, position ->
                        if (view.id == R.id.itemPrintTv) {
                            XPopupMagicBoxPrintSelectDevice.show2(this, false, { selectedDevice: DeviceData ->
                                createRaw(selectedDevice, imageItems[position])
                            })
                        }
                    }
                }
                recyclerView?.adapter = printCardAdapter
            }
        }
    }

    /**
     * Always removes index 0 until none remain, because indices shift down after each removal.
     */
    private fun RecyclerView.clearItemDecorations() {
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
    }

    /**
     * initData calls this with the default parentId of 0.
     */
    fun loadTab(parentId: Int = 0) {
        lifecycleScope.launch {
            loadEnlightenmentTabWork(parentId, this@MagicBoxEnlightenmentActivity)
        }
    }

    fun loadTabContent(tabId: Int) {
        // Tab content has no paging here, so load-more stays off.
        smartRefreshLayout?.setEnableLoadMore(false)
        lifecycleScope.launch {
            loadEnlightenmentTabContentWork(tabId, this@MagicBoxEnlightenmentActivity)
        }
    }

    fun loadDirContent(dirId: Int, loadMore: Boolean) {
        // The page is updated before the task starts; for example, page 3 with load-more becomes
        // 4, and a refresh resets it to 1.
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        lifecycleScope.launch {
            loadEnlightenmentDirContentTask(dirId, this@MagicBoxEnlightenmentActivity, loadMore)
        }
    }

    fun createRaw(deviceData: DeviceData, enlightenmentData: EnlightenmentItemData) {
        showLoading()
        lifecycleScope.launch {
            createRawTask(this@MagicBoxEnlightenmentActivity, deviceData, enlightenmentData)
        }
    }

    fun showPrintPopup(deviceData: DeviceData, recordId: String, enlightenmentData: EnlightenmentItemData) {
        val mqtt = AliyunMqttApplication.getInstance().mqttClient
        printPopup = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            this,
            mqtt,
            "",
            enlightenmentData.url,
            deviceData.deviceId,
            true,
            {
                // Flag 1 prints over Bluetooth and 2 over MQTT; any other value does nothing when
                // confirmed.
                when (deviceData.printMethodFlag) {
                    1 -> {
                        // Bluetooth: connect first, the command is written once the characteristic is ready
                        val json = GsonUtils.toJson(PrintRecordCreateNotifyDevice(recordId))
                        // The command cannot be written until the connection exposes its write
                        // characteristic, so it is stored for onWriteServiceCreated.
                        printJson = json
                        printPending = true
                        BleManager.getInstance().addCallback(bluetoothCallback)
                        val printBleDevice: ScanResult? = deviceData.printBleDevice
                        BleManager.getInstance().connect(printBleDevice?.device)
                    }
                    2 -> {
                        val printMqtt = AliyunMqttApplication.getInstance().mqttClient
                        // The command is sent only on a live MQTT connection; the returned message
                        // id is kept on the popup class, otherwise a toast reports the error.
                        if (printMqtt != null && printMqtt.isMqttConnected()) {
                            val messageId = printMqtt.sendPrintCommand(deviceData.deviceId, recordId)
                            XPopupMagicBoxPrintPhoto.printCmdId = messageId
                        } else {
                            ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                        }
                    }
                }
            },
            onPrintOtherOne = {},
            onReprint = { createRaw(deviceData, enlightenmentData) },
            onBackHome = { returnDeviceAndFinish() }
        )
    }

    private val bluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {}

        override fun onReadData(data: ByteArray?, isSuccess: Boolean, characteristic: BluetoothGattCharacteristic?) {}

        // Only a successful write moves the popup on, through the delayed update.
        override fun onWriteDataStatus(data: ByteArray?, isSuccess: Boolean) {
            if (isSuccess) {
                lifecycleScope.launch {
                    writeDataStatusDelayedPopup(this@MagicBoxEnlightenmentActivity)
                }
            }
        }

        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {}

        override fun onConnectFail(code: Int) {}

        override fun onMtuChanged(oldStatus: Int, newStatus: Int) {}

        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            // The stored JSON is sent as UTF-8 bytes, and the flag is cleared first so later
            // characteristic reports do not resend it.
            if (printPending) {
                printPending = false
                val data = printJson.toByteArray(Charsets.UTF_8)
                BleManager.getInstance().writeData(data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the callback and disconnecting stops BLE events from reaching the finished
        // activity.
        BleManager.getInstance().run {
            removeCallback(bluetoothCallback)
            resetDispatcher()
            disconnect()
        }
    }

    internal fun returnDeviceAndFinish() {
        // A copy of the device, or null if there was none, is handed back to the main screen
        // before this activity closes.
        val returnDeviceData = deviceData?.copy()
        MagicBoxMainActivity.start(returnDeviceData)
        finish()
    }
}
