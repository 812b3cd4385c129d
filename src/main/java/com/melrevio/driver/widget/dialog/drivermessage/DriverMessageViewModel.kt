/*
 * Holds the message rows for the dialog. generateList publishes the parsed result through
 * LiveData, and the dialog's observer passes it to addDriversItemToList, which refreshes the
 * observable list.
 */
package com.melrevio.driver.widget.dialog.drivermessage

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.repository.model.notificationlist.DriverResultItem

class DriverMessageViewModel : ViewModel() {
    val driversItemObservableArrayList: ObservableArrayList<DriverResultItem> =
        ObservableArrayList()
    val driversItemMutableLiveData: MutableLiveData<List<DriverResultItem>> = MutableLiveData()

    fun generateList(driversList: DriverMessageList?) {
        driversItemMutableLiveData.value = driversList?.result
    }

    fun addDriversItemToList(driversList: List<DriverResultItem>?) {
        if (driversList == null) {
            return
        }
        // Clearing first means a repeated value replaces the rows instead of duplicating them. A
        // null list leaves the current rows untouched.
        driversItemObservableArrayList.clear()
        driversItemObservableArrayList.addAll(driversList)
    }
}
