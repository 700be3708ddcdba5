/*
 * Cancel only closes the dialog. Confirm opens the Wi-Fi status screen with the raw signal string
 * and its suffix, then closes the dialog.
 */
package com.bridarex.baby2.fragment

import android.app.Dialog
import android.os.Bundle
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.device.activity.WiFiStatusActivity
import callback.DialogCallback

class WifiStatusDialogListener(
    val fragment: Baby2DeviceFragment
) : DialogCallback {

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        // With no baby data, confirm returns early and leaves the dialog open.
        if (Baby2App.babyData == null) return

        val bundle = Bundle()
        bundle.putString(
            "wifi_strength",
            Baby2App.babyData!!.WIFI_SIGNAL
        )
        bundle.putString(
            "wifi_quality",
            Baby2App.babyData!!.WIFI_SIGNAL.substringAfter("_")
        )

        ActivityUtils.startActivity(
            fragment.activity,
            WiFiStatusActivity::class.java,
            bundle
        )

        dialog.dismiss()
    }
}
