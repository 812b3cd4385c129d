/*
 * Opens the Completed tab (index 2) and reads the rows of rvCompletedJobs for today and, after
 * pickDay, for another day.
 */
package com.melrevio.driver.jobs

import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The Completed tab: the driver's finished jobs of the picked day. */
class CompletedJobsTest : JobsTestBase() {

    @Test
    fun completedTabShowsTheDaysFinishedJobs() {
        val home = openJobs()
        tab(home, 2)
        val rows = rowTexts(home(home), R.id.rvCompletedJobs)
        assertEquals(1, rows.size)
        // The row's texts must include the stored actual pickup and drop times exactly as the
        // server holds them.
        assertTrue(rows[0].containsAll(listOf("MV1098", "Capt. Ruth Adams", "Landed", job("1006", "actualpickuptime"), job("1006", "actualdroptime"))))
    }

    @Test
    fun aDayWithoutFinishedJobsSaysSo() {
        val home = openJobs()
        tab(home, 2)
        // LocalDate.toString gives yyyy-MM-dd, which is both the tag the day row is found by and
        // the date in the message.
        val tomorrow = LocalDate.now().plusDays(1).toString()
        pickDay(home, tomorrow)

        assertTrue(texts(home).contains("No completed jobs for $tomorrow"))
        assertTrue(rowTexts(home(home), R.id.rvCompletedJobs).isEmpty())
    }
}
