/*
 * Tests the current job's details dialog, which opens map directions from the device's position,
 * and the call and message actions for dispatch from the home menu. The SIM state and the GPS fix
 * are set through Robolectric shadows, and dialogs are found by tag. Started intents and the
 * messages the backend has stored from the driver are then checked.
 */
package com.melrevio.driver.home

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.melrevio.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The current job's details with navigation to pickup and drop, and calling or writing to dispatch. */
class CurrentJobAndDispatchTest : HomeTestBase() {

    /**
     * The SIM state decides whether calling dispatch is offered at all.
     */
    private fun sim(state: Int) = shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(state)

    /** The dispatch message dialog's field and its button [label]. */
    private fun messageDialog(): View = dialog(home, "MessageDispatchDialog")!!

    /**
     * Lists the view and all its descendants in pre-order.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Opens the dispatch dialog from the menu, fills its one EditText and presses the button whose
     * text is "Send"; single() fails if either is missing or duplicated.
     */
    private fun write(text: String) {
        menu(R.id.message_dispatch)
        views(messageDialog()).filterIsInstance<EditText>().single().setText(text)
        click(views(messageDialog()).filterIsInstance<Button>().single { it.text == "Send" })
    }

    /** The driver's messages to dispatch at the stand-in, oldest first. */
    private fun sentToDispatch(): List<String> =
        server.backend.rest("getnotifications", mapOf("id" to "101", "companyid" to "1")).getAsJsonArray("data")
            .map { it.asJsonObject }.filter { it.get("sentfrom").asString == "driver" }.map { it.get("message").asString }

    @Test
    fun theCurrentJobsDetailsLeadToDirectionsFromHereToPickupAndToDrop() {
        openHome()
        // The fix gets the current time so it counts as fresh; a short settle lets the app receive
        // it.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.79; longitude = -89.64; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        settle(5)

        click(home.findViewById(R.id.current_schedule_Window))
        assertTrue(textsIn(dialog(home, "CurrentScheduleWindow")!!).containsAll(listOf(
            "Lincoln Plaza Hotel", "101 Capitol Ave, Springfield", "Springfield Airport", "1200 Capital Airport Dr, Springfield")))
        click(dialog(home, "CurrentScheduleWindow")!!.findViewById(R.id.pickup_block))
        val toPickup = nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, toPickup.action)
        // saddr is the simulated fix and daddr the pickup's coordinates; tapping a block also
        // closes the dialog.
        assertEquals("http://maps.google.com/maps?saddr=39.79,-89.64&daddr=39.8017,-89.6436", toPickup.dataString)
        assertNull(dialog(home, "CurrentScheduleWindow"))

        click(home.findViewById(R.id.current_schedule_Window))
        click(dialog(home, "CurrentScheduleWindow")!!.findViewById(R.id.drop_block))
        // The dialog has to be reopened for the drop block, whose daddr holds the drop
        // coordinates.
        assertEquals("http://maps.google.com/maps?saddr=39.79,-89.64&daddr=39.8441,-89.6779", nextStarted(home)!!.dataString)
    }

    @Test
    fun callDispatchAsksAndThenDialsTheCompanysNumber() {
        sim(TelephonyManager.SIM_STATE_READY)
        openHome()

        menu(R.id.call_dispatch)
        val ask = dialog(home, "call dispatch")!!
        assertTrue(textsIn(ask).contains(home.getString(R.string.call_confirmation_alert)))
        // The call starts only after the confirmation's positive button.
        click(ask.findViewById(R.id.btnPositive))

        val call = nextStarted(home)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        // ACTION_CALL dials the company's number directly, not through the dialer.
        assertEquals("tel:+15550100", call.dataString)
    }

    @Test
    fun withoutASimTheDriverIsToldCallingIsNotAvailable() {
        sim(TelephonyManager.SIM_STATE_ABSENT)
        openHome()

        menu(R.id.call_dispatch)

        assertEquals("Call facility is not available", snacks.last())
        // Without a SIM no confirmation appears and nothing is started.
        assertNull(dialog(home, "call dispatch"))
        assertNull(nextStarted(home))
    }

    @Test
    fun aMessageToDispatchReachesTheServer() {
        openHome()

        write("Stuck in traffic on I-55")
        settleUntil { snacks.isNotEmpty() }

        assertEquals("Message sent to dispatch", snacks.last())
        // Only messages sent from the driver are kept, oldest first, so the newest one is last.
        assertEquals("Stuck in traffic on I-55", sentToDispatch().last())
        assertNull(dialog(home, "MessageDispatchDialog"))
    }

    @Test
    fun aBlankMessageIsNotSentAndTheDialogStays() {
        openHome()
        // The stored messages are read before the blank attempt, so any new message would change
        // the list.
        val before = sentToDispatch()

        write("   ")

        // A whitespace-only message counts as blank: a snackbar appears and the dialog stays open.
        assertEquals(home.getString(R.string.enter_message), snacks.last())
        assertNotNull(dialog(home, "MessageDispatchDialog"))
        assertEquals(before, sentToDispatch())
    }
}
