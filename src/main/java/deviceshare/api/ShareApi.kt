/*
 * Builds and sends the device-sharing HTTP requests and delivers each parsed reply to
 * caller-supplied lambdas. Each public function fills a HashMap of string form fields, often
 * including the logged-in user's id read from SpUtils under "USERUID". It builds the URL with
 * UrlBuilder.buildUrl and passes both, with a dedicated callback, to the OkHttp3Utils singleton.
 * Each callback subclasses GsonObjectCallback for its expected bean type: an IOException goes to
 * onFailed and a non-null bean goes to onSuccess. Most callbacks send a null bean to
 * reportFetchFailure instead, so neither lambda runs. The object keeps no state of its own beyond
 * the shared reportFetchFailure helper.
 */
package deviceshare.api

import android.content.Context
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.BabyGetSettingsBean
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device_share.R
import com.bridarex.device_share.data.GetDeviceInfoData
import com.bridarex.device_share.data.ShareAccountListData
import com.bridarex.device_share.data.ShareHistoryData
import com.bridarex.device_share.data.ShareNewManageData
import com.bridarex.device_share.data.ShareToUserData
import com.bridarex.device_share.http.ShareUrl
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import java.util.HashMap

/**
 * 设备分享相关的网络请求
 */
object ShareApi {
    /**
     * Asks the server about a target account for a given device; unlike most functions here it
     * sends no id of the logged-in user.
     */
    fun checkShareAccount(
        context: Context,
        shareAccount: String,
        deviceId: String,
        onSuccess: (ShareToUserData) -> Unit,
        onFailed: () -> Unit
    ) {
        // Every function here passes 0 as the second buildUrl argument; only the endpoint differs
        // between calls.
        val url = UrlBuilder.buildUrl(ShareUrl.CHECK_SHARE_ACCOUNT.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["account"] = shareAccount
        hashMap["deviceId"] = deviceId
        hashMap["appType"] = "4"
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            ShareToUserCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * onFailed runs only on a transport IOException; a reply that parses to null shows a toast
     * through reportFetchFailure and calls neither lambda, so callers must not rely on one of them
     * always firing.
     */
    class ShareToUserCallback(
        private val context: Context,
        private val onSuccess: (ShareToUserData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<ShareToUserData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        /**
         * The bean is nullable because GsonObjectCallback may hand over null when the body does
         * not map to ShareToUserData.
         */
        override fun onSuccess(bean: ShareToUserData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * The argument uId is the shared user to remove, not the caller; the caller's own id comes
     * from SpUtils.
     */
    fun deleteShare(
        context: Context,
        uId: String,
        deviceId: String,
        onSuccess: (BaseBean) -> Unit,
        onFailed: () -> Unit
    ) {
        // Unlike the other functions, this value is used without toString(), so it goes into the
        // map as returned by getString2.
        val userId = SpUtils.getString2(context, "USERUID")
        val url = UrlBuilder.buildUrl(ShareUrl.DEL_SHARE.type, 0)
        val hashMap = HashMap<String, String>()
        // The stored id of the logged-in user goes under "uId" and the uId argument under
        // "shareUid"; passing them the other way round changes which share is targeted.
        hashMap["uId"] = userId
        hashMap["shareUid"] = uId
        hashMap["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            DelShareCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Same outcome rules as ShareToUserCallback: IOException goes to onFailed, null goes to the
     * toast path, and anything else goes to onSuccess whatever the bean's contents.
     */
    class DelShareCallback(
        private val context: Context,
        private val onSuccess: (BaseBean) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BaseBean?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * The cast requires an Activity derived from BaseActivity2; any other Context throws
     * ClassCastException before the toast, and the catch swallows it, so nothing is shown.
     */
    private fun reportFetchFailure(context: Context) {
        try {
            (context as BaseActivity2).hideLoading()
            ToastUtil.showCenter(context, context.resources.getString(R.string.failed_to_get_data))
        } catch (e: Exception) {
            // Reading the message has no effect; the exception is dropped and the caller is not
            // told.
            e.message
        }
    }

    /**
     * Sends the logged-in user's id with a fixed showBind value of "0" and returns the parsed
     * GetDeviceInfoData.
     */
    fun getDeviceInfo(
        context: Context,
        onSuccess: (GetDeviceInfoData) -> Unit,
        onFailed: () -> Unit
    ) {
        // toString() turns the stored value into the String the map requires.
        val userId = SpUtils.getString2(context, "USERUID").toString()
        val url = UrlBuilder.buildUrl(ShareUrl.GET_DEVICE_INFO.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["showBind"] = "0"
        hashMap["userId"] = userId

        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            DeviceInfoCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * A null reply falls to reportFetchFailure, so the context given to getDeviceInfo needs to be
     * a BaseActivity2 for the user to see the failure.
     */
    class DeviceInfoCallback(
        private val context: Context,
        private val onSuccess: (GetDeviceInfoData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<GetDeviceInfoData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: GetDeviceInfoData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Takes no Context, so its callback cannot show a toast; the endpoint path is a literal here
     * rather than a ShareUrl entry.
     */
    fun getPerSetting(
        deviceId: String?,
        uId: String?,
        onSuccess: (String) -> Unit,
        onFailed: () -> Unit
    ) {

        // Returns without sending anything and without calling onFailed, so a caller with a null
        // or empty id gets no callback at all.
        if (deviceId == null || deviceId.isEmpty() || uId == null || uId.isEmpty()) {
            return
        }
        val hashMap = HashMap<String, String>()
        hashMap["deviceId"] = deviceId
        hashMap["uId"] = uId
        val url = UrlBuilder.buildUrl("aibind/agora/bind/getPerSetting", 0)
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            PerSettingCallback(onSuccess, onFailed)
        )
    }

    /**
     * Only a reply with is_success equal to 1 and non-empty data reaches onSuccess; a null bean or
     * any other result is dropped without calling either lambda.
     */
    class PerSettingCallback(
        private val onSuccess: (String) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<BabyGetSettingsBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BabyGetSettingsBean?) {
            if (bean == null) return
            // For example, a reply with is_success 0 or data "" ends here silently, and onFailed
            // is not called.
            if (1 == bean.is_success) {
                val data = bean.data
                if (data == null || data.isEmpty()) {
                    return
                }
                // The server's cloudTime is stored through NetUtils before the caller sees the
                // data, so any code the caller runs from onSuccess already has the saved time.
                NetUtils.saveServerTime(bean.cloudTime)
                onSuccess.invoke(bean.data ?: "")
            }
        }
    }

    /**
     * Returns the same GetDeviceInfoData type as getDeviceInfo but from another endpoint, sending
     * the user id under "uId" instead of "userId".
     */
    fun getShareInfo(
        context: Context,
        onSuccess: (GetDeviceInfoData) -> Unit,
        onFailed: () -> Unit
    ) {
        val uId = SpUtils.getString2(context, "USERUID").toString()
        val url = UrlBuilder.buildUrl(ShareUrl.GET_SHARE_INFO.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["uId"] = uId
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            ShareInfoCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Same null and error handling as DeviceInfoCallback.
     */
    class ShareInfoCallback(
        private val context: Context,
        private val onSuccess: (GetDeviceInfoData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<GetDeviceInfoData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: GetDeviceInfoData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Sends an "unBindSubAccount" event to the push-message endpoint rather than to a ShareUrl
     * endpoint; like getPerSetting, null or empty ids return with no callback.
     */
    fun unbindSubAccount(userId: String?, deviceId: String?, onSuccess: () -> Unit, onFailed: () -> Unit) {

        if (deviceId == null || deviceId.isEmpty() || userId == null || userId.isEmpty()) {
            return
        }
        val hashMap = HashMap<String, String>()
        hashMap["deviceId"] = deviceId
        // The event time is the device clock at call time, formatted by DateUtil.
        hashMap["eventTime"] = DateUtil.formatDateTime(System.currentTimeMillis())
        hashMap["eventType"] = "unBindSubAccount"
        hashMap["userId"] = userId
        val url = UrlBuilder.buildUrl("push/jpush/pushMessage", 0)
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            UnbindCallback(onSuccess, onFailed)
        )
    }

    /**
     * Reports success for any reply that arrives, including a null or failed bean, because the
     * bean is never inspected; only an IOException leads to onFailed.
     */
    class UnbindCallback(private val onSuccess: () -> Unit, private val onFailed: () -> Unit) :
        GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BaseBean?) {
            onSuccess.invoke()
        }
    }

    /**
     * Records one share in the history list for the logged-in user, sent as "userId".
     */
    fun saveShareHistory(
        context: Context,
        account: String,
        deviceName: String,
        deviceType: Int,
        shareTime: String,
        onSuccess: (BaseBean) -> Unit,
        onFailed: () -> Unit
    ) {
        val uId = SpUtils.getString2(context, "USERUID").toString()
        val url = UrlBuilder.buildUrl(ShareUrl.SAVE_HISTORY.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["deviceName"] = deviceName
        hashMap["account"] = account
        hashMap["userId"] = uId
        hashMap["logoUrl"] = "sssssss"
        // The device type travels as decimal text, e.g. 3 becomes "3".
        hashMap["deviceType"] = deviceType.toString()
        hashMap["shareTime"] = shareTime
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            SaveHistoryCallback(context, onSuccess, onFailed)
        )
    }

    class SaveHistoryCallback(
        private val context: Context,
        private val onSuccess: (BaseBean) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BaseBean?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Sets up a share. The core fields are always sent; each permission goes only when non-null,
     * settings only when non-empty, and shareName always, with "" for null. For example,
     * permissionAudio = null and permissionPush = 1 give a map with permissionPush = "1" and no
     * permissionAudio key.
     */
    fun setShareDevice(
        context: Context,
        shareUid: String,
        account: String,
        deviceId: String,
        permissionStatus: Int,
        permissionAudio: Int?,
        permissionReview: Int?,
        permissionControl: Int?,
        permissionPush: Int?,
        settings: String?,
        shareName: String?,
        onSuccess: (BaseBean) -> Unit,
        onFailed: () -> Unit
    ) {
        val userId = SpUtils.getString2(context, "USERUID").toString()
        val url = UrlBuilder.buildUrl(ShareUrl.SET_SHARE_DEVICE.type, 0)
        val hashMap = HashMap<String, String>()
        // The same stored id is sent twice, under "UId" and "userId", and the account argument is
        // sent as "phone".
        hashMap["UId"] = userId
        hashMap["deviceId"] = deviceId
        hashMap["permissionStatus"] = permissionStatus.toString()
        hashMap["shareUid"] = shareUid
        // bindTimeLast is the current epoch time in milliseconds, e.g. "1700000000000".
        hashMap["bindTimeLast"] = System.currentTimeMillis().toString()
        hashMap["phone"] = account
        hashMap["userId"] = userId
        if (permissionAudio != null) {
            hashMap["permissionAudio"] = permissionAudio.toString()
        }
        if (permissionReview != null) {
            hashMap["permissionReview"] = permissionReview.toString()
        }
        if (permissionControl != null) {
            hashMap["permissionControl"] = permissionControl.toString()
        }
        if (permissionPush != null) {
            hashMap["permissionPush"] = permissionPush.toString()
        }
        if (settings != null && settings.isNotEmpty()) {
            hashMap["settings"] = settings
        }
        hashMap["shareName"] = shareName ?: ""
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            SetShareDeviceCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Same null and error handling as the other BaseBean callbacks; the bean is passed on without
     * checking its result fields.
     */
    class SetShareDeviceCallback(
        private val context: Context,
        private val onSuccess: (BaseBean) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BaseBean?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Updates an existing share. Unlike setShareDevice, every permission and settings value is
     * required and always sent, nothing is read from SpUtils, and shareUid goes under "uId".
     */
    fun setSharePermission(
        context: Context,
        shareUid: String,
        deviceId: String,
        shareName: String?,
        permissionStatus: Int,
        permissionAudio: Int,
        permissionReview: Int,
        permissionControl: Int,
        permissionPush: Int,
        settings: String,
        onSuccess: (BaseBean) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = UrlBuilder.buildUrl(ShareUrl.SET_SHARE_DEVICE_PERMISSION.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["uId"] = shareUid
        hashMap["deviceId"] = deviceId
        hashMap["shareName"] = shareName ?: ""
        hashMap["permissionStatus"] = permissionStatus.toString()
        hashMap["permissionAudio"] = permissionAudio.toString()
        hashMap["permissionReview"] = permissionReview.toString()
        hashMap["permissionControl"] = permissionControl.toString()
        hashMap["permissionPush"] = permissionPush.toString()
        hashMap["settings"] = settings

        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            SetPermissionCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Null replies toast through reportFetchFailure; IOException reaches onFailed.
     */
    class SetPermissionCallback(
        private val context: Context,
        private val onSuccess: (BaseBean) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: BaseBean?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Uses the generic request call with Method.POST rather than postWithParams; the fields are
     * the same single userId entry.
     */
    fun getShareAccountList(
        context: Context,
        onSuccess: (ShareAccountListData) -> Unit,
        onFailed: () -> Unit
    ) {
        val userId = SpUtils.getString2(context, "USERUID").toString()
        val url = UrlBuilder.buildUrl(ShareUrl.SHARE_ACCOUNT_LIST.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["userId"] = userId
        OkHttp3Utils.getInstance().request(
            OkHttp3Utils.Method.POST,
            url,
            hashMap,
            ShareAccountListCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Same three outcomes as the other callbacks: IOException, null bean, or a bean passed to
     * onSuccess.
     */
    class ShareAccountListCallback(
        private val context: Context,
        private val onSuccess: (ShareAccountListData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<ShareAccountListData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: ShareAccountListData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Sends a GET with query parameters; the page size is fixed at 10 and pageNum passes through,
     * e.g. pageNum 2 sends pageNum = "2" and pageSize = "10".
     */
    fun getShareHistory(
        context: Context,
        pageNum: Int,
        onSuccess: (ShareHistoryData) -> Unit,
        onFailed: () -> Unit
    ) {
        val userId = SpUtils.getString2(context, "USERUID").toString()
        val hashMap = HashMap<String, String>()
        hashMap["pageNum"] = pageNum.toString()
        hashMap["pageSize"] = "10"
        hashMap["userId"] = userId

        val url = UrlBuilder.buildUrl(ShareUrl.SHARE_HISTORY.type, 0)

        OkHttp3Utils.getInstance().getWithParams(
            url,
            hashMap,
            ShareHistoryCallback(context,
                onSuccess,
                onFailed)
        )
    }

    /**
     * A null page toasts and calls neither lambda, so paging code waiting on a callback must cope
     * with no answer.
     */
    class ShareHistoryCallback(
        private val context: Context,
        private val onSuccess: (ShareHistoryData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<ShareHistoryData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: ShareHistoryData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }

    /**
     * Lists the shares of one device; only deviceId is sent, with no id of the logged-in user.
     */
    fun getShareManage(
        context: Context,
        deviceId: String,
        onSuccess: (ShareNewManageData) -> Unit,
        onFailed: () -> Unit
    ) {
        val url = UrlBuilder.buildUrl(ShareUrl.SHARE_MANAGE.type, 0)
        val hashMap = HashMap<String, String>()
        hashMap["deviceId"] = deviceId
        OkHttp3Utils.getInstance().postWithParams(
            url,
            hashMap,
            ShareManageCallback(context, onSuccess, onFailed)
        )
    }

    /**
     * Hands the parsed ShareNewManageData to onSuccess, or toasts on null, or calls onFailed on
     * IOException.
     */
    class ShareManageCallback(
        private val context: Context,
        private val onSuccess: (ShareNewManageData) -> Unit,
        private val onFailed: () -> Unit
    ) : GsonObjectCallback<ShareNewManageData>() {
        override fun onError(call: Call, e: IOException) {
            onFailed.invoke()
        }

        override fun onSuccess(bean: ShareNewManageData?) {
            if (bean == null) {
                reportFetchFailure(context)
                return
            }
            onSuccess.invoke(bean)
        }
    }
}
