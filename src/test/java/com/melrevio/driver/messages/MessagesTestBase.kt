package com.melrevio.driver.messages

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity

/** The signed-in driver's home screen and the way to the messages screens, as a person goes. */
abstract class MessagesTestBase : AppTestBase() {

    lateinit var home: HomeActivity

    /** Signs [user] in and opens the home screen the login leads to. */
    fun openHome(user: String = "jdoe", password: String = "driver123"): HomeActivity {
        home = launch(HomeActivity::class.java, signIn(user, password))
        return home
    }

    /** Drawer → Messages. */
    fun openMessages() {
        home.findViewById<View>(R.id.ic_menu).performClick()
        home.findViewById<View>(R.id.fab_message).performClick()
        settle()
    }

    /** The fragment shown in the home screen's container. */
    fun screen(): Fragment = home.supportFragmentManager.findFragmentById(R.id.container_home)!!

    /** The messages screen's schedule row [i], expanded to show its crew rows. */
    fun expandedRow(i: Int = 0): View {
        val row = home.findViewById<RecyclerView>(R.id.rvCrewChat).getChildAt(i)
        (row as ViewGroup).getChildAt(0).performClick()
        settle(5)
        return row
    }

    /** The crew rows of a schedule row. */
    fun crewRows(row: View): List<View> = row.findViewById<ViewGroup>(R.id.childContainer).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }

    /** A crew or schedule row's own clickable part (tap opens, long press deletes). */
    fun clickable(row: View): View = (row as ViewGroup).getChildAt(0)

    /** The stored messages of crew chat [schid] (copies). */
    fun chatMessages(schid: String = "1001"): List<JsonObject> =
        server.backend.record("crewchats", schid)!!.getAsJsonArray("messages").map { it.asJsonObject }
}
