package com.melrevio.driver.host

import com.melrevio.driver.AppTestBase
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Test

class HostProbeTest : AppTestBase() {
    @Test
    fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        launch(HomeActivity::class.java, signIn())
        repeat(30) {
            val map = StandInMaps.current!!
            println("PROBE $it markers=${map.markers.size} polylines=${map.polylines.map { p -> (p["Points"] as List<*>).size }}")
            settle(3)
        }
    }
}
