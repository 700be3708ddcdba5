/*
 * Lists stored devices of types 202 and 203 and lets the user open their main or album screens or
 * unbind them. `initListeners` loads the devices into `devices` and registers an app callback that
 * hides delete buttons. `initViews` registers the result launcher and sets up the RecyclerView.
 * `onLazyLoad` builds the adapter over `devices` and wires its listeners. Every screen opens
 * through `launchDeviceActivity`, and on return `handleResult` gives the adapter the current list.
 * Removal starts in `showRemoveDialog`, which picks a server-only unbind or a confirmed unbind
 * that also drops the device locally.
 */
package com.bridarex.haimababiai.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.DeviceFrameAdapter
import org.greenrobot.eventbus.EventBus
import callback.DialogCallback
import app.dialog.UnbindingDialog
import app.event.base.RecordPair
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.smart_frame.activity.FenriTecAlbumActivity
import com.bridarex.smart_frame.activity.FenriTecMainActivity
import com.bridarex.smart_frame.base.FenriTecApp
import com.bridarex.smart_frame.utils.EpaperDitherProcessor
import com.bridarex.smart_frame.utils.HttpUtils
import ui.ResourceUtils

class PartsFragment : BaseActivityFragment<MainActivity>() {
    private var partsRecycleView: RecyclerView? = null
    private var adapter: DeviceFrameAdapter? = null

    /**
     * The adapter is built over this list, and every position that comes back from an adapter
     * callback is used as an index into it.
     */
    private val devices = ArrayList<DeviceInfoEntity>()

    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Created on first use and reused for later unbind prompts.
     */
    private var progressDialog: UnbindingDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.home_baby_parts
    }

    override fun initListeners() {
        super.initListeners()

        EpaperDitherProcessor.isOpenCvLoaded()

        // Until `onLazyLoad` creates the adapter, this callback has nothing to hide.
        BaseApplication.getInstance().registerCallback { refreshAdapter() }

        // 获取设备
        val devices =
            DeviceInfoRepository.getDevicesByTypeArray(activity, 202, 203)
        // Appends to whatever `devices` already holds; it does not clear it first.
        this.devices.addAll(devices)
    }

    override fun initViews() {
        super.initViews()
        // `registerForActivityResult` must be called before the fragment reaches STARTED, so it is
        // set up here rather than when a device is tapped.
        launcher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult? -> this.handleResult(result) })

        val recycleView =
            findViewById(R.id.PartsRecycleView) as RecyclerView?
        if (recycleView != null) {
            val layoutManager = LinearLayoutManager(
                baseActivity
            )
            recycleView.setLayoutManager(layoutManager)
            recycleView.setNestedScrollingEnabled(true)
        }
        this.partsRecycleView = recycleView
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The adapter is created on lazy load, so the listeners below exist only after the first
        // lazy load.
        val adapter = DeviceFrameAdapter(activity, devices)
        this.adapter = adapter
        partsRecycleView?.setAdapter(this.adapter)

        // 设置跳转监听器
        adapter.setJumpToLiveVideoListener { position: Int, attribute: String? ->
            if (devices.size <= position) {
                return@setJumpToLiveVideoListener
            }

            // Only types 202 and 203 open the main screen; any other type does nothing on this
            // tap.
            if (devices[position].deviceType == 202 ||
                devices[position].deviceType == 203
            ) {
                val device = devices[position]

                //跳转到相应的设备详情页
                val bundle = Bundle()
                bundle.putString("deviceName", device.deviceName)
                bundle.putString("deviceId", device.deviceId)
                bundle.putInt("deviceType", device.deviceType)
                bundle.putInt("permissionStatus", device.permissionStatus)
                // The attribute string from the adapter is passed on unchanged.
                bundle.putString("deviceAttributes", attribute)

                launchDeviceActivity(
                    FenriTecMainActivity::class.java,
                    bundle,
                    device.deviceName
                )
            }
        }

        // 设置长按监听器
        adapter.setOnItemChildLongClickListener { _, view, position ->
            if (view.getId() == R.id.parentLayout) {
                // Only a long press on `parentLayout` reveals that row's delete button.
                this.adapter?.showDeleteButton(position)
            }
            // Returning true marks the long press as consumed.
            true
        }

        adapter.setOnDeleteListener { position: Int ->
            showRemoveDialog(position)
        }

        // 点击电子相册功图片，跳转到智能相册首界面
        adapter.setMediaAndMsgListeners({ position: Int, attributes: String? ->
            this.openAlbum(
                position,
                attributes
            )
        }, { position: Int, attributes: String? ->
            this.openMainWithToast(
                position,
                attributes
            )
        })
    }

    /**
     * Unbinds through `UnbindDeviceManager`. On completion it closes the loading dialog, posts a
     * NeedRefresh event, and removes the device from `devices`, the adapter and the repository.
     */
    private fun unbindDevice(position: Int) {
        showLoadingDialog()
        // Captured before the asynchronous call so that the callback can match the device by ID
        // instead of by a position that may have shifted.
        val device = devices[position]
        UnbindDeviceManager
            .unbindDevice(
                activity,
                device.permissionStatus,
                device.deviceType,
                device.deviceId,
                true
            ) {
                dismissLoadingDialog()
                EventBus.getDefault().post(RecordPair("NeedRefresh", null))
                // Searches by `deviceId`; if no entry matches any more, nothing is removed or
                // deleted.
                var removeModel: DeviceInfoEntity? = null
                for (deviceInfoEntity in devices) {
                    if (deviceInfoEntity.deviceId == device.deviceId) {
                        removeModel = deviceInfoEntity
                        break
                    }
                }

                // 最终确认删除
                if (removeModel != null) {
                    devices.remove(removeModel)
                    adapter?.setList(devices)
                    DeviceInfoRepository.deleteDevice(activity, removeModel)
                }
            }
    }

    private fun refreshAdapter() {
        if (adapter != null) {
            // 隐藏所有删除按钮
            adapter!!.hideAllDeleteButtons()
        }
    }

    /**
     * The result contents are not read; returning from any launched screen just gives the adapter
     * the current `devices` again.
     */
    private fun handleResult(result: ActivityResult?) {
        if (adapter != null) adapter!!.setList(devices)
    }

    private fun showRemoveDialog(position: Int) {
        val deviceId = devices[position].deviceId
        // A device without an ID cannot be removed, and the request is dropped with no message.
        if ((deviceId == null) || deviceId.isEmpty()) {
            return
        }
        // Status 0 goes straight to the unbind prompt and the server call. Any other status shows
        // a confirmation dialog and then calls `unbindDevice`, which also removes the device
        // locally.
        if (devices[position].permissionStatus == 0) {
            if (progressDialog == null) {
                progressDialog = UnbindingDialog(activity, false)
            }

            progressDialog?.showUnbindDialog {
                progressDialog?.dismissDialog()

                // This path leaves `devices` and the repository unchanged; on success it only
                // posts NeedRefresh.
                unbindFromServer(position)
                if (adapter != null) {
                    adapter!!.hideAllDeleteButtons()
                }
            }
        } else {
            val content = ResourceUtils.getString4(R.string.delete_device)
            val cancel = ResourceUtils.getString4(R.string.Cancel)
            val remove = ResourceUtils.getString4(R.string.delete)

            CommonDialog.Companion.create(activity)
                .setTitleText("")
                .setContentTextAndColor(
                    content,
                    ResourceUtils.getColor(R.color.color_remove_title)
                )
                .setCancelTextAndColor(
                    cancel,
                    ResourceUtils.getColor(R.color.personal_text_gray_color)
                )
                .setConfirmTextAndColor(
                    remove,
                    ResourceUtils.getColor(R.color.color_remove)
                )
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()

                        // Uses the position captured when the dialog was opened.
                        unbindDevice(position)
                    }
                }).show()
        }
    }

    /**
     * Opens the album screen with the same bundle keys as the main-screen tap.
     */
    private fun openAlbum(position: Int, attribute: String?) {
        val device = devices[position]
        val bundle = Bundle()
        bundle.putString("deviceName", device.deviceName)
        bundle.putString("deviceId", device.deviceId)
        bundle.putInt("deviceType", device.deviceType)
        bundle.putInt("permissionStatus", device.permissionStatus)
        bundle.putString("deviceAttributes", attribute)

        launchDeviceActivity(
            FenriTecAlbumActivity::class.java, bundle, device.deviceName
        )
    }

    private fun openMainWithToast(position: Int, attribute: String?) {
        val device = devices[position]
        //跳转到相应的设备详情页
        val bundle = Bundle()
        bundle.putString("deviceName", device.deviceName)
        bundle.putString("deviceId", device.deviceId)
        bundle.putInt("deviceType", device.deviceType)
        bundle.putInt("permissionStatus", device.permissionStatus)
        bundle.putString("deviceAttributes", attribute)
        // This flag is the only difference from the main-screen bundle built in `onLazyLoad`.
        bundle.putBoolean("toastVoiceDialog", true)

        launchDeviceActivity(
            FenriTecMainActivity::class.java,
            bundle,
            device.deviceName
        )
    }

    fun launchDeviceActivity(camera: Class<*>?, bundle: Bundle?, deviceName: String) {
        // Sets the global app name before the launch. If `launcher` is null no screen opens, but
        // the name is still set.
        FenriTecApp.appName = deviceName
        val intent = Intent(activity, camera)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher?.launch(intent)
    }

    fun unbindFromServer(position: Int) {
        showLoadingDialog()
        val deviceType = devices[position].deviceType
        // `showRemoveDialog` returns early for a null or empty ID, so on that path the `!!` below
        // has a value.
        val deviceId = devices[position].deviceId
        HttpUtils.unbindDevice(
            activity, deviceId!!, deviceType, {
                dismissLoadingDialog()
                ToastUtil.showDefault(
                    activity,
                    ResourceUtils.getString4(R.string.doorbell_unbind_successful)
                )
                EventBus.getDefault().post(RecordPair("NeedRefresh", null))
            }, {
                // Failure only closes the loading dialog, and no message is shown.
                dismissLoadingDialog()
            })
    }
}
