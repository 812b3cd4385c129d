/*
 * Matches Tuesday cells in a calendar view and gives them a rounded background. shouldDecorate
 * passes a shared Calendar to the day's copyTo and then compares DAY_OF_WEEK. decorate picks the
 * green-named drawable when isAvailable is true and the gray-named one otherwise.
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

class HighlightTuesday(
    con: Context,
    var isAvailable: Boolean
) : DayViewDecorator {

    /**
     * Overwritten by each non-null day rather than allocated per call; a null day reuses the last
     * stored date, so the Tuesday test repeats its earlier result.
     */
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
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY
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
