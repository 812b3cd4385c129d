package com.melrevio.driver

import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class AppStartTest : AppTestBase() {

    @Test
    fun firstStartChecksTheVersionAndAsksForTheCompany() {
        val splash = launch(SplashActivity::class.java)
        assertEquals(CompanyLoginActivity::class.java.name, nextStarted(splash)?.component?.className)
    }
}
