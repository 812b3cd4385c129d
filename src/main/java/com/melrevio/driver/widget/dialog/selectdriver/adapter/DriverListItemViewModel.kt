/*
 * Supplies a row's text as the driver id and name joined by a space, so id "17" and name "N" give
 * "17 N".
 */
package com.melrevio.driver.widget.dialog.selectdriver.adapter

import androidx.databinding.ObservableField
import com.melrevio.driver.repository.model.otherjobs.DriversItem

class DriverListItemViewModel(driverListItem: DriversItem) {

     var driverName: ObservableField<String> = ObservableField("${driverListItem.driverid} ${driverListItem.name}")
}
