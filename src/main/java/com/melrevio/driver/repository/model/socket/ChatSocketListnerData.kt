/*
 * Gson model whose properties bind to the JSON keys named in their @SerializedName annotations.
 */
package com.melrevio.driver.repository.model.socket

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys that are absent keep "" or 0; only companyid is
 * nullable.
 */
data class ChatSocketListnerData(

    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("emitchat")
    val emitchat: String = "",
    @SerializedName("notification_cmg")
    val notificationCmg: Int = 0,
    @SerializedName("chatsch")
    val chatsch: String = "",
    @SerializedName("companyid")
    val companyid: String? = ""
)
