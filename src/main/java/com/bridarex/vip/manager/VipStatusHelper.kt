/*
 * Binds a user's VIP membership state to views and result callbacks. Every public method goes
 * through observeVipData, which pushes the current VipApp.vipLiveData value at once and again on
 * each change while the activity is active. As a result, callbacks can fire many times and the
 * first one may see null. When the current membership has expired, fetchVipStatus and bindVipIcon
 * fall back to loadSharedVip for originalUid. bindVipLayout captures the layout's child TextViews
 * into fields, and its observer later writes tips and status text into them.
 */
package com.bridarex.vip.manager

import android.graphics.drawable.Drawable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.SpUtils
import com.bridarex.vip.R
import com.bridarex.vip.activity.VipMainActivity
import com.bridarex.vip.app.VipApp
import com.bridarex.vip.data.UserVipData

class VipStatusHelper {
    private var vipLayout: RelativeLayout? = null
    /**
     * Set only by bindVipLayout; otherwise these stay null and the safe calls in
     * updateDeadlineText write nothing.
     */
    private var tipsView: TextView? = null
    private var statusTextView: TextView? = null

    /**
     * onResult receives (isVip, expiration time or "", the uid the answer refers to, system
     * timestamp).
     */
    fun fetchVipStatus(
        activity: AppCompatActivity,
        originalUid: String,
        onResult: (Boolean, String, String, String) -> Unit,
    ) {
        // Read once at call time rather than on each update, and it must be non-null because
        // deliverExpiration passes it with !!.
        val storedUid = SpUtils.getString2(activity, "USERUID")
        observeVipData(activity) { data ->
            deliverExpiration(onResult, storedUid, originalUid, data)
        }
    }

    fun bindVipIcon(activity: AppCompatActivity, originalUid: String?, drawable: Drawable?, vipStatusView: TextView) {
        observeVipData(activity) { data ->
            updateVipDrawable(activity, vipStatusView, drawable, originalUid, data)
        }
    }

    fun bindVipStatus(activity: AppCompatActivity, vipStatusView: TextView) {
        observeVipData(activity) { data ->
            setVipIcon(vipStatusView, activity, data)
        }
    }

    fun bindVipLayout(activity: AppCompatActivity, vipStatusView: TextView, vipLayout: RelativeLayout) {
        this.vipLayout = vipLayout
        // The layout must hold TextViews at child indexes 1 and 2, or these casts throw.
        this.tipsView = vipLayout.getChildAt(1) as TextView
        this.statusTextView = vipLayout.getChildAt(2) as TextView
        vipLayout.setOnClickListener { openVipMain(activity) }
        observeVipData(activity) { data ->
            onVipDataLoaded(activity, vipStatusView, data)
        }
    }

    private fun observeVipData(activity: AppCompatActivity, onResult: (UserVipData?) -> Unit) {
        val app = VipApp
        // observe also replays an already-set value once the activity is started, so the same data
        // may arrive twice and handlers must tolerate repeats.
        onResult(app.vipLiveData.value)
        app.vipLiveData.observe(activity) { data ->
            deliverVipData(onResult, data)
        }
    }

    private fun deliverVipData(onResult: (UserVipData?) -> Unit, data: UserVipData?) {
        onResult(data)
    }

    private fun deliverExpiration(
        onResult: (Boolean, String, String, String) -> Unit,
        storedUid: String?,
        originalUid: String,
        data: UserVipData?,
    ) {
        // An active member gives (true, time, storedUid, timestamp), an expired one triggers a
        // lookup for originalUid, and null data gives (false, "", storedUid, "").
        if (data != null) {
            if (!data.isMemberExpiration) {
                onResult(true, data.memberExpirationTime ?: "", storedUid!!, data.systemTimestamp)
            } else {
                // Membership expired for the current user: look up the original uid instead
                val app = VipApp
                app.loadSharedVip(originalUid) { fetchedData ->
                    deliverExpirationResult(onResult, originalUid, data, fetchedData)
                }
            }
        } else {
            onResult(false, "", storedUid!!, "")
        }
    }

    /**
     * Reports fetched data under originalUid. If nothing was fetched, it reports false with the
     * expired record's timestamp, for example (false, "", originalUid, data.systemTimestamp).
     */
    private fun deliverExpirationResult(
        onResult: (Boolean, String, String, String) -> Unit,
        originalUid: String,
        data: UserVipData,
        fetchedData: UserVipData?,
    ) {
        if (fetchedData != null) {
            onResult(
                !fetchedData.isMemberExpiration,
                fetchedData.memberExpirationTime ?: "",
                originalUid,
                fetchedData.systemTimestamp,
            )
        } else {
            onResult(false, "", originalUid, data.systemTimestamp)
        }
    }

    private fun updateVipDrawable(
        activity: AppCompatActivity,
        vipIcon: TextView,
        drawable: Drawable?,
        originalUid: String?,
        data: UserVipData?,
    ) {
        if (data != null) {
            if (!data.isMemberExpiration) {
                setDrawables(activity, vipIcon, drawable, data, false)
            } else if (!originalUid.isNullOrEmpty()) {
                val app = VipApp
                app.loadSharedVip(originalUid) { fetchedData ->
                    applyVipDrawable(activity, vipIcon, drawable, fetchedData)
                }
            } else {
                setDrawables(activity, vipIcon, drawable, null, false)
            }
        } else {
            setDrawables(activity, vipIcon, drawable, null, false)
        }
    }

    private fun applyVipDrawable(
        activity: AppCompatActivity,
        vipIcon: TextView,
        drawable: Drawable?,
        fetchedData: UserVipData?,
    ) {
        // surplus is false, so fetched data that is also expired or null clears the right icon
        // while keeping the left one.
        setDrawables(activity, vipIcon, drawable, fetchedData, false)
    }

    private fun setVipIcon(view: TextView, activity: AppCompatActivity, data: UserVipData?) {
        // Unlike setDrawables, this always sets a right icon: vip_1 only for an unexpired
        // membership, vip_main_0 for expired or missing data.
        val resId = if (data != null) {
            if (data.isMemberExpiration) R.drawable.vip_main_0 else R.drawable.vip_1
        } else {
            R.drawable.vip_main_0
        }
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            activity.resources.getDrawableForDensity(resId, 0, null),
            null,
        )
    }

    private fun openVipMain(activity: AppCompatActivity) {
        ActivityNavigator.startActivity(activity, VipMainActivity::class.java, null)
    }

    private fun onVipDataLoaded(
        activity: AppCompatActivity,
        vipIcon: TextView,
        data: UserVipData?,
    ) {
        // No left drawable and surplus true, so the right badge is always shown: vip_1 when
        // active, vip_0 otherwise.
        setDrawables(activity, vipIcon, null, data, true)
        updateDeadlineText(activity, data)
    }

    private fun updateDeadlineText(activity: AppCompatActivity, data: UserVipData?) {
        if (data != null) {
            if (data.isMemberExpiration) {
                tipsView?.text = activity.getString(R.string.vip_tips)
            } else {
                // Active members see the deadline string followed by their expiration time, and
                // expired or missing data shows vip_tips.
                tipsView?.text = activity.getString(R.string.vip_deadline) + data.memberExpirationTime
            }
        } else {
            tipsView?.text = activity.getString(R.string.vip_tips)
        }

        val app = VipApp
        // Free status takes priority. Otherwise vip_open_now is shown when
        // DataUtils.isInitialVip(data) holds, and vip_renew is shown in all other cases.
        app.checkActivityStatus(activity) { isFree ->
            if (isFree) {
                statusTextView?.text = activity.getString(R.string.vip_free)
            } else if (DataUtils.isInitialVip(data)) {
                statusTextView?.text = activity.getString(R.string.vip_open_now)
            } else {
                statusTextView?.text = activity.getString(R.string.vip_renew)
            }
        }
    }

    private fun setDrawables(
        activity: AppCompatActivity,
        view: TextView,
        drawable: Drawable?,
        data: UserVipData?,
        surplus: Boolean,
    ) {
        // Unexpired data gives vip_1. Expired or null data gives vip_0 when surplus is true and no
        // right icon when it is false.
        val drawableResId = if (data != null) {
            if (!data.isMemberExpiration) {
                R.drawable.vip_1
            } else if (surplus) {
                R.drawable.vip_0
            } else {
                null
            }
        } else {
            if (surplus) R.drawable.vip_0 else null
        }

        val rightDrawable = drawableResId?.let {
            activity.resources.getDrawableForDensity(it, 0, null)
        }
        // Top and bottom drawables are always cleared, and the left drawable is passed through as
        // given, including null.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, rightDrawable, null)
    }
}
