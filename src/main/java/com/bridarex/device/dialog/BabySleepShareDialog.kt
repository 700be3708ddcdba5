/*
 * Shows a bottom-anchored share sheet with a rounded preview of a sleep-record image and three
 * actions that call onWechatShare, onFriendShare or onCancel. Callers build it with newInstance,
 * which stores the image path in the fragment arguments and the listener in a companion field
 * shared by every instance, then show it with showDialog. onCreateDialog reads the path back and
 * wires each action to the listener followed by dismiss. onStart then restyles the window, and
 * onDestroy clears the shared listener.
 */
package com.bridarex.device.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridarex.baselib.util.GlideUtil
import com.bridarex.device.R

class BabySleepShareDialog : DialogFragment() {
    private var activity: Activity? = null

    // 图片路径
    private var imagePath: String? = null

    /**
     * Applied to the dialog only in onStart, so a change takes effect only if it is made before
     * the dialog starts.
     */
    private var cancelableOnTouchOutside = true

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        cancelableOnTouchOutside = cancelable
    }

    fun showDialog(fm: FragmentManager) {
        try {
            this.show(fm, "SleepRecordShareFragment")
        } catch (e: Exception) {
            "show SleepRecordShare error:$e"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so onStart and onCreateDialog can use the host activity; onCreateDialog asserts
        // that it is non-null.
        activity = getActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener lives in the companion object, so clearing it here drops the reference for
        // every instance, not just this one.
        shareListener = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)
            val window = dialog.window
            if (window != null) {
                // 设置Dialog背景颜色
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 获取屏幕尺寸
                val metrics = DisplayMetrics()
                // Sizing is skipped when no activity is attached, which leaves the window at its
                // default size while the transparent background and outside-touch setting still
                // apply.
                if (activity != null) {
                    activity!!.windowManager.defaultDisplay.getMetrics(metrics)
                    // 设置对话框的宽高
                    val params = window.attributes
                    // Anchors the sheet to the bottom edge at full screen width, with its height
                    // following the content.
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.attributes = params
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getString returns "" both when the key is missing and when newInstance stored null, so
        // the path is null only if there are no arguments.
        imagePath = arguments?.getString("imgPath", "")
        val builder = AlertDialog.Builder(
            activity!!
        )
        val customView = layoutInflater.inflate(
            R.layout.dialog_fragment_baby_sleep_share, null
        )
        builder.setView(customView)
        val wechatTv = customView.findViewById<TextView>(R.id.shareWechat)
        val friendTv = customView.findViewById<TextView>(R.id.shareFriend)
        val closeTv = customView.findViewById<TextView>(R.id.cancel)
        val shareIV = customView.findViewById<ImageView>(R.id.sharePicIv)
        // The preview is loaded only for a non-empty path, with a corner radius of 10 passed to
        // GlideUtil.
        if (imagePath != null && !imagePath!!.isEmpty()) {
            GlideUtil.loadRoundImage(activity!!, imagePath, 10, shareIV)
        }
        // Each action notifies the listener if one is set and then dismisses, so the sheet closes
        // even with no listener; the share callbacks receive "" rather than null.
        wechatTv.setOnClickListener {
            if (shareListener != null) {
                shareListener!!.onWechatShare(imagePath ?: "")
            }
            dismiss()
        }
        friendTv.setOnClickListener {
            if (shareListener != null) {
                shareListener!!.onFriendShare(imagePath ?: "")
            }
            dismiss()
        }
        closeTv.setOnClickListener {
            if (shareListener != null) {
                shareListener!!.onCancel()
            }
            dismiss()
        }
        return builder.show()
    }

    interface OnShareListener {
        // 微信好友分享
        fun onWechatShare(imgPath: String)

        // 朋友圈分享
        fun onFriendShare(imgPath: String)

        // 取消
        fun onCancel()
    }

    companion object {
        /**
         * Dialog的操作监听器
         */
        var shareListener: OnShareListener? = null

        /**
         * 创建Dialog实体
         */
        fun newInstance(imgPath: String?, listener: OnShareListener?): BabySleepShareDialog {
            val bundle = Bundle()
            val dialog = BabySleepShareDialog()
            bundle.putString("imgPath", imgPath)
            dialog.arguments = bundle
            // Overwrites any listener set by an earlier instance, so the most recent newInstance
            // call decides who receives the callbacks.
            shareListener = listener
            return dialog
        }
    }
}
