/*
 * On cancel, only dismisses the dialog; on confirm, opens WiFiStatusActivity with signal details
 * from the current baby data, then dismisses.
 */
package com.bridarex.baby4.fragment

import android.app.Dialog
import android.os.Bundle
import com.bridarex.baby4.base.Baby4App
import com.bridarex.device.activity.WiFiStatusActivity
import callback.DialogCallback

class WiFiStatusDialogCallback(
    private val fragment: Baby4DeviceFragment
) : DialogCallback {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
    
    override fun onConfirm(dialog: Dialog) {
        val babyData = Baby4App.getBabyData()
        if (babyData != null) {
            val bundle = Bundle()
            bundle.putString("wifi_strength", babyData.WIFI_SIGNAL)
            // Keeps the text after the first underscore, so "a_b" gives "b"; with no underscore
            // the whole string is kept.
            bundle.putString("wifi_quality", babyData.WIFI_SIGNAL.substringAfter("_"))
            fragment.launchActivity(WiFiStatusActivity::class.java, bundle)
        }
        // Runs even without baby data, so the dialog still closes but no activity opens.
        dialog.dismiss()
    }
}
