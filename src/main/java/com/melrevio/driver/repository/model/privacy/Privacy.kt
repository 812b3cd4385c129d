/*
 * Gson-mapped privacy-policy response whose status and message fields are exposed through the
 * BaseResponse accessors.
 */
package com.melrevio.driver.repository.model.privacy

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class Privacy(
    @SerializedName("privacy-url")
    val privacyUrl: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: String = ""
) : BaseResponse() {
    override fun getApiStatus(): String = status

    override fun getApiMessage(): String = message
}
