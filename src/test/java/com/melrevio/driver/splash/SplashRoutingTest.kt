/*
 * Launches SplashActivity and reads the first activity it starts, with the backend or
 * AppDataManager set up for each route. The routes are an optional or mandatory update offer, the
 * stored company, login, face and fingerprint flags, and no network. The update test also follows
 * VersionUpdateActivity to the store link and the later button, then backdates the stored put-off
 * time so that the offer comes back.
 */
package com.melrevio.driver.splash

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.faceid.FaceIdActivity
import com.melrevio.driver.ui.fingerprint.FingerPrintActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.splash.SplashActivity
import com.melrevio.driver.ui.versionupdate.VersionUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

class SplashRoutingTest : AppTestBase() {

    /**
     * Restarts the backend offering version 2.98, which the tests expect to be treated as newer.
     * mandatory is "1" to forbid putting the update off and "0" to allow it.
     */
    private fun offerUpdate(mandatory: String) = restartBackend { data ->
        data.getAsJsonObject("app").addProperty("latest_version_number", "2.98")
        data.getAsJsonObject("app").addProperty("mandatory_update", mandatory)
    }

    /**
     * Null when the splash starts nothing, which then fails the comparison.
     */
    private fun firstScreen(): String? = nextStarted(launch(SplashActivity::class.java))?.component?.className

    @Test
    fun anUpdateOpensTheStoreOrIsAskedAgainADayAfterLater() {
        offerUpdate("0")
        val offer = nextStarted(launch(SplashActivity::class.java))!!
        assertEquals(VersionUpdateActivity::class.java.name, offer.component?.className)
        val update = launch(VersionUpdateActivity::class.java, offer)
        assertTrue(texts(update).any { it.contains("(2.98)") })
        assertTrue(texts(update).contains("Faster job list"))

        update.findViewById<View>(R.id.btnUpdateApp).performClick()
        val store = nextStarted(update)!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.melrevio.driver", store.dataString)

        // Later goes on to company login. A new splash start then skips the offer, because the
        // put-off time is recent.
        update.findViewById<View>(R.id.update_later_btn).performClick()
        assertEquals(CompanyLoginActivity::class.java.name, nextStarted(update)?.component?.className)
        assertEquals(CompanyLoginActivity::class.java.name, firstScreen())

        // 25 hours back (90,000,000 ms), just over a day, written in the dd/MM/yyyy HH:mm:ss form
        // that AppDataManager keeps.
        val dayAgo = Date(System.currentTimeMillis() - 25 * 3600_000L)
        AppDataManager(app).currentDateForAppUpdate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(dayAgo)
        assertEquals(VersionUpdateActivity::class.java.name, firstScreen())
    }

    @Test
    fun aMandatoryUpdateCannotBePutOff() {
        offerUpdate("1")
        val update = launch(VersionUpdateActivity::class.java, nextStarted(launch(SplashActivity::class.java))!!)
        assertEquals(View.GONE, update.findViewById<View>(R.id.update_later_btn).visibility)
    }

    @Test
    fun theStoredStateChoosesTheFirstScreen() {
        // Each step adds one setting to the state before it, so the order matters. Fingerprint
        // beats face id, and still wins once loggedIn is false again.
        val state = AppDataManager(app)
        // With a company stored but no login the splash goes to LoginActivity; with no company it
        // goes to CompanyLoginActivity, as the other tests show.
        state.companyID = "1"
        assertEquals(LoginActivity::class.java.name, firstScreen())
        state.loggedIn = true
        assertEquals(HomeActivity::class.java.name, firstScreen())
        state.faceIdEnabled = true
        assertEquals(FaceIdActivity::class.java.name, firstScreen())
        state.setFringerPrintEnabled(true)
        assertEquals(FingerPrintActivity::class.java.name, firstScreen())
        state.loggedIn = false
        assertEquals(FingerPrintActivity::class.java.name, firstScreen())
    }

    @Test
    fun withoutANetworkTheStartGoesOnWithoutTheVersionCheck() {
        // A null active network means no connection, so the version check is skipped and the usual
        // route to company login follows.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(CompanyLoginActivity::class.java.name, firstScreen())
    }
}
