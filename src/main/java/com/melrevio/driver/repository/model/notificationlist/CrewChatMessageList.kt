/*
 * Holds a Gson-parsed reply with crew chat entries, a company id and a chat read time, and hands
 * its status and message strings to the response base class.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class CrewChatMessageList(

    @field:SerializedName("result")
    val result: List<CrewChatList>? =ArrayList(),

    @field:SerializedName("companyid")
    val companyid: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("chat_read_time")
    val chat_read_time: String = "",

    @field:SerializedName("status")
    val status: String = ""

) : BaseResponse(){
    /**
     * Returns the status field unchanged.
     */
    override fun getApiStatus(): String {
        return status
    }

    /**
     * Returns the message field unchanged.
     */
    override fun getApiMessage(): String {
        return message
    }
}
