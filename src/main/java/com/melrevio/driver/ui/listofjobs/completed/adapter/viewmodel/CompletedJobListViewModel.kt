/*
 * Builds the display state for one completed-job row, all inside init. It copies fields of a
 * CompletedSchedulesItem into observable fields for data binding. It also sets visibility, text
 * colour, padding and backgrounds directly on the row's binding views. Arrival time, flight
 * status, gate and the lateness badge are filled only when the item has an arrival time. Because
 * RecyclerView reuses the binding's views, each branch sets a view's state explicitly rather than
 * relying on its default.
 */
package com.melrevio.driver.ui.listofjobs.completed.adapter.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemCompletedJobsListBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.drawable
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem

/**
 * When scheduleList is null, every safe call yields null. The fields then hold null, and the
 * pickup time template becomes the text "null null".
 */
class CompletedJobListViewModel(var scheduleList: CompletedSchedulesItem?, binding: ItemCompletedJobsListBinding, ctx: Context) {

    var parent: ItemCompletedJobsListBinding = binding
    lateinit var flag_color : ObservableField<String>
    lateinit var flag_name : ObservableField<String>
    lateinit var pickupTime : ObservableField<String>
    lateinit var flightnumber : ObservableField<String>
    lateinit var pickupPlaceName: ObservableField<String>
    lateinit var dropPlaceName: ObservableField<String>
    lateinit var actualPickUpTime: ObservableField<String>
    lateinit var actualDropOffTime: ObservableField<String>
    lateinit var arivalTimeBg: ObservableInt
    lateinit var leftBlockBg: ObservableInt
    lateinit var rightBlockBg: ObservableInt
    lateinit var vehicleid : ObservableField<String>
    lateinit var scheduletype: ObservableField<String>
    lateinit var arrivalTime : ObservableField<String>
    lateinit var pilots : ObservableField<String>
    lateinit var flightattendants : ObservableField<String>
    val flagColorPrefix = '#'
    lateinit var driverName: ObservableField<String>
    /**
     * Stays null unless the item has a non-empty flight_status and an arrival time.
     */
    var flightStatus : ObservableField<String>? = null
    var gateInfo : ObservableField<String>? = null


    init
    {
        flightnumber = ObservableField(scheduleList?.flightnumber)
        pilots = ObservableField(scheduleList?.pilots)
        flightattendants = ObservableField(scheduleList?.flightattendants)
        driverName = ObservableField(scheduleList?.drivername)
        // Joins date and time with a space. The result is parsed as "yyyy-MM-dd HH:mm:ss" and
        // reformatted to "MM/dd HH:mm".
        pickupTime = ObservableField(formatDate("${scheduleList?.pickupdate} ${scheduleList?.pickuptime}", "yyyy-MM-dd HH:mm:ss", "MM/dd HH:mm"))
        flag_name = ObservableField(scheduleList?.flag_name)
        flag_color = ObservableField(scheduleList?.flag_color)
        // "fff" stands for no flag colour
        val flagClr : String = scheduleList?.flag_color ?: "fff"

        if (flagClr == "fff"){
            parent.linearLayout4.visibility = View.GONE
        }else{
            parent.linearLayout4.visibility = View.VISIBLE
            val flagColor: String = flagClr
            // Any value other than "fff" gets a '#' prefix for Color.parseColor, so it must be hex
            // such as "ff0000".
            parent.completedJobStatusFlagTv.setTextColor(Color.parseColor("#" + flagColor))
        }

        // The value is null when lateby is null, empty or not numeric text.
        val latebyToCompare = scheduleList?.lateby?.toIntOrNull()

        val leftBg = ctx.color(R.color.job_side_bg)
        val rightBg = ctx.color(R.color.white)

        // Compared as text: only the exact string "1" shows the locator icon, and null or any
        // other value hides it.
        if (scheduleList?.pickupstatus == "1"){

            parent.imgLocator.setImageDrawable(ctx.drawable(R.drawable.green_location))
            parent.imgLocator.visibility = View.VISIBLE
        }else{
            parent.imgLocator.visibility = View.GONE
        }


        if (scheduleList?.arrivaltime != null){

            parent.arrivalTimeLayout.visibility = View.VISIBLE

            // Keeps hours and minutes, e.g. "14:05:30" becomes "14:05".
            arrivalTime = ObservableField(formatDate(scheduleList?.arrivaltime!!,"HH:mm:ss","HH:mm"))


            // Null and empty flight_status both hide the status text and set the inner layout's
            // padding to 30,10,30,10 pixels. Only a non-empty value is shown.
            if (scheduleList?.flight_status != "") {
                if (scheduleList?.flight_status != null){
                    parent.txtFlightStatus.visibility = View.VISIBLE
                    flightStatus = ObservableField(scheduleList?.flight_status)
                }else{
                    parent.txtFlightStatus.visibility = View.GONE
                    parent.arrivalTimeInnerLayout.setPadding(30,10,30,10)
                }
            } else {
                parent.txtFlightStatus.visibility = View.GONE
                parent.arrivalTimeInnerLayout.setPadding(30,10,30,10)
            }


            // Null or empty hides the gate text. Otherwise the label has no space after the colon,
            // e.g. "B12" becomes "Gate:B12".
            val gateIsEmpty = scheduleList?.gate_info.isNullOrEmpty()

            if (!gateIsEmpty) {
                parent.txtGateTime.visibility = View.VISIBLE
                gateInfo = ObservableField("Gate:" + scheduleList?.gate_info)
            } else {
                parent.txtGateTime.visibility = View.GONE
            }


            // Arrival badge colour follows how many minutes late the job is
            when(latebyToCompare ?: 0){

                in 1..29 -> {
                    // The ranges cover every Int: 1–29 is yellow, 30 and above is red, 0 is gray
                    // and negative is green. A null lateby is shown gray, like 0.
                    parent.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_yellow_rectangle)
                }

                in Int.MIN_VALUE..-1 ->{
                    parent.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_green_rectangle)
                }

                0 ->{
                    parent.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)
                }

                in 30..Int.MAX_VALUE ->{
                    // For example, lateby "45" parses to 45 and gets red, while "abc" parses to
                    // null and falls to 0, which is gray.
                    parent.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_red_rectangle)
                }
            }


        }else{
            // INVISIBLE keeps the layout's space in the row. The gray background is set again so a
            // reused view does not keep a colour from an earlier item.
            parent.arrivalTimeLayout.visibility = View.INVISIBLE
            arrivalTime = ObservableField("00:00")
            parent.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)
        }

        // Null, the literal text "null" and the empty string all display as "N/A".
        val vehid : String? = if (scheduleList?.vehicleid == null || scheduleList?.vehicleid == "null" || scheduleList?.vehicleid == "" ){
            "N/A"
        }else{
            scheduleList?.vehicleid
        }

        scheduletype = ObservableField(scheduleList?.scheduletype)
        // Both colours come from fixed resources, so every row gets the same side and white
        // backgrounds.
        leftBlockBg = ObservableInt(leftBg)
        rightBlockBg = ObservableInt(rightBg)
        vehicleid = ObservableField(vehid)
        pickupPlaceName = ObservableField(scheduleList?.pickupplace)
        dropPlaceName = ObservableField(scheduleList?.dropplace)
        actualPickUpTime = ObservableField(scheduleList?.actualpickuptime)
        actualDropOffTime = ObservableField(scheduleList?.actualdroptime)

        // The icon and text are toggled together. They are hidden when actualpickuptime is null or
        // empty, and made visible again otherwise for reused views.
        val isPickupTimeEmpty = scheduleList?.actualpickuptime.isNullOrEmpty()
        if (isPickupTimeEmpty){
            parent.imgPickupTime.visibility = View.GONE
            parent.txtPickupTime.visibility = View.GONE
        }else{
            parent.imgPickupTime.visibility = View.VISIBLE
            parent.txtPickupTime.visibility = View.VISIBLE
        }

        // Follows the same rule as the pickup row, driven by actualdroptime.
        val isDropoffTimeEmpty = scheduleList?.actualdroptime.isNullOrEmpty()
        if (isDropoffTimeEmpty){
            parent.imgDropTime.visibility = View.GONE
            parent.txtDropTime.visibility = View.GONE
        }else{
            parent.imgDropTime.visibility = View.VISIBLE
            parent.txtDropTime.visibility = View.VISIBLE
        }
    }
}
