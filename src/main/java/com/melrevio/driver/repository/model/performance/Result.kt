/*
 * Holds one performance summary that Gson decodes from JSON, with each @SerializedName key mapped
 * onto its property. Every value stays a String, counts and percentages alike, so the caller must
 * parse them before doing any arithmetic.
 */
package com.melrevio.driver.repository.model.performance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor; Gson can use
 * it, which leaves "" in any property whose key the JSON lacks.
 */
data class Result(

    @SerializedName("overall_ratingcount")
    val overallRatingcount: String = "",

    @SerializedName("overall_percentage")
    val overallPercentage: String = "",

    @SerializedName("zerodrivetrips")
    val zerodrivetrips: String = "",

    @SerializedName("inboundontimetrips")
    val inboundontimetrips: String = "",

    @SerializedName("outbound_percentage")
    val outboundPercentage: String = "",

    @SerializedName("totaloutbound")
    val totaloutbound: String = "",

    @SerializedName("inbound_percentage")
    val inboundPercentage: String = "",

    @SerializedName("total_rating")
    val totalRating: String = "",

    @SerializedName("dispatch_trips")
    val dispatchTrips: String = "",

    @SerializedName("overall_rating")
    val overallRating: String = "",

    @SerializedName("totalinbound")
    val totalinbound: String = "",

    @SerializedName("outboundontimetrips")
    val outboundontimetrips: String = "",

    @SerializedName("zeroreadytrips")
    val zeroreadytrips: String = "",

    @SerializedName("totaltrips")
    val totaltrips: String = ""
)
