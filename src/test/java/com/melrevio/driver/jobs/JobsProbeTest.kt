package com.melrevio.driver.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Test

class JobsProbeTest : AppTestBase() {
    @Test
    fun probe() {
        val home = launch(HomeActivity::class.java, signIn())
        println("HOME " + texts(home))
        home.findViewById<View>(R.id.fab_list_of_jobs).performClick()
        settle()
        println("LIST " + texts(home))
        val rv = home.findViewById<RecyclerView>(R.id.rvMyJobs)
        println("RV " + rv + " count " + rv?.adapter?.itemCount + " children " + rv?.childCount)
    }
}
