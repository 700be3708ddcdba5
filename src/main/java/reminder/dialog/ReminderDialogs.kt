/*
 * Builds four bottom-anchored dialogs, each 90% of the screen width: a wheel that picks 15, 30 or
 * 60 seconds, a horizontal color list, a read-only device readout, and a volume slider from 0 to
 * 10. Each show method inflates its own layout, fills it from the passed values and sends the pick
 * to its callback only on confirm; cancel or an outside touch just dismisses. Callers share one
 * instance through the companion's get(), so the color and volume fields hold the state of
 * whichever dialog was opened last.
 */
package reminder.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reminder.adapter.ColorAdapter
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.view.WheelView
import com.bridarex.reminder.R
import listener.ItemClickListener

class ReminderDialogs {

    /**
     * Holds the list passed to the latest showColorDialog call so the adapter's click listener can
     * search it.
     */
    private var ringLists: List<String>? = null
    /**
     * Index into ringLists that confirm reports; it starts at currentRing and moves with each
     * color click.
     */
    private var selectedIndex = 0
    private var adapter: ColorAdapter? = null
    /**
     * Value that volume confirm reports; it is set when the dialog opens and again whenever a drag
     * ends.
     */
    private var volume = 0

    fun showTimeDialog(mContext: Context, currentTime: Int, onTime: (String) -> Unit) {
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.reminder_time_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) // Cancel on external touch
        // With no window the dialog is never shown and the callback never runs.
        val mWindow = dialog.window ?: return // Set the properties of the Dialog.
        val layoutParams = mWindow.attributes
        mWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // For example, a 1080-pixel-wide screen gives 972; the width only takes effect once the
        // attributes are assigned back to the window below.
        layoutParams.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()

        val startWheelView: WheelView = view.findViewById(R.id.wheel_view_start_time)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)

        val startTimeList = mutableListOf<String>()
        startTimeList.add("15s")
        startTimeList.add("30s")
        startTimeList.add("60s")
        startWheelView.setVisibleItemCount(5)
        startWheelView.setItems(startTimeList)
        startWheelView.setCenterTextSize(17f)
        startWheelView.setOuterTextSize(15f)
        // Index 1 ("30s") stays selected when currentTime matches no entry.
        startWheelView.setSelectedIndex(1)

        // Matching is by substring and the last match wins, so 30 selects "30s" and 0 selects
        // "60s".
        for ((index, time) in startTimeList.withIndex()) {
            if (time.contains("$currentTime")) {
                startWheelView.selectedIndex = index
            }
        }
        startWheelView.setCycleDisable(true)
        startWheelView.setTypeface(mContext.resources.getFont(R.font.alibabapupuiti_medium))
        startWheelView.setTextColor(mContext.getColor(R.color.remind_gray01), mContext.getColor(R.color.basis_black))
        startWheelView.setDividerConfig(null)
        mWindow.attributes = layoutParams

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            // Strips the unit so the callback gets the bare number, for example "60s" becomes
            // "60".
            onTime.invoke(startTimeList[startWheelView.getSelectedIndex()].replace("s", ""))
            dialog.dismiss()
        }
        dialog.show()
    }


    fun showColorDialog(mContext: Context?, ringLists: List<String>, currentRing: Int, onRing: (String) -> Unit) {
        // A null context throws here, before any view is built.
        val dialog = Dialog(mContext!!, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(mContext).inflate(R.layout.reminder_color_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) // Cancel on external touch
        val mWindow = dialog.window ?: return // Set the properties of the Dialog.
        val layoutParams = mWindow.attributes
        mWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        layoutParams.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()
        this.ringLists = ringLists
        // currentRing is used as an index as given; confirm later reads ringLists at it, so it
        // must be inside the list.
        selectedIndex = currentRing

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerVie)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView.layoutManager = layoutManager
        layoutManager.orientation = RecyclerView.HORIZONTAL
        adapter = ColorAdapter(mContext, ringLists, currentRing)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Only taps on the color view count; the position is set first, then replaced by the index
        // of the last entry equal to the tapped data, and the adapter is redrawn with that
        // selection.
        adapter!!.onItemClickListener = ItemClickListener { view, position, data ->
            if (view.id == R.id.iv_color) {
                selectedIndex = position
                val ring: String = data as String
                this.ringLists!!.forEachIndexed { index, s ->
                    if (s == ring) {
                        selectedIndex = index
                    }
                }
                adapter!!.updateData(this.ringLists!!, selectedIndex)
            }
        }

        mWindow.attributes = layoutParams

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            // Reads the parameter list, which is the same one stored in this.ringLists above.
            onRing.invoke(ringLists[selectedIndex])
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * A null or empty wifi or single value leaves the text that the layout already holds.
     */
    fun showInfoDialog(mContext: Context, wifi: String?, single: String?, electricity: String) {
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(mContext).
            inflate(R.layout.reminder_info_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) // Cancel on external touch
        // Unlike the other dialogs, a missing window throws here instead of returning.
        val mWindow = dialog.window!!// Set the properties of the Dialog.
        val layoutParams = mWindow.attributes
        mWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        layoutParams.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()

        val tvDeviceWifi = view.findViewById<TextView>(R.id.tv_device_wifi)
        val tvDeviceSingle = view.findViewById<TextView>(R.id.tv_device_single)
        val tvDeviceElectricity = view.findViewById<TextView>(R.id.tv_device_electricity)
        val cancel = view.findViewById<TextView>(R.id.cancel)

        if (!TextUtils.isEmpty(wifi)) {
            tvDeviceWifi.text = wifi
        }

        if (!TextUtils.isEmpty(single)) {
            tvDeviceSingle.text = single
        }

        if (!TextUtils.isEmpty(electricity)) {
            // The value "101" shows the charging string; any other value gets a percent sign, for
            // example "80" shows as "80%".
            if ("101" != electricity) {
                tvDeviceElectricity.text = "$electricity%"
            } else {
                tvDeviceElectricity.text = mContext.resources.getString(R.string.reminder_charging)
            }
        }

        mWindow.attributes = layoutParams

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    fun showVolumeDialog(mContext: Context, currentVolume: Int, onVolume: (Int) -> Unit) {
        val dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view = LayoutInflater.from(mContext).inflate(R.layout.reminder_volume_dialog, FrameLayout(mContext), false)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true) // Cancel on external touch
        val mWindow = dialog.window ?: return // Set the properties of the Dialog.
        val layoutParams = mWindow.attributes
        mWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        layoutParams.width = (CommonUtils.getScreenWidth(mContext) * 0.9).toInt()
        val seekBar: SeekBar = view.findViewById(R.id.volumeSeekBar)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val confirm = view.findViewById<TextView>(R.id.confirm)
        val tv_voice = view.findViewById<TextView>(R.id.tv_voice)
        mWindow.attributes = layoutParams

        // Values above the slider's top are capped, so 15 shows as 10.
        if (currentVolume <= 10){
            seekBar.progress = currentVolume
        } else {
            seekBar.progress = 10
        }
        // Start from the shown volume so confirming without dragging keeps it
        volume = seekBar.progress

        tv_voice.text = mContext.getString(R.string.reminder_voice) + ": " + volume

        // Only the end of a drag updates volume and the label, so the label stays put while the
        // thumb moves.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                volume = seekBar.progress
                tv_voice.text = mContext.getString(R.string.reminder_voice) + ": $volume"
            }
        })

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            onVolume.invoke(volume)
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {

        /**
         * The lazy delegate builds the instance on first get() and by default synchronizes that
         * first build, so all callers share one set of fields.
         */
        private val instance: ReminderDialogs by lazy { ReminderDialogs() }
        fun get(): ReminderDialogs {
            return instance
        }
    }
}
