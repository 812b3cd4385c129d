/*
 * Turns one late-trip schedule item into observable text fields and two background colours for a
 * data-bound row. Every value is read from the item once, in the constructor, so later changes to
 * the item do not reach the row. The right block's colour depends on the item's pickup type, while
 * the left block gets the same colour for every type.
 */
package com.melrevio.driver.ui.performance.latetrip.adapter.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melrevio.driver.R
import com.melrevio.driver.extensions.color
import com.melrevio.driver.repository.model.performance.ScheduleItem

@SuppressLint("ResourceAsColor")
class LateTripListViewModel(lateTripScheduleList: ScheduleItem, ctx: Context) {

    var pickupPlaceName: ObservableField<String>
    var dropPlaceName: ObservableField<String>
    var scheduletime: ObservableField<String>
    var latetime: ObservableField<String>
    var flightnumber: ObservableField<String>
    var actualpickupready: ObservableField<String>
    var actualpickupgps: ObservableField<String>
    var actualpickuptime: ObservableField<String>
    var leftBlockBg: ObservableInt
    var rightBlockBg: ObservableInt

    init {
        this.pickupPlaceName = ObservableField(lateTripScheduleList.pickuplocation)
        this.dropPlaceName = ObservableField(lateTripScheduleList.droplocation)
        this.scheduletime = ObservableField(lateTripScheduleList.scheduletime)
        // Prefixes the late time with a dash and a space, so a latetime of "12" is shown as "-
        // 12".
        this.latetime = ObservableField("- " + lateTripScheduleList.latetime)
        this.flightnumber = ObservableField(lateTripScheduleList.flightnumber)
        this.actualpickupready = ObservableField(lateTripScheduleList.actualpickupready)
        this.actualpickupgps = ObservableField(lateTripScheduleList.actualpickupgps)
        this.actualpickuptime = ObservableField(lateTripScheduleList.actualpickuptime)

        // Only "ARR" gets the highlight colour on the right block; "DEP" and any other value fall
        // back to white.
        if (lateTripScheduleList.pickuptype == "DEP") {
            leftBlockBg = ObservableInt(ctx.color(R.color.job_side_bg))
            rightBlockBg = ObservableInt(ctx.color(R.color.white))

        }
        else if (lateTripScheduleList.pickuptype == "ARR") {
            leftBlockBg = ObservableInt(ctx.color(R.color.job_side_bg))
            rightBlockBg = ObservableInt(ctx.color(R.color.inBoundHighlight))
        }
        else {
            leftBlockBg = ObservableInt(ctx.color(R.color.job_side_bg))
            rightBlockBg = ObservableInt(ctx.color(R.color.white))
        }
    }

}
