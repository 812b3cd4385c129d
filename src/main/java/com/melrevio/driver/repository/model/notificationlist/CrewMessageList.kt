/*
 * Holds a Gson-parsed reply with a nullable list of result items, and hands its status and message
 * to the response base class.
 */
package com.melrevio.driver.repository.model.notificationlist

import com.google.gson.annotations.SerializedName
import com.melrevio.driver.util.network.BaseResponse

/**
 * Unlike the other fields, result has no default and must be passed in.
 */
data class CrewMessageList(

	@field:SerializedName("result")
	val result: List<ResultItem>?,

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("status")
	val status: String = ""

) : BaseResponse(){
	override fun getApiStatus(): String {
		return status;
	}

	override fun getApiMessage(): String {
		return message;
	}
}
