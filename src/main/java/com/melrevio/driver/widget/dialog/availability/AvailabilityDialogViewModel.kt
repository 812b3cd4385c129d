/*
 * View model holding the availability dialog's state as observables: a title, an available flag
 * and a list of items. generateList posts a list to LiveData, and the dialog's observer passes it
 * back through addAvailableItemToList, which replaces the contents of the ObservableArrayList so
 * its listeners see the change.
 */
package com.melrevio.driver.widget.dialog.availability

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melrevio.driver.repository.model.availability.AvailabilityItem

class AvailabilityDialogViewModel : ViewModel() {

    val availablityItemObservableArrayList = ObservableArrayList<AvailabilityItem>()
    val availablityItemMutableLiveData = MutableLiveData<List<AvailabilityItem>>()
    val title = ObservableField<String>("")
    val available = ObservableBoolean(false)


    fun generateList(driversList: List<AvailabilityItem>?) {
        availablityItemMutableLiveData.value = driversList
    }

    fun setTitle(titleDate: String) {
        title.set(titleDate)
    }
    fun setAvailable(isAvailable: Boolean) {
        available.set(isAvailable)
    }

    fun addAvailableItemToList(driverList: List<AvailabilityItem>?) {
        // A null list leaves the current contents unchanged.
        if (driverList == null) return
        // Clearing before addAll replaces the contents rather than appending, so posting the same
        // list twice does not duplicate entries.
        availablityItemObservableArrayList.clear()
        availablityItemObservableArrayList.addAll(driverList)
    }
}
