/*
 * Models a response that carries trip and company details and nests another Vehicledata under the
 * vehicledata key.
 */
package com.melrevio.driver.repository.model.vehicle

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class Vehicledata(
    @SerializedName("duration")
    val duration: String = "",
    @SerializedName("flight")
    val flight: String = "",
    @SerializedName("companyid")
    val companyid: String = "",
    @SerializedName("vehicledata")
    val vehicledata: Vehicledata,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("appmode")
    val appmode: String = "",
    @SerializedName("status")
    val status: String = "",
) : BaseResponse() {
    /**
     * The status reported is the parsed status field itself, and the message is the parsed
     * message.
     */
    override fun getApiStatus(): String = status
    override fun getApiMessage(): String = message
}
