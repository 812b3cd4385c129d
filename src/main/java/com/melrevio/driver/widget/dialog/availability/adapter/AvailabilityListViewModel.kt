/*
 * Holds the from and to times of one availability entry as HH:mm strings for a list row to bind
 * to, reformatted once from the stored date-time values when the model is built.
 */
package com.melrevio.driver.widget.dialog.availability.adapter

import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.availability.AvailabilityItem

class AvailabilityListViewModel(availabilityArrayList: AvailabilityItem) {

    var startTime: ObservableField<String?> = ObservableField<String?>()
    var endTime: ObservableField<String?> = ObservableField<String?>()

    /**
     * The init replaces the empty fields created above, so the layout must be bound after
     * construction, as the adapter does.
     */
    init {
        this.startTime = ObservableField<String?>(formatDate(availabilityArrayList.from, "yyyy-MM-dd HH:mm:ss", "HH:mm"))
        this.endTime = ObservableField<String?>(formatDate(availabilityArrayList.to, "yyyy-MM-dd HH:mm:ss", "HH:mm"))
    }

}
