/*
 * Callbacks the crew chat screen implements, so its view model can return chat-list and
 * read-status responses and pass on send-button taps.
 */
package com.melrevio.driver.ui.message.crewchat

import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.ui.base.BaseNavigator

interface CrewChatView : BaseNavigator {
    fun getPilotChatMsgCompleted(response: CrewChatMessageList)
    fun isReadCompleted(response: IsRead)
    fun sendButtonClicked()
}
