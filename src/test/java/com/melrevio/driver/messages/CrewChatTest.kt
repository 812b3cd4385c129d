package com.melrevio.driver.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        val chat = screen().requireView()
        settleUntil { "Could you wait at door 2?" in texts(chat) }
        // The chat listens for the crew's messages once the conversation is loaded, on a socket that then
        // reconnects. The dispatcher starts typing; their console repeats the event while they type, and
        // the typing line shows once the socket is back.
        val typing = chat.findViewById<TextView>(R.id.txtTypeHere)
        settleUntil {
            server.emit("action", JsonObject().apply {
                addProperty("action_id", AppDataManager(app).scheduleId); addProperty("action_name", "DISPATCH_CHAT_TYPING")
                addProperty("company_id", "1"); addProperty("name", "Dana"); addProperty("sent_by", "dispatcher")
            })
            typing.text.isNotEmpty()
        }
        assertEquals("Dispatcher Dana is typing...", typing.text.toString())
        return chat
    }

    private fun send(chat: View, text: String, rounds: Int = 30) {
        chat.findViewById<EditText>(R.id.edt_message).setText(text)
        chat.findViewById<View>(R.id.floatingActionButton).performClick()
        settle(rounds)
    }

    /** The chat row of the driver's message "At door 2 now". */
    private fun sentRow(chat: View): View = chat.findViewById<RecyclerView>(R.id.rvCrewChat).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.single { "At door 2 now" in texts(it) }
    }

    @Test
    fun theDriverChatsWithACrewMemberLive() {
        val chat = openAttendantChat()
        assertTrue(texts(chat).contains("Could you wait at door 2?"))
        // Opening the chat reads it on the server.
        assertEquals("1", chatMessages().first { it.get("id").asString == "3" }.get("is_read").asString)

        send(chat, "At door 2 now")
        sentRow(chat)
        assertEquals("At door 2 now", chatMessages().last { it.get("iemi_id").asString == "fa-imei-2" }.get("message").asString)
        assertFalse(texts(sentRow(chat)).contains("Read"))
        server.backend.pilotReads("1001", "fa-imei-2")
        settleUntil { "Read" in texts(sentRow(chat)) }
        assertTrue(texts(sentRow(chat)).contains("Read"))

        // The attendant answers: the message comes in over the socket and its reading goes back.
        server.backend.sendPilotMessage("1001", "fa-imei-2", "Boarding now")
        settleUntil { "Boarding now" in texts(chat) }
        assertTrue(texts(chat).contains("Boarding now"))
        settleUntil { chatMessages().last().get("is_read").asString == "1" }
        assertEquals("1", chatMessages().last().get("is_read").asString)
    }

    @Test
    fun aMessageForAnotherCompanyIsIgnored() {
        val chat = openAttendantChat()
        server.emit("CHATSCH1001", JsonObject().apply {
            addProperty("companyid", "2"); addProperty("chatsch", "CHATSCH1001"); addProperty("schid", "1001")
            addProperty("device_id", "fa-token-2"); addProperty("iemi_id", "fa-imei-2"); addProperty("sent_from", "pilot")
            addProperty("DRUPDATE", "N"); addProperty("message", "Not for you"); addProperty("msg_type", "text")
        })
        server.backend.sendPilotMessage("1001", "fa-imei-2", "Boarding now")
        settleUntil { "Boarding now" in texts(chat) }
        assertTrue(texts(chat).contains("Boarding now"))
        assertFalse(texts(chat).contains("Not for you"))
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openAttendantChat()
        send(chat, "   ", 10)
        assertEquals(3, chatMessages().size)
        assertTrue(texts(home).contains(home.getString(R.string.enter_message)))
    }
}
