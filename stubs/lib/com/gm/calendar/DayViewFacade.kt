// Stand-in for com.gm.calendar, not served by any registry here: only the members this app calls.
package com.gm.calendar

import android.graphics.drawable.Drawable

/**
 * Collects what decorators set for one day; the calendar then applies it to that day's view.
 */
class DayViewFacade internal constructor() {

    internal var backgroundDrawable: Drawable? = null
        private set

    fun setBackgroundDrawable(drawable: Drawable) {
        backgroundDrawable = drawable
    }
}
