/*
 * Builds the display state for one row of the other-jobs list from a single schedule item. The
 * init block runs once: it copies item fields into observable fields for data binding and also
 * writes straight to the row's views, setting their visibility, text color, background drawables
 * and padding. Derived values such as row colors, lateness and the vehicle label are worked out
 * from the item's string codes. The two public methods forward long-presses and late-pickup taps
 * to the adapter's listener. The observables are filled only here and are not refreshed later.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemOtherJobsListBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.drawable
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.OtherJobsAdapter

/**
 * A null item takes the fallback branch at every decision: the flag is hidden, the locator is
 * hidden, the row gets side and white colors, the arrival block is invisible showing 00:00, and
 * the vehicle reads N/A.
 */
class OtherJobsListViewModel(
    scheduleList: OtherJobsSchedulesItem?,
    binding: ItemOtherJobsListBinding,
    ctx: Context,
    otherJobsAdapterListner: OtherJobsAdapter.OtherJobsAdapterListner?
) {

    private var otherJobsAdapterListner: OtherJobsAdapter.OtherJobsAdapterListner?
    var scheduleList: OtherJobsSchedulesItem? = null
    var parent: ItemOtherJobsListBinding
    var leftBlockBg: ObservableInt
    var rightBlockBg: ObservableInt
    var pickupPlaceName: ObservableField<String?>
    var dropPlaceName: ObservableField<String?>
    var scheduletype: ObservableField<String?>
    var flightnumber: ObservableField<String?>
    var pilots: ObservableField<String?>
    var flightattendants: ObservableField<String?>
    var vehicleid: ObservableField<String?>
    var arrivalTime: ObservableField<String?>
    /**
     * Stays null unless arrivaltime is set and flight_status is neither empty nor null, so binding
     * expressions that read it must tolerate null.
     */
    var flightStatus: ObservableField<String?>? = null
    var driverName: ObservableField<String?>
    var isLatePickup: ObservableBoolean
    var pickupTime: ObservableField<String?>
    var actualPickUpTime: ObservableField<String?>
    lateinit var arivalTimeBg: ObservableInt
    var flag_name: ObservableField<String?>
    /**
     * Put in front of flag_color to form a color string, for example "ff8800" becomes "#ff8800".
     * Color.parseColor throws IllegalArgumentException if the result is not a color it can parse.
     */
    val flagColorPrefix = '#'
    var isPickedUpBold: ObservableBoolean
    var flag_color: ObservableField<String?>
    /**
     * Set only when arrivaltime is present and gate_info is non-empty. Otherwise it stays null and
     * its text view is hidden.
     */
    var gateInfo: ObservableField<String?>? = null

    init {
        this.scheduleList = scheduleList
        this.otherJobsAdapterListner = otherJobsAdapterListner
        parent = binding
        flightnumber = ObservableField(scheduleList?.flightnumber)
        pilots = ObservableField(scheduleList?.pilots)
        flightattendants = ObservableField(scheduleList?.flightattendants)
        driverName = ObservableField(scheduleList?.drivername)
        isLatePickup = ObservableBoolean(false)
        pickupTime = ObservableField(formatDate("${scheduleList?.pickupdate} ${scheduleList?.pickuptime}",
            "yyyy-MM-dd HH:mm:ss",
            "MM/dd HH:mm"
        ))

        flag_name = ObservableField(scheduleList?.flag_name)
        flag_color = ObservableField(scheduleList?.flag_color)

        // "fff" marks a job without a status flag
        val flgColorCode = scheduleList?.flag_color ?: "fff"
        // A missing flag_color falls back to the same "fff" marker, so null and "fff" both hide
        // the flag container.
        if (flgColorCode == "fff") {
            binding.linearLayout4.visibility = View.GONE
        } else {
            binding.linearLayout4.visibility = View.VISIBLE
            binding.otherJobStatusFlagTv.setTextColor(Color.parseColor("$flagColorPrefix$flgColorCode"))
        }

        // Statuses "0" and "4" are the same pair that, further down, makes a DEP job eligible for
        // the late highlight.
        isPickedUpBold =
            if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4") {
                ObservableBoolean(true)
            } else {
                ObservableBoolean(
                    false
                )
            }

        // lateSch must be present and numeric for DEP jobs with pickupstatus "0" or "4", and
        // lateby whenever arrivaltime is set. Both are force-unwrapped below, where they are
        // needed; non-numeric text parses to null.
        val lateBySch = scheduleList?.lateSch?.toIntOrNull()
        val laterBy = scheduleList?.lateby?.toIntOrNull()
        // For curbside jobs the locator value picks the pin color. Any value other than red, green
        // or orange leaves imgLocator as it is and never shows it here.
        if (scheduleList?.curbside == "1") {
            when (scheduleList?.locator) {
                "red" -> {
                    binding.imgLocator.setImageResource(R.drawable.red_location)
                    binding.imgLocator.visibility = View.VISIBLE
                }
                "green" -> {
                    binding.imgLocator.setImageResource(R.drawable.green_location)
                    binding.imgLocator.visibility = View.VISIBLE
                }
                "orange" -> {
                    binding.imgLocator.setImageResource(R.drawable.orange_location)
                    binding.imgLocator.visibility = View.VISIBLE
                }
            }

        } else {
            // For jobs that are not curbside, only pickupstatus "1" shows a pin, and it is always
            // the green one.
            if (scheduleList?.pickupstatus == "1") {
                binding.imgLocator.setImageDrawable(
                    ctx.drawable(
                        R.drawable.green_location
                    )
                )
                binding.imgLocator.visibility = View.VISIBLE
            } else {
                binding.imgLocator.visibility = View.GONE
            }
        }
        // bgColor goes into leftBlockBg and bgColor1 into rightBlockBg. For example, a DEP job
        // with status "0" and lateSch "5" gets latehighlit on both sides and isLatePickup set.
        // With lateSch "0" it gets job_side_bg on the left and white on the right.
        var bgColor: Int
        var bgColor1: Int
        if (scheduleList?.pickuptype == "DEP") {
            if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4") {
                if (lateBySch!! > 0) {
                    bgColor = ctx.color(R.color.latehighlit)
                    bgColor1 = ctx.color(R.color.latehighlit)
                    isLatePickup.set(true)
                } else {
                    bgColor = ctx.color(R.color.job_side_bg)
                    bgColor1 = ctx.color(R.color.white)
                }
            } else {
                bgColor = ctx.color(R.color.job_side_bg)
                bgColor1 = ctx.color(R.color.white)
            }
        } else if (scheduleList?.pickuptype == "ARR") {
            bgColor = ctx.color(R.color.job_side_bg)
            bgColor1 = ctx.color(R.color.inBoundHighlight)
        } else {
            bgColor = ctx.color(R.color.job_side_bg)
            bgColor1 = ctx.color(R.color.white)
        }

        if (scheduleList?.arrivaltime != null) {
            binding.arrivalTimeLayout.visibility = View.VISIBLE
            arrivalTime = ObservableField(formatDate(scheduleList?.arrivaltime!!, "HH:mm:ss", "HH:mm"))
            // An empty flight_status and a null one are handled the same way: the status text is
            // hidden and the inner layout gets 50/10 padding.
            if (scheduleList?.flight_status != "") {
                if (scheduleList?.flight_status != null) {
                    binding.txtFlightStatus.visibility = View.VISIBLE
                    flightStatus = ObservableField(scheduleList?.flight_status)
                } else {
                    binding.txtFlightStatus.visibility = View.GONE
                    binding.arrivalTimeInnerLayout.setPadding(50, 10, 50, 10)
                }
            } else {
                binding.txtFlightStatus.visibility = View.GONE
                binding.arrivalTimeInnerLayout.setPadding(50, 10, 50, 10)
            }
            if (scheduleList?.gate_info.isNullOrEmpty()) {
                binding.txtGateTime.visibility = View.GONE
            } else {
                binding.txtGateTime.visibility = View.VISIBLE
                gateInfo = ObservableField("Gate: ${scheduleList?.gate_info}")
            }
            // laterBy picks the arrival badge. For example, -5 gives green, 0 gives gray, 15 gives
            // yellow and 45 gives red. Together the four branches cover every integer.
            if (laterBy!! < 0) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_green_rectangle)
            } else if(laterBy == 0){
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)
            } else if (laterBy in 1..29) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_yellow_rectangle)
            } else if (laterBy >= 30) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_red_rectangle)
            }
        } else {
            // INVISIBLE keeps the arrival block's space in the row, so rows with and without an
            // arrival time keep the same layout width.
            binding.arrivalTimeLayout.visibility = View.INVISIBLE
            arrivalTime = ObservableField("00:00")
            binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)

        }


        // The literal text "null" counts as missing in the same way as a real null or an empty
        // string, and all three show "N/A".
        val vehicleIdText = if (scheduleList?.vehicleid == null
            || scheduleList?.vehicleid == "null" || scheduleList?.vehicleid == ""
        ) {
            "N/A"
        } else {
            scheduleList?.vehicleid
        }


        scheduletype = ObservableField(scheduleList?.scheduletype)
        leftBlockBg = ObservableInt(bgColor)
        rightBlockBg = ObservableInt(bgColor1)
        vehicleid = ObservableField(vehicleIdText)
        pickupPlaceName = ObservableField(scheduleList?.pickupplace)
        dropPlaceName = ObservableField(scheduleList?.dropplace)
        actualPickUpTime = ObservableField(scheduleList?.actualpickuptime)
        // The pickup-time icon and its text are shown or hidden together, depending on whether
        // actualpickuptime has content.
        if (scheduleList?.actualpickuptime.isNullOrEmpty()) {
            binding.imgPickupTime.visibility = View.GONE
            binding.txtPickupTime.visibility = View.GONE
        } else {
            binding.imgPickupTime.visibility = View.VISIBLE
            binding.txtPickupTime.visibility = View.VISIBLE
        }


    }

    /**
     * Returns true to mark the long press as handled. It hands over the whole schedule item, which
     * may be null, to the listener.
     */
    fun onOtherJobListLongClick(): Boolean {
        otherJobsAdapterListner?.onOtherJobListLongClick(scheduleList)
        return true
    }

    /**
     * Only the vehicle's phone value is passed on. It is null when the item or its vehiclePhone is
     * null, and nothing happens when there is no listener.
     */
    fun onLatePickupClicked() {
        otherJobsAdapterListner?.onLatePickupClick(scheduleList?.vehiclePhone)
    }
}
