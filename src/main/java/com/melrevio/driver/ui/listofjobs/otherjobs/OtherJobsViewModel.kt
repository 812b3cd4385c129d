/*
 * Drives the other-jobs screen by calling the data manager and reporting results to OtherJobsView.
 * Most request methods follow the same steps: they check connectivity, call setNView with the
 * view, show progress, and run a data-manager call on an IO thread. Each result is delivered on
 * the main thread to a navigator callback. Failures go to a DriverConsumerErrorHandler built with
 * the navigator, and each subscription is passed to the base class's subscribe. Schedule and
 * city-driver results are also published as LiveData, and the add methods copy lists into
 * observable lists for binding. A successful reassignment reloads the schedule list with the
 * caller's date and flag.
 */
package com.melrevio.driver.ui.listofjobs.otherjobs

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.otherjobs.DriversList
import com.melrevio.driver.repository.model.otherjobs.OtherJobs
import com.melrevio.driver.repository.model.otherjobs.OtherJobsSchedulesItem
import com.melrevio.driver.repository.model.otherjobs.UpdateDriverSch
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityDriverList
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.Driver
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * otherJobView is kept so every request method can hand it to setNView before it uses navigator.
 */
class OtherJobsViewModel(con: Context, val otherJobView: OtherJobsView) :
    BaseViewModel<OtherJobsView>(con) {
    /**
     * Filled only through addOtherJobSchedulesList; the network callbacks write to the LiveData
     * below, and nothing in this class copies one into the other.
     */
    val otherJobsSchedulesObservableArrayList = ObservableArrayList<OtherJobsSchedulesItem>()
    val otherJobsSchedulesLiveData = MutableLiveData<List<OtherJobsSchedulesItem>>()
    val cityDriverListObservableArrayList = ObservableArrayList<Driver>()
    val cityDriverListLiveData = MutableLiveData<List<Driver>>()

    /**
     * Loads schedules for a day and passes flag through unchanged. Unlike the other requests it
     * does not check connectivity, so an offline call ends in the error handler rather than in
     * noInternetError.
     */
    fun loadWebservice(date: String, flag: String) {

        // An empty date means the user's current day
        val day = if (date.equals("")) appDataManager.userDetails.today else date
        // The backend receives the manager role as a "Y" or "N" string rather than a boolean.
        var isDriverManager: String = "N"
        if (getIsDriverManager()) {
            isDriverManager = "Y"
        }

        setNView(otherJobView)
        navigator.showProgress()
        // The start callback here and the end callback on success bracket the schedule request for
        // the view.
        navigator.getOtherScheduleResponseStart()

        appDataManager.getothersSchedule(
            "driver", appDataManager.companyID, day, isDriverManager,
            appDataManager.userDetails.id, "Android",
            appDataManager.deviceID, appDataManager.getDriverId(), flag
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DriverConsumerErrorHandler<OtherJobs>(navigator) {
                override fun onSuccess(response: OtherJobs) {
                    navigator.hideProgress()
                    navigator.getOtherScheduleResponseEnd()
                    // Null entries are dropped. If schedules itself is null, the LiveData becomes
                    // null, and addOtherJobSchedulesList ignores a null list.
                    otherJobsSchedulesLiveData.value = response.schedules?.filterNotNull()
                    navigator.getOtherJobsResponse(response)
                }

            }).also { subscribe(it) }
    }

    fun getIsDriverManager(): Boolean {
        return appDataManager.getIsDriverManager()
    }


    /**
     * Replaces the contents instead of appending. A null list leaves the current items in place,
     * while an empty list clears them.
     */
    fun addOtherJobSchedulesList(schedules: List<OtherJobsSchedulesItem>?) {
        if (schedules == null) return
        otherJobsSchedulesObservableArrayList.clear()
        otherJobsSchedulesObservableArrayList.addAll(schedules)
    }

    /**
     * Same replace rule as the schedules list: null is ignored and an empty list clears.
     */
    fun addCityDriverList(driverList: List<Driver>?) {
        if (driverList == null) return
        cityDriverListObservableArrayList.clear()
        cityDriverListObservableArrayList.addAll(driverList)
    }


    /**
     * Fetches the vehicles for one schedule and shows them in a dialog. When offline, no request
     * is made and the view gets hideProgress, then noInternetError.
     */
    fun generateVehicleList(scheduleId: String) {
        // The !! throws if activityContext no longer holds a context; the other request methods do
        // the same.
        if (activityContext.get()!!.isNetworkConnected()) {
            setNView(otherJobView)
            navigator.showProgress()
            appDataManager.vehicleList(
                "driver", appDataManager.companyID, scheduleId,
                appDataManager.userDetails.id, "Android",
                appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<VehicleListData>(navigator) {
                    override fun onSuccess(response: VehicleListData) {
                        navigator.hideProgress()
                        navigator.showVehicleListDialog(response)
                    }
                }).also { subscribe(it) }
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Fetches the driver list for a schedule and passes it to showDriversListDialog; the offline
     * handling matches generateVehicleList.
     */
    fun generateDriverList(scheduleId: String) {
        if (activityContext.get()!!.isNetworkConnected()) {

            setNView(otherJobView)
            navigator.showProgress()

            appDataManager.driverListMgr(
                "driver", appDataManager.companyID,
                appDataManager.userDetails.id,
                scheduleId,
                "Android", appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<DriversList>(navigator) {
                    override fun onSuccess(response: DriversList) {
                        navigator.hideProgress()
                        navigator.showDriversListDialog(response)
                    }
                }).also {
                    subscribe(it)
                }

        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Sends a new driver for the schedule. The ids given here, not any from the response, are
     * passed to showUpdatedDriverSch with the result.
     */
    fun generateUpdateDriverSch(scheduleId: String, driverId: String) {
        if (activityContext.get()!!.isNetworkConnected()) {

            setNView(otherJobView)
            navigator.showProgress()

            appDataManager.updateDriverSch(
                "driver", appDataManager.companyID,
                driverId,
                appDataManager.userDetails.id,
                scheduleId,
                "Android", appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object :
                        DriverConsumerErrorHandler<UpdateDriverSch>(navigator) {
                        override fun onSuccess(response: UpdateDriverSch) {
                            navigator.hideProgress()
                            navigator.showUpdatedDriverSch(response, scheduleId, driverId)
                        }
                    }).also {
                    subscribe(it)
                }

        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * selectedDate and flag are not sent with the reassignment; they are only used to reload the
     * schedule list after it succeeds.
     */
    fun generateReAssign(
        scheduleId: String,
        vehicleId: String,
        driverId: String,
        selectedDate: String,
        flag: String
    ) {
        if (activityContext.get()!!.isNetworkConnected()) {

            setNView(otherJobView)
            navigator.showProgress()

            // Plain drivers can only reassign to themselves
            var assignDriverId = if (!getIsDriverManager()) {
                // Example: a non-manager with user id 12 who picks driver 40 still sends 12.
                appDataManager.userDetails.id
            } else driverId

            // Computed the same way as in loadWebservice, so the role flag and the chosen driver
            // id both come from the same stored manager setting.
            var isDriverManager: String = "N"
            if (getIsDriverManager()) {
                isDriverManager = "Y"
            }
            appDataManager.schedulereassign(
                "driver", appDataManager.companyID,
                scheduleId, vehicleId, assignDriverId, isDriverManager,
                appDataManager.userDetails.id,
                "Android", appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object :
                        DriverConsumerErrorHandler<BaseCommonResponse>(navigator) {
                        override fun onSuccess(response: BaseCommonResponse) {
                            navigator.hideProgress()
                            navigator.onReassignFinished(response)
                            // The reload shows progress and sends the start callback again after
                            // this hideProgress. It reuses the caller's date, and an empty date
                            // there means today.
                            loadWebservice(selectedDate, flag)
                        }
                    }).also {
                    subscribe(it)
                }

        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Unlike the other requests, this shows no progress and tells the view nothing when offline.
     */
    fun getCityDriverList(){
        if (activityContext.get()!!.isNetworkConnected()) {

            setNView(otherJobView)

            appDataManager.getCityDriverList(
                appDataManager.userDetails.usertype,
                "Android", appDataManager.companyID,
                appDataManager.deviceID, appDataManager.userDetails.id
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<CityDriverList>(navigator) {
                        override fun onSuccess(response: CityDriverList) {
                            // Logs the server message at error level on every success.
                            Log.e("testCityResponse",response.message)
                            // The drivers go both to the LiveData and straight to the view, which
                            // can then pass them to addCityDriverList.
                            cityDriverListLiveData.value = response.driver
                            navigator.getCityDriversList(response.driver)
                        }
                    }).also {
                        subscribe(it)
                    }

        }
    }
}
