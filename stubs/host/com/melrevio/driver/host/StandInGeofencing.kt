// Stand-in for the geofencing service of the Google Play services app (without it GeofencingClient's
// tasks never complete here). This Robolectric shadow of GeofencingClient keeps the fences the app
// adds, with the PendingIntent each reports to, and completes each add/remove task successfully so
// the app's listeners run. transition() then plays the service's part when the device crosses a
// fence: it sends the fence's PendingIntent with the extras GeofencingEvent.fromIntent reads.
// Registered for the tests and the start in src/test/resources/robolectric.properties.
package com.melrevio.driver.host

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GeofencingClient::class)
class StandInGeofencing {

    @Implementation
    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> {
        request.geofences.forEach { fences[it.requestId] = it to pendingIntent }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(pendingIntent: PendingIntent): Task<Void> {
        fences.values.removeAll { it.second == pendingIntent }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeGeofences(requestIds: List<String>): Task<Void> {
        fences.keys.removeAll(requestIds)
        return Tasks.forResult(null)
    }

    companion object {
        // Only the current app's fences are kept: each PendingIntent holds its app, which a map keyed
        // weakly by app would then never let go.
        private var app: Context? = null
        private val added = mutableMapOf<String, Pair<Geofence, PendingIntent>>()

        /** The app's fences added and not removed, by request id, with the PendingIntent each reports to. */
        @JvmStatic
        val fences: MutableMap<String, Pair<Geofence, PendingIntent>>
            get() {
                val now = RuntimeEnvironment.getApplication()
                if (app !== now) {
                    added.clear()
                    app = now
                }
                return added
            }

        /** Reports [transition] (Geofence.GEOFENCE_TRANSITION_*) of the fence [requestId] as Play services does. */
        @JvmStatic
        fun transition(context: Context, requestId: String, transition: Int) {
            val (fence, pendingIntent) = fences.getValue(requestId)
            pendingIntent.send(context, 0, Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list",
                    arrayListOf(SafeParcelableSerializer.serializeToBytes(fence as SafeParcelable))))
        }
    }
}
