/*
 * Builds and shows a confirm dialog, anchored at the bottom by default, from settings gathered by
 * chained setters; each setter stores a field and returns the same object. Nothing is drawn until
 * show(), which inflates a fresh Dialog, copies the stored settings onto its views and shows it
 * only when the context can host a window. Either button runs the matching DialogCallback method
 * and then dismiss(), which drops the Dialog and clears the shared companion instance, so obtain()
 * builds a new object on its next call. The companion also offers standalone loading, Wi-Fi status
 * and delete dialogs that never touch that shared instance.
 */
package com.bridarex.baselib.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import callback.DialogCallback
import callback.InputCallback
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bridarex.baselib.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ResourceUtils

class CommonDialog(private val context: Context) {
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    /**
     * The Dialog built by the latest show(). It is null before the first show() and after
     * dismiss(), and show() checks it to avoid stacking a second dialog on one already on screen.
     */
    private var dialog: Dialog? = null
    /**
     * Colors start at 0, which is fully transparent as an ARGB int, and get a real value only
     * through a text setter. show() applies titleColor only for a non-empty title but always
     * applies contentColor.
     */
    private var titleColor = 0
    private var contentColor = 0

    private var contentGravity: Int = Gravity.CENTER
    /**
     * Passed to Window.setGravity in show(); the default keeps the dialog at the bottom of the
     * screen.
     */
    private var dialogGravity: Int = Gravity.BOTTOM

    private var contentTextSize: Float = 15f // 默认字体大小 15sp
    private var verticalPadding = 10f // 默认上下内边距 10dp
    private var horizontalPadding = 35f //  默认左右内边距 35dp

    private var cancelColor = 0
    private var confirmColor = 0
    private var contentTopMargin: Int = 0
    private var callback: DialogCallback? = null
    private var showCancelButton = true
    private var showConfirmButton = true
    /**
     * When true, neither an outside touch nor the back key closes the dialog; only dismiss(),
     * which both buttons call, does.
     */
    private var persistent = false
    /**
     * When true, show() adds the window without focus first so the immersive system-UI flags can
     * be applied before it takes focus.
     */
    private var showWithoutFocus = false
    /**
     * Dialog width in pixels; init derives it from the screen and setWidth replaces it.
     */
    private var width = 0

    /**
     * For a 1080x2340 portrait screen: 1080 * 0.85 = 918 px. For 2340x1080 landscape: 2340 * 0.5 =
     * 1170 px. The value is fixed at construction, so a shared object from obtain() keeps its
     * first width after a rotation unless setWidth is called.
     */
    init {
        val screenWidth = CommonUtils.getScreenWidth(context)
        val screenHeight = CommonUtils.getScreenHeight(context)
        val widthPercent = if (screenWidth > screenHeight) {
            0.5 // 横屏，使用 50% 的宽度
        } else {
            0.85 // 竖屏，使用 85% 的宽度
        }
        width = (screenWidth * widthPercent).toInt()
    }


    /**
     * Hides the status and navigation bars in sticky immersive mode, where a swipe shows them
     * briefly before they hide again. The LAYOUT flags lay content out as if the bars were absent,
     * so it does not jump when they appear.
     */
    fun hideSystemUi(view: View) {
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        view.systemUiVisibility = flags
    }

    fun setShowWithoutFocus(withoutFocus: Boolean): CommonDialog {
        this.showWithoutFocus = withoutFocus
        return this
    }

    fun setButtonVisibility(showCancelButton: Boolean, showConfirmButton: Boolean): CommonDialog {
        this.showCancelButton = showCancelButton
        this.showConfirmButton = showConfirmButton
        return this
    }

    /**
     * Can be called whether or not a dialog is showing. It closes the Dialog only when it is on
     * screen, but always forgets it and clears the companion's shared instance, even when this
     * object came from create() rather than obtain().
     */
    fun dismiss() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog?.dismiss()
                dialog!!.cancel()
            }
        }
        dialog = null
        instance = null
    }

    fun setCallback(callback: DialogCallback?): CommonDialog {
        this.callback = callback
        return this
    }

    fun setContentText(content: String?): CommonDialog {
        return setContentTextAndColor(content, context.resources.getColor(R.color.dialog_content_color, null))
    }

    fun setContentTextAndColor(content: String?, color: Int): CommonDialog {
        this.content = content
        this.contentColor = color
        return this
    }

    fun setContentStyle(content: String?, textColor: Int, gravity: Int): CommonDialog {
        this.content = content
        this.contentColor = textColor
        this.contentGravity = gravity
        return this
    }

    /**
     * textSize is in sp and both paddings are in dp. show() converts the paddings to pixels, using
     * horizontalPadding for left and right and verticalPadding for top and bottom.
     */
    fun setContentStyleFull(
        content: String?,
        textColor: Int,
        gravity: Int,
        textSize: Float,
        horizontalPadding: Float,
        verticalPadding: Float
    ): CommonDialog {
        this.content = content
        this.contentColor = textColor
        this.contentGravity = gravity
        this.contentTextSize = textSize
        this.horizontalPadding = horizontalPadding
        this.verticalPadding = verticalPadding
        return this
    }

    fun setDialogGravity(gravity: Int): CommonDialog {
        this.dialogGravity = gravity
        return this
    }

    /**
     * Width in pixels, replacing the screen-based value from init; show() writes it into the
     * window's layout params.
     */
    fun setWidth(width: Int): CommonDialog {
        this.width = width
        return this
    }

    fun setCancelText(cancelText: String?): CommonDialog {
        this.cancelText = cancelText
        return setCancelTextAndColor(cancelText, context.resources.getColor(R.color.dialog_cancel_color, null))
    }

    fun setCancelTextAndColor(cancelText: String?, color: Int): CommonDialog {
        this.cancelText = cancelText
        this.cancelColor = color
        return this
    }

    fun setPersistent(persistent: Boolean): CommonDialog {
        this.persistent = persistent
        return this
    }

    fun setConfirmText(confirmText: String?): CommonDialog {
        return setConfirmTextAndColor(
            confirmText,
            context.resources.getColor(R.color.dialog_confirm_color, null)
        )
    }

    fun setConfirmTextAndColor(confirmText: String?, color: Int): CommonDialog {
        this.confirmText = confirmText
        this.confirmColor = color
        return this
    }

    fun setTitleText(title: String?): CommonDialog {
        return setTitleTextAndColor(title, context.resources.getColor(R.color.dialog_title_color, null))
    }

    fun setTitleTextAndColor(title: String?, color: Int): CommonDialog {
        this.title = title
        this.titleColor = color
        return this
    }

    /**
     * Returns early only while a Dialog is on screen. Otherwise every call inflates a new Dialog,
     * so setter changes made after an earlier show() take effect on the next one.
     */
    fun show() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_common, FrameLayout(context), false)
        dialog!!.setContentView(view)

        // Persistent mode also turns off cancelling by the back key. Non-persistent mode keeps the
        // Dialog default for the back key and adds closing on an outside touch.
        if (!persistent) {
            dialog!!.setCanceledOnTouchOutside(true)
        } else {
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
        }

        // The attributes are edited here and written back with setAttributes further down; the
        // width takes effect only through that call.
        val window = dialog!!.window!!
        val params = window.attributes

        window.setGravity(dialogGravity)
        params.width = width

        val title = view.findViewById<TextView>(R.id.dialogTitleTv)
        val content = view.findViewById<TextView>(R.id.dialogContentTv)
        val confirm = view.findViewById<TextView>(R.id.dialogSureTv)
        val cancel = view.findViewById<TextView>(R.id.dialogCancelTv)
        val contentContainer = view.findViewById<LinearLayout>(R.id.ll_content)
        window.setAttributes(params)

        if (TextUtils.isEmpty(this.title)) {
            title.visibility = View.GONE
            // 调整内容布局的顶部间距
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 30 dp in pixels, e.g. 90 px at density 3.0. The new LayoutParams replaces the
            // content view's own and takes up the room left by the hidden title.
            layoutParams.topMargin = (30 * context.resources.displayMetrics.density).toInt()
            content.layoutParams = layoutParams
        } else {
            title.text = this.title
            title.setTextColor(titleColor)
            title.visibility = View.VISIBLE
        }

        // 设置内容的顶部边距
        if (contentTopMargin > 0) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = contentTopMargin
            contentContainer.layoutParams = layoutParams
        }

        content.text = this.content
        content.setTextColor(contentColor)

        // 调整内容字体大小和内边距
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize)
        // Each padding goes through CommonUtils.dpToPx; with the defaults that is 35 dp left and
        // right and 10 dp top and bottom.
        content.setPadding(
            CommonUtils.dpToPx(context, horizontalPadding),
            CommonUtils.dpToPx(context, verticalPadding),
            CommonUtils.dpToPx(context, horizontalPadding),
            CommonUtils.dpToPx(context, verticalPadding)
        )


        content.gravity = contentGravity

        // A null or empty cancelText falls back to the default string and color, so a color passed
        // together with an empty text is not used; confirm follows the same rule below.
        if (TextUtils.isEmpty(cancelText)) {
            cancel.text = context.resources.getString(R.string.common_dialog_cancel)
            cancel.setTextColor(context.resources.getColor(R.color.dialog_cancel_color, null))
        } else {
            cancel.text = cancelText
            cancel.setTextColor(cancelColor)
        }

        if (TextUtils.isEmpty(confirmText)) {
            confirm.text = context.resources.getString(R.string.common_dialog_confirm)
            confirm.setTextColor(context.resources.getColor(R.color.dialog_confirm_color, null))
        } else {
            confirm.text = confirmText
            confirm.setTextColor(confirmColor)
        }

        // 设置按钮的可见性
        cancel.visibility = if (showCancelButton) View.VISIBLE else View.GONE
        confirm.visibility = if (showConfirmButton) View.VISIBLE else View.GONE

        cancel.setOnClickListener { v: View -> onCancelClicked(v) }
        confirm.setOnClickListener { v: View -> onConfirmClicked(v) }
        // The window is added non-focusable, the immersive flags are set on its decor view, and
        // only then is focus allowed again. The dialog taking focus therefore does not bring the
        // system bars back, and the later clearFlags lets the buttons and keys work.
        if (showWithoutFocus) {
            dialog!!.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // A finishing or destroyed Activity cannot host a new window, nor can the application
            // (the context when none was given); the dialog is then not shown and the shared
            // instance is released.
            if (context is Activity) {
                if (!context.isFinishing
                    && !context.isDestroyed
                ) dialog!!.show() else {
                    dismiss()
                    return
                }
            } else if (context !is Application) {
                dialog!!.show()
            } else {
                dismiss()
                return
            }


            // 应用系统UI标志
            hideSystemUi(dialog!!.window!!.decorView)
            dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        } else {

            // Same hosting checks as the branch above, without the immersive steps.
            if (context is Activity) {
                if (!context.isFinishing
                    && !context.isDestroyed
                ) dialog!!.show() else {
                    dismiss()
                    return
                }
            } else if (context !is Application) {
                dialog!!.show()
            } else {
                dismiss()
                return
            }
        }

        // Installed after show(), so every close path (back key, outside touch, a button or an
        // outside call to Dialog.dismiss) ends in dismiss(). That leaves this object ready to
        // build a fresh Dialog on the next show().
        dialog!!.setOnDismissListener { dialog: DialogInterface? ->
            this.dismiss()
        }
    }

    /**
     * The callback receives the Dialog before dismiss() nulls the field; swapping the two calls
     * would hand it null.
     */
    private fun onCancelClicked(view: View) {
        if (this.callback != null) {
            callback!!.onCancel(dialog)
        }
        dismiss()
    }

    /**
     * Same order as onCancelClicked, reporting through onConfirm.
     */
    private fun onConfirmClicked(view: View) {
        if (this.callback != null) {
            callback!!.onConfirm(dialog)
        }
        dismiss()
    }

    companion object {
        /**
         * Holds the object handed out by obtain() and getInstance, and through it a Context, until
         * some dismiss() clears it.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: CommonDialog? = null

        /** A fresh dialog on this context (the application when null, where show() shows nothing), not the shared instance of obtain(). */
        @JvmStatic
        fun create(context: Context?): CommonDialog = CommonDialog(context ?: Utils.getApp())

        /**
         * Same as getInstance: the shared object, created on the first call after start-up or
         * after the most recent dismiss().
         */
        @JvmStatic
        fun obtain(context: Context?): CommonDialog {
            return getInstance(context)
        }

        /**
         * A loading dialog of its own (not the shared LoadingDialog) on this activity; onDismiss
         * runs whenever it closes. Null without an activity.
         */
        @JvmStatic
        fun showLoadingDialog(context: Activity?, onDismiss: () -> Unit): Dialog? {
            val activity = context ?: return null
            val dialog = Dialog(activity, R.style.BaseDialogFullStyle)
            dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_loading, FrameLayout(activity), false))
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener { onDismiss() }
            // A finishing or destroyed activity can't host a new window.
            if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
            // The Dialog is returned even when the activity could not host it, in which case the
            // caller gets a Dialog that was never shown.
            return dialog
        }

        /**
         * The context is used only when the instance is first created; later calls return the
         * existing object and ignore the argument. A null context falls back to the application,
         * where show() shows nothing.
         */
        fun getInstance(context: Context?): CommonDialog {
            // The outer check skips the lock once an object exists. The inner check stops two
            // threads that passed the outer one together from each creating an object.
            if (CommonDialog.instance == null) {
                synchronized(CommonDialog::class.java) {
                    if (CommonDialog.instance == null) {
                        CommonDialog.instance =
                            CommonDialog(context ?: Utils.getApp())
                    }
                }
            }
            return CommonDialog.instance!!
        }

        /**
         * 显示WiFi状态弹出对话框。
         *
         * 此方法会创建一个无背景的全屏样式对话框，并设置相应的布局文件。对话框内容包括WiFi状态的提示信息，
         * 其中包含一段可点击的文本，点击后回调确认并关闭对话框。此外，还提供了一个取消按钮，用于关闭对话框。
         *
         * @param context 上下文环境，用于创建对话框和获取资源。
         * @param callback 对话框的回调接口，用于处理用户交互事件。
         * @return 创建并显示的对话框实例。如果创建对话框时发生异常，则返回null。
         */
        fun showWiFiStatusDialog(context: Context, callback: DialogCallback?): Dialog? {
            var dialog: Dialog? = null
            try {
                // 创建无背景样式的全屏对话框
                dialog = Dialog(context, R.style.BaseDialogFullNoBgStyle)
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_wifi_status, FrameLayout(context), false)
                dialog.setContentView(view)

                // 设置对话框的触摸外部可关闭属性
                dialog.setCanceledOnTouchOutside(true)

                dialog.setCancelable(true)

                val window = dialog.window
                // Without a window the Dialog is returned unshown, before its width, text spans
                // and cancel listener are set.
                if (window == null){
                    return dialog
                }
                val params = window.attributes

                // 设置对话框的显示位置为底部
                window.setGravity(Gravity.BOTTOM)

                // 设置对话框的宽度为屏幕宽度的85%
                params.width = (CommonUtils.getScreenWidth(context) * 0.85).toInt()


                val wifiStateTextView = view.findViewById<TextView>(R.id.wifiInfoState)
                val cancel = view.findViewById<AppCompatImageView>(R.id.cancel)
                window.setAttributes(params)
                // A val copy of the var dialog, which Kotlin cannot smart-cast inside the span
                // objects and the click lambda; every handler closes this same Dialog.
                val wifiDialog = dialog
                // 为文本添加下划线和点击事件，点击后回调确认并关闭对话框
                SpanUtils
                    .with(wifiStateTextView)
                    .append(context.getString(R.string.wifi_status_tips))
                    .setForegroundColor(ResourceUtils.getColor(R.color.white))
                    .append(context.getString(R.string.wifi_status_tips01))
                    .setSpans(object : UnderlineSpan() {
                        // Keeps the underlined part white like the text before it; UnderlineSpan
                        // alone only adds the underline and leaves the paint color unchanged.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourceUtils.getColor(R.color.white)
                        }
                    })
                    .setClickSpan(object : ClickableSpan() {
                        // Reports confirm while the dialog is still open, then closes it. The
                        // cancel icon closes it without any callback.
                        override fun onClick(widget: View) {
                            callback?.onConfirm(wifiDialog)
                            wifiDialog.dismiss()
                        }
                    })
                    .create()

                // 设置取消按钮的点击事件，关闭对话框
                cancel.setOnClickListener { v ->
                    wifiDialog.dismiss()
                }

                dialog.show()
            } catch (e: Exception) {
                dialog = null
            }
            return dialog
        }


        /**
         * 显示删除确认对话框。
         *
         * @param context  当前上下文环境，用于创建对话框实例。
         * @param callback 回调函数，用于处理用户的交互结果。
         */
        fun showDeleteDialog(context: Context, callback: InputCallback?) {
            // 创建一个全屏的对话框实例
            val dialog = Dialog(context, R.style.BaseDialogFullStyle)
            // 通过 LayoutInflater 加载自定义布局
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, FrameLayout(context), false)
            dialog.setContentView(view)

            // 设置对话框的触摸事件行为
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)

            // 获取对话框的窗口对象，并设置其属性
            val window = dialog.window ?: return
            // Reached only when the Dialog has a window; without one the method has already
            // returned, unshown and with no listeners.
            val params = window.attributes

            // 设置对话框的显示位置为底部
            window.setGravity(Gravity.BOTTOM)
            // 设置对话框的宽度为屏幕宽度的 85%
            params.width = (CommonUtils.getScreenWidth(context) * 0.85).toInt()

            // 获取布局中的按钮引用
            val confirm = view.findViewById<TextView>(R.id.delete)
            val cancel = view.findViewById<TextView>(R.id.cancel)

            // 应用对话框的布局参数
            window.setAttributes(params)

            // 为取消按钮设置点击事件监听器
            cancel.setOnClickListener { v -> dialog.dismiss() }
            // 为确认按钮设置点击事件监听器
            confirm.setOnClickListener { v ->
                callback?.onInput("", "")
                // Confirm reports through onInput before closing. Cancel, an outside touch and the
                // back key close with no callback. No reference is returned, so the caller cannot
                // close this dialog itself.
                dialog.dismiss()
            }

            // 显示对话框
            dialog.show()
        }


    }
}
