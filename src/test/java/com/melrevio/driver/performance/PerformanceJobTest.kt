package com.melrevio.driver.performance

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentTabHost
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewGroup
import java.time.LocalDate

/**
 * Performance (HomeActivity drawer → PerformanceFragment: DATA and LATE TRIPS tabs). Robolectric's own
 * TabHost shadow keeps tabs to itself and never shows a tab's content, so the framework's TabHost runs.
 */
@Config(shadows = [PerformanceJobTest.FrameworkTabHost::class, PerformanceJobTest.FrameworkTabSpec::class])
class PerformanceJobTest : AppTestBase() {

    private lateinit var home: HomeActivity

    private fun open() {
        home = launch(HomeActivity::class.java, signIn())
        home.findViewById<View>(R.id.fab_performance).performClick()
        settle()
    }

    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()

    /** Opens the drop-down [spinner] and taps its row [row]. */
    private fun choose(spinner: Int, dropdown: Int, row: Int) {
        home.findViewById<View>(spinner).performClick()
        settle()
        (home.findViewById<ViewGroup>(dropdown)).getChildAt(row).performClick()
        settle()
    }

    @Test
    fun onTimeDataForEachTypeAndPeriodExplainedAndLateTripsOfAPickedDate() {
        open()
        assertEquals("My performance", text(R.id.txt_performance))
        assertEquals("Today", text(R.id.txt_today))
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("1 trips", "2 ratings")))

        // Last 7 days adds yesterday's on-time departure: half the trips on time, all departures.
        choose(R.id.txt_today, R.id.lateDropdown, 1)
        assertEquals("Last 7 days", text(R.id.txt_today))
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("50%", "100%", "2 trips")))
        choose(R.id.txt_performance, R.id.performanceDropdown, 1)
        assertEquals("Company", text(R.id.txt_performance))

        // The dispatch-marked row explains itself with its count.
        home.findViewById<View>(R.id.lyr_dispatch_marked).performClick()
        settle()
        val explained = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("1 trips", explained.findViewById<TextView>(R.id.txt_trips).text.toString())

        // LATE TRIPS: today's late arrival, then a picked date without any.
        home.findViewById<FragmentTabHost>(R.id.tabHost).tabWidget.getChildTabViewAt(1).performClick()
        settle()
        assertTrue(texts(home).toString(), texts(home).contains("MV1098"))
        (home.findViewById<View>(R.id.txt_date_title).parent as View).performClick()
        settle()
        val yesterday = LocalDate.now().minusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        assertEquals("${yesterday.monthValue}/${yesterday.dayOfMonth}/${yesterday.year}", text(R.id.txt_date_title))
        assertTrue(texts(home).toString(), texts(home).contains("No late trips on $yesterday"))
        assertTrue(home.findViewById<View>(R.id.rvLateTrip).visibility == View.GONE)
    }

    @Test
    fun aSelectorOpensItsListAgainAfterTheOtherSelectorClosedIt() {
        open()
        listOf(R.id.txt_today, R.id.txt_performance, R.id.txt_today).forEach {
            home.findViewById<View>(it).performClick()
            settle()
        }
        assertTrue(home.findViewById<View>(R.id.lateDropdown).isShown)
    }

    /** TabHost and its TabSpec as Android runs them (no replaced methods). */
    @Implements(TabHost::class)
    class FrameworkTabHost : ShadowViewGroup()

    @Implements(TabHost.TabSpec::class)
    class FrameworkTabSpec
}
