/*
 * Builds and shows a bottom sheet that lists babies, with a card for adding one and, optionally,
 * one for importing. showBabyPicker creates the sheet and stores it in the dialog field. It then
 * lets setupBabyList wire the list, the empty state and the cards before the content is set and
 * shown. Row clicks call back with the adapter position and then close the sheet, while the add
 * and import cards hand the sheet to the caller instead of closing it. The adapter is kept so
 * updateBabies can swap the list while the sheet is open.
 */
package app.diary.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.SelectBabyAdapter
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.FeedBaby

/**
 * 宝宝选择对话框工具类
 * 提供宝宝列表选择功能，支持导入、新增、共享等操作
 */
class BabySelectDialog {

    /**
     * Holds the most recent sheet. Each showBabyPicker call replaces it, and the click handlers
     * read it at click time.
     */
    private var dialog: NavBarBottomSheet? = null
    /**
     * Kept after setup so updateBabies can reach the list. It stays null until setupBabyList has
     * run.
     */
    private var adapter: SelectBabyAdapter? = null
    
    /**
     * 获取当前对话框实例
     */
    fun getDialog(): NavBarBottomSheet? = dialog
    
    /**
     * 显示宝宝选择对话框
     * @param activity Activity上下文
     * @param feedBabyList 宝宝列表
     * @param importState 是否显示导入选项
     * @param importNo 传给列表适配器的编号
     * @param onAction 宝宝操作回调
     * @param onShare 宝宝共享回调
     * @param onSelected 宝宝选择回调
     * @param onAdded 新增宝宝回调
     * @param onImport 导入宝宝回调
     */
    fun showBabyPicker(
        activity: Activity,
        feedBabyList: List<FeedBaby>,
        importState: Boolean,
        importNo: Int,
        onAction: (Int) -> Unit,
        onShare: (Int) -> Unit,
        onSelected: (Int) -> Unit,
        onAdded: (BottomSheetDialog?) -> Unit,
        onImport: (BottomSheetDialog?) -> Unit
    ) {
        // A new sheet is made on every call. A sheet shown earlier is no longer referenced here,
        // but it is not dismissed.
        dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)

        val bottomSheet = activity.layoutInflater.inflate(R.layout.diary_select_baby, null)
        setupBabyList(
            activity,
            importState,
            bottomSheet,
            feedBabyList,
            importNo,
            onAction,
            onShare,
            onSelected,
            onAdded,
            onImport
        )

        dialog?.apply {
            setContentView(bottomSheet)
            show()
        }
    }

    /**
     * 设置宝宝列表和按钮事件
     */
    fun setupBabyList(
        activity: Activity,
        importState: Boolean,
        bottomSheet: View,
        list: List<FeedBaby>,
        importNo: Int,
        onItemAction: (Int) -> Unit,
        onItemShare: (Int) -> Unit,
        onItemClick: (Int) -> Unit,
        onAdd: (BottomSheetDialog?) -> Unit,
        onInport: (BottomSheetDialog?) -> Unit
    ) {
        val diaryEmptyAddLayout = bottomSheet.findViewById<LinearLayout>(R.id.diaryEmptyAddLayout)
        val importCardView = bottomSheet.findViewById<CardView>(R.id.importCardView)
        val addCardView = bottomSheet.findViewById<CardView>(R.id.addCardView)
        val recyclerView = bottomSheet.findViewById<RecyclerView>(R.id.recyclerView)
        val emptyTipsView = bottomSheet.findViewById<TextView>(R.id.emptyTipsView)
        
        // 设置导入按钮可见性
        if (importState) {
            importCardView.visibility = View.VISIBLE
            emptyTipsView.text = activity.resources.getString(R.string.diary_add_baby_select_tips)
        } else {
            importCardView.visibility = View.GONE
            emptyTipsView.text = activity.resources.getString(R.string.diary_add_baby_tips)
        }

        // 设置列表
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager

        adapter = SelectBabyAdapter(list, importNo)
        adapter?.apply {
            // The three cases cover the row body, its action button and its share card, and each
            // passes the position to its callback before dismissing. Clicks on other child views
            // fall through the when and do nothing. While the dialog field is still null, only the
            // callback runs.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // 选择宝宝
                    R.id.parentLayout -> {
                        onItemClick(position)
                        dialog?.dismiss()
                    }
                    // 操作按钮点击
                    R.id.babyActionView -> {
                        onItemAction(position)
                        dialog?.dismiss()
                    }
                    // 共享按钮点击
                    R.id.babySourceCard -> {
                        onItemShare(position)
                        dialog?.dismiss()
                    }
                }
            }
        }
        recyclerView.adapter = adapter

        // 空列表处理
        if (list.isEmpty()) {
            diaryEmptyAddLayout.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            diaryEmptyAddLayout.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }

        // 设置底部按钮点击事件
        importCardView.setOnClickListener { onInport(dialog) }
        // The import and add cards pass the current sheet, possibly null, to their callbacks and
        // leave dismissing it to them. The import card takes clicks only when importState made it
        // visible.
        addCardView.setOnClickListener { onAdd(dialog) }
    }
    
    /**
     * 更新宝宝列表
     */
    fun updateBabies(feedBabyList: List<FeedBaby>) {
        // Does nothing until setupBabyList has created the adapter.
        adapter?.setList(feedBabyList)
    }
}
