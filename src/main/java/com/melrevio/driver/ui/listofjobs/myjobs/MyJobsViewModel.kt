/*
 * Fetches the driver's schedule for a day and passes it to the view and to the shared
 * appDataManager, and sends combine, uncombine and status update requests. Each request first
 * shows progress on the navigator, is handed to subscribe, and on success hides progress and calls
 * back into the view. combineScheduleList records the ids it is given, and combinedSchedules later
 * sends those stored ids, so the two must run in that order. Combining or uncombining reloads the
 * chosen day through loadWebservice. Status updates and combine-list requests block the job list
 * through MyJobsFragment.enableRecyclerView until their success callback.
 */
package com.melrevio.driver.ui.listofjobs.myjobs

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyJobsViewModel(con: Context) : BaseViewModel<MyJobsView>(con) {
    /**
     * Filled only by addSchedulesList; none of the requests here write to it.
     */
    val schedulesObservableArrayList = ObservableArrayList<Schedules>()
    /**
     * Set on each successful fetch by either load method, except when loadWebservice gets status
     * "0".
     */
    val schedulesLiveData = MutableLiveData<List<Schedules>>()

    /**
     * Written by combineScheduleList and read by combinedSchedules, so a combine uses the group
     * last opened with combineScheduleList.
     */
    var lastCombinedId = ""
    var lastScheduleId = ""
    /**
     * Unlike loadWebservice, this sends caller-given company, day, id and device values and stores
     * nothing in appDataManager; success only publishes the schedules and reports the response.
     */
    fun loadWebserviceTest(
        companyId: String,
        today: String,
        id: String,
        deviceId: String
    ) {
        navigator.showProgress()
        navigator.getDriverResponseStart()
        subscribe(
            CommonApi.getDriverSchedule(appDataManager, companyId, today, id, deviceId)
                .subscribeWith(object :
                    DriverConsumerErrorHandler<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        // The end marker comes before the live data update and the response
                        // callback, the same order as loadWebservice uses for status "1".
                        navigator.getDriverResponseEnd()
                        schedulesLiveData.value = response.schedules
                        navigator.getDriverResponse(response)
                    }
                })
        )
    }
    fun loadWebservice(date: String) {
        // An empty date means the user's current day
        val mdate: String = if (date == "") appDataManager.userDetails.today else date

        navigator.showProgress()
        navigator.getDriverResponseStart()
        subscribe(
            CommonApi.getDriverScheduleByDate(appDataManager, mdate)
                .subscribeWith(object :
                    DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        // Status "0" sets the no-schedules flag and message and saves the
                        // response; the view then gets the response before the end marker, the
                        // reverse of the status "1" order.
                        if (response.status == "0") {
                            appDataManager.noSchedules = true
                            appDataManager.noSchedulesErrorMessage = response.message
                            appDataManager.saveDriverSchedule(response)
                            // The current schedule is cleared only when the fetched date is the
                            // stored current date, so fetching another day leaves it in place.
                            if (appDataManager.currentDate == mdate) {
                                appDataManager.currentScheduleList = null
                            }
                            navigator.getDriverResponse(response)
                            navigator.getDriverResponseEnd()
                        } else if (response.status == "1") {
                            appDataManager.noSchedules = false
                            appDataManager.saveDriverSchedule(response)
                            // For the current date, the first entry of the first day's schedule
                            // list becomes the current schedule, and its id becomes the stored
                            // scheduleId.
                            if (appDataManager.currentDate == mdate) {
                                appDataManager.scheduleId = response.schedules?.get(0)?.schedulelist?.get(0)!!.scheduleid
                                appDataManager.currentScheduleList =
                                    response.schedules!![0].schedulelist?.get(0)!!
                            }
                            navigator.getDriverResponseEnd()
                            schedulesLiveData.value = response.schedules
                            navigator.getDriverResponse(response)
                        }
                    }
                })
        )
    }

    /**
     * Replaces the whole contents; null leaves the list as it was, while an empty list clears it.
     */
    fun addSchedulesList(schedules: List<Schedules>?) {
        if (schedules == null)
            return
        schedulesObservableArrayList.clear()
        schedulesObservableArrayList.addAll(schedules)

    }

    /**
     * Stores both ids before sending, so a later combinedSchedules call targets this same group.
     */
    fun combineScheduleList(combinedId: String, scheduleId: String) {
        lastCombinedId = combinedId
        lastScheduleId = scheduleId
        navigator.showProgress()
        // The list stays blocked until this request succeeds; only the success callback turns it
        // back on.
        MyJobsFragment.enableRecyclerView = false
        val observable = appDataManager.combinescheduleslist(
            "driver",
            appDataManager.companyID, combinedId,appDataManager.userDetails.id,
            scheduleId, "Android",
            appDataManager.deviceID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribe(
            observable.subscribeWith(object :
                DriverConsumerErrorHandler<CombinedScheduleList>(navigator) {
                override fun onSuccess(response: CombinedScheduleList) {
                    navigator.hideProgress()
                    MyJobsFragment.enableRecyclerView = true
                    navigator.showCombinedScheduleList(response)
                }
            })
        )
    }

    /**
     * Every argument goes straight into the request together with the stored company, user and
     * device ids; the status dialog is built from the server's answer.
     */
    fun updateScheduleStatus(
        scheduleStatus: String,
        updateAll: String,
        compinedId: String,
        geoFenceTime: String,
        scheduleId: String,
        loop_schedule: String
    ) {

        navigator.showProgress()
        // Touches on the list are blocked until the status update answers, so a second update
        // can't be started meanwhile.
        MyJobsFragment.enableRecyclerView = false
        val observable = appDataManager.updateschedulestatus(
            "driver",
            appDataManager.companyID,
            scheduleId,
            appDataManager.userDetails.id, "Android",
            appDataManager.deviceID,
            scheduleStatus, updateAll, geoFenceTime, compinedId, loop_schedule
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribe(
            observable.subscribeWith(object :
                DriverConsumerErrorHandler<Updateschedulestatus>(navigator) {
                override fun onSuccess(response: Updateschedulestatus) {
                    navigator.hideProgress()
                    // Touches are allowed again only here, after the answer has arrived.
                    MyJobsFragment.enableRecyclerView = true
                    navigator.generateScheduleStatusDialog(response)
                }
            })
        )
    }

    /**
     * Combines slaveId into the group last opened with combineScheduleList, using the stored
     * lastCombinedId and lastScheduleId rather than arguments.
     */
    fun combinedSchedules(slaveId: String, selectedDate: String) {
        navigator.showProgress()
        val observable = appDataManager.combineSchedules(
            "driver",
            appDataManager.companyID,
            lastCombinedId,
            slaveId,
            appDataManager.userDetails.id,
            lastScheduleId,
            "Android",
            appDataManager.deviceID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribe(
            observable.subscribeWith(object :
                DriverConsumerErrorHandler<BaseCommonResponse>(navigator) {
                override fun onSuccess(response: BaseCommonResponse) {
                    navigator.hideProgress()
                    // Reloads the chosen day so the view shows the new grouping; loadWebservice
                    // shows progress again for that fetch.
                    loadWebservice(selectedDate)
                }
            })
        )
    }
    /**
     * Unlike combinedSchedules, this takes the group id as an argument and sends no schedule id.
     */
    fun unCombinedSchedules(slaveId: String, combinedId: String,selectedDate: String ) {
        navigator.showProgress()
        val observable = appDataManager.unCombineSchedules(
            "driver",
            appDataManager.companyID,
            combinedId,
            slaveId,
            appDataManager.userDetails.id,
            "Android",
            appDataManager.deviceID
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        subscribe(
            observable.subscribeWith(object :
                DriverConsumerErrorHandler<BaseCommonResponse>(navigator) {
                override fun onSuccess(response: BaseCommonResponse) {
                    navigator.hideProgress()
                    // The same reload as after a combine, so the view reflects the split.
                    loadWebservice(selectedDate) }
            })
        )
    }

}
