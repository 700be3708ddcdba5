/*
 * Shows a bottom dialog for picking a time length from a fixed preset list, either short intervals
 * in hours or longer periods in hours and days. showTimeDialog builds the labels, lets the adapter
 * snap the incoming hours to the nearest preset for the check mark, and keeps the tapped preset's
 * hour value in a local variable. onSelected runs only on save, with that value; cancel and
 * outside touches drop it. Labels, adapter rows and preset arrays must stay in the same order,
 * since a row position indexes straight into the array.
 */
package com.bridarex.smart_frame.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R
import ui.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object TimeDialog {
    /**
     * 添加预设选项（带标注的节点）
     */
    private val PRESET_HOURS = intArrayOf(
        1, 4, 8, 12, 24 // 前5个选项
    )

    private fun getPresetHours(): IntArray {
        return PRESET_HOURS
    }

    /**
     * 长时段选项（小时）
     */
    private val LONG_PRESET_HOURS = intArrayOf(
        12, 24, 72, 7 * 24
    )

    private fun getLongPresetHours(): IntArray {
        return LONG_PRESET_HOURS
    }


    /**
     * hours only sets the initial check mark; isShortRange picks both the preset array and whether
     * notes are added to labels.
     */
    private class TimeAdapter(data: List<String>, hours: Int, private val isShortRange: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.smart_frame_view_time, data
    ) {
        private var selectedIndex = findNearestIndex(hours) // 当前选中项

        /**
         * Maps any hour value to the index of the closest preset. Values at or below the first
         * preset give 0 and at or above the last give the last index, so the insertion point from
         * binarySearch always has a neighbour on each side. A tie goes to the lower preset: in the
         * short list 6 sits 2 from both 4 and 8, so index 1 (4h) wins; 7 is 1 from 8 and 3 from 4,
         * so index 2. In the long list 100 picks 72.
         */
        private fun findNearestIndex(target: Int): Int {

            val list = if (isShortRange) getPresetHours() else getLongPresetHours()
            // 处理边界情况
            if (target <= list.first()) return 0
            if (target >= list.last()) return list.size - 1

            // 二分查找
            var index = list.binarySearch(target)
            if (index >= 0) return index // 精确匹配

            // 处理未找到的情况
            index = -index - 1
            return if (list[index] - target < target - list[index - 1]) {
                index
            } else {
                index - 1
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setSelectedIndex(index: Int) {
            // Moves the single check mark; the full refresh redraws every row so the old mark
            // disappears.
            selectedIndex = index
            notifyDataSetChanged() // 刷新视图
        }

        override fun convert(helper: BaseViewHolder, item: String) {

            // layoutPosition is the row's place in the list, the same index as its label and
            // preset.
            val position = helper.layoutPosition // 获取当前位置


            val timeView = helper.getView<AppCompatTextView>(R.id.timeView)
            val checkedView = helper.getView<AppCompatImageView>(R.id.checkedView)

            timeView.text = item


            // Builds the label as spans for timeView at 15sp in black; create() then puts the
            // styled text over the plain text just set.
            val spanUtils = SpanUtils.with(timeView).append(item)
                .setFontSize(CommonUtils.spToPx(mContext, 15f))
                .setForegroundColor(mContext.getColor(R.color.basis_black))

            // Only the short list gets notes: row 0 a grey note on faster battery drain, row 1 a
            // green recommended note, and the last row (the 24h preset) a grey long-standby note;
            // other rows stay plain.
            if (isShortRange) {
                when (position) {
                    0 -> {
                        spanUtils.append("（耗电较快）")
                            .setFontSize(CommonUtils.spToPx(mContext, 12f))
                            .setForegroundColor(mContext.getColor(R.color.basis_gray_2))
                    }

                    1 -> {
                        spanUtils.append("（推荐）")
                            .setFontSize(CommonUtils.spToPx(mContext, 12f))
                            .setForegroundColor(Color.parseColor("#3FBC82"))
                    }

                    PRESET_HOURS.size - 1 -> {
                        spanUtils.append("（超长待机）")
                            .setFontSize(CommonUtils.spToPx(mContext, 12f))
                            .setForegroundColor(mContext.getColor(R.color.basis_gray_2))
                    }
                }
            }
            // 设置文本


            spanUtils.create()


            checkedView.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
        }

    }


    internal fun showTimeDialog(
        activity: AppCompatActivity,
        hours: Int,
        isShortRange: Boolean,
        onSelected: (Int) -> Unit
    ) {
        // Starts as the caller's raw hours, not the snapped preset, so saving without tapping a
        // row returns the input unchanged, e.g. 6 comes back as 6 although the 4h row is checked.
        var element = hours

        // 创建自定义的对话框
        val dialog = Dialog(activity, R.style.BaseDialogFullStyle)


        val view = LayoutInflater.from(activity).inflate(
            R.layout.smart_frame_dialog_select_time, FrameLayout(activity), false,
        )

        // 设置对话框的视图
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(true)

        // 调整对话框的宽度和位置
        val window = dialog.window ?: return
        val attributes = window.attributes
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        attributes.width = (CommonUtils.getScreenWidth(activity) * 0.9).toInt()
        window.attributes = attributes

        // 获取视图中的控件
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val mSaveView = view.findViewById<AppCompatTextView>(R.id.save)
        val mCancelView = view.findViewById<AppCompatTextView>(R.id.cancel)
        val mTitleView = view.findViewById<TextView>(R.id.titleView)
        val mTipsView = view.findViewById<TextView>(R.id.tipsView)

        mTitleView.text =
            ResourceUtils.getString(if (isShortRange) R.string.smart_frame_device_interval else R.string.smart_frame_voice_valid)
        mTipsView.text =
            ResourceUtils.getString(if (isShortRange) R.string.smart_frame_device_interval_warning else R.string.smart_frame_voice_valid_tips1)

        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val adapter = TimeAdapter(buildTimeLabels(activity, isShortRange), hours, isShortRange)

        recyclerView?.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->

            element = if (isShortRange) getPresetHours()[position] else getLongPresetHours()[position]

            adapter.setSelectedIndex(position)

        }


        // 设置按钮的点击事件
        mCancelView.setOnClickListener {
            dialog.dismiss()
        }

        mSaveView.setOnClickListener {

            // The callback runs before the dialog is dismissed.
            onSelected.invoke(element)

            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Builds one label per preset in array order. Short presets are always shown in hours; long
     * presets up to 24 are shown in hours and larger ones are divided by 24 into days, e.g. 168
     * becomes 7 days, with integer division dropping any remainder.
     */
    private fun buildTimeLabels(
        activity: AppCompatActivity,
        isShortRange: Boolean
    ): java.util.ArrayList<String> {
        val options = java.util.ArrayList<String>()
        // 添加预设选项（带标注的节点）
        if (isShortRange) {
            PRESET_HOURS.forEachIndexed { index, hours ->
                val label = "$hours${activity.resources.getString(R.string.time_unit_hour)}"
                options.add(label)
            }
        } else {
            LONG_PRESET_HOURS.forEachIndexed { _, hours ->
                val label = if (hours <= 24) {
                    "${hours}${ResourceUtils.getString(R.string.time_unit_hour)}"
                } else {
                    "${hours / 24}${ResourceUtils.getString(R.string.time_unit_day)}"
                }
                options.add(label)
            }
        }
        return options
    }
}
