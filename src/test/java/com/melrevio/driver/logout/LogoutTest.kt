/*
 * These tests cover the two ways a session ends: the drawer's logout with its confirmation, and
 * the forced logout after the same user signs in on another device. Both check that the stored
 * login flag is cleared and which screen comes next.
 */
package com.melrevio.driver.logout

import android.view.View
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LogoutTest : AppTestBase() {

    /**
     * Only the last shown dialog whose texts contain the given text is used, so an earlier dialog
     * with the same text cannot match.
     */
    private fun dialogWith(text: String): View =
        ShadowDialog.getShownDialogs().map { it.window!!.decorView }.last { v -> texts(v).any { it.contains(text) } }

    @Test
    fun logoutFromTheDrawerEndsTheSessionAndOpensLogin() {
        val home = launch(HomeActivity::class.java, signIn())
        home.findViewById<View>(R.id.fab_logout).performClick()
        settle()
        dialogWith("Are you sure you want to Log Out?").findViewById<View>(R.id.btn_submit).performClick()
        settle()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)?.component?.className)
        assertFalse(AppDataManager(app).loggedIn)
        // The company id survives logout, so the next login skips nothing the company screen set.
        assertEquals("1", AppDataManager(app).companyID)
    }

    @Test
    fun aSignInOnAnotherDeviceForcesTheLogout() {
        val open = signIn()
        // The second userlogin, with device id another-phone, is made on the backend between
        // sign-in and opening home.
        server.backend.rest("userlogin", mapOf("username" to "jdoe", "password" to "c9f020d7258a1f39b0d602e3ec0c42e2",
            "companyid" to "1", "deviceid" to "another-phone"))
        val home = launch(HomeActivity::class.java, open)
        dialogWith("You have signed in on another device").findViewById<View>(R.id.btnPositive).performClick()
        settle()
        assertTrue(home.isFinishing)
        assertFalse(AppDataManager(app).loggedIn)
        // A fresh start from the splash screen goes to login, which shows the logged-out state is
        // kept.
        assertEquals(LoginActivity::class.java.name, nextStarted(launch(SplashActivity::class.java))?.component?.className)
    }
}
