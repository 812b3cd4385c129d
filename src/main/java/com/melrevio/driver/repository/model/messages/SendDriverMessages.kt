/*
 * Gson-mapped reply to sending a driver message, whose status and message reach callers through
 * the BaseResponse getter overrides.
 */
package com.melrevio.driver.repository.model.messages

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and keys missing from the
 * JSON leave empty strings.
 */
data class SendDriverMessages(
        val message: String = "",
        @SerializedName("message_read_time")
        val message_read_time: String = "",
        val status: String = ""
) : BaseResponse() {

    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
