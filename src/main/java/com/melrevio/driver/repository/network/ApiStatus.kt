/*
 * Groups four status codes as string constants, read through the interface's companion without any
 * instance.
 */
package com.melrevio.driver.repository.network

interface ApiStatus {
    companion object {
        const val API_STATUS_ONE = "1"
        const val API_STATUS_ZERO = "0"
        const val API_STATUS_MINUS_10 = "-10"
        const val API_STATUS_MINUS_100 = "-100"
    }
}
