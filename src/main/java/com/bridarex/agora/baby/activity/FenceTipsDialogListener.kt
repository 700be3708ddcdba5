/*
 * Confirmation dialog callback from onFenceSwitchToggled: cancel flips the fence switch back to
 * its state before the click, and confirm calls the activity's enableFence.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog

import androidx.appcompat.widget.SwitchCompat

import callback.DialogCallback

class FenceTipsDialogListener(private val compat: SwitchCompat, private val activity: AgoraVirtualFenceActivity) :
    DialogCallback {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
        compat.isChecked = !compat.isChecked
    }

    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.enableFence()
    }
}
