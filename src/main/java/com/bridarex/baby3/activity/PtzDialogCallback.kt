/*
 * Handles the PTZ confirmation dialog. Confirm sends PTZ_TRACK,1 or PTZ_TRACK,0 to match the
 * switch's current state, and cancel dismisses the dialog and flips the switch back.
 */
package com.bridarex.baby3.activity

import android.app.Dialog

import callback.DialogCallback

class PtzDialogCallback(private val activity: Baby3SettingSleepActivity) : DialogCallback {

    override fun onConfirm(dialog: Dialog) {
        if (!activity.getPtzSwitch()!!.isChecked){
            activity.sendPtzCommand("PTZ_TRACK,0")
        } else {
            activity.sendPtzCommand("PTZ_TRACK,1")
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
        activity.getPtzSwitch()!!.isChecked = !activity.getPtzSwitch()!!.isChecked
    }
}
