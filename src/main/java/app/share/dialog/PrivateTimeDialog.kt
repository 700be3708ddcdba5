/*
 * Shows a bottom sheet for choosing weekdays plus a start and an end time slot, and delivers the
 * choice as WheelData. show creates the sheet, inflates the layout and calls bindViews. bindViews
 * wires a four-column weekday grid and two wheels: the start wheel lists
 * DateUtil.getTimeSlotList() and the end wheel lists DateUtil.getTimeSlots(). Nothing is reported
 * until the confirm card is tapped. The tap reads both wheel indexes and the adapter's selected
 * positions, builds the day text in list order, calls onConfirm and closes the sheet.
 */
package app.share.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deviceshare.adapter.WeekSelectAdapter
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.view.WheelView
import com.bridarex.device_share.R
import com.bridarex.device_share.data.WheelData
import com.bridarex.device_share.manager.WatchTimeUtils

class PrivateTimeDialog {

    fun show(
        activity: Activity,
        daysInWeek: List<Int>,
        startPosition: Int,
        endPosition: Int,
        onConfirm: (WheelData) -> Unit
    ) {
        val dialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)

        val contentView = activity.layoutInflater.inflate(R.layout.dialog_share_private_time, null)
        // bindViews works on the inflated view directly, so it can run before the view is attached
        // to the sheet.
        bindViews(activity, contentView, dialog, daysInWeek, startPosition, endPosition, onConfirm)

        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * selectedDays seeds the adapter's selection; its values are positions in the weekday names
     * list. startPosition and endPosition are indexes into the start and end slot lists.
     */
    fun bindViews(
        activity: Activity,
        contentView: View,
        dialog: BottomSheetDialog,
        selectedDays: List<Int>,
        startPosition: Int,
        endPosition: Int,
        onConfirm: (WheelData) -> Unit
    ) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        val clicker = contentView.findViewById<CardView>(R.id.confirmCardView)
        val beginWheelView = contentView.findViewById<WheelView>(R.id.dialogLeftWheelView)
        val endWheelView = contentView.findViewById<WheelView>(R.id.dialogRightWheelView)

        val itemTexts = WatchTimeUtils.getWeekDayNames().toMutableList()
        val adapter = WeekSelectAdapter(itemTexts, selectedDays)

        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = adapter

        // Each tap toggles one day in the adapter; the selection is read only when confirm is
        // tapped.
        adapter.setOnItemClickListener { _, _, position -> adapter.toggleSelection(position) }

        // The two wheels use different slot lists, so startPos and endPos index different lists
        // and are never compared here.
        val startWheelViewList: ArrayList<String> = ArrayList(DateUtil.getTimeSlotList())
        val endWheelViewList: ArrayList<String> = ArrayList(DateUtil.getTimeSlots())

        setupWheel(activity, beginWheelView, startWheelViewList, startPosition)
        setupWheel(activity, endWheelView, endWheelViewList, endPosition)

        clicker.setOnClickListener {
            val startPos = beginWheelView.getSelectedIndex()
            val endPos = endWheelView.getSelectedIndex()
            val selectDaysResult = StringBuilder()
            val sortedDays = ArrayList<Int>()
            sortedDays.addAll(adapter.selectedPositions)
            // Sorting makes the text follow list order regardless of tap order; for example,
            // tapping positions 3 then 0 gives the name at 0, a comma, then the name at 3.
            sortedDays.sortWith(Comparator { d1, d2 -> d1 - d2 })
            for (day in sortedDays) {
                selectDaysResult.append(itemTexts[day]).append(",")
            }

            // Removes the trailing comma; with no days selected the text stays empty.
            if (selectDaysResult.contains(",")) {
                selectDaysResult.deleteCharAt(selectDaysResult.lastIndexOf(","))
            }

            val wheelData = WheelData(
                startWheelViewList[startPos], endWheelViewList[endPos],
                startPos, endPos, selectDaysResult.toString()
            )

            wheelData.setSelectDays(selectDaysResult.toString())
            onConfirm(wheelData)
            dialog.dismiss()
        }
    }

    private fun setupWheel(
        activity: Context,
        wheelView: WheelView,
        dataList: List<String>,
        defaultIndex: Int
    ) {
        wheelView.setVisibleItemCount(7)
        wheelView.setItems(dataList)
        wheelView.setCenterTextSize(17f) // 中心文本大小
        wheelView.setOuterTextSize(15f) // 非中心文本大小
        // The index is applied after setItems, so it points into the list that was just set.
        wheelView.setSelectedIndex(defaultIndex) // 默认选中项
        wheelView.setTypeface(activity.resources.getFont(com.bridarex.baselib.R.font.alibabapupuiti_medium))
        wheelView.setTextColor(
            ContextCompat.getColor(activity, com.bridarex.baselib.R.color.color_d3),
            ContextCompat.getColor(activity, com.bridarex.baselib.R.color.basis_black)
        )

        wheelView.setDividerConfig(null)
    }
}
