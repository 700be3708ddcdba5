/*
 * Shows a sleep-record card as a dialog fragment. newInstance packs the day, totals, counts and a
 * style type into arguments and stores the caller's listener. onCreateDialog reads them back,
 * fills the inflated card and adds the user's name and head image from the values stored under
 * "USERNAME" and "HEAD". onStart then sizes the window. The close and share buttons only forward
 * to the listener with this fragment, so dismissing or sharing is left to the listener.
 */
package com.bridarex.device.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.baselib.util.GlideUtil
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.baselib.view.CircleImageView
import com.bridarex.device.R

class BabySleepRecordDialogFragment : DialogFragment() {
    private var day: String = ""
    private var total: String? = null
    private var max: String? = null
    private var cryCount: Int = 0
    private var motionCount: Int = 0
    private var type: Int = 0

    companion object {
        /**
         * Kept in the companion, so there is one listener for every instance: each newInstance
         * call replaces it and any instance's onDestroy sets it to null.
         */
        private var listener: OnActionListener? = null

        /**
         * Build the fragment through this method, since onCreateDialog takes every displayed value
         * from the arguments it writes.
         */
        fun newInstance(
            day: String?,
            total: String?,
            max: String?,
            cryCount: Int,
            motionCount: Int,
            type: Int,
            listener: OnActionListener?
        ): BabySleepRecordDialogFragment {
            val fragment = BabySleepRecordDialogFragment()
            val args = Bundle()
            // A null day, total or max is stored as null; onCreateDialog reads them with
            // getString(key, ""), which returns the default for a stored null.
            args.putString("day", day)
            args.putString("total", total)
            args.putString("max", max)
            args.putInt("cry", cryCount)
            args.putInt("motion", motionCount)
            args.putInt("type", type)
            fragment.arguments = args
            this.listener = listener
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Shows under a fixed tag and swallows any exception thrown by show, so a failed show leaves
     * no dialog and the caller is told nothing.
     */
    fun showSafely(fm: FragmentManager) {
        try {
            show(fm, "BabySleepRecordNoticeDialogFragment")
        } catch (e: Exception) {
            "show SleepRecordNoticeDialog error:$e"
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background means only the inflated layout draws; the window
            // adds no fill of its own around the card.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = DisplayMetrics()
            activity?.let { activity ->
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                attributes = attributes.apply {
                    gravity = Gravity.CENTER
                    // Width is 90% of ScreenUtils.getScreenWidth(): 1080 gives 972. Height follows
                    // the content.
                    width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Strings fall back to "" and counts and type to 0 when a key is absent; with no arguments
        // at all the fields keep their initial values.
        arguments?.let {
            day = it.getString("day", "")
            total = it.getString("total", "")
            max = it.getString("max", "")
            cryCount = it.getInt("cry", 0)
            motionCount = it.getInt("motion", 0)
            type = it.getInt("type", 0)
        }
        val builder = AlertDialog.Builder(activity)
        val view = layoutInflater.inflate(R.layout.dialog_fragment_baby_sleep_record, null)
        builder.setView(view)
        val sleepRecordName = view.findViewById<TextView>(R.id.sleepRecordName)
        val sleepRecordDays = view.findViewById<TextView>(R.id.sleepRecordDays)
        val sleepRecordTotalTv = view.findViewById<TextView>(R.id.sleepRecordTotalTv)
        val sleepRecordMaxTv = view.findViewById<TextView>(R.id.sleepRecordMaxTv)
        val sleepRecordCryTv = view.findViewById<TextView>(R.id.sleepRecordCryTv)
        val sleepRecordmotionTv = view.findViewById<TextView>(R.id.sleepRecordmotionTv)
        val saveOrShare = view.findViewById<TextView>(R.id.saveOrShare)
        val head = view.findViewById<CircleImageView>(R.id.sleepRecordHead)
        val ivClose = view.findViewById<ImageView>(R.id.babySleepCancel)
        val cardView = view.findViewById<CardView>(R.id.cardView)
        val contentIv = view.findViewById<ImageView>(R.id.contentIv)
        sleepRecordTotalTv.text = total
        sleepRecordMaxTv.text = max
        // Each count is shown as the number followed by 次, so cryCount 3 shows "3次".
        sleepRecordCryTv.text = "${cryCount}次"
        sleepRecordmotionTv.text = "${motionCount}次"
        // The stored "HEAD" value goes to OssUtils.downloadHeadCover, and the picurl its callback
        // receives is handed to GlideUtil.loadImage along with R.drawable.default_head and the
        // round head view.
        OssUtils.downloadHeadCover(
            SpUtils.getString2(
                activity,
                "HEAD"
            )
        ) { picurl: String? ->
            GlideUtil.loadImage(
                activity,
                picurl,
                R.drawable.default_head,
                head
            )
        }
        sleepRecordName.text = SpUtils.getString2(
            activity,
            "USERNAME"
        )
        sleepRecordDays.text = String.format(resources.getString(R.string.accompany_days), day)
        // type picks the card background: 1, 2 and 3 each have their own image, and 0 or any other
        // value falls to the voice background.
        when (type) {
            1 -> contentIv.setImageResource(R.drawable.baby_sleep_record_angel_bg)
            2 -> contentIv.setImageResource(R.drawable.baby_sleep_record_super_bg)
            3 -> contentIv.setImageResource(R.drawable.baby_sleep_record_sport_bg)
            else -> contentIv.setImageResource(R.drawable.baby_sleep_record_voice_bg)
        }
        // Neither button dismisses the dialog here; the listener receives this fragment and
        // decides what happens.
        ivClose.setOnClickListener {
            listener?.onCancel(this)
        }
        // onShare gets the CardView holding the filled-in record together with this fragment.
        saveOrShare.setOnClickListener { listener?.onShare(cardView, this) }
        return builder.show()
    }

    interface OnActionListener {
        fun onCancel(dialog: DialogFragment)
        fun onShare(cardView: View, dialog: DialogFragment)
    }
}
