/*
 * Shows a notice dialog whose custom layout offers a help video link, a breath setting link and a
 * close icon; the two links pass the dialog itself to an outside Listener, and the icon dismisses
 * it. onCreateDialog builds the AlertDialog around the inflated layout and wires the clicks, and
 * onStart then sizes its window. showAndCommit is a separate way to display it: it sets
 * DialogFragment's own show flags by reflection and then adds the fragment in a transaction.
 */
package app.breath

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridarex.baby2.R
import com.bridarex.baselib.util.DimenUtils

class BreathNoticeDialog : DialogFragment() {
    interface Listener {
        fun onBreathSettingClick(dialog: DialogFragment)
        fun onHelpVideoClick(dialog: DialogFragment)
    }

    /**
     * Read at click time, so it can be set after the dialog is shown; when null, the two link
     * clicks do nothing and the dialog stays open.
     */
    var listener: Listener? = null

    private fun handleHelpVideoClick(view: View) {
        listener?.onHelpVideoClick(this)
    }

    private fun handleBreathSettingClick(view: View) {
        listener?.onBreathSettingClick(this)
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    /**
     * Each reflective step is tried on its own, so a missing field or denied access only prints
     * the stack trace and the next step still runs; a null fm skips the add and commit entirely.
     */
    fun showAndCommit(fm: FragmentManager?, tag: String?) {
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.setAccessible(true)
            mDismissed.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.setAccessible(true)
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = fm?.beginTransaction()
        ft?.add(this, tag)
        ft?.commit()
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog() ?: return
        val window = dialog.getWindow() ?: return
        // 确保透明背景
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var dm: DisplayMetrics? = DisplayMetrics()
        val activity = getActivity()
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm)
            val layoutParams = window.getAttributes()
            layoutParams.gravity = Gravity.CENTER
            // Width is 80% of the screen width from DimenUtils, so 1080 px gives 864; without an
            // attached activity, only the transparent background is applied.
            layoutParams.width = (DimenUtils.getScreenWidth(activity) * 0.8).toInt()
            window.setAttributes(layoutParams)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(getActivity())
        val inflater = LayoutInflater.from(getActivity())
        val view = inflater.inflate(R.layout.baby2_breath_notice_dialog, null)
        builder.setView(view)

        val toHelpVideo = view.findViewById<TextView>(R.id.toHelpVideo)
        val toBreathSetting = view.findViewById<TextView>(R.id.toBreathSetting)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)
        toHelpVideo.setOnClickListener { view: View -> this.handleHelpVideoClick(view) }
        toBreathSetting.setOnClickListener { view: View -> this.handleBreathSettingClick(view) }
        closeIv.setOnClickListener { v: View -> this.handleCloseClick(v) }

        return builder.create()
    }
}
