package com.melrevio.driver.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.message.crewchat.CrewChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Crew chat: a conversation with one crew member, live over the socket. */
class CrewChatTest : MessagesTestBase() {

    /** Messages → MV1201 → the flight attendant's row. */
    private fun openAttendantChat(): View {
        openHome()
        openMessages()
        clickable(crewRows(expandedRow())[1]).performClick()
        settle()
        assertTrue(screen() is CrewChatFragment)
        return screen().requireView()
    }

    private fun send(chat: View, text: String, rounds: Int = 30) {
        chat.findViewById<EditText>(R.id.edt_message).setText(text)
        chat.findViewById<View>(R.id.floatingActionButton).performClick()
        settle(rounds)
    }

    @Test
    fun theDriverChatsWithACrewMemberLive() {
        val chat = openAttendantChat()
        assertTrue(texts(chat).contains("Could you wait at door 2?"))
        // Opening the chat reads it on the server.
        assertEquals("1", chatMessages().first { it.get("id").asString == "3" }.get("is_read").asString)

        send(chat, "At door 2 now")
        assertTrue(texts(chat).contains("At door 2 now"))
        assertEquals("At door 2 now", chatMessages().last { it.get("iemi_id").asString == "fa-imei-2" }.get("message").asString)

        server.backend.sendPilotMessage("1001", "fa-imei-2", "Coming down the stairs")
        settle()
        assertEquals("Coming down the stairs", texts(chat).last { it.startsWith("Coming") })
        // The app tells the server it has read the arriving message.
        assertEquals("1", chatMessages().last().get("is_read").asString)

        server.backend.pilotReads("1001", "fa-imei-2")
        settle()
        assertTrue(texts(chat).contains("Read"))

        server.emit("action", JsonObject().apply {
            addProperty("action_id", AppDataManager(app).scheduleId); addProperty("action_name", "DISPATCH_CHAT_TYPING")
            addProperty("company_id", "1"); addProperty("name", "Dana"); addProperty("sent_by", "dispatcher")
        })
        settle(5)
        assertEquals("Dispatcher Dana is typing...", chat.findViewById<TextView>(R.id.txtTypeHere).text.toString())
    }

    @Test
    fun aChatMessageOfAnotherCompanyIsIgnored() {
        val chat = openAttendantChat()
        server.emit("CHATSCH1001", JsonObject().apply {
            addProperty("companyid", "2"); addProperty("chatsch", "CHATSCH1001"); addProperty("device_id", "fa-token-2")
            addProperty("schid", "1001"); addProperty("sent_from", "pilot"); addProperty("message", "Message of another company")
            addProperty("date", "2026-01-01 10:00:00"); addProperty("DRUPDATE", "N")
        })
        settle()
        assertFalse(texts(chat).contains("Message of another company"))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openAttendantChat()
        send(chat, "   ", 10)
        assertEquals(3, chatMessages().size)
        assertTrue(texts(home).contains(home.getString(R.string.enter_message)))
    }
}
