/*
 * Shows a bottom-anchored dialog of checkable event categories for filtering playback and reports
 * the chosen EventTypes back through a listener. Callers configure the shared instance with
 * chained setters and then call show, which builds the items from groupType and the current
 * selection. The adapter writes check changes into the same list, and confirm turns the checked
 * labels back into EventTypes by comparing strings. Only one Dialog exists at a time, because it
 * is kept in a companion field that show and dismissDialog replace and clear.
 */
package com.bridarex.device.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.device.R
import com.bridarex.device.adapter.BabyPlaybackEventAdapter
import com.bridarex.device.adapter.PlaybackFilterData
import com.bridarex.device.database.EventType
import callback.FilterSelectListener

class PlaybackEventFilterDialog {

    /**
     * Called by the adapter on each toggle, so the list passed to onConfirmClick always holds the
     * current check states.
     */
    private fun setItemChecked(list: ArrayList<PlaybackFilterData>, position: Int, isChecked: Boolean) {
        list[position].isChecked = isChecked
    }

    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    /**
     * Collects the EventTypes of the checked items in list order and passes them with the current
     * dialog to the listener, then closes the dialog.
     */
    private fun onConfirmClick(list: List<PlaybackFilterData>, view: View) {
        val selectedEventTypes = mutableListOf<EventType>()

        // Items whose labels match no known string are dropped, since toEventType returns null for
        // them.
        val selectedList = ArrayList(list).filter { it.isChecked }
        for (item in selectedList) {
            toEventType(item.event)?.let {
                selectedEventTypes.add(it)
            }
        }
        // The listener receives the companion dialog before dismissDialog clears it to null.
        listener?.onFilterSelected(dialog, selectedEventTypes)
        dismissDialog()
    }

    /**
     * Dismisses and cancels only a dialog that is still showing, but clears the field in every
     * case.
     */
    private fun dismissDialog() {
        dialog?.apply {
            if (isShowing) {
                dismiss()
                cancel()
            }
        }
        dialog = null
    }

    /**
     * Compares the displayed label with each string resource, so this mapping must follow the
     * labels that buildFilterItems uses.
     */
    private fun toEventType(eventDesc: String): EventType? {
        return when (eventDesc) {
            ResourceUtils.getStringById(R.string.playback_filter01) -> EventType.BABY_CRYING
            ResourceUtils.getStringById(R.string.playback_filter02) -> EventType.LIGHT_SLEEP
            ResourceUtils.getStringById(R.string.playback_filter03) -> EventType.OUT_OF_FENCE
            ResourceUtils.getStringById(R.string.playback_filter04) -> EventType.DEEP_SLEEP
            ResourceUtils.getStringById(R.string.playback_filter05) -> EventType.BABYAWAKEN
            // The detection item maps back to FACEBOLCK alone, even though its check state is also
            // set by MOUTH_NORSE_COVER or FACE_COVER.
            ResourceUtils.getStringById(R.string.baby_msg_type_detection) -> EventType.FACEBOLCK
            ResourceUtils.getStringById(R.string.baby_msg_type_appears) -> EventType.BABY_APPEARS
            ResourceUtils.getStringById(R.string.baby_msg_type_off_bed) -> EventType.BABY_OFF_BED
            ResourceUtils.getStringById(R.string.baby_msg_type_spit_up) -> EventType.SpitUp
            ResourceUtils.getStringById(R.string.baby_msg_type_quilt_off) -> EventType.QuiltOff
            ResourceUtils.getStringById(R.string.baby_msg_type_fever) -> EventType.Fever
            else -> null
        }
    }

    /**
     * Starts with five base filters and adds more according to groupType. Example: 37 gives 5 +
     * detection + appears + off bed = 8 items; 33 gives 5 + 2 + spit up, quilt off and fever = 10;
     * a value such as 1 gives 5.
     */
    private fun buildFilterItems(): ArrayList<PlaybackFilterData> {
        val filterItems = arrayListOf<PlaybackFilterData>()
        filterItems.add(createFilterItem(R.string.playback_filter01, EventType.BABY_CRYING))
        filterItems.add(createFilterItem(R.string.playback_filter02, EventType.LIGHT_SLEEP))
        filterItems.add(createFilterItem(R.string.playback_filter03, EventType.OUT_OF_FENCE))
        filterItems.add(createFilterItem(R.string.playback_filter04, EventType.DEEP_SLEEP))
        filterItems.add(createFilterItem(R.string.playback_filter05, EventType.BABYAWAKEN))
        // group types that also offer the face-cover and appearance filters
        when (groupType) {
            9,
            37,
            30,
            31,
            33,
            34,
            -> {
                filterItems.add(
                    createFilterItem(
                        R.string.baby_msg_type_detection,
                        EventType.FACEBOLCK,
                        EventType.MOUTH_NORSE_COVER,
                        EventType.FACE_COVER
                    )
                )
                filterItems.add(createFilterItem(R.string.baby_msg_type_appears, EventType.BABY_APPEARS))
            }

            336,
            337,
            338, -> {
                filterItems.add(
                    createFilterItem(
                        R.string.baby_msg_type_detection,
                        EventType.FACEBOLCK,
                        EventType.MOUTH_NORSE_COVER,
                        EventType.FACE_COVER
                    )
                )
                filterItems.add(createFilterItem(R.string.baby_msg_type_appears, EventType.BABY_APPEARS))
            }

        }
        // A second pass adds device-specific extras, so one groupType can fall into both when
        // blocks.
        when (groupType) {
            33,
            -> {
                filterItems.add(createFilterItem(R.string.baby_msg_type_spit_up, EventType.SpitUp))
                filterItems.add(createFilterItem(R.string.baby_msg_type_quilt_off, EventType.QuiltOff))
                filterItems.add(createFilterItem(R.string.baby_msg_type_fever, EventType.Fever))
            }

            37 -> {
                filterItems.add(createFilterItem(R.string.baby_msg_type_off_bed, EventType.BABY_OFF_BED))
            }

            337 -> {
                filterItems.add(createFilterItem(R.string.baby_msg_type_off_bed, EventType.BABY_OFF_BED))
            }

        }


        return filterItems
    }

    /**
     * An item starts checked if any of its event types is in selectedEventTypes.
     */
    private fun createFilterItem(@StringRes stringResId: Int, vararg eventType: EventType): PlaybackFilterData {
        var isChecked = false
        for (type in eventType) {
            if (selectedEventTypes.contains(type)) {
                isChecked = true
                break
            }
        }
        return PlaybackFilterData(ResourceUtils.getStringById(stringResId), isChecked)
    }

    /**
     * These settings stay on the shared instance between show calls until a setter changes them.
     */
    private var gravity: Int = Gravity.BOTTOM
    private var selectedEventTypes: List<EventType> = emptyList()
    private var listener: FilterSelectListener? = null
    /**
     * Defaults to 9, which the first when block covers.
     */
    private var groupType = 9

    /**
     * Each setter returns this, so calls can be chained before show.
     */
    fun setGroupType(groupType: Int): PlaybackEventFilterDialog {
        this.groupType = groupType
        return this
    }

    fun setGravity(gravity: Int): PlaybackEventFilterDialog {
        this.gravity = gravity
        return this
    }

    fun setListener(listener: FilterSelectListener?): PlaybackEventFilterDialog {
        this.listener = listener
        return this
    }

    fun setSelectedEventTypes(selectEventTypeList: List<EventType>): PlaybackEventFilterDialog {
        this.selectedEventTypes = selectEventTypeList
        return this
    }

    /**
     * Rebuilds the view and the items on every call, so changes made by the setters take effect on
     * the next show.
     */
    fun show(activity: Activity) {
        // Any dialog left in the companion field is dismissed before it is replaced.
        dismissDialog()
        dialog = Dialog(activity, R.style.BaseDialogFullStyle)
        val view: View = LayoutInflater.from(activity).inflate(
            R.layout.dialog_filter_playback_event,
            FrameLayout(activity), false
        )
        val dialog = dialog
        dialog!!.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        val window: Window = dialog.window!!
        val lp = window.attributes
        window.setGravity(gravity)
        // The width is 90% of the screen width; the height is left as the layout sets it.
        lp.width = (CommonUtils.getScreenWidth(activity) * 0.9).toInt()
        val tvConfirm = view.findViewById<TextView>(R.id.dialogSureTv)
        val tvCancel = view.findViewById<TextView>(R.id.dialogCancelTv)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Three columns per row.
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        val list = buildFilterItems()
        val adapter = BabyPlaybackEventAdapter(list) { position, isChecked -> setItemChecked(list, position, isChecked) }
        recyclerView.adapter = adapter
        window.attributes = lp
        tvCancel.text = activity.resources.getString(R.string.common_dialog_cancel)
        tvCancel.setTextColor(activity.resources.getColor(R.color.basis_gray, null))
        tvConfirm.text = activity.resources.getString(R.string.common_dialog_ok)
        tvConfirm.setTextColor(activity.resources.getColor(R.color.dialog_confirm_color, null))
        tvCancel.setOnClickListener { onCancelClick(it) }
        tvConfirm.setOnClickListener { onConfirmClick(list, it) }
        // The dialog is built and stored before this check, but it is shown only if the activity
        // is neither finishing nor destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        dialog.show()
    }

    companion object {
        /**
         * Shared by all instances, so a new show replaces any dialog still open.
         */
        private var dialog: Dialog? = null

        /**
         * A single shared instance, so settings made through it carry over to later uses.
         */
        val instance = PlaybackEventFilterDialog()
    }
}
