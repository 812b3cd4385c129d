/*
 * Paints a fixed set of calendar days with the calander_round_gray drawable. The dates are copied
 * into a HashSet when constructed, so each shouldDecorate call is a lookup on CalendarDay
 * equality.
 */
package com.melrevio.driver.ui.availability.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.gm.calendar.CalendarDay
import com.gm.calendar.DayViewDecorator
import com.gm.calendar.DayViewFacade
import com.melrevio.driver.R

class HighlightCommonDim : DayViewDecorator {

    private var highlightDimDrawable:Drawable?
    private val dates: HashSet<CalendarDay>

    constructor(con: Context, dates: Collection<CalendarDay>) {
        highlightDimDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_gray)
        this.dates = HashSet(dates)
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates.contains(day)
    }

    /**
     * A null drawable leaves the day undecorated.
     */
    override fun decorate(view: DayViewFacade?) {
        if(highlightDimDrawable != null)  {
            view?.setBackgroundDrawable(highlightDimDrawable!!)
        }
    }
}
