/*
 * Shows the devices a user can add in two grids, one for the baby device types and one for the AI
 * types, and opens a connection guide when an item is tapped. loadDevices fetches the product
 * list, splits it by deviceType into babyDevices and aiDevices, and hands both lists to their
 * adapters. Pull-to-refresh runs the same load. Item clicks read the item from these lists by
 * position. openDeviceGuide picks the target screen and its extras from the item's productId.
 */
package com.bridarex.haimababiai.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AddDeviceAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby2.activity.Baby2ConnectGuideActivity
import com.bridarex.baby3.activity.Baby3ConnectGuideActivity
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.haimababiai.R
import com.bridarex.haimababiai.bean.AddDeviceResBean
import com.bridarex.haimababiai.bean.AddDeviceResMsgBean
import com.bridarex.magicbox.ui.activity.MagicBoxConnectGuideActivity
import com.bridarex.reminder.activity.SelsaRiaConnectGuideActivity
import com.bridarex.smart_frame.activity.FenriTecConnectGuideActivity
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

/**
 * 添加设备Activity
 */
class AddDeviceActivity : BaseActivity2() {
    private var babyRecyclerView: RecyclerView? = null
    private var aiRecyclerView: RecyclerView? = null
    /**
     * These lists back the two adapters and click handlers. Each successful load clears and
     * refills them in place, and the fields themselves are never reassigned.
     */
    private val babyDevices = ArrayList<AddDeviceResMsgBean>()
    private val aiDevices = ArrayList<AddDeviceResMsgBean>()
    private var refreshLayout: SmartRefreshLayout? = null
    private var babyAdapter: AddDeviceAdapter? = null
    private var aiAdapter: AddDeviceAdapter? = null

    /**
     * 默认AI设备实体类
     */
    val defaultDevice = AddDeviceResMsgBean(
        "https://cdn.example/pro/20220706.png",
        "魔法打印机",
        "201",
        "/2019/202207041408.png",
        201,
        11,
        0
    )

    // 静态列表，存储不同类别的型号
    companion object {

        // 宝宝设备型号
        private val babyDeviceTypes = listOf(
            32,
            7,
            30,
            34,
            31,
            33,
            37,
            338,
            336,
            337
        )

        // AI 型号
        private val aiDeviceTypes = listOf(202, 201)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_add_device_new
    }

    override fun initData() {
        super.initData()

        // The first load starts here, and later loads come only from pull-to-refresh.
        loadDevices()
    }

    override fun initView() {
        super.initView()

        babyRecyclerView = findViewById(R.id.babyRecyclerView)
        aiRecyclerView = findViewById(R.id.aiRecyclerView)

        //返回
        findViewById<TitleLayout>(R.id.tl_add_device).setOnLeftViewClickListener { finish() }

        refreshLayout = findViewById(R.id.smartRefreshLayout)
        // Only pull-to-refresh is enabled, because the whole list arrives in one request with no
        // paging.
        refreshLayout?.setEnableLoadMore(false)

        initRecyclerViews()

        refreshLayout?.setOnRefreshListener {
            loadDevices()
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerViews() {
        val windowWidth: Int = ScreenUtils.getScreenWidth()
        val windowHeight: Int = ScreenUtils.getScreenHeight()
        babyAdapter = AddDeviceAdapter(babyDevices)
        // The grid has two columns when the screen is taller than it is wide and three otherwise,
        // so a 1080x2340 screen gives 2.
        babyRecyclerView?.setLayoutManager(GridLayoutManager(this, if (windowWidth < windowHeight) 2 else 3))
        babyRecyclerView?.setAdapter(babyAdapter)

        // The tapped position is looked up in babyDevices, the list this class refills on each
        // load.
        babyAdapter?.setOnItemClickListener { adapter, view, position ->
            openDeviceGuide(position, babyDevices)
        }

        aiAdapter = AddDeviceAdapter(aiDevices)
        aiRecyclerView?.setLayoutManager(GridLayoutManager(this, if (windowWidth < windowHeight) 2 else 3))
        aiRecyclerView?.setAdapter(aiAdapter)

        aiAdapter?.setOnItemClickListener { adapter, view, position ->
            openDeviceGuide(position, aiDevices)
        }
    }

    private fun loadDevices() {
        val url: String = UrlBuilder.build("user/hmzh/product/list", "", 0)
        OkHttp3Utils.getInstance().get(url, object : GsonObjectCallback<AddDeviceResBean?>() {
            override fun onError(call: Call, e: IOException) {
                // A network failure only ends the refresh as failed, and the lists keep their
                // previous contents with no message shown.
                refreshLayout?.finishRefresh(false)
            }

            override fun onSuccess(bean: AddDeviceResBean?) {
                // The refresh is marked successful once any response is parsed, even when the body
                // is null or reports an error code.
                refreshLayout?.finishRefresh(true)
                if (bean == null) {
                    ToastUtil.showCenter(
                        mActivity, resources.getString(R.string.failed_to_get_data)
                    )
                    return
                }
                // is_success works as a status code. A value of 500713 sends the user to login, 1
                // means the data is present, and any other value is shown as a service error.
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(mActivity, true, true)
                } else if (1 == bean.is_success) {
                    // 清空旧数据
                    babyDevices.clear()
                    // Both lists are emptied before refilling, so a refresh replaces the earlier
                    // results rather than adding to them.
                    aiDevices.clear()

                    // Only items whose deviceType is one of the ten baby types are kept. Items
                    // whose type is in neither type list appear in neither grid, and duplicates in
                    // the response stay in.
                    bean.getData().filterTo(ArrayList<AddDeviceResMsgBean>()) { babyDeviceTypes.contains(it.deviceType) }.let { babyDevices.addAll(it) }

                    bean.getData().filterTo(ArrayList<AddDeviceResMsgBean>()) { aiDeviceTypes.contains(it.deviceType) }.let { aiDevices.addAll(it) }
                    // When the response has no AI item of type 201, defaultDevice is added at the
                    // end so that entry is still offered.
                    if (aiDevices.none { it.deviceType == 201 }) {
                        aiDevices.add(defaultDevice)
                    }

                    // 更新适配器数据
                    babyAdapter?.setList(babyDevices)
                    aiAdapter?.setList(aiDevices)
                } else {
                    ToastUtil.showServiceError(mActivity, bean.is_success)
                }
            }
        })
    }

    /**
     * 根据不同型号跳转到不同盒子的连接引导页
     * @param position
     * @param datas
     */
    private fun openDeviceGuide(position: Int, datas: MutableList<AddDeviceResMsgBean>) {
        // Dispatch uses productId, a string, not the deviceType used for filtering. A productId
        // that matches no branch does nothing when tapped.
        val dataType = datas[position].productId
        when (dataType) {
            "201", "5d9da380dabb2026052531" -> {
                MagicBoxConnectGuideActivity.start(
                )
            }
            "202", "5d9da380dabb2026051242" ->{
                val smallImgSelsaRia = datas[position].smallImg
                // An empty smallImg is replaced by the literal text smallImg before it is passed
                // to the guide.
                val img = if (smallImgSelsaRia.isEmpty()) "smallImg" else smallImgSelsaRia
                val bundle = Bundle()
                bundle.putString("smallImg", img)
                bundle.putString("FLAG_AROUT", "FLAG_SMART_FRAME")
                ActivityUtils.startActivity(this, FenriTecConnectGuideActivity::class.java, bundle)

            }

            "30" -> {
                val bundle = Bundle()
                // This branch always sends the literal text smallImg rather than the item's own
                // image.
                bundle.putString("smallImg", "smallImg")
                bundle.putString("FLAG_AROUT", "BABY2")
                ActivityUtils.startActivity(this, Baby2ConnectGuideActivity::class.java, bundle)
            }

            "33" -> {
                val bundle33 = Bundle()
                bundle33.putString("FLAG_AROUT", "BABY3_TENCENT")
                ActivityUtils.startActivity(this, Baby3ConnectGuideActivity::class.java, bundle33)
            }

            // 腾讯宝宝4
            "37" -> {
                val bundle37 = Bundle()
                bundle37.putString("FLAG_AROUT", "BABY4_TENCENT")
                // Several productIds open BabyBindTypeActivity and differ only in their FLAG_AROUT
                // extra, so that value is the only thing separating those models on that screen.
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle37)
            }
            "34" -> {
                var bundle34 = Bundle()
                bundle34.putString("FLAG_AROUT", "34")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle34)
            }
            "32" -> {
                val bundle32 = Bundle()
                bundle32.putString("FLAG_AROUT", "32")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle32)
            }
            "7" -> {
                val smallImgSelsaRia = datas[position].smallImg
                val img = if (smallImgSelsaRia.isEmpty()) "smallImg" else smallImgSelsaRia
                val bundleSelsaRia = Bundle()
                bundleSelsaRia.putString("smallImg", img)
                bundleSelsaRia.putString("FLAG_AROUT", "SELSARIA")
                ActivityUtils.startActivity(this, SelsaRiaConnectGuideActivity::class.java, bundleSelsaRia)
            }
            "31" -> {
                val bundle31 = Bundle()
                bundle31.putString("FLAG_AROUT", "31")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle31)
            }

            "338" -> {
                val bundle338 = Bundle()
                bundle338.putString("FLAG_AROUT", "338")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle338)
            }

            "336" -> {
                val bundle336 = Bundle()
                bundle336.putString("FLAG_AROUT", "336")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle336)
            }

            "337" -> {
                val bundle337 = Bundle()
                bundle337.putString("FLAG_AROUT", "337")
                ActivityUtils.startActivity(this, BabyBindTypeActivity::class.java, bundle337)
            }
        }
    }
}
