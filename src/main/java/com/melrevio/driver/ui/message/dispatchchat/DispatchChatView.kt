/*
 * Callbacks through which the dispatch chat view model reports fetch results and send taps.
 */
package com.melrevio.driver.ui.message.dispatchchat

import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.ui.base.BaseNavigator

interface DispatchChatView : BaseNavigator {

    fun getNotificationCompleted(response: NotificationsList)

    fun sendButtonClicked()
}
