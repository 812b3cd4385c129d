package com.melrevio.driver.repository.model.completedjob

import com.google.gson.annotations.SerializedName

/**
 * Each field maps the JSON key given in its SerializedName, and every value stays a String,
 * including flags such as isinternational, istripcompleted and lateby, so callers must parse them.
 * gate_info is the only nullable field.
 */
data class CompletedSchedulesItem(

    @SerializedName("pickuptime") val pickuptime: String = "",

    @SerializedName("scheduletype") val scheduletype: String = "",

    @SerializedName("pilots") val pilots: String = "",

    @SerializedName("drivername") val drivername: String = "",

    @SerializedName("lateby") val lateby: String = "",

    @SerializedName("pickupdate") val pickupdate: String = "",

    @SerializedName("flightnumber") val flightnumber: String = "",

    @SerializedName("flight_status") val flight_status: String = "",

    @SerializedName("dropplace") val dropplace: String = "",

    @SerializedName("flightattendants") val flightattendants: String = "",

    @SerializedName("isinternational") val isinternational: String = "",

    @SerializedName("istripcompleted") val istripcompleted: String = "",

    @SerializedName("pickupstatus") val pickupstatus: String = "",

    @SerializedName("arrivaltime") val arrivaltime: String = "",

    @SerializedName("actualpickuptime") val actualpickuptime: String = "",

    @SerializedName("actualdroptime") val actualdroptime: String = "",

    @SerializedName("gate_info") val gate_info: String? = null,

    @SerializedName("vehicleid") val vehicleid: String = "",

    @SerializedName("pickupplace") val pickupplace: String = "",

    @SerializedName("scheduleid") val scheduleid: String = "",

    @SerializedName("flag_name") val flag_name: String = "",

    @SerializedName("flag_color") val flag_color: String = ""
)
