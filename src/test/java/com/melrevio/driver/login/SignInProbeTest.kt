package com.melrevio.driver.login

import com.melrevio.driver.AppTestBase
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInProbeTest : AppTestBase() {
    @Test
    fun probe() {
        val i = signIn()
        assertEquals(HomeActivity::class.java.name, i.component?.className)
        val home = launch(HomeActivity::class.java, i)
        println("TEXTS " + texts(home))
    }
}
