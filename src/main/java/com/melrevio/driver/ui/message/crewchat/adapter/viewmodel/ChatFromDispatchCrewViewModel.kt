/*
 * Builds the bindable text for one chat row that a dispatcher sent. It pads short message text
 * with Character.MIN_VALUE and joins the dispatcher's first name with the formatted time in one
 * label. It also reads the stored typing status once at construction through AppDataManager. All
 * values are fixed when the constructor returns.
 */
package com.melrevio.driver.ui.message.crewchat.adapter.viewmodel

import androidx.databinding.ObservableField
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.extensions.getTimeZoneTime
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.ui.message.dispatchchat.adapter.TypingData

class ChatFromDispatchCrewViewModel(dispatchDataItemList: CrewChatList) {
    var data: String = ""
    /**
     * Stays null when the application context is unavailable. Otherwise it holds whatever
     * getTypingStatusData returns at the moment this object is built.
     */
    val result: TypingData? =
        MelreVioDriverApp.applicationContext()?.applicationContext?.let {
            AppDataManager(it).getTypingStatusData()
        }
    val dispatcherName = dispatchDataItemList.dispatch_firstname
    var message: ObservableField<String>
    val pickedTime = getTimeZoneTime(dispatchDataItemList.date)
    var time: ObservableField<String>

    init {
        val length: Int = dispatchDataItemList.message.length
        // Uses its own padding widths, which differ from the other chat row models. For example,
        // "abc" (length 3) gets 5 padding chars to reach 8, while a length 5 or 6 message reaches
        // 10. Empty messages and those of 7 or more characters are left unchanged.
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
                val message1 = dispatchDataItemList.message.padEnd(9, Character.MIN_VALUE)
                message1

            }
            3 -> {
                val message1 = dispatchDataItemList.message.padEnd(8, Character.MIN_VALUE)
                message1
            }
            4 -> {
                val message1 = dispatchDataItemList.message.padEnd(7, Character.MIN_VALUE)
                message1
            }
            5 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(10, Character.MIN_VALUE)
                message1
            }
            6 -> {
                val message1 =
                    dispatchDataItemList.message.padEnd(10, Character.MIN_VALUE)
                message1
            }
            else -> {
                val message1: String = dispatchDataItemList.message
                message1
            }
        }
        message = ObservableField(data)

        // Produces a single label such as "Dispatcher Sam, <formatted time>", so the layout shows
        // the sender and the time together through time.
        time = ObservableField("Dispatcher $dispatcherName, $pickedTime")
    }
}
