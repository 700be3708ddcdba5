/*
 * Shows a bottom popup of offline help text, fills its text views from string resources and offers
 * close and confirm actions. Two of the lines are each built from three strings, with the middle
 * part in a highlight color. Confirm dismisses and then opens WeChat customer service. After any
 * dismissal, doAfterDismiss clears the shared OfflineHelpPopupState flag.
 */
package com.bridarex.device.widget.popupwindow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.device.R
import app.wechat.WeChatCustomerService

class BabyOfflineHelpPopupView(context: Context):BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_baby_offline_help

    override fun onCreate() {
        super.onCreate()
        // closeTv is looked up as an ImageView, and only its click is used.
        val closeTv=findViewById<ImageView>(R.id.closeTv)
        val dialogTitle=findViewById<TextView>(R.id.dialog_title)
        val dialogContent1=findViewById<TextView>(R.id.dialog_content_1)
        val dialogContent2=findViewById<TextView>(R.id.dialog_content_2)
        val dialogContent3=findViewById<TextView>(R.id.dialog_content_3)
        val dialogContent4=findViewById<TextView>(R.id.dialog_content_4)
        val dialogContent5=findViewById<TextView>(R.id.dialog_content_5)
        val dialogContent6=findViewById<TextView>(R.id.dialog_content_6)
        closeTv.setOnClickListener {
            onCloseClick(it)
        }
        val confirmView=findViewById<View>(R.id.dialog_confirm)
        confirmView.setOnClickListener {
            onConfirmClick(it)
        }
        // black colors the outer parts of the composed lines and color colors their middle parts;
        // both resolve with no theme.
        val black=resources.getColor(R.color.basis_black,null)
        val color=resources.getColor(R.color.growth_tips_color,null)

        dialogTitle.setText(R.string.dialog_baby_offline_help_title)
        dialogContent1.setText(R.string.dialog_baby_offline_help_content_1)

        // SpanUtils.with(dialogContent2) ties the builder to that view, so create() sets the
        // three-part text on it. The color after each append applies to that part only.
        SpanUtils.with(dialogContent2)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_2_1)).setForegroundColor(black)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_2_2)).setForegroundColor(color)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_2_3)).setForegroundColor(black)
            .create()

        dialogContent3.setText(R.string.dialog_baby_offline_help_content_3)
        dialogContent4.setText(R.string.dialog_baby_offline_help_content_4)
        dialogContent5.setText(R.string.dialog_baby_offline_help_content_5)

        // Same pattern as content 2: the outer parts are black and the middle part is in the
        // highlight color.
        SpanUtils.with(dialogContent6)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_6_1)).setForegroundColor(black)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_6_2)).setForegroundColor(color)
            .append(resources.getString(R.string.dialog_baby_offline_help_content_6_3)).setForegroundColor(black)
            .create()
    }

    /**
     * Both handlers act only while isShow() is true, so repeated taps after that do nothing.
     */
    private fun onCloseClick(view: View){
        if (isShow()){
            dismiss()
        }
    }
    private fun onConfirmClick(view: View){
        if (isShow()){
            // dismiss() runs before customer service is opened, not after.
            dismiss()
            WeChatCustomerService
                .getInstance(context).openCustomerService()
        }
    }

    override fun doAfterDismiss() {
        // The shared flag is cleared before super.doAfterDismiss() runs, so code reading OfflineHelpPopupState
        // sees false from here on.
        OfflineHelpPopupState.isShowing=false
        super.doAfterDismiss()
    }

}
