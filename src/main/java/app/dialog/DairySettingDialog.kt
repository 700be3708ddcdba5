/*
 * Shows a small menu dialog pinned to the top end of the window, just below an anchor, and reports
 * the chosen entry to the caller as an index. Either entry invokes the callback first and then
 * dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils

object DairySettingDialog {


    /**
     * The allImage entry reports 0 and the setting entry reports 1; callers tell the choice apart
     * only by this number.
     */
    private fun selectFirst(selectCallBack: (Int) -> Unit, dialog: Dialog, v: View){
        selectCallBack.invoke(0)
        dialog.dismiss()

    }
    private fun selectSecond(selectCallBack: (Int) -> Unit, dialog: Dialog, v: View){
        selectCallBack.invoke(1)
        dialog.dismiss()
    }

    fun show(
        context: Context,
        anchorView: View,  // 锚点参数
        selectCallBack: (Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_time_dairy_setting,
            FrameLayout(context),
            false
        )

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) // 允许点击外部关闭

        // 初始化样式
        val window = dialog.window!!
        val lp = window.attributes
        window.setGravity(Gravity.TOP or Gravity.END) // 靠顶右对齐
        // 绑定视图
        val all = view.findViewById<TextView>(R.id.allImage)
        val setting = view.findViewById<TextView>(R.id.setting)

        // 计算位置
        lp.x = CommonUtils.dpToPx(context, 5f)//水平位移
        // With TOP or END gravity, y is the distance from the top edge, and only the anchor's
        // height is used, not its position: an anchor 100 px tall gives y = 95.
        lp.y = (anchorView.height * 0.95).toInt()
        window.attributes = lp

        all.setOnClickListener { selectFirst(selectCallBack, dialog, it) }
        setting.setOnClickListener{ selectSecond(selectCallBack, dialog, it) }
        dialog.show()


    }

}
