/*
 * Drives a home-screen widget that shows either a notice or a list of trips, based on the login
 * and schedule flags held by AppDataManager. System updates reach onReceive first, and then
 * onUpdate, which builds and pushes views one id at a time. A refreshWidget broadcast is handled
 * in onReceive alone, which builds one RemoteViews for every id of this provider. Both paths bind
 * the list to TripWidgetRemoteViewsService and set a HomeActivity template that each row's fill-in
 * intent completes. The notice label is also the list's empty view, so each branch sets its
 * visibility and that of the list container together.
 */
package com.melrevio.driver.widget.tripswidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.TaskStackBuilder
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.splash.SplashActivity

/**
 * Implementation of App Widget functionality.
 */
class DriverTripsWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds!!) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Every ACTION_APPWIDGET_UPDATE rebuilds all placed instances at once from getAppWidgetIds.
     * The super call then dispatches to onUpdate only when the intent carries EXTRA_APPWIDGET_IDS,
     * which refreshWidget's broadcast lacks, so a system update is built twice and a refresh once.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val widgetMgr = AppWidgetManager.getInstance(context)
            val cn =
                context?.let { ComponentName(it, DriverTripsWidget::class.java) }
            widgetMgr?.updateAppWidget(
                widgetMgr.getAppWidgetIds(cn), updateAppWidgetNew(
                    context,
                    widgetMgr, widgetMgr.getAppWidgetIds(cn)
                )
            )
        }
        super.onReceive(context, intent)
    }

    /**
     * Builds and pushes the views for one id, except in the branch that finds no stored schedule,
     * which returns before anything is sent.
     */
    private fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int
    ) {
        // Construct the RemoteViews object
        val mPackageName: String = context!!.packageName
        val rv = RemoteViews(mPackageName, R.layout.layout_widget)
        val appDataManager = AppDataManager(context)

        val intent = Intent(context, HomeActivity::class.java)

        val intentSplash = Intent(context, SplashActivity::class.java)
        // The action and the "-1" extra mark a tap on the no-schedules notice; the action also
        // keeps this intent from matching the plain template intent below under
        // Intent.filterEquals, since extras do not count there.
        intent.action = SCHEDULEID
        intent.putExtra(SCHEDULEID, "-1")
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // The splash intent is wrapped with its manifest parent stack, so a tap on the
        // not-logged-in notice starts a new task through SplashActivity.
        val pendingIntentSplash = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intentSplash)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Three states: not logged in shows widget_note and opens splash, logged in with no
        // schedules shows the stored message and opens HomeActivity with id "-1", otherwise the
        // list is shown.
        if (!appDataManager.loggedIn) {
            rv.setViewVisibility(R.id.lblNotLoggedIn, View.VISIBLE)
            rv.setTextViewText(
                R.id.lblNotLoggedIn,
                context.getString(R.string.widget_note)
            )
            rv.setViewVisibility(R.id.lnrWidget, View.GONE)
            rv.setOnClickPendingIntent(
                R.id.lblNotLoggedIn, pendingIntentSplash
            )
        } else {
            if (appDataManager.noSchedules) {
                rv.setViewVisibility(R.id.lblNotLoggedIn, View.VISIBLE)
                rv.setTextViewText(
                    R.id.lblNotLoggedIn, appDataManager.noSchedulesErrorMessage
                )
                rv.setViewVisibility(R.id.lnrWidget, View.GONE)
                rv.setOnClickPendingIntent(
                    R.id.lblNotLoggedIn, pendingIntent
                )
            } else {
                //lblNotLoggedIn is set as empty view for Listview
                //so we need to reset its visibility
                rv.setViewVisibility(R.id.lblNotLoggedIn, View.GONE)
                rv.setViewVisibility(R.id.lnrWidget, View.VISIBLE)
                // Binding here also makes lblNotLoggedIn the empty view, so it shows again by
                // itself when the factory's getCount returns 0.
                setRemoteAdapter(context, rv);

                // Instruct the widget manager to update the widget
                val driverSchedule: DriverSchedule? = appDataManager.getSchedules()
                // With nothing stored, the method ends here: the list is not told to reload and rv
                // never reaches updateAppWidget for this id.
                if (driverSchedule == null || driverSchedule.schedules == null) {
                    return
                }
                appWidgetManager?.notifyAppWidgetViewDataChanged(
                    appWidgetId,
                    R.id.lstTripsContent
                )
            }
        }
        //set intent to open tap on item view
        val clickIntentTemplate = Intent(context, HomeActivity::class.java)


        // FLAG_MUTABLE is needed because the host merges each row's fill-in intent into this
        // template; an immutable template would drop the row extras.
        val clickPendingIntentTemplate = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(clickIntentTemplate)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        rv.setPendingIntentTemplate(
            R.id.lstTripsContent,
            clickPendingIntentTemplate
        )
        if (appWidgetManager != null) {
            appWidgetManager.updateAppWidget(appWidgetId, rv)
        }
    }

    /**
     * Builds the widget views for all given widget ids
     */
    private fun updateAppWidgetNew(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ): RemoteViews {


        // Construct the RemoteViews object
        val mPackageName: String = context!!.packageName
        // One RemoteViews serves every id; each loop pass records the same state, since the flags
        // come from AppDataManager and do not depend on the id.
        val rv = RemoteViews(mPackageName, R.layout.layout_widget)

        val intent = Intent(context, HomeActivity::class.java)
        intent.action = SCHEDULEID
        intent.putExtra(SCHEDULEID, "-1")
        val intentSplash = Intent(context, SplashActivity::class.java)
        // FLAG_CANCEL_CURRENT discards an earlier matching PendingIntent and makes a new one,
        // while updateAppWidget reuses it with FLAG_UPDATE_CURRENT.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val pendingIntentSplash = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intentSplash)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The ids array must be non-null; with an empty array no branch runs and rv carries only
        // the list template.
        for (appWidgetId in appWidgetIds!!) {
            val appDataManager = AppDataManager(context)

            if (!appDataManager.loggedIn) {
                rv.setViewVisibility(R.id.lblNotLoggedIn, View.VISIBLE)
                rv.setTextViewText(
                    R.id.lblNotLoggedIn,
                    context.getString(R.string.widget_note)
                )
                rv.setViewVisibility(R.id.lnrWidget, View.GONE)
                rv.setOnClickPendingIntent(
                    R.id.lblNotLoggedIn, pendingIntentSplash
                )

            } else {
                if (appDataManager.noSchedules) {
                    rv.setViewVisibility(R.id.lblNotLoggedIn, View.VISIBLE)
                    rv.setTextViewText(
                        R.id.lblNotLoggedIn, appDataManager.noSchedulesErrorMessage
                    )
                    rv.setViewVisibility(R.id.lnrWidget, View.GONE)
                    rv.setOnClickPendingIntent(
                        R.id.lblNotLoggedIn, pendingIntent
                    )
                } else {
                    //lblNotLoggedIn is set as empty view for Listview
                    //so we need to reset its visibility
                    rv.setViewVisibility(R.id.lblNotLoggedIn, View.GONE)
                    rv.setViewVisibility(R.id.lnrWidget, View.VISIBLE)
                    setRemoteAdapter(context, rv);

                    // Instruct the widget manager to update the widget
                    if (appWidgetManager != null) {
                        appWidgetManager.notifyAppWidgetViewDataChanged(
                            appWidgetId,
                            R.id.lstTripsContent
                        )
                    }
                }
            }
        }


        //set intent to open tap on item view
        val clickIntentTemplate = Intent(context, HomeActivity::class.java)


        val clickPendingIntentTemplate = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(clickIntentTemplate)
            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        rv.setPendingIntentTemplate(
            R.id.lstTripsContent,
            clickPendingIntentTemplate
        )


        return rv;
    }

    private fun setRemoteAdapter(context: Context, views: RemoteViews) {
        views.setRemoteAdapter(R.id.lstTripsContent, Intent(context, TripWidgetRemoteViewsService::class.java)
        )
        //set the empty view
        views.setEmptyView(R.id.lstTripsContent, R.id.lblNotLoggedIn)
    }

    companion object {

        /**
         * Sends an explicit update to this provider with no widget ids, so only the onReceive
         * rebuild runs, reading the flags as they are now.
         */
        fun refreshWidget(context: Context) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.component = ComponentName(context, DriverTripsWidget::class.java)
            context.sendBroadcast(intent)
        }


        /**
         * Serves as action and extra key on the notice intent; TripsWidgetAdapter writes its
         * fill-in extra under the same literal key.
         */
        const val SCHEDULEID = "scheduleId"
    }
}
