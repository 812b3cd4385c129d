/*
 * Exposes one row's message as the observable driverName used by the row layout's binding, copied
 * once at construction.
 */
package com.melrevio.driver.widget.dialog.drivermessage.adapter

import androidx.databinding.ObservableField

import com.melrevio.driver.repository.model.notificationlist.DriverResultItem

class DriverMessageListViewModel(driverListItem: DriverResultItem) {
    var driverName: ObservableField<String> = ObservableField(driverListItem.message)
}
