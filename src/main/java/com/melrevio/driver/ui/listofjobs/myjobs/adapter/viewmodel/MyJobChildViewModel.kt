/*
 * Turns one Schedulelist from a combined or looped job into observable fields for a child row's
 * data binding. Taps on the row are forwarded to the adapter's listener. Every field is computed
 * once in the init block from the schedule and the given context, so a changed schedule needs a
 * new instance. The flight-number handler keeps lastClickTime between taps to detect a double tap.
 */
package com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel

import android.content.Context
import android.graphics.Color

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melrevio.driver.R
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter

class MyJobChildViewModel(
        scheduleList: Schedulelist,
        listner: MyJobsAdapter.MyJobsAdapterListner, ctx: Context
) {
    /**
     * var for all child properties in combined layout
     */
    val scheduleList: Schedulelist
    /**
     * This listener is non-null, so the click handlers call it without a null check.
     */
    var listner: MyJobsAdapter.MyJobsAdapterListner
    var pilots: ObservableField<String>
    var flightattendants: ObservableField<String>
    var flightnumber: ObservableField<String>
    var pickupTime: ObservableField<String>
    /**
     * Assigned in init only when the schedule status and pickup status match one of the branches
     * there.
     */
    lateinit var imgLocator: ObservableInt
    var flag_name: ObservableField<String>
    var flag_color: ObservableField<String>
    var isFlagLayoutVisible: ObservableBoolean
    val flagColorCode: Int
    /**
     * Declared with its value before the init block, which runs after it in source order and
     * prepends it to the flag colour.
     */
    val flagColorPrefix = '#'
    /**
     * Starts at 0, so the first tap falls far outside the window and never counts as a double tap.
     */
    var lastClickTime: Long = 0
    private val DOUBLE_CLICK_TIME_DELTA: Long = 300//milliseconds
    var isPickedUpBold: ObservableBoolean
    var cellBlockBg: ObservableInt
    var pickupPlaceName: ObservableField<String>
    var dropPlaceName: ObservableField<String>
    lateinit var combinedorLoop: ObservableInt
    var scheduletype: ObservableField<String>
    /**
     * onclick for a child schedule in the combined layout
     */
    fun onClickHappened() {
        listner.onExpandChildClick(scheduleList)
    }

    /**
     * Two clicks within DOUBLE_CLICK_TIME_DELTA count as a double tap on the flight number
     */
    fun onClickFlightNo() {
        val clickTime = System.currentTimeMillis()

        // With the 300 ms window, taps at 1000 and 1250 differ by 250 and report a double tap. A
        // third tap at 1600 differs by 350 from the previous one and does not.
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            listner.onFlightNumberDoubleTap(scheduleList?.flightnumber, scheduleList?.pilots)
        }
        // Updated on every tap, whether or not it matched, so each tap is measured against the one
        // just before it.
        lastClickTime = clickTime
    }
    //--------------- End OnClick Function -------------------------

    /**
     * Parameterize constructor
     * @param scheduleList
     * @param listner
     */
    init {
        this.scheduleList = scheduleList
        this.listner = listner
        pilots = ObservableField(scheduleList.pilots)
        flightattendants = ObservableField(scheduleList.flightattendants)
        flightnumber = ObservableField(scheduleList.flightnumber)
        // The date and time are joined with a space to fit the yyyy-MM-dd HH:mm:ss input pattern.
        // The output keeps month/day and hours:minutes, dropping year and seconds.
        val dateFormat = scheduleList.pickupdate + " " + scheduleList.pickuptime
        pickupTime = ObservableField(
                formatDate(dateFormat, "yyyy-MM-dd HH:mm:ss", "M/d HH:mm")
        )
        flag_name = ObservableField(scheduleList?.flag_name)
        this.flag_color = ObservableField(scheduleList?.flag_color)
        // A missing flag colour, or "fff" (no flag, as the other job rows read it), counts as
        // white, and white hides the flag layout. The colour arrives without '#', which is
        // prefixed before parseColor; a malformed value makes parseColor throw.
        val flagColor = scheduleList?.flag_color?.takeIf { it != "fff" } ?: "ffffff"
        isFlagLayoutVisible = if (flagColor == "ffffff") ObservableBoolean(false) else ObservableBoolean(true)
        flagColorCode = Color.parseColor(flagColorPrefix + flagColor)
        // The row is bold only when pickup status is "0" or "4". Any other value, including null,
        // gives false.
        isPickedUpBold = if (scheduleList?.pickupstatus != "0" && scheduleList?.pickupstatus != "4")
            ObservableBoolean(false) else ObservableBoolean(true)
        // Current status always gets the orange icon. Future status gets orange for pickup status
        // "1" and grey for "0", "4" or "5".
        if (scheduleList?.schedulestatus == MyJobsAdapter.scheduleStatusCurrent) {
            imgLocator = ObservableInt(R.drawable.orange_location)
        } else if (scheduleList?.schedulestatus == MyJobsAdapter.scheduleStatusFuture) {
            if (scheduleList?.pickupstatus == "1")
                imgLocator = ObservableInt(R.drawable.orange_location)
            else if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4" || scheduleList?.pickupstatus == "5")
                imgLocator = ObservableInt(R.drawable.grey_location)
        }

        // The type is lowercased first, so "LOOP" or "loop" selects the loop icon and every other
        // type gets the combined icon.
        when (scheduleList.type.toLowerCase()) {
            "loop" -> combinedorLoop = ObservableInt(R.drawable.ic_loop_icon)
            else -> combinedorLoop = ObservableInt(R.drawable.combine_schedule_blue)
        }

        cellBlockBg = ObservableInt(
                when (scheduleList?.pickuptype) {
                    "DEP" -> {
                        if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4")
                            ctx.color(R.color.charlotte)
                        else
                            ctx.color(R.color.charlotte)
                    }
                    "ARR" -> {
                        ctx.color(R.color.charlotte)
                    }
                    else -> ctx.color(R.color.charlotte)
                }
        )
        // These three values pass straight through from the schedule, null included.
        pickupPlaceName = ObservableField(scheduleList?.pickupplacename)
        dropPlaceName = ObservableField(scheduleList?.dropplacename)
        scheduletype = ObservableField(scheduleList?.scheduletype)
    }
}
