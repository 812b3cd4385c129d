/*
 * Exercises My jobs. flights reduces the rows to texts shaped like flight codes, and groupJobs
 * returns a group row's jobs from childContainer. The tests cover list order, opening combined and
 * loop groups, showing a job from a group on the map through the notify dialog, the double tap
 * that starts ShowFightNumberActivity, and the message for a day with no jobs.
 */
package com.melrevio.driver.jobs

import android.view.View
import android.view.ViewGroup
import com.melrevio.driver.R
import com.melrevio.driver.host.StandInMaps
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.showfightnumber.ShowFightNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** My jobs, the driver's jobs of a day: single jobs, combined and loop groups, a job on the map, the flight-number sign. */
class MyJobsListTest : JobsTestBase() {

    /** The jobs of a group row, shown once the row is opened. */
    private fun groupJobs(group: View): List<View> =
        group.findViewById<ViewGroup>(R.id.childContainer).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }

    /**
     * Keeps texts that start with MV or TRN and a code, optionally followed by " +N" or by ", "
     * and more codes. "TRN-A, TRN-B" and "MV1310, MV1344" match, while "MV1201 pickup at" and a
     * lone "+1" do not. flatten joins all rows into one list, so only overall order is kept.
     */
    private fun flights(home: HomeActivity): List<String> =
        rowTexts(home(home), R.id.rvMyJobs).flatten().filter { Regex("(MV|TRN)[-0-9A-Z]+( \\+\\d)?(, .*)?").matches(it) }

    @Test
    fun myJobsListSingleJobsAndGroupsThatOpenToTheirJobs() {
        val home = openJobs()

        assertEquals(listOf("MV1201", "MV1310, MV1344", "TRN-A, TRN-B", "MV1402", "MV1466"), flights(home))
        val group = row(home(home), R.id.rvMyJobs, "MV1310, MV1344")
        // A group's jobs are laid out but hidden until the row is tapped.
        assertTrue(groupJobs(group).none { it.isShown })
        click(group)
        assertEquals(listOf(listOf("MV1310"), listOf("MV1344")), groupJobs(group).map { r -> textsIn(r).filter { it.startsWith("MV") } })
        assertTrue(groupJobs(group).all { it.isShown })
        val loop = row(home(home), R.id.rvMyJobs, "TRN-A, TRN-B")
        // The loop row also shows a "+1" text, which flights leaves out.
        assertTrue(textsIn(loop).contains("+1"))
        click(loop)
        assertEquals(listOf(listOf("TRN-A"), listOf("TRN-B")), groupJobs(loop).map { r -> textsIn(r).filter { it.startsWith("TRN") } })
    }

    @Test
    fun aJobOfTheListIsShownOnTheMap() {
        val home = openJobs()
        val group = row(home(home), R.id.rvMyJobs, "MV1310, MV1344")
        click(group)
        click(groupJobs(group).single { r -> textsIn(r).contains("MV1344") })
        // show_map from a job inside a group makes home show that job, with its own pickup marker.
        click(dialog(home, "NotifyDialog")!!.findViewById(R.id.show_map))
        settle()

        assertTrue(texts(home).contains("MV1344 pickup at ${job("1003", "pickuptime").take(5)}"))
        val pickup = StandInMaps.current!!.markers.single { it["Title"] == "Pickup location" }
        // Compared by LatLng's string, so the coordinates must match exactly, unlike the tolerance
        // of at.
        assertEquals("lat/lng: (39.8441,-89.6779)", pickup["Position"].toString())
        assertEquals("Springfield Airport,1200 Capital Airport Dr, Springfield", pickup["Snippet"])
    }

    @Test
    fun aDoubleTapOnAFlightNumberShowsItsSign() {
        val home = openJobs()
        val flight = row(home(home), R.id.rvMyJobs, "MV1201").findViewById<View>(R.id.textView2)

        // Two clicks with no settle between them make the double tap.
        flight.performClick()
        flight.performClick()

        val sign = nextStarted(home)!!
        assertEquals(ShowFightNumberActivity::class.java.name, sign.component?.className)
        assertEquals("Capt. Alex Lee", sign.getStringExtra("crewname"))
        // The recorded intent is launched by hand to check that the sign shows the flight.
        assertTrue(texts(launch(ShowFightNumberActivity::class.java, sign)).contains("MV1201"))
    }

    @Test
    fun anotherDayWithoutJobsSaysSo() {
        val home = openJobs()
        val tomorrow = LocalDate.now().plusDays(1).toString()

        pickDay(home, tomorrow)

        // The txt_noData view turns visible, and the list lays out no rows.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.txt_noData).visibility)
        assertTrue(texts(home).contains("No schedules for $tomorrow"))
        assertTrue(rows(home(home), R.id.rvMyJobs).isEmpty())
    }
}
