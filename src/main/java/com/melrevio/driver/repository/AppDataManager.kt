/*
 * Implements DataManager as one facade over two collaborators: remote calls are forwarded
 * unchanged to APIHelper, which returns RxJava Observables, and locally kept state is read from
 * and written to AppPreferenceHelper under fixed string keys. Simple values go straight to the
 * preference helper through either its plain or its Permanent get/put pair, and each getter here
 * reads the same key, through the same pair, that its matching setter writes. Objects such as
 * schedules, live-tracking data, widget data and typing status are turned into JSON text with the
 * shared gson instance before storing and parsed back on reading, while user details arrive as
 * JSON text already. Many getters apply !! to the stored value, so those keys have to be written
 * before the first read, whereas the nullable getters hand back null. The current location is the
 * only value kept in a comma-separated text form of its own.
 */
package com.melrevio.driver.repository

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.melrevio.driver.repository.model.appversionupdate.AppVersionUpdate
import com.melrevio.driver.repository.model.availability.AvailabilityData
import com.melrevio.driver.repository.model.availability.AvailabilityDataOld
import com.melrevio.driver.repository.model.availability.AvailabilityDayData
import com.melrevio.driver.repository.model.availability.EditAvailability
import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.companylogin.CompanyDetails
import com.melrevio.driver.repository.model.completedjob.CompletedJobs
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.driverschedule.Schedulelist
import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.log.LogGetEmail
import com.melrevio.driver.repository.model.login.ChangeVehicleData
import com.melrevio.driver.repository.model.login.UserDetails
import com.melrevio.driver.repository.model.login.VehicleListData
import com.melrevio.driver.repository.model.messages.SendDriverMessages
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.notificationlist.CrewMessageList
import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.repository.model.otherjobs.DriversList
import com.melrevio.driver.repository.model.otherjobs.OtherJobs
import com.melrevio.driver.repository.model.otherjobs.UpdateDriverSch
import com.melrevio.driver.repository.model.performance.LateTrips
import com.melrevio.driver.repository.model.performance.OnTimePerformance
import com.melrevio.driver.repository.model.performance.OnTimePerformanceOptions
import com.melrevio.driver.repository.model.privacy.Privacy
import com.melrevio.driver.repository.model.profile.DriverDetails
import com.melrevio.driver.repository.model.unreadcount.UnreadCount
import com.melrevio.driver.repository.model.updateScheduleStatus.Updateschedulestatus
import com.melrevio.driver.repository.model.vehicle.VehicleLiveTracking
import com.melrevio.driver.repository.model.vehicle.Vehicledata
import com.melrevio.driver.repository.model.widget.DriverScheduleWidget
import com.melrevio.driver.repository.network.APIHelper
import com.melrevio.driver.repository.preference.AppPreferenceHelper
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityDriverList
import com.melrevio.driver.ui.message.dispatchchat.adapter.TypingData
import com.melrevio.driver.util.network.BaseCommonResponse

import io.reactivex.Observable

import java.lang.reflect.InvocationTargetException

/**
 * Both collaborators default to instances built from the given Context, so a caller can pass its
 * own APIHelper or AppPreferenceHelper instead. The context itself is not kept as a field and is
 * only used for those defaults.
 */
class AppDataManager(con: Context, private val mApiHelper: APIHelper = APIHelper(con),
                     private val mAppPreferenceHelper: AppPreferenceHelper = AppPreferenceHelper(con)) : DataManager {

    /**
     * One Gson instance serves every JSON round trip in this class, so a stored object is always
     * parsed with the same settings it was written with.
     */
    val gson = Gson()

    /**
     * Pure delegation: arguments go to APIHelper in exactly this order. Since all six are Strings,
     * swapping two positions here or in a caller would still compile and would silently send wrong
     * values.
     */
    override fun getGetDriverSchedule(appmode: String, companyid: String, day: String, id: String, devicetype: String, deviceid: String): Observable<DriverSchedule> {
        return mApiHelper.getGetDriverSchedule(appmode, companyid, day, id, devicetype, deviceid)
    }

    /**
     * Key "deviceid" goes through the Permanent pair on both sides. The !! means a read before any
     * write throws NullPointerException if the helper returns null.
     */
    override var deviceID: String get() {
        return mAppPreferenceHelper.getStringPermanent("deviceid")!!
    }

    set(deviceId) {
        return mAppPreferenceHelper.putStringPermanent("deviceid", deviceId)
    }

    /**
     * Unlike deviceID, the user id uses the plain getString/putString pair, so the two ids are
     * kept in different stores of the helper.
     */
    override var userId: String get() {
        return mAppPreferenceHelper.getString("USER_ID")!!
    }

    set(value) {
        return mAppPreferenceHelper.putString("USER_ID", value)
    }

    override var companyID: String get() {
        return mAppPreferenceHelper.getStringPermanent("COMPANY_ID")!!
    }
    set(companyId) {
        return mAppPreferenceHelper.putStringPermanent("COMPANY_ID", companyId)
    }

    /**
     * Reads "DRIVER_ID" from the Permanent store with !!, so setDriverId must have run first.
     */
    override fun getDriverId(): String {
        return mAppPreferenceHelper.getStringPermanent("DRIVER_ID")!!
    }

    override fun setDriverId(driverId: String) {
        return mAppPreferenceHelper.putStringPermanent("DRIVER_ID", driverId)
    }


    override var companyName: String get() {
        return mAppPreferenceHelper.getStringPermanent("COMPANY_NAME")!!
    }

    set(companyName) {
        return mAppPreferenceHelper.putStringPermanent("COMPANY_NAME", companyName)
    }

    override fun getDriverPic(): String {
        return mAppPreferenceHelper.getString("driver_pic")!!
    }

    override fun setDriverPic(devicePic: String) {
        return mAppPreferenceHelper.putString("driver_pic", devicePic)
    }

    /**
     * The Boolean result is forced non-null with !!, so an unset "isDriverManager" throws if the
     * helper gives null instead of a default.
     */
    override fun getIsDriverManager(): Boolean {
        return mAppPreferenceHelper.getBoolean("isDriverManager")!!
    }

    override fun setIsDriverManager(isDriverManager: Boolean) {
        return mAppPreferenceHelper.putBoolean("isDriverManager", isDriverManager)
    }

    /**
     * Only delegates. After a clear, any getter below that applies !! throws if the helper then
     * returns null for its key.
     */
    override fun clearPreference() {
        return mAppPreferenceHelper.clearPreference()
    }

    override var loggedIn: Boolean set(isLoggedIn) {
        return mAppPreferenceHelper.putBoolean("isLoggedIn", isLoggedIn)
    }

    get() {
        return mAppPreferenceHelper.getBoolean("isLoggedIn")!!
    }

    override var birthdayCardViewed: Boolean set(isBirthdayCardViewed) {
        return mAppPreferenceHelper.putBooleanPermanent("isBirthdayCardViewed", isBirthdayCardViewed)
    }

    get() {
        return mAppPreferenceHelper.getBooleanPermanent("isBirthdayCardViewed")!!
    }

    override var scheduleId: String set(scheduleId) {
        return mAppPreferenceHelper.putString("scheduleId", scheduleId)
    }

    get() {
        return mAppPreferenceHelper.getString("scheduleId")!!
    }

    /**
     * Parses the text that setUserDetails stored under "USER_DETAIL". Gson returns null for null
     * or empty input, so the value must have been saved before this non-null property is read.
     */
    override val userDetails: UserDetails get() {
        return gson.fromJson(mAppPreferenceHelper.getStringPermanent("USER_DETAIL"), UserDetails::class.java)
    }

    /**
     * Takes JSON text that is already serialized, not a UserDetails object. The text has to match
     * the UserDetails shape or the userDetails getter will fail to parse it.
     */
    override fun setUserDetails(value: String) {
        return mAppPreferenceHelper.putStringPermanent("USER_DETAIL", value)
    }


    /**
     * Gson turns a null Schedulelist into the text "null", so clearing this property still leaves
     * a stored string behind.
     */
    override var currentScheduleList: Schedulelist? set(schedulelist) {
        return mAppPreferenceHelper.putString("currentScheduleList", gson.toJson(schedulelist))
    }

    get() {
        // The !! only guards against a key that was never written. A stored "null" (from assigning
        // null) passes it, and Gson parses it back to null.
        return gson.fromJson(mAppPreferenceHelper.getString("currentScheduleList")!!, Schedulelist::class.java)
    }

    override fun getVehicleID(): String {
        return mAppPreferenceHelper.getString("VEHICLE_ID")!!
    }

    override fun setVehicleID(vehicleId: String) {
        return mAppPreferenceHelper.putString("VEHICLE_ID", vehicleId)
    }

    /**
     * Stored separately from "VEHICLE_ID" (getVehicleID/setVehicleID), so the vehicle of the
     * current schedule and the driver's own vehicle can differ.
     */
    override var currentScheduleVehicleId: String set(vehicleId) {
        return mAppPreferenceHelper.putString("currentScheduleVehicleId", vehicleId)
    }

    get() {
        return mAppPreferenceHelper.getString("currentScheduleVehicleId")!!
    }

    override fun setDispatchPhoneNo(dispatchPhoneNo: String) {
        return mAppPreferenceHelper.putStringPermanent("dispatchPhoneNo", dispatchPhoneNo)
    }

    override fun getDispatchPhoneNo(): String {
        return mAppPreferenceHelper.getStringPermanent("dispatchPhoneNo")!!
    }

    /**
     * The property is named iemiId but the key is "imeiId". Both accessors use that same key, so
     * renaming one side alone would make reads miss the stored value.
     */
    override var iemiId: String set(imeiId) {
        return mAppPreferenceHelper.putString("imeiId", imeiId)
    }

    get() {
        return mAppPreferenceHelper.getString("imeiId")!!
    }

    override fun setCurrentLatLng(currentLatLng: LatLng) {
        return mAppPreferenceHelper.putString("CurrentLatLng", (currentLatLng.latitude.toString() + "," + currentLatLng.longitude.toString()))
    }

    /**
     * Never throws: every failure path ends in LatLng(0.0, 0.0), so callers cannot tell a real
     * origin point from a missing or unreadable value.
     */
    override fun getCurrentLatLng(): LatLng {
        try {
            var latLng: LatLng? = null
            // If the key was never written, the safe call yields null, and the !! on the next line
            // throws a NullPointerException that the generic catch turns into the (0.0, 0.0)
            // fallback.
            val data = mAppPreferenceHelper.getString("CurrentLatLng")?.split(",")
            if (!data!!.isEmpty()) {
                latLng = LatLng(data[0].toDouble(), data[1].toDouble())
            } else {
                latLng = LatLng(0.0, 0.0)
            }
            return latLng
        } catch (e: InvocationTargetException) {
            e.cause?.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after one of the catches has printed its stack trace.
        return LatLng(0.0, 0.0)
    }

    /**
     * Stored as an Int under "directionApiCount". The getter applies !!, so it throws if the
     * helper returns null for an unset key.
     */
    override var directionApiCount: Int set(count) {
        return mAppPreferenceHelper.putInt("directionApiCount", count)
    }

    get() {
        return mAppPreferenceHelper.getInt("directionApiCount")!!
    }

    override fun setIsReadStatusForDispatch(isRead: Boolean) {
        return mAppPreferenceHelper.putBoolean("isReadStatusForDispatch", isRead)
    }

    override fun getIsReadStatusForDispatch(): Boolean {
        return mAppPreferenceHelper.getBoolean("isReadStatusForDispatch")!!
    }

    override fun setFringerPrintEnabled(isFingerPrint: Boolean) {
        return mAppPreferenceHelper.putBooleanPermanent("isFringerPrintEnabled", isFingerPrint)
    }

    /**
     * Unlike most getters here, this returns the helper's Boolean? as is, so callers must handle
     * null. The key keeps the spelling "isFringerPrintEnabled" used by the setter above.
     */
    override fun getFingerPrintEnabled(): Boolean? {
        return mAppPreferenceHelper.getBooleanPermanent("isFringerPrintEnabled")
    }

    /**
     * The setter forces its argument with !!, so assigning null throws, even though the getter is
     * allowed to return null.
     */
    override var faceIdEnabled: Boolean? set(isFace) {
        return mAppPreferenceHelper.putBooleanPermanent("isFaceEnabled", isFace!!)
    }

    get() {
        return mAppPreferenceHelper.getBooleanPermanent("isFaceEnabled")
    }

    /**
     * Both setIsNotFirstTime and getIsNotFirstTime use the key "isFirstTime", so the getter
     * returns exactly the flag last passed to this setter.
     */
    override fun setIsNotFirstTime(isFirstTime: Boolean) {
        return mAppPreferenceHelper.putBoolean("isFirstTime", isFirstTime)
    }

    override fun getIsNotFirstTime(): Boolean? {
        return mAppPreferenceHelper.getBoolean("isFirstTime")
    }

    override var userName: String set(user) {
        mAppPreferenceHelper.putStringPermanent("user", user)
    }

    get() {
        // toString on a nullable String yields the text "null" when nothing is stored, so this
        // getter returns "null" rather than throwing.
        return mAppPreferenceHelper.getStringPermanent("user").toString()
    }

    override var password: String set(password) {
        mAppPreferenceHelper.putStringPermanent("password", password)
    }

    get() {
        // Same as userName: an unset key comes back as the four-character text "null", not as an
        // empty string.
        return mAppPreferenceHelper.getStringPermanent("password").toString()
    }

    override fun setShowChatReadTime(enabled: Boolean) {
        mAppPreferenceHelper.putBoolean("ChatReadTime", enabled)
    }

    /**
     * Returns Boolean? directly, with no !!, for the chat read-time flag. The message read-time
     * pair below follows the same pattern under a separate key.
     */
    override fun getShowChatReadTime(): Boolean? {
        return mAppPreferenceHelper.getBoolean("ChatReadTime")
    }

    override fun setShowMesssageReadTime(enabled: Boolean) {
        mAppPreferenceHelper.putBoolean("MessageReadTime", enabled)
    }

    override fun getShowMessageReadTime(): Boolean? {
        return mAppPreferenceHelper.getBoolean("MessageReadTime")
    }

    override fun setIsLocationPermissionsGranted(permission: Boolean) {
        return mAppPreferenceHelper.putBooleanPermanent("isLocationPermissionGranted", permission)
    }

    /**
     * Permanent store, and !! on read, so the location-permission flag needs a stored value before
     * it is first read.
     */
    override fun getIsLocationPermissionsGranted(): Boolean {
        return mAppPreferenceHelper.getBooleanPermanent("isLocationPermissionGranted")!!
    }

    override fun setCovidShown(value: Boolean) {
        return mAppPreferenceHelper.putBoolean("isCovidShown", value)
    }

    override fun isCovidShown(): Boolean {
        return mAppPreferenceHelper.getBoolean("isCovidShown")!!
    }

    override fun setCovidScreen(value: String) {
        return mAppPreferenceHelper.putString("CovidScreen", value)
    }

    /**
     * Returns whatever text setCovidScreen last stored, forced non-null with !!.
     */
    override fun getCovidScreen(): String {
        return mAppPreferenceHelper.getString("CovidScreen")!!
    }

    override fun setGeoFence(isGeoFenceAdded: Boolean) {
        return mAppPreferenceHelper.putBoolean("isGeoFenceAdded", isGeoFenceAdded)
    }

    override fun getGeoFence(): Boolean {
        return mAppPreferenceHelper.getBoolean("isGeoFenceAdded")!!
    }

    override var geoFenceList: String set(list) {
        return mAppPreferenceHelper.putString("geoFenceList", list)
    }

    get() {
        return mAppPreferenceHelper.getString("geoFenceList")!!
    }

    /**
     * Paired with noSchedulesErrorMessage below. Both are independent keys, so setting the flag
     * does not also set or clear the message.
     */
    override var noSchedules: Boolean set(noSchedule) {
        return mAppPreferenceHelper.putBoolean("no_schedules", noSchedule)
    }

    get() {
        return mAppPreferenceHelper.getBoolean("no_schedules")!!
    }

    override var noSchedulesErrorMessage: String set(msg) {
        return mAppPreferenceHelper.putString("no_schedules_error_msg", msg)
    }

    get() {
        return mAppPreferenceHelper.getString("no_schedules_error_msg")!!
    }

    /**
     * The only call here keyed by a company code alone, with no company id, device or user fields.
     */
    override fun companyLogin(companycode: String): Observable<CompanyDetails> {
        return mApiHelper.companyLogin(companycode)
    }

    /**
     * Thirteen String arguments are forwarded positionally. The order must match APIHelper.login
     * exactly, since a swapped pair still compiles.
     */
    override fun login(userName: String, password: String, usertype: String, appmode: String, companyid: String, devicetype: String, deviceid: String, deviceManufacturer: String, deviceModel: String, deviceosversion: String, api_version: String, appversionName: String, appversionCode: String): Observable<UserDetails> {
        return mApiHelper.login(userName, password, usertype, appmode, companyid, devicetype, deviceid, deviceManufacturer, deviceModel, deviceosversion, api_version, appversionName, appversionCode)
    }

    override fun changePassword(appmode: String, companyid: String, id: String, deviceid: String, devicetype: String, newpassword: String, usertype: String): Observable<BaseCommonResponse> {
        return mApiHelper.changePassword(appmode, companyid, id, deviceid, devicetype, newpassword, usertype)
    }

    override fun changeDriverVehicle(companyid: String, userid: String, vehicleid: String): Observable<ChangeVehicleData> {
        return mApiHelper.changeDriverVehicle(companyid, userid, vehicleid)
    }

    override fun getDriverData(appmode: String, companyid: String, id: String, deviceid: String, devicetype: String): Observable<DriverDetails> {
        return mApiHelper.getDriverData(appmode, companyid, id, deviceid, devicetype)
    }

    override fun getVehicleData(appmode: String, companyid: String, regno: String, id: String, deviceid: String, devicetype: String): Observable<Vehicledata> {
        return mApiHelper.getVehicleData(appmode, companyid, regno, id, deviceid, devicetype)
    }

    override fun forgotPassword(email: String, appmode: String, companyid: String, deviceid: String, devicetype: String): Observable<BaseCommonResponse> {
        return mApiHelper.forgotPassword(email, appmode, companyid, deviceid, devicetype)
    }

    override fun vehicleList(appmode: String, companyid: String, scheduleid: String, id: String, devicetype: String, deviceid: String): Observable<VehicleListData> {
        return mApiHelper.vehicleList(appmode, companyid, scheduleid, id, devicetype, deviceid)
    }

    override fun logout(appmode: String, companyid: String, id: String, deviceid: String, devicetype: String, usertype: String): Observable<BaseCommonResponse> {
        return mApiHelper.logout(appmode, companyid, id, deviceid, devicetype, usertype)
    }

    override fun sendDriverMessage(appmode: String, companyid: String, message: String, id: String, devicetype: String, deviceid: String): Observable<SendDriverMessages> {
        return mApiHelper.sendDriverMessage(appmode, companyid, message, id, devicetype, deviceid)
    }

    /**
     * Eleven Strings, ending with geofencetime, combinedid and loop_schedule, are passed in the
     * same order to APIHelper.updateschedulestatus.
     */
    override fun updateschedulestatus(appmode: String, companyid: String, scheduleid: String, id: String, devicetype: String, deviceid: String, status: String, updateall: String, geofencetime:String,combinedid:String,loop_schedule:String): Observable<Updateschedulestatus> {
        return mApiHelper.updateschedulestatus(appmode, companyid, scheduleid, id, devicetype, deviceid, status, updateall,geofencetime,combinedid,loop_schedule)
    }

    override fun combinescheduleslist(appmode: String, companyid: String, combineid: String, id: String, scheduleid: String, devicetype: String, deviceid: String): Observable<CombinedScheduleList> {
        return mApiHelper.combinescheduleslist(appmode, companyid, combineid, id, scheduleid, devicetype, deviceid)
    }

    override fun combineSchedules(appmode: String, companyid: String, combineid: String, slaveid: String, id: String, scheduleid: String, devicetype: String, deviceid: String): Observable<BaseCommonResponse> {
        return mApiHelper.combineSchedules(appmode, companyid, combineid, slaveid, id, scheduleid, devicetype, deviceid)
    }

    override fun unCombineSchedules(appmode: String, companyid: String, combineid: String, slaveid: String, id: String, devicetype: String, deviceid: String): Observable<BaseCommonResponse> {
        return mApiHelper.unCombineSchedules(appmode, companyid, combineid, slaveid, id, devicetype, deviceid)
    }

    /**
     * The flag_id and driverid arguments come last, after the device fields, which differs from
     * most other calls here.
     */
    override fun getothersSchedule(appmode: String, companyid: String, day: String, ismanager: String, id: String, devicetype: String, deviceid: String, driverid: String, flag_id: String): Observable<OtherJobs> {
        return mApiHelper.getothersSchedule(appmode, companyid, day, ismanager, id, devicetype, deviceid, driverid, flag_id)
    }

    override fun schedulereassign(appmode: String, companyid: String, scheduleid: String, vehicleid: String, id: String, ismanager: String, loggedid: String, devicetype: String, deviceid: String): Observable<BaseCommonResponse> {
        return mApiHelper.schedulereassign(appmode, companyid, scheduleid, vehicleid, id, ismanager, loggedid, devicetype, deviceid)
    }

    override fun getCompletedSchedule(appmode: String, companyid: String, day: String, id: String, devicetype: String, deviceid: String): Observable<CompletedJobs> {
        return mApiHelper.getCompletedSchedule(appmode, companyid, day, id, devicetype, deviceid)
    }

    override fun driverListMgr(appmode: String, companyid: String, id: String, scheduleid: String, devicetype: String, deviceid: String): Observable<DriversList> {
        return mApiHelper.driverListMgr(appmode, companyid, id, scheduleid, devicetype, deviceid)
    }

    override fun updateDriverSch(appmode: String, companyid: String, id: String, loggedid: String, scheduleid: String, devicetype: String, deviceid: String): Observable<UpdateDriverSch> {
        return mApiHelper.updateDriverSch(appmode, companyid, id, loggedid, scheduleid, devicetype, deviceid)
    }

    override fun getNotifications(appmode: String, companyid: String, id: String, showallmessages: String, sourcefrom: String, devicetype: String, deviceid: String): Observable<NotificationsList> {
        return mApiHelper.getNotifications(appmode, companyid, id, showallmessages, sourcefrom, devicetype, deviceid)
    }

    override fun getCrewMessageList(appmode: String, companyid: String, driverid: String, iemiid: String, from: String, devicetype: String, deviceid: String): Observable<CrewMessageList> {
        return mApiHelper.getCrewMessageList(appmode, companyid, driverid, iemiid, from, devicetype, deviceid)
    }

    /**
     * Takes only appmode and companyid, with no user or device identifiers.
     */
    override fun getDriverMessages(
        appmode: String,
        companyid: String
    ): Observable<DriverMessageList> {
        return mApiHelper.getDriverMessages(appmode, companyid)
    }

    /**
     * Fourteen Strings are forwarded positionally, including the message text (msg) and an image
     * argument (chat_image).
     */
    override fun getPilotChatMessages(appmode: String, companyid: String, chat_from: String, device: String, iemiid: String, deviceid: String, user_id: String, schid: String, sent_from: String, sent_to: String, msg_type: String, chat_image: String, msg: String, to: String): Observable<CrewChatMessageList> {
        return mApiHelper.getPilotChatMessages(appmode, companyid, chat_from, device, iemiid, deviceid, user_id, schid, sent_from, sent_to, msg_type, chat_image, msg, to)
    }

    override fun isRead(appmode: String, companyid: String, chat_from: String, device: String, iemiid: String, deviceid: String, reply_all: String, schid: String, sent_from: String, sent_to: String): Observable<IsRead> {
        return mApiHelper.isRead(appmode, companyid, chat_from, device, iemiid, deviceid, reply_all, schid, sent_from, sent_to)
    }

    override fun isDelete(appmode: String, companyid: String, chat_from: String, device: String, iemiid: String, deviceid: String, schid: String, sent_from: String, sent_to: String, to: String): Observable<BaseCommonResponse> {
        return mApiHelper.isDelete(appmode, companyid, chat_from, device, iemiid, deviceid, schid, sent_from, sent_to, to)
    }

    /**
     * A null schedule is stored as the text "null", which getSchedules parses back to null.
     */
    override fun saveDriverSchedule(schedules: DriverSchedule?) {
        mAppPreferenceHelper.putString("schedules", gson.toJson(schedules))
    }

    /**
     * The explicit null check covers a key that was never written. A value that was saved as null
     * also comes back as null, through Gson parsing "null".
     */
    override fun getSchedules(): DriverSchedule? {
        val schedule = mAppPreferenceHelper.getString("schedules")
        if (schedule == null) {
            return null
        } else {
            return gson.fromJson(schedule, DriverSchedule::class.java)
        }
    }

    /**
     * Same null-tolerant pattern as getSchedules, under "samsara_response". getVehicleLiveTrack
     * below does not write here, so callers must store its result themselves.
     */
    override var samSaraResponse: VehicleLiveTracking? get() {
        val vehicleLiveTracking = mAppPreferenceHelper.getString("samsara_response")
        if (vehicleLiveTracking == null) {
            return null
        } else {
            return gson.fromJson(vehicleLiveTracking, VehicleLiveTracking::class.java)
        }
    }

    set(vehicleLiveTracking) {
        mAppPreferenceHelper.putString("samsara_response", gson.toJson(vehicleLiveTracking))
    }

    override var driverScheduleWidget: DriverScheduleWidget? set(schedules) {
        mAppPreferenceHelper.putString("schedulesWidget", gson.toJson(schedules))
    }

    get() {
        // No null check, but Gson returns null for null input, so an unset key yields null.
        return gson.fromJson(mAppPreferenceHelper.getString("schedulesWidget"), DriverScheduleWidget::class.java)
    }

    /**
     * Unlike most calls here, every parameter is nullable and is forwarded as given.
     */
    override fun getDriversAvailability(companyid: String?, userid: String?, mode: String?, devicetype: String?, deviceid: String?): Observable<AvailabilityData> {
        return mApiHelper.getDriversAvailability(companyid, userid, mode, devicetype, deviceid)
    }

    override fun getOnTimePerformanceOption(
        companyid: String,
        userid: String,
        devicetype: String,
        deviceid: String
    ): Observable<OnTimePerformanceOptions> {
        return mApiHelper.getOnTimePerformanceOption(companyid, userid, devicetype, deviceid)
    }

    override fun getOnTimePerformance(companyid: String, userid: String, devicetype: String, mode: String, deviceid: String, performanceType: String, selectFor: String): Observable<OnTimePerformance> {
        return mApiHelper.getOnTimePerformance(companyid, userid, devicetype, mode, deviceid, performanceType, selectFor)
    }

    override fun getLateTrips(companyid: String, userid: String, mode: String, devicetype: String, deviceid: String, date: String): Observable<LateTrips> {
        return mApiHelper.getLateTrips(companyid, userid, mode, devicetype, deviceid, date)
    }

    override fun getPrivacyPolicy(companyid: String, userid: String, deviceid: String, devicetype: String): Observable<Privacy> {
        return mApiHelper.getPrivacyPolicy(companyid, userid, deviceid, devicetype)
    }

    override fun getUnreadMessagesdriver(companyid: String, appmode: String, iemiid: String, deviceid: String, driverid: String, devicetype: String): Observable<UnreadCount> {
        return mApiHelper.getUnreadMessagesdriver(companyid, appmode, iemiid, deviceid, driverid, devicetype)
    }

    /**
     * Assigning null is ignored rather than stored, so the previous date stays readable
     * afterwards.
     */
    override var currentDate: String? set(date) {
        if (date != null) {
            mAppPreferenceHelper.putString("currentDate", date)
        }
    }

    get() {
        return mAppPreferenceHelper.getString("currentDate")
    }

    override fun getMonthAvailability(companyid: String, appmode: String, id: String, currdate: String, month: String, year: String, frmsrc: String, devicetype: String, deviceid: String): Observable<AvailabilityDataOld> {
        return mApiHelper.getMonthAvailability(companyid, appmode, id, currdate, month, year, frmsrc, devicetype, deviceid)
    }

    override fun getDriversAvailabilityOld(companyid: String, id: String, appmode: String, day: String, devicetype: String, deviceid: String): Observable<AvailabilityDayData> {
        return mApiHelper.getDriversAvailabilityOld(companyid, id, appmode, day, devicetype, deviceid)
    }

    /**
     * Despite its name this is a network call returning Observable<EditAvailability>, not a
     * preference write. Passing availid as an argument is what the request takes; how the server
     * treats it is outside this class.
     */
    override fun setDriversAvailability(companyid: String?, deviceid: String?, userid: String?, available_date: String?, start_time: String?, end_time: String?, reason: String?, availid: String?): Observable<EditAvailability> {
        return mApiHelper.setDriversAvailability(companyid, deviceid, userid, available_date, start_time, end_time, reason, availid)
    }

    /**
     * Fetches widget data from the network. The driverScheduleWidget property above is a separate
     * stored copy, and nothing here links the two.
     */
    override fun getDriverScheduleWidget(companyid: String, id: String, deviceid: String, devicetype: String): Observable<DriverScheduleWidget> {
        return mApiHelper.getDriverScheduleWidget(companyid, id, deviceid, devicetype)
    }

    override fun getCityDriverList(
        usertype: String,
        devicetype: String,
        companyid: String,
        deviceid: String,
        id: String
    ): Observable<CityDriverList> {
        return mApiHelper.getCityDriverList(usertype, devicetype, companyid, deviceid, id)
    }

    override fun getVehicleLiveTrack(type: String, vehicleIds: String): Observable<VehicleLiveTracking> {
        return mApiHelper.getVehicleLiveTrack(type, vehicleIds)
    }

    override fun setTypingStatusData(typingData: TypingData?) {
        mAppPreferenceHelper.putString("typingStatus", gson.toJson(typingData))
    }

    /**
     * Same as getSchedules: a missing key or a stored "null" both give null.
     */
    override fun getTypingStatusData(): TypingData? {
        val string = mAppPreferenceHelper.getString("typingStatus")
        return if (string == null) null else gson.fromJson(string, TypingData::class.java)
    }

    override var currentDateForAppUpdate: String set(currentdate) {
        mAppPreferenceHelper.putStringPermanent("appUpdateCurrentDate", currentdate)
    }

    get() {
        // Read with !! from the Permanent store, so this date must have been stored before it is
        // first read.
        return mAppPreferenceHelper.getStringPermanent("appUpdateCurrentDate")!!
    }

    override fun setAppUpdateLaterEnabled(value: Boolean) {
        mAppPreferenceHelper.putBooleanPermanent("appUpdateLater", value)
    }

    /**
     * Returns Boolean? unforced, so a flag that was never set may reach the caller as null.
     */
    override fun getAppUpdateLaterEnabled(): Boolean? {
        return mAppPreferenceHelper.getBooleanPermanent("appUpdateLater")
    }

    override fun getVersionUpdate(
        appmode: String,
        devicetype: String,
        version_number: String
    ): Observable<AppVersionUpdate> {
        // The only call here sending a version number. It takes no company, user or device ids.
        return mApiHelper.getVersionUpdate(appmode, devicetype, version_number)
    }
    /**
     * Takes no arguments at all, so any request context comes from APIHelper itself.
     */
    override fun getSupportEmail(): Observable<LogGetEmail> {
        return mApiHelper.getSupportEmail()
    }

}
