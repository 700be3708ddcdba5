/*
 * Shows a bottom sheet that confirms a successful result, with its texts chosen by isExchange.
 * showExchangeSuccessDialog inflates the layout, initSuccessView fills in the title and the tip
 * and wires the confirm button, and then the sheet is shown. On confirm the callback receives an
 * empty string and the sheet closes.
 */
package com.bridarex.vip.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.vip.R
import app.dialog.NavBarBottomSheet
import java.util.Locale

class VipExchangeSuccessDialog {

    fun showExchangeSuccessDialog(
        activity: Activity,
        isExchange: Boolean,
        number: Int,
        onConfirm: (String) -> Unit
    ) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        val contentView =
            activity.layoutInflater.inflate(
                R.layout.vip_dialog_exchange_success,
                FrameLayout(activity),
                false
            )
        initSuccessView(activity, contentView, isExchange, number, dialog, onConfirm)
        dialog.setContentView(contentView)
        dialog.show()
    }

    private fun initSuccessView(
        activity: Activity,
        view: View,
        isExchange: Boolean,
        number: Int,
        dialog: BottomSheetDialog,
        onConfirm: (String) -> Unit
    ) {
        val confirmCardView = view.findViewById<CardView>(R.id.confirmCardView)
        val titleView = view.findViewById<TextView>(R.id.titleView)
        val successTips = view.findViewById<TextView>(R.id.successTips)
        // isExchange picks both this title and the tip below, so the two texts always come from
        // the same branch.
        titleView.text =
            if (isExchange) activity.getString(R.string.vip_exchange_success) else activity.getString(
                R.string.vip_get_success
            )
        if (isExchange) {
            successTips.text = activity.getString(R.string.vip_exchange_success_0)
        } else {
            // Only the non-exchange tip uses number, and it goes in as a string, so the resource's
            // placeholder receives text; for example, 7 is substituted as "7".
            successTips.text = String.format(
                Locale.getDefault(),
                activity.getString(R.string.vip_get_success_0),
                number.toString()
            )
        }

        confirmCardView.setOnClickListener {
            // The callback gets an empty string rather than user input, so it signals only that
            // the user confirmed.
            onConfirm.invoke("")
            dialog.dismiss()
        }
    }

}
