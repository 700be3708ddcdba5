/*
 * Shows a bottom sheet with a title and a single wheel of strings, and on confirm passes the
 * selected string to the callback. showWheelDialog creates the sheet and hands it to bindViews.
 * bindViews sets the title, fills the wheel through setupWheel and wires cancel and confirm, both
 * of which close the sheet.
 */
package app.diary.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.WheelView
import com.bridarex.feed_diary.R
import androidx.core.content.ContextCompat

/**
 * 滚轮选择器对话框
 * 简单实现单列滚轮选择功能
 */
class WheelPickerDialog {

    /**
     * 显示滚轮选择对话框
     * @param activity Activity上下文
     * @param title 对话框标题
     * @param list 选项列表
     * @param initData 初始选中项索引
     * @param onSelected 选择回调
     */
    fun showWheelDialog(
        activity: Activity,
        title: String,
        list: List<String>,
        initData: Int,
        onSelected: (String) -> Unit
    ) {
        NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle).apply {
            val bottomSheet = activity.layoutInflater.inflate(R.layout.diary_select_wheel, null)
            // Views are bound before setContentView, so the listeners already hold this sheet when
            // it is shown.
            bindViews(activity, bottomSheet, title, list, initData, this, onSelected)
            setContentView(bottomSheet)
            show()
        }
    }

    /**
     * 绑定视图和设置事件
     */
    fun bindViews(
        activity: Activity,
        bottomSheet: View,
        title: String,
        list: List<String>,
        initData: Int,
        dialog: BottomSheetDialog,
        onSelectCallBack: (String) -> Unit
    ) {
        // 查找视图
        val cancelView = bottomSheet.findViewById<TextView>(R.id.cancelView)
        val confirmView = bottomSheet.findViewById<TextView>(R.id.confirmView)
        val titleView = bottomSheet.findViewById<TextView>(R.id.titleView)
        // The ?. calls skip the title and buttons if the layout lacks them, while the wheel is
        // used without such a check.
        titleView?.text = title

        // 设置滚轮
        val wheelView = bottomSheet.findViewById<WheelView>(R.id.wheelView)
        // initData is the starting index into list, not a value from it.
        setupWheel(activity, wheelView, list, initData)

        // 设置取消按钮事件
        cancelView?.setOnClickListener {
            dialog.dismiss()
        }

        // 设置确定按钮事件
        confirmView?.setOnClickListener {
            // 获取选中项并回调
            onSelectCallBack(list[wheelView.getSelectedIndex()])
            // The string handed back is looked up in the same list by the wheel's selected index.
            // The sheet closes after the callback.
            dialog.dismiss()
        }
    }

    /**
     * 初始化滚轮控件
     */
    fun setupWheel(
        activity: Activity,
        wheel: WheelView,
        list: List<String>,
        initIndex: Int
    ) {
        // 设置滚轮参数
        wheel.setVisibleItemCount(7)
        wheel.setItems(list)
        wheel.setCenterTextSize(22f)
        wheel.setOuterTextSize(20f)
        // The starting index is set after the items, so it refers to the list just given.
        wheel.setSelectedIndex(initIndex)
        wheel.setTypeface(ResourceUtils.getResources2().getFont(R.font.alibabapupuiti_medium))
        wheel.setTextColor(
            ContextCompat.getColor(activity, R.color.basis_gray_2),
            ContextCompat.getColor(activity, R.color.black)
        )
        wheel.setDividerConfig(null)
    }
}
