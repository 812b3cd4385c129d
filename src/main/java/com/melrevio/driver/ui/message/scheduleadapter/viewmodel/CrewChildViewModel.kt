package com.melrevio.driver.ui.message.scheduleadapter.viewmodel

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melrevio.driver.R
import com.melrevio.driver.extensions.getTimeZoneDate
import com.melrevio.driver.repository.model.notificationlist.CrewItem
import com.melrevio.driver.ui.message.scheduleadapter.ScheduleAdapter

/**
 * One crew device under a schedule row: its last message, the message time (UTC, shown local),
 * its unread count and its crew colour.
 */
class CrewChildViewModel(
    val crewItem: CrewItem,
    val listner: ScheduleAdapter.ScheduleAdapterListner,
    ctx: Context
) {

    val message = ObservableField<String>(crewItem.msg)
    val date = ObservableField<String>(if (crewItem.datetime.isBlank()) "" else getTimeZoneDate(crewItem.datetime))
    val unRead = ObservableField<String>(crewItem.count.toString())
    val unReadVisibility = ObservableBoolean(crewItem.count > 0)

    /**
     * The same colours as the crew chat bubbles; a missing or unlisted crewcolor is green.
     */
    val reciverIconColorIndicator = ObservableInt(
        when (crewItem.crewcolor) {
            "ff9e16" -> ContextCompat.getColor(ctx, R.color.orange_chat_pilot)
            "003b71" -> ContextCompat.getColor(ctx, R.color.blue_chat_pilot)
            "8e8279" -> ContextCompat.getColor(ctx, R.color.grey_chat_pilot)
            else -> ContextCompat.getColor(ctx, R.color.green_chat_pilot)
        }
    )

    fun onReplyClick() {
        listner.sendMessageFromChild(crewItem.schid, crewItem.airline, crewItem.iemiId, crewItem.devicetype)
    }

    fun onChildClick() {
        listner.onChildClick(crewItem)
    }

    fun onChildLongClick(): Boolean {
        listner.onChildLongClick(crewItem)
        return true
    }
}
