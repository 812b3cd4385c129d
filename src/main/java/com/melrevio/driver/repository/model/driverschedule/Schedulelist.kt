package com.melrevio.driver.repository.model.driverschedule

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin generates a no-argument constructor and a key missing from
 * the JSON keeps its default. gate_info is the only nullable field. Only
 * pickupstatus and the four pickup and drop coordinates are var. equals and hashCode include them,
 * so changing one after an instance is put in a hash set or map key loses that entry.
 */
data class Schedulelist(
    @SerializedName("pickuptime")
    val pickuptime: String = "",
    @SerializedName("scheduletype")
    val scheduletype: String = "",
    @SerializedName("actualpickuptime")
    val actualpickuptime: String = "",
    @SerializedName("locator")
    val locator: String = "",
    @SerializedName("curbside")
    val curbside: String = "",
    @SerializedName("schedulestatus")
    val schedulestatus: String = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("pickuplongitude")
    var pickuplongitude: String = "",
    @SerializedName("dispatch_phone")
    val dispatchPhone: String = "",
    @SerializedName("vehiclenumber")
    val vehiclenumber: String = "",
    @SerializedName("pickuplatitude")
    var pickuplatitude: String = "",
    @SerializedName("driverid")
    val driverid: String = "",
    @SerializedName("late_sch")
    val lateSch: String = "",
    @SerializedName("isinternational")
    val isinternational: String = "",
    @SerializedName("pickupstatus")
    var pickupstatus: String = "",
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("pilots")
    val pilots: String = "",
    @SerializedName("lateby")
    val lateby: String = "",
    @SerializedName("droplongitude")
    var droplongitude: String = "",
    @SerializedName("flightnumber")
    val flightnumber: String = "",
    @SerializedName("pickupdate")
    val pickupdate: String = "",
    @SerializedName("dropplace")
    val dropplace: String = "",
    @SerializedName("droplatitude")
    var droplatitude: String = "",
    @SerializedName("statename")
    val statename: String = "",
    @SerializedName("airlinename")
    val airlinename: String = "",
    @SerializedName("timeleft")
    val timeleft: String = "",
    @SerializedName("scheduledin")
    val scheduledin: String = "",
    @SerializedName("hoursin")
    val hoursin: String = "",
    @SerializedName("master")
    val master: String = "",
    @SerializedName("arrivalstatus")
    val arrivalstatus: String = "",
    @SerializedName("flight_status")
    val flight_status: String = "",
    @SerializedName("dropplacename")
    val dropplacename: String = "",
    @SerializedName("pickupplacename")
    val pickupplacename: String = "",
    @SerializedName("iscombineeligible")
    val iscombineeligible: Int = 0,
    @SerializedName("flightattendants")
    val flightattendants: String = "",
    @SerializedName("arrivaltime")
    val arrivaltime: String = "",
    @SerializedName("gate_info")
    val gate_info: String? = null,
    @SerializedName("vehicleid")
    val vehicleid: String = "",
    @SerializedName("pickupplace")
    val pickupplace: String = "",
    @SerializedName("scheduleid")
    val scheduleid: String = "",
    @SerializedName("pickuptype")
    val pickuptype: String = "",
    @SerializedName("samsara_vehicle_id")
    val samsara_vehicle_id: String = "",
    @SerializedName("tracker")
    val tracker: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("flag_name")
    val flag_name: String = "",
    @SerializedName("flag_color")
    val flag_color: String = "")
