/*
 * Moves a parsed schedule list into a bindable list. generateList posts the schedules to LiveData,
 * and the dialog's observer passes them to addCombinedItemToList, which replaces the
 * ObservableArrayList's contents.
 */
package com.melrevio.driver.widget.dialog.combinedlist

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem

class CombinedListViewModel : ViewModel() {
    val combinedItemObservableArrayList: ObservableArrayList<SchedulesItem> =
        ObservableArrayList()
    val combinedItemMutableLiveData: MutableLiveData<List<SchedulesItem>> = MutableLiveData()

    fun generateList(vehiclesItem: CombinedScheduleList?) {
        combinedItemMutableLiveData.value = vehiclesItem?.schedules
    }

    fun addCombinedItemToList(vehicleList: List<SchedulesItem>?) {
        // A null list leaves the current items unchanged.
        vehicleList ?: return
        combinedItemObservableArrayList.clear()
        combinedItemObservableArrayList.addAll(vehicleList)
    }


}
