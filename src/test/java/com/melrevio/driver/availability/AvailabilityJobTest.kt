/*
 * Tests driving availability on the HomeActivity calendar: coloured days, listing a day's slots,
 * editing a slot's start, adding a slot, and refusing overlapping or zero-length slots. Each test
 * signs in with open(), then works only through views. showMonthOf and cell find a day's view,
 * colour reads its background, and saveSlot feeds the time pickers. Results are checked against
 * the records held by the test server's backend, toasts and on-screen texts. The tests depend on
 * the backend's seeded slots: approved for tomorrow, pending for the day after, and nothing four
 * days ahead.
 */
package com.melrevio.driver.availability

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gm.calendar.CalendarView
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/** Availability on the calendar (HomeActivity drawer → AvailabilityFragment). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvailabilityJobTest : AppTestBase() {

    /**
     * Set by open(); a test that turns the screen has to reassign home as well, or later lookups
     * would search the destroyed activity.
     */
    private lateinit var screen: ActivityController<HomeActivity>
    private lateinit var home: HomeActivity

    private fun open(user: String = "jdoe", password: String = "driver123") {
        screen = Robolectric.buildActivity(HomeActivity::class.java, signIn(user, password)).setup()
        home = screen.get()
        settle()
        home.findViewById<View>(R.id.fab_availability).performClick()
        settle()
    }

    private val calendar get() = home.findViewById<CalendarView>(R.id.calendar_view)

    /** Pages the calendar forward (its right arrow) until [date]'s month is shown. */
    private fun showMonthOf(date: LocalDate) {
        // Builds the same text the calendar header shows, full month name and four-digit year in
        // the default locale, so it can be compared with the title view.
        val title = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(java.sql.Date.valueOf(date))
        val header = calendar.getChildAt(0) as ViewGroup
        // Only pages forward: the date must be in the shown month or a later one, since an earlier
        // month would never match and the loop would not end.
        while ((header.getChildAt(1) as TextView).text != title) {
            header.getChildAt(2).performClick()
            settle()
        }
    }

    /** The cell of [date] in the shown month. */
    private fun cell(date: LocalDate): View {
        showMonthOf(date)
        // Day rows start at child 2, after the header; every row's cells are flattened into one
        // list.
        val cells = (2 until calendar.childCount).flatMap { row ->
            (calendar.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        }
        // Invisible cells are skipped and the day must match exactly, so day 5 picks the cell "5"
        // and never "15".
        return cells.first { it.visibility == View.VISIBLE && (it as TextView).text == date.dayOfMonth.toString() }
    }

    /** Which of the app's round day backgrounds [date] shows ("green", "blue", "gray"), or null. */
    private fun colour(date: LocalDate): String? {
        // Returns null when the background is not a bitmap; otherwise the bitmap is compared pixel
        // by pixel with each decoded drawable, and the first name that matches is returned.
        val bg = cell(date).background as? BitmapDrawable ?: return null
        return mapOf("green" to R.drawable.calander_round_green, "blue" to R.drawable.calander_round_blue,
            "gray" to R.drawable.calander_round_gray)
            .entries.firstOrNull { bg.bitmap.sameAs(BitmapFactory.decodeResource(home.resources, it.value)) }?.key
    }

    /** Sets the time picker the last tap opened to [hour]:[minute] and presses its OK button. */
    private fun pickTime(hour: Int, minute: Int) {
        // Throws ClassCastException if the newest dialog is not a time picker, so it must be
        // called straight after the tap that opens one.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** Picks [fromHour]:00 and [toHour]:00 in the open add or edit dialog and presses its save button. */
    private fun saveSlot(fromHour: Int, toHour: Int) {
        // The edit dialog is looked up again by its tag for each step rather than kept in a
        // variable.
        dialog(home, "editAvailabilityDialog")!!.findViewById<View>(R.id.from_time).performClick()
        pickTime(fromHour, 0)
        dialog(home, "editAvailabilityDialog")!!.findViewById<View>(R.id.to_time).performClick()
        pickTime(toHour, 0)
        dialog(home, "editAvailabilityDialog")!!.findViewById<View>(R.id.add_edit_availability).performClick()
    }

    @Test
    fun monthColouredDayShownSlotEditedAndAddedMonthReloaded() {
        open()
        val today = LocalDate.now()
        // The expected colours come from the backend's seeded slots, counted in days from today.
        assertEquals("green", colour(today.plusDays(1)))   // approved
        assertEquals("blue", colour(today.plusDays(2)))    // not approved yet
        assertEquals("gray", colour(today.plusDays(4)))    // nothing offered

        // The pending day lists its slot; tapping it edits the slot with the time pickers.
        cell(today.plusDays(2)).performClick()
        settle()
        val day = dialog(home, "AvailabilityDialog")!!
        // The assertion message lists every shown text, so a failure shows what the day dialog
        // actually held.
        assertTrue(shown(day).toString(), shown(day).containsAll(listOf("10:00", "18:00")))
        (day.findViewById<ViewGroup>(R.id.recyclerView)).getChildAt(0).performClick()
        settle()
        dialog(home, "editAvailabilityDialog")!!.findViewById<View>(R.id.from_time).performClick()
        pickTime(11, 30)
        dialog(home, "editAvailabilityDialog")!!.findViewById<View>(R.id.add_edit_availability).performClick()
        settle(8)  // less than the message's time on screen
        // Record "3" is the seeded pending slot; only its "from" time was changed, so the "to"
        // time is not checked.
        assertEquals("11:30", server.backend.record("availability", "3")!!.get("from").asString)
        assertTrue(texts(home).contains("Availability updated"))

        // An empty day offers to add a slot; the month is reloaded and the day now shows as pending.
        cell(today.plusDays(4)).performClick()
        settle()
        assertTrue(shown(dialog(home, "AvailabilityDialog")!!).contains("NOT AVAILABLE"))
        dialog(home, "AvailabilityDialog")!!.findViewById<View>(R.id.iconAddAvailability).performClick()
        settle()
        saveSlot(8, 12)
        settle()
        // The test looks up the first slot it adds under id 100001; the overlap and zero-length
        // tests rely on this same id staying absent.
        val added = server.backend.record("availability", "100001")!!
        assertEquals(today.plusDays(4).toString(), added.get("date").asString)
        assertEquals("08:00-12:00", added.get("from").asString + "-" + added.get("to").asString)
        // After the save the month is reloaded, so the formerly gray day now has the pending
        // (blue) background.
        assertEquals("blue", colour(today.plusDays(4)))
    }

    @Test
    fun aSlotBeingAddedWhenTheScreenTurnsIsStillAddedToItsDay() {
        open()
        val day = LocalDate.now().plusDays(4)
        cell(day).performClick()
        settle()
        dialog(home, "AvailabilityDialog")!!.findViewById<View>(R.id.iconAddAvailability).performClick()
        settle()

        // turn() recreates the activity while the add dialog is open, and the returned activity
        // replaces home before the slot is saved.
        home = turn(screen)
        saveSlot(8, 12)
        settle()
        // The saved slot must still carry the date of the day tapped before the rotation.
        assertEquals(day.toString(), server.backend.record("availability", "100001")!!.get("date").asString)
    }

    @Test
    fun anEmptyMonthShowsEveryDayEmptyNotAnError() {
        open("akhan", "driver456")
        assertEquals("gray", colour(LocalDate.now()))
        // An empty month must not show a "No availability" message; the assertion message lists
        // all texts on failure.
        assertFalse(texts(home).toString(), texts(home).any { it.startsWith("No availability") })
    }

    @Test
    fun aSlotOverlappingAnotherIsRefusedAndNothingStored() {
        open()
        val day = LocalDate.now().plusDays(2)
        cell(day).performClick()
        settle()
        dialog(home, "AvailabilityDialog")!!.findViewById<View>(R.id.iconAddAvailability).performClick()
        settle()
        // 12:00–13:00 falls inside the seeded pending slot of 10:00–18:00 on this day, so the
        // server is expected to refuse it.
        saveSlot(12, 13)
        settle(8)
        assertTrue(texts(home).toString(), texts(home).contains("Availability already exists for this time"))
        assertNull(server.backend.record("availability", "100001"))
    }

    @Test
    fun aSlotThatStartsWhenItEndsIsNotSent() {
        open()
        cell(LocalDate.now().plusDays(4)).performClick()
        settle()
        dialog(home, "AvailabilityDialog")!!.findViewById<View>(R.id.iconAddAvailability).performClick()
        settle()
        // Start and end are both 9:00, which the app rejects before sending anything.
        saveSlot(9, 9)
        settle()
        // The expected toast text, leading space included, must match exactly.
        assertEquals(" Please enter valid time", ShadowToast.getTextOfLatestToast())
        assertNull(server.backend.record("availability", "100001"))
    }

    /** Every visible text under [view] (a dialog's window). */
    private fun shown(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else (if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
