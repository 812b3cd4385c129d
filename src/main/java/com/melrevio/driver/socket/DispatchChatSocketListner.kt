/*
 * Callback contract whose two methods each receive a DataItem payload.
 */
package com.melrevio.driver.socket

import com.melrevio.driver.repository.model.notificationlist.DataItem

interface DispatchChatSocketListner {
    fun onDispatchChatListner(dispatchSocketListnerData: DataItem)
    /**
     * Receives the same DataItem type as onDispatchChatListner.
     */
    fun onDispatchChatReadStatusChangeListener(dispatchSocketListnerData: DataItem)
}
