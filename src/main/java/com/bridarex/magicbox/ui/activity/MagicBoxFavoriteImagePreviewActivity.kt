/*
 * Shows a swipeable preview of favorited print images and lets the user unfavorite, re-favorite or
 * print the image on screen. start packs the device, list and position into a bundle that initData
 * reads back. Each page change updates currentIndex and asks the server whether that image is
 * favorited, which sets isFavorited and the title bar icon. Images unfavorited here collect in
 * favoriteItems and are posted as one event when the page closes. Printing creates a print record
 * over HTTP, shows a print popup, and when the popup appears sends the record id to the device
 * over BLE or MQTT, chosen by the device's printMethodFlag.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Dialog
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import callback.BleBluetoothCallback
import com.blankj.utilcode.util.GsonUtils
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.data.PrintRecordFavoriteData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.adapter.MagicBoxFavoriteImagePreviewAdapter
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.event.model.PrintRecordFavoriteRemovedEvent
import extensions.applyTypeface
import extensions.isSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import callback.DialogCallback
import com.hjq.bar.OnTitleBarListener
import com.blankj.utilcode.util.SPUtils
import ui.applyTopInset
import ui.getString4
import ble.BleManager

/**
 * 收藏电子相册预览放大页
 *
 * 支持左右滑动切换图片、收藏/取消收藏、打印等功能
 */
class MagicBoxFavoriteImagePreviewActivity : BaseMagicBoxActivity() {

    /**
     * Built on each use from the current user uid. Inside the companion `javaClass` is the
     * companion's own class.
     */
    companion object {
        /** 首次进入引导是否显示的缓存 key */
        private val firstGuideKey get() = UserUidHelper.userUid() + "_isShowFirstGuide_" + javaClass.name

        /**
         * 启动收藏电子相册预览放大页
         *
         * @param deviceData 设备数据
         * @param imageList 收藏相册数据列表
         * @param initialPosition 初始显示的图片位置
         */
        fun start(deviceData: DeviceData?, imageList: List<PrintRecordFavoriteData>, initialPosition: Int) {
            // The keys written here must match the ones initData reads; the list is copied into an
            // ArrayList so it can go into the bundle as a Serializable.
            Bundle().apply {
                putSerializable("deviceData", deviceData)
                putSerializable("imageList", ArrayList(imageList))
                putInt("initialPosition", initialPosition)

                SystemNavigator.startActivityWithBundle(this, MagicBoxFavoriteImagePreviewActivity::class.java)
            }
        }
    }

    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val previewViewPager: ViewPager2? by findViewLazyFromActivity(R.id.previewViewPager)
    private val printBtn by findViewLazyFromActivity<View>(R.id.printBtn)
    private val firstEnterGuide: ConstraintLayout? by findViewLazyFromActivity(R.id.firstEnterGuide)

    /**
     * Gets its data in initData and is attached to the pager in initView.
     */
    private val adapter = MagicBoxFavoriteImagePreviewAdapter()

    private var deviceData: DeviceData? = null
    private var favoriteList: List<PrintRecordFavoriteData> = emptyList()
    /**
     * Position of the page on screen; favorite, printRecordIsFavorite and createRaw all read the
     * image at this index.
     */
    private var currentIndex = 0
    /**
     * Set only from server responses, so it decides whether a title bar click asks to unfavorite
     * or adds a favorite.
     */
    private var isFavorited: Boolean = false

    /**
     * Holds images unfavorited on this page: an unfavorite adds the item and a re-favorite removes
     * it again, so the list ends up holding only what stays removed.
     */
    private val favoriteItems = mutableListOf<PrintRecordFavoriteData>()

    /**
     * Kept so the BLE write-success path can dismiss the print popup before leaving.
     */
    private var popupView: BasePopupView? = null

    override fun getLayoutId(): Int {
        return R.layout.magic_box_favorite_image_preview_activity
    }


    override fun initData() {
        // Without extras the page keeps an empty list and an index of 0.
        val bundle = intentExtras ?: return
        deviceData = bundle.getSerializable("deviceData") as DeviceData?
        favoriteList = (bundle.getSerializable("imageList") as? ArrayList<PrintRecordFavoriteData>) ?: return
        currentIndex = bundle.getInt("initialPosition", 0)

        adapter.setNewData(favoriteList)

        // The range check keeps an out-of-range start position from moving the pager, so it stays
        // on the first page.
        if (currentIndex >= 0 && currentIndex < favoriteList.size) {
            previewViewPager?.setCurrentItem(currentIndex, false)
        }
    }

    /**
     * Asks the server about the image at currentIndex and refreshes isFavorited and the filled or
     * outline title bar icon from the answer.
     */
    private fun printRecordIsFavorite() {
        lifecycleScope.launch {
            withIo {
                // A null response ends the check silently, leaving the previous icon and flag in
                // place.
                val favoriteResp = MagicBoxHttpUtils.printRecordIsFavorite(favoriteList[currentIndex].printRecordId, favoriteList[currentIndex].imageUrl) ?: return@withIo
                if (favoriteResp.isSuccess()) withDefault {
                    isFavorited = favoriteResp.data.isFavorited
                    titleBar?.setRightIcon(if (isFavorited) {
                        R.drawable.ic_printer_image_collected
                    } else {
                        R.drawable.ic_printer_image_collect
                    })
                }
            }
        }
    }

    override fun initView() {
        // Defaults to true, so the guide shows until the user taps it once; the key includes the
        // user uid, so each user sees it once.
        val isFirstGuide = SPUtils.getInstance().getBoolean(firstGuideKey, true)
        firstEnterGuide?.isVisible = isFirstGuide

        titleBar?.applyTopInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }

            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                favorite()
            }
        })

        // 设置 ViewPager2
        previewViewPager?.adapter = adapter
        // onPageSelected is the only caller of printRecordIsFavorite, so the favorite state of
        // each image is fetched when its page is selected.
        previewViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentIndex = position
                printRecordIsFavorite()
            }
        })

        // Both views go to onClick below.
        setOnClickListener(R.id.printBtn, R.id.firstEnterGuide)
    }

    /**
     * Switches immersive mode on while favoriteItems holds at least one removed image and off when
     * it is empty.
     */
    private fun updateRightButton() {
        setImmersiveEnabled(favoriteItems.isNotEmpty())
    }

    private fun favorite() {
        // The three values are read before any dialog or coroutine starts, so the request acts on
        // the image that was on screen when the icon was clicked.
        val favoriteRecordId = favoriteList[currentIndex].id
        val printRecordId = favoriteList[currentIndex].printRecordId
        val imageUrl = favoriteList[currentIndex].imageUrl

        // Unfavoriting asks for confirmation in a dialog that outside taps cannot close; adding a
        // favorite runs at once.
        if (isFavorited) {
            /** 取消收藏电子相册弹窗 */
            CommonDialog.obtain(getContext())
                .setContentTextAndColor(R.string.image_library_favorite_cancel_dialog.getString4(), getColor(R.color.basis_black))
                .setCancelTextAndColor(R.string.dialog_no.getString4(), getColor(R.color.basis_gray))
                .setConfirmTextAndColor(R.string.dialog_yes.getString4(), getColor(R.color.basis_black))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        /** 取消收藏 */
                        lifecycleScope.launch {
                            withIo {
                                MagicBoxHttpUtils.removePrintRecordFavorite(favoriteRecordId, printRecordId, imageUrl)?.run {
                                    if (isSuccess()) {
                                        withDefault {
                                            titleBar?.setRightIcon(R.drawable.ic_printer_image_collect)
                                            isFavorited = false
                                        }
                                        // Records the removal so finishIf can report it; a failed
                                        // or null response changes neither the icon nor this list.
                                        favoriteItems.add(favoriteList[currentIndex])
                                        updateRightButton()
                                    }
                                }
                            }
                        }
                    }
                })
                .show()
        } else {
            /** 添加收藏电子相册 */
            lifecycleScope.launch {
                withIo {
                    // Only a successful response shows the toast, fills the icon and sets
                    // isFavorited; a null response does nothing.
                    MagicBoxHttpUtils.addPrintRecordFavorite(printRecordId, imageUrl)?.run {
                        if (isSuccess()) {
                            ToastUtil.showCenter(getContext(), R.string.voice_to_image_favorite_added.getString4())
                            withDefault {
                                titleBar?.setRightIcon(R.drawable.ic_printer_image_collected)
                                isFavorited = true
                            }
                            // Undoes an earlier unfavorite in this session: unfavoriting image A
                            // and then favoriting it again adds A and then removes it, so
                            // favoriteItems is empty and no event is posted.
                            favoriteItems.remove(favoriteList[currentIndex])
                            updateRightButton()
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.printBtn -> {
                // The device chosen in the popup is passed to createRaw; the deviceData field
                // opened with the page is not used for printing.
                XPopupMagicBoxPrintSelectDevice.show2(this@MagicBoxFavoriteImagePreviewActivity, false, onSelectedDevice = { deviceData ->
                    createRaw(deviceData)
                })
            }

            R.id.firstEnterGuide -> {
                firstEnterGuide?.isVisible = false
                // Stored as false so the guide stays hidden for this user on later visits.
                SPUtils.getInstance().put(firstGuideKey, false)
            }
        }
    }

    /**
     * JSON for the BLE device, prepared in sendPrintData before connecting and written once the
     * write service is ready.
     */
    private var pendingPrintJson: String = ""

    /**
     * Ensures the pending JSON is written only once per print request, even if the write service
     * is reported again.
     */
    private var isPrinting = false

    private val mBluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {
        }
        // The write can only happen after the connection exposes a write characteristic, which is
        // why sendPrintData sets the flag and connects rather than writing directly.
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            if (isPrinting) {
                isPrinting = false
                BleManager.getInstance().writeData(pendingPrintJson.toByteArray(Charsets.UTF_8))
            }
        }
        // A failed write leaves the popup open; on success the page waits two seconds, then closes
        // the popup and goes back to the main screen.
        override fun onWriteDataStatus(rawValue: ByteArray?, success: Boolean) {
            if (success) {
                lifecycleScope.launch {
                    delay(2.seconds)
                    withDefault {
                        popupView?.dismiss()
                        returnDeviceAndFinish()
                    }
                }
            }
        }
        override fun onReadData(data: ByteArray?, success: Boolean, characteristic: BluetoothGattCharacteristic?) {}
        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {}
        override fun onMtuChanged(rssi: Int, status: Int) {}
        override fun onConnectFail(mtu: Int) {}
    }

    /**
     * Removing the callback, resetting the dispatcher and disconnecting stops BLE events from
     * reaching this destroyed page and ends any print connection it opened.
     */
    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance().removeCallback(mBluetoothCallback)
        BleManager.getInstance().resetDispatcher();
        BleManager.getInstance().disconnect();
    }

    override fun finishIf(isCheckPhoto: Boolean) {
        // Posts the removed images once, on close, so the list screen can drop them; with no
        // removals nothing is posted.
        if (favoriteItems.isNotEmpty()) {
            PrintRecordFavoriteRemovedEvent.post(favoriteItems)
        }
        super.finishIf(isCheckPhoto)
    }

    private fun returnDeviceAndFinish() {
        // Opens the main screen with a copy of the device this page was started with, which may be
        // null, then closes this page.
        MagicBoxMainActivity.start(deviceData?.copy())
        finish()
    }

    /**
     * Creates a print record for the image at currentIndex on the chosen device, then opens the
     * print popup with the new record's id.
     */
    private fun createRaw(deviceData: DeviceData) {
        val data = favoriteList[currentIndex]
        showLoading()
        lifecycleScope.launch {
            withIo {
                // Builds a single-copy print request that uses the image URL instead of image
                // data.
                val photoData = PrintCreateReqData(
                    deviceData.deviceId,
                    UserUidHelper.userUid(),
                    R.string.device_print_for_favorite_image_library.getString4(),
                    PrintImageType.MEMO.value,
                    PrintImageTypeQy.WONDERSOME_MOMENT.value,
                    null,
                    data.imageUrl,  // 使用当前预览图片的URL
                    null,
                    1,
                    null,
                    null
                )
                val resp = MagicBoxHttpUtils.createRaw(photoData)
                // Loading is dismissed once the request ends, with or without a response.
                hideLoading()
                // A null response ends the flow with no message, so nothing is printed and no
                // popup appears.
                if (resp == null) return@withIo
                // On a failed response the server's message is shown in a toast and no popup
                // opens.
                if (!resp.isSuccess()) return@withIo ToastUtil.showCenter(getContext(), resp.message)

                withDefault {
                    // The record id is turned into a string and becomes the print command sent to
                    // the device.
                    showPrintPhotoPopup(deviceData, "${resp.data.id}", data.imageUrl)
                }
            }
        }
    }

    /**
     * Shows the print popup in reprint mode; sending starts when the popup appears, reprint
     * creates a fresh record, and back-home leaves the page.
     */
    private fun showPrintPhotoPopup(deviceData: DeviceData, printCmd: String, imageUrl: String?) {
        popupView = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            activity = this@MagicBoxFavoriteImagePreviewActivity,
            mqtt = AliyunMqttApplication.getInstance().mqttClient,
            printImageBase64 = "",
            reprintImageUrl = imageUrl,
            printDeviceId = deviceData.deviceId,
            isReprint = true,
            onDialogShow = { sendPrintData(deviceData, printCmd) },
            onPrintOtherOne = {
            },
            onReprint = {
                createRaw(deviceData)
            },
            onBackHome = { returnDeviceAndFinish() }
        )
    }

    /**
     * printMethodFlag 1 sends over BLE and 2 sends over MQTT; for any other value nothing is sent.
     */
    private fun sendPrintData(deviceData: DeviceData, printCmd: String) {
        when (deviceData.printMethodFlag) {
            1 -> {
                pendingPrintJson = GsonUtils.toJson(PrintRecordCreateNotifyDevice(printCmd))
                isPrinting = true
                // The callback is added before connecting, so the write-service event that
                // triggers the write is received.
                BleManager.getInstance().addCallback(mBluetoothCallback)
                BleManager.getInstance().connect(deviceData.printBleDevice?.device)
            }

            2 -> {
                val mqttClient = AliyunMqttApplication.getInstance().mqttClient
                // If there is no MQTT client or it is disconnected, the user gets an error toast
                // and no command is sent.
                if (mqttClient == null || !mqttClient.isMqttConnected()) {
                    ToastUtil.showWithIconPrompt(R.string.print_mqtt_error.getString4())
                } else {
                    // The id returned for the sent command is stored on the popup class.
                    XPopupMagicBoxPrintPhoto.printCmdId = mqttClient.sendPrintCommand(deviceData.deviceId, printCmd)
                }
            }
        }

    }

}
