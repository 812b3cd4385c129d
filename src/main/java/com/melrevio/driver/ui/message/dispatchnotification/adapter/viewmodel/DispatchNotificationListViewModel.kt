package com.melrevio.driver.ui.message.dispatchnotification.adapter.viewmodel

import androidx.databinding.ObservableField
import com.melrevio.driver.extensions.getTimeZoneDate
import com.melrevio.driver.repository.model.notificationlist.DataItem

/**
 * One dispatch message row: the text and its UTC time shown as local date and time.
 */
class DispatchNotificationListViewModel(dataItem: DataItem) {

    var message = ObservableField<String>(dataItem.message)
    var time = ObservableField<String>(getTimeZoneDate(dataItem.time))
}
