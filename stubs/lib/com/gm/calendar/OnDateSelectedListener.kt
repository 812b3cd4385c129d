// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

interface OnDateSelectedListener {
    fun onDateSelected(widget: CalendarView, date: CalendarDay, selected: Boolean)
}
