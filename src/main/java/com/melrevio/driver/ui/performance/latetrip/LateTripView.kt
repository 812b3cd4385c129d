package com.melrevio.driver.ui.performance.latetrip

import com.melrevio.driver.repository.model.performance.LateTrips
import com.melrevio.driver.ui.base.BaseNavigator

/**
 * This interface used to communicate callbacks from LateTripFragment to its LateTripViewModel
 * */

interface LateTripView : BaseNavigator {

    /**
     * This method is used to handle success of webservice
     * */
    fun onLateTripDetailsComplete(response: LateTrips)

    /**
     * This method is used to display calendar for selecting date to view its late trips
     * */
    fun onCalendarClicked()
}
