/*
 * Declares the four fingerprint outcomes a listener receives: error, help, failure and success.
 */
package com.melrevio.driver.ui.fingerprint

interface FingerPrintListener {
    fun onError(error:String)
    fun onHelp(message:String)
    fun onFailed()
    fun onSuccess()
}
