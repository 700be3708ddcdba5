/*
 * Shows one enlightenment card's items in a two-column staggered grid, loaded from the server 20
 * at a time, and lets the user preview or print any item. start() packs the device and card into a
 * bundle, initData() reads them back, sets the title and auto-refreshes, and the refresh and
 * load-more listeners feed loadEnlightenmentDirContent(), which fills the shared items list behind
 * the adapter. Printing runs from an item's print button to the device picker, then createRaw()
 * makes a server print record, and showPrintPhotoDialog() sends the record id over BLE or MQTT
 * depending on the device's printMethodFlag. The BLE path relies on bleWritePending and
 * printRecordJson being set before connecting. A successful write closes the dialog and returns to
 * the main screen, and onDestroy() releases the BLE connection.
 */
package com.bridarex.magicbox.ui.activity

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.ui.SpacingItemDecoration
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
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentData
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.adapter.MagicBoxEnlightenmentCardPrintAdapter
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import extensions.applyTypeface
import extensions.isSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import com.hjq.bar.OnTitleBarListener
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset
import ui.applyTopInset

/**
 * 启蒙卡-详情
 */
class MagicBoxEnlightenmentCardActivity : BaseMagicBoxActivity() {

    /**
     * Both values are stored as Serializable under the keys "deviceData" and "cardData", which
     * initData() reads back; deviceData may be null.
     */
    companion object {
        fun start(deviceData: DeviceData?, cardData: EnlightenmentData) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            bundle.putSerializable("cardData", cardData)
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxEnlightenmentCardActivity::class.java)
        }
    }

    /**
     * Created only once in initRecyclerView() and backed by the same items list this activity
     * mutates.
     */
    private var adapter: MagicBoxEnlightenmentCardPrintAdapter? = null

    private var deviceData: DeviceData? = null

    private var cardData: EnlightenmentData? = null
    /**
     * The card's id, or 0 when the card or its id is absent; it is sent as dirId in every page
     * request.
     */
    private var cardId = 0

    /**
     * The open print dialog, kept so a successful BLE write can dismiss it.
     */
    private var popupView: BasePopupView? = null

    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val smartRefreshLayout: SmartRefreshLayout? by findViewLazyFromActivity(R.id.smartRefreshLayout)
    private val stateLayout: StateLayout? by findViewLazyFromActivity(R.id.stateLayout)
    private val recyclerView: RecyclerView? by findViewLazyFromActivity(R.id.enlightenmentCardRV)

    /**
     * The one list behind the adapter: a refresh clears it, a load-more appends to it, and click
     * handlers index it by adapter position.
     */
    private var items: MutableList<EnlightenmentItemData> = arrayListOf()
    /**
     * 1-based page number, changed before each request is sent.
     */
    private var pageNo = 1

    /**
     * --------- BLE打印 -------------
     */
    private var bleWritePending = false
    /**
     * Set together with bleWritePending in onDialogShow, before connecting, and consumed once in
     * onWriteServiceCreated().
     */
    private var printRecordJson = ""
    private val mBluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {
        }

        // Only a successful write acts: after 2 seconds the dialog closes and returnToMain()
        // finishes this activity; a failed write changes nothing.
        override fun onWriteDataStatus(data: ByteArray?, isSuccess: Boolean) {
            if (isSuccess) {
                lifecycleScope.launch {
                    delay(2.seconds)
                    withDefault {
                        popupView?.dismiss()
                        returnToMain()
                    }
                }
            }
        }

        override fun onConnectSuccess(gatt: BluetoothGatt, status: Int) {
        }

        override fun onConnectFail(mtu: Int) {
        }

        override fun onMtuChanged(rssi: Int, status: Int) {
        }

        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            // 有待发送的打印记录时写入
            if (bleWritePending) {
                // Clearing the flag before writing means a later service creation on the same
                // connection does not send the record again.
                bleWritePending = false
                // The payload is the Gson JSON of the PrintRecordCreateNotifyDevice object that
                // carries the print record id, encoded as UTF-8.
                val jsonBytes = printRecordJson.toByteArray(Charsets.UTF_8)
                BleManager.getInstance().writeData(jsonBytes)
            }
        }

        override fun onReadData(value: ByteArray, isNotify: Boolean, characteristic: BluetoothGattCharacteristic) {

        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_enlightenment_card_activity

    override fun initData() {
        // With no extras, both fields stay null and cardId stays 0.
        intentExtras?.let { bundle ->
            deviceData = bundle.getSerializable("deviceData") as DeviceData?
            cardData = bundle.getSerializable("cardData") as EnlightenmentData?
            cardId = cardData?.id ?: 0
        }
        // For example, a card named "Animals" gives the title label, then "·", then "Animals"; a
        // null or empty name gives the label alone.
        cardData?.name?.takeIf { it.isNotEmpty() }?.let {
            titleBar?.setTitle("${ResourceUtils.getStringById(R.string.printer_enlightenment_card)}·${cardData?.name}")
        } ?: run {
            titleBar?.setTitle(ResourceUtils.getStringById(R.string.printer_enlightenment_card))
        }
        // This fires the refresh listener from initRefresh(), so the first page loads through the
        // same path as a pull-to-refresh.
        smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        getRootChildView()
            ?.applyTopInset()
        smartRefreshLayout
            ?.applyBottomInset()
        titleBar
            ?.applyTypeface()
        titleBar
            ?.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    popBackStack()
                }
            })

        /**
         * 刷新
         */
        initRefresh()

        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除回调并释放 BLE 连接
        BleManager.getInstance().removeCallback(mBluetoothCallback)
        // Runs on every destroy, whether or not a BLE print was started here.
        BleManager.getInstance().disconnect()
        BleManager.getInstance().resetDispatcher()
    }

    /**
     * 返回首页
     */
    private fun returnToMain() {
        // The main screen gets a copy of the device data, or null when there is none.
        val deviceData = deviceData?.copy()
        MagicBoxMainActivity.start(deviceData)
        finish()
    }

    private fun initRefresh() {
        smartRefreshLayout
            ?.setEnableRefresh(true)
        smartRefreshLayout
            ?.setEnableLoadMore(false)
        smartRefreshLayout
            ?.setOnRefreshListener { loadEnlightenmentDirContent(cardId, false) }
        smartRefreshLayout
            ?.setOnLoadMoreListener { loadEnlightenmentDirContent(cardId, true) }
    }

    /**
     * isLoadMore true moves to the next page and false resets to page 1; pageNo changes before the
     * request, so the failure branch undoes a load-more's increment.
     */
    private fun loadEnlightenmentDirContent(dirId: Int, isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNo++
        } else {
            pageNo = 1
        }
        lifecycleScope.launch {
            withIo {
                // Pages hold 20 entries. A null response leaves the list untouched, ends the
                // spinner and gives a load-more's page back.
                val dirResp = MagicBoxHttpUtils.enlightenmentDirContent(dirId, pageNo, 20)
                if (dirResp == null) {
                    withDefault {
                        if (isLoadMore) {
                            pageNo--
                            smartRefreshLayout?.finishLoadMore(false)
                        } else {
                            smartRefreshLayout?.finishRefresh(false)
                        }
                    }
                }
                // On any response the spinner ends with the response's success flag, and only a
                // successful response changes the list.
                dirResp?.let { resp ->
                    withDefault {
                        if (isLoadMore) {
                            smartRefreshLayout?.finishLoadMore(resp.isSuccess())
                        } else {
                            smartRefreshLayout?.finishRefresh(resp.isSuccess())
                        }
                    }
                    if (resp.isSuccess()) {
                        withDefault {
                            if (!isLoadMore) {
                                items.clear()
                            }
                            items.addAll(resp.data.list)
                            // Load-more is enabled only when the page is exactly full. For
                            // example, 20 entries means another page may exist, and 13 marks the
                            // last page; a final page of exactly 20 leads to one more request,
                            // which returns an empty list.
                            smartRefreshLayout?.setEnableLoadMore(resp.data.list.size == 20)
                            if (items.isEmpty()) {
                                stateLayout?.showEmpty()
                            } else {
                                stateLayout?.showContent()
                            }
                            // The same mutated list is handed back so the adapter redraws it.
                            adapter?.setNewData(items)
                        }
                    } else {
                        withDefault {
                            // A failed response shows the empty state even during a load-more,
                            // although items keeps its earlier entries.
                            stateLayout?.showEmpty()
                        }
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Removing existing decorations first stops the 9dp spacing from stacking if this method
        // runs again.
        recyclerView?.let { clearItemDecorations(it) }
        recyclerView?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                SizeUtils.dp2px(9.0f),
                SizeUtils.dp2px(9.0f)
            )
        )
        // The listeners are attached only when the adapter is first built.
        if (adapter == null) {
            adapter = MagicBoxEnlightenmentCardPrintAdapter(items)

            adapter?.setOnItemClickListener { _, _, position ->
                MagicBoxEnlightenmentImagePreviewActivity.start(deviceData, items, position)
            }
            adapter?.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.itemPrintTv) {
                    // The device chosen in the picker, not the deviceData field, is the one used
                    // for printing this item.
                    XPopupMagicBoxPrintSelectDevice.show2(this@MagicBoxEnlightenmentCardActivity, false, { device ->
                        createRaw(device, items[position])
                    })
                }
            }
        }
        recyclerView?.adapter = adapter
    }

    private fun clearItemDecorations(recyclerView: RecyclerView) {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    /**
     * Builds a print record request for the item. The item's url goes in as originUrl, url stays
     * null and printCount is 0. The loading indicator is hidden on a null or any other response. A
     * successful response opens the print dialog with the new record id as a string, and a failed
     * one shows the server's message.
     */
    private fun createRaw(deviceData: DeviceData, enlightenmentData: EnlightenmentItemData) {
        showLoading()
        lifecycleScope.launch {
            withIo {
                val printCreateReqData = PrintCreateReqData(
                    deviceId = deviceData.deviceId,
                    userId = UserUidHelper.userUid(),
                    userQuery = ResourceUtils.getStringById(R.string.device_print_for_enlightenment),
                    imageType = PrintImageType.MEMO.value,
                    imageTypeQy = PrintImageTypeQy.WONDERSOME_MOMENT.value,
                    url = null,
                    originUrl = enlightenmentData.url,
                    isSuccess = null,
                    printCount = 0,
                    styleName = null,
                    duration = null
                )
                val createRespOrNull = MagicBoxHttpUtils.createRaw(printCreateReqData)
                if (createRespOrNull == null) {
                    hideLoading()
                }
                createRespOrNull?.let { createResp ->
                    hideLoading()
                    if (createResp.isSuccess()) {
                        withDefault {
                            // The dialog and its transport branch work from this new record id.
                            showPrintPhotoDialog(deviceData, createResp.data.id.toString(), enlightenmentData)
                        }
                    } else {
                        ToastUtil.showCenter(getContext(), createResp.message)
                    }
                }
            }
        }
    }

    private fun showPrintPhotoDialog(device: DeviceData, printRecordId: String, selectedItem: EnlightenmentItemData) {
        // This client is passed into the dialog; the MQTT branch below reads the client again and
        // checks its connection first.
        val mqttClient = AliyunMqttApplication.getInstance().mqttClient

        // The dialog opens in reprint mode with the item's url and an empty base64 image. Its
        // reprint action calls createRaw() again, which makes a fresh record and a new dialog;
        // printing another one does nothing.
        popupView = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            activity = this@MagicBoxEnlightenmentCardActivity,
            mqtt = mqttClient,
            printImageBase64 = "",
            reprintImageUrl = selectedItem.url,
            printDeviceId = device.deviceId,
            isReprint = true,
            onDialogShow = {
                when (device.printMethodFlag) {
                    // For BLE, the JSON and the pending flag must be set before connect(), so the
                    // callback finds them once the write service is created.
                    1 -> {
                        val notifyData = PrintRecordCreateNotifyDevice(id = printRecordId)
                        printRecordJson = GsonUtils.toJson(notifyData)
                        // 等待 BLE 连接成功后发送
                        bleWritePending = true
                        // 注册BLE回调并连接设备
                        BleManager.getInstance().addCallback(mBluetoothCallback)
                        BleManager.getInstance().connect(device.printBleDevice?.device)
                    }
                    // For MQTT, the command is sent only when a client exists and is connected.
                    // The returned command id is stored on the dialog's shared printCmdId;
                    // otherwise a prompt toast is shown.
                    2 -> {
                        // MQTT
                        AliyunMqttApplication.getInstance().mqttClient?.takeIf { it.isMqttConnected() }?.let { mqtt ->
                            val printCmdId = mqtt.sendPrintCommand(device.deviceId, printRecordId)
                            XPopupMagicBoxPrintPhoto.printCmdId = printCmdId
                        } ?: ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                    }
                    else -> {
                        // 不处理
                    }
                }
            },
            onPrintOtherOne = { },
            onReprint = {
                createRaw(device, selectedItem)
            },
            onBackHome = {
                returnToMain()
            }
        )
    }
}
