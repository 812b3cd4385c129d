/*
 * Holds the app version check response that Gson fills from JSON keys. It hands its status and
 * message to the shared BaseResponse accessors. Being Serializable lets it be passed along whole.
 */
package com.melrevio.driver.repository.model.appversionupdate

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse
import java.io.Serializable

/**
 * The update flags stay raw strings, so callers must compare them as text. Only updated_features
 * lacks a default.
 */
data class AppVersionUpdate(

    @SerializedName("update_available")
    val update_available: String = "",
    @SerializedName("latest_version_number")
    val latest_version_number: String = "",
    @SerializedName("updated_features")
    val updated_features: List<String>?,
    @SerializedName("store_url")
    val store_url: String = "",
    @SerializedName("display_messsage")
    val display_messsage: String? = "",
    @SerializedName("mandatory_update")
    val mandatory_update: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("status")
    val status: String = ""
) : BaseResponse(), Serializable {

    /**
     * Both accessors return the fields unchanged, with no conversion or checking.
     */
    override fun getApiStatus(): String = status
    override fun getApiMessage(): String = message

}
