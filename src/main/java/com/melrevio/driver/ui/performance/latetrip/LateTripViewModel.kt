package com.melrevio.driver.ui.performance.latetrip

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.performance.LateTrips
import com.melrevio.driver.repository.model.performance.ScheduleItem
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * This class is used to handle business logics and api calls for Late trips
 * */

class LateTripViewModel(con: Context) :
    BaseViewModel<LateTripView>(con) {
    val lateTripsSchedulesObservableArrayList: ObservableArrayList<ScheduleItem> =
        ObservableArrayList()

    val lateTripsSchedulesLiveData: MutableLiveData<List<ScheduleItem>> = MutableLiveData()

    /**
     * This method is used to load webservice to view all late trips of driver
     * */

    fun loadWebservice(date: String) {
        // Throws if the referenced context has already been released.
        val context = activityContext.get()!!
        if (context.isNetworkConnected()) {
            // Progress is shown only when a request is actually sent.
            navigator.showProgress()
            subscribe(
                appDataManager.getLateTrips(
                    appDataManager.companyID,
                    appDataManager.userId, "APP", "Android", appDataManager.deviceID, date
                )
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribeWith(object : DriverConsumerErrorHandler<LateTrips>(navigator) {
                        override fun onSuccess(response: LateTrips) {
                            navigator.hideProgress()
                            // The result may be absent when there is no data. The list is published before
                            // the completion callback, so items are replaced before visibility
                            // changes.
                            lateTripsSchedulesLiveData.value = response.result?.schedule

                            navigator.onLateTripDetailsComplete(
                                response
                            )
                        }
                    })
            )
        } else {
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    /**
     * This method is used to add the list of late trips to ObservableArrayList
     * */

    fun addLateTripsSchedulesList(lateTripsScheduleList: List<ScheduleItem>?) {
        // A null list keeps the previous items. Otherwise the contents are fully replaced.
        if (lateTripsScheduleList == null) return
        lateTripsSchedulesObservableArrayList.clear()
        lateTripsSchedulesObservableArrayList.addAll(lateTripsScheduleList)
    }

    /**
     * This method is used to set calendar to view past late trips
     * */

    fun onCalenderClick() {
        navigator.onCalendarClicked()
    }
}
