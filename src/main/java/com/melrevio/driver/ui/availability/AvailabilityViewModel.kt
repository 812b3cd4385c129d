/*
 * Fetches and saves driver availability through appDataManager and pushes each result to the
 * screen. Every loader takes the same path: it checks connectivity on the held activity context
 * and shows progress. It then runs the request on the io scheduler and observes it on the main
 * thread. On success it hides progress before calling one AvailabilityView callback. When offline,
 * each loader reports noInternetError and hides progress without making a request. Three of the
 * four loaders call setNView(availabilityView) first, so navigator points at the constructor's
 * view; loadWebservice uses navigator as already set.
 */
package com.melrevio.driver.ui.availability

import android.content.Context

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.availability.AvailabilityData
import com.melrevio.driver.repository.model.availability.AvailabilityDataOld
import com.melrevio.driver.repository.model.availability.AvailabilityDayData
import com.melrevio.driver.repository.model.availability.EditAvailability
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * availabilityView is kept so the loaders can bind it as navigator through setNView.
 */
class AvailabilityViewModel(con: Context, var availabilityView: AvailabilityView) : BaseViewModel<AvailabilityView>(con) {

    /**
     * Loads the driver's availability for the calendar from the stored company, user and device
     * IDs. The positional argument order must match getDriversAvailability.
     */
    fun loadWebservice() {
        // Both !! operators throw if the context holder or the context it returns is null, before
        // any progress is shown.
        if (activityContext!!.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val availabilityFlowable: Observable<AvailabilityData> = appDataManager.getDriversAvailability(
                    appDataManager.companyID,
                    appDataManager.userId,
                    "APP",
                    "Android",
                    appDataManager.deviceID
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Only onSuccess is overridden here; other outcomes are left to
            // DriverConsumerErrorHandler, built with navigator.
            subscribe(availabilityFlowable
                    .subscribeWith<DriverConsumerErrorHandler<AvailabilityData>>(object : DriverConsumerErrorHandler<AvailabilityData>(navigator) {
                        override fun onSuccess(response: AvailabilityData) {
                            navigator.hideProgress()
                            validateResult(response)
                        }
                    }))
        } else {
            // noInternetError runs before hideProgress; this branch never showed progress.
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    /**
     * Forwards the whole response to updateCalenderUI without inspecting it.
     */
    internal fun validateResult(response: AvailabilityData) {
        navigator.updateCalenderUI(response)
    }


    /**
     * date, month and year are passed as strings, in that order, between userId and an empty
     * argument to getMonthAvailability. The result reaches updateCalenderMonthUI unchanged.
     */
    fun loadMonthWebservice(date:String, month:String, year:String) {
        if (activityContext!!.get()!!.isNetworkConnected()) {
            setNView(availabilityView)
            navigator.showProgress()
            val availabilityFlowable: Observable<AvailabilityDataOld> = appDataManager.getMonthAvailability(appDataManager.companyID,
                "APP",appDataManager.userId,date,month, year,"","Android",appDataManager.deviceID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            subscribe(availabilityFlowable
                    .subscribeWith<DriverConsumerErrorHandler<AvailabilityDataOld>>(object : DriverConsumerErrorHandler<AvailabilityDataOld>(navigator) {
                        override fun onSuccess(response: AvailabilityDataOld) {
                            navigator.hideProgress()
                            navigator.updateCalenderMonthUI(response)
                        }
                    }))
        } else {
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    /**
     * Looks up one day's availability and branches on response.status.
     */
    fun loadDriverAvailabilityWebservice(date:String) {
        if (activityContext!!.get()!!.isNetworkConnected()) {
            setNView(availabilityView)
            navigator.showProgress()
            val availabilityFlowable: Observable<AvailabilityDayData> = appDataManager.getDriversAvailabilityOld(appDataManager.companyID,
                appDataManager.userId,"APP",date,"Android",appDataManager.deviceID).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            subscribe(availabilityFlowable
                    .subscribeWith<DriverConsumer<AvailabilityDayData>>(object : DriverConsumer<AvailabilityDayData>(navigator) {
                        override fun onSuccess(response: AvailabilityDayData) {
                            navigator.hideProgress()
                            // Any status other than "1" or "0" hides progress but calls no view
                            // callback.
                            if( response.status  == "1") {
                                //Show response for update edit
                                navigator.onDayClickResponse(response)
                            } else if( response.status == "0") {
                                //Show alert to make request
                                navigator.onDayClickNoResponse(response)
                            }
                        }
                    }))
        } else {
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    /**
     * Saves an availability entry. Unlike the reads, setDriversAvailability takes deviceID second,
     * with no platform strings, and availid last.
     */
    fun loadAddAvailability(available_date:String, start_time:String, end_time:String, reason:String, availid:String) {
        if (activityContext!!.get()!!.isNetworkConnected()) {
            setNView(availabilityView)
            navigator.showProgress()
            val availabilityFlowable: Observable<EditAvailability> = appDataManager.setDriversAvailability(appDataManager.companyID,
            appDataManager.deviceID,appDataManager.userId,available_date,start_time,end_time,reason,availid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            subscribe(availabilityFlowable
                    .subscribeWith<DriverConsumer<EditAvailability>>(object : DriverConsumer<EditAvailability>(navigator) {
                        override fun onSuccess(response: EditAvailability) {
                            navigator.hideProgress()
                            // Status "1" hands the saved entry to updateAvailability. "0" shows
                            // response.message as an already-exists error. Any other status only
                            // hides progress.
                            if( response.status == "1") {
                                navigator.updateAvailability(response)
                            } else if( response.status == "0") {
                                navigator.showAlreadyExistError(response.message)
                            }
                        }
                    }))
        } else {
            // setNView is repeated here so noInternetError reaches availabilityView in the offline
            // branch too.
            setNView(availabilityView)
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

}
