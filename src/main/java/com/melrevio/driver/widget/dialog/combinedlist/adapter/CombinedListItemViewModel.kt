/*
 * Wraps one SchedulesItem for data binding, exposing only its flight number as an observable
 * field.
 */
package com.melrevio.driver.widget.dialog.combinedlist.adapter

import androidx.databinding.ObservableField
import com.melrevio.driver.repository.model.combinedschedulelist.SchedulesItem

class CombinedListItemViewModel(combinedList: SchedulesItem) {

  var flightnumber: ObservableField<String> = ObservableField(combinedList.flightnumber)

}
