/*
 * Supplies the rows of the trips widget list from the schedule stored by AppDataManager. After
 * notifyAppWidgetViewDataChanged, the host calls onDataSetChanged to reload driverSchedule, and
 * getCount and getViewAt then read that cached copy. A tap on a row merges its fill-in intent into
 * the provider's HomeActivity template.
 */
package com.melrevio.driver.widget.tripswidget

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.melrevio.driver.R
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.widget.DriverScheduleWidget
import com.melrevio.driver.repository.model.widget.SchedulesItem

class TripsWidgetAdapter(
    private val context: Context,
    intent: Intent
) : RemoteViewsService.RemoteViewsFactory {
    var driverSchedule: DriverScheduleWidget? = null


    override fun onCreate() {

    }

    override fun onDataSetChanged() {
        // The reload runs on a binder call from the host; clearing the caller identity makes
        // storage access run as this app, and the token restores it afterwards.
        val identityToken = Binder.clearCallingIdentity()
        val appDataManager = AppDataManager(context)
        driverSchedule = appDataManager.driverScheduleWidget
        Binder.restoreCallingIdentity(identityToken)
    }

    override fun onDestroy() {

    }

    override fun getCount(): Int {
        // A null schedule or null list gives zero rows, which brings up the empty view.
        return if ((driverSchedule?.schedules == null)) 0 else driverSchedule?.schedules!!.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val rv =
            RemoteViews(context.packageName, R.layout.inflate_widget_trip_item)
        // The host asks only for positions below getCount, so the list is present here; a null
        // entry throws.
        val schedule: SchedulesItem = driverSchedule?.schedules!![position]!!
        rv.setTextViewText(
            R.id.lblTimeW,
            formatDate(schedule.pickuptime, "HH:mm:ss", "HH:mm")
        )
        rv.setTextViewText(R.id.lblFlightNoW, schedule.airlinecode)
        rv.setTextViewText(R.id.lblPickupLocationW, schedule.pickuplocation)
        val fillInIntent =
            Intent()
        fillInIntent.putExtra("scheduleId", schedule.airlinecode)
        rv.setOnClickFillInIntent(R.id.widgetItemContainer, fillInIntent)
        return rv
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.inflate_widget_trip_item)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
