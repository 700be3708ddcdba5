/*
 * Shows a device's access history grouped by day, using pull-to-refresh as the only way to load.
 * Starting a refresh calls loadRecords, which fetches the raw entries for deviceId and passes
 * non-empty results to buildRecordGroups. That method keeps only intercom and gimbal entries,
 * labels each day and masks phone numbers. The grouped list fills the shared records list that the
 * adapter displays, and setEmptyVisible switches between the list and the empty view depending on
 * the outcome.
 */
package com.bridarex.device.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.R
import com.bridarex.device.adapter.DeviceAccessRecordAdapter
import com.bridarex.device.data.AccessRecordDetail
import com.bridarex.device.data.DeviceAccessData
import com.bridarex.device.data.DeviceAccessRecordsData
import com.bridarex.device.util.DeviceAccessUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DeviceAccessRecordsActivity : BaseActivity2() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: LinearLayout? = null
    private var adapter: DeviceAccessRecordAdapter? = null
    /**
     * Backing list handed to the adapter at creation; loadRecords clears and refills this same
     * instance rather than replacing it.
     */
    private val records = ArrayList<DeviceAccessRecordsData>()
    /**
     * Stays empty when the intent carries no extras or no deviceId, and is then passed unchanged
     * to the fetch.
     */
    private var deviceId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_device_access_records
    }

    override fun initData() {
        super.initData()
        
        // 获取设备ID
        val extras: Bundle? = getIntent().extras
        if (extras != null) {
            deviceId = extras.getString("deviceId", "")
        }
        
        // 加载访问记录
        refreshLayout?.autoRefresh()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true).init()
    }

    override fun initView() {
        super.initView()
        
        // 标题栏返回按钮
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener {
            finish()
        }
        
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        emptyLayout = findViewById(R.id.emptyLayout)
        
        refreshLayout?.setOnRefreshListener {
            loadRecords()
        }
        // Records come in a single request, so only pull-to-refresh is enabled.
        refreshLayout?.setEnableLoadMore(false)
        
        initRecyclerView()
    }

    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        adapter = DeviceAccessRecordAdapter(records)

        val layoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
    }

    /**
     * 加载访问记录数据
     */
    fun loadRecords() {
        // Cleared before the request so that repeated refreshes do not append duplicates to
        // earlier results.
        records.clear()

        DeviceAccessUtils.fetchAccessRecords(this, deviceId, { response ->
            refreshLayout?.finishRefresh()
            val originalData = response.data
            // A null or empty response goes straight to the empty view without starting a
            // coroutine.
            if (!originalData.isNullOrEmpty()) {
                lifecycleScope.launch {
                    val recordList = buildRecordGroups(this@DeviceAccessRecordsActivity, originalData)
                    records.addAll(recordList)
                    launch(Dispatchers.Main) {
                        // Filtering can discard every entry, so emptiness is checked on the
                        // grouped result rather than on the raw response.
                        setEmptyVisible(records.isEmpty())
                        adapter?.setNewData(records)
                    }
                }
            } else {
                setEmptyVisible(true)
            }
        }, {
            // On failure the refresh indicator is stopped as well, so it does not keep spinning.
            refreshLayout?.finishRefresh()
            setEmptyVisible(true)
        })
    }

    /**
     * 根据日期对访问记录数据进行分组，并转换为 DeviceAccessRecordsData 列表
     * @param activity Activity上下文，用于访问资源文件
     * @param originalData 原始访问记录数据列表
     * @return 按日期分组后的访问记录列表
     */
    fun buildRecordGroups(activity: AppCompatActivity, originalData: List<AccessRecordDetail>): List<DeviceAccessRecordsData> {
        // LinkedHashMap keeps days in the order they first appear in the input, so group order
        // follows server order rather than being sorted.
        val grouped = LinkedHashMap<String, ArrayList<DeviceAccessData>>()
        val datetimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日")
        // Read once, so every record in a single call is compared against the same day.
        val today = LocalDate.now()
        originalData.forEach { detail ->
            try {
                val remarks = detail.remarks
                val isIntercom = remarks == "intercom"
                val isGimbal = remarks == "gimbal"
                // Entries whose remarks are anything else are dropped silently.
                if (isIntercom || isGimbal) {
                    val datetime = LocalDateTime.parse(detail.createTime, datetimeFormatter)
                    val date = datetime.toLocalDate()
                    // A record from the current day is grouped under the today label, one from the
                    // previous day under yesterday, and any other day under a label in the
                    // year-month-day pattern.
                    val dateKey = when (date) {
                        today -> activity.resources.getString(R.string.today)
                        today.minusDays(1) -> activity.resources.getString(R.string.yesterday)
                        else -> datetime.format(dateFormatter)
                    }
                    // Seconds are dropped, so a createTime ending in 09:30:15 is shown as 09:30.
                    val time = datetime.format(timeFormatter)
                    if (!grouped.containsKey(dateKey)) {
                        grouped[dateKey] = ArrayList()
                    }
                    val phone = detail.phone
                    val desc = when (detail.remarks) {
                        "intercom" -> activity.resources.getString(R.string.device_access_speech)
                        "gimbal" -> activity.resources.getString(R.string.device_access_ptz)
                        else -> detail.remarks
                    }
                    // Keeps the first three and last four characters and stars the middle, so an
                    // 11-character number becomes three digits, four stars and four digits. A
                    // number shorter than 7 characters makes repeat throw, and the catch below
                    // skips the record.
                    val maskedPhone = phone.take(3) + "*".repeat(phone.length - 7) + phone.takeLast(4)
                    grouped[dateKey]?.add(
                        DeviceAccessData(
                            time = time,
                            desc = desc,
                            phone = maskedPhone
                        )
                    )
                }
            } catch (e: Exception) {
                // 无法解析的记录直接跳过
            }
        }
        return grouped.map { (date, list) -> 
            DeviceAccessRecordsData(
                date = date,
                records = list
            ) 
        }
    }

    private fun setEmptyVisible(visible: Boolean) {
        // The empty layout and the list are always set to opposite visibilities.
        emptyLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (visible) View.GONE else View.VISIBLE
    }

}
