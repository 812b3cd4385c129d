/*
 * Drives the notify dialog through a person's taps and then checks the job's stored fields at the
 * server and the texts of the result dialog that follows. Each test opens a screen, reaches the
 * dialog either from the round button's menu or by tapping a job in My jobs, picks a status with
 * send and reads the stored job back with job(id, field). The result helper presses the result
 * dialog's button before it returns, so call it exactly once after each send that succeeds. The
 * last test builds NotifyDialog alone in a bare FragmentActivity to check which statuses each job
 * status and group type offers.
 */
package com.melrevio.driver.home

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import com.melrevio.driver.R
import com.melrevio.driver.widget.dialog.notify.NotifyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Telling the server a job's new status (ready, picked up, dropped off, no-show), and what the driver is told back. */
class NotifyTest : HomeTestBase() {

    /**
     * Walks the tree depth-first with each parent before its children, so radio buttons come out
     * in layout order; hidden views are included here and are dropped later by offered.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The statuses the notify dialog offers. */
    private fun offered(notify: View): List<String> =
        views(notify).filterIsInstance<RadioButton>().filter { it.isShown }.map { it.text.toString() }

    /** The result dialog's texts, after which its button is pressed (the screen then reloads). */
    private fun result(): List<String> {
        // The texts are captured before the button is pressed, so they are the dialog's texts as
        // it was shown.
        val shown = textsIn(dialog(home, "ScheduleStatusDialog")!!)
        click(dialog(home, "ScheduleStatusDialog")!!.findViewById(R.id.btn_Submit))
        return shown
    }

    /**
     * Takes job 1001 through every step from the home menu. At status 0 the dialog offers three
     * choices and hides show_map. Ready stores 4 and removes its own choice. Picked up stores 1
     * and the map gains a drop marker. Dropped off stores 2, and home moves on to the next job.
     */
    @Test
    fun readyPickedUpAndDroppedOffFromTheHomeMenuEachGetTheirAnswer() {
        openHome()

        menu(R.id.notify)
        assertEquals(listOf("Picked up", "No show", "Ready for pickup"), offered(dialog(home, "NotifyDialog")!!))
        assertEquals(View.GONE, dialog(home, "NotifyDialog")!!.findViewById<View>(R.id.show_map).visibility)
        send(R.id.rd_ready_for_pickup)
        assertEquals("4", job("1001", "pickupstatus"))
        // Three texts in view order; the late path in the next test gives a different triple.
        assertEquals(listOf("Great job!", "The crew has been notified.", "Rock on"), result())

        menu(R.id.notify)
        // Matches the table in the last test, where status "4" offers only Picked up and No show.
        assertEquals(listOf("Picked up", "No show"), offered(dialog(home, "NotifyDialog")!!))
        send(R.id.rd_picked_up)
        // islate stays "0" with the unchanged data; the next test gets "1" by changing pickuptime
        // before the app loads.
        assertEquals("1" to "0", job("1001", "pickupstatus") to job("1001", "islate"))
        assertEquals(listOf("Great job!", "Woohoo, you are on time!", "Rock on"), result())
        // The drop marker appears only after later work on the map, so this waits for it instead
        // of settling a fixed number of steps.
        settleUntil { markers().any { it.second == "Drop location" } }
        assertTrue(at(map().markers.single { it["Title"] == "Drop location" }["Position"], 39.8441, -89.6779))

        menu(R.id.notify)
        // After a pickup (status 1), Dropped off is the only choice.
        assertEquals(listOf("Dropped off"), offered(dialog(home, "NotifyDialog")!!))
        send(R.id.rd_drop_off)
        assertEquals("2", job("1001", "pickupstatus"))
        assertEquals(listOf("Remember", "Ask the crew to rate you.", "OK"), result())
        // After the drop, home's current-job line switches to the next job, flight MV1310 (job
        // 1002), whose time is cut to HH:mm by pickupTime.
        settleUntil { texts(home).any { it.startsWith("MV1310") } }
        assertTrue(texts(home).contains("MV1310 pickup at ${pickupTime("1002")}"))
    }

    @Test
    fun aPickupAfterItsTimeIsLate() {
        // The backend is restarted with the changed schedule before openHome, so the app loads the
        // changed job from the start.
        restartBackend { data -> data.getAsJsonArray("schedules")[0].asJsonObject.addProperty("pickuptime", -20) }
        openHome()

        menu(R.id.notify)
        send(R.id.rd_picked_up)

        // The same tap as on the on-time path; only islate and the result texts change.
        assertEquals("1" to "1", job("1001", "pickupstatus") to job("1001", "islate"))
        assertEquals(listOf("Oops!", "Oops, you are late.", "OK"), result())
    }

    @Test
    fun sendingWithoutAStatusSendsNothing() {
        openHome()

        menu(R.id.notify)
        click(dialog(home, "NotifyDialog")!!.findViewById(R.id.btnSend))

        // Read from the recorded snacks rather than from the screen, because the bar may already
        // be gone by now.
        assertEquals(home.getString(R.string.select_atleast_one_status), snacks.last())
        // The dialog stays open and the status stays "0": pressing Send with nothing checked
        // stores nothing.
        assertNotNull(dialog(home, "NotifyDialog"))
        assertEquals("0", job("1001", "pickupstatus"))
    }

    /**
     * The tap comes from a job inside a group, so the dialog adds "(all)" choices and shows
     * show_map. Picked up (all) sets both jobs of the group (1002, 1003) to 1 and leaves job 1004,
     * which is outside the group, at 0.
     */
    @Test
    fun aWholeGroupIsPickedUpFromMyJobs() {
        home = openJobs()
        val group = row(home(home), R.id.rvMyJobs, "MV1310, MV1344")
        click(group)
        val jobs = group.findViewById<ViewGroup>(R.id.childContainer)
        // Taps the one child whose texts mention MV1344; single fails if no child or more than one
        // child matches.
        click((0 until jobs.childCount).map { jobs.getChildAt(it) }.single { child -> textsIn(child).any { "MV1344" in it } })

        val notify = dialog(home, "NotifyDialog")!!
        assertEquals(listOf("Picked up", "No show", "Ready for pickup", "Picked up (all)", "No show (all)", "Ready for pickup (all)"), offered(notify))
        assertEquals(View.VISIBLE, notify.findViewById<View>(R.id.show_map).visibility)
        send(R.id.rd_picked_up_all)

        assertEquals(listOf("1", "1"), listOf(job("1002", "pickupstatus"), job("1003", "pickupstatus")))
        assertEquals("0", job("1004", "pickupstatus"))
        assertTrue(result().contains("Woohoo, you are on time!"))
    }

    @Test
    fun aStatusThatCouldNotBeSentLeavesMyJobsOpenToTheNextTap() {
        home = openJobs()
        click(card(row(home(home), R.id.rvMyJobs, "MV1201")))
        // The server is stopped before the send, so the status request cannot reach it.
        server.stop()
        send(R.id.rd_picked_up)
        settle()
        // Restarting with no changes brings the stored data back before the second tap.
        restartBackend { }

        click(card(row(home(home), R.id.rvMyJobs, "MV1201")))
        // Tapping the same card again must open the dialog again, so a failed send does not leave
        // the row blocked.
        assertNotNull(dialog(home, "NotifyDialog"))
    }

    @Test
    fun theStatusesOfferedFollowTheJobsStatusAndItsGroup() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun offers(combined: Boolean, status: String, type: String): List<String> {
            // The first two arguments are whether the job is in a group and its status; type is
            // checked with "" (single), "yes" (combined) and "loop".
            val notify = NotifyDialog.newInstance(combined, status, "1", false, type)
            notify.show(host.supportFragmentManager, "NotifyDialog")
            settle(1)
            // The dialog draws in its own window, so its decorView is searched instead of the
            // host's. It is dismissed before the next call, which shows another dialog under the
            // same tag.
            return offered(notify.dialog!!.window!!.decorView).also { notify.dismiss() }
        }
        val all = listOf("Picked up (all)", "No show (all)", "Ready for pickup (all)")

        assertEquals(listOf("Picked up", "No show", "Ready for pickup"), offers(false, "0", ""))
        assertEquals(listOf("Dropped off"), offers(false, "1", ""))
        assertEquals(listOf("Ready for pickup"), offers(false, "2", ""))
        assertEquals(listOf("Picked up", "No show"), offers(false, "4", ""))
        // A combined job (type "yes") offers the single choices followed by their "(all)"
        // versions.
        assertEquals(listOf("Picked up", "No show", "Ready for pickup") + all, offers(true, "0", "yes"))
        assertEquals(listOf("Dropped off", "Dropped off (all)"), offers(true, "1", "yes"))
        assertEquals(listOf("Picked up", "No show", "Picked up (all)", "No show (all)"), offers(true, "4", "yes"))
        // A loop group offers only the single choices, the same as a job outside any group.
        assertEquals(listOf("Picked up", "No show", "Ready for pickup"), offers(true, "0", "loop"))
        assertEquals(listOf("Dropped off"), offers(true, "1", "loop"))
    }
}
