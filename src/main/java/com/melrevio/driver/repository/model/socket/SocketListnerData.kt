/*
 * Gson model with three nullable String fields, each defaulting to "" and bound to its
 * @SerializedName key.
 */
package com.melrevio.driver.repository.model.socket

import com.google.gson.annotations.SerializedName

data class SocketListnerData(
    @SerializedName("driverlistener")
    val driverlistener: String? = "",
    @SerializedName("screen")
    val screen: String? = "",
    @SerializedName("companyid")
    val companyid: String? = ""

)
