package com.melrevio.driver.availability

import android.view.View
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Test

class AvailabilityJobTest : AppTestBase() {

    @Test
    fun explore() {
        val home = launch(HomeActivity::class.java, signIn())
        println("HOME: " + texts(home))
        home.findViewById<View>(R.id.fab_availability).performClick()
        settle()
        println("AVAIL: " + texts(home))
        home.findViewById<View>(R.id.fab_performance).performClick()
        settle()
        println("PERF: " + texts(home))
        home.findViewById<View>(R.id.fab_privacy).performClick()
        settle()
        println("PRIV: " + texts(home))
        home.findViewById<View>(R.id.fab_my_profile).performClick()
        settle()
        println("PROF: " + texts(home))
    }
}
