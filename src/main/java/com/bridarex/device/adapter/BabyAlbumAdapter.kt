/*
 * Binds one day of the baby album per row: a date label, a title, a vertical line sized by the
 * number of clips, and an AlbumView of that day's clips. convert labels the row's date as today,
 * yesterday, or day over month. It then copies each info entry into a DayClipsDetailsBean list,
 * which both feeds AlbumView and goes to the click callback. setOnItemClick can be called before
 * or after rows are bound, because each row's listener reads the callback field only when a clip
 * is tapped.
 */
package com.bridarex.device.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.R
import com.bridarex.device.bean.BabyMarvellousBean
import com.bridarex.device.widget.AlbumView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @describe:宝宝相册adapter
 */
class BabyAlbumAdapter(list: List<BabyMarvellousBean.DataBeanX.DataBean>?) :
    BaseQuickAdapter<BabyMarvellousBean.DataBeanX.DataBean, BaseViewHolder>(
       R.layout.view_baby_album,
        list
    ) {

    /**
     * Click callback that receives the row's layout position, the index AlbumView passes as its
     * listener's second argument, and that row's converted clip list; while it is null, taps do
     * nothing.
     */
    private var onItemClick: ((Int, Int, ArrayList<DayClipsDetailsBean>) -> Unit)? = null
    /**
     * One formatter shared by every bind; yyyy-MM-dd parses to the start of that day in the
     * default time zone, which the today and yesterday checks rely on.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun convert(helper: BaseViewHolder, item: BabyMarvellousBean.DataBeanX.DataBean) {
        val dateTv = helper.itemView.findViewById<TextView>(R.id.dateTv)
        val titleTv = helper.itemView.findViewById<TextView>(R.id.titleTv)
        val leftLine = helper.itemView.findViewById<ImageView>(R.id.leftLine)
        val customIv = helper.itemView.findViewById<AlbumView>(R.id.customIv)

        // Any parse or split failure is only logged, so the line height, title and clips below are
        // still bound.
        try {
            val date = dateFormat.parse(item.date)
            val currentDate = dateFormat.parse(CommonUtils.getCurrentDate())

            when {
                // Both strings go through the same pattern, so equal millis means the same
                // calendar day.
                date != null && currentDate != null && date.time == currentDate.time -> {
                    // 今天
                    SpanUtils.with(dateTv)
                        .append(mContext.resources.getString(R.string.today))
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_black, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 20f))
                        .create()
                }
                // Steps back one calendar day from today, so this matches a date exactly one day
                // before today.
                date != null && currentDate != null && Calendar.getInstance().apply { time = currentDate; add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis == date.time -> {
                    // 昨天
                    SpanUtils.with(dateTv)
                        .append(mContext.resources.getString(R.string.yesterday))
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_black, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 20f))
                        .create()
                }
                // Any other date shows its day of month large over its month; Date.month counts
                // from 0, so day 5 of month index 2 shows 5 over 3月.
                date != null && currentDate != null -> {
                    // 其他日期
                    SpanUtils.with(dateTv).append(date.date.toString())
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_black, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 25f))
                        .appendLine()
                        .append("${date.month + 1}月")
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_gray, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 14f))
                        .create()
                }
                else -> {
                    // 解析失败时，使用字符串解析
                    val parts = item.date.split("-")
                    // parts[2] is the day text as written, and parts[1].toInt() drops a leading
                    // zero, so 07 becomes 7月.
                    SpanUtils.with(dateTv).append(parts[2])
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_black, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 25f))
                        .appendLine()
                        .append("${parts[1].toInt()}月")
                        .setForegroundColor(mContext.resources.getColor(R.color.basis_black, null))
                        .setFontSize(CommonUtils.spToPx(mContext, 14f))
                        .create()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The cast needs leftLine's parent to be a LinearLayout, and it sits outside the try, so a
        // failure here is not caught.
        val params: LinearLayout.LayoutParams =
            leftLine.layoutParams as LinearLayout.LayoutParams
        // Two clips give 120dp, three give 160dp, and any other count, including 0, 1 or more than
        // 3, gives 250dp.
        when (item.info.size) {
            2 -> {
                params.height = CommonUtils.dpToPx(mContext, 120f)
            }
            3 -> {
                params.height = CommonUtils.dpToPx(mContext, 160f)
            }
            else -> {
                params.height = CommonUtils.dpToPx(mContext, 250f)
            }
        }
        leftLine.layoutParams = params
        titleTv.text = item.title
        // Only these eight fields are copied into fresh beans; the other fields of
        // DayClipsDetailsBean keep their defaults.
        val dayBeans = ArrayList<DayClipsDetailsBean>()
        for (dayBean in item.info) {
            val mDayBean = DayClipsDetailsBean()
            mDayBean.thumbnail = dayBean.thumbnail
            mDayBean.img = dayBean.img
            mDayBean.babyId = dayBean.babyId
            mDayBean.status = dayBean.status
            mDayBean.secretName = dayBean.secretName
            mDayBean.video = dayBean.video
            mDayBean.deviceId = dayBean.deviceId
            mDayBean.createTime = dayBean.createTime
            dayBeans.add(mDayBean)
        }
        // The listener captures this same list instance, so the callback receives exactly the
        // beans this row displays.
        customIv.setData(dayBeans)
        // helper.layoutPosition is read when the click happens, not when the row is bound.
        customIv.setClickListener { _, i ->
            onItemClick?.invoke(helper.layoutPosition, i, dayBeans)
        }
    }


    /**
     * Replaces any earlier callback, including for rows already bound.
     */
    fun setOnItemClick(onItemClick: (Int, Int, ArrayList<DayClipsDetailsBean>) -> Unit) {
        this.onItemClick = onItemClick
    }
}
