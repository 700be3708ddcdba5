/*
 * Shows a bottom sheet with five wheels for year, month, day, hour and minute, and reports the
 * chosen parts as strings. showDatePicker splits the starting time into the shared fields, and
 * bindViews fills each wheel and positions it by those fields. The month and day lists live in Ref
 * holders shared by the listeners and the confirm handler, so a list rebuilt after a year or month
 * change is the one read later. Year, month and day labels carry 年, 月 or 日 suffixes, which are
 * stripped when stored or reported. In the current year, months after the present one are not
 * offered.
 */
package app.diary.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.dialog.NavBarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.WheelView
import com.bridarex.feed_diary.R
import androidx.core.content.ContextCompat
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * 时间选择器工具类
 * 提供年月日时分的选择功能
 */
class TimePickerHelper {

    /**
     * Parts of the chosen time as two-digit strings with no 年/月/日 suffix. The wheels look up their
     * starting row by these values, so all five must be set before bindViews runs.
     */
    private var year = ""
    private var month = ""
    private var day = ""
    private var hour = ""
    private var minute = ""

    /**
     * 显示日期时间选择器
     * @param activity Activity上下文
     * @param currentTime 当前时间，格式：yyyy-MM-dd-HH-mm
     * @param onSelected 选择确定回调
     */
    fun showDatePicker(
        activity: Activity,
        currentTime: String,
        onSelected: (String, String, String, String, String) -> Unit
    ) {
        // 解析传入的时间
        val timeArr = currentTime.split("-")
        // The input must split into at least five parts, or the indexing throws. For example,
        // 2024-03-05-08-30 gives year 2024, month 03, day 05, hour 08 and minute 30.
        year = timeArr[0]
        month = timeArr[1]
        day = timeArr[2]
        hour = timeArr[3]
        minute = timeArr[4]
        
        NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle).apply {
            val bottomSheet = activity.layoutInflater.inflate(R.layout.diary_select_time, null)
            bindViews(activity, bottomSheet, this, onSelected)
            setContentView(bottomSheet)
            show()
        }
    }

    /**
     * 绑定视图和设置事件监听
     */
    fun bindViews(
        activity: Activity,
        bottomSheet: View,
        dialog: BottomSheetDialog,
        onSelected: (String, String, String, String, String) -> Unit
    ) {
        val cancelView = bottomSheet.findViewById<TextView>(R.id.cancelView)
        val confirmView = bottomSheet.findViewById<TextView>(R.id.confirmView)
        val yearView = bottomSheet.findViewById<WheelView>(R.id.yearView)
        val monthView = bottomSheet.findViewById<WheelView>(R.id.monthView)
        val dayView = bottomSheet.findViewById<WheelView>(R.id.dayView)
        val hourView = bottomSheet.findViewById<WheelView>(R.id.hourView)
        val minuteView = bottomSheet.findViewById<WheelView>(R.id.minuteView)
        
        // 设置年份滚轮
        val years = getYears()
        // The year wheel runs from 1970 to the current year, so the label looked up has the form
        // 2024年.
        setupWheel(activity, yearView, years, years.indexOf("${year}年"))
        
        // 设置月份滚轮
        val months = Ref.ObjectRef<List<String>>()
        // The Ref holder is a mutable box captured by the listeners below. Replacing its element
        // makes every handler see the new month list.
        months.element = getMonths(year.toInt())
        setupWheel(activity, monthView, months.element, months.element.indexOf("${month}月"))
        
        // 设置天数滚轮
        val days = Ref.ObjectRef<List<String>>()
        // The stored month is 1-based while Calendar months start at 0, so 03 becomes index 2,
        // which is March.
        days.element = getDays(year.toInt(), month.toInt() - 1)
        setupWheel(activity, dayView, days.element, days.element.indexOf("${day}日"))
        
        // 设置小时滚轮
        val hours = getHours()
        // Hour and minute labels have no suffix, so the raw fields are looked up as they are.
        setupWheel(activity, hourView, hours, hours.indexOf(hour))
        
        // 设置分钟滚轮
        val minutes = getMinutes()
        setupWheel(activity, minuteView, minutes, minutes.indexOf(minute))
        
        // 设置滚轮选择监听器
        // A year change rebuilds both months and days and keeps the earlier month and day rows
        // where those labels still exist.
        yearView.setOnItemSelectListener(
            WheelSelectionListener(this, years, months, activity, monthView, days, dayView)
        )
        
        // Only year, month and day have listeners. Hour and minute are read once, from the wheels,
        // when confirming.
        monthView.setOnItemSelectListener {
            onMonthSelected(months, days, activity, dayView, it)
        }
        
        dayView.setOnItemSelectListener {
            onDaySelected(days, it)
        }
        
        // 设置按钮事件
        cancelView?.setOnClickListener { onCancelClick(dialog, it) }
        
        confirmView?.setOnClickListener {
            onConfirmClick(
                onSelected, years, yearView, months, monthView,
                days, dayView, hours, hourView, minutes, minuteView, dialog, it
            )
        }
    }
    
    /**
     * 更新年份选择后的月份和天数
     */
    internal fun updateYearSelection(
        years: List<String>,
        months: Ref.ObjectRef<List<String>>,
        activity: Activity,
        monthView: WheelView,
        days: Ref.ObjectRef<List<String>>,
        dayView: WheelView,
        it: Int
    ) {
        // The stripped year replaces the field before the lists are rebuilt, because the calls
        // below read it.
        year = years[it].replace("年", "")
        months.element = getMonths(year.toInt())
        setupWheel(activity, monthView, months.element, months.element.indexOf("${month}月"))
        // The month's position in a list that starts at 01月 equals its 0-based Calendar index, so
        // 03月 at position 2 is March.
        days.element = getDays(year.toInt(), months.element.indexOf("${month}月"))
        setupWheel(activity, dayView, days.element, days.element.indexOf("${day}日"))
    }
    
    /**
     * 月份选择处理
     */
    private fun onMonthSelected(
        months: Ref.ObjectRef<List<String>>,
        days: Ref.ObjectRef<List<String>>,
        activity: Activity,
        dayView: WheelView,
        it: Int
    ) {
        month = months.element[it].replace("月", "")
        days.element = getDays(year.toInt(), months.element.indexOf("${month}月"))
        // When the stored day does not exist in the new month, the last day is selected. For
        // example, a day of 31 moving to February 2023 finds no 31日 among 28 entries and lands on
        // index 27, which is 28日. The day field itself is not changed here.
        setupWheel(
            activity, dayView, days.element,
            if (days.element.indexOf("${day}日") < 0) days.element.lastIndex
            else days.element.indexOf("${day}日")
        )
    }
    
    /**
     * 天数选择处理
     */
    private fun onDaySelected(days: Ref.ObjectRef<List<String>>, it: Int) {
        // Apart from showDatePicker, this is where the stored day changes. Later month or year
        // rebuilds look it up again.
        day = days.element[it].replace("日", "")
    }
    
    /**
     * 取消按钮点击处理
     */
    private fun onCancelClick(dialog: BottomSheetDialog, it: View) {
        dialog.dismiss()
    }
    
    /**
     * 确认按钮点击处理
     */
    private fun onConfirmClick(
        onSelected: (String, String, String, String, String) -> Unit,
        years: List<String>,
        yearView: WheelView,
        months: Ref.ObjectRef<List<String>>,
        monthView: WheelView,
        days: Ref.ObjectRef<List<String>>,
        dayView: WheelView,
        hours: List<String>,
        hourView: WheelView,
        minutes: List<String>,
        minuteView: WheelView,
        dialog: BottomSheetDialog,
        it: View
    ) {
        // 获取选中的时间
        onSelected(
            years[yearView.getSelectedIndex()].replace("年", ""),
            months.element[monthView.getSelectedIndex()].replace("月", ""),
            days.element[dayView.getSelectedIndex()].replace("日", ""),
            hours[hourView.getSelectedIndex()],
            minutes[minuteView.getSelectedIndex()]
        )
        
        // The five values come from the wheels' selected indexes and current lists rather than
        // from the fields. The callback runs before the sheet closes.
        dialog.dismiss()
    }
    
    /**
     * 设置滚轮控件
     */
    fun setupWheel(
        activity: Activity,
        wheel: WheelView,
        list: List<String>,
        initIndex: Int
    ) {
        // The items are set before the starting index, so the index refers to the new list. Seven
        // rows are visible, and the centre text is larger than the outer rows.
        wheel.setVisibleItemCount(7)
        wheel.setItems(list)
        wheel.setCenterTextSize(22f)
        wheel.setOuterTextSize(20f)
        wheel.setSelectedIndex(initIndex)
        wheel.setTypeface(ResourceUtils.getResources2().getFont(R.font.alibabapupuiti_medium))
        wheel.setTextColor(
            ContextCompat.getColor(activity, R.color.basis_gray_2),
            ContextCompat.getColor(activity, R.color.black)
        )
        wheel.setDividerConfig(null)
    }
    
    /**
     * 获取天数列表
     */
    fun getDays(year: Int, monthIndex: Int): List<String> {
        val calendar = Calendar.getInstance()
        val daysList = mutableListOf<String>()
        
        // Day 1 of the requested month is set so that getActualMaximum gives that month's length.
        // For 2024 with index 1 this yields 29, so the labels run from 01日 to 29日.
        calendar.set(year, monthIndex, 1)
        
        val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 1..lastDay) {
            // Numbers below 10 get a leading zero, so the labels match the two-digit fields.
            val day = if (i < 10) "0$i" else "$i"
            daysList.add("${day}日")
        }
        
        return daysList
    }
    
    /**
     * 获取分钟列表
     */
    fun getMinutes(): List<String> {
        // Produces 00 to 59, zero-padded like the minute field.
        val minutes = mutableListOf<String>()
        for (i in 0..59) {
            val minute = if (i < 10) "0$i" else "$i"
            minutes.add(minute)
        }
        return minutes
    }
    
    /**
     * 获取小时列表
     */
    fun getHours(): List<String> {
        // Produces 00 to 23 with no suffix.
        val hours = mutableListOf<String>()
        for (i in 0..23) {
            val hour = if (i < 10) "0$i" else "$i"
            hours.add(hour)
        }
        return hours
    }
    
    /**
     * 获取月份列表
     */
    fun getMonths(year: Int): List<String> {
        val calendar = Calendar.getInstance()
        // Calendar months are 0-based, so one is added. In the current year the list therefore
        // ends at today's month instead of 12.
        val lastMonth = if (year == calendar.get(Calendar.YEAR)) calendar.get(Calendar.MONTH) + 1 else 12
        
        // If today falls in May of the current year, asking for that year yields 01月 to 05月. Any
        // other year yields all twelve months.
        val monthList = mutableListOf<String>()
        for (i in 1..lastMonth) {
            val month = if (i < 10) "0$i" else "$i"
            monthList.add("${month}月")
        }
        return monthList
    }
    
    /**
     * 获取年份列表
     */
    fun getYears(): List<String> {
        val yearList = mutableListOf<String>()
        // Reads the current year, so the list holds currentYear − 1969 entries, each of the form
        // 1970年.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        
        for (year in 1970..currentYear) {
            yearList.add("${year}年")
        }
        return yearList
    }

    companion object
}
