/*
 * Turns one DataItem into binding fields for a driver-sent chat row: padded message text, a read
 * label and a converted time. All of these are computed once in init. They replace the empty
 * ObservableFields created at declaration.
 */
package com.melrevio.driver.ui.message.dispatchchat.adapter.viewmodel

import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.model.notificationlist.DataItem

class ChatFromDriverViewModel internal constructor(dispatchDataItemList: DataItem) {

    var message = ObservableField<String>()
    var read = ObservableField<String>()
    var time = ObservableField<String>()

    val pickedTime : String
    var data:String=""
    var isRead:String=""


    init {

        // Short messages are padded with trailing spaces
        data = when (dispatchDataItemList.message.length) {
            // Lengths 1 to 4 all pad to 12 characters and lengths 5 to 6 pad to 10, so "hi"
            // becomes 12 characters. Empty text and longer text stay unchanged.
            1 -> dispatchDataItemList.message.padEnd(12)
            2 -> dispatchDataItemList.message.padEnd(12)
            3 -> dispatchDataItemList.message.padEnd(12)
            4 -> dispatchDataItemList.message.padEnd(12)
            5 -> dispatchDataItemList.message.padEnd(10)
            6 -> dispatchDataItemList.message.padEnd(10)
            else -> dispatchDataItemList.message
        }
        // Only the exact string "1" gives the "Read" label; any other value, including null,
        // leaves the label empty.
        isRead = if (dispatchDataItemList.isread=="1") "Read" else ""

        message = ObservableField(data)
        read = ObservableField(isRead)
        pickedTime = getTimeZoneTime(dispatchDataItemList.time)
        time = ObservableField<String>(pickedTime)
    }

}
