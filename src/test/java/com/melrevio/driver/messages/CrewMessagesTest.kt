/*
 * These tests run the crew part of the messages screen. A schedule row expands to show its crew
 * rows. A reply opens a dialog of canned messages, and a long press deletes a crew member's
 * conversation. The checks read the texts of the rows and the crew chat messages the backend
 * stored for schedule 1001. A driver with no crew messages sees the server's message in place of
 * the list.
 */
package com.melrevio.driver.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrevio.driver.R
import com.melrevio.driver.widget.DriverDialog
import com.melrevio.driver.widget.dialog.drivermessage.DriverMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Crew messages (drawer → Messages): the schedule rows with their crew, replies and deleting. */
class CrewMessagesTest : MessagesTestBase() {

    /** Picks canned message [text] in the open reply dialog and presses OK. */
    private fun sendCanned(text: String) {
        // The reply dialog is a child fragment of the current screen under the SelectDriverDialog
        // tag. The cast fails the test if the tag holds any other type.
        val dialog = screen().childFragmentManager.findFragmentByTag("SelectDriverDialog") as DriverMessageDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Only the list's laid-out children are searched, and the first row showing the text is
        // picked.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
        // The radio button selects the message, and OK then sends it.
        item.findViewById<View>(R.id.radVanNo).performClick()
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        settle()
    }

    @Test
    fun aCrewMemberIsAnsweredWithACannedMessageAndAConversationDeleted() {
        openHome()
        openMessages()
        var row = expandedRow()
        // The trailing 1 is the schedule row's unread count.
        assertTrue(texts(row).containsAll(listOf("MV1201", "Reply all", "1")))
        // The first two crew rows are the pilot and then the attendant. Any further rows are
        // ignored.
        val (pilot, attendant) = crewRows(row)
        assertTrue(texts(pilot).contains("Noted, I will be at the main door."))
        assertTrue(texts(attendant).containsAll(listOf("Could you wait at door 2?", "1")))

        attendant.findViewById<View>(R.id.reply_child).performClick()
        settle()
        sendCanned("Arrived at the pickup")
        val sent = chatMessages().last()
        // The stored message carries the attendant's imei and is marked as sent from the driver.
        assertEquals(listOf("fa-imei-2", "driver", "Arrived at the pickup"), listOf("iemi_id", "sent_from", "message").map { sent.get(it).asString })
        // A count of exactly 1 shows the message was stored once, not twice.
        assertEquals(1, chatMessages().count { it.get("message").asString == "Arrived at the pickup" })
        // Answering reads the attendant's message, and the row no longer counts it.
        row = expandedRow()
        // The row is expanded again to read the rebound views. The missing 1 shows the unread
        // count is gone.
        texts(crewRows(row)[1]).let { assertTrue(it.contains("Arrived at the pickup") && !it.contains("1")) }

        // A long press on the pilot's row opens the DriverDialog tagged Schedule Message, and its
        // positive button confirms the delete.
        clickable(crewRows(row)[0]).performLongClick()
        settle(5)
        val confirm = home.supportFragmentManager.findFragmentByTag("Schedule Message") as DriverDialog
        confirm.requireDialog().findViewById<View>(R.id.btnPositive).performClick()
        settle()
        // Deleting keeps the pilot's messages on the server but marks each one with
        // `is_driverdelete` set to 1. The expanded row then shows only the attendant.
        assertTrue(chatMessages().filter { it.get("iemi_id").asString == "pilot-imei-1" }.all { it.get("is_driverdelete").asString == "1" })
        assertEquals(1, crewRows(expandedRow()).size)
    }

    @Test
    fun replyAllReachesEveryCrewMemberOfTheSchedule() {
        openHome()
        openMessages()
        expandedRow().findViewById<View>(R.id.reply_parent).performClick()
        settle()
        sendCanned("On my way")
        // Reply all stores one message for each crew imei of the schedule.
        assertEquals(setOf("pilot-imei-1", "fa-imei-2"),
            chatMessages().filter { it.get("message").asString == "On my way" }.map { it.get("iemi_id").asString }.toSet())
    }

    @Test
    fun okWithoutAChosenMessageSendsNothing() {
        openHome()
        openMessages()
        expandedRow().findViewById<View>(R.id.reply_parent).performClick()
        settle()
        val dialog = screen().childFragmentManager.findFragmentByTag("SelectDriverDialog") as DriverMessageDialog
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        settle(5)
        // OK with nothing chosen leaves the dialog added, and the stored count stays at the seeded
        // 3.
        assertTrue(dialog.isAdded)
        assertEquals(3, chatMessages().size)
    }

    @Test
    fun aDriverWithoutCrewMessagesSeesTheServersNoAnswerInPlaceOfTheList() {
        // This driver has no crew messages. The visible text is the server's answer, and the list
        // is hidden.
        openHome("akhan", "driver456")
        openMessages()
        val noData = home.findViewById<android.widget.TextView>(R.id.txt_noData)
        assertEquals(View.VISIBLE, noData.visibility)
        assertEquals("No crew messages", noData.text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.rvCrewChat).visibility)
    }
}
