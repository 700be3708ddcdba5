/*
 * Builds the cloud album's AlertDialogs and hands each choice back through Kotlin lambdas. Every
 * function shows its dialog before returning it, so callers get a visible Dialog they can close
 * later. The input forms read their EditText fields only when the positive button is tapped,
 * trimming the text first. The three confirmation functions share one private builder and differ
 * only in the message string.
 */
package cloud.peldetra

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.bridarex.cloud.R

/** The cloud album's small dialogs: filter, name input, confirmations and family invitations. */
object FilterDialogUtils {

    /** Media filter of an album: photos (0) or videos (1); the sub-type is kept. */
    fun show(activity: Activity, local: Boolean, mediaType: Int, subType: Int, onSelect: (Int, Int) -> Unit): Dialog =
        AlertDialog.Builder(activity)
            .setSingleChoiceItems(
                arrayOf(activity.getString(R.string.media_library_picture), activity.getString(R.string.media_library_video)),
                mediaType
            ) { dialog, which ->
                dialog.dismiss()
                // which is the tapped row: 0 for pictures, 1 for videos; the dialog is dismissed
                // before the caller acts, and subType passes through unchanged.
                onSelect(which, subType)
            }
            .show()

    /** Album name input; same as showInputDialog. */
    fun show(activity: Activity, title: String, name: String, onInput: (String) -> Unit): Dialog =
        showInputDialog(activity, title, name, onInput)

    /** Asks for an album name; an empty one is not passed on. */
    fun showInputDialog(context: Context, title: String, name: String, onInput: (String) -> Unit): Dialog {
        // The field starts with the current name so the user edits it rather than retyping.
        val input = EditText(context).apply { setText(name) }
        // An empty title falls back to the create-album string.
        return AlertDialog.Builder(context)
            .setTitle(title.ifEmpty { context.getString(R.string.cloud_create_album) })
            .setView(input)
            .setNegativeButton(R.string.common_dialog_cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                val text = input.text.toString().trim()
                // Trimming first means input of only spaces becomes empty; the dialog still closes
                // but onInput is not called.
                if (text.isNotEmpty()) onInput(text)
            }
            .show()
    }

    /** Moving files to the recycle bin. */
    fun showConfirm(context: Context, cancel: () -> Unit, confirm: () -> Unit): Dialog =
        confirm(context, context.getString(R.string.cloud_delete_task_warning), cancel, confirm)

    /**
     * Same message and behaviour as showConfirm.
     */
    fun showConfirmDialog(context: Context, cancel: () -> Unit, confirm: () -> Unit): Dialog =
        confirm(context, context.getString(R.string.cloud_delete_task_warning), cancel, confirm)

    /** Deleting files for good. */
    fun showDeleteConfirmDialog(context: Context, cancel: () -> Unit, confirm: () -> Unit): Dialog =
        confirm(context, context.getString(R.string.cloud_thorough_delete_tips), cancel, confirm)

    /**
     * cancel runs only on a tap of the negative button; closing with back or an outside touch
     * calls neither lambda.
     */
    private fun confirm(context: Context, message: String, cancel: () -> Unit, confirm: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton(R.string.common_dialog_cancel) { _, _ -> cancel() }
            .setPositiveButton(R.string.confirm) { _, _ -> confirm() }
            .show()

    /** An invitation to someone's cloud album, shown to the invited account. */
    fun showInviteDialog(
        context: Context,
        phone: String,
        img: String?,
        accept: () -> Unit,
        refuse: () -> Unit,
        dismiss: () -> Unit
    ): Dialog {
        // create() instead of show() lets the dismiss listener be attached before display.
        val dialog = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.cloud_invite_notify_message, phone))
            .setNegativeButton(R.string.cloud_invite_refuse) { _, _ -> refuse() }
            .setPositiveButton(R.string.cloud_invite_accept) { _, _ -> accept() }
            .create()
        // Tapping a button also dismisses the dialog, so dismiss() follows accept() or refuse() as
        // well as a back press.
        dialog.setOnDismissListener { dismiss() }
        dialog.show()
        return dialog
    }

    fun showInviteSentDialog(context: Context): Dialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.cloud_visit_success)
            .setPositiveButton(R.string.cloud_ok, null)
            .show()

    /** Phone number and name of a family member to invite; the dialog stays open until the caller closes it. */
    fun showInviteVisitorDialog(context: Context, onInvite: (String, String, Dialog) -> Unit): Dialog {
        val phone = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            hint = context.getString(R.string.input_phone)
        }
        val name = EditText(context).apply { hint = context.getString(R.string.nickname) }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(name)
        }
        // The positive listener is set after show(), because getButton returns the button only
        // once the dialog exists; a listener set this way does not close the dialog by itself.
        val dialog = AlertDialog.Builder(context)
            .setView(form)
            .setNegativeButton(R.string.common_dialog_cancel, null)
            .setPositiveButton(R.string.confirm, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val number = phone.text.toString().trim()
            // Only exactly 11 characters after trimming pass, e.g. " 12345678901 " calls onInvite
            // while a 10-character entry does nothing; the name may be empty.
            if (number.length == 11) onInvite(number, name.text.toString().trim(), dialog)
        }
        return dialog
    }
}
