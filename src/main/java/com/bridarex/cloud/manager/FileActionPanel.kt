/*
 * Wires the bottom action bar of a file screen to caller-supplied callbacks. Delete and add-to are
 * shown only when the stored account permission allows it, and add-to also needs
 * CloudApp.currentPosition to be 1. One DirMoveDialog instance is reused for each add-to request.
 */
package com.bridarex.cloud.manager

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.cloud.R
import com.bridarex.cloud.base.CloudApp
import cloud.peldetra.DirMoveDialog

class FileActionPanel {
    private val menuHelper = DirMoveDialog()
    /**
     * Stays null until bindActions runs, so setLayoutVisible does nothing before then.
     */
    private var actionLayout: LinearLayout? = null

    fun bindActions(activity: BaseActivity2, onDelete: () -> Unit, onAddTo: () -> Unit, onDownload: () -> Unit) {
        actionLayout = activity.findViewById(R.id.actionLayout)
        val delete = activity.findViewById<AppCompatTextView>(R.id.delete)
        // Visibility is decided once at bind time, so later changes to the permission or position
        // need another bindActions call.
        delete.visibility = if (AccountUtils.getAccountPermission()) View.VISIBLE else View.GONE
        delete.setOnClickListener { onDelete() }

        val addToBtn = activity.findViewById<AppCompatTextView>(R.id.addTo)
        addToBtn.visibility =
            if (AccountUtils.getAccountPermission() && CloudApp.currentPosition == 1) View.VISIBLE else View.GONE
        addToBtn.setOnClickListener { onAddTo() }

        val download = activity.findViewById<AppCompatTextView>(R.id.download)
        // Download keeps whatever visibility the layout gives it.
        download.setOnClickListener { onDownload() }

    }

    fun showAddTo(activity: BaseActivity2, tag: String? = null, onAddTo: (id: Int, name: String) -> Unit) {
        // The same condition that shows the add-to button is passed on to the dialog.
        val pushSelect = AccountUtils.getAccountPermission() && CloudApp.currentPosition == 1
        menuHelper.show(activity, tag, pushSelect, onAddTo)
    }

    fun setLayoutVisible(visible: Boolean) {
        actionLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
