package com.melrevio.driver.widget.dialog.uncombinedlist.adapter

/**
 * structure of data
 */
data class SelectableDataModel(var selectableItem: List<SelectableItem>)
