/*
 * Turns one DataItem into data-binding fields for a dispatch chat row. The init block pads short
 * message text with trailing spaces and converts the item's time with getTimeZoneTime, then wraps
 * both in ObservableFields.
 */
package com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel

import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.model.notificationlist.DataItem

class ChatFromDispatchViewModel internal constructor(dispatchDataItemList: DataItem) {

    var message = ObservableField<String>()
    var time = ObservableField<String>()

    val pickedTime : String
    var data:String=""


    init {

        // Short messages are padded with trailing spaces
        data = when (dispatchDataItemList.message.length) {
            // Target widths vary by length: "ok" (length 2) becomes 9 characters, length 4 becomes
            // 7, and lengths 5 and 6 become 10. Empty text and text over 6 characters pass through
            // unchanged.
            1 -> dispatchDataItemList.message.padEnd(10)
            2 -> dispatchDataItemList.message.padEnd(9)
            3 -> dispatchDataItemList.message.padEnd(8)
            4 -> dispatchDataItemList.message.padEnd(7)
            5 -> dispatchDataItemList.message.padEnd(10)
            6 -> dispatchDataItemList.message.padEnd(10)

            else -> dispatchDataItemList.message
        }

        message = ObservableField(data)
        pickedTime = getTimeZoneTime(dispatchDataItemList.time)
        time = ObservableField<String>(pickedTime)
    }

}
