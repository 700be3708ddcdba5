/*
 * Shows the user's cloud album recycle bin (albums requested with status 1) as a paged list with
 * pull-to-refresh, and lets the user pick items to recover or delete for good. Pages from
 * HttpUtils.getAlbum are appended to albumInfos, and the adapter renders that same list. The
 * adapter's per-item callback and toggleSelectAll both keep selectedItems in step with the
 * checkboxes. Edit mode swaps the title bar for the edit bar and shows the action buttons, and
 * leaving it clears the selection. After a recover or delete succeeds, the code leaves edit mode
 * and calls autoRefresh, which reloads from page 1 through the refresh listener.
 */
package com.bridarex.cloud.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.result.ActivityResultLauncher
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.CloudViewAdapter
import com.bridarex.cloud.data.AlbumInfo
import com.bridarex.cloud.data.AlbumInfoData
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils
import com.bridarex.cloud.manager.CloudAlbumUtils
import com.bridarex.cloud.manager.OssFileUtils
import androidx.activity.result.contract.ActivityResultContracts
import callback.DialogCallback
import java.util.Locale
import kotlin.math.max

class CloudRecycleBinActivity : BaseActivity2() {
    //标题栏
    private var titleLayout: TitleLayout? = null
    private var editLayout: TitleLayout? = null

    //下拉刷新
    private var refreshLayout: SmartRefreshLayout? = null

    //适配器
    private var adapter: CloudViewAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: LinearLayout? = null
    private var actionLayout: LinearLayout? = null

    //启动回调
    private var launcher: ActivityResultLauncher<Intent>? = null

    //是否全选
    private var allSelected = false

    //相册数据
    private val albumInfos = ArrayList<AlbumInfo>()

    //当前页数
    private var page = 1

    //单页请求数量
    private val pageCount = 8

    //用户ID
    private var userId: String = ""

    //选中的条目
    private val selectedItems = ArrayList<AlbumInfoData>()

    override fun getLayoutId(): Int {
        return R.layout.cloud_activity_recycle_bin
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // The userId extra takes priority, and the signed-in account's uid is used when it is
        // absent. The first page is then requested as a fresh load.
        userId = bundle?.getString("userId") ?: AccountUtils.getUserUid(this)
        loadData(false)
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.titleLayout)
        editLayout = findViewById(R.id.editLayout)

        // Each bar's two sides are wired separately. The normal bar's right view enters edit mode,
        // and the edit bar's left view leaves it while its right view toggles select-all.
        titleLayout?.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        editLayout?.setOnLeftViewClickListener { setEditMode(false) }
        titleLayout?.setOnRightViewClickListener { setEditMode(true) }
        editLayout?.setOnRightViewClickListener { toggleSelectAll() }

        refreshLayout = findViewById(R.id.refreshLayout)
        emptyLayout = findViewById(R.id.emptyLayout)
        // A refresh restarts from page 1 and drops the loaded rows, while load-more appends the
        // next page.
        refreshLayout?.setOnRefreshListener { loadData(false) }
        refreshLayout?.setOnLoadMoreListener { loadData(true) }

        initRecyclerView()
        initActionButtons()
    }

    //初始化底部操作按钮
    fun initActionButtons() {
        actionLayout = findViewById(R.id.actionLayout)
        findViewById<AppCompatTextView>(R.id.completeDelete).setOnClickListener {
            showDeleteDialog()
        }
        findViewById<AppCompatTextView>(R.id.recover).setOnClickListener {
            recoverSelected()
        }
    }


    private fun initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView?.layoutManager = layoutManager

        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // call belongs in setup rather than in a click handler. The launcher goes to the adapter,
        // and a RESULT_OK return from the launched screen reloads the list from page 1.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                loadData(false)
            }
        }

        // The callback receives an item after its select flag has already changed. The contains
        // checks keep each item in selectedItems at most once, so the title count matches the
        // checked rows.
        adapter = CloudViewAdapter(launcher, "recycle", albumInfos) { item ->
            if (item.select) {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item)
                }
            } else {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                }
            }
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    selectedItems.size
                )
            )
        }
        recyclerView?.adapter = adapter
    }


    //请求网络数据
    private fun loadData(isLoadMore: Boolean) {
        // Load-more moves page forward before the request, so a failed or empty response has to
        // move it back.
        if (isLoadMore) {
            page++
        } else {
            page = 1
            albumInfos.clear()
            // The adapter shares albumInfos, so it is refreshed right after the clear to show the
            // empty list while the request runs.
            adapter?.setNewData(albumInfos)
            // The reloaded rows arrive unchecked, so the selection starts again from zero.
            selectedItems.clear()
            allSelected = false
            adapter?.setSelectAll(false)
            editLayout?.rightTextView?.text = getString(R.string.select_all)
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    0
                )
            )
        }
        showLoading()
        // Each request asks for pageCount (8) rows of the page numbered by page, with status 1.
        HttpUtils.getAlbum(this@CloudRecycleBinActivity, userId, page, pageSize = pageCount, status = 1, onSuccess = { networkData ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            hideLoading()

            if (networkData.data.isEmpty()) {
                // An empty page undoes the increment, so the next load-more asks for the same page
                // again. For example, 2 becomes 3, comes back empty and returns to 2. After an
                // empty refresh, max stops at 0, and the next load-more asks for page 1.
                page = max(page - 1, 0)
                showNoMoreToast(isLoadMore)
            } else {
                albumInfos.addAll(networkData.data)
                adapter?.setNewData(albumInfos)
            }
            updateEmptyView(albumInfos.isEmpty())
        }, onFailed = {
            if (isLoadMore) {
                // Only load-more rolls back. A failed refresh keeps page 1 and the already-cleared
                // list, and the empty view is left as it was.
                page--
            }
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            hideLoading()
        })
    }

    //恢复选中的文件
    private fun recoverSelected() {
        // No request is sent when the selection check fails.
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this@CloudRecycleBinActivity, selectedItems)) {
            return
        }
        val fileIds = CloudAlbumUtils.joinCloudIds(selectedItems)
        HttpUtils.recover(this@CloudRecycleBinActivity, fileIds, {
            ToastUtil.showCenter(this@CloudRecycleBinActivity, getString(R.string.cloud_recover_success))
            // Leaving edit mode clears the selection, and autoRefresh then reloads page 1 with the
            // recovered rows gone.
            setEditMode(false)
            refreshLayout?.autoRefresh()
        }, {
            ToastUtil.showCenter(this@CloudRecycleBinActivity, getString(R.string.cloud_recover_failed))
        })
    }

    //全选和取消全选
    private fun toggleSelectAll() {
        // selectedItems is rebuilt from scratch each time rather than patched.
        allSelected = !allSelected
        adapter?.setSelectAll(allSelected)
        selectedItems.clear()
        if (allSelected) {
            editLayout?.rightTextView?.text = getString(R.string.selectall_cancel)
            // Both the group and its sub-items are flagged, but only sub-items go into
            // selectedItems. For example, loaded groups of 3 and 5 give a count of 8. Rows on
            // pages not yet loaded are not included.
            for (item in albumInfos) {
                item.select = true
                for (subItem in item.info) {
                    subItem.select = true
                    selectedItems.add(subItem)
                }
            }
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    selectedItems.size
                )
            )
        } else {
            editLayout?.rightTextView?.text = getString(R.string.select_all)
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    0
                )
            )
            // selectedItems was already emptied above, so only the flags on both levels are reset
            // here.
            for (item in albumInfos) {
                item.select = false
                for (subItem in item.info) {
                    subItem.select = false
                }
            }
        }
    }

    //显示彻底删除弹窗
    private fun showDeleteDialog() {
        // The dialog opens only with a non-empty selection. Confirm dismisses it before the delete
        // request, and cancel only dismisses.
        if (!CloudAlbumUtils.checkSelectedNotEmpty(this@CloudRecycleBinActivity, selectedItems)) {
            return
        }
        val title = getString(R.string.cloud_thorough_delete_tips)
        CommonDialog.obtain(this@CloudRecycleBinActivity).setContentTextAndColor(title, getColor(R.color.basis_black))
            .setCancelTextAndColor(getString(R.string.Cancel), getColor(R.color.basis_gray))
            .setConfirmTextAndColor(getString(R.string.cloud_complete_delete), getColor(R.color.happy_music_52_52))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    completeDeleteFiles()
                }
            }).show()
    }

    //彻底删除文件
    private fun completeDeleteFiles() {
        // The ids are read when the user confirms, so the selection at that moment is what gets
        // deleted.
        val fileIds = CloudAlbumUtils.joinCloudIds(selectedItems)
        HttpUtils.delete(this@CloudRecycleBinActivity, fileIds, {
            // This must come before setEditMode(false), because that call clears selectedItems,
            // which deleteOssFiles walks. In the other order, no cache would be cleared.
            deleteOssFiles()
            ToastUtil.showCenter(this@CloudRecycleBinActivity, getString(R.string.cloud_delete_file_success))
            setEditMode(false)
            refreshLayout?.autoRefresh()
        }, {
            ToastUtil.showCenter(this@CloudRecycleBinActivity, getString(R.string.cloud_delete_file_failed))
        })
    }

    /**
     * The title bar goes INVISIBLE rather than GONE, and entering edit mode only resets the
     * labels. The selection is cleared only on the way out.
     */
    private fun setEditMode(visible: Boolean) {
        titleLayout?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        editLayout?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        actionLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        adapter?.setCheckBoxVisible(visible)
        if (visible) {
            editLayout?.rightTextView?.text = getString(R.string.select_all)
            editLayout?.setMiddleText(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.media_library_selected),
                    0
                )
            )
        } else {
            selectedItems.clear()
            allSelected = false
            adapter?.setSelectAll(false)
        }
    }

    private fun showNoMoreToast(isLoadMore: Boolean) {
        // A refresh that comes back empty shows the empty view instead, so the toast is only for
        // load-more.
        if (!isLoadMore) return
        ToastUtil.showDefault(this@CloudRecycleBinActivity, getString(R.string.baby_no_more_content))
    }

    private fun updateEmptyView(empty: Boolean) {
        recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
        emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun deleteOssFiles() {
        // The cached copy of each selected item is cleared using its owner, device, url and date
        // fields.
        for (item in selectedItems) {
            OssFileUtils.clearCache(item.userId, item.deviceId, item.url, item.yearMonthDay)
        }
    }
}
