// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

/**
 * Decides which days it decorates and how. The calendar asks every decorator about every shown
 * day, in the order they were added, so a later decorator overrides an earlier one.
 */
interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay?): Boolean

    fun decorate(view: DayViewFacade?)
}
