/*
 * Shows the current user's login history in a pull-to-refresh list. initView reads the stored
 * phone number and binds a LoginHistoryAdapter to historyList. Every onResume starts an
 * autoRefresh, whose listener calls loadLoginHistory. That sends the phone number as loginName,
 * and a successful response replaces the contents of historyList before the list is handed back to
 * the adapter; response code 500713 redirects to login instead.
 */
package com.bridarex.haimababiai.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.LoginHistoryBean
import api.UrlBuilder
import app.adapter2.LoginHistoryAdapter
import okhttp3.Call
import java.io.IOException

class LoginHistoryActivity : BaseActivity2() {

    private var adapter: LoginHistoryAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var phone: String? = null
    /**
     * The adapter and the network callback share this list, and each successful load replaces it
     * wholesale.
     */
    private val historyList = arrayListOf<LoginHistoryBean.DataBean>()

    @Override
    override fun getLayoutId(): Int = R.layout.activity_login_history

    @Override
    override fun initView() {
        super.initView()

        // The phone number is read once here, so later refreshes reuse this value.
        phone = SpUtils.getString2(this, "PHONE")
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener({ view -> this@LoginHistoryActivity.onBackClick(view) })

        refreshLayout = findViewById(R.id.smartRefreshLayout)
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(
            this@LoginHistoryActivity,
            RecyclerView.VERTICAL, false
        )
        recyclerView.layoutManager = layoutManager
        adapter = LoginHistoryAdapter(historyList)
        recyclerView.adapter = adapter

        // Load-more is turned off, so pull-down refresh is the only way to fetch, and the whole
        // history comes from one request.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { loadLoginHistory() }
    }

    @Override
    override fun onResume() {
        super.onResume()

        // Every return to this screen reloads the list; the !! throws if initView has not assigned
        // refreshLayout.
        refreshLayout!!.autoRefresh()
    }

    fun loadLoginHistory() {
        val url = UrlBuilder.buildUrl("user/api/auth/v1/appFindLoginHistory", 0)
        var params = hashMapOf<String, String>(
            "loginName" to (phone ?: "")
        )
        OkHttp3Utils.getInstance().getWithParamsMode(url, params, true,
            object : GsonObjectCallback<LoginHistoryBean>() {
                @Override
                override fun onError(call: Call, e: IOException) {
                    // finishRefresh() is called in both callbacks before any early return, so it
                    // runs on every outcome.
                    refreshLayout!!.finishRefresh()
                }

                @Override
                override fun onSuccess(bean: LoginHistoryBean?) {
                    refreshLayout!!.finishRefresh()
                    // A null bean stops the spinner and leaves the list as it was.
                    if (null == bean) {
                        return
                    }

                    val ret = bean.`is_success`
                    // Error code 500713 sends the user back to the login screen
                    if (500713 == ret) {
                        Router.redirectToLogin(this@LoginHistoryActivity, true, true)
                        return
                    }

                    // A response without data keeps the previously shown entries instead of
                    // clearing them.
                    if (null == bean.data) {
                        return
                    }

                    // Clearing before addAll keeps repeated refreshes from piling up duplicate
                    // entries.
                    historyList.clear()
                    historyList.addAll(bean.data)
                    // The adapter gets the same list instance it already holds, now with new
                    // contents.
                    this@LoginHistoryActivity.adapter!!.setNewData(historyList)
                }
            })
    }

    open fun onBackClick(view: View?) {
        finish()
    }
}
