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
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.geofence.GeofenceBroadcastReceiver
import com.melrevio.driver.repository.AppDataManager
import org.junit.Test
import org.robolectric.Robolectric

class HostProbeTest : AppTestBase() {

    private fun t(v: View): List<String> {
        val own = if (v is TextView) listOf(v.text.toString()) else emptyList()
        return if (v is ViewGroup) own + (0 until v.childCount).flatMap { t(v.getChildAt(it)) } else own
    }

    @Test
    fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("PROBE apps: " + FirebaseApp.getApps(app).map { it.name + " " + it.options.applicationId })
        try {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
                println("PROBE iid complete ok=${it.isSuccessful} ex=${it.exception} token=${if (it.isSuccessful) it.result?.token else null}")
            }
        } catch (e: Throwable) { println("PROBE iid threw $e"); e.printStackTrace() }
        settle(5)
        try {
            StandInFirebase.newToken("tok-42")
            println("PROBE deviceID after token: " + AppDataManager(app).deviceID)
        } catch (e: Throwable) { println("PROBE newToken threw $e"); e.printStackTrace() }
        try {
            StandInFirebase.deliver(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "T1").putExtra("message", "M1").putExtra("navigate", "message").putExtra("unread", "3"))
            val nm = app.getSystemService(android.app.NotificationManager::class.java)
            println("PROBE notifications: " + org.robolectric.Shadows.shadowOf(nm).allNotifications.map { it.extras.getString("android.title") + "/" + it.extras.getCharSequence("android.text") })
        } catch (e: Throwable) { println("PROBE message threw $e"); e.printStackTrace() }
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        try {
            val client = LocationServices.getGeofencingClient(act)
            val fence = Geofence.Builder().setRequestId("x").setCircularRegion(1.0, 2.0, 100f)
                .setExpirationDuration(1000000).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
            val pi = PendingIntent.getBroadcast(act, 0, Intent(act, GeofenceBroadcastReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            client.addGeofences(GeofencingRequest.Builder().addGeofence(fence).build(), pi).addOnCompleteListener {
                println("PROBE geofence complete ok=${it.isSuccessful} ex=${it.exception}")
            }
            settle(3)
            StandInGeofencing.transition(app, "x", Geofence.GEOFENCE_TRANSITION_ENTER)
            settle(3)
            println("PROBE geoFenceList: " + AppDataManager(app).geoFenceList)
        } catch (e: Throwable) { println("PROBE geofence threw $e"); e.printStackTrace() }
        try {
            val f = SupportMapFragment()
            act.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
            println("PROBE map view texts: " + f.view?.let { t(it) })
            f.getMapAsync {
                println("PROBE map ready $it")
                it.uiSettings.isRotateGesturesEnabled = false
                val m = it.addMarker(MarkerOptions().position(LatLng(1.0, 2.0)).title("P").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin)))
                m.tag = "tagged"
                println("PROBE marker ${m.position} ${m.title} ${m.tag} ${m.rotation}")
                m.position = LatLng(3.0, 4.0)
                val p = it.addPolyline(PolylineOptions().add(LatLng(1.0, 2.0), LatLng(3.0, 4.0)).color(5))
                p.points = listOf(LatLng(0.0, 0.0))
                it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(1.0, 2.0), 17f))
                val rec = StandInMaps.current!!
                println("PROBE rec markers=${rec.markers.map { d -> d["Position"].toString() + d["Title"] }} polylines=${rec.polylines.map { d -> d["Points"].toString() + d["Color"] }} camera=${rec.camera}")
            }
        } catch (e: Throwable) { println("PROBE map threw $e"); e.printStackTrace() }
        settle(5)
        println("PROBE end")
    }
}
