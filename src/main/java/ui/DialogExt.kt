package ui

import android.app.Activity
import android.app.Dialog
import android.content.Context

/** Shows the dialog unless its screen is finishing or gone (a dialog on a dead window would throw). */
fun Dialog.showDialog(context: Context) {
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    show()
}

/** Closes the dialog if it is showing and its screen still lives. */
fun Dialog.cancelDialog(context: Context) {
    if (!isShowing) return
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    cancel()
}
