/*
 * Fires geofence crossings for a job through StandInGeofencing on the open home screen and checks
 * what the app keeps: the entry record in AppDataManager's geoFenceList and the set of fences
 * still registered. Both tests expect openHome to have registered a fence for job 1001 before any
 * crossing.
 */
package com.melrevio.driver.host

import com.google.android.gms.location.Geofence
import com.melrevio.driver.R
import com.melrevio.driver.home.HomeTestBase
import com.melrevio.driver.repository.AppDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pickup fences the home screen registers, as Play services reports crossing them. */
class GeofenceTest : HomeTestBase() {

    @Test
    fun enteringThePickupFenceRecordsTheEntryTimeThePickupSendsAndLeavingItDoesNot() {
        openHome()
        // A fragment of the stored JSON record, matched as a substring of the whole list.
        val entry = "\"scheduleId\":\"1001\",\"enterTime\":\""
        // The exit comes first, and no entry record may exist after it.
        StandInGeofencing.transition(app, "1001", Geofence.GEOFENCE_TRANSITION_EXIT)
        settle(3)
        assertFalse(AppDataManager(app).geoFenceList.contains(entry))
        StandInGeofencing.transition(app, "1001", Geofence.GEOFENCE_TRANSITION_ENTER)
        settle(3)
        assertTrue(AppDataManager(app).geoFenceList.contains(entry))

        menu(R.id.notify)
        send(R.id.rd_picked_up)
        assertEquals("1", job("1001", "pickupstatus"))
        // The pickup sent after an entry stores a gpstime that is not empty.
        assertNotEquals("", job("1001", "gpstime"))
    }

    @Test
    fun aJobMarkedNoShowLosesItsFenceForGood() {
        openHome()
        assertTrue(StandInGeofencing.fences.containsKey("1001"))

        menu(R.id.notify)
        send(R.id.rd_no_show)
        // Waits for home to move to the next job before reading the fences.
        settleUntil { texts(home).any { it.startsWith("MV1310") } }

        assertEquals("3", job("1001", "pickupstatus"))
        assertFalse(StandInGeofencing.fences.containsKey("1001"))
        // Only the no-show job loses its fence; job 1002's fence stays registered.
        assertTrue(StandInGeofencing.fences.containsKey("1002"))
    }
}
