/*
 * Turns Firebase Cloud Messaging events into stored tokens and system notifications. On a token
 * refresh it fetches the current token again and saves it as the device ID. Each incoming message
 * uses its data payload when both title and message keys exist, and otherwise uses the
 * notification payload's title and body. sendNotification picks the screen to open, sends in-app
 * broadcasts for navigate and unread values, and may queue a widget update. It then creates the
 * channel on Android O+ and posts the notification under a random ID.
 */
package com.melrevio.driver.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.gm.glog.library.GLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.extensions.fileLog
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.splash.SplashActivity
import com.melrevio.driver.util.CenteredImageSpan
import com.melrevio.driver.widget.tripswidget.WidgetDataUpdateService
import java.util.Random

class AppFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "Fire_Messaging_Service"

    /**
     * These are keys read from the message data map, plus the channel settings; CHANNEL_NAME is
     * also used as a Bundle key that holds the shown body or title.
     */
    companion object {
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val DATA = "data"
        const val NAVIGATE = "navigate"
        const val UNREAD = "unread"
        const val MSGTYPE  = "msg_type"
        const val CHANNEL_ID="MELREVIO_DRIVER_NOTIFICATION"
        const val CHANNEL_NAME="MELREVIO_DRIVER_NOTIFICATION"
        const val CHANNEL_DESCRIPTION="HI Test"
    }

    /**
     * The passed token is not used; FirebaseInstanceId is asked for the current one instead, and a
     * failed task or a null token leaves the stored device ID unchanged.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object :
            OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful)
                    return

                val newToken = task.result?.token
                GLog.e("FirebaseService", "New FCM Token : $newToken")
                newToken?.let { updateToken(newToken) }
            }
        })
    }

    private fun updateToken(token: String) {
        AppDataManager(this).deviceID = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        GLog.e(TAG, "FROM : " + remoteMessage.from)
        // Check if message contains a data payload.
        val msgData = remoteMessage.data
        val msgBody = remoteMessage.notification

        GLog.e(TAG, "Message data : " + msgData)
        GLog.e(TAG, "Message body : " + msgBody)

        fileLog(TAG, msgData)

        // Both keys must be present; for example, {title, message, msg_type=image} shows an
        // emoji-prefixed "Photo" label instead of the message text.
        if (msgData.containsKey(TITLE) && msgData.containsKey(MESSAGE)) {
            val bundle = Bundle().apply { msgData.iterator().forEach { putString(it.key, it.value) } }
            var msgBody = msgData[MESSAGE]
            // A missing msg_type gives null, the nullable equals returns false, and the message
            // text is kept.
            if(msgData[MSGTYPE].equals("image")){
                msgBody = "${String(Character.toChars(0x1F4F7))} Photo"
            }
            bundle.putString(CHANNEL_NAME, msgBody)
            sendNotification(msgData[TITLE], msgBody, bundle)
        } else if (msgBody?.title != null && msgBody.body != null) {
            val bundle = Bundle().apply { msgData.iterator().forEach { putString(it.key, it.value) } }
            bundle.putString(CHANNEL_NAME, msgBody.title)
            sendNotification(msgBody.title, msgBody.body, bundle)
        }
    }

    private fun sendNotification(title: String?, body: String?, data: Bundle?) {
        var intent = Intent(this@AppFirebaseMessagingService, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (data != null) {
            // This check only decides whether a widget refresh is queued (navigate equal to
            // "message"); the navigation and broadcasts below run either way.
            if (MelreVioDriverApp.isAppKilled()) {
                GLog.e("sendNotification", "App in Killed")
                when {
                    data.containsKey(NAVIGATE) && data.get(NAVIGATE) == MESSAGE -> {
                        var i = Intent(this@AppFirebaseMessagingService,WidgetDataUpdateService::class.java)
                        WidgetDataUpdateService.enqueueWork(this@AppFirebaseMessagingService, i)
                    }
               }

            } else {
                GLog.e("sendNotification", "App in Forground")
            }

            when {
                data.containsKey(NAVIGATE) -> {
                    // A navigate key swaps the splash target for HomeActivity, carrying the
                    // navigate value and the whole Bundle as extras.
                    intent = Intent(this@AppFirebaseMessagingService, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra(NAVIGATE, data.get(NAVIGATE) as String)
                    intent.putExtra(DATA, data)

                    // These action-only broadcasts let running screens react to the navigate value
                    // and the unread count.
                    val message = Intent("scheduleMessageUpdateIntent")
                    message.putExtra(NAVIGATE, data.getString(NAVIGATE))
                    sendBroadcast(message)
                }


            }

            when {
                data.containsKey(UNREAD) -> {
                    val message = Intent("unReadCountReceiver")
                    message.putExtra(UNREAD, data.getString(UNREAD))
                    sendBroadcast(message)
                }
            }
        }

        // Intent equality compares actions but not extras, so a unique action keeps each
        // PendingIntent apart despite the shared request code 1.
        intent.action = System.currentTimeMillis().toString()
        val pendingIntent =  PendingIntent.getActivity(
            this@AppFirebaseMessagingService, 1 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(getIcon()).setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle()
            .bigText(body).setBigContentTitle(title))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel again with an existing ID is allowed, but its importance cannot
        // change after the first creation.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            val notificationChannel= android.app.NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description= CHANNEL_DESCRIPTION
            notificationChannel.enableLights(true)
            notificationChannel.lightColor=Color.BLUE
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility= Notification.VISIBILITY_PUBLIC
            notificationBuilder.setChannelId(CHANNEL_ID)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val r = Random( System.currentTimeMillis() )
        // IDs fall in 10000..29999: (1+0)*10000+0 = 10000 up to (1+1)*10000+9999 = 29999; the same
        // millisecond seed repeats the ID, so the later notification replaces the earlier one.
        val notificationId = (1 + r.nextInt(2))*10000 + r.nextInt(10000)
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Prepends three spaces and places a CenteredImageSpan over characters 0–2, so "Hi" becomes "
     * Hi" with the icon in front.
     */
    fun getIconWithMessage(msg: String): CharSequence {
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.messages)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val buff = StringBuilder()
        buff.append("   ")
        buff.append(msg)
        val span = SpannableString(buff)
        span.setSpan(CenteredImageSpan(applicationContext, R.drawable.messages),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun getIcon(): Int {
        return R.mipmap.ic_driver
    }
}
