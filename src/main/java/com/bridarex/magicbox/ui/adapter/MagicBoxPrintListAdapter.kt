/*
 * Binds print history records to list rows. Each row gets an optional 1 dp stroke border, a
 * thumbnail fetched through OssFileCache and shown with Glide, a method label chosen by imageType,
 * the creation time and a status line with icon and color. showBorder is fixed when the adapter is
 * built and applies to every row alike. The thumbnail download runs in a coroutine on AppScope.
 * The url tag set on the ImageView before launch decides whether the result is still wanted when
 * it arrives.
 */
package com.bridarex.magicbox.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.coroutine.AppScope
import app.coroutine.withDefault
import com.blankj.utilcode.util.SizeUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import com.bridarex.baselib.util.oss.OssFileCache
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintData
import com.bridarex.magicbox.data.PrintImageType
import com.bumptech.glide.Glide
import device.bluetooth.getCreateTimeText
import device.bluetooth.getImageUrl
import device.bluetooth.hasImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bridarex.baselib.util.ResourceUtils
import ui.setStartDrawable

/**
 * 打印记录列表适配器
 */
class MagicBoxPrintListAdapter(data: MutableList<PrintData>, val showBorder: Boolean) :
    BaseQuickAdapter<PrintData, BaseViewHolder>(
        R.layout.magic_box_main_print_list_item, data
    ) {

    override fun convert(holder: BaseViewHolder, data: PrintData) {
        val itemRoot = holder.getView<ShapeConstraintLayout>(R.id.itemRoot)
        // When showBorder is false, the background stays as the layout defines it. When it is
        // true, the background is rebuilt on every bind with shape 0 and a 1 dp stroke of a light
        // color.
        if (showBorder) {
            itemRoot.shapeDrawableBuilder
                .setShape(0)
                .setStrokeWidth(SizeUtils.dp2px(1f))
                .setStrokeColor(Color.parseColor("#F4F2ED"))
                .intoBackground()
        }

        val itemPrintPhotoIv = holder.getView(R.id.itemPrintPhotoIv) as ImageView
        val itemPrintStatusTv = holder.getView(R.id.itemPrintStatusTv) as TextView

        // 加载图片
        // The view remembers which picture it was last bound to, so a late download for an older record is dropped.
        itemPrintPhotoIv.setTag(R.id.itemPrintPhotoIv, data.getImageUrl())
        // Without an image url, the error drawable is set at once. This also replaces any picture
        // left over in a recycled view.
        if (data.hasImageUrl()) {
            AppScope.launch {
                val downloadPrinterFile =
                    OssFileCache.downloadPrinterFile(data.getImageUrl()!!)
                withDefault {
                    if (itemPrintPhotoIv.getTag(R.id.itemPrintPhotoIv) != data.getImageUrl()) return@withDefault
                    // An empty result from downloadPrinterFile counts as a failure. The error
                    // drawable is then set directly and Glide is not called.
                    if (downloadPrinterFile.isNotEmpty()) {
                        Glide.with(itemPrintPhotoIv)
                            .load(downloadPrinterFile)
                            .error(R.drawable.img_print_photo_get_error)
                            .dontAnimate()
                            .into(itemPrintPhotoIv)
                    } else {
                        itemPrintPhotoIv.setImageResource(R.drawable.img_print_photo_get_error)
                    }
                }
            }
        } else {
            itemPrintPhotoIv.setImageResource(R.drawable.img_print_photo_get_error)
        }


        // VOICE and MEMO show userQuery as it is, while SKETCH and ORIGINAL show fixed strings.
        // Any other type shows userQuery, or an empty string when userQuery is null.
        val itemPrintMethodText = when {
            data.imageType == PrintImageType.VOICE.value -> data.userQuery
            data.imageType == PrintImageType.SKETCH.value -> ResourceUtils.getStringById(R.string.device_print_for_sketch)
            data.imageType == PrintImageType.ORIGINAL.value -> ResourceUtils.getStringById(R.string.device_print_for_original)
            data.imageType == PrintImageType.MEMO.value -> data.userQuery
            else -> data.userQuery ?: ""
        }
        holder.setText(R.id.itemPrintMethodTv, itemPrintMethodText)

        // 设置打印时间
        holder.setText(R.id.itemPrintTimeTv, data.getCreateTimeText())

        // 设置打印状态（isSuccess优先：0=失败；否则按printStatus：0=打印中，1=成功）
        if (data.isSuccess == 0) {
            itemPrintStatusTv.setStartDrawable(R.drawable.ic_item_print_failed)
            itemPrintStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_delete_red_bg))
            itemPrintStatusTv.text = ResourceUtils.getStringById(R.string.device_print_failed)
        } else {
            // A printStatus of 2 is shown exactly like a failure, with the same icon, red color
            // and text. A printStatus other than 0, 1 or 2 leaves the status icon, color and text
            // as they already were.
            when (data.printStatus) {
                0 -> {
                    itemPrintStatusTv.setStartDrawable(R.drawable.ic_item_printing)
                    itemPrintStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_FCB419))
                    itemPrintStatusTv.text = ResourceUtils.getStringById(R.string.device_printing)
                }

                1 -> {
                    itemPrintStatusTv.setStartDrawable(R.drawable.ic_item_print_success)
                    itemPrintStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_8CD069))
                    itemPrintStatusTv.text = ResourceUtils.getStringById(R.string.device_print_success)
                }

                2 -> {
                    itemPrintStatusTv.setStartDrawable(R.drawable.ic_item_print_failed)
                    itemPrintStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_delete_red_bg))
                    itemPrintStatusTv.text = ResourceUtils.getStringById(R.string.device_print_failed)
                }
            }
        }
    }

}
