/*
 * Shows one row per DeviceData with the device name, an optional print-method label and a single
 * highlighted selection. The only state is selectedPosition: setSelectedPosition stores it and
 * rebinds every row. convert compares each row's adapter position with it to pick either the
 * theme-coloured style with the select icon or the plain style.
 */
package com.bridarex.magicbox.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.DeviceData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils

class PrintDeviceAdapter(list: List<DeviceData>) : BaseQuickAdapter<DeviceData, BaseViewHolder>(R.layout.magic_box_print_preview_dev_list_item, list) {

    /**
     * Stays -1 until setSelectedPosition is called; convert compares it with
     * helper.getAdapterPosition() on every bind to choose the highlighted style.
     */
    private var selectedPosition = -1

    /**
     * A null deviceName falls back to the dev_default_name_magic_box string.
     */
    override fun convert(helper: BaseViewHolder, item: DeviceData) {
                val rootLayout = helper.getView<ShapeRelativeLayout>(R.id.itemRoot)
        val nameView = helper.getView<TextView>(R.id.itemDevNameTv)
        val printMethodView = helper.getView<TextView>(R.id.itemPrintMethodTv)
        val selectIcon = helper.getView<ImageView>(R.id.itemDevSelectIv)
        helper.getView<View>(R.id.dividerLine)

        // 设置设备名称
        nameView?.text = item.deviceName ?: ResourceUtils.getStringById(R.string.dev_default_name_magic_box)

        // 设置打印方式
        val printMethodFlag = item.printMethodFlag
        // Only flags 1 and 2 show the label; any other flag hides it.
        when (printMethodFlag) {
            1 -> {
                // 蓝牙易打印
                printMethodView?.visibility = View.VISIBLE
                printMethodView?.text = ResourceUtils.getStringById(R.string.blue_print)
            }
            2 -> {
                // 远程打印机
                printMethodView?.visibility = View.VISIBLE
                printMethodView?.text = ResourceUtils.getStringById(R.string.remote_print)
            }
            else -> {
                // Hiding the label explicitly keeps a recycled row from showing the previous
                // device's label.
                printMethodView?.visibility = View.GONE
            }
        }

        // 更新选中状态
        if (selectedPosition == helper.getAdapterPosition()) {
            // Both branches set the same three things (text colours, icon visibility and
            // background stroke), so a recycled view that was highlighted is fully restored; only
            // the colours and the icon differ.
            nameView?.setTextColor(ResourceUtils.getColor(R.color.color_magic_box_theme))
            printMethodView?.setTextColor(ResourceUtils.getColor(R.color.color_magic_box_theme))
            selectIcon?.visibility = View.VISIBLE

            // 设置选中状态的边框
            rootLayout?.let {
                // The stroke is rebuilt with the same shape, width and radius in both branches;
                // only the stroke colour changes, theme here and white in the other branch.
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.color_magic_box_theme))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_8))
                    .intoBackground()
            }
        } else {
            nameView?.setTextColor(ResourceUtils.getColor(R.color.basis_black))
            printMethodView?.setTextColor(ResourceUtils.getColor(R.color.basis_black))
            selectIcon?.visibility = View.GONE

            // 恢复默认状态
            rootLayout?.let {
                it.shapeDrawableBuilder
                    .setShape(0)
                    .setStrokeColor(ResourceUtils.getColor(R.color.white))
                    .setStrokeWidth(ResourceUtils.getDimension(R.dimen.dp_2).toInt())
                    .setRadius(ResourceUtils.getDimension(R.dimen.dp_8))
                    .intoBackground()
            }
        }
    }

    /**
     * Stores the position before calling notifyDataSetChanged(); convert reads it on each bind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinding every row is what returns the old selection to the plain style: after
        // selecting 2 and then 5, row 2 compares 2 with 5 and loses its highlight.
        notifyDataSetChanged()
    }

}
