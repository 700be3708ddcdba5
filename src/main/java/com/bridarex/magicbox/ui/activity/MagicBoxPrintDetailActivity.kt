/*
 * Shows one print record from the magic box history and lets the user favorite it, delete it, save
 * its image to the album, or reprint it on a chosen device. The records come in through the intent
 * extras set by start. initData fills the status, prompt, time and thumbnails, then sets the
 * default sketch or original selection through updateResolutionSelection. Reprinting calls
 * reprintCreateRawRequest on the IO dispatcher, and showMqttPrintDialog then opens the print
 * popup. When the popup appears, the print command is sent over Bluetooth or MQTT, depending on
 * the device's printMethodFlag. For Bluetooth, printText and sending carry the JSON payload until
 * mBluetoothCallback reports that the write service is ready.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Dialog
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ble.BleManager
import callback.BleBluetoothCallback
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.bar.TitleBar
import com.hjq.shape.layout.ShapeRelativeLayout
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.FileSizeUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.baselib.util.oss.OssType
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintRecordCreateNotifyDevice
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintPhoto
import com.bridarex.magicbox.ui.dialog.XPopupMagicBoxPrintSelectDevice
import com.bridarex.magicbox.utils.GlideDownloader
import com.bridarex.magicbox.utils.SystemNavigator
import com.bridarex.mqtt.aliyun.AliyunMqttApplication
import app.coroutine.withIO as withIo
import callback.DialogCallback
import kotlinx.coroutines.launch
import com.bridarex.baselib.util.ResourceUtils
import ui.applyBottomInset
import ui.setStartDrawable
import app.dialog.ConfirmPopup
import device.bluetooth.getCreateTimeText
import device.bluetooth.getImageUrl
import device.bluetooth.getImageUrlByType
import device.bluetooth.hasImageUrl
import device.bluetooth.hasImageUrlByType
import device.bluetooth.isImageUrlValidByType
import com.hjq.bar.OnTitleBarListener
import extensions.applyTypeface
import extensions.setEnabledWithAlpha

class MagicBoxPrintDetailActivity : BaseMagicBoxActivity() {

    companion object {
        /**
         * Both records go into the Bundle as Serializable extras. deviceData may be null, while
         * printData is required, and the result is delivered to activityCallback through
         * SystemNavigator.
         */
        fun start(deviceData: DeviceData?, printData: PrintData, activity: BaseMagicBoxActivity, activityCallback: BaseMagicBoxActivity.ResultCallback) {
            var bundle = Bundle()
            // The keys "deviceData" and "printData" must match the keys that initData reads back.
            bundle.putSerializable("deviceData", deviceData)
            bundle.putSerializable("printData", printData)
            SystemNavigator.startActivityWithResult(bundle, MagicBoxPrintDetailActivity::class.java, activity, activityCallback)
        }
    }

    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    internal val favoriteIv by findViewLazyFromActivity<ImageView>(R.id.favoriteIv)
    private val smallPrintedLayout by findViewLazyFromActivity<LinearLayout>(R.id.smallPrintedLayout)
    private val smallSketchImageRl by findViewLazyFromActivity<ShapeRelativeLayout>(R.id.smallSketchImageRl)
    private val smallOriginalImageRl by findViewLazyFromActivity<ShapeRelativeLayout>(R.id.smallOriginalImageRl)
    private val smallSketchImage by findViewLazyFromActivity<android.widget.ImageView>(R.id.smallSketchImage)
    private val smallOriginalImage by findViewLazyFromActivity<android.widget.ImageView>(R.id.smallOriginalImage)
    private val printedPhotoIv by findViewLazyFromActivity<ImageView>(R.id.printedPhotoIv)
    internal val downloadPhotoIv by findViewLazyFromActivity<ImageView>(R.id.downloadPhotoIv)
    private val promptTv by findViewLazyFromActivity<TextView>(R.id.promptTv)
    private val statusTv by findViewLazyFromActivity<TextView>(R.id.statusTv)
    private val printerLayout by findViewLazyFromActivity<ConstraintLayout>(R.id.printerLayout)
    private val printerTv by findViewLazyFromActivity<TextView>(R.id.printerTv)
    private val timeTv by findViewLazyFromActivity<TextView>(R.id.timeTv)
    internal val reprintBtn by findViewLazyFromActivity<Button>(R.id.reprintBtn)

    /**
     * -1 means no image tile is selected, as for voice and memo records; 0 selects the sketch tile
     * and 1 the original tile. onClick and updateResolutionSelection keep it in step with
     * printImageType.
     */
    private var resolutionIndex = -1

    /**
     * The device passed in from start. onDetailBack returns a copy of it to the main screen.
     */
    var deviceData: DeviceData? = null

    /** 列表项数据 */
    var printData: PrintData? = null

    /** 是否已收藏 */
    internal var favorited = false
    /**
     * Holds the print popup most recently opened by showMqttPrintDialog, replacing any earlier
     * one.
     */
    var popupView: BasePopupView? = null

    /** 是否正在等待发送回调 */
    private var sending = false

    /** 当前选中的打印图片类型 */
    internal var printImageType = PrintImageType.VOICE

    /** 待写入 BLE 的 JSON 字符串 */
    private var printText = ""

    /**
     * Wires the title bar and the click targets. The left button pops the back stack, and the
     * right button asks before deleting the record.
     */
    override fun initView() {
        getRootChildView()?.applyBottomInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }

            // The delete popup uses a red confirm button. Only a confirm reaches
            // deletePrintRecord; cancel does nothing.
            override fun onRightClick(titleBar: TitleBar) {
                super.onRightClick(titleBar)
                ConfirmPopup.createPopup(getContext(),
                    ResourceUtils.getStringById(R.string.dialog_delete_print_record_title),
                    ResourceUtils.getStringById(R.string.dialog_delete_print_record_content),
                    ResourceUtils.getStringById(R.string.common_cancel),
                    ResourceUtils.getStringById(R.string.common_delete),
                    confirmBackgroundColor = ResourceUtils.getColor(R.color.color_delete_red_bg),
                    onConfirm = { deletePrintRecord() }
                )
            }
        })
        // Each id listed here is routed to onClick.
        setOnClickListener(
            R.id.favoriteIv, R.id.smallSketchImageRl, R.id.smallOriginalImageRl, R.id.downloadPhotoIv, R.id.reprintBtn
        )
    }

    /**
     * The loading indicator is shown on the main thread before the delete call is handed to the IO
     * dispatcher. deletePrintRecordTask receives this activity.
     */
    private fun deletePrintRecord() {
        showLoading()
        lifecycleScope.launch {
            withIo {
                deletePrintRecordTask(this@MagicBoxPrintDetailActivity)
            }
        }
    }

    override fun getLayoutId() = R.layout.magic_box_print_detail_activity

    /**
     * Must run after the intent extras exist. Every UI field below is derived from printData, so a
     * null printData leaves the screen at its layout defaults, apart from the favorite icon.
     */
    override fun initData() {
        // The plain as cast throws if the extra has another type, while the as? cast on the next
        // line yields null instead.
        deviceData = intentExtras?.getSerializable("deviceData") as DeviceData?
        printData = intentExtras?.getSerializable("printData") as? PrintData
        favorited = printData?.isFavorited ?: false
        favoriteIv?.isSelected = favorited

        printRecordIsFavorite()

        loadPrintedPhoto()

        // The value shown in promptTv is the user's query for voice and memo records, a fixed
        // label for sketch and original, and the query or an empty string for any other type.
        printData?.also { data ->
            val imageUrl = when (data.imageType) {
                PrintImageType.VOICE.value -> {
                    data.userQuery
                }

                PrintImageType.SKETCH.value -> {
                    ResourceUtils.getStringById(R.string.device_print_for_sketch)
                }

                PrintImageType.ORIGINAL.value -> {
                    ResourceUtils.getStringById(R.string.device_print_for_original)
                }

                PrintImageType.MEMO.value -> {
                    data.userQuery
                }

                else -> {
                    data.userQuery ?: ""
                }
            }
            promptTv?.text = imageUrl
            // Favoriting is allowed only when the record has a non-empty image URL.
            favoriteIv?.setEnabled(data.getImageUrl().isNullOrEmpty().not())

            // isSuccess == 0 marks the record as failed regardless of printStatus, and the printer
            // row is hidden.
            if (data.isSuccess == 0) {
                statusTv?.setStartDrawable(R.drawable.ic_item_print_failed)
                statusTv?.setTextColor(ResourceUtils.getColor(R.color.color_delete_red_bg))
                statusTv?.text = ResourceUtils.getStringById(R.string.device_print_failed)
                printerLayout?.visibility = View.GONE
            } else {
                // printStatus 0 shows printing and 1 shows success, both with the printer row
                // visible; 2 shows failed and hides it. Any other value leaves statusTv untouched.
                when (data.printStatus) {
                    0 -> {
                        statusTv?.setStartDrawable(R.drawable.ic_item_printing)
                        statusTv?.setTextColor(ResourceUtils.getColor(R.color.color_FCB419))
                        statusTv?.text = ResourceUtils.getStringById(R.string.device_printing)
                        printerLayout?.visibility = View.VISIBLE
                    }

                    1 -> {
                        statusTv?.setStartDrawable(R.drawable.ic_item_print_success)
                        statusTv?.setTextColor(ResourceUtils.getColor(R.color.color_8CD069))
                        statusTv?.text = ResourceUtils.getStringById(R.string.device_print_success)
                        printerLayout?.visibility = View.VISIBLE
                    }

                    2 -> {
                        statusTv?.setStartDrawable(R.drawable.ic_item_print_failed)
                        statusTv?.setTextColor(ResourceUtils.getColor(R.color.color_delete_red_bg))
                        statusTv?.text = ResourceUtils.getStringById(R.string.device_print_failed)
                        printerLayout?.visibility = View.GONE
                    }
                }
            }
            printerTv?.text = ResourceUtils.getStringById(R.string.dev_default_name_magic_box)
            timeTv?.text = data.getCreateTimeText()

            // This sets the starting selection from the raw imageType number. 1 and 2 show the
            // thumbnail strip and pick sketch or original; 0 and 3 hide it and keep
            // resolutionIndex at -1. Other numbers keep the field defaults.
            when (data.imageType) {
                0 -> {
                    resolutionIndex = -1
                    printImageType = PrintImageType.VOICE
                    reprintBtn?.text = ResourceUtils.getStringById(R.string.print_reprint)
                    smallPrintedLayout?.visibility = View.GONE
                }

                1 -> {
                    resolutionIndex = 0
                    printImageType = PrintImageType.SKETCH
                    reprintBtn?.text = ResourceUtils.getStringById(R.string.print_image_sketch_retry)
                    smallPrintedLayout?.visibility = View.VISIBLE
                }

                2 -> {
                    resolutionIndex = 1
                    printImageType = PrintImageType.ORIGINAL
                    reprintBtn?.text = ResourceUtils.getStringById(R.string.print_image_original_retry)
                    smallPrintedLayout?.visibility = View.VISIBLE
                }

                3 -> {
                    resolutionIndex = -1
                    printImageType = PrintImageType.MEMO
                    reprintBtn?.text = ResourceUtils.getStringById(R.string.print_reprint)
                    smallPrintedLayout?.visibility = View.GONE
                }
            }

            // The original thumbnail load is always attempted, with no URL check first.
            smallOriginalImage?.let { view ->
                lifecycleScope.launch {
                    loadOriginalImage(data, view)
                }
            }

            // The sketch thumbnail loads only when a sketch URL exists; otherwise the error
            // placeholder is shown.
            smallSketchImage?.let { view ->
                if (data.hasImageUrlByType(PrintImageType.SKETCH.value)) {
                    lifecycleScope.launch {
                        loadSketchImage(data, view)
                    }
                } else {
                    view.setImageResource(R.drawable.img_print_photo_get_error)
                }
            }

            // For example, imageType 2 gives resolutionIndex 1, which sets ORIGINAL, highlights
            // the original tile and reloads the large photo. With -1 the call changes nothing, so
            // the type chosen above stands.
            updateResolutionSelection(resolutionIndex)
        }
    }

    /** 在所选设备上重新打印 */
    private fun reprintCreateRaw(deviceData: DeviceData) {
        // Without a record there is nothing to reprint, so no loading indicator is shown.
        printData ?: return
        showLoading()
        lifecycleScope.launch {
            withIo {
                reprintCreateRawRequest(deviceData)
            }
        }
    }

    /**
     * Tapping a tile updates both resolutionIndex and the visible selection. The download button
     * acts on whichever printImageType is current.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.favoriteIv -> {
                favorite()
            }

            R.id.smallSketchImageRl -> {
                resolutionIndex = 0
                updateResolutionSelection(0)
            }

            R.id.smallOriginalImageRl -> {
                resolutionIndex = 1
                updateResolutionSelection(1)
            }

            // Saves the image for the current type. A cached copy is used when it is valid,
            // otherwise the image comes from OSS. When no OSS-style URL exists but the URL is
            // valid for the type, it is fetched through Glide.
            R.id.downloadPhotoIv -> {
                printData?.also { data ->
                    // 从 OSS 下载文件
                    val fileName = "${System.currentTimeMillis()}.png"
                    if (data.hasImageUrlByType(printImageType.value)) {
                        // The !! relies on the hasImageUrlByType check just above having returned
                        // true for the same type.
                        val url = data.getImageUrlByType(printImageType.value)!!
                        val filePath = OssFileCache.getCachePath(url)
                        // The cache counts only when the file exists and FileSizeUtil reports more
                        // than 1.0 for it; a missing or tiny file triggers a new download.
                        if (FileUtils.isFileExists(filePath) && FileSizeUtil.getFileSize(filePath, 1) > 1.0) {
                            // 如果缓冲的图片存在，将图片保相册
                            lifecycleScope.launch {
                                withIo {
                                    saveImageToAlbum(filePath, fileName)
                                }
                            }
                        } else {
                            // 如果缓冲的图片不存在，下载保存相册
                            OssUtils.downFromOSS(OssType.PRINTER, url, filePath) { path ->
                                if (!path.isNullOrEmpty()) {
                                    // The download callback only checks that a path came back. The
                                    // save still uses the precomputed cache filePath.
                                    lifecycleScope.launch {
                                        saveImageOnIo(filePath, fileName)
                                    }
                                }
                            }
                        }
                    } else if (data.isImageUrlValidByType(printImageType.value)) {
                        // 如果缓冲的图片不存在，下载保存相册
                        GlideDownloader.downloadImage(
                            getContext(),
                            data.getImageUrlByType(printImageType.value)!!,
                            fileName, true
                        ) { success, _, _ ->
                            if (success) {
                                // Only success is reported. A failed Glide download shows no
                                // message.
                                ToastUtil.showWithIcon(getContext(), ResourceUtils.getStringById(R.string.print_save_to_album))
                            }
                        }
                    }
                }
            }

            // The selected device goes straight to reprintCreateRaw, which starts the request and
            // later leads to the print popup.
            R.id.reprintBtn -> {
                XPopupMagicBoxPrintSelectDevice.show2(this, false, { deviceData ->
                    reprintCreateRaw(deviceData)
                })
            }
        }
    }

    /**
     * Detaching the callback first keeps disconnect events from reaching this finished activity.
     * The dispatcher is then reset for the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        BleManager.getInstance().removeCallback(mBluetoothCallback)
        BleManager.getInstance().disconnect()
        BleManager.getInstance().resetDispatcher()
    }

    /** 更新画质选中状态 */
    fun updateResolutionSelection(index: Int) {
        // 取消之前的选中状态
        if (index == 0) {
            // Index 0 selects sketch and 1 selects original; any other value is ignored. The
            // selected tile gets the theme-colored stroke and the other gets color_F7. Both tiles
            // keep shape 0, a 2dp stroke and a 10dp radius.
            printImageType = PrintImageType.SKETCH
            reprintBtn?.text = ResourceUtils.getStringById(R.string.print_image_sketch_retry)

            smallSketchImageRl?.let {
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.color_magic_box_theme))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_10))
                    .intoBackground()
            }

            smallOriginalImageRl?.let {
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.color_F7))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_10))
                    .intoBackground()
            }

            // Reloads the large photo after the selection changes.
            loadPrintedPhoto()
        } else if (index == 1) {
            // Mirrors the branch above with the roles of the two tiles swapped.
            printImageType = PrintImageType.ORIGINAL
            reprintBtn?.text = ResourceUtils.getStringById(R.string.print_image_original_retry)

            smallSketchImageRl?.let {
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.color_F7))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_10))
                    .intoBackground()
            }

            smallOriginalImageRl?.let {
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.color_magic_box_theme))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_10))
                    .intoBackground()
            }

            loadPrintedPhoto()
        }
    }

    /** 加载已选画质的打印图片 */
    private fun loadPrintedPhoto() {
        // If the record has no image URL at all, the placeholder is shown. Favoriting is disabled,
        // the download icon and its label are hidden, and reprint is disabled at half opacity.
        printData?.also { data ->
            printedPhotoIv?.let { view ->
                if (data.hasImageUrl()) {
                    lifecycleScope.launch {
                        loadPrintedPhoto(data, view)
                    }
                } else {
                    view.setImageResource(R.drawable.img_print_photo_get_error)
                    favoriteIv?.setEnabled(false)
                    downloadPhotoIv?.visibility = View.GONE
                    findViewById<View>(R.id.downloadPhotoWord).visibility = View.GONE
                    reprintBtn?.setEnabledWithAlpha(false, 0.5f)
                }
            }
        }
    }

    private fun printRecordIsFavorite() {
        lifecycleScope.launch {
            withIo {
                favoriteIv?.isSelected = favorited
            }
        }
    }

    /** 收藏或取消收藏按钮点击处理 */
    private fun favorite() {
        // A missing record falls back to id 0.
        val id = printData?.id ?: 0L
        // Removing a favorite asks for confirmation first, while adding one happens immediately.
        // The dialog can be dismissed by tapping outside it (setPersistent false).
        if (favorited) {
            CommonDialog.obtain(getContext())
                .setContentTextAndColor(ResourceUtils.getStringById(R.string.image_library_favorite_cancel_dialog), ResourceUtils.getColor(R.color.basis_black))
                .setCancelTextAndColor(ResourceUtils.getStringById(R.string.dialog_no), ResourceUtils.getColor(R.color.basis_gray))
                .setConfirmTextAndColor(ResourceUtils.getStringById(R.string.dialog_yes), ResourceUtils.getColor(R.color.basis_black))
                .setPersistent(false)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // The dialog closes before favoriteRemoveTask starts, so it does not stay open
                    // during the request.
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        lifecycleScope.launch {
                            favoriteRemoveTask(id, this@MagicBoxPrintDetailActivity)
                        }
                    }
                }).show()
        } else {
            lifecycleScope.launch {
                favoriteAddTask(id, this@MagicBoxPrintDetailActivity)
            }
        }
    }

    /**
     * Opens the print popup in reprint mode with the image URL and no base64 image. The print
     * command is dispatched from onDialogShow, so nothing is sent until the popup is actually
     * shown.
     */
    internal fun showMqttPrintDialog(data: DeviceData, cmdId: String?, printUrl: String?) {
        val mqtt = AliyunMqttApplication.getInstance().mqttClient
        val act = this@MagicBoxPrintDetailActivity
        popupView = XPopupMagicBoxPrintPhoto.showPrintPhotoDialog(
            this,
            mqtt = mqtt,
            printImageBase64 = "",
            reprintImageUrl = printUrl,
            printDeviceId = data.deviceId,
            isReprint = true,
            onDialogShow = {
                onPrintSelected(data, cmdId, act)
            },
            onPrintOtherOne = {
                onPrintOtherOne()
            },
            onReprint = {
                onReprintAction(act, data)
            },
            onRetry = {
                onRetryAction(act)
            },
            onBackHome = {
                act.onDetailBack()
            }
        )
    }

    /**
     * printMethodFlag 1 sends over Bluetooth and 2 over MQTT; any other value sends nothing.
     */
    private fun onPrintSelected(data: DeviceData, cmdId: String?, act: MagicBoxPrintDetailActivity) {
        when (data.printMethodFlag) {
            1 -> {
                // 使用蓝牙打印
                val raw = PrintRecordCreateNotifyDevice(cmdId)
                val json = GsonUtils.toJson(raw)
                act.printText = json
                // Arms the one-shot write that onWriteServiceCreated performs.
                act.sending = true
                // The callback is registered before connect so that the service-created event is
                // not missed.
                BleManager.getInstance().addCallback(act.mBluetoothCallback)
                BleManager.getInstance().connect(data.printBleDevice?.getDevice())
            }

            2 -> {
                // 使用 MQTT 打印
                val mqtt = AliyunMqttApplication.getInstance().mqttClient
                // Sends only on a live connection; a missing client or a dropped connection shows
                // the MQTT error toast. A null cmdId is sent as an empty string.
                if (mqtt != null && mqtt.isMqttConnected()) {
                    val id = mqtt.sendPrintCommand(data.deviceId, cmdId.orEmpty())
                    // The returned id is stored on XPopupMagicBoxPrintPhoto, where it is shared
                    // with the popup code.
                    XPopupMagicBoxPrintPhoto.printCmdId = id
                } else {
                    ToastUtil.showWithIconPrompt(ResourceUtils.getStringById(R.string.print_mqtt_error))
                }
            }

            else -> {}
        }
    }

    private fun onPrintOtherOne() {}

    /**
     * Runs the same reprint request again for the same device.
     */
    private fun onReprintAction(act: MagicBoxPrintDetailActivity, data: DeviceData) {
        act.reprintCreateRaw(data)
    }

    /**
     * Retry leaves the detail screen and goes back to the main screen.
     */
    private fun onRetryAction(act: MagicBoxPrintDetailActivity) {
        act.onDetailBack()
    }

    /** 携带设备数据返回主页并关闭当前页 */
    internal fun onDetailBack() {
        // Passes a copy of the current device, or null when there is none, to the main screen,
        // then closes this one.
        MagicBoxMainActivity.start(deviceData?.copy())
        finish()
    }

    /**
     * Only two events matter here: the write service becoming ready and a write completing. The
     * other callbacks are intentionally empty.
     */
    private val mBluetoothCallback = object : BleBluetoothCallback {
        override fun onDisconnected() {}

        override fun onReadData(data: ByteArray?, success: Boolean, characteristic: BluetoothGattCharacteristic?) {}

        // Only a successful write schedules refreshAfterWriteDelay; a failed write is ignored.
        override fun onWriteDataStatus(data: ByteArray?, success: Boolean) {
            if (success) {
                lifecycleScope.launch {
                    refreshAfterWriteDelay()
                }
            }
        }

        override fun onConnectSuccess(gatt: BluetoothGatt?, status: Int) {}

        override fun onConnectFail(status: Int) {}

        override fun onMtuChanged(status: Int, newState: Int) {}

        // Writes printText as UTF-8 bytes once per armed request.
        override fun onWriteServiceCreated(characteristic: BluetoothGattCharacteristic?) {
            if (sending) {
                // The flag is cleared before writing, so a repeated service-created event sends
                // nothing more.
                sending = false
                val convertBytes = printText.toByteArray(Charsets.UTF_8)
                BleManager.getInstance().writeData(convertBytes)
            }
        }
    }
}
