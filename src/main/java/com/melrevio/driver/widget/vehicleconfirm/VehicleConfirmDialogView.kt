/*
 * Contract for replacing the confirm dialog's vehicle-number label text.
 */
package com.melrevio.driver.widget.vehicleconfirm

interface VehicleConfirmDialogView {
    fun setVehicleNo(message: String)
}
