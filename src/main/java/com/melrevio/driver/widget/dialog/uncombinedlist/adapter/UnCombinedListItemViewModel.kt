/*
 * Exposes one item's flight number as an ObservableField for the row binding.
 */
package com.melrevio.driver.widget.dialog.uncombinedlist.adapter

import androidx.databinding.ObservableField

class UnCombinedListItemViewModel(combinedList: SelectableItem) {

    var flightnumber = ObservableField(combinedList.flightNo)

}
