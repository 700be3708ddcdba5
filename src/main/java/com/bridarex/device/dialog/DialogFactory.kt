/*
 * Builds two plain dialogs through a lazily created shared instance: an avatar choice sheet and a
 * Wi-Fi network list. The avatar dialog is returned unshown, so the caller decides when to show
 * it, while the Wi-Fi list dialog shows itself at once. The list dialog borrows WifiConfigDialog's
 * layout listener, which sizes the window once the list has been measured.
 */
package com.bridarex.device.dialog

import android.app.Dialog
import android.content.Context
import android.net.wifi.ScanResult
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import callback.DialogCallback
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.R
import com.bridarex.device.adapter.WifiAdapter

class DialogFactory {
    companion object {
        @JvmStatic
        val instance by lazy { DialogFactory() }
    }

    /** 头像修改弹窗 */
    fun createAvatarChoiceDialog(
            mContext: Context,
            text1: String,
            text2: String,
            camera_color: Int,
            album_color: Int,
            callback: DialogCallback?
    ): Dialog {
        val dialog = Dialog(mContext, R.style.no_title)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_avator, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window
        val lp = dialogWindow!!.attributes
        dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // The sheet takes 90% of the screen width, so 1080 px gives 972 px; lp is written back to
        // the window only after the text setup below.
        val width = CommonUtils.getScreenWidth(mContext).toDouble()
        lp.width = (width * 0.9).toInt()
        val camera = view.findViewById<TextView>(R.id.camera)
        val album = view.findViewById<TextView>(R.id.photo_album)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        // An empty label hides its row entirely, so callers can offer only one of the two choices.
        if (text1.isNotEmpty()) {
            camera.visibility = View.VISIBLE
            camera.text = text1
        } else {
            camera.visibility = View.GONE
        }
        if (text2.isNotEmpty()) {
            album.visibility = View.VISIBLE
            album.text = text2
        } else {
            album.visibility = View.GONE
        }
        camera.setTextColor(camera_color)
        album.setTextColor(album_color)
        dialogWindow.attributes = lp
        // Both choice callbacks receive the dialog and are left to dismiss it; only cancel closes
        // it here.
        camera.setOnClickListener {
            callback?.onCamera(dialog)
        }
        album.setOnClickListener {
            callback?.onAlbum(dialog)
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        return dialog
    }

    /** wifi列表弹窗 */
    fun showWifiListDialog(
        context: Context,
        wifiList: List<ScanResult>,
        selectedSsid: String?,
        onItemClick: (String) -> Unit
    ) {
        val dialog = Dialog(context, R.style.no_title)

        // Inflating against a throwaway FrameLayout without attaching still gives the root view
        // its layout params.
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_wifi, FrameLayout(context), false)

        val listView = dialogView.findViewById<ListView>(R.id.listView)

        listView.adapter = WifiAdapter(context, wifiList, selectedSsid)

        listView.setOnItemClickListener { _, _, position, _ ->
            // 选中数据回调
            if (position < wifiList.size) {
                val selectedSsid = wifiList[position].SSID
                // 回调选中的数据
                onItemClick.invoke(selectedSsid)
            }
            dialog.dismiss() // 关闭对话框
        }

        // Height is capped at 80% of the screen height and width is fixed at 80% of the screen
        // width, so a 1920x1080 screen gives at most 1536 px tall and 864 px wide.
        dialogView.viewTreeObserver.addOnGlobalLayoutListener(
            WifiConfigDialog.WifiListLayoutListener(
                view = dialogView,
                listView = listView,
                maxHeight = (CommonUtils.getScreenHeight(context) * 0.8).toInt(),
                dialog = dialog,
                width = (CommonUtils.getScreenWidth(context) * 0.8).toInt()
            )
        )

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true) // 点击外部消失
        dialog.show()
    }

}
