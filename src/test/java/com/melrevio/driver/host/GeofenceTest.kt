package com.melrevio.driver.host

import com.google.android.gms.location.Geofence
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The pickup fences the home screen registers, as Play services reports crossing them. */
class GeofenceTest : AppTestBase() {

    @Test
    fun enteringThePickupFenceRecordsTheEntryTimeAndLeavingItDoesNot() {
        launch(HomeActivity::class.java, signIn())
        val entry = "\"scheduleId\":\"1001\",\"enterTime\":\""
        StandInGeofencing.transition(app, "1001", Geofence.GEOFENCE_TRANSITION_EXIT)
        settle(3)
        assertFalse(AppDataManager(app).geoFenceList.contains(entry))
        StandInGeofencing.transition(app, "1001", Geofence.GEOFENCE_TRANSITION_ENTER)
        settle(3)
        assertTrue(AppDataManager(app).geoFenceList.contains(entry))
    }
}
