/*
 * Holds app-wide VIP and permission state in companion-object LiveData and runs the requests that
 * fill it. Permission checks go through VipStatusHelper into savePermission, which posts to
 * permissionLiveData. VIP lookups go through HttpUtils.getVipStatus and end in vipDataLiveData for
 * the uid stored under USERUID, or in vipLiveData for any other uid when isLoad is set. Each
 * non-null VIP result is also written through saveUserVipToDb into UserVipRepository, and
 * loadSharedVip reads that store before going to the network. Other helpers collect unbound baby
 * devices from the local device table and ask the server whether an activity is running.
 */
package com.bridarex.vip.app

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.music.data.RecordItem
import com.bridarex.baselib.base.BaseApplication
import com.bridarex.baselib.database.DeviceInfoRepository
import com.bridarex.baselib.database.entity.DeviceInfoEntity
import com.bridarex.baselib.util.SpUtils
import com.bridarex.vip.data.PermissionData
import com.bridarex.vip.data.ShareAccountData
import com.bridarex.vip.data.UserVipData
import com.bridarex.vip.database.UserVipRepository
import com.bridarex.vip.http.HttpUtils
import com.bridarex.vip.manager.VipStatusHelper
import api.UrlBuilder

class VipApp : BaseApplication() {

    companion object {
        // 全局可监听的VIP状态（默认无权限）
        val permissionLiveData = MutableLiveData<PermissionData>(
            PermissionData(
                false,
                "0",
                "",
                System.currentTimeMillis().toString()
            )
        )

        /**
         * Receives results for the signed-in uid through loadCurrentUserVip, null responses
         * included.
         */
        val vipDataLiveData = MutableLiveData<UserVipData>()
        /**
         * Receives results for other uids through handleVipResponse, and only when isLoad is true.
         */
        val vipLiveData = MutableLiveData<UserVipData>()

        fun checkPermission(activity: AppCompatActivity, uid: String) {
            // The helper's callback arguments are passed on in the same order that savePermission
            // and PermissionData take them.
            VipStatusHelper().fetchVipStatus(activity, uid) { hasPermission, deadlineDay, forUid, systemTimestamp ->
                savePermission(hasPermission, deadlineDay, forUid, systemTimestamp)
            }
        }

        /**
         * 保存权限状态，供全局监听
         * @param hasPermission 是否是付费会员
         * @param deadlineDay 当前用户会员到期时间
         * @param forUid 账户所属用户
         * @param systemTimestamp 当前系统时间戳
         */
        fun savePermission(
            hasPermission: Boolean,
            deadlineDay: String,
            forUid: String,
            systemTimestamp: String
        ) {
            // postValue lets this run off the main thread; if several posts land before the main
            // thread runs, observers see only the last one.
            permissionLiveData.postValue(
                PermissionData(
                    hasPermission,
                    deadlineDay,
                    forUid,
                    systemTimestamp
                )
            )
        }

        fun loadUnboundBabyUids(
            context: Context,
            onSuccess: (List<ShareAccountData>) -> Unit,
        ) {
            // 1. 从本地数据库获取宝宝设备
            val codes = UrlBuilder.babyDevices
            val userDevices = DeviceInfoRepository.getDevicesByTypes(
                context,
                codes.toList()
            )!!

            // 2. 只保留 originalUid 为空的设备
            val unboundDeviceIds = userDevices
                .filter { it.originalUid.isNullOrEmpty() }
                .joinToString(",") { getDeviceIdText(it) }

            // The ids go out as one comma-separated string, so devices A and B give "A,B". With no
            // unbound device nothing is joined, but the call is still made.
            HttpUtils.getListByDeviceIds(context, unboundDeviceIds, onSuccess)
        }

        fun getDeviceIdText(device: DeviceInfoEntity): String {
            return device.deviceId
        }

        fun checkActivityStatus(context: Context, onSuccess: (Boolean) -> Unit) {
            // An activity counts only when its id is non-null and non-empty, and a failed request
            // reports false instead of staying silent.
            HttpUtils.queryShowActivity(
                context,
                onSuccess = { activityData ->
                    onSuccess(activityData.id.isNullOrEmpty().not())
                },
                onFailed = { onSuccess(false) })
        }


        fun handleVipResponse(isLoad: Boolean, context: Context, data: UserVipData?) {
            // vipLiveData changes only when isLoad is true, but a non-null result is saved to the
            // database either way.
            if (isLoad) {
                vipLiveData.postValue(data)
            }
            data?.let {
                saveUserVipToDb(context, it)
            }
        }

        private fun onVipFailure() {
        }

        fun loadVipInfo(context: Context, userId: String, isLoad: Boolean = false) {
            // 1. 检查当前用户ID是否与传入UID一致
            val currentUid = SpUtils.getStringValue(context, "USERUID")
            // For the signed-in uid the request goes to loadCurrentUserVip, so isLoad is ignored
            // and the result lands in vipDataLiveData, not vipLiveData.
            if (currentUid == userId) {
                loadCurrentUserVip(context)  // 自己账号直接加载
                return
            }

            // 2. 从服务端获取该用户的会员信息
            HttpUtils.getVipStatus(userId,
                onSuccess = { response ->
                    handleVipResponse(isLoad, context, response)
                },
                onFailed = { onVipFailure() })
        }

        fun loadCurrentUserVip(context: Context) {
            val uid = SpUtils.getStringValue(context, "USERUID")
            HttpUtils.getVipStatus(uid,
                onSuccess = { response -> saveVipData(context, response) },
                onFailed = { onEmptyResult() }
            )
        }

        private fun onEmptyResult() {
        }

        fun loadSharedVip(shareOriginalUserId: String, onSuccess: (UserVipData?) -> Unit) {
            val context = BaseApplication.getContext()
            val existingUser = UserVipRepository.queryUserVip(context, shareOriginalUserId)

            // Once a row exists for this uid, the cached copy is returned and this path does not
            // ask the server again.
            if (existingUser == null) {
                HttpUtils.getVipStatus(shareOriginalUserId,
                    onSuccess = { response ->
                        onSuccess(response)
                        response?.let {
                            // The caller is answered before the row is saved.
                            saveUserVipToDb(
                                BaseApplication.getContext(),
                                it
                            )
                        }
                    },
                    onFailed = { onSuccess(null) }
                )
            } else {
                // Reverses the column pairing of saveUserVipToDb. name already holds the shortened
                // text from the getter, so the value read back keeps that form.
                onSuccess(
                    UserVipData(
                        isMemberExpiration = existingUser.isEnabled,
                        phone = existingUser.date,
                        systemTimestamp = existingUser.remark,
                        userId = existingUser.value
                    ).apply {
                        // memberExpirationTime is not a constructor parameter, so it is set after
                        // construction.
                        memberExpirationTime = existingUser.name
                    }
                )
            }
        }

        private fun saveVipData(context: Context, data: UserVipData?) {
            // Null responses are posted as well, but only non-null ones are stored.
            vipDataLiveData.postValue(data)
            data?.let { saveUserVipToDb(context, it) }
        }

// ===== 数据库操作 =====

        fun saveUserVipToDb(context: Context, data: UserVipData) {
            // Fields go to columns with different names, such as phone to date and systemTimestamp
            // to remark. loadSharedVip reads them back by the same pairing, so both places must
            // change together.
            val entity = RecordItem().apply {
                isEnabled = data.isMemberExpiration
                value = data.userId
                // Reads through the getter, so a stored "yyyy-MM-dd HH:mm" becomes "yyyy/MM/dd",
                // and null becomes empty.
                name = data.memberExpirationTime ?: ""
                date = data.phone
                remark = data.systemTimestamp
            }
            UserVipRepository.saveUserVip(context, entity)
        }
    }

}
