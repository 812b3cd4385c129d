/*
 * Holds the selection dialog's drivers in two steps: generateList posts them to the LiveData, and
 * the dialog's observer hands them back to addDriversItemToList.
 */
package com.melrevio.driver.widget.dialog.selectdriver

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrevio.driver.repository.model.otherjobs.DriversItem
import com.melrevio.driver.repository.model.otherjobs.DriversList

class SelectDriverViewModel : ViewModel() {

    val driversItemObservableArrayList: ObservableArrayList<DriversItem> =
        ObservableArrayList()

    val driversItemMutableLiveData: MutableLiveData<List<DriversItem?>?> = MutableLiveData()

    fun generateList(driversList: DriversList?) {
        driversItemMutableLiveData.value = driversList?.drivers
    }

    fun addDriversItemToList(driverList: List<DriversItem?>?) {
        // A null list leaves the current contents as they are; any other list replaces them rather
        // than being appended.
        driverList ?: return
        driversItemObservableArrayList.clear()
        driversItemObservableArrayList.addAll(driverList)
    }


}
