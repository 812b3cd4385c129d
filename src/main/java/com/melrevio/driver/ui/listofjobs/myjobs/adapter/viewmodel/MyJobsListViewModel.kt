/*
 * Turns one Schedulelist into the display state of a single job-list row, all inside the init
 * block. Text values go into observable fields, while visibility, colours, locator images and
 * backgrounds are set directly on the views of the passed ItemJobsListBinding. Nothing is
 * recomputed afterwards, so changing scheduleList later refreshes neither the observables nor the
 * views. Row taps and combined-link taps are forwarded to the adapter listener, and the nested
 * DoubleClickListener turns two quick taps on the flight number into a double-tap callback.
 */
package com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemJobsListBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter

/**
 * With a null scheduleList, the nullable text fields hold null and each status check falls through
 * to its final branch.
 */
class MyJobsListViewModel(
    ctx: Context, binding: ItemJobsListBinding,
    scheduleList: Schedulelist?,
    myJobsAdapterListner: MyJobsAdapter.MyJobsAdapterListner?,
    combinedId: String,
    ) {

    var flightnumber: ObservableField<String>
    var pilots: ObservableField<String>
    var flightattendants: ObservableField<String>
    var flag_name: ObservableField<String?>
    var flag_color: ObservableField<String?>
    var isInternational: ObservableBoolean
    var isCombineEligible: ObservableBoolean
    var arrivalTime: ObservableField<String>
    /**
     * flightStatus and gateInfo stay null unless the schedule has an arrival time and a non-empty
     * status or gate, so anything reading them must handle null.
     */
    var flightStatus: ObservableField<String>? = null
    var gateInfo: ObservableField<String?>? = null
    var scheduletype: ObservableField<String?>
    var vehicleid: ObservableField<String?>
    var pickupPlaceName: ObservableField<String?>
    var dropPlaceName: ObservableField<String?>
    var actualpickuptime: ObservableField<String?>
    var pickupTime: ObservableField<String>
    var isPickedUpBold: ObservableBoolean
    /**
     * Prepended to flag_color, which is stored without the hash, so "ff0000" becomes "#ff0000" for
     * Color.parseColor.
     */
    val flagColorPrefix = '#'
    var leftBlockBg:ObservableInt
    var rightBlockBg:ObservableInt
    lateinit var arivalTimeBg: ObservableInt

    var scheduleList: Schedulelist? 
    var myJobsAdapterListner: MyJobsAdapter.MyJobsAdapterListner? 
    val combinedId: String 
    var parent:ItemJobsListBinding


    init {
        this.scheduleList = scheduleList
        this.myJobsAdapterListner = myJobsAdapterListner
        this.combinedId = combinedId
        this.parent = binding

        flightnumber = ObservableField(scheduleList?.flightnumber)
        pilots = ObservableField(scheduleList?.pilots)
        flightattendants = ObservableField(scheduleList?.flightattendants)
        // The date and time are joined with one space and reformatted from "yyyy-MM-dd HH:mm:ss"
        // to "M/d HH:mm". With a null schedule the joined text is "null null", because Kotlin
        // turns a null operand of string concatenation into "null".
        pickupTime = ObservableField(
            formatDate(scheduleList?.pickupdate + " " + scheduleList?.pickuptime,
                "yyyy-MM-dd HH:mm:ss",
                "M/d HH:mm"
            ))
        flag_name = ObservableField(scheduleList?.flag_name)
        flag_color = ObservableField(scheduleList?.flag_color)

        // A missing flag colour is treated like the "fff" placeholder
        val flagColor = scheduleList?.flag_color ?: "fff"
        if (flagColor == "fff"){
           binding.linearLayout4.setVisibility(View.GONE)
        }else{
            binding.linearLayout4.setVisibility(View.VISIBLE)
            // Color.parseColor throws IllegalArgumentException when the prefixed text is not a
            // colour it recognises, so flag_color has to be hex digits without the hash.
            binding.scheduleStatusFlagTv.setTextColor(Color.parseColor(flagColorPrefix + flagColor))
        }

        // Two taps on the flight number within 300 ms report the flight number and pilots to the
        // listener, read from scheduleList at tap time.
        binding.textView2.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                this@MyJobsListViewModel.myJobsAdapterListner!!.onFlightNumberDoubleTap(
                    this@MyJobsListViewModel.scheduleList?.flightnumber,
                    this@MyJobsListViewModel.scheduleList?.pilots
                )
            }
        })


        // toIntOrNull gives null for missing or non-numeric text such as "", so these are null
        // whenever the schedule lacks a parsable number.
        val lateSch: Int? = scheduleList?.lateSch?.toIntOrNull()
        val lateBy: Int? = scheduleList?.lateby?.toIntOrNull()

        isPickedUpBold = if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4")  {
            ObservableBoolean(true)
        }else{
            ObservableBoolean(false)
        }


        // equals on a nullable receiver returns false when the receiver is null, so a null
        // schedule or a null isinternational counts as international; only the exact text "0"
        // gives false.
        isInternational = if (scheduleList?.isinternational.equals("0")) {
            ObservableBoolean(false)
        } else {
            ObservableBoolean(true)
        }
        // In the same way, only the number 0 gives false; a null value is unequal to 0 and yields
        // true.
        isCombineEligible = if (scheduleList?.iscombineeligible==0) {
            ObservableBoolean(false)
        } else {
            ObservableBoolean(true)
        }

        // For a curbside schedule, the locator text picks the image. Any text other than the three
        // listed leaves imgLocator unchanged here.
        if (scheduleList?.curbside=="1") {
            when (scheduleList?.locator) {
                "red" -> {
                    binding.imgLocator.setImageResource(R.drawable.red_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
                "orange" -> {
                    binding.imgLocator.setImageResource(R.drawable.orange_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
                "green" -> {
                    binding.imgLocator.setImageResource(R.drawable.green_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
            }
        }

        if (scheduleList?.curbside=="1") {
            when (scheduleList?.locator) {
                "red" -> {
                    binding.imgLocator.setImageResource(R.drawable.red_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
                "orange" -> {
                    binding.imgLocator.setImageResource(R.drawable.orange_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
                "green" -> {
                    binding.imgLocator.setImageResource(R.drawable.green_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
            }
        }else{
            // Without curbside, the locator follows schedulestatus and pickupstatus. Combinations
            // not listed here hide imgLocator.
            binding.imgLocator.setVisibility(View.GONE)
            if(scheduleList?.schedulestatus == "1"){
                binding.imgLocator.setImageResource(R.drawable.orange_location)
                binding.imgLocator.setVisibility(View.VISIBLE)
            } else if(scheduleList?.schedulestatus == "2"){
                // Under schedulestatus "2", a pickupstatus of "1" shows orange and "0", "4" or "5"
                // show grey. A status such as "3" matches nothing, so the earlier GONE stands.
                if (scheduleList?.pickupstatus == "1") {
                    binding.imgLocator.setImageResource(R.drawable.orange_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }else if(scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4"){
                    binding.imgLocator.setImageResource(R.drawable.grey_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }else if(scheduleList?.pickupstatus == "5"){
                    binding.imgLocator.setImageResource(R.drawable.grey_location)
                    binding.imgLocator.setVisibility(View.VISIBLE)
                }
            }
        }

        // Block colours follow pickuptype. For example, "DEP" with pickupstatus "4" and lateSch
        // "2" paints both blocks latehighlit, while "ARR" gives job_side_bg on the left and
        // inBoundHighlight on the right. Everything else, including null, gets job_side_bg and
        // white. lateSch is read only on DEP rows with status "0" or "4".
        var leftBg:Int
        var rightBg:Int
        if(scheduleList?.pickuptype == "DEP"){
            if (scheduleList?.pickupstatus == "0" || scheduleList?.pickupstatus == "4") {
                if (lateSch!! > 0) {
                    leftBg = ctx.color(R.color.latehighlit)
                    rightBg = ctx.color(R.color.latehighlit)
                }else{
                    leftBg = ctx.color(R.color.job_side_bg)
                    rightBg = ctx.color(R.color.white)
                }
            }else{
                leftBg = ctx.color(R.color.job_side_bg)
                rightBg = ctx.color(R.color.white)
            }
        }else if(scheduleList?.pickuptype == "ARR"){
            leftBg = ctx.color(R.color.job_side_bg)
            rightBg = ctx.color(R.color.inBoundHighlight)
        }else{
            leftBg = ctx.color(R.color.job_side_bg)
            rightBg = ctx.color(R.color.white)
        }

        // The literal text "null" is handled like a real null or an empty string, so all three
        // show "N/A".
        val vehicleId:String? = if(scheduleList?.vehicleid == null || scheduleList?.vehicleid=="null" || scheduleList?.vehicleid==""){
            "N/A"
        }else{
            scheduleList?.vehicleid
        }


        if(scheduleList?.actualpickuptime.isNullOrEmpty()) {
            binding.imgPickupTime.setVisibility(View.GONE)
        }

        // Only rows with an arrival time show the arrival block. The else branch uses INVISIBLE
        // rather than GONE, so the hidden block still takes its layout space.
        if (scheduleList?.arrivaltime != null) {
            binding.arrivalTimeLayout.setVisibility(View.VISIBLE)
            arrivalTime =
                ObservableField(formatDate(scheduleList?.arrivaltime!!, "HH:mm:ss", "HH:mm"))
            // An empty flight status and a null one both hide txtFlightStatus and give
            // arrivalTimeInnerLayout the same padding.
            if (scheduleList?.flight_status != "") {
                if (scheduleList?.flight_status != null) {
                    flightStatus = ObservableField(scheduleList?.flight_status)
                    binding.txtFlightStatus.setVisibility(View.VISIBLE)
                } else {
                    binding.txtFlightStatus.setVisibility(View.GONE)
                    binding.arrivalTimeInnerLayout.setPadding(50,10,50,10)
                }
            } else {
                binding.txtFlightStatus.setVisibility(View.GONE)
                binding.arrivalTimeInnerLayout.setPadding(50,10,50,10)
            }
            if (!scheduleList?.gate_info.isNullOrEmpty()) {
                binding.txtGateTime.setVisibility(View.VISIBLE)
                // "Gate:" is prepended with no space, so gate_info "B12" shows as "Gate:B12".
                gateInfo = ObservableField("Gate:" + scheduleList?.gate_info)
            } else {
                binding.txtGateTime.setVisibility(View.GONE)
            }

            // The background is banded by lateBy: -5 gives green, 0 gray, 15 yellow (the 1 to 29
            // band), and 30 or more red. This branch is the only place lateBy is read, so it needs
            // a number only on rows with an arrival time.
            if (lateBy!! < 0) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_green_rectangle)
            } else if (lateBy == 0) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)
            } else if (lateBy in 1..29) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_yellow_rectangle)
            } else if (lateBy >= 30) {
                binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_red_rectangle)
            }
        } else {
            binding.arrivalTimeLayout.setVisibility(View.INVISIBLE)
            arrivalTime = ObservableField("00:00")
            binding.arrivalTimeInnerLayout.setBackgroundResource(R.drawable.curved_gray_rectangle)
        }
        scheduletype = ObservableField(scheduleList?.scheduletype)
        leftBlockBg = ObservableInt(leftBg)
        rightBlockBg = ObservableInt(rightBg)
        vehicleid = ObservableField(vehicleId)
        pickupPlaceName = ObservableField(scheduleList?.pickupplacename)
        dropPlaceName = ObservableField(scheduleList?.dropplacename)
        actualpickuptime = ObservableField(scheduleList?.actualpickuptime)


        // This last check sets the visibility of both the pickup-time icon and its text,
        // overriding the earlier hide of imgPickupTime. A non-empty actual pickup time shows both,
        // and a null or empty one hides both.
        if(scheduleList?.actualpickuptime.isNullOrEmpty()) {
            binding.imgPickupTime.setVisibility(View.GONE)
            binding.txtPickupTime.setVisibility(View.GONE)
        }else{
            binding.imgPickupTime.setVisibility(View.VISIBLE)
            binding.txtPickupTime.setVisibility(View.VISIBLE)
        }
    }



    

    /**
     * Passes the schedule, possibly null, to the listener; nothing happens when the listener is
     * null.
     */
    fun onJobListClick() {
        myJobsAdapterListner?.onListClick(scheduleList)
    }

    /**
     * The callback fires only when both the schedule and its scheduleid are non-null. It pairs
     * that id with the combinedId given at construction.
     */
    fun onCombinedImgClick() {
        if (scheduleList != null) {
            scheduleList?.scheduleid?.let { myJobsAdapterListner?.onCombinedLinkClick(combinedId, it) }
        }
    }


    // Calls onDoubleClick when two clicks arrive within DOUBLE_CLICK_TIME_DELTA
    abstract class DoubleClickListener : View.OnClickListener {
        /**
         * Because this starts at 0, the first tap can never count as a double tap: the current
         * time is far more than 300 ms past it.
         */
        var lastClickTime: Long = 0
        override fun onClick(v: View?) {
            val clickTime = System.currentTimeMillis()
            // The time is stored after every click, including one that fired, so three taps at
            // 1000, 1200 and 1400 ms fire onDoubleClick twice.
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleClick(v)
            }
            lastClickTime = clickTime
        }

        abstract fun onDoubleClick(v: View?)

        companion object {
            private const val DOUBLE_CLICK_TIME_DELTA = 300L //milliseconds
        }
    }



}
