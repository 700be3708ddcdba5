/*
 * Shows a vertical list of live entries given at construction; tapping one opens its Android link
 * and reports a view to the server. The constructor copies the entries into `liveBeans`, and
 * `initViews` finds the RecyclerView. `initListeners` then adds spacing, layout manager, adapter
 * and tap callback to that view; if `recycleView` is still null, the `?.` calls skip that setup. A
 * tap is checked against the list, then its link and live ID are handled separately.
 */
package com.bridarex.haimababiai.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.HomeSalesAdapter2
import api.UrlBuilder
import app.ui.SpacingItemDecoration
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.DensityUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.activity.MainActivity
import com.bridarex.haimababiai.bean.LiveBean
import okhttp3.Call
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

class LiveListFragment(datas: List<LiveBean>?) :
    BaseActivityFragment<MainActivity>() {

    private var recycleView: RecyclerView? = null
    private var adapter: HomeSalesAdapter2? = null
    /**
     * Filled only in `init`; the tap handler indexes it with the adapter position, so it must stay
     * in the order given to the adapter.
     */
    private val liveBeans = Collections.synchronizedList(ArrayList<LiveBean>())

    init {
        // Copies `datas` in order; a null argument leaves the list empty.
        liveBeans.clear()
        if (datas != null) {
            for (liveBean in datas) {
                liveBeans.add(liveBean)
            }
        }
    }

    /**
     * The framework recreates fragments through this no-argument constructor, and after such
     * recreation the list starts empty.
     */
    constructor() : this(null)

    override fun getLayoutId(): Int {
        return R.layout.home_baby_sales
    }

    override fun initListeners() {
        super.initListeners()

        //item间隔，单位为像素
        val spacingDecoration = SpacingItemDecoration(
            DensityUtil.dpToPx(
                requireContext(), 8f
            ), 40
        )
        // Item spacing is 8 dp converted to pixels for the current screen density.
        recycleView?.addItemDecoration(spacingDecoration)
        val linearLayoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        recycleView?.setLayoutManager(linearLayoutManager)
        recycleView?.setNestedScrollingEnabled(true)

        adapter = HomeSalesAdapter2(liveBeans)
        recycleView?.setAdapter(adapter)

        // 添加点击直播监听器
        adapter?.setJumpToOtherPlatform { position: Int ->
            onLiveItemClick(position)
        }
    }

    override fun initViews() {
        super.initViews()
        recycleView = findViewById(R.id.recycleView) as RecyclerView?
    }

    private fun onLiveItemClick(position: Int) {
        // Positions at or past the end are ignored; with 3 entries, position 3 does nothing.
        if (liveBeans.size > position) {
            val liveBean = liveBeans[position]

            // 打开直播链接
            if (liveBean.androidLink != null && (liveBean.androidLink!!.isNotEmpty())) {
                // Only a non-empty link is opened.
                CommonUtils.handleDouyinScheme(activity, liveBean.androidLink)
            }

            // 更新直播观看次数
            if (liveBean.liveId != null && (liveBean.liveId!!.isNotEmpty())) {
                // The count update does not depend on the link check above, so it still runs when
                // the entry has no link.
                updateLiveBroadcastCount(liveBean.liveId!!)
            }
        }
    }

    /**
     * 更新直播观看次数
     *
     * @param liveId 直播ID
     */
    private fun updateLiveBroadcastCount(liveId: String) {
        // 获取用户UID
        val uid = SpUtils.getString2(baseActivity, "USERUID")!!
        // Without a stored user UID no request is sent.
        if (uid.isEmpty()) {
            return
        }

        val url =
            UrlBuilder.buildUrl("order/live/updateLiveBroadcastCount", 0)

        // 构建请求参数
        val params = DeviceApiSigner.buildLiveParams(uid, liveId)

        // 发送异步请求
        OkHttp3Utils.getInstance()
            .postWithParams(url, params, object : GsonObjectCallback<BaseBean>() {
                // Both outcomes are ignored, so the request never changes what the list shows.
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(response: BaseBean?) {
                }
            })
    }
}
