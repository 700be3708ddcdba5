package util

import java.time.LocalDate

/** Number and date comparisons shared by the app's views and the VIP dates. */
object NumberUtils {
    /** The later of two dates: a renewal counts on from an expiry still ahead, else from today. */
    @JvmStatic
    fun baseDate(date1: LocalDate, date2: LocalDate): LocalDate = if (date1.isAfter(date2)) date1 else date2
}
