/*
 * Callbacks the dispatch notification screen provides on top of BaseNavigator: empty-data display,
 * notification results, message sending, send success and navigation to dispatch chat.
 */
package com.melrevio.driver.ui.message.dispatchnotification

import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.ui.base.BaseNavigator

interface DispatchNotificationView : BaseNavigator {
    fun showEmptyData(response: NotificationsList)
    fun onNotificaionResponseComplete(response: NotificationsList)
    fun sendMessage()
    fun onMessageSentSuccessfull(message: String)
    fun goToDispatchChatScreen()
}
