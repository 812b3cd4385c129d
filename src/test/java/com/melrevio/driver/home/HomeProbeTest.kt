package com.melrevio.driver.home

import com.melrevio.driver.AppTestBase
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Test

class HomeProbeTest : AppTestBase() {
    @Test
    fun probe() {
        val i = signIn()
        println("NEXT " + i.component?.className)
        val home = launch(HomeActivity::class.java, i)
        settle()
        println("TEXTS " + texts(home))
    }
}
