package com.melrevio.driver.ui.listofjobs

import com.melrevio.driver.ui.base.BaseNavigator

interface ListOfJobsView : BaseNavigator {
    /**
     * Called once the server's current date is stored, to build the calendar days around it.
     */
    fun prepareDays()
}
