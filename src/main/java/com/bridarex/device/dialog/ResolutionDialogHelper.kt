/*
 * Builds and shows a right-side resolution picker as a full-height dialog, caching helpers per
 * Context in a companion map. Callers get a helper through getOrCreate, set the device, 4K flag
 * and listener through the chained setters, and then call showResolutionMenu or
 * showCustomResolutions. showResolutionMenu labels the rows from deviceType, while
 * showCustomResolutions takes the row titles directly. Both highlight the row matching
 * resolutionType. A row click dismisses the dialog, clears the cache and reports 0, 1 or 2 for the
 * top, middle or bottom row, and the dialog's dismiss listener also drops this helper from the
 * map.
 */
package com.bridarex.device.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridarex.device.R
import java.util.concurrent.ConcurrentHashMap
import callback.ResolutionListener
import androidx.core.content.ContextCompat

class ResolutionDialogHelper private constructor(private val context: Context) {

    /**
     * Set by each show method and set back to null by release, so isShowing is false after any
     * dismissDialog.
     */
    private var dialog: Dialog? = null
    private var listener: ResolutionListener? = null
    /**
     * Index of the current resolution, read only to pick the highlighted row; values outside 0 to
     * 2 highlight nothing.
     */
    private var resolutionType: Int = 0
    private var deviceType: String? = null
    /**
     * Read only for device types "336", "337" and "37", where false adds an unavailable line under
     * the 4K label.
     */
    private var is4KAvalibale: Boolean = true

    /**
     * dismissDialog runs release here, which empties the instances map while getOrCreate is still
     * building this helper; getOrPut then stores the new one, so creating a helper for a new
     * context discards every earlier cached helper.
     */
    init {
        dismissDialog()
    }

    companion object {
        private val instances = ConcurrentHashMap<Context, ResolutionDialogHelper>()
        /**
         * Returns the cached helper for this context or constructs one; the map is keyed by the
         * Context object itself.
         */
        fun getOrCreate(context: Context) = instances.getOrPut(context) {
            ResolutionDialogHelper(context)
        }
    }

    fun getColor(resId: Int) = ContextCompat.getColor(context, resId)

    /**
     * Dismisses only a dialog that is showing, then releases in every case, so calling it with no
     * dialog still clears the cache.
     */
    fun dismissDialog() {
        if (dialog?.isShowing == true) dialog?.dismiss()
        release()
    }

    /**
     * Hides the status and navigation bars and lays content out behind them; the sticky immersive
     * flag lets a swipe bring the bars back briefly without clearing these flags.
     */
    fun hideSystemUi(decorView: View) {
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        decorView.setSystemUiVisibility(uiOptions)
    }

    fun isShowing(): Boolean {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return true
            }
        }
        return false
    }

    /**
     * Removes this context's entry and then clears the whole map, so afterwards getOrCreate builds
     * a new helper for any context.
     */
    fun release() {
        dialog = null
        instances.remove(context)
        instances.clear()
    }

    /**
     * The setters only store values and return this for chaining; they take effect at the next
     * show call, since both show methods read the fields when building the dialog.
     */
    fun setFourKAvailable(is4KAvalibale: Boolean): ResolutionDialogHelper {
        this.is4KAvalibale = is4KAvalibale
        return this
    }

    fun setDevice(type: Int, deviceType: String): ResolutionDialogHelper {
        this.resolutionType = type
        this.deviceType = deviceType
        return this
    }

    fun setListener(listener: ResolutionListener?): ResolutionDialogHelper {
        this.listener = listener
        return this
    }

    @SuppressLint("NewApi")
    fun showResolutionMenu() {
        // Each call creates a new Dialog in the field; a dialog from an earlier call is not
        // dismissed by this method.
        dialog = Dialog(context, R.style.BaseDialogFullStyle)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_device_realplay_resolution_full, FrameLayout(context), false)
        dialog!!.setContentView(dialogView)
        dialog!!.setCanceledOnTouchOutside(true)
        // The two-argument remove deletes the entry only while it still maps to this helper, so a
        // newer helper cached for the same context stays.
        dialog!!.setOnDismissListener { instances.remove(context, this@ResolutionDialogHelper) }
        dialog?.apply {
            window?.apply {
                // layoutParams is the window's own attributes object, so the width and height set
                // below override the MATCH_PARENT layout once setAttributes applies them. Width is
                // 30% of ScreenUtils.getScreenWidth(): 1080 gives 324; height is
                // ScreenUtils.getScreenHeight() plus BarUtils.getStatusBarHeight().
                val layoutParams = getAttributes()
                setGravity(Gravity.END)
                setWindowAnimations(R.style.DialogRightAnimationStyle)
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                layoutParams.width = (ScreenUtils.getScreenWidth() * 0.3).toInt()
                layoutParams.height = ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight()

                // Rows are looked up on the dialog after setContentView; the top, middle and
                // bottom rows report 0, 1 and 2 when clicked.
                val fhd = dialog!!.findViewById<TextView>(R.id.FHD_item_resolution)
                val hd = dialog!!.findViewById<TextView>(R.id.HD_item_resolution)
                val sd = dialog!!.findViewById<TextView>(R.id.SD_item_resolution)
                // A null deviceType, or a value not listed, such as "baby", keeps the layout's own
                // row texts; every listed type labels the middle row 1080.
                deviceType?.let {
                    when (it) {

                        "5", "9", "30", "32" -> { //2K

                            fhd.setText(getString3(R.string.baby_monitor_resolution_2k))
                            hd.setText(getString3(R.string.baby_monitor_resolution_1080))

                        }
                        "31" -> {
                            fhd.setText(getString3(R.string.baby_monitor_resolution_4k))
                            hd.setText(getString3(R.string.baby_monitor_resolution_1080))
                        }

                        "33", "34", "338" -> { //3K
                            fhd.setText(getString3(R.string.baby_monitor_resolution_3k))
                            hd.setText(getString3(R.string.baby_monitor_resolution_1080))
                        }
                        "336", "337", "37" -> { //4K
                            if (is4KAvalibale) {
                                fhd.setText(getString3(R.string.baby_monitor_resolution_4k))
                            } else {
                                // Builds a two-line label: 4K in white at 13, then the unavailable
                                // text in white30 at 10, both sizes in sp because the second
                                // argument is true.
                                SpanUtils.with(fhd)
                                    .append(getString3(R.string.baby_monitor_resolution_4k)).setForegroundColor(getColor(R.color.white)).setFontSize(13, true).appendLine()
                                    .append(getString3(R.string.baby_resolution_unavailable)).setForegroundColor(getColor(R.color.white30)).setFontSize(10, true).create()
                            }

                            hd.setText(getString3(R.string.baby_monitor_resolution_1080))
                        }
                    }
                }

                window.setAttributes(layoutParams)

                // For "baby" the middle row is hidden, so resolutionType 1 or 2 highlights the
                // bottom row, which reports 2; other types map 0, 1 and 2 to top, middle and bottom.
                if (deviceType == "baby") {
                    hd.visibility = View.GONE
                    when (resolutionType) {
                        0 -> {
                            fhd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                        }
                        1, 2 -> {
                            sd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                        }
                    }

                } else {
                    when (resolutionType) {
                        0 -> {
                            fhd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                        }
                        1 -> {
                            hd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                        }
                        2 -> {
                            sd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                        }
                    }
                }

                // dismissDialog runs first, so by the time the listener hears the index the dialog
                // field is null and the helper is out of the cache.
                fhd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(0)
                }
                hd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(1)
                }
                sd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(2)
                }

                // The window is made non-focusable before show so that showing it does not take
                // input focus. The immersive flags are then set on its decor view, and only after
                // that is focus allowed again; keep this order.
                dialog!!.window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                dialog!!.show()

                dialog!!.window!!.let { w ->
                    val decorView = w.decorView
                    hideSystemUi(decorView)
                    dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }
    }

    /**
     * Reads a string from the helper's context resources; every resolution label goes through it.
     */
    fun getString3(resourceId: Int): String {
        return context.getResources().getString(resourceId)
    }

    /**
     * Same window setup, highlighting and click handling as showResolutionMenu, but the row texts
     * come from the arguments and there is no "baby" special case.
     */
    fun showCustomResolutions(fhdTitle: String?, hdTitle: String?, sdTitle: String?) {
        dialog = Dialog(context, R.style.BaseDialogFullStyle)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.popup_device_realplay_resolution_full, FrameLayout(context), false)
        dialog!!.setContentView(dialogView)
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setOnDismissListener { instances.remove(context, this@ResolutionDialogHelper) }
        dialog?.apply {
            window?.apply {
                val layoutParams = getAttributes()
                setGravity(Gravity.END)
                setWindowAnimations(R.style.DialogRightAnimationStyle)
                setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                layoutParams.width = (ScreenUtils.getScreenWidth() * 0.3).toInt()
                layoutParams.height = ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight()

                val fhd = dialog!!.findViewById<TextView>(R.id.FHD_item_resolution)
                val hd = dialog!!.findViewById<TextView>(R.id.HD_item_resolution)
                val sd = dialog!!.findViewById<TextView>(R.id.SD_item_resolution)

                // A null or empty title hides its row; passing only fhdTitle and sdTitle gives a
                // two-row menu whose rows still report 0 and 2.
                if (TextUtils.isEmpty(fhdTitle)) {
                    fhd.visibility = View.GONE
                } else {
                    fhd.visibility = View.VISIBLE
                    fhd.setText(fhdTitle)
                }

                if (TextUtils.isEmpty(hdTitle)) {
                    hd.visibility = View.GONE
                } else {
                    hd.visibility = View.VISIBLE
                    hd.setText(hdTitle)
                }

                if (TextUtils.isEmpty(sdTitle)) {
                    sd.visibility = View.GONE
                } else {
                    sd.visibility = View.VISIBLE
                    sd.setText(sdTitle)
                }

                window.setAttributes(layoutParams)

                // Highlighting goes by resolutionType alone, so it can fall on a row hidden above
                // because its title was empty.
                when (resolutionType) {
                    0 -> {
                        fhd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                    }
                    1 -> {
                        hd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                    }
                    2 -> {
                        sd.setTextColor(getColor(R.color.activity_myhb_tv_blue))
                    }
                }

                fhd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(0)
                }
                hd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(1)
                }
                sd.setOnClickListener {
                    dismissDialog()
                    listener?.onResolutionSelected(2)
                }

                // Any exception from showing or from the immersive setup is printed and dropped,
                // and the dialog field keeps the built dialog.
                try {

                    dialog!!.window!!.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    dialog!!.show()

                    dialog!!.window!!.let { w ->
                        val decorView = w.decorView
                        hideSystemUi(decorView)
                        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
