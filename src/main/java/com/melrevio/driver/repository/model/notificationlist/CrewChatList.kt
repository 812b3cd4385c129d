/*
 * One chat or notification entry between driver and crew as Gson maps it from JSON, with each
 * property bound to its wire key by SerializedName. Every value, including flags, times and
 * identifiers, is held as a string. Only isRead, readtime and dispatch_firstname are var, so a
 * read state can be changed on the object in place.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, which gives a no-arg constructor that Gson can use, so keys absent
 * from the JSON stay as empty strings. companyid, drUpdate, readtime and dispatch_firstname are
 * declared String?, so callers must null-check them even though they start empty.
 */
data class CrewChatList (
    @SerializedName("date")
    val date: String = "",
    @SerializedName("pickuptime")
    val pickuptime: String = "",
    @SerializedName("is_driverdelete")
    val isDriverdelete: String = "",
    @SerializedName("flight")
    val flight: String = "",
    @SerializedName("driver_id")
    val driverId: String = "",
    @SerializedName("date_cv")
    val dateCv: String = "",
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("is_pilotdelete")
    val isPilotdelete: String = "",
    @SerializedName("cityname")
    val cityname: String = "",
    @SerializedName("sent_to")
    val sentTo: String = "",
    @SerializedName("pickupdate")
    val pickupdate: String = "",
    @SerializedName("device_type")
    val deviceType: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("sent_from")
    val sentFrom: String = "",
    @SerializedName("schid")
    val schid: String = "",
    @SerializedName("is_read")
    var isRead: String = "",
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("msg_type")
    val msgType: String = "",
    @SerializedName("chatimage")
    val chatimage: String = "",
    @SerializedName("iemi_id")
    val iemiId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("dispatch_is_read")
    val dispatchIsRead: String = "",
    @SerializedName("emitchat")
    val emitchat: String = "",
    @SerializedName("notification_cmg")
    val notification_cmg: String = "",
    @SerializedName("chatsch")
    val chatsch: String = "",
    @SerializedName("companyid")
    val companyid: String? = "",
    @SerializedName("DRUPDATE")
    val drUpdate: String? = "",
    @SerializedName("read_time")
    var readtime: String?= "",
    @SerializedName("dispatch_firstname")
    var dispatch_firstname: String?= ""
)
