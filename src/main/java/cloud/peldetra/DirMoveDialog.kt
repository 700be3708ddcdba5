/*
 * Shows a bottom sheet that lists the user's directories in a two-column grid so one can be picked
 * as the target of a copy or move. show resets the paging state, builds the sheet, wires
 * pull-to-refresh and load-more to loadDirs, and loads the first page. Tapping a directory opens a
 * small choice dialog, and its code (1 copy, 0 move) goes to the caller with that directory's
 * mcdId before reset closes the sheet. The page counter, currentDirId and dirs are shared by show,
 * loadDirs and reset, and the adapter renders that same dirs list.
 */
package cloud.peldetra

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.cloud.R
import com.bridarex.cloud.adapter.DirAdapter
import com.bridarex.cloud.data.DirInfo
import com.bridarex.cloud.http.HttpUtils
import com.bridarex.cloud.manager.AccountUtils

class DirMoveDialog {

    /**
     * Created anew on each show call and set to null by reset, so one instance can show the sheet
     * again after it closes.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    // 目录adapter
    private var adapter: DirAdapter? = null

    // 刷新布局
    private var refreshLayout: SmartRefreshLayout? = null

    // 当前目录
    private var currentDirId: String? = null

    // 目录列表
    private val dirs = ArrayList<DirInfo>()

    // 第几页数据
    private var page = 1

    /**
     * Every call sets page back to 1, stores the directory to hide from the list and clears dirs,
     * so state from an earlier use is dropped.
     */
    fun show(
        activity: Activity,
        currentDirId: String?,
        showConfirm: Boolean,
        onDirSelected: (Int, String) -> Unit
    ) {
        val self = this
        self.page = 1
        self.currentDirId = currentDirId
        self.dirs.clear()

        self.bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val root: View = activity.layoutInflater.inflate(
            R.layout.cloud_peldetra_move_dir, FrameLayout(activity), false
        )
        val closeView = root.findViewById<AppCompatImageView>(R.id.closeView)
        self.refreshLayout = root.findViewById(R.id.smartRefreshLayout)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        val cancelCard = root.findViewById<CardView>(R.id.cancelCard)
        val confirmCard = root.findViewById<CardView>(R.id.confirmCard)
        // When showConfirm is false the sheet offers no way to create a directory.
        confirmCard.visibility = if (showConfirm) View.VISIBLE else View.GONE

        // Load-more fetches the next page and appends it, while refresh below clears the list and
        // starts again from page 1.
        self.refreshLayout?.setOnLoadMoreListener {
            self.loadDirs(
                activity, true
            )
        }
        self.refreshLayout?.setOnRefreshListener {
            self.loadDirs(
                activity, false
            )
        }

        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)
        // The adapter holds the same dirs list that loadDirs changes, so its rows match the
        // indexes used in the click handler.
        self.adapter = DirAdapter(self.dirs)
        self.adapter!!.setOnItemClickListener { _, _, position: Int ->
            self.showCopyOrMoveDialog(activity) {
                // The position indexes dirs after the current directory was filtered out, so it
                // names the directory the user tapped.
                onDirSelected(it, self.dirs.get(position).mcdId)
                self.reset()
            }
        }
        recyclerView.setAdapter(self.adapter)

        // The first page is loaded as a refresh, which clears the list and fixes page at 1.
        self.loadDirs(activity, false)

        // 取消
        cancelCard.setOnClickListener { self.reset() }
        // 确认
        confirmCard.setOnClickListener { v: View? -> self.showCreateAlbumDialog(activity) }
        closeView.setOnClickListener { view: View? -> self.reset() }

        self.bottomSheetDialog?.let {
            val behavior = it.behavior
            behavior?.let { behavior ->
                behavior.setDraggable(false)
                behavior.setSkipCollapsed(true)
                // Peek height and content height are both 90% of the screen (a 2000 px screen
                // gives 1800), and with dragging off and collapse skipped the sheet stays at that
                // height.
                behavior.setPeekHeight((CommonUtils.getScreenHeight(activity) * 0.9).toInt())
                // The root has layout params because it was inflated against a FrameLayout parent
                // without attaching, so this height assignment has an object to set.
                root.layoutParams.height = (CommonUtils.getScreenHeight(activity) * 0.9).toInt()
            }
        }

        self.bottomSheetDialog?.setCanceledOnTouchOutside(true)
        self.bottomSheetDialog?.setContentView(root)
        self.bottomSheetDialog?.show()
    }

    private fun showCreateAlbumDialog(activity: Activity) {
        FilterDialogUtils.show(activity, "", "") { albumName: String ->
            createAlbum(activity, albumName)
        }
    }

    private fun createAlbum(activity: Activity, albumName: String) {
        // On success the list is reloaded from page 1 so the new directory shows up; on failure
        // only a toast appears and the list is kept.
        HttpUtils.createDir(activity, albumName, {
            loadDirs(activity, false)
            ToastUtil.showCenter(
                activity,
                activity.resources.getString(R.string.cloud_create_album_success)
            )
        }, {
            ToastUtil.showCenter(
                activity,
                activity.resources.getString(R.string.cloud_create_album_failed)
            )
        })
    }

    /**
     * 选择复制或移动，复制回调1，移动回调0
     */
    private fun showCopyOrMoveDialog(activity: Activity, onSelect: (Int) -> Unit) {
        val dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.cloud_peldetra_copy_or_move, FrameLayout(activity), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val attributes = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The dialog is anchored to the bottom and sized to 90% of the screen width, and the
        // changed attributes are written back to the window further down.
        attributes.width = (CommonUtils.getScreenWidth(activity) * 0.9).toInt()
        val copyView = view.findViewById<TextView>(R.id.copy)
        val moveView = view.findViewById<TextView>(R.id.move)
        val cancelView = view.findViewById<TextView>(R.id.cancel)
        window.attributes = attributes
        copyView.setOnClickListener {
            onSelect(1)
            dialog.dismiss()
        }
        moveView.setOnClickListener {
            onSelect(0)
            dialog.dismiss()
        }
        cancelView.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { dialogInterface: DialogInterface -> dialogInterface.dismiss() }
        dialog.show()
    }

    /**
     * 加载目录
     */
    private fun loadDirs(activity: Activity, loadMore: Boolean) {
        // Without account permission both loading indicators are stopped and neither page nor dirs
        // changes.
        if (!AccountUtils.getAccountPermission()) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            return
        }
        // A refresh empties the list at once so old entries vanish before the reply, while
        // load-more advances page before the request is sent.
        if (!loadMore) {
            dirs.clear()
            adapter?.notifyDataSetChanged()
            page = 1
        } else {
            page += 1
        }
        HttpUtils.dirList(activity, 5, page, {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()

            // An empty load-more page moves the counter back, so after page 3 comes back empty
            // page is 2 and the next load-more asks for page 3 again.
            if (loadMore && it.data.isEmpty()) {
                page -= 1
            }

            dirs.addAll(it.data)
            // 移除当前目录
            dirs.removeIf { dirInfo: DirInfo -> dirInfo.mcdId == currentDirId }
            adapter?.setNewData(dirs)
        }, {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            // A failed load-more undoes the increment, while a failed refresh leaves page at 1.
            if (loadMore) {
                page -= 1
            }
        })
    }

    /**
     * 重置数据
     */
    private fun reset() {
        // Clears the shared state and dismisses the sheet, dropping its reference so the next show
        // builds a fresh one.
        page = 1
        currentDirId = null
        dirs.clear()
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }
}
