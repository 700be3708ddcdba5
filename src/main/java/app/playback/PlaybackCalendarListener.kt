package app.playback

import com.haibin.calendarview.Calendar

/**
 * 日历组件监听器接口
 */
interface PlaybackCalendarListener {
    
    /**
     * 日期选择事件
     * @param calendar 选择的日期
     * @param isClick 是否点击
     */
    fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    
    /**
     * 月份变化事件
     * @param date 变化后的日期 [年, 月, 日]
     */
    fun onCalendarChange(date: IntArray?)
}
