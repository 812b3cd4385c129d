/*
 * Tests the home menu's change-van flow: confirming the current van, picking another from the
 * picker dialog, or pressing OK with nothing picked. Each test opens home and drives the dialogs
 * by tag. It then checks the snackbar and the vehicleid values the backend stores for driver 101
 * and for jobs.
 */
package com.melrevio.driver.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Change van from the home menu: confirm the van the driver is in, or pick another from the company's vans. */
class ChangeVanTest : HomeTestBase() {

    /**
     * Driver 101's van id as the backend holds it; the seed data has "11".
     */
    private fun driversVan(): String = server.backend.record("drivers", "101")!!.get("vehicleid").asString

    /** The van picker's choices (radio buttons) by van number. */
    private fun vans(picker: View): Map<String, View> {
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Each row's radio button is keyed by its one text, such as "VAN-13"; single() fails if a
        // button does not show exactly one text.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.radVanNo) }.associateBy { textsIn(it).single() }
    }

    @Test
    fun theDriverConfirmsTheVanHeIsIn() {
        openHome()

        menu(R.id.change_van)
        val confirm = dialog(home, "vehicleConfirmDialog")!!
        assertTrue(textsIn(confirm).containsAll(listOf("Are you driving this van?", "Van 11")))
        // Clicking "Yes" keeps the driver's present van; the snackbar shows the van number, while
        // the record keeps the id.
        click(confirm.findViewById(R.id.btnYes))
        settleUntil { snacks.isNotEmpty() }

        assertEquals("Vehicle changed to VAN-11", snacks.last())
        assertEquals("11", driversVan())
    }

    @Test
    fun theDriverPicksAnotherVanForHimAndHisCurrentJob() {
        openHome()

        menu(R.id.change_van)
        click(dialog(home, "vehicleConfirmDialog")!!.findViewById(R.id.btnNo))
        val picker = dialog(home, "SelectVanDialog")!!
        assertEquals(setOf("VAN-11", "VAN-12", "VAN-13"), vans(picker).keys)
        // The map is rebuilt here because the picker's rows may be rebound after the first read.
        click(vans(picker).getValue("VAN-13"))
        click(picker.findViewById(R.id.btn_ok))
        settleUntil { snacks.isNotEmpty() }

        assertEquals("Vehicle changed to VAN-13", snacks.last())
        assertEquals("13", driversVan())
        // Only the current job 1001 moves to the new van; job 1004 keeps van 11.
        assertEquals("13", job("1001", "vehicleid"))
        assertEquals("11", job("1004", "vehicleid"))
    }

    @Test
    fun okWithoutPickingAVanChangesNothing() {
        openHome()

        menu(R.id.change_van)
        click(dialog(home, "vehicleConfirmDialog")!!.findViewById(R.id.btnNo))
        click(dialog(home, "SelectVanDialog")!!.findViewById(R.id.btn_ok))

        // With nothing picked, OK shows a snackbar and leaves the picker open.
        assertEquals(home.getString(R.string.select_atleast_one_vehicle), snacks.last())
        assertNotNull(dialog(home, "SelectVanDialog"))
        assertEquals("11", driversVan())
    }
}
