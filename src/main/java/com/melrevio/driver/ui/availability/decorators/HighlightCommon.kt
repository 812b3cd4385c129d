/*
 * Paints a fixed set of calendar days with the calander_round_green drawable. The dates are copied
 * into a HashSet at construction, so later changes to the passed collection have no effect. Each
 * shouldDecorate call is a set lookup that relies on CalendarDay equality.
 */
package com.melrevio.driver.ui.availability.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.gm.calendar.CalendarDay
import com.gm.calendar.DayViewDecorator
import com.gm.calendar.DayViewFacade
import com.melrevio.driver.R

class HighlightCommon : DayViewDecorator {

    private var highlightDrawable: Drawable?
    private var highlightDimDrawable:Drawable?
    private val dates: HashSet<CalendarDay>

    constructor(con: Context, dates: Collection<CalendarDay>) {
        highlightDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_green)
        highlightDimDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_gray)
        this.dates = HashSet(dates)
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates.contains(day)
    }

    /**
     * If the green drawable failed to load, the day is left as it is.
     */
    override fun decorate(view: DayViewFacade?) {
        if(highlightDrawable != null)  {
            view?.setBackgroundDrawable(highlightDrawable!!)
        }
    }
}
