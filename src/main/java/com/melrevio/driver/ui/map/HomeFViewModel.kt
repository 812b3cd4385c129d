/*
 * Runs the driver's home map screen: it fetches the driver's schedule, saves it in AppDataManager,
 * and updates observable flags and strings that the bound layout reads, while telling the
 * HomeFView navigator what to draw. A schedule load makes the first entry of the first group the
 * current job. generatePickUpLatLng then picks the markers for that job and passes two endpoints
 * to loadGoogleMapRouteService, which fetches a route and hands the text to parseMapData to build
 * a polyline. getVehicleLiveTrackResponse stores the vehicle's live position in samSaraResponse so
 * that marker drawing can use it. The remaining calls change or list vehicles, send messages and
 * update a schedule's status; each first checks the network, and each Rx subscription is passed to
 * subscribe from BaseViewModel.
 */
package com.melrevio.driver.ui.map

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.gm.glog.library.GLog
import com.google.android.gms.maps.model.LatLng
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.extensions.checkDateValid
import com.melrevio.driver.extensions.formatDate
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.extensions.responseLog
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.driverschedule.Schedules
import com.melrevio.driver.repository.model.login.ChangeVehicleData
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.messages.SendDriverMessages
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.repository.model.vehicle.VehicleLiveTracking
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.ui.map.route.MapRouteHelper
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException

/**
 * The context goes to BaseViewModel, and the methods below read it back through
 * activityContext.get()!!, so most calls throw if that context is gone.
 */
class HomeFViewModel(
    con: Context,
    var listner: CombinedSideMenuListner
) :
    BaseViewModel<HomeFView>(con) {

    /**
     * Builds route request URLs and parses route responses. generateRouteMap replaces it with a
     * fresh instance, and later route calls use the new one.
     */
    private var mapRoute = MapRouteHelper()
    /**
     * Set from every loadWebservice overload before the status is checked, so it also holds status
     * "0" responses. getSchedulesById and updateNextScheduleScreen read it.
     */
    var driverSchedule: DriverSchedule? = null

    /**
     * Layout shown inside the combined side window. showSideWindow sets it back to this same
     * layout each time it opens the window.
     */
    var childCont = ObservableInt(R.layout.item_combinedlist_window)
    /**
     * Entries of the group shown in the side window. It becomes null when showSideWindow gets a
     * null group.
     */
    var scheduleList = ObservableField<List<Schedulelist>>(arrayListOf())
    /**
     * True while the combined side window is open. clearTopBottobSlideWindows and the non-combined
     * path of showNextSchedule set it back to false.
     */
    var isCombinedScheduleAvailable = ObservableBoolean(false)
    /**
     * True when the loaded schedule has more than one entry in total across its groups. It is
     * reset before each load.
     */
    var isNextScheduleAvailable = ObservableBoolean(false)
    var isCurrentScheduleAvailable = ObservableBoolean(false)
    /**
     * True while the bottom bar shows the current job rather than the next one.
     * onNextScheduleStatusClick uses it to choose between reloading and opening the job list, and
     * changeTopBarColor reads it.
     */
    var isShowingCurrentStatus = ObservableBoolean(false)
    /**
     * Filled through R.string.time with the pickup time cut to hours and minutes, for example
     * "08:30:00" becomes "08:30". When no job is found it holds the no-schedule message instead.
     */
    var pickupTime = ObservableField<String>("")
    var pickupPlaceName = ObservableField<String>("")
    /**
     * True when no current job could be found. While it is set, changeTopBarColor always passes
     * true.
     */
    var bottomBarTextView = ObservableBoolean(false)


    var tracker: String = ""


    /**
     * Loads today's schedule. It saves the server date, stores the result, picks the current job
     * and then asks for the vehicle's live position, which redraws the map using the vehicle's
     * coordinates.
     */
    fun loadWebservice() {
        val con = activityContext.get()!!
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            // Hides the next-job and combined windows before the request, so flags from an earlier
            // schedule are not shown with the new one.
            clearTopBottobSlideWindows()
            val disposable = CommonApi.getDriverSchedule(appDataManager)
                .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        driverSchedule = response
                        // A non-blank server date becomes the stored currentDate and is checked
                        // against the driver's birthday. A blank or null date leaves both
                        // unchanged.
                        response?.today?.let {
                            if (it.isNotBlank()) {
                                appDataManager.currentDate = it
                                checkIsDriverBirthday(it)
                            }
                        }
                        // Status "0" means the server sent no schedule. If checkDateValid accepts
                        // the login date against the server's date, the schedule for the server's
                        // date is loaded instead and this handler stops there.
                        if (response!!.status == "0") {
                            response!!.today?.let {
                                if (it.isNotBlank() && checkDateValid(appDataManager.userDetails.today, it)) {
                                    loadWebservice(it)
                                    // Because let is inline, this return leaves onSuccess itself,
                                    // so none of the no-schedule handling below runs.
                                    return
                                }
                            }
                            // No-schedule state: clear the current vehicle, show the server
                            // message, reset the map to the device location, and save the empty
                            // response with its message so other screens can read noSchedules.
                            appDataManager.currentScheduleVehicleId = ""
                            navigator.onUnknownError(response.message)
                            navigator.clearMap()
                            navigator.showCurrentLocation()
                            isCurrentScheduleAvailable.set(false)
                            appDataManager.noSchedules = true
                            appDataManager.noSchedulesErrorMessage = response.message
                            appDataManager.saveDriverSchedule(response)
                            appDataManager.currentScheduleList = null
                        } else if (response!!.status == "1") {
                            appDataManager.noSchedules = false
                            appDataManager.saveDriverSchedule(response)
                            // For example, two groups, or one group of three entries, turns the
                            // next-job flag on, while one group of one entry leaves it off. This
                            // branch expects schedules to be non-null with at least one group;
                            // otherwise the !! or [0] throws.
                            if (response.schedules!!.size > 1 ) {
                                isNextScheduleAvailable.set(true)
                            } else if (response.schedules!![0].schedulelist!!.size > 1 ) {
                                isNextScheduleAvailable.set(true)
                            }
                            // A non-zero rows count makes the first entry of the first group the
                            // current job. Its id, the entry itself and its vehicle id are stored
                            // before drawing, because later calls look them up from
                            // appDataManager.
                            if (response.rows != 0) {
                                isCurrentScheduleAvailable.set(true)
                                response.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid?.let {
                                    appDataManager.scheduleId = it
                                }
                                response.schedules?.get(0)?.schedulelist?.get(0)?.let {
                                    appDataManager.currentScheduleList = it
                                }
                                response.schedules?.get(0)?.schedulelist?.get(0)?.vehicleid?.let {
                                    appDataManager.currentScheduleVehicleId = it
                                }

                                navigator.scheduleStatusUpdate(response)
                                generatePickUpLatLng(response)
                                // Uses the application context, so the live-tracking request does
                                // not depend on the activity reference.
                                getVehicleLiveTrackResponse(MelreVioDriverApp.applicationContext())
                            } else {
                                isCurrentScheduleAvailable.set(false)
                            }
                        }
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    //   API Call
    fun loadWebservice(date: String) {
        // Loads the schedule for a given date. It differs from loadWebservice() in two ways:
        // status "0" never triggers a reload for another date, and a loaded schedule draws markers
        // without requesting the live vehicle position.
        val con = activityContext.get()!!
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            clearTopBottobSlideWindows()
            val disposable = CommonApi.getDriverScheduleByDate(appDataManager, date)
                .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        driverSchedule = response
                        response?.today?.let {
                            if (it.isNotBlank()) {
                                appDataManager.currentDate = it
                                checkIsDriverBirthday(it)
                            }
                        }
                        // Unlike the no-argument load, there is no date retry here. The stored
                        // state goes straight to the no-schedule case.
                        if (response!!.status == "0") {
                            appDataManager.currentScheduleVehicleId = ""
                            navigator.onUnknownError(response.message)
                            navigator.clearMap()
                            navigator.showCurrentLocation()
                            isCurrentScheduleAvailable.set(false)
                            appDataManager.noSchedules = true
                            appDataManager.noSchedulesErrorMessage = response.message
                            appDataManager.saveDriverSchedule(response)
                            appDataManager.currentScheduleList = null
                        } else if (response!!.status == "1") {
                            appDataManager.noSchedules = false
                            appDataManager.saveDriverSchedule(response)
                            if (response.schedules!!.size > 1) {
                                isNextScheduleAvailable.set(true)
                            } else if (response.schedules!![0].schedulelist!!.size > 1) {
                                isNextScheduleAvailable.set(true)
                            }
                            if (response.rows != 0) {
                                isCurrentScheduleAvailable.set(true)
                                response.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid?.let {
                                    appDataManager.scheduleId = it
                                }
                                response.schedules?.get(0)?.schedulelist?.get(0)?.let {
                                    appDataManager.currentScheduleList = it
                                }
                                response.schedules?.get(0)?.schedulelist?.get(0)?.vehicleid?.let {
                                    appDataManager.currentScheduleVehicleId = it
                                }

                                // Updates the navigator first and then draws the current job from
                                // the stored samSaraResponse, which may come from an earlier
                                // tracking call.
                                navigator.scheduleStatusUpdate(response)
                                generatePickUpLatLng(response)
                            } else {
                                isCurrentScheduleAvailable.set(false)
                            }
                        }
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * The last non-blank server date saved by a schedule load, read straight from storage on each
     * access.
     */
    val currentDate: String?
        get() {
            return appDataManager.currentDate
        }

    /**
     * Compares the second and third dash-separated parts of the birthdate with those of the server
     * date. For year-month-day strings these are the month and day, so the year is ignored. A
     * blank birthdate returns early, and a string with fewer than three parts throws. Once
     * birthdayCardViewed is true, this method no longer shows the popup.
     */
    fun checkIsDriverBirthday(presentDay: String) {
        if (appDataManager.userDetails.data?.birthdate.isNullOrBlank()) return
        val dob = appDataManager.userDetails.data?.birthdate?.split("-")
        val present = presentDay.split("-")
        if (dob!![1] == present[1] && dob[2] == present[2]) {
            if (!appDataManager.birthdayCardViewed) {
                appDataManager.birthdayCardViewed = true
                navigator.showBirthdayPopup()
            }
        }
    }

    /**
     * Loads a date's schedule and, when scheduleId is given, draws that entry instead of the first
     * one. If the id is not found, the lookup returns null and generatePickUpLatLng falls back to
     * the first entry. This overload does not update currentDate, the birthday check, or the
     * stored current schedule id, entry or vehicle.
     */
    fun loadWebservice(date: String, scheduleId: String?) {
        val con = activityContext.get()!!
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            clearTopBottobSlideWindows()
            val disposable = CommonApi.getDriverScheduleByDate(appDataManager, date)
                .subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                    override fun onSuccess(response: DriverSchedule) {
                        navigator.hideProgress()
                        driverSchedule = response
                        if (response!!.status == "0") {
                            navigator.onUnknownError(response.message)
                            navigator.clearMap()
                            navigator.showCurrentLocation()
                            isCurrentScheduleAvailable.set(false)
                            appDataManager.noSchedules = true
                            appDataManager.noSchedulesErrorMessage = response.message
                            appDataManager.saveDriverSchedule(response)
                        } else if (response!!.status == "1") {
                            appDataManager.noSchedules = false
                            appDataManager.saveDriverSchedule(response)

                            if (response.schedules!!.size > 1) {
                                isNextScheduleAvailable.set(true)
                            } else if (response.schedules!![0].schedulelist!!.size > 1) {
                                isNextScheduleAvailable.set(true)
                            }
                            if (response.rows != 0) {
                                isCurrentScheduleAvailable.set(true)
                                navigator.scheduleStatusUpdate(response)
                                if (scheduleId != null) {
                                    val scList = getDataByScheduleList(scheduleId, response)
                                    generatePickUpLatLng(response, scList)
                                } else {
                                    generatePickUpLatLng(response)
                                }
                            } else {
                                isCurrentScheduleAvailable.set(false)
                            }

                        }
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }


    /**
     * Treats all groups as one list in order and returns the id of the entry that follows the
     * current one. For example, with groups [A,B],[C] and current B, the next is C; with current
     * C, the next is "". An empty argument means the first entry's id, and a missing first id
     * throws NullPointerException. If the current id appears more than once, the entry after its
     * last occurrence wins.
     */
    private fun findNextStatusId(response: DriverSchedule, currentscheduleid: String = ""): CurrentAndNextScheduleId {
        var isNext = false
        var currentScheduleId = currentscheduleid
        var NextScheduleId = ""
        if (currentscheduleid == "") currentScheduleId = response.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid
                ?: throw NullPointerException()
        for (group in response.schedules!!) {
            for (item in group.schedulelist!!) {
                if (item.scheduleid == currentScheduleId) {
                    isNext = true
                } else if (isNext) {
                    isNext = false
                    NextScheduleId = item.scheduleid
                }
            }
        }
        GLog.e("Gm Calculation ---->","currentScheduleId = $currentScheduleId \n NextScheduleId = $NextScheduleId")
        return CurrentAndNextScheduleId(currentScheduleId,NextScheduleId)
    }

    /**
     * Pairs the two ids so that showNextSchedule can destructure them.
     */
    internal data class CurrentAndNextScheduleId(val currentScheduleId: String, val nextScheduleId: String)

    /**
     * Scans every entry without stopping at a match, so the last entry with that id is returned. A
     * null schedule gives null, but a null schedules or schedulelist inside a non-null schedule
     * throws.
     */
    fun getDataByScheduleList(scheduleId: String, driverSchedules: DriverSchedule?): Schedulelist? {
        var schList : Schedulelist ?=null
        if (driverSchedules !=null)
        for (group in driverSchedules!!.schedules!!) {
            for (item in group.schedulelist!!) {
                if (item.scheduleid == scheduleId) {
                    schList = item
                }
            }
        }
        return schList
    }


    /**
     * Returns the group that holds the given id. The flag is set and used in the same pass, so
     * when several groups match, the last one wins. It returns null when nothing has loaded yet or
     * there is no match.
     */
    fun getSchedulesById(scheduleId: String): Schedules? {
        var isNext = false
        var scchedules: Schedules? = null

        if (driverSchedule != null) {
            for (group in driverSchedule?.schedules!!) {
                for (item in group.schedulelist!!) {
                    if (item.scheduleid == scheduleId) {
                        isNext = true
                    }
                    if (isNext) {
                        isNext = false
                        scchedules = group
                    }
                }
            }
        }
        return scchedules

    }

    /**
     * Opens the combined side window showing every entry of the given group.
     */
    fun showSideWindow(schedule: Schedules?) {
        isCombinedScheduleAvailable.set(true)
        childCont.set(R.layout.item_combinedlist_window)
        scheduleList.set(schedule?.schedulelist)
    }

    /**
     * Shows in the bottom bar the job after the first entry. If there is none, it shows the first
     * entry itself. In combined mode the next-job flag follows whether a next job exists. Outside
     * combined mode, showing the first entry counts as showing the current status, and the side
     * window is closed.
     */
    fun showNextSchedule(schedulelist: DriverSchedule?, combined: Boolean) {
        val (currentScheduleId, nextId) = findNextStatusId(schedulelist!!)
        val scList: Schedulelist? = if (nextId != ""){
            isShowingCurrentStatus.set(false)
            if (combined) isNextScheduleAvailable.set(true)
            getDataByScheduleList(nextId,schedulelist)
        }else{
            val currentList = getDataByScheduleList(currentScheduleId,schedulelist)
            if (combined) {
                isNextScheduleAvailable.set(false)
                isShowingCurrentStatus.set(false)
            }else{
                isShowingCurrentStatus.set(true)
            }
            currentList
        }
        // When no entry is found, the format arguments are null, so the strings are built with
        // null values rather than skipped.
        pickupTime.set(activityContext.get()!!.getString(R.string.time, scList?.pickuptime?.let { formatDate(it, "HH:mm:ss","HH:mm") }))
        pickupPlaceName.set(activityContext.get()!!.getString(R.string.pickup,scList?.pickupplacename ))
        if (!combined){
            isCombinedScheduleAvailable.set(false)
        }
        // Must run after the flags above are set, because the colour is derived from them.
        changeTopBarColor()
    }

    /**
     * Refreshes the bottom bar from the driverSchedules argument, but draws markers for
     * scheduleList using this view model's own driverSchedule, and only when that field is
     * non-null.
     */
    fun updateNextScheduleScreen(scheduleList: Schedulelist, combined: Boolean,driverSchedules:DriverSchedule?) {
        showCurrentSchedule(driverSchedules)
        driverSchedule?.let { generatePickUpLatLng(it,scheduleList) }
        navigator.updateScheduleStatus(scheduleList)
    }

    /**
     * Finds the entry for the stored scheduleId in the given schedule, falling back to the stored
     * currentScheduleList. If neither exists, the bar switches to its text-only no-schedule
     * message.
     */
    private fun showCurrentSchedule(driverSchedules:DriverSchedule?) {
        isShowingCurrentStatus.set(true)
        var scList: Schedulelist? = getDataByScheduleList(appDataManager.scheduleId,driverSchedules)
        if (scList == null) scList = appDataManager.currentScheduleList
        if (scList == null) {
            bottomBarTextView.set(true)
            pickupTime.set(activityContext.get()!!.getString(R.string.no_schedule_available_to_notify))
            isShowingCurrentStatus.set(false)
            navigator.bottomBarChange()
        } else{
            isShowingCurrentStatus.set(true)
            bottomBarTextView.set(false)
            pickupTime.set(activityContext.get()!!.getString(R.string.time, scList.pickuptime?.let { formatDate(it, "HH:mm:ss","HH:mm") }))
            pickupPlaceName.set(activityContext.get()!!.getString(R.string.pickup,scList.pickupplacename ))
        }
        changeTopBarColor()
    }



    //vehicle Moments
    fun getVehicleLiveTrackResponse(con: Context) {
        // Requests the live position for the vehicle of the saved first entry. A null saved
        // schedule passes the emptiness guard, but then shcDeliveryId is null and no request is
        // made. shcId comes from toString(), so it is never null, and the null check in effect
        // depends only on shcDeliveryId.
        if (con.isNetworkConnected()) {
            if (appDataManager.getSchedules()?.schedules?.isEmpty() != true) {
                val shcDeliveryId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.samsara_vehicle_id
                val shcId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.tracker.toString()

                if (shcDeliveryId != null && shcId != null) {
                    val disposable = appDataManager.getVehicleLiveTrack(shcId, shcDeliveryId.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DriverConsumerErrorHandler<VehicleLiveTracking>(navigator) {
                            override fun onSuccess(response: VehicleLiveTracking) {
                                // The stored response is cleared first and only a response with
                                // data is kept, so generatePickUpLatLng can call data[0] whenever
                                // samSaraResponse is non-null.
                                appDataManager.samSaraResponse = null
                                if (!response.data.isEmpty()) {
                                    appDataManager.samSaraResponse = response
                                }
                                val scheduleListId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid
                                // With a position available, the saved first entry is drawn using
                                // the vehicle's first reported location. Otherwise the markers are
                                // drawn from whatever tracking response is stored.
                                if (scheduleListId != null && !response.data.isEmpty()) {
                                    val scList = getDataByScheduleList(appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid.toString(), appDataManager.getSchedules())
                                    generatePickUpLatLngForNew(appDataManager.getSchedules()!!, scList, response.data.get(0).location.latitude, response.data.get(0).location.longitude)
                                } else {
                                    appDataManager.getSchedules()?.let { generatePickUpLatLng(it) }
                                }
                            }
                        })
                    subscribe(disposable)
                }
            }
        } else {
            // No progress indicator was shown, so only the error is reported.
            navigator.noInternetError()
        }
    }

    /**
     * Same as the overload above, except that the entry drawn is the one matching scheduleId. A
     * null id becomes the text "null" through toString(), which usually matches nothing, and then
     * generatePickUpLatLngForNew falls back to the saved first entry.
     */
    fun getVehicleLiveTrackResponse(con: Context, scheduleId: String?) {
        if (con.isNetworkConnected()) {
            if (appDataManager.getSchedules()?.schedules?.isEmpty() != true) {
                val shcDeliveryId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.samsara_vehicle_id
                val shcId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.tracker.toString()

                if (shcDeliveryId != null && shcId != null) {
                    val disposable = appDataManager.getVehicleLiveTrack(shcId, shcDeliveryId.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DriverConsumerErrorHandler<VehicleLiveTracking>(navigator) {
                            override fun onSuccess(response: VehicleLiveTracking) {
                                appDataManager.samSaraResponse = null
                                if (!response.data.isEmpty()) {
                                    appDataManager.samSaraResponse = response
                                }
                                val scheduleListId = appDataManager.getSchedules()?.schedules?.get(0)?.schedulelist?.get(0)?.scheduleid
                                if (scheduleListId != null && !response.data.isEmpty()) {
                                    val scList = getDataByScheduleList(scheduleId.toString(), appDataManager.getSchedules())
                                    generatePickUpLatLngForNew(appDataManager.getSchedules()!!, scList, response.data.get(0).location.latitude, response.data.get(0).location.longitude)
                                } else {
                                    appDataManager.getSchedules()?.let { generatePickUpLatLng(it) }
                                }
                            }
                        })
                    subscribe(disposable)
                }
            }
        } else {
            navigator.noInternetError()
        }
    }


    fun generatePickUpLatLngForNew(response: DriverSchedule, newScheduleList: Schedulelist? = null, driverLat: Double, driverLang: Double) {

        // A missing entry falls back to the first entry of the first group, and !! throws if that
        // is absent too.
        val scheduleList = newScheduleList
                ?: response.schedules?.get(0)?.schedulelist?.get(0)!!


        if (scheduleList.pickuplatitude.isNotBlank() and scheduleList.pickuplongitude.isNotBlank()) {
            val pickUpLatitude = scheduleList.pickuplatitude.toDouble()
            val pickUpLongitude = scheduleList.pickuplongitude.toDouble()
            if (scheduleList.droplatitude.isNotBlank() and scheduleList.droplongitude.isNotBlank()) {
                val dropLatitude = scheduleList.droplatitude.toDouble()
                val dropLongitude = scheduleList.droplongitude.toDouble()

                // With a vehicle assigned (vehicleid neither the text "null" nor empty),
                // pickupstatus "1" routes the driver to the drop point, and any other status
                // routes between the pickup and the driver. Without a vehicle, the route runs from
                // pickup to drop. Each label joins the place name and place with a comma.
                if (scheduleList.vehicleid != "null" && scheduleList.vehicleid != "") {
                    if (scheduleList.pickupstatus == "1") {
                        navigator.generateMarkerWithDrop(LatLng(dropLatitude, dropLongitude), LatLng(driverLat, driverLang), scheduleList.dropplacename + "," + scheduleList.dropplace)
                        loadGoogleMapRouteService(LatLng(driverLat, driverLang), LatLng(dropLatitude, dropLongitude))
                    } else {
                        navigator.generateMarkerWithPickup(LatLng(pickUpLatitude, pickUpLongitude), LatLng(driverLat, driverLang), scheduleList.pickupplacename + "," + scheduleList.pickupplace)
                        loadGoogleMapRouteService(LatLng(pickUpLatitude, pickUpLongitude), LatLng(driverLat, driverLang))
                    }
                } else {
                    navigator.generateMarkerWithName(LatLng(pickUpLatitude, pickUpLongitude), LatLng(dropLatitude, dropLongitude), scheduleList.pickupplacename + "," + scheduleList.pickupplace, scheduleList.dropplacename + "," + scheduleList.dropplace)
                    loadGoogleMapRouteService(LatLng(pickUpLatitude, pickUpLongitude), LatLng(dropLatitude, dropLongitude))
                }

            } else {
                navigator.noPickupOrDrop(activityContext.get()!!.getString(R.string.no_drop_location))
            }
        } else {
            navigator.noPickupOrDrop(activityContext.get()!!.getString(R.string.no_pickup_location))
        }
    }

    /**
     * Makes the same marker and route choice as generatePickUpLatLngForNew, but reads the driver's
     * coordinates from the stored live-tracking response.
     */
    fun generatePickUpLatLng(response: DriverSchedule, newScheduleList: Schedulelist? = null) {
        val scheduleList = newScheduleList
                ?: response.schedules?.get(0)?.schedulelist?.get(0)!!
        if (scheduleList.pickuplatitude.isNotBlank() and scheduleList.pickuplongitude.isNotBlank()) {
            val pickUpLatitude = scheduleList.pickuplatitude.toDouble()
            val pickUpLongitude = scheduleList.pickuplongitude.toDouble()
            if (scheduleList.droplatitude.isNotBlank() and scheduleList.droplongitude.isNotBlank()) {
                val dropLatitude = scheduleList.droplatitude.toDouble()
                val dropLongitude = scheduleList.droplongitude.toDouble()
                val driverLatitude: Double
                val driverLongitude: Double

                //--------live tracking
                if (AppDataManager(MelreVioDriverApp.applicationContext()).samSaraResponse == null) {
                    driverLatitude = dropLatitude
                    driverLongitude = dropLongitude
                } else {
                    // The !! throws if the location is missing. data[0] exists because only
                    // non-empty responses are stored.
                    driverLatitude = appDataManager.samSaraResponse?.data?.get(0)?.location?.latitude!!
                    driverLongitude = appDataManager.samSaraResponse?.data?.get(0)?.location?.longitude!!
                }
                if (scheduleList.vehicleid != "null" && scheduleList.vehicleid != "") {
                    if (scheduleList.pickupstatus == "1") {
                        navigator.generateMarkerWithDrop(LatLng(dropLatitude, dropLongitude), LatLng(driverLatitude, driverLongitude), scheduleList.dropplacename + "," + scheduleList.dropplace)
                        loadGoogleMapRouteService(LatLng(driverLatitude, driverLongitude), LatLng(dropLatitude, dropLongitude))
                    } else {
                        navigator.generateMarkerWithPickup(LatLng(pickUpLatitude, pickUpLongitude), LatLng(driverLatitude, driverLongitude), scheduleList.pickupplacename + "," + scheduleList.pickupplace)
                        loadGoogleMapRouteService(LatLng(pickUpLatitude, pickUpLongitude), LatLng(driverLatitude, driverLongitude))
                    }
                } else {
                    navigator.generateMarkerWithName(LatLng(pickUpLatitude, pickUpLongitude), LatLng(dropLatitude, dropLongitude), scheduleList.pickupplacename + "," + scheduleList.pickupplace, scheduleList.dropplacename + "," + scheduleList.dropplace)
                    loadGoogleMapRouteService(LatLng(pickUpLatitude, pickUpLongitude), LatLng(dropLatitude, dropLongitude))
                }
            } else {
                navigator.noPickupOrDrop(activityContext.get()!!.getString(R.string.no_drop_location))
            }
        } else {
            navigator.noPickupOrDrop(activityContext.get()!!.getString(R.string.no_pickup_location))
        }
    }

    fun getCrewPosition(response: DriverSchedule, newScheduleList: Schedulelist? = null): LatLng {
        val scheduleList = newScheduleList
                ?: response.schedules?.get(0)?.schedulelist?.get(0)
        val pickUpLatitude = scheduleList!!.pickuplatitude.toDouble()
        val pickUpLongitude = scheduleList.pickuplongitude.toDouble()
        val dropLatitude = scheduleList.droplatitude.toDouble()
        val dropLongitude = scheduleList.droplongitude.toDouble()
        return if (scheduleList.pickupstatus == "1") {
            LatLng(dropLatitude, dropLongitude)
        } else {
            LatLng(pickUpLatitude, pickUpLongitude)
        }
    }


    /**
     * Reassigns the driver's vehicle. A blank or null id uses the stored user's vehicle id, so the
     * !! below cannot fail. On success the new id is saved and today's schedule is reloaded, which
     * also refreshes the current vehicle id.
     */
    fun updateVehicle(con: Context, vehicleId: String?) {
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            var tempVehicleId = vehicleId
            if (tempVehicleId.isNullOrBlank()) {
                tempVehicleId = appDataManager.userDetails.vehicleid.toString()
            }
            val disposable = appDataManager.changeDriverVehicle(
                appDataManager.companyID,
                appDataManager.userDetails.id,
                tempVehicleId!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<ChangeVehicleData>(getNView()) {
                    override fun onSuccess(response: ChangeVehicleData) {
                        navigator.hideProgress()
                        navigator.onVanUpdateSuccessfull(response.message)
                        appDataManager.setVehicleID(response.vehicleid)
                        loadWebservice()
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Requests the vehicle choices for the driver with the current scheduleId and hands the result
     * to the navigator's dialog.
     */
    fun generateVehicleList(con: Context) {
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            val disposable = appDataManager.vehicleList(
                "driver",
                appDataManager.companyID,
                appDataManager.scheduleId,
                appDataManager.userDetails.id,
                "Android",
                appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<VehicleListData>(navigator) {
                    override fun onSuccess(lst: VehicleListData) {
                        navigator.hideProgress()
                        navigator.showVehicleListDialog(lst!!)
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Fetches a route between the two points on the io thread, and parseMapData turns it into a
     * polyline. directionApiCount is increased before the URL is built, so it counts attempts
     * whether or not they succeed.
     */
    fun loadGoogleMapRouteService(pickup: LatLng, drop: LatLng) {
        if (activityContext.get()!!.isNetworkConnected()) {
            try {
                appDataManager.directionApiCount += 1
                val url = mapRoute.getURL(activityContext.get()!!,pickup, drop)
                val disposable = mapRoute.getRouteResponse(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        parseMapData(it, pickup, drop)
                    }
                subscribe(disposable)
            } catch (ex: InvocationTargetException) {
                ex.cause?.printStackTrace()
            } catch (e: Exception) {

            }
        } else {
            navigator.noInternetError()
        }
    }


    /**
     * Parses the route text off the main thread, then passes the bounds builder, the polyline and
     * both endpoints to the navigator. The network is checked again, so a connection lost between
     * the two stages shows the error instead of a route.
     */
    private fun parseMapData(data: String, pickup: LatLng, drop: LatLng) {
        if (activityContext.get()!!.isNetworkConnected()) {
            val disposable = mapRoute.parseMapData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val (builder, polylineOptions) = mapRoute.generatePolyPoints(it)
                    navigator.generateRouteMap(builder, polylineOptions, pickup, drop)
                }
            subscribe(disposable)
        } else {
            navigator.noInternetError()
        }
    }

    /**
     * Replaces the route helper so that later route requests start from a new instance.
     */
    fun generateRouteMap() {
        mapRoute = MapRouteHelper()
    }


    /**
     * Sends a free-text message to the server and reports the server's reply message through the
     * navigator.
     */
    fun sendDriverMessage(message: String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val disposable = appDataManager.sendDriverMessage(
                "driver",
                appDataManager.companyID,
                message,
                appDataManager.userDetails.id,
                "Android",
                appDataManager.deviceID
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<SendDriverMessages>(navigator) {
                    override fun onSuccess(response: SendDriverMessages) {
                        navigator.hideProgress()
                        navigator.onMessageSentSuccessfull(response.message)
                        GLog.e("sendDriverMessage", response.toString())
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Joins first and last name with one space. The !! throws if the user data or either name is
     * null.
     */
    val driverFirstLastName: String get() {
        return "${appDataManager.userDetails.data?.firstname!!} ${appDataManager.userDetails.data?.lastname!!}"
    }

    /**
     * Sends a new status for a schedule, using the stored scheduleId when none is given. The
     * repository call receives geoFenceTime ahead of compinedId, the reverse of this method's
     * parameter order, so changes to either signature must keep the two aligned. The response's
     * pickupstatus is logged and then shown in the navigator's status dialog.
     */
    fun updateScheduleStatus(scheduleStatus: String, updateAll: String, compinedId: String, geoFenceTime: String,scheduleid:String?,loop_schedule:String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            var scheduleids = scheduleid
            if (scheduleids == null) {
                scheduleids =  appDataManager.scheduleId
            }
            val disposable = appDataManager.updateschedulestatus(
                "driver",
                appDataManager.companyID,
                scheduleids,
                appDataManager.userDetails.id,
                "Android",
                appDataManager.deviceID,
                scheduleStatus,
                updateAll,
                geoFenceTime,
                compinedId,
                loop_schedule
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<Updateschedulestatus>(navigator) {
                    override fun onSuccess(response: Updateschedulestatus) {
                        navigator.hideProgress()
                        responseLog("PickUp status ", response.pickupstatus)
                        navigator.generateScheduleStatusDialog(response)
                    }
                })
            subscribe(disposable)
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    fun onExpandClick() {
        navigator.showHideBottomWindow()
    }

    fun onExpandSideClick() {
        navigator.showHideSlideWindow()
    }


    /**
     * While the bar shows the current job, a tap resets the view to the current status and reloads
     * today's schedule. Otherwise the tap opens the job list. In both cases the bottom window is
     * toggled afterwards.
     */
    fun onNextScheduleStatusClick() {
        if (isShowingCurrentStatus.get()){
            navigator.showCurrentStatus()
            isShowingCurrentStatus.set(false)
            changeTopBarColor()
            loadWebservice()
        }else{
            navigator.moveToListOfJobs()
        }
        onExpandClick()
    }

    /**
     * Called before every schedule load, so the next-job and combined windows only reappear when
     * the new response turns them back on.
     */
    fun clearTopBottobSlideWindows() {
        isNextScheduleAvailable.set(false)
        isCombinedScheduleAvailable.set(false)
    }

    /**
     * Passes true when the bar is in no-schedule text mode or is showing the current job, and
     * false otherwise. Callers must set those flags first.
     */
    private fun changeTopBarColor(){
        if (bottomBarTextView.get()){
            navigator.changeTopBarColor(true)
        }else if (isShowingCurrentStatus.get()) {
            navigator.changeTopBarColor(true)
        } else {
            navigator.changeTopBarColor(false)
        }
    }
}
