/*
 * Gson-mapped reply to a driver schedule update. All six fields are strings that default to empty,
 * and status and message feed the BaseResponse status and message overrides.
 */
package com.melrevio.driver.repository.model.otherjobs

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

data class UpdateDriverSch (

    @SerializedName("companyid"   ) val companyid   : String = "",
    @SerializedName("callvehicle" ) val callvehicle : String = "",
    @SerializedName("message"     ) val message     : String = "",
    @SerializedName("appmode"     ) val appmode     : String = "",
    @SerializedName("scheduleid"  ) val scheduleid  : String = "",
    @SerializedName("status"      ) val status      : String = ""
) : BaseResponse() {
    override fun getApiStatus() = status
    override fun getApiMessage() = message
}
