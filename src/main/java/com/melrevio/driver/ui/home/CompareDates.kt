package com.melrevio.driver.ui.home

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Whole hours from a date stored as "dd/MM/yyyy HH:mm:ss" (the "later" choice of the update
 * screen) up to now; more than 23 means a day has passed. A null date gives 0.
 */
fun compareDates(date: String?): Int {
    val storedDate: Date = date?.let { SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(it) } ?: return 0
    return TimeUnit.MILLISECONDS.toHours(Date().time - storedDate.time).toInt()
}
