/*
 * Fetches the driver's widget schedule in the background and stores the outcome in AppDataManager.
 * It then broadcasts a widget refresh, so that DriverTripsWidget and its list factory read the
 * stored data again. Work arrives through enqueueWork; logoutWork skips the fetch and only
 * triggers the refresh, so the widget redraws from the current login flag.
 */
package com.melrevio.driver.widget.tripswidget

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.widget.DriverScheduleWidget
import com.melrevio.driver.util.CommonApi
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.InvocationTargetException

class WidgetDataUpdateService : JobIntentService() {

    val subscriptions = CompositeDisposable()
    val appDataManager: AppDataManager =
        AppDataManager(MelreVioDriverApp.applicationContext() as Context)
    override fun onHandleWork(intent: Intent) {
        try {
            // Update Schedule

            subscriptions.add(
                CommonApi.getDriverScheduleWidget(
                    appDataManager
                )
                    .subscribe({ driverSchedule: DriverScheduleWidget? ->
                        when {
                            // Status "0" means there are no schedules to show
                            driverSchedule?.status.equals("0") -> {
                                appDataManager.noSchedules = true
                                appDataManager.noSchedulesErrorMessage = driverSchedule!!.message
                            }
                            // A null response or any other status matches neither branch, since
                            // equals on a null receiver gives false here, so stored data stays as
                            // it was.
                            driverSchedule?.status.equals("1") -> {
                                appDataManager.noSchedules = false
                                appDataManager.driverScheduleWidget = driverSchedule
                            }
                        }
                        // The refresh follows every successful response, whatever its status;
                        // errors are only printed and leave the widget as it is. Clearing then
                        // disposes this request's subscription.
                        DriverTripsWidget.refreshWidget(MelreVioDriverApp.applicationContext() as Context)
                        subscriptions.clear()
                    }, { throwable: Throwable ->
                        throwable.printStackTrace()
                    })
            )

        } catch (ite: InvocationTargetException) {
            ite.cause?.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * JobIntentService needs the same job id each time this class is enqueued.
         */
        private const val JOB_ID = 110

        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, WidgetDataUpdateService::class.java, JOB_ID, work)
        }

        fun logoutWork() {
            DriverTripsWidget.refreshWidget(MelreVioDriverApp.applicationContext() as Context)
        }
    }
}
