/*
 * Shows a pull-to-refresh list of capsule entries fetched through HttpUtils, switching between a
 * content area and an empty-state layout. Each onResume fires autoRefresh, whose refresh callback
 * calls fetchCapsules; the response replaces the whole capsules list, the adapter gets that list,
 * and the empty state follows its size. The same capsules list backs the click handler, which
 * reads the tapped position from it to build the extras for ObmeTixPlayActivity.
 */
package com.bridarex.time_diary.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.time_diary.R
import com.bridarex.time_diary.data.ObmeTixBean
import com.bridarex.time_diary.http.HttpUtils
import diary2.ObmeTixAdapter

/**
 * Lists the user's time capsules and opens ObmeTixPlayActivity for the tapped one.
 */
class ObmeTixActivity : BaseActivity2() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ObmeTixAdapter? = null

    private var emptyLayout: LinearLayout? = null

    private var contentLayout: RelativeLayout? = null

    /**
     * Single list read by both the adapter and the click handler; it is cleared and refilled on
     * every load, so a position only refers to the current response.
     */
    private val capsules = ArrayList<ObmeTixBean.DataBean>()


    override fun getLayoutId(): Int {
        return R.layout.time_capsule_activity
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.parentLayout).statusBarDarkFont(true).navigationBarColor(R.color.white).navigationBarDarkIcon(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()

    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout)?.setOnLeftViewClickListener { view -> onBackClicked(view) }
        contentLayout = findViewById(R.id.contentLayout)
        emptyLayout = findViewById(R.id.noContentLayout)


        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Pull-down and load-more both call the same full fetch, so load-more reloads the whole
        // list rather than appending a page.
        refreshLayout?.setOnRefreshListener {
            fetchCapsules()
        }
        refreshLayout?.setOnLoadMoreListener {
            fetchCapsules()
        }

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            val linearLayoutManager = LinearLayoutManager(this@ObmeTixActivity)
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            layoutManager = linearLayoutManager
            // Inside apply the unqualified adapter resolves to RecyclerView.adapter, so this line
            // attaches the adapter to the view.
            adapter = ObmeTixAdapter(capsules).also {
                it.setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    bundle.putString("videoUrl", capsules[position].video)
                    bundle.putString("warmId", capsules[position].warmId)
                    bundle.putString("originalUid", capsules[position].userId)
                    bundle.putString("createId", capsules[position].createId)
                    ActivityNavigator.startActivity(
                        this@ObmeTixActivity,
                        ObmeTixPlayActivity::class.java,
                        bundle
                    )
                }
                // Keeps the same adapter in the activity field that fetchCapsules updates; the
                // qualified name is needed because the plain name here means the RecyclerView
                // property.
                this@ObmeTixActivity.adapter = it

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, including the first start, by triggering the
        // refresh listener.
        refreshLayout?.autoRefresh()
    }


    private fun fetchCapsules() {
        // The result replaces the previous contents; an empty response clears the list and shows
        // the empty layout.
        HttpUtils.getObmeTixList(this, true) { it ->
            capsules.clear()
            capsules.addAll(it)
            // finishRefresh() and finishLoadMore() are both called after every load, whichever
            // callback started it.
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            adapter?.setNewData(capsules)
            showEmptyState(capsules.isEmpty())
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }


    private fun showEmptyState(isEmpty: Boolean) {
        // The two layouts are kept mutually exclusive: an empty list shows only noContentLayout,
        // otherwise only contentLayout is visible.
        emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        contentLayout?.visibility = if (isEmpty) View.GONE else  View.VISIBLE
    }



}
