/*
 * Shows one smart frame device's home screen: its album strip, a new-voice-message badge, the
 * Bluetooth connection state and shortcuts to the album, voice and settings screens. Device
 * identity arrives in the launch Intent extras and is copied into FenriTecApp globals, which the
 * server calls and the Bluetooth commands then read. Each onResume reloads albums, and only after
 * that asks for Bluetooth scan permission and connects to the saved device address. Once
 * connected, bleListener passes replies to FenriTecApp, and a coroutine started in initData sends
 * a status command every 15 seconds. onDestroy stops that coroutine and disconnects.
 */
package com.bridarex.smart_frame.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.CenterDrawableTextView
import com.bridarex.device.util.BluetoothHelper
import com.bridarex.smart_frame.R
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.data.DeviceDataInfo
import com.bridarex.smart_frame.data.LikeAllData
import com.bridarex.smart_frame.data.LikeDataInfo
import com.bridarex.smart_frame.data.PreviewData
import com.bridarex.smart_frame.data.FenriTecAlbumData
import com.bridarex.smart_frame.dialog.DeviceInfoPopup
import com.bridarex.smart_frame.dialog.FenriTecQuickDialog
import com.bridarex.smart_frame.dialog.FenriTecVoiceDialog
import com.bridarex.smart_frame.utils.CmdType
import com.bridarex.smart_frame.utils.DeviceBindUtils
import com.bridarex.smart_frame.utils.DeviceCommandBuilder
import com.bridarex.smart_frame.utils.HttpUtils
import adapters.HomeAlbumAdapter
import fenritec.view.FenriTecLayoutHelper
import ui.ResourceUtils
import ui.permission.PermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import java.nio.charset.Charset

class FenriTecMainActivity : BaseActivity2() {

    private var bluetoothAdapter: BluetoothAdapter? = null
    private var settingIcon: AppCompatImageView? = null
    private var deviceStateView: CenterDrawableTextView? = null
    private var imageParentLayout: ConstraintLayout? = null
    private var newMsgCard: CardView? = null
    /**
     * Starts as the Activity's creation time and is replaced by the server's last bind time in
     * loadDeviceAttributes; only DeviceInfoPopup reads it.
     */
    private var bindTime = System.currentTimeMillis()
    private val albumList = mutableListOf<FenriTecAlbumData>()
    private var albumAdapter: HomeAlbumAdapter? = null
    private var albumRecyclerView: RecyclerView? = null
    private lateinit var deviceData: DeviceDataInfo
    private var quickDialog: FenriTecQuickDialog? = null
    /**
     * Flipped by onEnterBackground and onEnterForeground; the periodic sync loop sends nothing
     * while it is false.
     */
    private var isForeground = true
    private var syncJob: Job? = null
    /**
     * Throttle flag for syncDevice: it is false for one second after a send starts, and calls made
     * in that time are dropped.
     */
    private var syncEnabled = true

    override fun getLayoutId() = R.layout.smart_frame_activity_main

    override fun initData() {
        super.initData()
        FenriTecApp.androidId = CommonUtils.getAndroidId(this)
        // Without extras, everything below is skipped, including the voice dialog, the observer
        // and the periodic sync job.
        val bundle = intent.extras ?: return
        val json = bundle.getString("deviceAttributes", "")
        deviceData = Gson().fromJson(json, DeviceDataInfo::class.java)!!
        FenriTecApp.deviceInfoLiveData.value = deviceData
        FenriTecApp.deviceType = bundle.getInt("deviceType", 0)
        FenriTecApp.permissionStatus = bundle.getInt("permissionStatus", 0)
        FenriTecApp.deviceId = bundle.getString("deviceId", "")
        // The Bluetooth address global is set to the same value as deviceId.
        FenriTecApp.deviceAddress = FenriTecApp.deviceId
        if (bundle.getBoolean("toastVoiceDialog", false)) {
            lifecycleScope.launch {
                // The voice dialog opens 500 ms after initData rather than at once.
                delay(500)
                withContext(Dispatchers.Main) {
                    FenriTecVoiceDialog().show(this@FenriTecMainActivity, deviceData)
                }
            }
        }
        // Keeps deviceData in step with later LiveData values, such as the one posted by
        // loadDeviceAttributes; null values are skipped, so the last non-null device stays.
        FenriTecApp.deviceInfoLiveData.observe(this) {
            (it ?: return@observe).also { device ->
                deviceData = device
            }
        }
        // Periodically asks the device for its status while connected and in the foreground
        syncJob = lifecycleScope.launch(Dispatchers.IO) {
            if (!isActive) return@launch
            // The first status request goes out 15 seconds after start, then one every 15 seconds.
            // Cancelling syncJob in onDestroy, or the lifecycle scope ending, makes delay throw
            // and ends the loop.
            delay(15.seconds)
            while (true) {
                val command =
                    DeviceCommandBuilder.buildCommand(
                        this@FenriTecMainActivity,
                        CmdType.SYS,
                        FenriTecApp.lastCommand
                    )
                // The command is built on every tick, but it is written only when connected and in
                // the foreground.
                if (FenriTecApp.connectedLiveData.value == true && isForeground)
                    BluetoothHelper.instance.writeData(command)
                if (!isActive) break
                delay(15.seconds)
            }
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    private fun loadDeviceAttributes() {
        // Server status is fetched only while Bluetooth is not connected.
        if (FenriTecApp.connectedLiveData.value == true) return
        val deviceCode = FenriTecApp.deviceId
        if (deviceCode.isEmpty()) return
        HttpUtils.instance.getDeviceStatus(this, deviceCode) {
            // Removes the backslash escaping before parsing, so {\"a\":1} becomes {"a":1}.
            val device = it.deviceAttributes?.replace("\\\"", "\"") ?: ""
            FenriTecApp.deviceInfoLiveData.value = Gson().fromJson(
                device,
                DeviceDataInfo::class.java
            )
            bindTime = try {
                // A shorter value is padded with zeros to 13 digits, so "12345" becomes
                // "1234500000000"; a null value falls back to the current time.
                it.bindTimeLast
                    ?.padEnd(13, '0')
                    ?.toLong() ?: System.currentTimeMillis()
            } catch (e: Exception) {
                0L
            }
        }
    }

    override fun initView() {
        super.initView()
        // The status bar is transparent (initImmersionBar), so the title bar is pushed down by the
        // status bar's height to stay below it.
        findViewById<RelativeLayout>(R.id.titleLayout)?.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = ImmersionBar.getStatusBarHeight(this@FenriTecMainActivity)
            }
        }
        bluetoothAdapter =
            (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
        findViewById<AppCompatImageView>(R.id.backView).setOnClickListener {
            finish()
        }
        settingIcon = findViewById<AppCompatImageView>(R.id.settingView)
            ?.apply {
                // The click runs after the apply result has been assigned to settingIcon, so the
                // field is set by the time the listener uses it.
                this.setOnClickListener {
                    DeviceInfoPopup.showDeviceInfo(
                        this@FenriTecMainActivity,
                        settingIcon!!,
                        deviceData,
                        bindTime
                    )
                }
            }
        findViewById<View>(R.id.voiceLayout).setOnClickListener {
            FenriTecVoiceDialog().show(this, deviceData)
        }
        findViewById<View>(R.id.albumLayout).setOnClickListener {
            launchActivity(FenriTecAlbumActivity::class.java, intent.extras)
        }
        findViewById<View>(R.id.settingLayout).setOnClickListener {
            launchActivity(FenriTecSettingActivity::class.java)
        }
        imageParentLayout = findViewById(R.id.imageParentLayout)
        newMsgCard = findViewById(R.id.voidNewMsg)
        deviceStateView = findViewById(R.id.deviceStateView)
        albumRecyclerView = findViewById(R.id.albumRecyclerView)
        albumRecyclerView?.layoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
                override fun canScrollVertically() = false
            }
        albumAdapter = HomeAlbumAdapter(albumList)
        albumRecyclerView?.adapter = albumAdapter
        albumAdapter?.setOnItemClickListener { _, _, position ->
            albumAdapter?.setSelectedIndex(position) {
                showAlbumView(it)
            }
        }
    }

    private fun showAlbumView(albumData: Any?) {
        // Only null or a FenriTecAlbumData goes through; any other type is ignored.
        if (albumData != null && albumData !is FenriTecAlbumData) return
        lifecycleScope.launch(Dispatchers.Main) {
            // bindDeviceByCode is passed as the callback, so an action inside the bound album view
            // can set that image on the device.
            FenriTecLayoutHelper.bindAlbumItem(
                mContext,
                imageParentLayout,
                albumData,
                ::bindDeviceByCode,
            )
        }
    }

    private fun syncDevice() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Works together with the reset on the last line: a second call within one second of a
            // send returns without writing.
            if (!syncEnabled) return@launch
            syncEnabled = false
            val command =
                DeviceCommandBuilder.buildCommand(
                    this@FenriTecMainActivity,
                    CmdType.SYS,
                    FenriTecApp.lastCommand
                )
            BluetoothHelper.instance.writeData(command)
            delay(1.seconds)
            syncEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission request and connection wait for loadAlbums' callback, which fires on
        // success, on failure and when deviceId is empty. Voice info and device attributes load at
        // once, in parallel.
        loadAlbums {
            PermissionHelper.requestBluetoothScan(this) { granted ->
                if (granted) {
                    connectSavedDevice()
                }
            }
        }
        loadVoiceInfo()
        loadDeviceAttributes()
    }

    private fun launchActivity(clazz: Class<*>, data: Bundle? = null) {
        ActivityNavigator.startActivity(this, clazz, data)
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        isForeground = false
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        isForeground = true
    }

    private fun loadVoiceInfo() {
        val deviceCode = FenriTecApp.deviceId
        if (deviceCode.isEmpty()) return
        // When the device has no voice_validity, "24" is sent.
        val validity = deviceData.voice_validity ?: "24"
        HttpUtils.instance.getVoices(
            this,
            deviceCode,
            validity,
            {
                // The badge shows only when the first voice has status "1" and a type other than
                // "1"; an empty list or a request error hides it.
                newMsgCard?.visibility =
                    if (it.isEmpty() || it[0].status != "1" || it[0].type == "1") View.GONE
                    else View.VISIBLE
            },
            {
                newMsgCard?.visibility = View.GONE
            }
        )
    }

    private fun loadLikeData() {
        // Likes are fetched only when there are at most seven albums.
        if (albumList.size > 7) return
        HttpUtils.instance.getUserLikes(this, 1, {
            if (it.data.isNotEmpty()) {
                filterLikeData(it)
            }
        }) {

        }
    }

    private fun filterLikeData(likeData: LikeAllData) {
        quickDialog = FenriTecQuickDialog()
        lifecycleScope.launch {
            val items = mutableListOf<LikeDataInfo>()
            // Keeps only liked items with a null or empty video field; the dialog is shown even
            // when nothing remains.
            likeData.data?.filter { it.video.isNullOrEmpty() }?.let(items::addAll)
            withContext(Dispatchers.Main) {
                showQuickDialog(items)
            }
        }
    }

    private fun loadAlbums(callback: (() -> Unit)? = null) {
        val deviceCode = FenriTecApp.deviceId
        if (deviceCode.isEmpty()) {
            callback?.invoke()
            return
        }
        HttpUtils.instance.getImgs(this, deviceCode, {
            hideLoading()
            // albumList is cleared and refilled in place because the adapter was built on it; the
            // adapter itself gets a copy typed as MutableList<Any>.
            albumList.clear()
            albumList.addAll(it)
            albumAdapter?.setNewData(albumList.toMutableList<Any>())
            scrollToFirstShown()
            callback?.invoke()
        }, {
            hideLoading()
            callback?.invoke()
        })
    }

    private fun showQuickDialog(likeData: List<LikeDataInfo>) {
        quickDialog?.show(
            this@FenriTecMainActivity,
            FenriTecApp.deviceId,
            likeData
        ) { bitmap, imgArray ->
            uploadPreviewFor(bitmap, imgArray)
        }
    }

    private fun uploadPreviewFor(bitmap: Bitmap?, imgArray: ByteArray?) {
        // Both the bitmap and the byte array must be present; otherwise only a failure toast is
        // shown.
        if (bitmap == null || imgArray == null) {
            ToastUtil.showCenter(
                this,
                ResourceUtils.getString4(R.string.smart_frame_upload_image_failed)
            )
            return
        }
        val previews = mutableListOf<PreviewData>()
        // Wraps the single image in one PreviewData with empty strings and 0 for the other fields.
        previews.add(PreviewData("", bitmap, 0, imgArray, "", ""))
        showLoading()
        FenriTecApp.uploadPreviews(this@FenriTecMainActivity, previews, false, true, null) {
            hideLoading()
            if (!it) {
                ToastUtil.showCenter(
                    this@FenriTecMainActivity,
                    ResourceUtils.getString4(R.string.smart_frame_diary_pick_failed)
                )
            }
            // Albums are reloaded after every upload, whether it succeeded or not.
            loadAlbums()
        }
    }

    private fun scrollToFirstShown() {
        if (albumList.isEmpty()) {
            // An empty album list still calls showAlbumView, with null, so the image area is
            // rebound.
            showAlbumView(null)
            return
        }
        // Selects the first album whose isShow is 1: for isShow values [0, 1, 1] the index is 1.
        // If none match, the selection and image area stay as they were.
        val index = albumList.indexOfFirst { it.isShow == 1 }
        if (index >= 0) {
            albumAdapter?.setSelectedIndex(index) {
                showAlbumView(it)
            }
            albumRecyclerView?.smoothScrollToPosition(index)
        }
    }

    private fun connectSavedDevice() {
        val deviceCode = FenriTecApp.deviceId
        if (deviceCode.isEmpty()) return
        val address = DeviceBindUtils.getBluetoothAddress(deviceCode)
        // Nothing happens when no address is stored for this device or when it is already
        // connected.
        if (address.isEmpty() || FenriTecApp.connectedLiveData.value == true) return
        // The state view is hidden before the attempt and shown again by onStateChanged once
        // connected.
        deviceStateView?.visibility = View.GONE
        try {
            bluetoothAdapter?.getRemoteDevice(address)?.let {
                connectDevice(it)
            }
        } catch (e: Exception) {
            // An invalid Bluetooth address is ignored
        }
    }

    private fun bindDeviceByCode(imgId: String) {
        val deviceCode = FenriTecApp.deviceId
        if (deviceCode.isEmpty()) return
        showLoading()
        // Asks the server to make imgId the device's selected image. On success the frame is told
        // over Bluetooth to update its images and the album list is reloaded.
        HttpUtils.instance.setSelectedImg(this, imgId, deviceCode) { success ->
            hideLoading()
            if (success) {
                ToastUtil.showMultiCenter(
                    this,
                    ResourceUtils.getString4(R.string.smart_frame_set_success),
                    ResourceUtils.getString4(R.string.smart_frame_set_tips)
                )
                DeviceCommandBuilder.buildCommand(
                    this,
                    CmdType.UPDATE_IMAGES,
                    FenriTecApp.lastCommand
                ).also {
                    BluetoothHelper.instance.writeData(it)
                }
                loadAlbums()
            } else {
                ToastUtil.showCenter(
                    this,
                    ResourceUtils.getString4(R.string.smart_frame_set_failed)
                )
            }
        }
    }

    private fun connectDevice(device: BluetoothDevice) {
        // The listener is set before initialize and connect, so bleListener receives the callbacks
        // from this connection.
        BluetoothHelper.instance
            .setListener(bleListener)
            .initialize(this, 0, 0, 1000, false, false)
            .connect(device)
    }

    private val bleListener = object : BluetoothHelper.DataListener {
        override fun onWriteEnabled() {
            // Sends a status request as soon as writing is possible, instead of waiting up to 15
            // seconds for the periodic loop.
            syncDevice()
        }

        override fun onStateChanged(isConnected: Boolean) {
            // This LiveData is what the periodic loop, loadDeviceAttributes and connectSavedDevice
            // check to decide whether they run.
            FenriTecApp.connectedLiveData.value = isConnected
            lifecycleScope.launch(Dispatchers.Main) {
                if (isConnected) {
                    loadLikeData()
                }
                deviceStateView?.visibility = if (isConnected) View.VISIBLE else View.GONE
                // On disconnect the text is cleared as well as hidden.
                deviceStateView?.text = if (isConnected) "蓝牙已连接" else ""
            }
        }

        override fun onDataReceived(data: ByteArray) {
            runCatching {
                val response = String(data, Charset.forName("UTF-8"))
                if (response.isEmpty()) return
                // Keeps the text from the first "{" to the last "}", so "xx{a:1}yy" becomes
                // "{a:1}". Text with no braces is still wrapped, so "abc" becomes "{abc}". Any
                // exception is swallowed by runCatching.
                val strResponse = "{" + response.substringAfter("{").substringBeforeLast("}") + "}"
                FenriTecApp.handleStatusCommand(strResponse)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        syncJob?.cancel()
        syncJob = null
        quickDialog?.reset()
        quickDialog = null
        // The connected flag is cleared before disconnecting, so other readers of this LiveData
        // see the device as not connected.
        FenriTecApp.connectedLiveData.value = false
        BluetoothHelper.instance.disconnect()
    }

}
