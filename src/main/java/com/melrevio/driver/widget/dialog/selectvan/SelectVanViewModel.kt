/*
 * Holds the van list for the selection dialog in two forms: LiveData that receives the parsed
 * vehicles, and an observable list refilled from that LiveData.
 */
package com.melrevio.driver.widget.dialog.selectvan

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.login.VehiclesItem

class SelectVanViewModel : ViewModel() {
    val vehiclesItemObservableArrayList: ObservableArrayList<VehiclesItem> = ObservableArrayList()
    val vehiclesItemMutableLiveData: MutableLiveData<List<VehiclesItem>> = MutableLiveData()

    fun generateList(vehiclesItem: VehicleListData?) {
        // Null data publishes a null value rather than an empty list.
        vehiclesItemMutableLiveData.value = vehiclesItem?.vehicles
    }

    fun addVehiclesItemToList(vehicleList: List<VehiclesItem>?) {
        // A null list, as when no vehicle data was passed, keeps the current contents.
        if (vehicleList == null) return
        // Clearing first makes each update replace the list rather than append to it.
        vehiclesItemObservableArrayList.clear()
        vehiclesItemObservableArrayList.addAll(vehicleList)
    }
}
