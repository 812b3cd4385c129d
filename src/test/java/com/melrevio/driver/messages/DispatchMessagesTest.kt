/*
 * These tests cover messages with dispatch. The header of the messages screen opens the
 * notification list, where a row opens a reply dialog. From there the header opens the dispatch
 * chat. Server-side messages and reads reach the open chat and are waited for with `settleUntil`.
 * The backend's getnotifications call gives the unread count and the most recent message, which
 * show what the app reported and sent.
 */
package com.melrevio.driver.messages

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.melrevio.driver.R
import com.melrevio.driver.ui.message.dispatchchat.DispatchChatFragment
import com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationFragment
import com.melrevio.driver.widget.dialog.messagedispatch.MessageDispatchDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Messages with dispatch: the notification list with its reply, and the dispatch chat. */
class DispatchMessagesTest : MessagesTestBase() {

    /**
     * The texts come from whichever fragment is current, so the result changes as the screens
     * change.
     */
    private fun dispatchTexts(): List<String> = texts(screen().requireView())

    /** Types [text] in the open reply dialog and presses Send. */
    private fun reply(text: String, rounds: Int = 30) {
        // The dialog's views are reached by position: child 1 is the text field, and child 1 of
        // child 2 is Send. Reordering the layout would break this.
        val dialog = screen().childFragmentManager.findFragmentByTag("MessageDispatchDialog") as MessageDispatchDialog
        val root = dialog.requireView() as ViewGroup
        root.getChildAt(1).let { (it as EditText).setText(text) }
        (root.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        settle(rounds)
    }

    @Test
    fun theDriverReadsAndAnswersDispatch() {
        openHome()
        openMessages()
        // The dispatch header of the messages screen opens the notifications.
        (screen().requireView() as ViewGroup).getChildAt(0).performClick()
        settle()
        assertTrue(screen() is DispatchNotificationFragment)
        assertTrue(dispatchTexts().containsAll(listOf("Good morning John, VAN-11 is fueled and ready.", "The MV1201 crew is running 10 minutes behind.")))

        (screen().requireView().findViewById<View>(R.id.textView31).parent as View).performClick()
        settle(5)
        reply("Please send the fuel card", 10)
        assertTrue(texts(home).contains("Message sent to dispatch"))

        (screen().requireView() as ViewGroup).getChildAt(0).performClick()
        settle()
        val chat = screen().requireView()
        assertTrue(screen() is DispatchChatFragment)
        assertTrue(texts(chat).containsAll(listOf("Thanks, heading out now.", "Please send the fuel card")))

        chat.findViewById<EditText>(R.id.edt_message).setText("Fuel card received")
        chat.findViewById<View>(R.id.floatingActionButton).performClick()
        settle()
        assertTrue(texts(chat).contains("Fuel card received"))

        // The backend sends driver 101 a message from dispatch.
        server.backend.sendDispatchMessage("101", "Pickup moved to door 4")
        // Both conditions are waited for, because the message arrives before the app reports it
        // read.
        settleUntil { "Pickup moved to door 4" in texts(chat) && unreadOnServer() == 0 }
        assertEquals("Pickup moved to door 4", texts(chat).last { it.startsWith("Pickup") })
        // The app reports the arriving message read: the unread count on the server is 0 again.
        assertEquals(0, unreadOnServer())

        // The earlier count of Read labels lets the check see a new one after dispatch reads the
        // chat.
        val readBefore = texts(chat).count { it == "Read" }
        server.backend.dispatchReads("101")
        settleUntil { texts(chat).count { it == "Read" } > readBefore }
        assertTrue(texts(chat).count { it == "Read" } > readBefore)
    }

    /** The dispatch messages the server still counts unread for the driver. */
    private fun unreadOnServer() = server.backend.rest("getnotifications", mapOf("id" to "101", "companyid" to "1")).get("unread").asInt

    @Test
    fun anEmptyReplyToDispatchIsNotSent() {
        openHome()
        openMessages()
        // Tapping `linearLayout6` opens the reply dialog that `reply` then fills.
        screen().requireView().findViewById<View>(R.id.linearLayout6).performClick()
        settle(5)
        reply("  ", 10)
        assertTrue(texts(home).contains(home.getString(R.string.enter_message)))
        // The server's most recent message is unchanged, so the blank reply never reached it.
        assertEquals("The MV1201 crew is running 10 minutes behind.",
            server.backend.rest("getnotifications", mapOf("id" to "101", "companyid" to "1")).get("recentmessage").asString)
    }
}
