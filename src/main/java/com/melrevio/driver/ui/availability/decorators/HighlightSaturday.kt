/*
 * Marks every Saturday on the calendar, green when isAvailable is true and gray otherwise.
 * shouldDecorate overwrites one shared Calendar with each day and tests its weekday. The public
 * drawable fields and isAvailable are read again each time decorate runs.
 */
package com.melrevio.driver.ui.availability.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.gm.calendar.CalendarDay
import com.gm.calendar.DayViewDecorator
import com.gm.calendar.DayViewFacade
import com.melrevio.driver.R

import java.util.Calendar

class HighlightSaturday : DayViewDecorator {

    var highlightDrawable: Drawable? = null
    var highlightDimDrawable: Drawable? = null
    var isAvailable = false
    val calendar: Calendar

    constructor(con: Context, isAvailable: Boolean) {
        calendar = Calendar.getInstance()
        highlightDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_green)
        highlightDimDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_gray)
        this.isAvailable = isAvailable
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // A null day skips the copy and leaves the previous date in the calendar, which starts as
        // the construction time.
        day?.copyTo(calendar)
        val weekDay: Int = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar.SATURDAY is 7, the last weekday when SUNDAY is 1.
        return (weekDay == 7)
    }

    override fun decorate(view: DayViewFacade?) {
        if (isAvailable) {
            if (highlightDrawable != null) {
                view?.setBackgroundDrawable(highlightDrawable!!)
            }
        } else {
            // A missing gray drawable leaves unavailable Saturdays undecorated.
            if (highlightDimDrawable != null) {
                view?.setBackgroundDrawable(highlightDimDrawable!!)
            }
        }
    }
}
