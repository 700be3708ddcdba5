/*
 * Shows a centered notice dialog with two text links and a close icon, and passes link taps to a
 * Callback2 listener. show5 marks the fragment as shown through reflection, then adds it with a
 * plain transaction. onCreateDialog builds the content, and onStart sizes the window.
 */
package breath

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.CommonUtils

class BreathNoticeDialog : DialogFragment() {

    /**
     * Both methods receive the dialog, so the receiver decides whether to dismiss it, because link
     * taps never dismiss on their own.
     */
    interface Callback2 {
        fun onHelpVideo(dialog: DialogFragment)
        fun onBreathSetting(dialog: DialogFragment)
    }

    /**
     * Read at tap time, so it can be set before or after creation; while null, link taps do
     * nothing.
     */
    @JvmField
    var listener: Callback2? = null

    fun setListener(l: Callback2?) { listener = l }

    /**
     * Sets DialogFragment's mDismissed to false and mShownByMe to true, then adds and commits. A
     * missing or inaccessible field only prints a stack trace and the add still runs, while a null
     * fm skips the add.
     */
    fun show5(fm: FragmentManager?, tag: String?) {
        // Reset DialogFragment's internal show state via reflection before adding it directly
        try {
            val f = DialogFragment::class.java.getDeclaredField("mDismissed")
            f.isAccessible = true; f.set(this, false)
        } catch (e: NoSuchFieldException) { e.printStackTrace() } catch (e: IllegalAccessException) { e.printStackTrace() }
        try {
            val f = DialogFragment::class.java.getDeclaredField("mShownByMe")
            f.isAccessible = true; f.set(this, true)
        } catch (e: NoSuchFieldException) { e.printStackTrace() } catch (e: IllegalAccessException) { e.printStackTrace() }
        fm?.beginTransaction()?.let { it.add(this, tag); it.commit() }
    }

    override fun onStart() {
        super.onStart()
        val dlg = dialog ?: return
        val window = dlg.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val metrics = DisplayMetrics()
        activity?.let {
            it.windowManager.defaultDisplay.getMetrics(metrics)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // Width is 80% of CommonUtils.getScreenWidth, truncated: 1081 gives 864.8, stored as
            // 864. With no activity, this sizing is skipped.
            params.width = (CommonUtils.getScreenWidth(it) * 0.8).toInt()
            window.attributes = params
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.baby2plus_breath_notice_dialog, null)
        builder.setView(view)

        val toHelpVideo = view.findViewById<TextView>(R.id.toHelpVideo)
        val toBreathSetting = view.findViewById<TextView>(R.id.toBreathSetting)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)

        toHelpVideo.setOnClickListener { listener?.onHelpVideo(this) }
        toBreathSetting.setOnClickListener { listener?.onBreathSetting(this) }
        // Close dismisses without notifying the listener.
        closeIv.setOnClickListener { dismiss() }

        return builder.create()
    }
}
