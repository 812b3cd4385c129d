/*
 * Matches Sunday cells in a calendar view and gives them a rounded background. shouldDecorate
 * loads the day into one shared Calendar and tests its weekday. decorate then picks one of two
 * drawables by isAvailable, which can be changed between decoration passes.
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

class HighlightSunday(
    con: Context,
    var isAvailable: Boolean
) : DayViewDecorator {

    val calendar: Calendar = Calendar.getInstance()
    var highlightDrawable: Drawable?
    var highlightDimDrawable: Drawable?

    init {
        highlightDrawable = ContextCompat.getDrawable(
            con,
            R.drawable.calander_round_green
        )
        highlightDimDrawable = ContextCompat.getDrawable(
            con,
            R.drawable.calander_round_gray
        )
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        if (day != null) {
            // With a null day the calendar keeps its last date, which starts as the construction
            // time, so the result repeats whatever that date gives.
            day.copyTo(calendar)
        }
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
    }

    override fun decorate(view: DayViewFacade?) {
        if (isAvailable) {
            highlightDrawable?.let { drawable ->
                view?.setBackgroundDrawable(drawable)
            }
        } else {
            highlightDimDrawable?.let { drawable ->
                view?.setBackgroundDrawable(drawable)
            }
        }
    }
}
