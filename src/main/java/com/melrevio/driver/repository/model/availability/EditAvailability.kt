/*
 * Gson response model whose message and status strings back the BaseResponse accessors. Status
 * stays a string here and is returned unparsed, unlike the integer status in AvailavlestatusItem.
 */
package com.melrevio.driver.repository.model.availability

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class EditAvailability(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }

}
