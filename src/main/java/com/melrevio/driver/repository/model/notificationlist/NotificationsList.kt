/*
 * Holds a Gson-parsed notification response: a nullable list of DataItem rows, an unread count,
 * recent-message fields and a status. Shared response handling reads the status and message
 * through BaseResponse.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * data is the only parameter without a default, so it must always be supplied when this is
 * constructed directly.
 */
data class NotificationsList(
    @field:SerializedName("recentmessagetime")
    val recentmessagetime: String = "",

    @field:SerializedName("companyid")
    val companyid: String = "",

    @field:SerializedName("data")
    val data: List<DataItem>?,

    @field:SerializedName("unread")
    val unread: Int = 0,

    @field:SerializedName("recentmessage")
    val recentmessage: String = "",

    @field:SerializedName("message")
    val message: String = "",

    @field:SerializedName("appmode")
    val appmode: String = "",

    @field:SerializedName("message_read_time")
    val message_read_time: String = "",

    @field:SerializedName("status")
    val status: String = ""
): BaseResponse(){
    override fun getApiStatus(): String = status

    /**
     * Unlike DriverMessageList, this returns the parsed message key as the API message.
     */
    override fun getApiMessage(): String = message
}
