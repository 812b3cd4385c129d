/*
 * Launches HomeActivity signed in so that it publishes its dynamic shortcuts, which are read back
 * from ShortcutManager by id. HomeActivity is then launched with each shortcut's intent, and the
 * fragment in container_home is checked. Call Dispatch opens the map screen with a confirm dialog,
 * whose positive button must dial the dispatch number. After logout, a saved shortcut intent must
 * lead to LoginActivity instead of the jobs list.
 */
package com.melrevio.driver.widget

import android.Manifest
import android.content.Context
import android.content.pm.ShortcutManager
import android.telephony.TelephonyManager
import androidx.fragment.app.DialogFragment
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.availability.AvailabilityFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.listofjobs.ListOfJObsFragment
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.ui.map.HomeFragment
import com.melrevio.driver.ui.message.ScheduleMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app shortcuts HomeActivity publishes, started as the launcher starts them. */
class AppShortcutsTest : AppTestBase() {

    /**
     * associateBy keys the shortcuts by id; if two shared an id, only the last would be kept.
     */
    private fun shortcuts() = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.associateBy { it.id }

    private fun screenOf(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.container_home)

    @Test
    fun eachShortcutOpensItsScreen() {
        // The dial path is set up with CALL_PHONE granted and the SIM reported ready.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        launch(HomeActivity::class.java, signIn())
        val published = shortcuts()
        assertEquals(setOf("Messages", "Call Dispatch", "Availability", "My Jobs"), published.keys)

        assertTrue(screenOf(launch(HomeActivity::class.java, published.getValue("My Jobs").intent!!)) is ListOfJObsFragment)
        assertTrue(screenOf(launch(HomeActivity::class.java, published.getValue("Messages").intent!!)) is ScheduleMessageFragment)
        assertTrue(screenOf(launch(HomeActivity::class.java, published.getValue("Availability").intent!!)) is AvailabilityFragment)
        val dispatch = launch(HomeActivity::class.java, published.getValue("Call Dispatch").intent!!)
        val screen = screenOf(dispatch)
        assertTrue(screen is HomeFragment)
        // The confirm dialog may sit in the map fragment's child manager or in the activity's;
        // single() demands exactly one showing dialog across both.
        val confirm = screen!!.childFragmentManager.fragments.plus(dispatch.supportFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().single { it.dialog?.isShowing == true }
        confirm.requireDialog().findViewById<android.view.View>(R.id.btnPositive).performClick()
        settle()
        // Robolectric only records the tel: intent; nothing is dialled.
        assertEquals("tel:+15550100", shadowOf(dispatch).nextStartedActivity.dataString)
    }

    @Test
    fun aShortcutAfterLogoutOpensTheLogin() {
        // The driver allowed location when first asked (an open permission request would hide what the shortcut starts).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val home = launch(HomeActivity::class.java, signIn())
        // The intent is taken while still signed in, as a launcher would keep it past logout.
        val myJobs = shortcuts().getValue("My Jobs").intent!!
        home.findViewById<android.view.View>(R.id.fab_logout).performClick()
        settle()
        // The logout confirmation is found among all shown dialogs by its text, taking the latest
        // if several match.
        ShadowDialog.getShownDialogs().last { d -> texts(d.window!!.decorView).any { "Log Out?" in it } }
            .findViewById<android.view.View>(R.id.btn_submit).performClick()
        settle()
        assertEquals(LoginActivity::class.java.name, nextStarted(home)?.component?.className)

        val opened = launch(HomeActivity::class.java, myJobs)
        assertEquals(LoginActivity::class.java.name, nextStarted(opened)?.component?.className)
        // The shortcut must not reach the jobs list behind the login screen.
        assertTrue(screenOf(opened) !is ListOfJObsFragment)
    }
}
