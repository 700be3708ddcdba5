/*
 * Shows the user's favorite print-record images in a three-column grid and lets them remove
 * favorites in a multi-select mode. The refresh listener calls loadImageList, which refills the
 * shared imageList that the adapter was built from and switches the state layout between content
 * and empty. A long press or the title bar's right button enters selection mode. The selectionMode
 * flag, copied onto the adapter, decides whether an item click toggles selection or opens the
 * preview, and whether back leaves selection mode or the screen. Confirming the cancel dialog
 * sends the selected ids for removal and, on success, prunes the local list; favorites removed
 * through an event bus event are pruned the same way.
 */
package com.bridarex.magicbox.ui.activity

import kotlinx.coroutines.launch
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.TitleBar
import com.lxj.statelayout.StateLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.magicbox.R
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.findViewLazyFromActivity
import com.bridarex.magicbox.data.DeviceData
import com.bridarex.magicbox.data.PrintRecordFavoriteData
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.adapter.MagicBoxFavoriteImageLibraryAdapter
import com.bridarex.magicbox.utils.SystemNavigator
import app.coroutine.withDefault
import app.coroutine.withIO as withIo
import app.ui.SpacingItemDecoration
import callback.DialogCallback
import app.event.model.PrintRecordFavoriteRemovedEvent
import extensions.applyTypeface
import extensions.isSuccess
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import com.hjq.bar.OnTitleBarListener
import ui.applyTopInset
import ui.getFormattedString
import ui.getString4

class MagicBoxFavoriteImageLibraryActivity : BaseMagicBoxActivity() {
    companion object {
        /**
         * The device goes into the bundle under "deviceData", the key initData reads back; a null
         * device is stored as is.
         */
        fun start(deviceData: DeviceData?) {
            val bundle = Bundle()
            bundle.putSerializable("deviceData", deviceData)
            SystemNavigator.startActivityWithBundle(
                bundle,
                MagicBoxFavoriteImageLibraryActivity::class.java
            )
        }
    }

    /**
     * Filled from the launch extras in initData and only passed on to the preview screen.
     */
    private var deviceData: DeviceData? = null

    private val titleBar: TitleBar? by findViewLazyFromActivity(R.id.titleBar)
    private val smartRefreshLayout: SmartRefreshLayout? by findViewLazyFromActivity(R.id.smartRefreshLayout)
    private val stateLayout: StateLayout? by findViewLazyFromActivity(R.id.stateLayout)
    private val cancelFavoriteButton: Button? by findViewLazyFromActivity(R.id.cancelFavoriteBtn)

    private val recyclerView: RecyclerView? by findViewLazyFromActivity(R.id.imageLibraryRV)
    /**
     * The adapter is built with this same list object and later given it again through setNewData,
     * so every change is made in place and never by reassignment.
     */
    private val imageList = mutableListOf<PrintRecordFavoriteData>()

    /**
     * 多选模式标记
     */
    private var selectionMode = false

    /**
     * 多选适配器
     */
    private var adapter: MagicBoxFavoriteImageLibraryAdapter? = null

    override fun getLayoutId(): Int = R.layout.magic_box_favorite_image_library_activity

    override fun initData() {
        val bundle = intentExtras
        // The nullable cast turns a missing extra into a null device.
        deviceData = bundle?.getSerializable("deviceData") as DeviceData?

        smartRefreshLayout?.autoRefresh()
    }

    override fun initView() {
        titleBar?.let { it.applyTopInset() }
        titleBar?.let { it.applyTypeface() }

        titleBar?.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // In selection mode the left button acts as close, matching the icon set in
                // enterSelectionMode.
                if (selectionMode) {
                    exitSelectionMode()
                } else {
                    popBackStack()
                }
            }

            override fun onRightClick(titleBar: TitleBar) {
                // Ignored while selecting, because the right icon is cleared in that mode.
                if (!selectionMode) enterSelectionMode()
            }
        })

        cancelFavoriteButton?.setOnClickListener {
            val selectedCount = adapter?.selectedPositions?.size
            // Nothing is confirmed when no item is selected.
            if (selectedCount == 0) return@setOnClickListener

            CommonDialog.create(getContext())
                .setContentTextAndColor(R.string.image_library_favorite_cancel_dialog.getString4(), getColor(R.color.basis_black))
                .setCancelTextAndColor(R.string.dialog_no.getString4(), getColor(R.color.basis_gray))
                .setConfirmTextAndColor(R.string.dialog_yes.getString4(), getColor(R.color.basis_black))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // Removal starts only after the user confirms.
                        removeSelectedFavorites()
                    }
                })
                .show()
        }

        initAdapter()
        initRefreshLayout()
    }

    override fun useEventBus(): Boolean = !super.useEventBus()

    private fun loadImageList() {
        lifecycleScope.launch {
            withIo {
                // A null result only stops the refresh indicator; a failed result keeps the
                // previous list.
                val result = MagicBoxHttpUtils.printRecordFavoriteList()
                withDefault {
                    // The refresh counts as successful whenever any response arrives, even if
                    // isSuccess is false.
                    smartRefreshLayout?.finishRefresh(result != null)
                }
                // A null result stops here, after the refresh indicator has been finished.
                if (result == null) return@withIo
                if (result.isSuccess()) {
                    withDefault {
                        // Clear then addAll keeps the same list object; for example, 5 cached
                        // items followed by a 3-item response leave exactly those 3.
                        imageList.clear()
                        imageList.addAll(result.data.orEmpty())
                        adapter?.setNewData(imageList)
                        if (imageList.isNotEmpty()) {
                            stateLayout?.showContent()
                        } else {
                            stateLayout?.showEmpty()
                        }
                    }
                }
            }
        }
    }

    private fun removeSelectedFavorites() {
        // Returns early if the adapter is not yet built or nothing is selected.
        val selectedItems = adapter?.getSelectedItems() ?: return
        if (selectedItems.isEmpty()) return

        // One id per selected item, so selecting two images sends a two-element list.
        val idList = ArrayList<Long>(selectedItems.size)
        selectedItems.forEach { data -> idList.add(data.id) }

        lifecycleScope.launch {
            withIo {
                // A null response ends silently, leaving the items selected and visible.
                val result = MagicBoxHttpUtils.removeFavoriteList(idList) ?: return@withIo
                if (result.isSuccess()) {
                    withDefault {
                        // The local list is pruned only after the server reports success, so a
                        // failed request changes nothing on screen.
                        imageList.removeAll(selectedItems)
                        exitSelectionMode()
                        adapter?.setNewData(imageList)
                        if (imageList.isEmpty()) {
                            stateLayout?.showEmpty()
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新多选模式下标题栏的选中数量显示
     */
    private fun updateSelectedCount() {
        // With no adapter the title shows a count of 0.
        val count = adapter?.selectedPositions?.size ?: 0
        titleBar?.setTitle(R.string.image_library_selected_count.getFormattedString(count))
    }

    /**
     * 进入多选模式
     */
    private fun enterSelectionMode() {
        selectionMode = true
        // Both flags change together: this one routes clicks and back presses, and the adapter's
        // one tracks its selection state.
        adapter?.selectionMode = true

        titleBar?.setLeftIcon(getDrawable(R.drawable.titlebar_close_black_magicbox))
        // Clearing the right icon hides the edit entry while selecting.
        titleBar?.setRightIcon(null)
        cancelFavoriteButton?.visibility = View.VISIBLE
        updateSelectedCount()
    }

    /**
     * 退出多选模式
     */
    private fun exitSelectionMode() {
        selectionMode = false
        adapter?.selectionMode = false

        titleBar?.setLeftIcon(getDrawable(R.drawable.titlebar_back_black))
        titleBar?.setRightIcon(getDrawable(R.drawable.titlebar_edit_black_magicbox))
        cancelFavoriteButton?.visibility = View.GONE
        // Restores the normal title that updateSelectedCount replaced with the count.
        titleBar?.setTitle(R.string.image_library_title.getString4())
    }

    /**
     * While selecting, a back request leaves only selection mode; the next request reaches the
     * base behaviour.
     */
    override fun finishIf(condition: Boolean) {
        if (selectionMode) {
            exitSelectionMode()
        } else {
            super.finishIf(condition)
        }
    }

    private fun initAdapter() {
        val imageAdapter = MagicBoxFavoriteImageLibraryAdapter(imageList)
        adapter = imageAdapter
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (selectionMode) {
                // Toggle first, then recount, so the title shows the new selection size.
                adapter?.toggleSelection(position)
                updateSelectedCount()
            } else {
                MagicBoxFavoriteImagePreviewActivity.start(deviceData, imageList, position)
            }
        }
        // Always returns true, so every long press is consumed. Only a long press outside
        // selection mode enters the mode and selects the pressed item; the others do nothing.
        adapter?.onItemLongClick = { position ->
            if (!selectionMode) {
                enterSelectionMode()
                adapter?.toggleSelection(position)
                updateSelectedCount()
            }
            true
        }

        // Three images per row.
        recyclerView?.layoutManager = GridLayoutManager(/* context = */ this, /* spanCount = */ 3)
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(8f),
                SizeUtils.dp2px(4f),
                0,
                SizeUtils.dp2px(4f),
                0,
                false
            )
        )
        recyclerView?.adapter = adapter
    }

    private fun initRefreshLayout() {
        smartRefreshLayout?.setEnableRefresh(true)
        // There is no paging, so each refresh reloads the whole favorite list.
        smartRefreshLayout?.setEnableLoadMore(false)
        smartRefreshLayout?.setOnRefreshListener { refreshLayout -> loadImageList() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagicBoxFavoriteOptEvent(event: PrintRecordFavoriteRemovedEvent) {
        // An empty removal list is ignored. When items remain, the state layout is left as it is.
        event.favoriteRemovedList.let {
            if (it.isNotEmpty()) {
                imageList.removeAll(it)
                adapter?.setNewData(imageList)
                if (imageList.isEmpty()) {
                    stateLayout?.showEmpty()
                }
            }
        }
        event.unregister()
    }
}
