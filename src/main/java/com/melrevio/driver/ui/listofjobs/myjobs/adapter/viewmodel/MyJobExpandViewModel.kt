/*
 * Builds the state for one expandable job-group row from a Schedules group. The init block reads
 * the first schedule for header text, the flag, the pickup time and the colours, and exposes them
 * as observable fields. It also sets view visibility and backgrounds directly on the row binding.
 * The group's combined value ("loop", "yes" or anything else) chooses the icons, the "+N" count
 * badges, double-tap behaviour and whether un-combining is offered. User actions go out through
 * the adapter listener, which the adapter handles.
 */
package com.melrevio.driver.ui.listofjobs.myjobs.adapter.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melrevio.driver.R
import com.melrevio.driver.databinding.ItemJobsExListBinding
import com.melrevio.driver.extensions.color
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.ui.listofjobs.myjobs.adapter.MyJobsAdapter
import com.melrevio.driver.util.AnimUtil

/**
 * The binding, group and listener must be present before use, because init reads schedulelist with
 * a non-null assertion and reads element 0 many times. A null list or an empty list throws during
 * construction.
 */
class MyJobExpandViewModel(
    private val ctx: Context,
    mBinding: ItemJobsExListBinding,
    var scheduleExpandList: Schedules,
    var myJobsAdapterListner: MyJobsAdapter.MyJobsAdapterListner?
) {

    val img: ImageView
    /**
     * Holds the row binding. The drawable helpers called from init use it, so it must be assigned
     * before they run.
     */
    lateinit var parent: ItemJobsExListBinding
    lateinit var list: ObservableField<String>
    lateinit var childCont: ObservableInt

    var isClicked = false
    lateinit var looplistplus: ObservableField<String>
    lateinit var looplistpluspickup: ObservableField<String>
    /**
     * Copy of myJobsAdapterListner, taken in init. The methods below call the constructor property
     * instead.
     */
    var listner: MyJobsAdapter.MyJobsAdapterListner? = null

    lateinit var scheduleList: ObservableField<List<Schedulelist>>
    /**
     * Prepended to the server colour code before Color.parseColor. For example, "FF0000" becomes
     * "#FF0000".
     */
    val flagColorPrefix: Char = '#'
    fun getCtx(): Context {
        return ctx
    }

    lateinit var flag_name: ObservableField<String>
    lateinit var flag_color: ObservableField<String>
    lateinit var isPickedUpBold: ObservableBoolean
    lateinit var leftBlockBg: ObservableInt
    lateinit var rightBlockBg: ObservableInt
    lateinit var pickupTime: ObservableField<String>
    lateinit var pickupPlaceName: ObservableField<String>
    lateinit var dropPlaceName: ObservableField<String>
    lateinit var actualPickUpTime: ObservableField<String>

    init {

        img = mBinding.imgExpand
        // This must come before setCombinedDrawableImage and setLoopedCountDrawableImage, which
        // read the lateinit parent and would throw if it were unset.
        parent = mBinding
        list = ObservableField<String>(scheduleExpandList.list)
        childCont = ObservableInt(R.layout.item_jobs_ch_list)
        looplistplus = ObservableField<String>(scheduleExpandList.list)
        looplistpluspickup = ObservableField<String>(scheduleExpandList.list)
        listner = this.myJobsAdapterListner
        scheduleList = ObservableField<List<Schedulelist>>(scheduleExpandList.schedulelist!!)
        childCont.set(R.layout.item_jobs_ch_list)
        val cl = scheduleExpandList.schedulelist?.get(0)

        setCombinedDrawableImage()
        setLoopedCountDrawableImage()

        flag_name = ObservableField<String>(scheduleExpandList.schedulelist?.get(0)?.flag_name)
        flag_color = ObservableField<String>(scheduleExpandList.schedulelist?.get(0)?.flag_color)

        // Elvis binds tighter than ==, so a null flag_color counts as "fff". In that case the flag
        // block is hidden but keeps its space (INVISIBLE rather than GONE).
        if (scheduleExpandList.schedulelist?.get(0)?.flag_color ?: "fff" == "fff") {
            mBinding.linearLayout5.visibility = View.INVISIBLE
        } else {
            mBinding.linearLayout5.visibility = View.VISIBLE
            mBinding.exscheduleStatusFlagTv.setTextColor(Color.parseColor(flagColorPrefix.toString() + (scheduleExpandList.schedulelist?.get(0)?.flag_color ?: "fff")))
        }

        // Only looped groups react to a double tap on this text. The tap reports the first
        // schedule's flight number and pilots. The listener is asserted non-null here.
        mBinding.textView16.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View) {
                if (scheduleExpandList.combined.lowercase() == "loop") {
                    myJobsAdapterListner!!.onFlightNumberDoubleTap(scheduleExpandList.schedulelist?.get(0)?.flightnumber, scheduleExpandList.schedulelist?.get(0)?.pilots)
                }
            }
        })

        if (scheduleExpandList.combined.lowercase() == "loop") {
            list = ObservableField<String>(scheduleExpandList.list)
            mBinding.loopplustextView.visibility = View.VISIBLE
            mBinding.looppluspickuptextView.visibility = View.VISIBLE
            // The badge counts the schedules beyond the first. For example, a loop of 3 schedules
            // shows "+2" on both the drop and pickup badges.
            val list = "+" + scheduleExpandList.schedulelist?.size?.minus(1)
            looplistplus = ObservableField<String>(list)
            looplistpluspickup = ObservableField<String>(list)
        } else {
            list = ObservableField<String>(scheduleExpandList.list)
            mBinding.loopplustextView.visibility = View.GONE
            mBinding.looppluspickuptextView.visibility = View.GONE
        }
        val date: String = scheduleExpandList.schedulelist?.get(0)?.pickupdate + " " + scheduleExpandList.schedulelist?.get(0)?.pickuptime

        val pickupStatus = scheduleExpandList.schedulelist?.get(0)?.pickupstatus
        // Bold applies while the first schedule's pickup status is "0" or "4".
        isPickedUpBold = ObservableBoolean(pickupStatus == "0" || pickupStatus == "4")

        // Any not-yet-completed departure running late highlights the whole block
        var isDep = false
        // Every schedule is checked, not just the first. A single DEP schedule with status "0" or
        // "4" and a lateSch above 0 sets isDep.
        for (sch in scheduleExpandList.schedulelist!!) {
            if(sch.pickuptype == "DEP" && (sch.pickupstatus == "0" || sch.pickupstatus == "4")) {
                val lateSch = sch.lateSch.toInt()
                if (lateSch > 0) {
                    isDep = true
                }
            }
        }

        var leftBlockBg : Int
        var rightBlockBg : Int

        // Background choice follows the first schedule's type. A late DEP group highlights both
        // blocks. An on-time DEP group, or any other type, gets the side colour with white. ARR
        // gets the inbound highlight on the right block.
        if(cl?.pickuptype == "DEP") {
            if (isDep) {
                leftBlockBg = ctx.color(R.color.latehighlit)
                rightBlockBg = ctx.color(R.color.latehighlit)

            } else {
                leftBlockBg = ctx.color(R.color.job_side_bg)
                rightBlockBg = ctx.color(R.color.white)

            }
        } else if(cl?.pickuptype == "ARR") {
            leftBlockBg = ctx.color(R.color.job_side_bg)
            rightBlockBg = ctx.color(R.color.inBoundHighlight)
        } else {
            leftBlockBg = ctx.color(R.color.job_side_bg)
            rightBlockBg = ctx.color(R.color.white)
        }

        // The local variables shadow these fields, so this. is needed to reach the fields.
        this.leftBlockBg = ObservableInt(leftBlockBg)
        this.rightBlockBg = ObservableInt(rightBlockBg)

        // The first schedule's date and time are joined with a space and reformatted from the full
        // timestamp pattern to the short month/day hour:minute form.
        val dt = formatDate(date, "yyyy-MM-dd HH:mm:ss", "M/d HH:mm")
        pickupTime = ObservableField<String>(dt)
        pickupPlaceName = ObservableField<String>(scheduleExpandList.schedulelist?.get(0)?.pickupplacename)
        dropPlaceName = ObservableField<String>(scheduleExpandList.schedulelist?.get(0)?.dropplacename)
        actualPickUpTime = ObservableField<String>(scheduleExpandList.schedulelist?.get(0)?.actualpickuptime)

        val actualpickuptime = scheduleExpandList.schedulelist?.get(0)?.actualpickuptime
        // The actual-pickup icon and text are shown only when that value is non-empty. Null and ""
        // both remove them from layout.
        if(actualpickuptime.isNullOrEmpty()) {
            mBinding.imgPickupTime.visibility = View.GONE
            mBinding.txtPickupTime.visibility = View.GONE
        } else {
            mBinding.imgPickupTime.visibility = View.VISIBLE
            mBinding.txtPickupTime.visibility = View.VISIBLE
        }

    }


    /**
     * The listener is told the group id and the lowercase combined value before the layout
     * toggles. The arrow is rotated after the toggle in both branches.
     */
    fun onExpandClick() {
        myJobsAdapterListner?.onExpandParentClick(scheduleExpandList.combinedid, scheduleExpandList.combined.lowercase())
        parent.expandableLayout.toggle()


        if (parent.expandableLayout.isExpanded) {
            AnimUtil.rotateAnimation(img)
        } else {
            AnimUtil.rotateAnimation(img)
        }

    }

    /**
     * Looped groups are never passed on for un-combining. Any other combined value sends the whole
     * group to the listener.
     */
    fun unCombinedSchedule() {

        if (scheduleExpandList.combined.lowercase() != "loop") {
            myJobsAdapterListner?.onUnCombinedClick(scheduleExpandList)
        }

    }


    /**
     * Values other than "loop" or "yes" leave the icon as whatever the layout or a recycled row
     * already had.
     */
    fun setCombinedDrawableImage() {
        //--------------Set drawable for loop or combined----------------
        if (scheduleExpandList.combined.lowercase() == "loop") {
            parent.textView9.setImageResource(R.drawable.ic_loop_icon)//"Looped"
        } else if (scheduleExpandList.combined.lowercase() == "yes") {
            parent.textView9.setImageResource(R.drawable.combine_schedule_blue)//"Combined"
        }
    }

    /**
     * For loops, an ARR first schedule makes both badges white and any other type makes both gray.
     * Combined groups get a white drop badge and a gray pickup badge.
     */
    fun setLoopedCountDrawableImage() {
        // --------- Set background color of looped count ------------------
        if (scheduleExpandList.combined.lowercase() == "loop") {
            if(scheduleExpandList.schedulelist?.get(0)?.pickuptype == "ARR") {
                parent.loopplustextView.setBackgroundResource(R.drawable.looped_round_white)
                parent.looppluspickuptextView.setBackgroundResource(R.drawable.looped_round_white)
            } else {
                parent.loopplustextView.setBackgroundResource(R.drawable.looped_round_gray)
                parent.looppluspickuptextView.setBackgroundResource(R.drawable.looped_round_gray)
            }
        } else if (scheduleExpandList.combined.lowercase() == "yes") {
            parent.loopplustextView.setBackgroundResource(R.drawable.looped_round_white)
            parent.looppluspickuptextView.setBackgroundResource(R.drawable.looped_round_gray)
        }
    }





    /**
     * A double click is a click arriving within 300 ms of the previous one. For example, clicks at
     * 1000 and 1250 ms fire once. A third click at 1600 ms does not fire, because 350 ms have
     * passed since the last click.
     */
    abstract class DoubleClickListener : View.OnClickListener {
        var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis()
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleClick(v)
            }
            // The time is updated on every click, including one that fired. So three clicks 200 ms
            // apart fire twice.
            lastClickTime = clickTime
        }

        abstract fun onDoubleClick(v: View)

        companion object {
            private const val DOUBLE_CLICK_TIME_DELTA: Long = 300 //milliseconds
        }
    }

}
