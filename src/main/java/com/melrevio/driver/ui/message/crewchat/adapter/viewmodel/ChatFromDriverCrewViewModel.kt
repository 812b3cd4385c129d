/*
 * Builds the bindable text for one chat row that the driver sent: the message padded with
 * Character.MIN_VALUE, the formatted time and a read label. All three are computed once in the
 * constructor from a CrewChatList item and wrapped in ObservableFields.
 */
package com.melrevio.driver.ui.message.crewchat.adapter.viewmodel

import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.model.notificationlist.CrewChatList

class ChatFromDriverCrewViewModel(dispatchDataItemList: CrewChatList) {
    var data: String = ""
    /**
     * Set in init to "Read" or an empty string, and then wrapped by read.
     */
    var isRead = ""
    var message: ObservableField<String>
    var read: ObservableField<String>
    val pickedTime = getTimeZoneTime(dispatchDataItemList.date)
    var time: ObservableField<String>

    init {

        val length: Int = dispatchDataItemList.message.length
        // Every length from 2 to 6 pads to 12, so "ok" gets 10 padding chars. Length 1 pads to 10,
        // and empty or 7+ character messages pass through unchanged.
        data = when (length) {
            0 -> {
                val message1 = dispatchDataItemList.message
                message1
            }
            1 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(10, Character.MIN_VALUE)
                message1
            }
            2 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            3 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            4 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            5 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            6 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(12, Character.MIN_VALUE)
                message1
            }
            else -> {
                val message1: String = dispatchDataItemList.message
                message1
            }
        }
        // Only the exact string "1" counts as read. Values such as "true", "01" or "0" give an
        // empty label.
        isRead = if (dispatchDataItemList.isRead == "1") {
            "Read"
        } else {
            ""
        }
        message = ObservableField(data)
        read = ObservableField(isRead)
        time = ObservableField(pickedTime)
    }

}
