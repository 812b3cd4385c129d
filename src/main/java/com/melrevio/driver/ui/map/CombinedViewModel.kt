/*
 * Builds the display state for one schedule row from a Schedulelist. A type of loop shows the
 * pickup place, a pickup time reformatted by formatDate and the location icon. Any other type
 * shows the flight number with the flight icon and hides the time. A click passes the same
 * schedule to the listener.
 */
package com.melrevio.driver.ui.map

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.driverschedule.Schedulelist

class CombinedViewModel(
        val scheduleList: Schedulelist,
        var listner: CombinedSideMenuListner,
        ctx: Context
) {
    lateinit var pickupPlaceName: ObservableField<String>
    lateinit var pickupTime: ObservableField<String>
    lateinit var isFlightImageVisible: ObservableBoolean
    lateinit var isLocationImageVisible: ObservableBoolean
    lateinit var isTimeVisible: ObservableBoolean

    init {
        // This starting value is replaced in both branches below.
        pickupPlaceName = ObservableField(scheduleList.flightnumber)
        var type = scheduleList.type.lowercase()

        // The type was lowercased first, so Loop or LOOP also take this branch.
        if (type == "loop")  {
            pickupPlaceName = ObservableField(scheduleList.pickupplacename)
            pickupTime = ObservableField(formatDate(scheduleList.pickuptime,"HH:mm:ss","HH:mm"))
            isFlightImageVisible = ObservableBoolean(false)
            isLocationImageVisible = ObservableBoolean(true)
            isTimeVisible = ObservableBoolean(true)
        }
        else {
            // Non-loop rows still get an empty time field, because the lateinit field would
            // otherwise throw when it is bound.
            pickupTime= ObservableField("")
            pickupPlaceName = ObservableField(scheduleList.flightnumber)
            isFlightImageVisible = ObservableBoolean(true)
            isLocationImageVisible = ObservableBoolean(false)
            isTimeVisible = ObservableBoolean(false)
        }
    }

    fun onClickHappened() {
        listner.onCombinedItemClick(scheduleList)
    }

}
