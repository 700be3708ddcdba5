/*
 * Shows a modal progress dialog that counts finished downloads against a total, with one card that
 * works as the stop button. showDialog builds the window and stores the views in fields. After
 * that, updateProgress repaints the count and applyCompleteState switches the same views to a
 * finished look. Before showDialog runs, the fields are null, so both update methods do nothing.
 */
package cloud.peldetra

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.cloud.R

class DownloadProgressDialog {
    /**
     * Kept so updateProgress can print the total next to every new count.
     */
    var totalCount:Int=0
    var logoView:AppCompatImageView?=null
    var tipsText:TextView?=null
    var progressText:TextView?=null
    var cardView:CardView?=null
    var resultText:TextView?=null

    /**
     * Changes only the look: the card keeps its click handler, so tapping it after completion
     * still calls onStopClick before dismissing.
     */
    fun applyCompleteState(context: Context){
        logoView?.background = context.resources.getDrawableForDensity(R.drawable.cloud_icon_complete, 0, null)
        cardView?.setCardBackgroundColor(context.getColor(R.color.growth_tips_color))
        tipsText?.text = context.resources.getString(R.string.cloud_complete_download)
        progressText?.text = context.resources.getString(R.string.cloud_download_view)
        resultText?.text = context.resources.getString(R.string.cloud_ok)
    }

    fun showDialog(context: Context, totalCount: Int, onStopClick: () -> Unit) {
        this.totalCount = totalCount

        val dialog = Dialog(context, R.style.BaseDialogFullStyle)

        // 加载布局
         val view = LayoutInflater
            .from(context)
            .inflate(R.layout.cloud_peldetra_download, FrameLayout(context),false)
        dialog.setContentView(view)
        // Together with setCancelable(false), neither an outside touch nor back closes the dialog;
        // only the card does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // With no window the method returns early, so the view fields stay unset and the dialog is
        // never shown.
        val window = dialog.window ?: return
        val windowParams = window.attributes

        // 窗口位置：居中
        window.setGravity(Gravity.CENTER)
        // 80% of the value from ScreenUtils.getScreenWidth(); for example, 1080 gives 864.
        windowParams.width = (ScreenUtils.getScreenWidth() * 0.8f).toInt()

        // 初始化控件
         logoView = view.findViewById<AppCompatImageView?>(R.id.downloadLogo)
         tipsText= view.findViewById<TextView?>(R.id.downloadTips)
         progressText = view.findViewById<TextView?>(R.id.downloadProgress)
         cardView = view.findViewById<CardView>(R.id.downloadCard)
         resultText = view.findViewById<TextView>(R.id.downloadResult)

        // Assigning the attributes back is what applies the new width to the window.
        window.attributes = windowParams

        // 停止下载按钮点击
        cardView?.setOnClickListener {
            // The stop callback runs before dismissal, so it sees the dialog still showing.
            onStopClick()
            dialog.dismiss()
        }

        // Fills in "0 of totalCount" before the dialog first appears.
        updateProgress(context, 0)   // 初始状态

        dialog.show()
    }

    fun updateProgress(context: Context,progress: Int) {

        progressText?.let {
            // Each setForegroundColor tints only the piece appended just before it, so only the
            // two numbers are colored. For example, progress 3 and total 10 gives plain labels
            // around a colored 3 and a colored 10. create() writes the result into the TextView.
            SpanUtils.with(it)
                .append("已下载")
                .append(progress.toString())
                .setForegroundColor(context.resources.getColor(R.color.growth_tips_color, null))
                .append("个，共")
                .append(totalCount.toString())
                .setForegroundColor(context.resources.getColor(R.color.growth_tips_color, null))
                .append("个")
                .create()
        }
    }
}
