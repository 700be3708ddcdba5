/*
 * Dialog callback for the device fragment. Cancel only closes the dialog. Confirm opens
 * WiFiStatusActivity with WIFI_SIGNAL as wifi_strength and a derived wifi_quality, then closes the
 * dialog.
 */
package com.bridarex.baby2new.fragment

import android.app.Dialog
import android.os.Bundle
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.device.activity.WiFiStatusActivity
import callback.DialogCallback

class WifiStatusDialogListener(
    private val fragment: Baby2NewDeviceFragment
) : DialogCallback {

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        // With no device data, confirm returns early and the dialog stays open.
        if (Baby2NewApp.baby2NewData == null) return

        val bundle = Bundle().apply {
            putString("wifi_strength", Baby2NewApp.baby2NewData!!.WIFI_SIGNAL)
            // This is the text after the first underscore, so "a_b_c" gives "b_c". A value with no
            // underscore is passed whole.
            putString("wifi_quality", Baby2NewApp.baby2NewData!!.WIFI_SIGNAL.substringAfter("_"))
        }

        ActivityNavigator.startActivity(
            fragment.activity,
            WiFiStatusActivity::class.java,
            bundle
        )

        dialog.dismiss()
    }
}
