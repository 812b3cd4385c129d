/*
 * Callbacks through which the view model reaches the screen: loading and errors come from
 * BaseNavigator, while these methods deliver list, message and read-state results and switch the
 * reply controls off and on.
 */
package com.melrevio.driver.ui.message

import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.notificationlist.CrewMessageList
import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.ui.base.BaseNavigator

interface ScheduleMessageView : BaseNavigator {
    fun sendMessage()
    fun getCrewListResponse(response: CrewMessageList)
    fun goToDispatchNotificationScreen()
    fun onMessageSentSuccessfull(message: String)
    fun showDriverMessageList(response: DriverMessageList)
    fun onPilotChatMessagSuccess(response: CrewChatMessageList)
    fun replyClickLoading()
    fun replyClickFinished()
    fun isReadCompleted(response: IsRead)
}
