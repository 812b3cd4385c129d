/*
 * Declares the callbacks AvailabilityViewModel makes on the main thread once a request succeeds.
 * The day-lookup and save results are routed to different callbacks by the response status field.
 */
package com.melrevio.driver.ui.availability

import com.melrevio.driver.repository.model.availability.AvailabilityData
import com.melrevio.driver.repository.model.availability.AvailabilityDataOld
import com.melrevio.driver.repository.model.availability.AvailabilityDayData
import com.melrevio.driver.repository.model.availability.EditAvailability
import com.melrevio.driver.ui.base.BaseNavigator

interface AvailabilityView: BaseNavigator {
    fun updateCalenderUI(response: AvailabilityData)
    fun updateCalenderMonthUI(response: AvailabilityDataOld)
    fun showAlreadyExistError(message:String)
    /**
     * Called when the day lookup returns status "0"; onDayClickResponse gets status "1".
     */
    fun onDayClickNoResponse(response: AvailabilityDayData)
    fun onDayClickResponse(response: AvailabilityDayData)
    fun updateAvailability(response: EditAvailability)
}
