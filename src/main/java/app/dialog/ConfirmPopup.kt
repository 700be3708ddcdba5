/*
 * Shows a bottom sheet confirmation popup with a title, a message, and cancel and confirm buttons.
 * createPopup fills in default colors and caps the sheet at three quarters of the screen height.
 * It then builds a ConfirmPopupView with every value passed through unchanged and shows it at
 * once. The view keeps those values in fields and applies them only in onCreate, after the layout
 * from getImplLayoutId is inflated, so a field changed after that point has no visible effect.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.baselib.R
import com.bridarex.baselib.util.ResourceUtils

object ConfirmPopup{


    /**
     * Takes every display value and both callbacks through its constructor. Empty button texts are
     * accepted here and replaced with the shared common strings when the view is created.
     */
    class ConfirmPopupView(context: Context,
                                 title : String,
                                 content : CharSequence,
                                 cancelTxt : String,
                                 confirmTxt : String ,
                                 titleColor : Int,
                         contentColor : Int,
                         cancelColor : Int,
                         cancelBackgroundColor : Int,
                         confirmTextColor : Int,
                         confirmBackgroundColor : Int,
                                 onConfirm : () -> Unit ,
                                 onCancel : () -> Unit
    ) : BottomPopupView(context)
    {

        var popupContext : Context ?  = context
        var title = title
        var content : CharSequence = content
        var cancelText : String = cancelTxt
        var confirmText : String = confirmTxt
        var titleColor : Int = titleColor
        var contentColor : Int = contentColor
        var cancelColor : Int =cancelColor
        var cancelBackgroundColor : Int =cancelBackgroundColor
        var confirmTextColor : Int = confirmTextColor
        var confirmBackgroundColor : Int = confirmBackgroundColor

        /**
         * Both start as no-op lambdas and are overwritten in init with the constructor callbacks,
         * so a click always has something to call.
         */
        private var onConfirm: () -> Unit = {}
        private var onCancel: () -> Unit = {}

        init {
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }

        override fun onCreate() {
            super.onCreate()
            val titleTv = findViewById<TextView>(R.id.titleTv)
            val contentTv = findViewById<TextView>(R.id.contentTv)
            val cancelBtn = findViewById<ShapeButton>(R.id.cancelBtn)
            val confirmBtn = findViewById<ShapeButton>(R.id.confirmBtn)


            titleTv?.text = title
            // An empty title sets the title view to GONE, so the content moves up instead of
            // leaving a blank row.
            titleTv?.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
            contentTv?.text = content
            // An empty cancel or confirm text falls back to the common cancel or confirm string,
            // so passing "" gives the shared default labels.
            cancelBtn?.text =  cancelText.ifEmpty { ResourceUtils.getString4(R.string.common_cancel) }
            confirmBtn?.text = confirmText.ifEmpty { ResourceUtils.getString4(R.string.common_confirm) }
            titleTv?.setTextColor(titleColor)
            contentTv?.setTextColor(contentColor)
            cancelBtn?.setTextColor(cancelColor)
            confirmBtn?.setTextColor(confirmTextColor)
            // Both buttons get a solid fill in their own background color with a corner radius
            // read from the dp_10 dimension. The two fills differ only by color.
            cancelBtn.shapeDrawableBuilder
                .setShape(0)
                .setSolidColor(cancelBackgroundColor)
                .setRadius( ResourceUtils.getDimension2(R.dimen.dp_10))
                .intoBackground()
            confirmBtn.shapeDrawableBuilder
                .setShape(0)
                .setSolidColor(confirmBackgroundColor)
                .setRadius( ResourceUtils.getDimension2(R.dimen.dp_10))
                .intoBackground()
            // Each button calls dismiss() first and then runs its own callback.
            cancelBtn?.setOnClickListener {
                dismiss()
                onCancel.invoke()
            }
            confirmBtn?.setOnClickListener {
                dismiss()
                onConfirm.invoke()
            }
        }

        /**
         * XPopup inflates this layout into the bottom sheet before onCreate runs, so every view id
         * looked up there must exist in it.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.xpopup_common_bottom_dialog
        }
    }


    /**
     * Returns the shown popup so callers can dismiss it later. Only content, cancelTxt and
     * confirmTxt lack defaults. title defaults to empty, which hides the title row, and both
     * callbacks default to doing nothing.
     */
    fun createPopup(context: Context?, title: String = "", content : CharSequence,
                    cancelTxt : String, confirmTxt : String ,
                    titleColor : Int = ResourceUtils.getColor(R.color.basis_black),
                    contentColor : Int = ResourceUtils.getColor(R.color.basis_gray_2),
                    cancelColor : Int = ResourceUtils.getColor(R.color.basis_black),
                    cancelBackgroundColor : Int = ResourceUtils.getColor(R.color.color_F0),
                    confirmTextColor : Int = ResourceUtils.getColor(R.color.white),
                    confirmBackgroundColor : Int = ResourceUtils.getColor(R.color.color_80B7ED),
                    onConfirm : () -> Unit = {},
                    onCancel : () -> Unit = {}): BasePopupView {
        // A null context is replaced by Utils.getApp() for the popup view only. The builder below still
        // receives the original context.
        val popupContext = context ?: Utils.getApp()


        // The sheet cannot be dragged closed, and its height is capped at 75% of the screen: on a
        // 2400 px tall screen maxHeight is 1800.
        return XPopup.Builder(context)
            .hasShadowBg(true)
            .enableDrag(false)
            .maxHeight(((ScreenUtils.getScreenHeight() * 0.75).toInt()))
            .asCustom(
                ConfirmPopupView(popupContext!!, title, content, cancelTxt, confirmTxt,
                    titleColor , contentColor, cancelColor, cancelBackgroundColor,confirmTextColor,
                    confirmBackgroundColor, onConfirm, onCancel)
            )
            .show()

    }

}
