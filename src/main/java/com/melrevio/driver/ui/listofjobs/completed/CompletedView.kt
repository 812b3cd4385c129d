/*
 * Callbacks the completed-jobs view model drives: the response, plus start and end markers around
 * each request.
 */
package com.melrevio.driver.ui.listofjobs.completed

import com.melrevio.driver.repository.model.completedjob.CompletedJobs
import com.melrevio.driver.ui.base.BaseNavigator

interface CompletedView :  BaseNavigator  {
    fun getCompletedJobsResponse(response:CompletedJobs)
    fun getCompletedJobResponseStart()
    fun getCompletedJobResponseEnd()

}
