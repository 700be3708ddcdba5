/*
 * Shows the stored devices of types 6, 7 and 11 in a two-column grid, refreshes reminder state for
 * types 6 and 7 from the server, and lets a long press reveal a delete button that unbinds a
 * device. Devices are read from the local repository in initListeners, the adapter is only created
 * in onLazyLoad, and both work on deviceList, so changes reach the grid through setNewData.
 * Deleting runs a confirm dialog, then an unBindSubAccount event post, then an unbindReminder
 * request, and only that last request's success removes the device from the list. Tapping a type 7
 * device opens ReminderActivity.
 */
package com.bridarex.haimababiai.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.HomeDeviceAdapter
import app.advert.AdvertManager
import api.UrlBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.reminder.activity.ReminderActivity
import com.bridarex.reminder.bean.ReminderDeviceInfoResBean
import callback.DialogCallback
import okhttp3.Call
import ui.ResourceUtils
import java.io.IOException

class BabyPartsFragment() : BaseActivityFragment<MainActivity>() {

    private var partsRecycler: RecyclerView? = null
    private var adapter: HomeDeviceAdapter? = null
    /**
     * Passed to HomeDeviceAdapter and to every setNewData call, so this list is what the grid
     * shows.
     */
    private val deviceList = ArrayList<DeviceInfoEntity>()
    /**
     * Copied from a HashSet, so its order is not defined. It is forwarded to ReminderActivity, and
     * stays empty when the no-argument constructor is used, including on system recreation.
     */
    private val deviceTypeList = ArrayList<Int>()
    constructor(allDeviceTypeList: HashSet<Int>) : this() {
        deviceTypeList.clear()
        deviceTypeList.addAll(allDeviceTypeList)
    }

    override fun getLayoutId(): Int = R.layout.home_baby_parts

    override fun initListeners() {
        super.initListeners()
        // Registers an app-wide callback that collapses revealed delete buttons; it does nothing
        // while adapter is still null.
        BaseApplication.getInstance()!!.setHideDeleteCallback { adapter?.hideAllDeleteButtons() }
        // Appends without clearing, so each call adds the matching devices again.
        deviceList.addAll(DeviceInfoRepository.getDevicesByTypeArray(activity, 6, 7, 11))
    }

    override fun initViews() {
        super.initViews()
        // The local shadows the field and is copied into it at the end, so onLazyLoad can attach
        // the adapter.
        val partsRecycler: RecyclerView? = findViewById(R.id.PartsRecycleView) as RecyclerView?
        partsRecycler?.layoutManager = GridLayoutManager(baseActivity, 2)
        partsRecycler?.isNestedScrollingEnabled = true
        this.partsRecycler = partsRecycler
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Until this runs, adapter is null and every adapter?. call elsewhere in the class is
        // skipped.
        adapter = HomeDeviceAdapter(deviceList)
        partsRecycler?.adapter = adapter
        // The first lambda argument is used as the position in deviceList; the second is passed
        // on, but onItemClick never reads it.
        adapter!!.setLiveVideoListener { view, type ->
            onItemClick(view, type)
        }
        adapter!!.setOnItemChildLongClickListener { view,id,position ->
            onItemChildLongClick(view,id,position)
        }
        // The delete button reports a position, which leads to the confirm dialog.
        adapter!!.setDeleteListener { pos ->
            onItemChildClick(pos)
        }
        loadReminderDevices()
    }

    private fun onItemChildClick(pos: Int) {
        showDeleteDialog(pos)
    }

    private fun showDeleteDialog(i: Int) {
        // Indexes deviceList directly, so the position must still be valid; a null or empty
        // deviceId shows no dialog at all.
        val deviceId = deviceList[i].deviceId
        if (!deviceId.isNullOrEmpty()) {
            // Type and id are captured now, so the confirm callback acts on this device even if
            // the list changes before the user answers.
            val b1 = deviceList[i].deviceType
            val c = deviceId
            CommonDialog.Companion.create(activity)
                .setTitleText("")
                .setContentTextAndColor(ResourceUtils.getString4(R.string.delete_device), ResourceUtils.getColor(R.color.color_remove_title))
                .setCancelTextAndColor(ResourceUtils.getString4(R.string.Cancel), ResourceUtils.getColor(R.color.personal_text_gray_color))
                .setConfirmTextAndColor(ResourceUtils.getString4(R.string.delete), ResourceUtils.getColor(R.color.color_remove))
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // Starts the two-step unbind; delete buttons are hidden at once, before
                        // any server reply.
                        callUnbindSubAccount(b1,c)
                        adapter?.hideAllDeleteButtons()
                    }

                })
                .show()
        }
    }
    /**
     * Returns true for every child view, marking the long press handled, while only parentLayout
     * reveals the delete button.
     */
    private fun onItemChildLongClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean {
        if (view.id == R.id.parentLayout) {
            adapter?.showDeleteButton(position)
        }
        return true
    }

    private fun onItemClick(pos: Int, type: Int) {
        if (deviceList.size < pos) {
            return
        }

        // Only device type 7 opens the reminder screen
        val faceLock = deviceList.get(pos).deviceType == 7
        if (faceLock) {
            val bean = deviceList[pos]
            val bundle = Bundle()
            // The device types given at construction travel to ReminderActivity together with this
            // device's name and id.
            bundle.putIntegerArrayList("deviceTypeList",deviceTypeList)
            bundle.putString("deviceName", bean!!.deviceName)
            bundle.putString("deviceId", bean.deviceId)
            ActivityNavigator.startActivity(activity, ReminderActivity::class.java, bundle)
        }
    }

    private fun loadDeviceInfo(deviceInfo: DeviceInfoEntity, deviceId: String?) {
        val url = UrlBuilder.getUrl("message/getDeviceInfo", 259)
        // deviceId!! throws if the device has no id.
        val postParams = RequestParamBuilder.buildDeviceParams(deviceId!!)

        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(postParams), object : GsonObjectCallback<ReminderDeviceInfoResBean>() {
            // Network failures are ignored, leaving the stored values unchanged.
            override fun onError(call: Call, e: IOException) {
            }

            override fun onSuccess(bean: ReminderDeviceInfoResBean?) {
                if (bean == null) {
                    ToastUtil.showCenter(baseActivity, baseActivity!!.resources.getString(R.string.failed_to_get_data))
                } else {
                    if (bean.is_success == 1) {
                        // A success with no data returns here without saving anything.
                        val bdi = bean.data ?: return
                        // Example: a deviceState of on sets reminderState to 1; off, null or any
                        // other text sets 0.
                        deviceInfo.reminderState = if ("on" == bdi.deviceState) 1 else 0
                        // remindSwitchState only changes when a reminder config is present.
                        bdi.getReminderConfigModel()?.let {
                            deviceInfo.remindSwitchState = it.getState()
                        }
                        deviceInfo.reminderBattery = bdi.electric

                        // deviceInfo is the same object held in deviceList, so it is updated in
                        // place, saved, and then the whole list is sent to the adapter again.
                        DeviceInfoRepository.saveDevice(activity, deviceInfo)
                        adapter?.setNewData(deviceList)
                    }
                }
            }
        })
    }

    private fun callUnbindSubAccount(deviceType: Int, deviceId: String?) {
        val url = UrlBuilder.getUrl("push/jpush/pushMessage",0)
        val time =  DateUtil.formatDateTime(System.currentTimeMillis())
        val postParams = RequestParamBuilder.buildEventParams(deviceId!!,time,"unBindSubAccount","")
        OkHttp3Utils.getInstance().post(url,
            QueryParamUtil.wrapEncryptedData(postParams),
            object:GsonObjectCallback<BaseBean?>(){
                override fun onError(call: Call, e: IOException) {
                    ToastUtil.showCenter(baseActivity, baseActivity!!.resources.getString(R.string.failed_to_get_data))
                }

                // Any success callback, even with a null bean or a failure code, moves on to the
                // reminder unbind; only onError stops the chain.
                override fun onSuccess(bean: BaseBean?) {
                    callUnbindReminder(deviceType, deviceId)
                }

            })
    }

    private fun callUnbindReminder(deviceType: Int, deviceId: String?) {
        // The loading dialog covers only this second request and is dismissed on both outcomes.
        showLoadingDialog()
        val url = UrlBuilder.getUrl("aibind/agora/bind/unbindReminder",0)
        // The stored user id is sent with the device id as plain parameters, not through the
        // encrypted wrapper the other two requests use.
        val userId = PreferenceHelper.getString(baseActivity, "USERUID")
        val postParams = HashMap<String, String>()
        postParams["deviceId"] = deviceId!!
        postParams["userId"] = userId
        OkHttp3Utils.getInstance().postWithParams(url,postParams,
            object:GsonObjectCallback<BaseBean?>(){

                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }


                override fun onSuccess(bean: BaseBean?) {
                    dismissLoadingDialog()
                    if (bean == null) {
                        ToastUtil.showCenter(baseActivity,baseActivity!!.resources.getString(R.string.failed_to_get_data))
                    } else {
                        // 500713: the login has expired
                        if (500713 == bean.is_success) {
                            Router.redirectToLogin(baseActivity, true, true)
                        } else {
                            if (1 == bean.is_success) {
                                // Removes every entry with this id, so duplicate entries go as
                                // well.
                                deviceList.removeAll { it.deviceId == deviceId }
                                adapter?.setNewData(deviceList)
                                // Types 6 and 7 are also unbound in AdvertManager; type 11 is not.
                                if (7 == deviceType || 6 == deviceType) {
                                    AdvertManager.instance.unbindDoorbell(baseActivity!!,deviceId)
                                }
                            } else {
                                // Any other code is passed to showServiceError.
                                ToastUtil.showServiceError(baseActivity,bean.is_success)
                            }
                        }
                    }
                }

            })
    }
    private fun loadReminderDevices() {
        // Sends one independent request per type 6 or 7 device; replies can arrive in any order,
        // and each one redraws the whole list.
        for (i in deviceList.indices) {
            val deviceInfo = deviceList.get(i)
            if (deviceInfo.deviceType == 7 || deviceInfo.deviceType == 6) {
                val deviceId = deviceInfo.deviceId
                loadDeviceInfo(deviceInfo, deviceId)
            }
        }
    }
}
