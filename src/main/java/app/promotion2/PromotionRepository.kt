/*
 * Posts three requests to the user service's activity endpoints and reports results through
 * private callback classes. fetchInfo loads campaign data, and checkActivity decides whether it is
 * active by comparing parsed start and end times with network time. fetchPopupStatus and
 * claimReward need a stored user id and silently skip the request without one. In all three
 * callbacks, is_success 1 means success and 500713 redirects to login through openHome without
 * invoking the result callback.
 */
package app.promotion2

import android.content.Context
import androidx.annotation.StringRes
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.NetUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.promotion.R
import com.bridarex.promotion.data.PromotionData
import com.bridarex.promotion.data.PromotionInfo
import com.bridarex.promotion.data.PromotionInfoData
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

internal object PromotionRepository {
    val userBaseUrl: String = UrlBuilder.BASE_URL + "user"

    fun fetchInfo(context: Context, onShow: (Boolean, String, String) -> Unit) {
        // This endpoint is posted with an empty parameter map, so the request carries no user id.
        val url = "$userBaseUrl/api/activity/info"
        OkHttp3Utils.getInstance().postWithParams(
            url,
            HashMap<String, String>(),
            PromotionInfoCallback(context, onShow),
        )
    }

    fun fetchPopupStatus(context: Context, activityCode: String, onClaimStatus: (Int) -> Unit) {
        val url = "$userBaseUrl/api/activity/popup/status"
        val userUid = SpUtils.getString2(context, "USERUID")
        // Without a stored user id, no request is sent and onClaimStatus is never called.
        if (userUid.isNullOrEmpty()) return
        val params = HashMap<String, String>().apply {
            put("userId", userUid)
            put("activityCode", activityCode)
        }
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            PopupStatusCallback(context, onClaimStatus),
        )
    }

    fun claimReward(context: Context, activityCode: String, onClaimStatus: (Boolean) -> Unit) {
        val url = "$userBaseUrl/api/activity/claim"
        val userUid = SpUtils.getString2(context, "USERUID")
        if (userUid.isNullOrEmpty()) return
        val params = HashMap<String, String>().apply {
            put("userId", userUid)
            put("activityCode", activityCode)
        }
        OkHttp3Utils.getInstance().postWithParams(
            url,
            params,
            ClaimCallback(context, onClaimStatus),
        )
    }

    // Active when the current network time lies within [start, end]; falls back to the iOS URL if no Android URL is set
    private fun checkActivity(
        data: PromotionInfoData,
        onResult: (Boolean, String, String) -> Unit,
    ) {
        val start = parseTime(data.startTime)
        val end = parseTime(data.endTime)
        val now = NetUtils.getCurrentNetworkTime()
        // Both bounds are inclusive, so a now equal to end still counts as active.
        val isActive = start <= now && now <= end
        val android = data.activityAndroidUrl
        // An empty Android URL makes the iOS URL the result, even if that one is also empty.
        val url = if (android.isEmpty()) data.activityIosUrl else android
        onResult.invoke(isActive, data.activityCode, url)
    }

    /**
     * A fresh formatter per call parses in the default locale and time zone. A null parse result
     * becomes 0, and a malformed string throws ParseException, which PromotionInfoCallback
     * catches.
     */
    private fun parseTime(time: String): Long =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?: 0L

    private fun openHome(context: Context) {
        Router.redirectToLogin(context, true, true)
    }

    private fun showToast(context: Context, @StringRes resId: Int) {
        ToastUtil.showCenter(context, context.resources.getString(resId))
    }

    private class PromotionInfoCallback(
        private val context: Context,
        private val onShow: (Boolean, String, String) -> Unit,
    ) : GsonObjectCallback<PromotionInfo?>() {
        override fun onSuccess(data: PromotionInfo?) {
            if (data == null) return
            if (1 == data.is_success) {
                // Any exception from checkActivity, including a parse failure, is dropped, so
                // onShow is simply not called.
                try {
                    checkActivity(data.data, onShow)
                } catch (e: Exception) /* ignore */ {}
            } else if (500713 == data.is_success) {
                openHome(context)
            }
        }

        /**
         * Network errors are ignored, so onShow is never called and no toast is shown.
         */
        override fun onError(call: Call, e: IOException) {}
    }

    private class PopupStatusCallback(
        private val context: Context,
        private val onClaimStatus: (Int) -> Unit,
    ) : GsonObjectCallback<PromotionData?>() {
        override fun onSuccess(data: PromotionData?) {
            // A null response is reported with a toast, and onClaimStatus is not called.
            if (data == null) {
                showToast(context, R.string.failed_to_get_data)
                return
            }
            if (500713 == data.is_success) {
                openHome(context)
                return
            }
            if (1 == data.is_success) {
                try {
                    // The status arrives as a string: "2" gives 2, while a non-numeric value such
                    // as "x" throws NumberFormatException and is reported as 0.
                    onClaimStatus.invoke(data.data.toInt())
                } catch (e: Exception) {
                    onClaimStatus.invoke(0)
                }
                return
            }
            // Any code other than 1 or 500713 is shown through showServiceError with that code,
            // and no status is delivered.
            ToastUtil.showServiceError(context, data.is_success)
        }

        override fun onError(call: Call, e: IOException) {
            showToast(context, R.string.failed_to_get_data)
        }
    }

    private class ClaimCallback(
        private val context: Context,
        private val onClaimStatus: (Boolean) -> Unit,
    ) : GsonObjectCallback<PromotionData?>() {
        override fun onSuccess(data: PromotionData?) {
            if (data == null) {
                showToast(context, R.string.failed_to_get_data)
                return
            }
            if (500713 == data.is_success) {
                openHome(context)
            } else if (1 == data.is_success) {
                // Only the exact string "1" counts as claimed, so "true" or "01" report false.
                onClaimStatus.invoke(data.data == "1")
            } else {
                // Unknown codes report false without any toast, unlike PopupStatusCallback.
                onClaimStatus.invoke(false)
            }
        }

        override fun onError(call: Call, e: IOException) {
            showToast(context, R.string.failed_to_get_data)
        }
    }
}
