/*
 * Handles the WiFi status dialog: cancel only dismisses it, while confirm opens WiFiStatusActivity
 * with the device's signal text when device data exists.
 */
package com.bridarex.baby3.fragment

import android.app.Dialog
import android.os.Bundle
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.activity.WiFiStatusActivity
import callback.DialogCallback

/**
 * WiFi状态对话框的回调
 */
class WiFiStatusDialogCallback(
    private val fragment: Baby3DeviceFragment
) : DialogCallback {

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        val app = Baby3App
        // Without device data, the method returns before dismiss, so the dialog stays open.
        if (app.baby3Data == null) return

        val bundle = Bundle().apply {
            putString("wifi_strength", app.baby3Data!!.WIFI_SIGNAL)
            // Passes the text after the first underscore, so "a_b" gives "b"; a value with no
            // underscore is passed whole.
            putString("wifi_quality", app.baby3Data!!.WIFI_SIGNAL.substringAfter("_"))
        }
        ActivityNavigator.startActivity(fragment.activity, WiFiStatusActivity::class.java, bundle)
        dialog.dismiss()
    }
}
