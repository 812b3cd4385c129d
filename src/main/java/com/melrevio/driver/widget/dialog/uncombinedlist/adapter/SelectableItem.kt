/*
 * One selectable row: flight number, id, and whether it's checked.
 */
package com.melrevio.driver.widget.dialog.uncombinedlist.adapter

data class SelectableItem(
    var flightNo: String = "",
    var id: String = "",
    var isChecked: Boolean = false
)
