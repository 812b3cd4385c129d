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
        // The chat listens for the crew's messages once the conversation is loaded; its socket connects meanwhile.
        settle()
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

        server.emit("action", JsonObject().apply {
            addProperty("action_id", AppDataManager(app).scheduleId); addProperty("action_name", "DISPATCH_CHAT_TYPING")
            addProperty("company_id", "1"); addProperty("name", "Dana"); addProperty("sent_by", "dispatcher")
        })
        settle(5)
        assertEquals("Dispatcher Dana is typing...", chat.findViewById<TextView>(R.id.txtTypeHere).text.toString())
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openAttendantChat()
        send(chat, "   ", 10)
        assertEquals(3, chatMessages().size)
        assertTrue(texts(home).contains(home.getString(R.string.enter_message)))
    }
}
