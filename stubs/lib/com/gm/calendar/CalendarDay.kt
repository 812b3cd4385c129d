// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

import java.util.Calendar
import java.util.Date

/**
 * One day of the calendar. month is 0-based as in [Calendar] (March is 2).
 */
class CalendarDay private constructor(val year: Int, val month: Int, val day: Int) {

    /** Midnight of this day in the device zone. */
    val date: Date
        get() {
            val calendar = Calendar.getInstance()
            copyTo(calendar)
            return calendar.time
        }

    /** Sets the calendar to midnight of this day. */
    fun copyTo(calendar: Calendar) {
        calendar.clear()
        calendar.set(year, month, day)
    }

    override fun equals(other: Any?): Boolean {
        return other is CalendarDay && other.year == year && other.month == month && other.day == day
    }

    override fun hashCode(): Int = (year * 10000) + (month * 100) + day

    override fun toString(): String = "CalendarDay{$year-${month + 1}-$day}"

    companion object {
        fun from(date: Date): CalendarDay {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return from(calendar)
        }

        internal fun from(calendar: Calendar): CalendarDay = from(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        internal fun from(year: Int, month: Int, day: Int): CalendarDay = CalendarDay(year, month, day)
    }
}
