/*
 * Response holding only a status and a message, both empty by default.
 */
package com.melrevio.driver.util.network

data class BaseCommonResponse(val message: String = "", val status: String = "") : BaseResponse() {

    override fun getApiStatus(): String {
        return status
    }

    override fun getApiMessage(): String {
        return message
    }
}
