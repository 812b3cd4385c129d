/*
 * Exposes one vehicle's number as an observable field for data binding in a vehicle list row.
 */
package com.melrevio.driver.ui.map.adapter.vehiclelist

import androidx.databinding.ObservableField

import com.melrevio.driver.repository.model.login.VehiclesItem

class VehicleListItemViewModel (vehicleListItem: VehiclesItem) {
    var vehiclenumber: ObservableField<String>
    init {
        vehiclenumber = ObservableField(vehicleListItem.vehiclenumber)
    }

}
