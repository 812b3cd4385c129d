package com.melrevio.driver.messages

import android.view.View
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Test

class MessagesProbeTest : AppTestBase() {
    @Test
    fun probe() {
        val i = signIn()
        println("STARTED " + i.component?.className)
        val home = launch(HomeActivity::class.java, i)
        println("HOME " + texts(home))
        home.findViewById<View>(R.id.fab_message).performClick()
        settle()
        println("MSG " + texts(home))
    }
}
