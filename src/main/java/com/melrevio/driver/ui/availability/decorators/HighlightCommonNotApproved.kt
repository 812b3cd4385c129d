/*
 * Paints a fixed set of calendar days with the calander_round_blue drawable. Days are matched by
 * membership in a HashSet copied from the constructor's collection.
 */
package com.melrevio.driver.ui.availability.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.gm.calendar.CalendarDay
import com.gm.calendar.DayViewDecorator
import com.gm.calendar.DayViewFacade
import com.melrevio.driver.R

class HighlightCommonNotApproved : DayViewDecorator {

    private var highlightDrawable: Drawable?
    private val dates: HashSet<CalendarDay>

    constructor(con: Context, dates: Collection<CalendarDay>) {
        highlightDrawable = ContextCompat.getDrawable(con, R.drawable.calander_round_blue)
        this.dates = HashSet(dates)
    }

    /**
     * A null day matches only if the collection passed in contained null.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates.contains(day)
    }

    /**
     * Nothing is set when the blue drawable could not be loaded.
     */
    override fun decorate(view: DayViewFacade?) {
        if(highlightDrawable != null)  {
            view?.setBackgroundDrawable(highlightDrawable!!)
        }
    }
}
