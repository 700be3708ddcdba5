package com.bridarex.magicbox.ui.activity

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import ble.BleManager
import callback.BleBluetoothCallback
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.MemoImageLabelData
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.ui.widget.MemoBorderPanelView
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import kotlinx.coroutines.launch
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset
import extensions.applyTypeface

/** Memo screen: a note drawn on a canvas, optionally inside a border picture, printed as one picture. */
class MagicBoxMemoActivity : BaseMagicBoxActivity() {

    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val memoCanvasView: View? by findViewLazyFromActivity(R.id.memoCanvasCl)
    private val memoBorderIv: ImageView? by findViewLazyFromActivity(R.id.memoBorderIv)
    private val borderPanel: MemoBorderPanelView? by findViewLazyFromActivity(R.id.memoBorderPanel)

    private var deviceData: DeviceData? = null
    private var memoBorder: MemoImageLabelData? = null

    // Print request state
    private var printJson: String = ""
    private var printPending: Boolean = false
    private var printPopup: BasePopupView? = null

    companion object {
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxMemoActivity::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.magic_box_memo_activity

    override fun initData() {
        deviceData = intentExtras?.getSerializable("deviceData") as DeviceData?
        lifecycleScope.launch { loadImageLabelList() }
    }

    override fun initView() {
        getRootChildView()?.let { it.applyBottomInset() }
        titleBar?.let { it.applyTypeface() }
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        borderPanel?.onBorderPreview = { showBorder(it) }
        borderPanel?.onConfirmWithBorder = {
            memoBorder = it
            showBorder(it)
        }
        borderPanel?.onCloseWithClear = { showBorder(memoBorder) }
        setOnClickListener(R.id.printBtn)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.printBtn -> {
                XPopupMagicBoxPrintSelectDevice.show2(this, false, onSelectedDevice = { dd ->
                    createRaw(dd)
                })
            }
        }
    }

    private fun showBorder(border: MemoImageLabelData?) {
        val url = border?.url
        if (url.isNullOrEmpty()) {
            memoBorderIv?.setImageDrawable(null)
            return
        }
        lifecycleScope.launch { applyBorderPreview(url, border.isInverted == 1) }
    }

    internal fun previewImageView(): ImageView? = memoBorderIv

    internal fun setImageLabels(list: List<MemoImageLabelData>) {
        borderPanel?.setBorderList(list)
    }

    /** The confirmed border's picture, printed under the memo; null without a border. */
    internal fun getMemoBorder(): String? = memoBorder?.url

    /** The memo as drawn (border and note), as base64 picture data; null before it is laid out. */
    internal fun getMemoContent(): String? {
        val view = memoCanvasView ?: return null
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapBase64Utils.encodeBase64Image(bitmap)
    }

    /** The printer's code is its device id; a device without one can't take a memo. */
    internal fun fetchDeviceCode(deviceId: String): String? = deviceId.ifEmpty { null }

    /** The last printer a memo went to, kept per user. */
    internal fun saveDeviceCode(code: String) {
        SPUtils.getInstance().put(UserUidHelper.userUid() + "_memoDeviceCode", code)
    }

    fun createRaw(deviceData: DeviceData) {
        showLoading()
        lifecycleScope.launch { createRawTask(deviceData) }
    }

    internal fun createPrintRecord(deviceData: DeviceData, recordId: String, memoContent: String) {
        val mqtt = AliyunMqttApplication.getInstance().mqttClient
        printPopup = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            this,
            mqtt,
            memoContent,
            null,
            deviceData.deviceId,
            true,
            {
                when (deviceData.printMethodFlag) {
                    1 -> {
                        printJson = GsonUtils.toJson(PrintRecordCreateNotifyDevice(recordId))
                        printPending = true
                        BleManager.getInstance().addCallback(bluetoothCallback)
                        BleManager.getInstance().connect(deviceData.printBleDevice?.device)
                    }
                    2 -> {
                        val printMqtt = AliyunMqttApplication.getInstance().mqttClient
                        if (printMqtt != null && printMqtt.isMqttConnected()) {
                            XPopupMagicBoxPrintPhoto.printCmdId = printMqtt.sendPrintCommand(deviceData.deviceId, recordId)
                        } else {
                            ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                        }
                    }
                }
            },
            onPrintOtherOne = {},
            onReprint = { createRaw(deviceData) },
            onBackHome = { returnDeviceAndFinish() }
        )
    }

    internal fun popupView(): BasePopupView? = printPopup

    internal fun resetPopup() {
        printPopup = null
        printPending = false
        printJson = ""
    }

    private val bluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {}

        override fun onReadData(data: ByteArray?, isSuccess: Boolean, characteristic: BluetoothGattCharacteristic?) {}

        override fun onWriteDataStatus(data: ByteArray?, isSuccess: Boolean) {
            if (isSuccess) {
                lifecycleScope.launch { handleWriteDataStatus() }
            }
        }

        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {}

        override fun onConnectFail(code: Int) {}

        override fun onMtuChanged(oldStatus: Int, newStatus: Int) {}

        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            if (printPending) {
                BleManager.getInstance().writeData(printJson.toByteArray(Charsets.UTF_8))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance().run {
            removeCallback(bluetoothCallback)
            resetDispatcher()
            disconnect()
        }
    }

    private fun returnDeviceAndFinish() {
        MagicBoxMainActivity.start(deviceData?.copy())
        finish()
    }
}
