/*
 * Shows a device's main screen: it reads a DeviceData from the launching bundle, sets the title,
 * and fills a list with the user's print records, one page at a time. A refresh sets page to 1 and
 * replaces the list. A load-more raises page, appends the results, and steps page back if the
 * request fails. The fetch code edits printDataList, hands it to the adapter, and removes a row
 * from it when a detail screen returns a deletion. Clicks open feature screens, each given the
 * same deviceData, and a device event copies the new name and styles into it.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.adapter.MagicBoxPrintListAdapter
import com.bridarex.magicbox.utils.SystemNavigator
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.ui.SpacingItemDecoration
import app.event.model.DeviceEvent
import extensions.applyTypeface
import extensions.isSuccess
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import com.hjq.bar.OnTitleBarListener
import org.greenrobot.eventbus.Subscribe

class MagicBoxMainActivity : BaseMagicBoxActivity() {

    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    private val smartRefreshView by findViewLazyFromActivity<SmartRefreshLayout>(R.id.smartRefreshLayout)
    private val stateLayout by findViewLazyFromActivity<StateLayout>(R.id.stateLayout)
    val printPhotoRecyclerView by findViewLazyFromActivity<RecyclerView>(R.id.printPhotoRV)

    private var adapter: MagicBoxPrintListAdapter? = null
    private var deviceData: DeviceData? = null
    private var deviceId: String? = null
    /**
     * One-based page number for the next request, changed in getPrintList before the request goes
     * out.
     */
    private var page: Int = 1
    /**
     * Backing list for the rows: cleared on refresh, appended on load-more, and passed to the
     * adapter at creation and after each fetch.
     */
    private var printDataList: MutableList<PrintData> = mutableListOf()

    companion object {
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle().apply {
                // The key must match the one read back in initData.
                putSerializable("deviceData", deviceData)
            }
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxMainActivity::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.magic_box_main_activity
    }

    override fun initData() {
        val bundle = intentExtras
        // The safe cast leaves deviceData and deviceId null when the extra is missing or of
        // another type, so the title falls back to the default name.
        deviceData = bundle?.getSerializable("deviceData") as? DeviceData
        deviceId = deviceData?.deviceId
        titleBar?.setTitle(deviceData?.deviceName ?: getString(R.string.dev_default_name_magic_box))
    }

    override fun initView() {
        setImmersionTitleBar(titleBar)
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(bar: TitleBar) {
                super.onLeftClick(bar)
                popBackStack()
            }
        })

        // While hidden, the history link cannot be clicked, so its branch in onClick is not
        // reached.
        findViewById<View>(R.id.printHistoryAllTv)?.visibility = View.GONE

        initRefreshLayout()
        initRecyclerView()

        setOnClickListener(R.id.imageLibraryTv,
            R.id.settingsIv,
            R.id.printerVoiceToImageCl,
            R.id.printerImagePrintCl,
            R.id.printerEnlightenmentCl,
            R.id.printerMemoCl,
            R.id.printHistoryAllTv
        )
    }

    private fun initRefreshLayout() {
        smartRefreshView?.autoRefresh()
        smartRefreshView?.setEnableRefresh(true)
        // Load-more starts off and is turned on only after a fetch returns a full page.
        smartRefreshView?.setEnableLoadMore(false)
        smartRefreshView?.setOnRefreshListener {
            getPrintList(deviceId, false)
        }
        smartRefreshView?.setOnLoadMoreListener {
            getPrintList(deviceId, true)
        }
    }

    fun initRecyclerView() {
        adapter = MagicBoxPrintListAdapter(printDataList, false).apply {
            // position is the row clicked when the detail screen opened, and it is used again when
            // the result comes back.
            setOnItemClickListener { _, _, position ->
                MagicBoxPrintDetailActivity.start(deviceData, printDataList[position], this@MagicBoxMainActivity) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        // The returned record is removed from printDataList by equality,
                        // separately from the adapter row removed by position.
                        val deletePrintData = data?.getSerializableExtra("deletePrintData") as? PrintData
                        adapter?.remove(position)
                        printDataList.remove(deletePrintData)
                    }
                }
            }
        }
        printPhotoRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@MagicBoxMainActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration(0, SizeUtils.dp2px(12.0f)))
            adapter = this@MagicBoxMainActivity.adapter
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageLibraryTv -> {
                MagicBoxFavoriteImageLibraryActivity.start(deviceData)
            }
            R.id.settingsIv -> {
                MagicBoxSettingsActivity.start(deviceData)
            }
            R.id.printerVoiceToImageCl -> {
                MagicBoxVoiceToImageActivity.start(deviceData)
            }
            R.id.printerImagePrintCl -> {
                // The result callback is empty, so nothing on this screen changes when that screen
                // returns.
                MagicBoxPrintSelectPhotoActivity.start(deviceData, this) { _, _ ->

                }
            }
            R.id.printerEnlightenmentCl -> {
                MagicBoxEnlightenmentActivity.launch(deviceData)
            }
            R.id.printerMemoCl -> {
                MagicBoxMemoActivity.start(deviceData)
            }
            R.id.printHistoryAllTv -> {
                MagicBoxPrintHistoryActivity.start(deviceData)
            }
        }
    }

    fun getPrintList(deviceId: String?, isLoadMore: Boolean) {
        // For example, a load-more on page 3 asks for page 4, and a refresh always asks for page
        // 1.
        if (isLoadMore) page++ else page = 1
        lifecycleScope.launch {
            withIo {
                val response = MagicBoxHttpUtils.printListByUser(deviceId,
                    type = null,
                    page = page,
                    pageSize = 10
                )
                // A null response counts as a failure.
                val success = response?.isSuccess() == true
                withDefault {
                    // Runs before the success check, so the refresh or load-more state also ends
                    // on a failed or null response.
                    if (isLoadMore) {
                        smartRefreshView?.finishLoadMore(success)
                    } else {
                        smartRefreshView?.finishRefresh(success)
                    }
                    // Undoing the increment makes the next load-more ask for the same page again.
                    if (isLoadMore && !success) page--
                }
                if (!success) return@withIo
                val data = response?.data ?: return@withIo
                withDefault {
                    // If a page returns 10 items and pageSize is 10, load-more stays on. If it
                    // returns 7, load-more turns off and the list is treated as ended.
                    smartRefreshView?.setEnableLoadMore(data.list.size == data.pageSize)

                    if (!isLoadMore) {
                        printDataList.clear()
                    }

                    if (data.list.isNotEmpty()) {
                        val newList = data.list.toMutableList()
                        // Skip the first item when it repeats the last one already loaded
                        if (newList[0] == printDataList.lastOrNull()) {
                            newList.removeFirst()
                        }
                        printDataList.addAll(newList)
                    }
                    // An empty load-more result never reaches the adapter, so the rows already
                    // shown stay.
                    if (printDataList.isNotEmpty() || !isLoadMore) {
                        // On a refresh the list is passed even when empty, so the old rows are
                        // cleared.
                        adapter?.setNewData(printDataList)
                    }
                    // The content or empty state changes only on a refresh, so a load-more never
                    // switches it.
                    if (!isLoadMore) {
                        if (printDataList.isNotEmpty()) {
                            stateLayout?.showContent()
                        } else {
                            stateLayout?.showEmpty()
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagicBoxUpdateDevInfoEvent(event: DeviceEvent) {
        // The loaded fields change in place, so screens opened later from this one get the new
        // name and styles. When deviceData is null, nothing is copied, but the title below is
        // still set.
        deviceData?.deviceName = event.deviceData.deviceName
        deviceData?.styleId = event.deviceData.styleId
        deviceData?.textStyleId = event.deviceData.textStyleId

        setTitle(event.deviceData.deviceName)
        event.unregister()
    }

    override fun useEventBus(): Boolean = super.useEventBus().not()
}
