/*
 * Works the combine and uncombine dialogs opened from icons on My jobs rows and checks each job's
 * stored combinedid and the row titles. Jobs are in one group when they share a combinedid that is
 * not empty; "" means the job stands alone. Combining starts from imgExpand on a single job's row,
 * and uncombining starts from textView9 on a group's row.
 */
package com.melrevio.driver.jobs

import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Combining single jobs into a group and taking jobs out of one, from My jobs. */
class CombineJobsTest : JobsTestBase() {

    @Test
    fun combiningPutsTheChosenJobInTheGroup() {
        val home = openJobs()
        click(row(home(home), R.id.rvMyJobs, "MV1201").findViewById(R.id.imgExpand))
        val choice = dialog(home, "CombinedListDialog")!!
        // takeLast(6) keeps the flight code at the end of each choice's text, for example
        // "MV1402", so any leading text is ignored.
        assertEquals(listOf("MV1402", "MV1466"), textsIn(choice).filter { "MV" in it }.map { it.takeLast(6) })
        click(withText(choice, "MV1402"))
        click(choice.findViewById(R.id.btn_ok))

        assertNotEquals("", job("1001", "combinedid"))
        // Job 1007 (MV1402) now shares 1001's id, job 1008 (MV1466) stays single, and the row
        // title joins both flights.
        assertEquals(job("1001", "combinedid"), job("1007", "combinedid"))
        assertEquals("", job("1008", "combinedid"))
        assertTrue(rowTexts(home(home), R.id.rvMyJobs).any { "MV1201, MV1402" in it })
    }

    @Test
    fun combiningNeedsAChosenJob() {
        val home = openJobs()
        click(row(home(home), R.id.rvMyJobs, "MV1201").findViewById(R.id.imgExpand))
        // OK with nothing chosen keeps the dialog open and combines nothing.
        click(dialog(home, "CombinedListDialog")!!.findViewById(R.id.btn_ok))

        assertTrue(dialog(home, "CombinedListDialog") != null)
        assertEquals("", job("1007", "combinedid"))
    }

    @Test
    fun uncombiningOffersOnlyTheJobsBesideTheMaster() {
        val home = openJobs()
        click(row(home(home), R.id.rvMyJobs, "MV1310, MV1344").findViewById(R.id.textView9))
        val choice = dialog(home, "UnCombinedListDialog")!!
        // The master MV1310 is not offered; only the other job of the group is.
        assertEquals(listOf("MV1344"), textsIn(choice).filter { "MV" in it }.map { it.takeLast(6) })
        click(withText(choice, "MV1344"))
        click(choice.findViewById(R.id.btn_ok))

        assertEquals("", job("1003", "combinedid"))
        // Taking MV1344 out of this two-job group clears combinedid on both jobs, so both show
        // again as single rows.
        assertEquals("", job("1002", "combinedid"))
        val rows = rowTexts(home(home), R.id.rvMyJobs)
        assertTrue(rows.any { "MV1310" in it } && rows.any { "MV1344" in it })
        assertTrue(rows.none { "MV1310, MV1344" in it })
    }

    @Test
    fun aLoopCannotBeUncombined() {
        val home = openJobs()
        click(row(home(home), R.id.rvMyJobs, "TRN-A, TRN-B").findViewById(R.id.textView9))
        // A loop row opens no uncombine dialog, and job 1005 keeps its loop id L1.
        assertNull(dialog(home, "UnCombinedListDialog"))
        assertEquals("L1", job("1005", "combinedid"))
    }
}
