/*
 * These tests feed data messages straight to the app's FirebaseMessagingService and read back the
 * notification it posts. A tap is replayed by launching the notification's saved intent, and the
 * navigate value decides which screen home shows. Other tests check that a new token becomes the
 * device id used at sign-in, and that a dispatch push with the app not running schedules the
 * widget update job.
 */
package com.melrevio.driver.messages

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.melrevio.driver.R
import com.melrevio.driver.fcm.AppFirebaseMessagingService
import com.melrevio.driver.host.StandInFirebase
import com.melrevio.driver.ui.availability.AvailabilityFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.message.crewchat.CrewChatFragment
import com.melrevio.driver.ui.message.dispatchchat.DispatchChatFragment
import com.melrevio.driver.ui.message.dispatchnotification.DispatchNotificationFragment
import com.melrevio.driver.ui.splash.SplashActivity
import com.melrevio.driver.widget.tripswidget.WidgetDataUpdateService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push messages through the app's FirebaseMessagingService. */
class PushMessagesTest : MessagesTestBase() {

    /**
     * The getter looks up the NotificationManager on each access.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /** FCM hands a data message to the app's service; returns the notification it shows. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // Cancelling first leaves only this push's notification, so `single` fails if there are
        // none or several.
        notifications.cancelAll()
        // The service is created and `onMessageReceived` is called directly. The pairs are passed
        // as strings in the bundle behind the RemoteMessage.
        Robolectric.setupService(AppFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        return shadowOf(notifications).allNotifications.single()
    }

    /** What a tap on [n] starts. */
    private fun tap(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent

    @Test
    fun aNewTokenIsTheDeviceIdTheAppSignsInWith() {
        StandInFirebase.start()
        StandInFirebase.newToken("fcm-token-77")
        signIn()
        // A token delivered before sign-in is stored as driver 101's deviceid.
        assertEquals("fcm-token-77", server.backend.record("drivers", "101")!!.get("deviceid").asString)
    }

    @Test
    fun aTappedNotificationOpensTheScreenItsNavigateNames() {
        signIn()
        val chat = push("title" to "MV1201", "message" to "Could you wait at door 2?", "navigate" to "chat",
            "flight" to "MV1201", "imei" to "fa-imei-2", "schid" to "1001", "devicetype" to "Android")
        assertEquals("Could you wait at door 2?", chat.extras.getString(Notification.EXTRA_TEXT))
        // The tap's saved intent opens home on the crew chat for schedule 1001.
        home = launch(HomeActivity::class.java, tap(chat))
        assertTrue(screen() is CrewChatFragment)
        assertTrue(texts(screen().requireView()).contains("Could you wait at door 2?"))

        // Each navigate value is paired with the fragment type that must be on screen after the
        // tap.
        mapOf("message" to DispatchNotificationFragment::class.java, "DispatchMessage" to DispatchChatFragment::class.java,
            "Availability" to AvailabilityFragment::class.java).forEach { (navigate, screenType) ->
            home = launch(HomeActivity::class.java, tap(push("title" to "Dispatch", "message" to "Hello", "navigate" to navigate)))
            assertEquals(screenType, screen().javaClass)
        }

        // With no navigate value, the tap starts SplashActivity instead.
        assertEquals(SplashActivity::class.java.name, tap(push("title" to "Dispatch", "message" to "Hello")).component?.className)
    }

    @Test
    fun aPhotoIsAnnouncedAsAPhoto() {
        val n = push("title" to "MV1201", "message" to "img_1.jpg", "msg_type" to "image")
        // For an image, the file name is replaced by the character from that code point followed
        // by Photo.
        assertEquals("${String(Character.toChars(0x1F4F7))} Photo", n.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aDispatchMessagePushedWhileTheAppIsNotRunningRefreshesTheWidget() {
        // A process that starts anew has no enqueuer cached from an earlier test's application.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        push("title" to "Dispatch", "message" to "Hello", "navigate" to "message")
        val jobs = app.getSystemService(JobScheduler::class.java).allPendingJobs
        // Exactly one pending job must exist, and it must run WidgetDataUpdateService.
        assertEquals(WidgetDataUpdateService::class.java.name, jobs.single().service.className)
    }
}
