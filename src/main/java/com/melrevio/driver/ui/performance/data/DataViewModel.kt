/*
 * Loads and shows the driver's on-time performance figures in two requests: first the selectable
 * performance and period options, then the figures for one chosen pair. loadWebserviceFirst
 * fetches the options, and updatePerformanceAndDayList appends them to performanceOptionsList and
 * periodOptionsList. It then sets the spinner text to the first entry of each and calls
 * loadWebservice with their values. Each success of loadWebservice reaches updateUI, which formats
 * the result into the observable fields bound by the layout. Both requests run on the io scheduler
 * and deliver their results on the main thread. The two popup toggles share click flags and
 * visibility booleans, so opening one popup hides the other.
 */
package com.melrevio.driver.ui.performance.data

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.melrevio.driver.R
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.performance.OnTimePerformance
import com.melrevio.driver.repository.model.performance.OnTimePerformanceOptions
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.ui.performance.adapter.MyPerformanceData
import com.melrevio.driver.ui.performance.adapter.MyPerformanceDateData
import com.melrevio.driver.util.network.DriverConsumerErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DataViewModel(con: Context, listner: DataListner) : BaseViewModel<DataView>(con) {

    /**
     * Each percentage field holds "-" when the server sends exactly "0", otherwise the value with
     * a "%" suffix, so "85" becomes "85%".
     */
    var overallPercent: ObservableField<String> = ObservableField("")
    var inBoundPercent: ObservableField<String> = ObservableField("")
    var outBoundPercent: ObservableField<String> = ObservableField("")
    var totalInBoundTrips: ObservableField<String> = ObservableField("")
    var totalOutBoundTrips: ObservableField<String> = ObservableField("")
    var overAllTrips: ObservableField<String> = ObservableField("")
    var totalRating: ObservableField<String> = ObservableField("")
    /**
     * Parsed from the overallRating string in updateUI.
     */
    var ratingPercentage: ObservableField<Float> = ObservableField(0f)
    var zeroDriverTrips: ObservableField<String> = ObservableField("")
    var dispatchTrips: ObservableField<String> = ObservableField("")
    var readyForPickupTrips: ObservableField<String> = ObservableField("")

    /**
     * Tracks whether the performance popup is open. It is flipped by showMyPerformancePopUp and
     * cleared by showDateSelectPopUp.
     */
    var isClickedPerformance: Boolean = false
    /**
     * Holds the row layout resource id for the performance list rather than a numeric count.
     */
    var childCountForPerformance = ObservableInt(R.layout.item_performance)
    var performanceList: ObservableField<List<MyPerformanceData>> =
        ObservableField(ArrayList<MyPerformanceData>())

    var isClickedPerformanceDay: Boolean = false
    var childCountForPerformanceByDay = ObservableInt(R.layout.item_performance_day)
    var performanceDayList: ObservableField<List<MyPerformanceDateData>> =
        ObservableField(ArrayList<MyPerformanceDateData>())

    var listner: DataListner? = listner

    var myPerformanceVisibility: ObservableBoolean = ObservableBoolean(false)
    var myPerformanceDayVisibility: ObservableBoolean = ObservableBoolean(false)
    /**
     * Declared as List but backed by an ArrayList, which updatePerformanceAndDayList casts in
     * order to append. Nothing clears the list, so a second options response appends after the
     * first.
     */
    var performanceOptionsList: List<MyPerformanceData> = ArrayList<MyPerformanceData>()
    var periodOptionsList: List<MyPerformanceDateData> = ArrayList<MyPerformanceDateData>()

    fun loadWebserviceFirst() {
        // activityContext.get()!! throws if the context has already been released.
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(
                appDataManager.getOnTimePerformanceOption(
                    appDataManager.companyID,
                    appDataManager.userId, "Android", appDataManager.deviceID
                )
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object :
                            DriverConsumerErrorHandler<OnTimePerformanceOptions>(navigator) {
                            override fun onSuccess(response: OnTimePerformanceOptions) {
                                navigator.hideProgress()
                                updatePerformanceAndDayList(response)
                            }

                        })
            )
        } else {
            // When offline, no request is made; the view gets the no-internet error and any
            // progress indicator is hidden.
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    /**
     * Each option becomes a Pair of (value, name). The value is what is later sent to the server,
     * and the name is the label.
     */
    fun updatePerformanceAndDayList(response: OnTimePerformanceOptions) {
        val list = response.performanceselectoptions
        val perfomanceList = list.performanceoptions
        val periodList = list.periodoptions
        // The !! makes a missing options list throw instead of yielding an empty selection.
        for (data in perfomanceList!!) {
            (performanceOptionsList as ArrayList<MyPerformanceData>).add(
                MyPerformanceData(
                    Pair(data.value, data.name)
                )
            )
        }

        for (data in periodList!!) {
            (periodOptionsList as ArrayList<MyPerformanceDateData>).add(
                MyPerformanceDateData(
                    Pair(data.value, data.name)
                )
            )
        }

        // The first option of each list is the initial selection
        navigator.initiateSpinnerText(
            this.performanceOptionsList[0].performance, periodOptionsList[0].performance
        )

        // Needs both lists to be non-empty, because index 0 would otherwise throw. The request
        // sends the value half of each Pair, e.g. the first performance value and the first period
        // value.
        loadWebservice(
            this.performanceOptionsList[0].performance.first,
            periodOptionsList[0].performance.first
        )
    }

    /**
     * performance_TYPE and selectFor are option values taken from the pairs built in
     * updatePerformanceAndDayList.
     */
    fun loadWebservice(performance_TYPE: String, selectFor: String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(
                appDataManager.getOnTimePerformance(
                    appDataManager.companyID,
                    appDataManager.userId, "Android",
                    "APP", appDataManager.deviceID, performance_TYPE
                    , selectFor
                )
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : DriverConsumerErrorHandler<OnTimePerformance>(navigator) {
                            override fun onSuccess(response: OnTimePerformance) {
                                navigator.hideProgress()
                                updateUI(response)
                            }

                        })
            )
        } else {
            navigator.noInternetError()
            navigator.hideProgress()
        }
    }

    fun updateUI(response: OnTimePerformance) {
        val result = response.result
        // Only the exact string "0" is treated as empty, so "0.0" would display as "0.0%".
        if (result.overallPercentage == "0")
            this.overallPercent.set("-")
        else
            this.overallPercent.set("${result.overallPercentage}%")
        if (result.inboundPercentage == "0")
            this.inBoundPercent.set("-")
        else
            this.inBoundPercent.set("${result.inboundPercentage}%")
        if (result.outboundPercentage == "0")
            this.outBoundPercent.set("-")
        else
            this.outBoundPercent.set("${result.outboundPercentage}%")
        // Trip counts use the R.string.trips format with the count as its argument, or "-" when
        // the count is "0".
        if (result.zerodrivetrips == "0")
            this.zeroDriverTrips.set("-")
        else
            this.zeroDriverTrips.set(activityContext.get()!!.getString(R.string.trips, result.zerodrivetrips))
        if (result.zeroreadytrips == "0")
            this.readyForPickupTrips.set("-")
        else
            this.readyForPickupTrips.set(activityContext.get()!!.getString(R.string.trips, result.zeroreadytrips))
        if (result.dispatchTrips == "0")
            this.dispatchTrips.set("-")
        else
            this.dispatchTrips.set(activityContext.get()!!.getString(R.string.trips, result.dispatchTrips))
        // The total trip counts and the rating count are always formatted, even when they are
        // zero.
        this.totalInBoundTrips.set(activityContext.get()!!.getString(R.string.trips, result.totalinbound))
        this.totalOutBoundTrips.set(activityContext.get()!!.getString(R.string.trips, result.totaloutbound))
        this.overAllTrips.set(activityContext.get()!!.getString(R.string.trips, result.totaltrips))
        this.totalRating.set(activityContext.get()!!.getString(R.string.rating, result.overallRatingcount))
        // toFloat throws if overallRating is not a numeric string.
        this.ratingPercentage.set(result.overallRating.toFloat())
    }

    /**
     * Each call toggles the performance popup. Closing it also notifies the listener through
     * onDismiss.
     */
    fun showMyPerformancePopUp() {
        if (isClickedPerformance) {
            myPerformanceVisibility.set(false)
            listner?.onDismiss()
            isClickedPerformance = false
        } else {
            myPerformanceVisibility.set(true)
            isClickedPerformance = true
        }
        // Always closes the period popup and clears its flag, so at most one popup is shown.
        myPerformanceDayVisibility.set(false)
        isClickedPerformanceDay = false
        // Publishes the options loaded from the server to the bound list.
        performanceList.set(performanceOptionsList)
    }

    /**
     * Mirrors showMyPerformancePopUp for the period popup, with the roles of the two flags
     * swapped.
     */
    fun showDateSelectPopUp() {
        if (isClickedPerformanceDay) {
            myPerformanceDayVisibility.set(false)
            listner?.onDismiss()
            isClickedPerformanceDay = false
        } else {
            myPerformanceDayVisibility.set(true)
            isClickedPerformanceDay = true
        }
        myPerformanceVisibility.set(false)
        isClickedPerformance = false
        performanceDayList.set(periodOptionsList)
    }

}
