/*
 * The drawer's Messages badge first shows the server's unread count. A pushed unread value then
 * replaces it, and the badge drops again once a chat is read.
 */
package com.melrevio.driver.messages

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.melrevio.driver.R
import com.melrevio.driver.fcm.AppFirebaseMessagingService
import com.melrevio.driver.widget.gm.CounterFab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The unread badge on the drawer's Messages button. */
class UnreadBadgeTest : MessagesTestBase() {

    @Test
    fun theBadgeShowsTheServersCountThenAPushedCountThenWhatIsLeftAfterReading() {
        openHome()
        val badge = home.findViewById<CounterFab>(R.id.fab_message)
        // One dispatch message and one crew message are unread.
        assertEquals(2, badge.count)

        // The push goes straight to the service while home is open.
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Dispatch"); putString("message", "Three more messages"); putString("unread", "5")
        }))
        settle(5)
        // The badge takes the pushed 5 as it is rather than adding it to 2.
        assertEquals(5, badge.count)

        openMessages()
        clickable(crewRows(expandedRow())[1]).performClick()
        settle()
        // After the attendant's chat is read, the badge shows 1, not the pushed 5 minus one.
        assertEquals(1, badge.count)
    }
}
