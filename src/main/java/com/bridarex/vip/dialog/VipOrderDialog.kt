/*
 * Lets the user pick one account from a list that is loaded when the sheet opens, and returns it
 * on confirm. initView sets up the list and a disabled confirm button, then starts an IO
 * coroutine. In that coroutine, loadAccountList reads the stored devices, joins their user ids
 * into a comma-separated string, asks the server for phone info, and groups the devices under each
 * returned user as AccountData. The results are added on the background thread to the same list
 * that the adapter and the confirm click read, and the adapter refresh is posted to the main
 * thread. Picking a row stores its position and enables confirm.
 */
package com.bridarex.vip.dialog

import app.vip.adapter.AccountAdapter
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.vip.R
import com.bridarex.vip.data.AccountData
import com.bridarex.vip.data.DeviceData
import com.bridarex.vip.data.UserPhoneInfo
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.DataUtils
import app.dialog.NavBarBottomSheet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 订单 账号选择弹窗
 * ************************************************************/
class VipOrderDialog {

    fun showAccountDialog(activity: Activity, onConfirm: (AccountData) -> Unit) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetGrayDialogStyle)
        val contentView =
            activity.layoutInflater.inflate(R.layout.vip_dialog_order, FrameLayout(activity), false)
        initView(activity, contentView, dialog, onConfirm)
        dialog.setContentView(contentView)
        dialog.show()
    }

    private fun initView(
        activity: Activity,
        view: View,
        dialog: BottomSheetDialog,
        onConfirm: (AccountData) -> Unit
    ) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val confirmCardView = view.findViewById<CardView>(R.id.confirmCardView)
        val accountList = ArrayList<AccountData>()
        // The selected index lives in a mutable box captured by both the adapter callback and the
        // confirm click; -1 means nothing is selected.
        val checkedPosition = Ref.IntRef().apply { element = -1 }
        var vipAccountAdapter: AccountAdapter? = null
        // The variable is declared nullable before construction so that the item callback can
        // refer back to the adapter it is passed to.
        vipAccountAdapter = AccountAdapter(accountList) { position ->
            checkedPosition.element = position
            if (position >= 0) {
                vipAccountAdapter?.setCheckedPosition(position)
            }
            // Enabled state and alpha follow the same check, so a negative position both disables
            // the button and greys it to 0.3.
            confirmCardView.isEnabled = checkedPosition.element >= 0
            confirmCardView.alpha = if (checkedPosition.element >= 0) 1.0f else 0.3f
        }
        recyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = RecyclerView.VERTICAL
        }
        recyclerView.adapter = vipAccountAdapter

        // 子线程加载账号数据，主线程刷新列表
        MainScope().launch(Dispatchers.IO) {
            loadAccountList(activity) {
                accountList.addAll(it)
                MainScope().launch(Dispatchers.Main) {
                    vipAccountAdapter!!.setNewData(accountList)
                }
            }
        }
        // The button starts disabled until a row is chosen, which keeps the confirm click from
        // indexing accountList with -1.
        confirmCardView.isEnabled = false
        confirmCardView.setOnClickListener {
            dialog.dismiss()
            val accountData = accountList[checkedPosition.element]
            onConfirm.invoke(accountData)
        }
    }

    private fun loadAccountList(activity: Activity, onResult: (List<AccountData>) -> Unit) {
        val accountList = DeviceInfoRepository.getDevicesByTypes(
            activity,
            DataUtils.getTypeIds()
        )
        val sb = StringBuilder()
        for (info in accountList) {
            when {
                // A device with an originalUid adds that id without checking for it first.
                // Otherwise its uId is added only if the text is not already present. For example,
                // devices with uId a1, uId a1, and originalUid b2 build "a1,b2,", which becomes
                // "a1,b2" after trimming.
                info.originalUid.isNotEmpty() -> {
                    sb.append(info.originalUid)
                    sb.append(",")
                }

                !sb.contains(info.uId) -> {
                    sb.append(info.uId)
                    sb.append(",")
                }
            }
        }
        // Only the final comma is removed; with no devices the string stays empty and is still
        // sent.
        if (sb.contains(",")) {
            sb.deleteCharAt(sb.lastIndexOf(","))
        }
        requestUserPhoneInfo(activity, sb.toString()) {
            val result: ArrayList<AccountData> = ArrayList()
            for (itemA in it) {
                val phoneDevices: ArrayList<DeviceData> = ArrayList()
                for (itemB in accountList) {
                    // A device belongs to a returned user when it has no originalUid and its uId
                    // matches, or when its originalUid matches. A device that has an originalUid
                    // is therefore never matched by its uId.
                    val uidMatch =
                        (itemB.originalUid.isNullOrEmpty() && itemA.userId == itemB.uId) || itemA.userId == itemB.originalUid
                    if (uidMatch) {
                        phoneDevices.add(
                            DeviceData(
                                itemB.deviceId,
                                itemB.deviceType,
                                itemB.deviceName
                            )
                        )
                    }
                }
                // Every returned user becomes one AccountData, even if no device matched and the
                // device list is empty.
                result.add(AccountData(itemA.phone, itemA.userId, phoneDevices))
            }
            onResult.invoke(result)
        }
    }

    private fun requestUserPhoneInfo(
        activity: Activity,
        uids: String,
        onResult: (List<UserPhoneInfo>) -> Unit
    ) {
        HttpUtils.getPhoneByUserIds(uids, {
            onResult.invoke(it)
        }, {
            // On failure only a toast is shown and onResult is not called, so the list stays empty
            // and confirm stays disabled.
            ToastUtil.showCenter(activity, "获取数据失败...")
        })
    }
}
