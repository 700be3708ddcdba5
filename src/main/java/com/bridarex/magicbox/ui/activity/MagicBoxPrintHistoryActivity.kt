/*
 * Shows a paged, searchable print history for one device, with pull-to-refresh and load-more.
 * initData reads the device from the launch bundle, then initView wires the title bar, search box,
 * refresh layout and list. Refresh, load-more and search actions all go through getPrintList,
 * which requests pages of 10 using the current search query and the shared pageIndex. It fills
 * printList, the list the adapter is built with. Tapping a row opens the detail screen with a
 * callback that removes the row when the detail screen returns a deleted item; device-name events
 * update the title.
 */
package com.bridarex.magicbox.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.bar.OnTitleBarListener
import ui.applyBottomInset

/**
 * 打印历史
 * */
class MagicBoxPrintHistoryActivity : BaseMagicBoxActivity() {

    private val titleBar by findViewLazyFromActivity<TitleBar>(R.id.titleBar)
    val searchEditView by findViewLazyFromActivity<EditText>(R.id.searchEdt)
    private val refreshLayout by findViewLazyFromActivity<SmartRefreshLayout>(R.id.smartRefreshLayout)
    private val stateLayout by findViewLazyFromActivity<StateLayout>(R.id.stateLayout)
    private val recyclerView by findViewLazyFromActivity<RecyclerView>(R.id.printPhotoRV)
    private val printPhotoImageView by findViewLazyFromActivity<ImageView>(R.id.printPhotoIv)



    companion object{
        // Stores the device under the "deviceData" key, which initData reads back; a null device
        // is put into the bundle as is.
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle().apply {
                putSerializable("deviceData", deviceData)
            }
            SystemNavigator.startActivityWithBundle(bundle, MagicBoxPrintHistoryActivity::class.java)
        }
    }
    /**
     * Built in setupRecyclerView over printList, so it stays null until initView runs.
     */
    private var printListAdapter: MagicBoxPrintListAdapter? = null

    // 打印设备 DeviceData
    private var deviceData: DeviceData? = null
    // 设备 ID
    private var deviceId: String? = null
    // 搜索关键字
    private var searchQuery: String? = null
    // 打印列表
    private var printList = mutableListOf<PrintData>()
    // 页码索引
    private var pageIndex = 1

    override fun getLayoutId() = R.layout.magic_box_print_history_activity

    override fun initData() {
        // The safe cast yields null when the extra is missing or not a DeviceData, which leaves
        // deviceId null for every list request.
        deviceData = (intentExtras?.getSerializable("deviceData") as? DeviceData)
        deviceId = deviceData?.deviceId
    }

    override fun initView() {
        getRootChildView()?.applyBottomInset()
        titleBar?.applyTypeface()
        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                popBackStack()
            }
        })
        setupSearchEdit()
        setupRefresh()
        setupRecyclerView()
        setOnClickViews(R.id.printPhotoIv)
    }

    /**
     * Subscription is the opposite of whatever the base class returns by default, which
     * onMagicBoxUpdateDevInfoEvent needs in order to receive events.
     */
    override fun useEventBus(): Boolean = !super.useEventBus()

    override fun onClick(view: View) {
        when(view.id) {
            R.id.printPhotoIv -> {
               // The callback passed here has an empty onResult, so nothing on this screen changes
               // after a photo is picked.
               MagicBoxPrintSelectPhotoActivity.start(deviceData, this,SelectPhotoCallback())
            }
        }
    }

    private class SelectPhotoCallback(): BaseMagicBoxActivity.ResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {

        }
    }

    fun setupSearchEdit() {
        searchEditView?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchEditView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Keeps the query in step with typing, storing null for an empty box; typing alone
                // starts no request.
                searchQuery = if (s.isNotEmpty()) s.toString() else null
            }
        })
        // This handles the IME Done or Search action or a hardware Enter key-down. Returning true
        // consumes the event.
        searchEditView?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                KeyboardUtils.hideSoftInput(searchEditView)
                // Reads the text directly instead of relying on the watcher, so the refresh
                // started on the next line uses what is shown in the box.
                searchQuery = searchEditView.text.toString()
                refreshLayout?.autoRefresh()
                true
            } else {
                false
            }
        }
    }

    private fun setupRecyclerView() {
        printListAdapter = MagicBoxPrintListAdapter(printList, false)
        printListAdapter?.setOnItemClickListener { _, _, position -> onPrintItemClick(position) }

        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.addItemDecoration(SpacingItemDecoration(0, SizeUtils.dp2px(12f)))
        recyclerView?.adapter = printListAdapter
    }

    private fun setupRefresh() {
        refreshLayout?.autoRefresh()
        refreshLayout?.setEnableRefresh(true)
        // Load-more begins disabled and is turned on only after a successful page proves there may
        // be more, in getPrintList.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener { getPrintList(searchQuery, isLoadMore = false) }  // refresh
        refreshLayout?.setOnLoadMoreListener { getPrintList(searchQuery, isLoadMore = true) }  // load more
    }

    private fun getPrintList(userQuery: String?, isLoadMore: Boolean) {
        // The page is chosen before the request starts: a refresh resets it to 1, and load-more
        // from page 1 asks for page 2.
        if (isLoadMore) pageIndex++ else pageIndex = 1
        lifecycleScope.launch {
            withIo {
                val response = MagicBoxHttpUtils.printListByUser(
                    deviceId,
                    userQuery,
                    page = pageIndex,
                    pageSize = 10
                )
                // A null response counts as a failure, the same as a non-success response.
                val success = response?.isSuccess() == true

                // The refresh or load-more spinner ends with the success flag before the result is
                // applied, so it ends even when the data is empty or the request failed.
                withDefault {
                    if (isLoadMore) refreshLayout?.finishLoadMore(success)
                    else refreshLayout?.finishRefresh(success)
                    // Undoes the earlier increment after a failed load-more, so a retry from page
                    // 2 asks for page 2 again instead of skipping to 3.
                    if (isLoadMore && !success) pageIndex--
                }

                if (success) {
                    val data = response?.data ?: return@withIo
                    withDefault {
                        // A full page suggests more rows remain. With pageSize 10, a page of 10
                        // keeps load-more on, while a page of 7 turns it off.
                        refreshLayout?.setEnableLoadMore(data.list.size == data.pageSize)

                        // Only a refresh discards old rows; load-more appends.
                        if (!isLoadMore) printList.clear()

                        if (data.list.isNotEmpty()) {
                            // 新一页首项与已有列表重复时去掉后再追加
                            val pageList = data.list.toMutableList()
                            // Compares the new page's first item with the last item already held,
                            // using PrintData equality. If rows shifted between requests and the
                            // two match, that repeated item is dropped before appending.
                            if (data.list[0] == printList.lastOrNull()) pageList.removeFirst()
                            printList.addAll(pageList)
                        }
                        // An empty load-more result leaves the adapter untouched, but a refresh
                        // always pushes the list, even when it is empty.
                        if (printList.isNotEmpty() || !isLoadMore) {
                            printListAdapter?.setNewData(printList)
                        }
                        // The empty or content state changes only on refresh, so an empty
                        // load-more never hides rows already shown.
                        if (!isLoadMore) {
                            if (printList.isNotEmpty()) {
                                stateLayout?.showContent()
                            } else {
                                stateLayout?.showEmpty()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Event: Magic Box 打印设备信息更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagicBoxUpdateDevInfoEvent(event: DeviceEvent) {
        // Updates the held device so that later screens started with deviceData carry the new
        // name, not just the title.
        deviceData?.deviceName = event.deviceData.deviceName
        setTitle(event.deviceData.deviceName)
        event.unregister()
    }

    private class PrintDeleteCallback(
        private val activity: MagicBoxPrintHistoryActivity,
        private val position: Int
    ): BaseMagicBoxActivity.ResultCallback {
        override fun onResult(resultCode: Int, data: Intent?) {
            if (resultCode == Activity.RESULT_OK) {
                val printData = (data?.getSerializableExtra("deletePrintData") as? PrintData)
                activity.apply {
                    // Removes the row by the position captured when it was tapped, then removes
                    // the returned object from printList by equality.
                    printListAdapter?.remove(position)
                    printList.remove(printData)
                }
            }
        }
    }

    private fun onPrintItemClick(position: Int) {
        // Passes this activity and the tapped position to the callback so a delete result can
        // later remove the matching row.
        MagicBoxPrintDetailActivity.start(deviceData, printList[position], this, PrintDeleteCallback(this, position))
    }
}
