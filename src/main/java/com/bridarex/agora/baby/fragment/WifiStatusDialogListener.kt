/*
 * Dialog callback that, on confirm, opens WiFiStatusActivity with the current WIFI_SIGNAL values,
 * and that dismisses the dialog on either button.
 */
package com.bridarex.agora.baby.fragment

import android.app.Dialog
import android.os.Bundle

import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.device.activity.WiFiStatusActivity

import callback.DialogCallback

internal class WifiStatusDialogListener(
    private val fragment: AgoraDeviceFragment,
) : DialogCallback {
    override fun onConfirm(dialog: Dialog) {
        // When no Agora data exists, no activity starts, but the dialog still closes.
        AgoraApp.getAgoraData()?.let { data ->
            Bundle().apply {
                // The strength is WIFI_SIGNAL, the quality its part after "_".
                putString("wifi_strength", data.WIFI_SIGNAL)
                // substringAfter returns the whole string when it has no underscore.
                putString("wifi_quality", data.WIFI_SIGNAL.substringAfter("_"))
            }.let { bundle ->
                fragment.launchActivity(WiFiStatusActivity::class.java, bundle)
            }
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
