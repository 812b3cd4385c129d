// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

interface OnMonthChangedListener {
    /** date is the first day of the month now shown. */
    fun onMonthChanged(widget: CalendarView?, date: CalendarDay?)
}
