/*
 * Shows a product list fetched once during setup and links each product to its store page.
 * loadGoods posts an encrypted empty payload, copies the returned items into goodsList, which the
 * adapter shares, and switches between the list and an empty view. Tapping an item child that has
 * a buyId opens the store URL through TaobaoJumper. It then reports the click by id with a request
 * whose callback ignores the result.
 */
package com.bridarex.haimababiai.activity

import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.GoodsAdapter
import api.ApiParams
import api.TaobaoJumper
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.FoundGoodsBean
import com.bridarex.haimababiai.bean.FoundGoodsData
import api.UrlBuilder
import java.io.IOException
import okhttp3.Call

/**
 * description：发现页面商品列表
 */
class FoundGoodsActivity : BaseActivity2() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Backing list handed to GoodsAdapter; click positions index into it, so it has to change
     * together with the adapter's data.
     */
    private val goodsList = arrayListOf<FoundGoodsBean>()
    private var goodsAdapter: GoodsAdapter? = null
    private var emptyView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_found_goods
    }

    override fun initData() {
        super.initData()
        loadGoods()
    }

    override fun initView() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        refreshLayout = findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)
        recyclerView = findViewById<RecyclerView?>(R.id.recyclerView)
        initRecycler()
    }

    /**
     * Sets a one-column list when ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight(),
     * otherwise a two-column grid.
     */
    private fun initRecycler() {
        // Refresh and load-more are off and pure scroll mode is on, so the layout only adds
        // overscroll; data is loaded once, from initData.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnablePureScrollMode(true)
        val layoutManager = if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(this, 2)
        }
        recyclerView?.layoutManager = layoutManager
        goodsAdapter = GoodsAdapter(goodsList)
        recyclerView?.adapter = goodsAdapter
        // Items without a buyId do nothing; otherwise the store page opens first and the click is
        // recorded with the item id, or with an empty id when that is null.
        goodsAdapter?.setOnItemChildClickListener { _, _, position ->
            val buyId = goodsList[position].buyId
            if (!buyId.isNullOrEmpty()) {
                val buyUrl = "https://detail.tmall.com/item.htm?id=$buyId"
                TaobaoJumper.openTaobaoUrl(this, buyUrl)
                val id = goodsList[position].id
                recordGoodsClick(id ?: "")
            }
        }
    }

    private fun showContentView() {
        refreshLayout?.visibility = View.VISIBLE
        recyclerView?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in emptyView and later
     * calls just make it visible; the add-device button inside it is hidden on every call.
     */
    private fun showEmptyView() {
        refreshLayout?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        if (emptyView == null) {
            emptyView = findViewById<ViewStub>(R.id.viewStub).inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
        emptyView?.findViewById<View?>(R.id.tv_add_device)?.visibility = View.GONE
    }

    private fun loadGoods() {
        val url = UrlBuilder.buildUrl("order/order/findWellGoods", 0)
        val paramMap = QueryParamUtil.wrapEncryptedData("")
        OkHttp3Utils.getInstance().post(url, paramMap, object : GsonObjectCallback<FoundGoodsData>() {
            // A network failure shows the empty view without a toast.
            override fun onError(call: Call, e: IOException) {
                showEmptyView()
                refreshLayout?.finishRefresh(false)
            }

            // Code 1 replaces the list contents and shows either the list or the empty view;
            // 500713 redirects to login; a null body or any other code leaves the current list
            // unchanged.
            override fun onSuccess(t: FoundGoodsData?) {
                refreshLayout?.finishRefresh(true)
                when {
                    t == null -> {
                        ToastUtil.showCenter(this@FoundGoodsActivity, resources.getString(R.string.failed_to_get_data))
                    }
                    500713 == t.getIs_success() -> {
                        Router.redirectToLogin(mActivity, true, true)
                    }
                    1 == t.getIs_success() -> {
                        goodsList.clear()
                        t.data?.let { goodsList.addAll(it) }
                        if (goodsList.isNotEmpty()) {
                            showContentView()
                        } else {
                            showEmptyView()
                        }
                        goodsAdapter?.setNewData(goodsList)
                    }
                    else -> {
                        ToastUtil.showServiceError(mActivity, t.getIs_success())
                    }
                }
            }
        })
    }

    /**
     * Sends the id through ApiParams.signReadMessageZero inside the encrypted wrapper; nothing on
     * screen changes.
     */
    private fun recordGoodsClick(id: String) {
        val url = UrlBuilder.buildUrl("order/order/addCount", 0)
        val paramMap = QueryParamUtil.wrapEncryptedData(ApiParams.signReadMessageZero(id))
        OkHttp3Utils.getInstance().post(url, paramMap, AddCountCallback())
    }

    /**
     * Both callbacks are empty, so failed counting requests are dropped silently.
     */
    class AddCountCallback : GsonObjectCallback<BaseBean>() {
        override fun onError(call: Call, e: IOException) {
        }

        override fun onSuccess(t: BaseBean?) {
        }
    }

}
