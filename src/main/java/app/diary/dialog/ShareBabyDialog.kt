/*
 * Shows a bottom sheet with a text field and a share card that stays disabled while the field is
 * empty. A text watcher toggles the card's enabled state and opacity on each change. A click
 * closes the sheet and passes the entered text to the callback.
 */
package app.diary.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.feed_diary.R

/**
 * 宝宝共享对话框工具类
 * 提供输入共享对象的功能
 */
class ShareBabyDialog {

    /**
     * 显示宝宝共享对话框
     * @param activity Activity上下文
     * @param onShare 共享按钮点击回调，参数为输入的共享对象
     */
    fun showShareDialog(activity: Activity, onShare: (String) -> Unit) {
        // A fresh sheet is created on each call and is not stored, so the only handle to it is the
        // one passed to bindViews.
        NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle).apply {
            val bottomSheet = activity.layoutInflater.inflate(R.layout.diary_share_baby, null)
            bindViews(bottomSheet, this, onShare)
            setContentView(bottomSheet)
            show()
        }
    }

    /**
     * 绑定视图和设置事件
     */
    fun bindViews(
        bottomSheet: View,
        dialog: BottomSheetDialog,
        onShareClick: (String) -> Unit
    ) {
        // 查找视图
        val shareToObjView = bottomSheet.findViewById<AppCompatEditText>(R.id.shareToObj)
        val shareView = bottomSheet.findViewById<CardView>(R.id.shareCardView)
        
        // 设置初始状态，默认禁用共享按钮
        shareView.isEnabled = false

        // 添加文本监听器，根据输入内容启用/禁用共享按钮
        shareToObjView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any non-empty text enables the card, including text made only of spaces.
                    if (s?.toString()?.isNotEmpty() == true) {
                        // 有内容，启用按钮
                        shareView.isEnabled = true
                        shareView.alpha = 1f
                    } else {
                        // 无内容，禁用按钮
                        shareView.isEnabled = false
                        // Opacity 0.3 marks the disabled state. Before the first edit the card is
                        // disabled but keeps whatever opacity the layout gives it.
                        shareView.alpha = 0.3f
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
        )

        // 设置共享按钮点击事件
        shareView.setOnClickListener {
            // The sheet closes before the callback runs. The text is read at click time, and null
            // text is sent as an empty string.
            dialog.dismiss()
            // 回调输入内容
            onShareClick(shareToObjView.text?.toString() ?: "")
        }
    }
}
