package com.melrevio.driver.host

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.geofence.GeofenceBroadcastReceiver
import org.junit.Test
import org.robolectric.Robolectric

class HostProbeTest : AppTestBase() {

    private fun t(v: View): List<String> {
        val own = if (v is TextView) listOf(v.text.toString()) else emptyList()
        return if (v is ViewGroup) own + (0 until v.childCount).flatMap { t(v.getChildAt(it)) } else own
    }

    @Test
    fun probe() {
        println("PROBE apps: " + FirebaseApp.getApps(app).map { it.name + " " + it.options.applicationId })
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
                println("PROBE iid complete ok=${it.isSuccessful} ex=${it.exception} token=${if (it.isSuccessful) it.result?.token else null}")
            }
        } catch (e: Throwable) { println("PROBE iid threw $e") }
        settle(30)
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            val client = LocationServices.getGeofencingClient(act)
            val fence = Geofence.Builder().setRequestId("x").setCircularRegion(1.0, 2.0, 100f)
                .setExpirationDuration(1000000).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
            val pi = PendingIntent.getBroadcast(act, 0, Intent(act, GeofenceBroadcastReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            client.addGeofences(GeofencingRequest.Builder().addGeofence(fence).build(), pi).addOnCompleteListener {
                println("PROBE geofence complete ok=${it.isSuccessful} ex=${it.exception}")
            }
        } catch (e: Throwable) { println("PROBE geofence threw $e"); e.printStackTrace() }
        settle(30)
        try {
            val f = SupportMapFragment()
            act.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
            println("PROBE map view texts: " + f.view?.let { t(it) })
            f.getMapAsync { println("PROBE map ready $it") }
        } catch (e: Throwable) { println("PROBE map threw $e"); e.printStackTrace() }
        settle(30)
        println("PROBE end")
    }
}
