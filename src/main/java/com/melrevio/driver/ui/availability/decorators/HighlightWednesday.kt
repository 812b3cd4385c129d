/*
 * Matches Wednesday cells in a calendar view and sets a rounded background on them. shouldDecorate
 * writes the day into one reused Calendar and checks its weekday. decorate chooses between two
 * drawables based on the mutable isAvailable flag.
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

class HighlightWednesday(
    con: Context, var isAvailable: Boolean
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
            day.copyTo(calendar)
        }
        // For a day on a Wednesday, DAY_OF_WEEK gives Calendar.WEDNESDAY (4, where SUNDAY is 1),
        // so this returns true; any other weekday returns false.
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY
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
