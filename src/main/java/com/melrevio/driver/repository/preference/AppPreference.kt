/*
 * Declares what the driver app keeps between sessions: login and identity values, the current
 * schedule and vehicle, location, geofence and chat state, feature flags, and cached responses.
 * Values appear either as var properties or as get/set function pairs. Some Boolean getters return
 * Boolean? and so can report no value, while others always return true or false.
 */
package com.melrevio.driver.repository.preference

import com.google.android.gms.maps.model.LatLng
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.login.UserDetails
import com.melrevio.driver.repository.model.vehicle.VehicleLiveTracking
import com.melrevio.driver.repository.model.widget.DriverScheduleWidget
import com.melrevio.driver.ui.message.dispatchchat.adapter.TypingData

interface AppPreference {
    var password: String

    fun getIsLocationPermissionsGranted(): Boolean
    fun setIsLocationPermissionsGranted(permission: Boolean)

    /**
     * There is no setter beside this getter; schedules are written through saveDriverSchedule,
     * which also accepts null.
     */
    fun getSchedules(): DriverSchedule?

    var scheduleId: String

    fun getDriverId(): String
    fun setDriverId(driverId: String)

    fun getVehicleID(): String
    fun setVehicleID(vehicleId: String)

    var deviceID: String

    var userId: String

    fun getDriverPic(): String
    fun setDriverPic(devicePic: String)

    var userName: String

    fun clearPreference()

    /**
     * Returns a non-null LatLng, so an implementation must supply some value even before any
     * location has been set.
     */
    fun getCurrentLatLng(): LatLng
    fun setCurrentLatLng(currentLatLng: LatLng)

    var currentScheduleVehicleId: String

    fun getDispatchPhoneNo(): String
    fun setDispatchPhoneNo(dispatchPhoneNo: String)
    fun getIsDriverManager(): Boolean
    fun setIsDriverManager(isDriverManager: Boolean)

    // User details
    val userDetails: UserDetails?

    // Set user details
    fun setUserDetails(value: String)

    // Geofence
    fun getGeoFence(): Boolean
    fun setGeoFence(isGeoFenceAdded: Boolean)

    /**
     * Held as a single String, so callers must encode and decode the list themselves.
     */
    var geoFenceList: String

    var loggedIn: Boolean

    var iemiId: String

    /**
     * Held as an Int counter that callers read and write back.
     */
    var directionApiCount: Int

    var companyID: String

    var currentDateForAppUpdate: String

    fun getAppUpdateLaterEnabled(): Boolean?
    fun setAppUpdateLaterEnabled(isFingerPrint: Boolean)

    var faceIdEnabled: Boolean?

    fun getIsNotFirstTime(): Boolean?
    fun setIsNotFirstTime(isFirstTime: Boolean)

    var birthdayCardViewed: Boolean

    /**
     * The setter accepts null, so typing data can be cleared as well as replaced.
     */
    fun getTypingStatusData(): TypingData?
    fun setTypingStatusData(typingData: TypingData?)
    fun isCovidShown(): Boolean
    fun setCovidShown(value: Boolean)

    fun getIsReadStatusForDispatch(): Boolean
    fun setIsReadStatusForDispatch(isRead: Boolean)
    fun getShowChatReadTime(): Boolean?
    fun setShowChatReadTime(enabled: Boolean)
    /**
     * Nullable, so reading it before any schedule list is set yields null.
     */
    var currentScheduleList: Schedulelist?

    fun getShowMessageReadTime(): Boolean?
    var companyName: String
    fun getFingerPrintEnabled(): Boolean?
    fun setFringerPrintEnabled(isFingerPringEnabled: Boolean)
    fun setShowMesssageReadTime(isMsgShown: Boolean)

    // Schedule Widget
    var driverScheduleWidget: DriverScheduleWidget?
    var noSchedules: Boolean
    /**
     * Paired with noSchedules, which holds the flag while this holds the text.
     */
    var noSchedulesErrorMessage: String
    fun getCovidScreen(): String
    fun setCovidScreen(value: String)

    //Samsara Response
    var samSaraResponse:VehicleLiveTracking?

    fun saveDriverSchedule(schedules: DriverSchedule?)
    /**
     * Nullable, unlike currentDateForAppUpdate.
     */
    var currentDate:String?
}
