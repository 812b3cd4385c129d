package com.melrevio.driver.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.robolectric.annotation.Config

/** Screens of the jobs list as a person reaches and works them, on a screen tall enough for every row. */
@Config(qualifiers = "w400dp-h4000dp")
abstract class JobsTestBase : AppTestBase() {

    /** Signs [user] in and opens the jobs list from the drawer (My jobs tab). */
    fun openJobs(user: String = "jdoe", password: String = "driver123"): HomeActivity {
        val home = launch(HomeActivity::class.java, signIn(user, password))
        click(home.findViewById(R.id.fab_list_of_jobs))
        return home
    }

    fun click(view: View) {
        view.performClick()
        settle()
    }

    fun longClick(view: View) {
        view.performLongClick()
        settle()
    }

    /** Picks the tab My jobs (0), Other jobs (1) or Completed (2). */
    fun tab(home: HomeActivity, index: Int) {
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        settle()
    }

    /** Picks [day] in the jobs list's row of days. */
    fun pickDay(home: HomeActivity, day: String) = click(home.findViewById<ViewGroup>(R.id.ll_days).findViewWithTag(day))

    /** Each row of the list [listId] (the tall screen lays them all out), in list order. */
    fun rows(screen: View, listId: Int): List<View> {
        val list = screen.findViewById<RecyclerView>(listId)
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
    }

    /** The texts of each row of [listId]. */
    fun rowTexts(screen: View, listId: Int): List<List<String>> = rows(screen, listId).map { textsIn(it) }

    /** The row of [listId] that shows [text]. */
    fun row(screen: View, listId: Int, text: String): View = rows(screen, listId).first { text in textsIn(it) }

    /** The view under [root] whose text ends with [text]. */
    fun withText(root: View, text: String): View = views(root).first { it is TextView && it.text.toString().endsWith(text) }

    fun textsIn(root: View): List<String> = texts(root)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    fun home(home: HomeActivity): View = home.window.decorView

    /** The card of a job row, which takes the tap and the long press. */
    fun card(row: View): View = row.findViewById<View>(R.id.guideline19).parent as View

    /** A stored job's field at the stand-in. */
    fun job(id: String, field: String): String = server.backend.record("schedules", id)!!.get(field)?.asString ?: ""
}
