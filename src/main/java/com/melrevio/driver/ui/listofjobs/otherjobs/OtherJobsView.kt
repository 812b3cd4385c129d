/*
 * Callbacks the other-jobs screen implements so its view model can report request start and end,
 * schedule results, vehicle and driver choices, reassignment results and city drivers.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs

import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.otherjobs.DriversList
import com.melrevio.driver.repository.model.otherjobs.OtherJobs
import com.melrevio.driver.repository.model.otherjobs.UpdateDriverSch
import com.melrevio.driver.ui.base.BaseNavigator
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver
import com.melrevio.driver.util.network.BaseCommonResponse

interface OtherJobsView : BaseNavigator {

    fun getOtherScheduleResponseStart()
    fun getOtherScheduleResponseEnd()

    fun getOtherJobsResponse(response: OtherJobs)

    fun showVehicleListDialog(response: VehicleListData)

    fun showDriversListDialog(response: DriversList)

    /**
     * Both ids come back with the response because they are the ones the update was requested for.
     */
    fun showUpdatedDriverSch(response: UpdateDriverSch, scheduleId: String, driverId: String)

    fun onReassignFinished(response: BaseCommonResponse)

    fun getCityDriversList(driver: List<Driver>)
}
