/*
 * Shows a bottom-anchored dialog with edit, delete and cancel buttons, built from the
 * diary_dialog_edit layout. Edit and delete run their callback and then dismiss the dialog, while
 * cancel only dismisses it. Outside taps and the back key are disabled, so these three buttons are
 * the only way to close it.
 */
package app.diary.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.feed_diary.R

/**
 * 操作对话框工具类
 * 显示编辑、删除操作的对话框
 */
class ActionDialog {

    /**
     * 显示操作对话框
     * @param context 上下文
     * @param onEdit 编辑按钮点击回调
     * @param onDelete 删除按钮点击回调
     */
    fun showActionDialog(
        context: Context,
        onEdit: () -> Unit,
        onDelete: () -> Unit
    ) {
        val mDialog = Dialog(context, R.style.BaseDialogFullStyle)
        val contentView = LayoutInflater.from(context).inflate(R.layout.diary_dialog_edit, null)
        mDialog.setContentView(contentView)
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)

        // 配置对话框窗口
        val window = mDialog.window ?: return
        // If the dialog has no window, the method has already returned and nothing is shown. The
        // width and bottom offset set below reach the window only through the later setAttributes
        // call.
        val params = window.attributes
        // With bottom gravity, the y offset counts up from the screen's bottom edge. On a 1080 px
        // wide screen the width works out to 972 px.
        window.setGravity(Gravity.BOTTOM)
        
        // 设置宽度为屏幕宽度的90%
        params.width = (DimenUtils.getScreenWidth(context) * 0.9).toInt()
        // 设置底部间距
        params.y = DimenUtils.dpToPx(context, 20f)
        
        // 查找视图
        val editView = contentView.findViewById<TextView>(R.id.edit)
        val deleteView = contentView.findViewById<TextView>(R.id.delete)
        val cancelView = contentView.findViewById<TextView>(R.id.cancel)
        
        window.setAttributes(params)
        
        // 取消按钮
        cancelView.setOnClickListener {
            mDialog.dismiss()
        }
        
        // 编辑按钮
        editView.setOnClickListener {
            onEdit()
            mDialog.dismiss()
        }
        
        // 删除按钮
        deleteView.setOnClickListener {
            onDelete()
            mDialog.dismiss()
        }

        mDialog.show()
    }
}
