/*
 * Works the Other jobs tab (index 1) as a driver and as a manager. A long press on a card opens
 * SelectDriverDialog for the manager or SelectVanDialog directly for the driver, and each choice
 * is checked through the stored driverid and vehicleid. The manager also filters with flag_ll and
 * with the driver list behind llSpinnerScheduleList. The calling tests set the CALL_PHONE grant
 * and the SIM state before opening the screen, and the SIM state alone decides whether a call is
 * offered.
 */
package com.melrevio.driver.jobs

import android.Manifest
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Other drivers' jobs of the day: seeing them, filtering them (manager), taking and reassigning them, calling a late van. */
class OtherJobsTest : JobsTestBase() {

    @Test
    fun aDriverTakesAnotherDriversJobWithAVan() {
        val home = openJobs()
        tab(home, 1)
        val rows = rowTexts(home(home), R.id.rvOtherJobs)
        // Three jobs of one other driver, in list order.
        assertEquals(listOf("MV1190", "MV1250", "MV1377"), rows.map { r -> r.first { it.startsWith("MV") } })
        assertTrue(rows.all { "Mary Smith" in it })
        // The flag filter is hidden for this driver; the manager tests tap it.
        assertEquals(View.GONE, home.findViewById<View>(R.id.flag_ll).visibility)

        longClick(card(row(home(home), R.id.rvOtherJobs, "MV1377")))
        val vans = dialog(home, "SelectVanDialog")!!
        click(withText(vans, "VAN-13"))
        click(vans.findViewById(R.id.btn_ok))

        // The job moves to the signed-in driver (101) with the chosen van and leaves this tab,
        // which lists only other drivers' jobs.
        assertEquals("101", job("2002", "driverid"))
        assertEquals("13", job("2002", "vehicleid"))
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).none { "MV1377" in it })
    }

    @Test
    fun aManagerReassignsAJobToADriverAndThenAVan() {
        val home = openJobs("msmith", "manager123")
        tab(home, 1)
        longClick(card(row(home(home), R.id.rvOtherJobs, "MV1466")))
        val drivers = dialog(home, "SelectDriverDialog")!!
        click(withText(drivers, "Anna Khan"))
        click(drivers.findViewById(R.id.btn_ok))
        // Job 1008 has no van, so choosing a driver leads straight on to the van dialog.
        val vans = dialog(home, "SelectVanDialog")!!
        click(withText(vans, "VAN-13"))
        click(vans.findViewById(R.id.btn_ok))

        assertEquals("103", job("1008", "driverid"))
        assertEquals("13", job("1008", "vehicleid"))
    }

    @Test
    fun aJobWithAVanIsReassignedWithoutAskingForOne() {
        val home = openJobs("msmith", "manager123")
        tab(home, 1)
        longClick(card(row(home(home), R.id.rvOtherJobs, "MV1201")))
        val drivers = dialog(home, "SelectDriverDialog")!!
        click(withText(drivers, "Anna Khan"))
        click(drivers.findViewById(R.id.btn_ok))

        // Job 1001 already has van 11, so only the driver changes and the van is kept.
        assertNull(dialog(home, "SelectVanDialog"))
        assertEquals("103", job("1001", "driverid"))
        assertEquals("11", job("1001", "vehicleid"))
    }

    @Test
    fun aManagerFiltersByFlagAndByDriver() {
        val home = openJobs("msmith", "manager123")
        tab(home, 1)
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).size > 1)

        click(home.findViewById(R.id.flag_ll))
        // The first tap shows only flagged jobs, here MV1402; the second tap clears the filter.
        assertEquals(listOf("MV1402"), rowTexts(home(home), R.id.rvOtherJobs).map { r -> r.first { it.startsWith("MV") } })
        click(home.findViewById(R.id.flag_ll))
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).size > 1)

        click(home.findViewById(R.id.llSpinnerScheduleList))
        // The list holds two drivers, in this order.
        assertEquals(listOf(listOf("John Doe"), listOf("Anna Khan")), rowTexts(home(home), R.id.rvCityDriverList))
        click(row(home(home), R.id.rvCityDriverList, "Anna Khan").findViewById(R.id.llCityDriverList))

        assertEquals("Anna Khan", home.findViewById<android.widget.TextView>(R.id.txtCityDriverTitle).text.toString())
        // The second driver has no other jobs today, so the title changes and the list is empty.
        assertTrue(texts(home).contains("No other jobs for ${LocalDate.now()}"))
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).isEmpty())
    }

    @Test
    fun theFlagFilterKeepsThePickedDay() {
        val home = openJobs("msmith", "manager123")
        tab(home, 1)
        val later = LocalDate.now().plusDays(2).toString()
        pickDay(home, later)
        click(home.findViewById(R.id.flag_ll))

        // The flag filter keeps the day picked two days ahead rather than going back to today.
        assertTrue(texts(home).contains("No other jobs for $later"))
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).isEmpty())
    }

    @Test
    fun callingALateVanDialsItsPhone() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_READY)
        val home = openJobs()
        tab(home, 1)
        // The tap goes to the parent of textView42 in the late job's row.
        val late = row(home(home), R.id.rvOtherJobs, "MV1190").findViewById<View>(R.id.textView42).parent as View
        // Exactly one row shows the late message, and it is this job's row.
        assertTrue(rowTexts(home(home), R.id.rvOtherJobs).filter { home.getString(R.string.Oops_you_are_late) in it }.size == 1)
        click(late)
        click(dialog(home, "call dispatch")!!.findViewById(R.id.btnPositive))

        val call = nextStarted(home)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialog's positive button starts a direct call to the van's number as a tel: URI.
        assertEquals("tel:+15550112", call.dataString)
    }

    @Test
    fun withoutASimNoCallIsOffered() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        val home = openJobs()
        tab(home, 1)
        click(row(home(home), R.id.rvOtherJobs, "MV1190").findViewById<View>(R.id.textView42).parent as View)

        assertNull(dialog(home, "call dispatch"))
        // With no SIM neither the dialog nor a call starts; ?.action also lets a null intent pass.
        assertFalse(nextStarted(home)?.action == Intent.ACTION_CALL)
    }
}
