/*
 * Renders a day's diary events as RecyclerView rows, picking one layout per event type and adding
 * one blank row after the last event. The companion typeIndex turns an event's type string into a
 * view type, and onCreateViewHolder turns that number into a layout and holder class.
 * onBindViewHolder first fills the fields for that event type, then the fields every record row
 * shares: time, dot icon and setting button. The events list is shared with the caller and
 * replaced through setEvents. The setting button reports the bound row's position to the callback
 * given to setOnSettingClickListener.
 */
package app.diary.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.data.EventDetailData
import com.bridarex.feed_diary.data.Manager
import lanrolio.ActionViewHolder
import lanrolio.ColorStatusViewHolder
import lanrolio.ColorViewHolder
import lanrolio.EmptyViewHolder
import lanrolio.FoodViewHolder
import lanrolio.HeightWeightViewHolder
import lanrolio.PeeAndPoopViewHolder
import lanrolio.PlanEventViewHolder
import lanrolio.PlanViewHolder
import lanrolio.RecordViewHolder
import lanrolio.TempViewHolder
import lanrolio.TimeRangeViewHolder
import lanrolio.TimerViewHolder
import lanrolio.VolumeNoteViewHolder
import lanrolio.VolumeRemarkViewHolder

/**
 * hideSettingButton is read on every bind, so it applies to all rows alike and cannot differ per
 * item.
 */
class DiaryEventAdapter(
    private val activity: Activity,
    private val events: MutableList<EventDetailData>,
    private val hideSettingButton: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The numbers here must match the branches of onCreateViewHolder one to one. A type string
         * that is missing or spelled differently gets -1 from getItemViewType and is inflated as
         * the empty layout. Keys match case-sensitively, so "sleep" does not find "Sleep".
         */
        val typeIndex = HashMap<String, Int>().apply {
            this["Breastfeeding"]      = 0
            this["Bottlefeeding"]      = 1
            this["Powderedmilk"]       = 2
            this["Complementaryfood"]  = 3
            this["Sleep"]              = 4
            this["Urinate"]            = 5
            this["Shit"]               = 6
            this["Diapers"]            = 7
            this["Temperature"]        = 8
            this["Heightweight"]       = 9
            this["OutdoorActivity"]    = 10
            this["Parentingdiary"]     = 11
            this["Custom"]             = 12

        }
    }

    /**
     * Null until setOnSettingClickListener is called, and clicks before that do nothing.
     */
    private var settingClickListener: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setEvents(info: List<EventDetailData>) {
        // This changes the list passed to the constructor in place, so the caller's list changes
        // too. A full refresh follows because old and new contents are not compared.
        events.clear()
        events.addAll(info)
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept, so a second call replaces the first. The Int it receives is an
     * index into events; the trailing blank row never reports one because binding stops before its
     * button is wired.
     */
    fun setOnSettingClickListener(onSettingClick: (Int) -> Unit) {
        settingClickListener = onSettingClick
    }

    private fun notifySettingClick(position: Int, view: View) {
        settingClickListener?.invoke(position)
    }

    /**
     * The extra row is the blank row at index events.size. With an empty list the count is 1 and
     * only that row shows.
     */
    override fun getItemCount(): Int {
        return events.size + 1
    }

    /**
     * With 3 events, positions 0 to 2 use their typeIndex value and position 3 gets -2. Both -1
     * and -2 fall to the else branch of onCreateViewHolder and produce EmptyViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position > events.size) {
            -1
        } else if(position == events.size) {
            -2
        } else {
            return typeIndex.get(events[position].type) ?: -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The blank row has no data, so binding stops before events[position] could be read out of
        // range.
        if(position >= events.size) {
            return
        }

        // The holder is no longer tied to an adapter row, so binding is skipped.
        if(holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return
        }

        // The chain below tests the holder's class, not the view type, so each holder takes at
        // most one branch. A holder that matches none gets only the shared fields set at the end.
        val data = events[position]
        if(holder is TimerViewHolder) {
            // Each duration is a 17sp number followed by a 12sp minute unit. A null left or right
            // duration shows as 0, while value has no such fallback.
            SpanUtils.with(holder.leftTimeView).append(data.leftDuration ?: "0").setFontSize(DimenUtils.spToPx(activity, 17f)).append(activity.getResources().getString(R.string.time_unit_minute)).setFontSize(DimenUtils.spToPx(activity, 12f)).create()
            SpanUtils.with(holder.rightTimeView).append(data.rightDuration ?: "0").setFontSize(DimenUtils.spToPx(activity, 17f)).append(activity.getResources().getString(R.string.time_unit_minute)).setFontSize(DimenUtils.spToPx(activity, 12f)).create()
            SpanUtils.with(holder.totalTimeView).append(data.value).setFontSize(DimenUtils.spToPx(activity, 17f)).append(activity.getResources().getString(R.string.time_unit_minute)).setFontSize(DimenUtils.spToPx(activity, 12f)).create()
            // Remarks show only when non-null and non-empty. Otherwise the view is hidden so a
            // recycled row does not keep an earlier event's remark. Most branches below repeat
            // this pattern.
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is VolumeNoteViewHolder) {
            // The volume is the raw value plus a smaller "ml" suffix; the value is not parsed or
            // converted.
            SpanUtils.with(holder.volumeView).append(data.value).setFontSize(DimenUtils.spToPx(activity, 17f)).append("ml").setFontSize(DimenUtils.spToPx(activity, 12f)).create()
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is VolumeRemarkViewHolder) {
            SpanUtils.with(holder.volumeView).append(data.value).setFontSize(DimenUtils.spToPx(activity, 17f)).append("ml").setFontSize(DimenUtils.spToPx(activity, 12f)).create()
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is PeeAndPoopViewHolder) {
            holder.statusView.text = "${data.diapersState}"
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
            // Index 0 shows only the pee section, 1 only the poop section, 2 both and 3 neither.
            // Any other index leaves whatever visibility this holder had from the row it last
            // showed.
            when(Manager.getDiaperStatusIndex(activity, data.diapersState)) {
                0 -> {
                    holder.peeStatusLayout.visibility = View.VISIBLE
                    holder.poopStatusLayout.visibility = View.GONE
                    holder.peeColorView.text = data.urinationColor
                    // A null colour lookup falls back to 0, which as an ARGB int is fully
                    // transparent.
                    holder.peeColorCardView.setCardBackgroundColor(Manager.getPeeColor(activity, data.urinationColor) ?: 0)
                }
                1 -> {
                    holder.peeStatusLayout.visibility = View.GONE
                    holder.poopStatusLayout.visibility = View.VISIBLE
                    holder.poopStatusView.text = data.shape
                    holder.poopColorView.text = data.shitColor
                    holder.poopColorCardView.setCardBackgroundColor(Manager.getPoopColor(activity, data.shitColor) ?: 0)
                    holder.poopVolumeView.text = data.shitSize
                }
                2 -> {
                    holder.peeStatusLayout.visibility = View.VISIBLE
                    holder.poopStatusLayout.visibility = View.VISIBLE
                    holder.peeColorView.text = data.urinationColor
                    holder.peeColorCardView.setCardBackgroundColor(Manager.getPeeColor(activity, data.urinationColor) ?: 0)

                    holder.poopStatusView.text = data.shape
                    holder.poopColorView.text = data.shitColor
                    holder.poopColorCardView.setCardBackgroundColor(Manager.getPoopColor(activity, data.shitColor) ?: 0)
                    holder.poopVolumeView.text = data.shitSize
                }
                3 -> {
                    holder.peeStatusLayout.visibility = View.GONE
                    holder.poopStatusLayout.visibility = View.GONE
                }
            }
        } else if(holder is ColorViewHolder) {
            holder.colorView.text = "${data.urinationColor}"
            holder.colorCardView.setCardBackgroundColor(Manager.getPeeColor(activity, data.urinationColor) ?: 0)
            holder.volumeView.visibility = View.GONE
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is ColorStatusViewHolder) {
            holder.colorView.text = "${data.shitColor}"
            holder.colorCardView.setCardBackgroundColor(Manager.getPoopColor(activity, data.shitColor) ?: 0)
            holder.statusView.text = "${data.shape}"
            holder.volumeView.text = "${data.shitSize}"
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is PlanViewHolder) {
            // Diary entries use the remark text itself as the body, without the empty check used
            // by other branches.
            holder.planView.text = "${data.remarks}"
        } else if(holder is FoodViewHolder) {
            // When no food name is present, the title is hidden and the name cleared, so a
            // recycled row does not show an earlier food.
            if(data.babyFood.isNullOrEmpty().not()) {
                holder.foodNameTitleView.visibility = View.VISIBLE
                holder.foodNameView.text = "${data.babyFood}"
            } else {
                holder.foodNameTitleView.visibility = View.GONE
                holder.foodNameView.text = ""
            }
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is HeightWeightViewHolder) {
            holder.heightView.text = "${data.height}cm"
            holder.weightView.text = "${data.weight}kg"
        } else if(holder is TimeRangeViewHolder) {
            // Only the text before the first space is kept; a value with no space is shown whole.
            val startTime = data.startTime.substringBefore(" ")
            val endTime = data.endTime.substringBefore(" ")
            var hour = 0
            // value holds total minutes. For "135", hour = 2 and minute = 15, giving "2" plus the
            // hour unit and "15" plus the minute unit. For "60" only the hour part appears. For
            // "0" or a non-numeric value both stay 0 and the span is empty.
            try { hour = data.value.toInt() / 60 }catch (e: Exception){ hour = 0 }
            var minute = 0
            try { minute = data.value.toInt() % 60 }catch (e: Exception){ minute = 0 }
            holder.startTimeView.text = "${startTime}"
            holder.endTimeView.text = "${endTime}"
            val totalTimeSpan = SpanUtils.with(holder.totalTimeView)
            // Numbers here are 17sp and units 11sp, unlike the 12sp units of the timer and volume
            // rows.
            if(hour > 0) {
                totalTimeSpan.append(hour.toString()).setFontSize(DimenUtils.spToPx(activity, 17f))
                totalTimeSpan.append(activity.getResources().getString(R.string.time_unit_hour)).setFontSize(DimenUtils.spToPx(activity, 11f))
            }
            if(minute > 0) {
                totalTimeSpan.append(minute.toString()).setFontSize(DimenUtils.spToPx(activity, 17f))
                totalTimeSpan.append(activity.getResources().getString(R.string.time_unit_minute)).setFontSize(DimenUtils.spToPx(activity, 11f))
            }
            totalTimeSpan.create()
            if(data.remarks.isNullOrEmpty().not()) {
                holder.remarkView.visibility = View.VISIBLE
                holder.remarkView.text = "${data.remarks}"
            } else {
                holder.remarkView.visibility = View.GONE
            }
        } else if(holder is TempViewHolder) {
            holder.tempView.text = "${data.temperature}"
        } else if(holder is PlanEventViewHolder) {
            holder.eventTitleView.text = data.title
            // A null remark shows as an empty string instead of the text "null".
            holder.planView.text = "${data.remarks ?: ""}"
        } else if(holder is ActionViewHolder) {
            holder.actionView.text = "${data.remarks ?: ""}"
        }

        // The cast requires every holder that gets this far to be a RecordViewHolder, since all
        // the shared fields below come from it.
        holder as RecordViewHolder
        // This shows the second space-separated token of startTime, so startTime must contain a
        // space. The sleep branch above shows the token before that space instead.
        holder.timeView.text = events[position].startTime.split(" ")[1]
        val dot = ContextCompat.getDrawable(activity, R.drawable.babypro_menu_center)
        // The same pixel value is used for width and height, so the dot is an 8dp square.
        val radius = DimenUtils.dpToPx(activity, 8f)
        // Drawables passed to setCompoundDrawablesRelative need bounds set first, or they draw
        // with zero size. Relative placement puts the dot at the start side, which is the right
        // side in right-to-left layouts.
        dot!!.setBounds(0, 0, radius, radius)
        holder.timeView.setCompoundDrawablesRelative(dot, null, null, null)
        // The chart view is always hidden in this adapter.
        holder.chartView.visibility = View.GONE
        holder.settingView.visibility = if(hideSettingButton) View.GONE else View.VISIBLE
        // The lambda captures the position passed to this bind. Each bind replaces the previous
        // listener, so the reported position is the one from the latest bind.
        holder.settingView.setOnClickListener {
            notifySettingClick(position, it)
        }
    }

    /**
     * Each number is a typeIndex value. Changing a layout or holder here also changes which branch
     * of onBindViewHolder fills it, because binding chooses its branch by holder class, not by
     * view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_mother, parent, false)
                return TimerViewHolder(v)
            }
            1 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_bottle, parent, false)
                return VolumeNoteViewHolder(v)
            }
            2 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_milk, parent, false)
                return VolumeRemarkViewHolder(v)
            }
            3 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_food, parent, false)
                return FoodViewHolder(v)
            }
            4 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_sleep, parent, false)
                return TimeRangeViewHolder(v)
            }
            5 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_pee, parent, false)
                return ColorViewHolder(v)
            }
            6 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_poop, parent, false)
                return ColorStatusViewHolder(v)
            }
            7 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_diaper, parent, false)
                return PeeAndPoopViewHolder(v)
            }
            8 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_temp, parent, false)
                return TempViewHolder(v)
            }
            9 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_hei_wei, parent, false)
                return HeightWeightViewHolder(v)
            }
            10 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_action, parent, false)
                return ActionViewHolder(v)
            }
            11 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_diary, parent, false)
                return PlanViewHolder(v)
            }
            12 -> {
                var v: View = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_custom, parent, false)
                return PlanEventViewHolder(v)
            }
            else -> {
                // Used both for the trailing blank row and for any type that typeIndex does not
                // know.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.diary_event_empty, parent, false)
                return EmptyViewHolder(view)
            }
        }
    }
}
