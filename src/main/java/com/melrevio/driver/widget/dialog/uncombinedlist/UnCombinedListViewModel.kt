/*
 * Keeps the dialog's items in two places. generateList publishes the parsed model's list through
 * LiveData. The dialog's observer passes that value back to addUnCombinedItemToList, which
 * replaces the contents of the ObservableArrayList.
 */
package com.melrevio.driver.widget.dialog.uncombinedlist

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableDataModel
import com.melrevio.driver.widget.dialog.uncombinedlist.adapter.SelectableItem

class UnCombinedListViewModel : ViewModel() {

    val uncombinedItemObservableArrayList = ObservableArrayList<SelectableItem>()
    val uncombinedItemMutableLiveData = MutableLiveData<List<SelectableItem>>()

    fun generateList(vehiclesItem: SelectableDataModel?) {
        uncombinedItemMutableLiveData.value = vehiclesItem?.selectableItem
    }

    fun addUnCombinedItemToList(vehicleList: List<SelectableItem>?) {
        // Ignores null so that an absent model doesn't wipe the current items.
        if (vehicleList == null) return
        uncombinedItemObservableArrayList.clear()
        uncombinedItemObservableArrayList.addAll(vehicleList)
    }
}
