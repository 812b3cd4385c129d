/*
 * Contract that lets the network observers read a status code and a message.
 */
package com.melrevio.driver.util.network

abstract class BaseResponse {
    abstract fun getApiStatus(): String
    abstract fun getApiMessage(): String
}
