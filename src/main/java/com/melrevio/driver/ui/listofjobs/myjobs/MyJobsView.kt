/*
 * Callbacks the jobs screen gets from its view model: start and end markers around a schedule
 * fetch, the fetched schedule itself, a combined schedule list and a status update result.
 */
package com.melrevio.driver.ui.listofjobs.myjobs

import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.ui.base.BaseNavigator

interface MyJobsView : BaseNavigator {
    fun getDriverResponseStart()
    fun getDriverResponse(response: DriverSchedule)
    fun getDriverResponseEnd()
    fun showCombinedScheduleList(response: CombinedScheduleList)
    fun generateScheduleStatusDialog(response: Updateschedulestatus)
}
