/*
 * Shows a vertical list of sales entries given at construction; tapping an entry opens its link
 * and reports the tap to the server. The constructor copies the given list into a synchronized
 * list, which initListeners hands to the adapter. A tap opens the VIP screen for one matching link
 * and sends any other non-empty link to UrlLauncher, then posts an enjoyment count update for the
 * entry's ueId when a user id is stored.
 */
package com.bridarex.haimababiai.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.HomeSalesAdapter
import app.ui.SpacingItemDecoration
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.haimababiai.bean.SalesBean
import com.bridarex.vip.activity.VipActionActivity
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import java.util.Collections

class BabySalesFragment() : BaseActivityFragment<MainActivity>() {

    private var recyclerView: RecyclerView? = null
    /**
     * Stays empty when the no-argument constructor is used, including on system recreation,
     * because the entries are not stored in the arguments.
     */
    private val salesList: MutableList<SalesBean> = Collections.synchronizedList(ArrayList())

    override fun getLayoutId(): Int =  R.layout.home_baby_sales

    override fun initListeners() {
        super.initListeners()
        // recyclerView is only set in initViews; if it is still null here, every ?. call is
        // skipped and no adapter is attached. The 8 dp value is converted to pixels before it
        // reaches the decoration.
        val spacingItemDecoration = SpacingItemDecoration(DensityUtil.dpToPx(context, 8f), 40)
        recyclerView?.addItemDecoration(spacingItemDecoration)
        val lm: RecyclerView.LayoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = lm
        recyclerView?.isNestedScrollingEnabled = true
        val adapter = HomeSalesAdapter(salesList)
        recyclerView?.adapter = adapter
        adapter.setOtherPlatformListener { pos ->
            onItemClick(pos)
        }
    }

    override fun initViews() {
        super.initViews()
        recyclerView = findViewById(R.id.recycleView) as RecyclerView?
    }

    constructor(list: List<SalesBean>?) : this() {
        // A null list leaves the entries empty.
        salesList.clear()
        if (null != list) {
            for (s in list) {
                salesList.add(s)
            }
        }
    }
    private fun onItemClick(pos: Int) {
        // Positions at or beyond the list size are ignored.
        if (salesList.size > pos) {
            val bean = salesList[pos]
            val mUrl = bean!!.link
            // The link is compared only after removeSuffix("/"). A match opens the VIP screen, any
            // other non-empty result opens through UrlLauncher, and an empty result opens nothing.
            val url = mUrl.removeSuffix("/")
            // The home page link opens the VIP screen instead of the browser
            if ("https://www.brand.example" == url) {
                ActivityNavigator.startActivity(activity, VipActionActivity::class.java, null)
            } else if (url.isNotEmpty()) {
                UrlLauncher.shared.openParsedUrl(activity, url, true)
            }
            // The count is reported whatever was opened, including when the link was empty and
            // nothing opened.
            updateEnjoymentCount(bean.ueId)
        }
    }

    private fun updateEnjoymentCount(enjoyId : Int) {
        val userId = PreferenceHelper.getString(baseActivity, "USERUID")
        // With no stored user id, no request is sent.
        if (userId.isEmpty()) {
            return
        }
        // The entry id is turned into a string and signed together with the user id.
        val url = UrlBuilder.getApiUrl("order/enjoyment/updateUserEnjoymentCount", 0)
        val paramsMap = DeviceApiSigner.buildUeParams(userId, "" + enjoyId)
        OkHttp3Utils.getInstance().postWithParams(url, paramsMap, object : GsonObjectCallback<BaseBean?>() {
                // Both failure and success are ignored, so the user never sees the result of this
                // report.
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(bean: BaseBean?) {
                }
            })
    }
}
