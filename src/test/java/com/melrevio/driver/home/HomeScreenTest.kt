/*
 * Tests the home screen's map and job panels: the current job's pickup marker, the route, the live
 * van marker and the next job. It also covers a day without jobs and a job without a van. Some
 * tests first restart the backend with edited seed data, then open home and wait with settleUntil
 * for the map to change. Positions are read from the map's markers and polylines by their "Title",
 * "Position" and "Points" entries.
 */
package com.melrevio.driver.home

import android.location.Location
import android.location.LocationManager
import android.view.View
import com.google.gson.JsonParser
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Home: the day's current job on the map, its route and the live van, the next job, or no jobs at all. */
class HomeScreenTest : HomeTestBase() {

    /** VAN-11's tracker reports a position (the stand-in then answers it to Samsara polls and emits vehlistener1001). */
    private fun vanReports(lat: Double, lng: Double) =
        server.backend.onSocket("sendlocations", JsonParser.parseString(
            """{"vehicleID":"VEH11","latitude":"$lat","longitude":"$lng","course":"90","speed":"8","room":"SCH1001"}""").asJsonObject)

    /** The van marker (the only marker without a title). */
    private fun van(): Any? = map().markers.singleOrNull { it["Title"] == null }?.get("Position")

    @Test
    fun theCurrentJobIsOnTheMapWithItsRouteTheLiveVanAndTheNextJob() {
        openHome()
        // Waits until the van marker shows the van's first reported position before checking the
        // panel.
        settleUntil { at(van(), 39.8008, -89.6432) }

        assertTrue(texts(home).contains("MV1201 pickup at ${pickupTime("1001")}"))
        assertTrue(at(map().markers.single { it["Title"] == "Pickup location" }["Position"], 39.8017, -89.6436))
        assertTrue(at(van(), 39.8008, -89.6432))
        // Exactly one polyline is drawn, running from the pickup to the van.
        val route = map().polylines.single()["Points"] as List<*>
        assertTrue(at(route.first(), 39.8017, -89.6436) && at(route.last(), 39.8008, -89.6432))

        // A new report from the van's tracker must move the van marker.
        vanReports(39.7950, -89.6400)
        settleUntil { at(van(), 39.7950, -89.6400) }
        assertTrue(at(van(), 39.7950, -89.6400))

        // The bottom block's nav button switches the panel to the next job, 1002.
        click(home.findViewById(R.id.imgBottomBlockNav))
        assertTrue(texts(home).containsAll(listOf("Next job", "Time: ${pickupTime("1002")}", "Pickup: Springfield Airport")))
    }

    @Test
    fun aVanTrackedOtherwiseIsRedrawnWhenTheServerSaysItMoved() {
        // With the first vehicle's tracker set to "gps", the van must still move when the server
        // reports a new position.
        restartBackend { data -> data.getAsJsonArray("vehicles")[0].asJsonObject.addProperty("tracker", "gps") }
        openHome()
        settleUntil { at(van(), 39.8008, -89.6432) }

        vanReports(39.7950, -89.6400)
        settleUntil { at(van(), 39.7950, -89.6400) }

        assertTrue(at(van(), 39.7950, -89.6400))
    }

    @Test
    fun aDayWithoutJobsSaysSoShowsWhereTheDriverIsAndLeavesNothingToNotify() {
        // All of driver 101's schedules are removed, so the day has no jobs.
        restartBackend { data -> data.getAsJsonArray("schedules").removeAll { it.asJsonObject.get("driverid").asString == "101" } }
        openHome()

        assertTrue(snacks.contains("No schedules for ${LocalDate.now()}"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.current_schedule_Window).visibility)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.7901; longitude = -89.6502; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // With no job, the marker without a title follows the device's own fix.
        settleUntil { van() != null }
        assertTrue(at(van(), 39.7901, -89.6502))

        // Notify is refused with a snackbar and opens no dialog when there is no schedule.
        menu(R.id.notify)
        assertEquals(home.getString(R.string.no_schedule_available_to_notify), snacks.last())
        assertNull(dialog(home, "NotifyDialog"))
    }

    @Test
    fun aJobWithoutAVanShowsPickupAndDropOnlyAndCannotBeNotified() {
        // The first schedule gets an empty vehicleid, so no van can be tracked.
        restartBackend { data -> data.getAsJsonArray("schedules")[0].asJsonObject.addProperty("vehicleid", "") }
        openHome()
        settleUntil { map().markers.size == 2 }

        // Only the two titled markers appear, pickup first, then the drop at index 1.
        assertEquals(listOf("Pickup location", "Drop location"), map().markers.map { it["Title"] })
        assertTrue(at(map().markers[1]["Position"], 39.8441, -89.6779))
        menu(R.id.notify)
        assertEquals("Vehicle is not available", snacks.last())
        assertNull(dialog(home, "NotifyDialog"))
    }
}
