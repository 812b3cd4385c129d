package com.melrevio.driver.home

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.melrevio.driver.R
import com.melrevio.driver.host.StandInMaps
import com.melrevio.driver.jobs.JobsTestBase
import com.melrevio.driver.location.LocationHelper
import com.melrevio.driver.ui.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** The signed-in driver's home screen (map, current job, the menu of the round button), as a person works it. */
abstract class HomeTestBase : JobsTestBase() {

    lateinit var home: HomeActivity

    /** Every message bar (snack) the screen has shown, in order; a bar stays only seconds. */
    val snacks = mutableListOf<String>()

    /**
     * Signs jdoe in and opens the home screen, the driver having allowed location, calls and
     * notifications when Android asked.
     */
    fun openHome(): HomeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.POST_NOTIFICATIONS)
        // The app keeps "location requests running" in a static; this device's location service is new.
        LocationHelper(Robolectric.buildActivity(Activity::class.java).get()).stopRequestLocation()
        val screen = Robolectric.buildActivity(HomeActivity::class.java, signIn()).create()
        home = screen.get()
        home.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                snacks += texts(child)
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        screen.start().postCreate(null).resume().visible()
        settle()
        return home
    }

    /** The round button's menu item [item] (R.id.call_dispatch, message_dispatch, change_van, notify). */
    fun menu(item: Int) {
        click(home.findViewById(R.id.fab))
        click(dialog(home, "PopupMenu")!!.findViewById(item))
    }

    /** Picks [status] in the open notify dialog and sends it. */
    fun send(status: Int) {
        val notify = dialog(home, "NotifyDialog")!!
        click(notify.findViewById(status))
        click(notify.findViewById(R.id.btnSend))
    }

    /** The map the home screen draws on. */
    fun map(): StandInMaps.MapRecord = StandInMaps.current!!

    /** The map's markers as (position, title). */
    fun markers(): List<Pair<String, Any?>> = map().markers.map { it["Position"].toString() to it["Title"] }

    /** Whether [position] (a map LatLng) is at [lat], [lng] (the route's encoding keeps 5 decimals). */
    fun at(position: Any?, lat: Double, lng: Double): Boolean =
        position is LatLng && abs(position.latitude - lat) < 1e-5 && abs(position.longitude - lng) < 1e-5

    /** A job's pickup time as the app shows it (HH:mm). */
    fun pickupTime(id: String): String = job(id, "pickuptime").take(5)
}
