/*
 * Adapts one day item for data binding: it shows the second value of the item's performance as a
 * bindable name, and passes day clicks on to the listener.
 */
package com.melrevio.driver.ui.performance.data.viewmodel

import androidx.databinding.ObservableField

import com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData
import com.melrevio.driver.ui.performance.data.DataListner

class DateViewModel(
    var myPerformanceDateData: MyPerformanceDateData,
    var listner: DataListner
) {

    var name: ObservableField<String>

    init {
        // The name is set only here, so assigning a new myPerformanceDateData later does not
        // change the text that is shown.
        this.name = ObservableField(myPerformanceDateData.performance.second)
    }

    fun onPerformanceDayViewClick() {
        listner.onPerformanceByDayClick(
            myPerformanceDateData.performance.first,
            myPerformanceDateData.performance.second
        )
    }
}
