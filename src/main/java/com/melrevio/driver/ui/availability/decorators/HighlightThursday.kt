/*
 * Matches Thursday cells in a calendar view and sets a rounded background on them. The
 * calander_round_green drawable is used when isAvailable is true and calander_round_gray
 * otherwise. shouldDecorate leaves the day's date in one reused Calendar before testing the
 * weekday.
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

class HighlightThursday(
    con: Context,
    var isAvailable: Boolean
) : DayViewDecorator {

    val calendar: Calendar = Calendar.getInstance()
    var highlightDrawable: Drawable?
    var highlightDimDrawable: Drawable?

    init {
        // Both drawable fields are nullable; when the one for the current state is null, decorate
        // sets no background.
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
        return calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY
    }

    /**
     * Reads isAvailable at call time, so changing it affects cells decorated afterwards; a null
     * view is skipped.
     */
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
