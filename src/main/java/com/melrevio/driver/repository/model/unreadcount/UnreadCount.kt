package com.melrevio.driver.repository.model.unreadcount

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * Unread message count of the driver (GetUnreadMessages_driver). unread is a numeric string, and
 * "" counts as no unread messages.
 */
data class UnreadCount(
    @field:SerializedName("unread")
    val unread: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String = status

    override fun getApiMessage(): String = message
}
