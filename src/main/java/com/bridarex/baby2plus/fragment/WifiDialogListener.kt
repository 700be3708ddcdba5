/*
 * Dialog callback for the device fragment: cancel only dismisses, while confirm opens
 * WiFiStatusActivity with the raw WIFI_SIGNAL string and its part after the first underscore, then
 * dismisses.
 */
package com.bridarex.baby2plus.fragment

import android.app.Dialog
import android.os.Bundle
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.activity.WiFiStatusActivity
import callback.DialogCallback

class WifiDialogListener(private val fragment: Baby2PlusDeviceFragment) : DialogCallback {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        // With no baby data this returns before dismiss, leaving the dialog open.
        val babyInfoBean = Baby2PlusApp.getBabyData() ?: return
        val bundle = Bundle()
        bundle.putString("wifi_strength", babyInfoBean.WIFI_SIGNAL)
        // For "a_b" this gives "b"; a value with no underscore passes through whole.
        bundle.putString("wifi_quality", babyInfoBean.WIFI_SIGNAL.substringAfter("_"))
        ActivityNavigator.startActivity(fragment.mContext, WiFiStatusActivity::class.java, bundle)
        dialog.dismiss()
    }
}
