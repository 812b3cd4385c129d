// Stand-in for the instance id that FirebaseInstanceId gets from the Google Play services app and
// Google's servers on a device. This Robolectric shadow of FirebaseInstanceId does no sync with
// either (zzi, the sync its constructor starts, does nothing): getInstanceId() answers the current
// token at once. The companion also plays the host's part: start() does for Firebase what Android
// does at the app's process start (Robolectric installs no content providers): it installs the
// manifest's FirebaseInitProvider, which initialises FirebaseApp from res/values' settings;
// deliver() hands an FCM intent (a message, or a new token) to the app's FirebaseMessagingService
// the way the FCM library does, and runs the service until it has handled it.
// Registered for the tests and the start in src/test/resources/robolectric.properties.
package com.melrevio.driver.host

import android.app.Service
import android.content.Intent
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.iid.zzaw
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(FirebaseInstanceId::class)
class StandInFirebase {

    /** The token sync that the constructor starts. */
    @Implementation
    protected fun zzi() {
    }

    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "standin-instance-id"
        override fun getToken(): String = Companion.token
    })

    companion object {
        /** The token the instance id holds. */
        @JvmStatic
        var token = "standin-fcm-token"

        private var instance: Pair<FirebaseApp, FirebaseInstanceId>? = null

        @JvmStatic
        @Implementation
        fun getInstance(app: FirebaseApp): FirebaseInstanceId {
            if (instance?.first != app) {
                instance = app to Shadow.newInstance(FirebaseInstanceId::class.java,
                    arrayOf(FirebaseApp::class.java, Subscriber::class.java, UserAgentPublisher::class.java,
                        HeartBeatInfo::class.java, FirebaseInstallationsApi::class.java),
                    arrayOf(app, null, null, null, null))
            }
            return instance!!.second
        }

        /** Firebase's part of the app's process start: FirebaseInitProvider, as the manifest declares it. */
        @JvmStatic
        fun start() {
            token = "standin-fcm-token"
            FirebaseApp.clearInstancesForTest()
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
                RuntimeEnvironment.getApplication().packageName + ".firebaseinitprovider")
        }

        /** A new [newToken] reaches the app: the instance id holds it and FCM tells the app's service. */
        @JvmStatic
        fun newToken(newToken: String) {
            token = newToken
            deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", newToken))
        }

        /** Hands [intent] to the app's FirebaseMessagingService as the FCM library does and runs the service. */
        @JvmStatic
        fun deliver(intent: Intent) {
            val app = RuntimeEnvironment.getApplication()
            zzaw.zza().zza(app, intent)
            val start = shadowOf(app).nextStartedService
            val type = Class.forName(start.component!!.className).asSubclass(Service::class.java)
            val service = Robolectric.buildService(type, start).create().startCommand(0, 1).get()
            repeat(100) {
                val handled = shadowOf(service).isStoppedBySelf
                shadowOf(Looper.getMainLooper()).idle()
                if (handled) return
                Thread.sleep(50)
            }
        }
    }
}
