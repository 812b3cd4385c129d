/*
 * Wraps a paged list of Data items, with a message and status, as a BaseResponse.
 */
package com.melrevio.driver.repository.model.vehicle

import com.melrevio.driver.ui.splash.Data
import com.melrevio.driver.ui.splash.Pagination
import com.melrevio.driver.util.network.BaseResponse

class VehicleLiveTracking(
    val message: String = "",
    val status: String = "",
    val data: List<Data>,
    val pagination: Pagination?
) : BaseResponse() {
    /**
     * Returns the constant "1", whatever status holds.
     */
    override fun getApiStatus(): String = "1"
    override fun getApiMessage(): String = message
}
