/*
 * Shows a horizontally swipeable list of images passed in through a Bundle and resizes the pager
 * to fit each image's shape, with a one-time guide overlay. Printing runs in a fixed order: the
 * device picker leads to createPrintRecord, which makes an HTTP request, then to showPrintDialog,
 * which sends the print over BLE or MQTT. On the BLE path, printJson and printDataReady are shared
 * with bluetoothCallback. The callback writes the data once the write service is ready, and after
 * a successful write it closes the popup and returns to the main page.
 */
package com.bridarex.magicbox.ui.activity

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.EnlightenmentItemData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.adapter.MagicBoxEnlightenmentImagePreviewAdapter
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import callback.BleBluetoothCallback
import extensions.applyTypeface
import extensions.isSuccess
import com.hjq.bar.OnTitleBarListener
import com.bridarex.baselib.util.ResourceUtils
import ui.applyTopInset
import com.blankj.utilcode.util.SPUtils
import ble.BleManager
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * MagicBoxEnlightenmentImagePreviewActivity
 * 图片预览 Activity。
 *
 * 页面支持横向左右滑动切换图片，并根据图片方向动态调整预览区域高度，
 * 可选择设备打印当前图片。
 */
class MagicBoxEnlightenmentImagePreviewActivity : BaseMagicBoxActivity() {

    /**
     * 设备数据
     * 从入口传入，关闭页面时把其副本交给主页面。
     */
    private var deviceData: DeviceData? = null

    /**
     * 标题栏，包含标题和左侧返回动作。
     */
    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)

    /**
     * 图片预览 ViewPager2。
     * 承载 [previewAdapter]，用户可左右滑动浏览图片列表。
     */
    private val previewViewPager by findViewLazyFromActivity<ViewPager2>(R.id.previewViewPager)

    /**
     * 打印按钮。
     * 点击后打开设备选择弹窗，选择设备后打印当前图片。
     */
    private val printBtn by findViewLazyFromActivity<View>(R.id.printBtn)

    /**
     * 首次进入页面的新手提示遮罩。
     * 用户点击后隐藏，并不再显示。
     */
    private val firstEnterGuide by findViewLazyFromActivity<ConstraintLayout>(R.id.firstEnterGuide)

    /**
     * 图片预览列表适配器。
     * [previewViewPager] 使用该适配器展示 [imageList] 中的图片。
     */
    private val previewAdapter = MagicBoxEnlightenmentImagePreviewAdapter()

    /**
     * 预览图片列表。
     * 数据来源为入口传入的 ArrayList。
     */
    private var imageList: List<EnlightenmentItemData> = emptyList()

    /**
     * 当前展示位置。
     * 初始值来自入口参数，翻页时同步更新。
     */
    private var currentPosition: Int = 0

    /**
     * 当前打印任务的 JSON 文本。
     * 在确认蓝牙打印时生成，供 [bluetoothCallback] 在通知使能成功后写入 BLE。
     */
    private var printJson: String = ""

    /**
     * 是否已准备好待写入的打印数据。
     * [bluetoothCallback] 在收到设备通知使能成功回调后发送数据。
     */
    private var printDataReady = false

    /**
     * 打印弹窗引用。
     * BLE 写入成功后由 BLE 回调关闭弹窗。
     */
    private var printPopup: BasePopupView? = null

    override fun getLayoutId(): Int =
        R.layout.magic_box_enlightenment_image_preview_activity

    override fun initData() {
        // Without extras, the page keeps an empty list and position 0.
        val bundle = intentExtras ?: return
        deviceData = bundle.getSerializable("deviceData") as DeviceData?
        val list = bundle.getSerializable("imageList") as? ArrayList<EnlightenmentItemData> ?: return
        imageList = list
        // The start position is applied only when it indexes the list; otherwise the pager is left
        // where it is.
        currentPosition = bundle.getInt("initialPosition", 0)
        previewAdapter.setNewData(imageList)
        if (currentPosition in imageList.indices) {
            // Passing false jumps to the page without a scroll animation.
            previewViewPager?.setCurrentItem(currentPosition, false)
            updatePreviewHeight(currentPosition)
        }
    }

    override fun initView() {
        // The key includes the user uid and defaults to true, so each user sees the guide until
        // they tap it once.
        val shouldShowFirstEnterGuide = SPUtils.getInstance().getBoolean(firstGuideKey, true)
        firstEnterGuide?.visibility = if (shouldShowFirstEnterGuide) View.VISIBLE else View.GONE
        titleBar?.applyTopInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        previewViewPager?.adapter = previewAdapter
        // currentPosition tracks the selected page, so the print button and reprint both act on
        // the page visible at that moment.
        previewViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                updatePreviewHeight(position)
            }
        })
        // Both the print button and the guide overlay go through onClick below.
        setOnClickListener(R.id.printBtn, R.id.firstEnterGuide)
    }

    /**
     * 根据当前页图片的方向同步调整图片预览区域高度。
     */
    private fun updatePreviewHeight(position: Int) {
        val item = imageList.getOrNull(position) ?: return
        val viewPager = previewViewPager ?: return
        // Posting defers the width read until the pager has had a chance to lay out. A width of
        // zero or less skips the resize, leaving the old height.
        viewPager.post {
            val rectWidth = viewPager.width
            if (rectWidth <= 0) return@post
            // For example, with a 1080 px wide pager and 17 dp = 51 px: 1080 - 102 = 978. An item
            // with isInverted == 1 gets 978 / 0.75 = 1304 px; any other value gets 978 / 1.3333334
            // ≈ 733 px.
            val ratio = if (item.isInverted == 1) 0.75f else 1.3333334f
            // 左右各留 17dp 边距
            val targetHeight = ((rectWidth - SizeUtils.dp2px(17f) * 2) / ratio).toInt()
            val layoutParams = viewPager.layoutParams
            layoutParams.height = targetHeight
            viewPager.layoutParams = layoutParams
            viewPager.requestLayout()
        }
    }

    /**
     * BLE 回调
     * 通知使能成功后写入打印数据，写入成功后延迟关闭弹窗并结束页面。
     */
    private val bluetoothCallback = object : BleBluetoothCallback {

        override fun onDisconnected() {
        }

        // The write happens only while a prepared print is pending. Clearing the flag first means
        // a repeated service-created callback does not send the same job twice.
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            if (!printDataReady) return
            printDataReady = false
            // Kotlin's toByteArray encodes the JSON text as UTF-8.
            val data = printJson.toByteArray()
            BleManager.getInstance().writeData(data)
        }

        override fun onConnectSuccess(gatt: BluetoothGatt?, newState: Int) {
        }

        // A failed write does nothing here. A success waits two seconds, then dismisses the print
        // popup and hands control back to the main page.
        override fun onWriteDataStatus(data: ByteArray?, success: Boolean) {
            if (success) {
                lifecycleScope.launch {
                    delay(2.toDuration(DurationUnit.SECONDS))
                    withDefault {
                        printPopup?.dismiss()
                        finishWithDeviceData()
                    }
                }
            }
        }

        override fun onConnectFail(mtu: Int) {
        }

        override fun onReadData(data: ByteArray?, success: Boolean, characteristic: BluetoothGattCharacteristic?) {
        }

        override fun onMtuChanged(status: Int, rssi: Int) {
        }
    }

    /**
     * 把设备数据副本交给主页面后结束当前页面。
     */
    private fun finishWithDeviceData() {
        // A copy of the device data is passed on, not this page's instance, and may be null.
        MagicBoxMainActivity.start(deviceData?.copy())
        finish()
    }

    /**
     * 为当前图片创建打印记录，成功后弹出打印确认弹窗。
     */
    private fun createPrintRecord(item: DeviceData) {
        // The item is captured before launching, so the record refers to the page shown at call
        // time even if the user swipes during the request. currentPosition must be a valid index
        // into imageList.
        val currentItem = imageList[currentPosition]
        showLoading()
        lifecycleScope.launch {
            withIo {
                // The request combines the chosen device id, the current user uid, a fixed title
                // string, the MEMO and WONDERSOME_MOMENT type values, and the image url. The other
                // positional arguments are null or 0.
                val request = PrintCreateReqData(
                    item.deviceId,
                    UserUidHelper.userUid(),
                    ResourceUtils.getStringById(R.string.device_print_for_enlightenment),
                    PrintImageType.MEMO.value,
                    PrintImageTypeQy.WONDERSOME_MOMENT.value,
                    null,
                    currentItem.url,
                    null,
                    0,
                    null,
                    null
                )

                // Loading is hidden in every case. A null response shows nothing further, and a
                // non-success response shows its message as a centered toast.
                val data = MagicBoxHttpUtils.createRaw(request)
                hideLoading()
                if (data != null) {
                    if (data.isSuccess()) {
                        // 创建打印记录成功后弹出打印确认弹窗。
                        withDefault {
                            // The new record id is turned into a string. It identifies the job in
                            // both the BLE JSON and the MQTT command.
                            showPrintDialog(item, data.data.id.toString(), currentItem.url)
                        }
                    } else {
                        ToastUtil.showCenter(getContext(), data.message)
                    }
                }

            }
        }
    }

    /**
     * 显示打印图片确认弹窗，并根据设备打印方式继续发送打印指令。
     */
    private fun showPrintDialog(data: DeviceData, id: String, imageUrl: String?) {
        val activity = this
        val mqttClient = AliyunMqttApplication.getInstance().mqttClient
        // Only the onDialogShow, onReprint and onBackHome callbacks do work; onPrintOtherOne is
        // empty. Reprint creates a fresh record for the same device, and back-home returns to the
        // main page with the device data.
        printPopup = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(activity, mqttClient, "", imageUrl, data.deviceId, true, onDialogShow = {
            // 1：蓝牙打印；2：MQTT 打印
            when (data.printMethodFlag) {
                // Any printMethodFlag value other than 1 or 2 sends nothing.
                1 -> {
                    printJson = GsonUtils.toJson(PrintRecordCreateNotifyDevice(id))
                    printDataReady = true
                    // The callback is registered before connecting so the service-created and
                    // write-status events reach this page. The actual send waits for
                    // onWriteServiceCreated.
                    BleManager.getInstance().addCallback(bluetoothCallback)
                    BleManager.getInstance().connect(data.printBleDevice?.device)
                }

                2 -> {
                    val mqtt = AliyunMqttApplication.getInstance().mqttClient
                    // A disconnected or missing client sends no command and only shows an error
                    // prompt.
                    if (mqtt?.isMqttConnected() == true) {
                        val printCmdId = mqtt.sendPrintCommand(data.deviceId, id)
                        // The returned command id is kept in a field on XPopupMagicBoxPrintPhoto.
                        XPopupMagicBoxPrintPhoto.printCmdId = printCmdId
                    } else {
                        ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                    }
                }
            }
        }, onPrintOtherOne = {}, onReprint = {
            createPrintRecord(data)
        }, onBackHome = {
            finishWithDeviceData()
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.printBtn -> {
                // The selected device starts a new print record for the current page.
                XPopupMagicBoxPrintSelectDevice.show2(this, false, onSelectedDevice = {
                    createPrintRecord(it)
                })
            }

            R.id.firstEnterGuide -> {
                firstEnterGuide?.visibility = View.GONE
                // Writing false makes the guide stay hidden on later visits for this user.
                SPUtils.getInstance().put(firstGuideKey, false)
            }
        }
    }

    /**
     * 在 Activity 销毁前取消 BLE 回调监听并立即断开当前连接。
     */
    override fun onDestroy() {
        super.onDestroy()
        // The callback is removed before disconnecting, so the disconnect no longer reaches this
        // page. The BLE connection and dispatcher are then reset for the next user of BleManager.
        BleManager.getInstance().removeCallback(bluetoothCallback)
        BleManager.getInstance().disconnect()
        BleManager.getInstance().resetDispatcher()
    }

    /**
     * firstGuideKey is computed once when the companion is first used and is stored through
     * SPUtils.
     */
    companion object {

        /**
         * 首次进入指引的存储 key。
         * 组合当前用户 uid 后写入 CacheStore。
         */
        private val firstGuideKey: String = "${UserUidHelper.userUid()}_isShowFirstGuide_${this::class.java.name}"

        /**
         * 启动图片预览页。
         *
         * @param deviceData 当前设备数据（可选）。
         * @param imageList 待预览图片列表（必传）。
         * @param initialPosition 初始展示页码。
         */
        fun start(deviceData: DeviceData?, imageList: List<EnlightenmentItemData>, initialPosition: Int) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            // The list is copied into an ArrayList, which is Serializable, and initData reads it
            // back as an ArrayList. A list that fails that cast leaves the page empty.
            bundle.putSerializable("imageList", ArrayList(imageList))
            bundle.putInt("initialPosition", initialPosition)
            // SystemNavigator launches the activity with this bundle, which initData then reads
            // through intentExtras.
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxEnlightenmentImagePreviewActivity::class.java)
        }
    }
}
