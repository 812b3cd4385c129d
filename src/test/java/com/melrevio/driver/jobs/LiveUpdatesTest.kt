/*
 * Pushes changes into the running app and checks their effect. A simulated GPS fix must reach the
 * server's vehicle record, and changes made at the server through dispatch must update home and
 * each jobs tab with no tap. dispatch settles before and after the server call: first so that work
 * already pending has finished, then so that the app has handled the events the change emits
 * before anything is asserted.
 */
package com.melrevio.driver.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** What the device and dispatch tell the app while it runs: location fixes, socket events. */
class LiveUpdatesTest : JobsTestBase() {

    @Test
    fun locationFixesReachDispatchAndMoveTheTrackedVan() {
        // Location permissions are granted before launch, so the app can ask for updates when it
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        launch(HomeActivity::class.java, signIn())
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.8123
            longitude = -89.6555
            bearing = 90f
            speed = 10f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Polls at most 20 times until vehicle 11's latitude matches the fix; the loop itself
        // never fails, and the asserts below report a miss.
        repeat(20) { if (server.backend.record("vehicles", "11")!!.get("latitude").asDouble != 39.8123) settle(10) }

        // Reads the van back through the server's vehicle-locations call, which must hold the fix
        // within 1e-6.
        val van = server.backend.samsaraLocations(mapOf("vehicleIds" to "212014918101")).getAsJsonArray("data")[0].asJsonObject
        assertEquals(39.8123, van.getAsJsonObject("location").get("latitude").asDouble, 1e-6)
        assertEquals(-89.6555, van.getAsJsonObject("location").get("longitude").asDouble, 1e-6)
    }

    /** Dispatch changes a job at the server (which emits the socket events the app listens to). */
    private fun dispatch(endpoint: String, vararg form: Pair<String, String>) {
        settle()
        server.backend.rest(endpoint, mapOf("companyid" to "1", *form))
        settle()
    }

    @Test
    fun homeShowsTheNextJobOnceDispatchClosesTheCurrentOne() {
        val home = launch(HomeActivity::class.java, signIn())
        assertTrue(texts(home).any { it.startsWith("MV1201 pickup at") })
        // Status "3" is the no-show status that NotifyTest stores, and it closes job 1001, so home
        // moves on to MV1310.
        dispatch("updateScheduleStatus", "scheduleid" to "1001", "status" to "3", "id" to "101")
        assertTrue(texts(home).any { it.startsWith("MV1310 pickup at") })
    }

    @Test
    fun myJobsFollowDispatchSplittingAGroup() {
        val home = openJobs()
        // Splitting job 1003 out of group C1 makes MV1344 its own row and removes the group title.
        dispatch("UnCombineSchedules", "combineid" to "C1", "slaveid" to "1003", "id" to "101")
        val rows = rowTexts(home(home), R.id.rvMyJobs)
        assertTrue(rows.any { "MV1344" in it } && rows.none { "MV1310, MV1344" in it })
    }

    @Test
    fun otherJobsFollowDispatchReassigningAJob() {
        val home = openJobs()
        tab(home, 1)
        // Job 2002 moves to driver 103, and its row in Other jobs shows that driver's name.
        dispatch("updateDriversch", "scheduleid" to "2002", "id" to "103", "loggedid" to "102")
        assertTrue("Anna Khan" in row(home(home), R.id.rvOtherJobs, "MV1377").let { textsIn(it) })
    }

    @Test
    fun completedFollowsDispatchFinishingAJob() {
        val home = openJobs()
        tab(home, 2)
        dispatch("updateScheduleStatus", "scheduleid" to "1001", "status" to "2", "id" to "101")
        // Status "2" finishes MV1201, which joins MV1098; sorting makes the check independent of
        // list order.
        assertEquals(listOf("MV1201", "MV1098"), rowTexts(home(home), R.id.rvCompletedJobs).map { r -> r.first { it.startsWith("MV") } }.sortedDescending())
    }

    @Test
    fun completedKeepsThePickedDayWhenDispatchFinishesAJob() {
        val home = openJobs()
        tab(home, 2)
        pickDay(home, LocalDate.now().minusDays(1).toString())
        dispatch("updateScheduleStatus", "scheduleid" to "1001", "status" to "2", "id" to "101")
        // Yesterday stays picked, so a job finished today does not appear and only MV1090 is
        // listed.
        assertEquals(listOf("MV1090"), rowTexts(home(home), R.id.rvCompletedJobs).map { r -> r.first { it.startsWith("MV") } })
    }
}
