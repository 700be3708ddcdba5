/*
 * Shows growth tips by month of age. A horizontal list of month entries comes in through the
 * intent, and a web view loads the tip page of whichever entry is checked. initData first copies
 * the extras into fields and then builds the list. The list and web view are looked up in
 * initView, and every use of them goes through a safe call, so nothing is shown or loaded while
 * they are null. The checked state lives on the GrowTipsDetailBean items themselves, and each
 * click leaves exactly one item checked.
 */
package com.bridarex.height_weight.activity

import android.annotation.SuppressLint
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.GrowTipsDetailBean
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.ProgressWebView
import com.bridarex.height_weight.R
import app.heightweight.adapter.GrowMonthAdapter

 class GrowTipsWebActivity : BaseActivity2() {

    private var recyclerView: RecyclerView? = null
    private var month:String?=null
    private var size: Int = 0
    /**
     * Zero-based index of the month to open first. getInt returns 0 when the extra is missing, so
     * the first entry is the default.
     */
    private var initMonth: Int = 0
    private var progressBar:ProgressBar? = null
    private var webView:ProgressWebView? = null
    private var url:String?=null
    /**
     * Only the value 1 changes the screen, by replacing the title text in readIntentExtras.
     */
    private var flag = 0
    private var monthList = ArrayList<GrowTipsDetailBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_growtips
    }

    override fun initData() {
        super.initData()
        readIntentExtras()
        setupMonthList()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.transparent).navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.recyclerVie)
        webView = findViewById(R.id.baseWebView)
        progressBar = findViewById(R.id.progressBar)
        findViewById<TitleLayout>(R.id.title).setOnLeftViewClickListener {
            finish()
        }
    }

    private fun readIntentExtras() {
        // Without extras, all fields keep their defaults and monthList stays empty, so
        // setupMonthList shows an empty list and loads no page.
        val b = intent.extras ?: return

        size = b.getInt("size")
        initMonth = b.getInt("initMonth")
        url = b.getString("url")
        flag = b.getInt("flag")

        // Each element of the serialized list is cast and appended, so the entries keep the order
        // the caller sent.
        b.getSerializable("monthList")?.let {
            for (i in it as ArrayList<*>) {
                monthList.add(i as GrowTipsDetailBean)
            }
        }

        if (1 == flag) {
            findViewById<TitleLayout>(R.id.title).setMiddleText(resources.getString(R.string.baby_grow_tips))
        }
    }


    private fun setupMonthList() {
        val list = monthList
        list.forEachIndexed { index, item ->
            item.month=(index+1).toString()+"\u6708\u9f84"
            // With initMonth 2, the third entry is checked and its page is loaded. An initMonth
            // outside the list checks nothing and leaves the web view empty.
            if (initMonth == index) {
                item.isChecked = true
                webView?.setProgressBar(progressBar)
                // Links are relative. The base comes from the app.assets.base system property,
                // with a built-in fallback.
                webView?.loadUrl(System.getProperty("app.assets.base", "https://assets.example/")+item.link)
            }
        }

        val adapter= GrowMonthAdapter(list)
        recyclerView?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter=adapter
        adapter.setOnClickListener(object : GrowMonthAdapter.OnMonthCheckListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onMonthChecked(data : GrowTipsDetailBean?,position: Int, isChecked: Boolean) {
                // Every item is cleared before the tapped one is checked, which keeps a single
                // checked entry. notifyDataSetChanged then redraws all rows, since any of them may
                // have changed.
                adapter.data.forEach { item ->
                    item.isChecked=false
                }
                adapter.data[position].isChecked=true

                month=adapter.data[position].month
                adapter.notifyDataSetChanged()
                webView?.setProgressBar(progressBar)
                webView?.loadUrl(System.getProperty("app.assets.base", "https://assets.example/")+data?.link)
            }
        })
    }
}
