/*
 * Callback contract for chat events, two of whose methods receive CrewChatList payloads.
 */
package com.melrevio.driver.socket

import com.melrevio.driver.repository.model.notificationlist.CrewChatList

interface ChatSocketListner {
    fun onChatListner(chatSocketListnerData: CrewChatList)
    /**
     * Takes no payload, unlike the other two callbacks.
     */
    fun onChangeChatScreen()
    fun onCrewChatReadStatusChangeListener(chatSocketListnerData: CrewChatList)
}
