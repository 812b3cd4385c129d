/*
 * Adapts one performance item for data binding: it shows the second value of the item's
 * performance as a bindable name, and forwards clicks to the listener.
 */
package com.melrevio.driver.ui.performance.data.viewmodel

import androidx.databinding.ObservableField

import com.melrevio.driver.ui.performance.adapter.MyPerformanceData
import com.melrevio.driver.ui.performance.data.DataListner

class PerformanceViewModel(
    var myPerformanceData: MyPerformanceData,
    var listner: DataListner
) {

    var name: ObservableField<String>

    init {
        // The name is read once at construction, so replacing myPerformanceData afterwards leaves
        // the displayed name unchanged.
        this.name = ObservableField(myPerformanceData.performance.second)
    }

    fun onPerformanceViewClick() {
        listner.onPerformanceClick(
            myPerformanceData.performance.first,
            myPerformanceData.performance.second
        )
    }
}
