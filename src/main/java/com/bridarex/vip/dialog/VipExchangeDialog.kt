/*
 * Shows a bottom sheet where the user enters a code and taps confirm. The inflated layout is wired
 * up before it becomes the sheet's content, and the confirm tap passes the typed text to the
 * caller and then closes the sheet.
 */
package com.bridarex.vip.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.vip.R
import app.dialog.NavBarBottomSheet

class VipExchangeDialog {

    fun showExchangeDialog(activity: Activity, onConfirm: (String) -> Unit) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        // Inflating against a throwaway FrameLayout with attachToRoot false lets the layout's root
        // parameters apply without attaching the view anywhere.
        val contentView =
            activity.layoutInflater.inflate(
                R.layout.vip_dialog_exchange,
                FrameLayout(activity),
                false
            )
        initExchangeView(contentView, dialog, onConfirm)
        dialog.setContentView(contentView)
        dialog.show()
    }

    private fun initExchangeView(
        view: View,
        dialog: BottomSheetDialog,
        onConfirm: (String) -> Unit
    ) {
        val confirmCardView = view.findViewById<CardView>(R.id.confirmCardView)
        val welfareCodeInput = view.findViewById<AppCompatEditText>(R.id.welfareCodeInput)
        confirmCardView.setOnClickListener {
            // A null or empty field gives an empty string, so onConfirm always receives a non-null
            // value, possibly "".
            val inputText = welfareCodeInput.text?.toString() ?: ""
            onConfirm.invoke(inputText)
            dialog.dismiss()
        }
    }
}
