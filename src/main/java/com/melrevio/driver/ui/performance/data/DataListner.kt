/*
 * Callback contract for selections made in the data screen's popups and for dismissing them.
 */
package com.melrevio.driver.ui.performance.data

interface DataListner {
    fun onPerformanceClick(keyName: String, value: String)
    fun onPerformanceByDayClick(keyName: String, value: String)
    fun onDismiss()
}
