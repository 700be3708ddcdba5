/*
 * Builds age-milestone labels from a birth date and loads medal data from the server. fetchMedals
 * posts an empty parameter map, and MedalCallback routes the reply by is_success. 500713 goes to
 * navigateHome, 1 passes data to the caller, and any other code shows a service-error toast. A
 * null result or IO error shows a generic load-error toast. Every UI helper falls back to
 * Utils.getApp() when its context is null.
 */
package api

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.BabyMedal
import com.bridarex.haimababiai.bean.BabyMedalData
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import java.time.LocalDate
import java.time.temporal.ChronoUnit

object BabyMedalHelper {

    /**
     * 根据出生日期算出已到达的年龄刻度。
     */
    fun buildAgeLabels(birthDateStr: String): Map<String, String> {
        // Any parse failure, such as a string not in ISO year-month-day form, yields an empty map
        // instead of throwing.
        return try {
            val birthDate = LocalDate.parse(birthDateStr)
            val today = LocalDate.now()
            val map = linkedMapOf<String, String>()

            // 100 天对应的键为 "3.5"
            val daysOld = ChronoUnit.DAYS.between(birthDate, today)
            // The comparison is >= 100, so a child exactly 100 days old already gets the label.
            map["3.5"] = if (daysOld >= 100) "百天" else ""

            // Keys are "1.0" to "11.0". A month counts once today is on or after birthDate plus
            // that many months; for example, a child born on the 10th reaches "3个月" on the 10th of
            // the third following month.
            for (month in 1..11) {
                val monthDate = birthDate.plusMonths(month.toLong())
                map[month.toDouble().toString()] = if (today.isBefore(monthDate)) "" else "${month}个月"
            }

            val yearDate = birthDate.plusYears(1)
            map["12.0"] = if (today.isBefore(yearDate)) "" else "1岁"

            // Unreached milestones hold empty strings and are dropped here, leaving insertion
            // order: 3.5, then 1.0 to 11.0, then 12.0.
            map.filterValues { it.isNotEmpty() }.toMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    fun navigateHome(context: Context?) {
        // A null context falls back to Utils.getApp(). This redirects to login despite the method name.
        Router.redirectToLogin(context ?: Utils.getApp(), true, true)
    }

    fun fetchMedals(
        context: Context?,
        onSuccess: (List<BabyMedalData>) -> Unit
    ) {
        val url = UrlBuilder.BASE_URL + "order/baby/getBabyDecoration"
        OkHttp3Utils.getInstance().postWithParams(
            url,
            emptyMap(),
            MedalCallback(context, onSuccess)
        )
    }

    fun showToast(context: Context?, errorCode: Int) {
        ToastUtil.showServiceError(context ?: Utils.getApp(), errorCode)
    }

    fun showLoadError(context: Context?) {
        val safeContext = context ?: Utils.getApp()
        ToastUtil.showCenter(safeContext, safeContext.getResources().getString(R.string.failed_to_get_data))
    }

    private class MedalCallback(
        private val context: Context?,
        private val onLoaded: (List<BabyMedalData>) -> Unit
    ) : GsonObjectCallback<BabyMedal>() {
        override fun onSuccess(result: BabyMedal?) {
            if (result == null) {
                showLoadError(context)
                return
            }
            // This code is checked before the success code; it calls navigateHome, and onLoaded is
            // never invoked.
            if (500713 == result.`is_success`) {
                navigateHome(context)
                return
            }
            if (1 == result.`is_success`) {
                onLoaded(result.`data`)
                return
            }
            // Any is_success value other than 500713 or 1 is passed as the error code to the
            // service-error toast.
            showToast(context, result.`is_success`)
        }

        override fun onError(call: Call?, e: IOException?) {
            showLoadError(context)
        }
    }
}
