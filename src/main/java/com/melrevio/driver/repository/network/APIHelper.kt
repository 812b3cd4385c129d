/*
 * Wraps each remote call of the driver app in a method that forwards its arguments to an API
 * interface and returns an RxJava Observable of the typed response model. The API comes from one
 * of three Retrofit builders inherited from BaseRetrofit. aPI serves most calls, aPIJSON serves
 * messaging, chat, availability, performance and privacy calls, and vehiclaeTrackingJson serves
 * live vehicle tracking alone. Some methods also move subscription onto the io scheduler, and one
 * moves delivery to the Android main thread; the rest leave threading to the caller. No method
 * subscribes by itself, so the caller decides when the Observable runs and on which thread.
 */
package com.melrevio.driver.repository.network

import android.content.Context

import com.gm.glog.library.GLog
import com.melrevio.driver.repository.model.appversionupdate.AppVersionUpdate
import com.melrevio.driver.repository.model.availability.AvailabilityData
import com.melrevio.driver.repository.model.availability.AvailabilityDataOld
import com.melrevio.driver.repository.model.availability.AvailabilityDayData
import com.melrevio.driver.repository.model.availability.EditAvailability
import com.melrevio.driver.repository.model.combinedschedulelist.CombinedScheduleList
import com.melrevio.driver.repository.model.companylogin.CompanyDetails
import com.melrevio.driver.repository.model.completedjob.CompletedJobs
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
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
import com.melrevio.driver.ui.listofjobs.otherjobs.adapter.viewmodel.CityDriverList
import com.melrevio.driver.util.network.BaseCommonResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Declared open so subclasses can override single calls. Its only members besides the wrappers are
 * the three computed API getters, so the class keeps no mutable state of its own between requests.
 */
open class APIHelper(con: Context) : BaseRetrofit() {

    /**
     * Computed on every read: each access calls buildRetrofit() and create() again, so nothing is
     * cached in this class, and every wrapper call gets a freshly created API proxy.
     */
    val aPI: API
        get() = buildRetrofit().create(API::class.java)

    /**
     * Rebuilt on each read in the same way, but through buildRetrofitJson(). Moving a call between
     * aPI and aPIJSON changes which builder configures the request, not just which property is
     * named.
     */
    val aPIJSON: API
        get() = buildRetrofitJson().create(API::class.java)

    /**
     * Only getVehicleLiveTrack reads this getter, so live tracking alone goes through
     * buildRetrofitVehicleTrackingJson().
     */
    val vehiclaeTrackingJson: API
        get() = buildRetrofitVehicleTrackingJson().create(API::class.java)

    /**
     * Neither subscribeOn nor observeOn is applied, so the request runs on whatever thread the
     * caller subscribes on. doOnNext writes one debug line through GLog for each emitted
     * DriverSchedule, on that same thread, and passes the item on unchanged.
     */
    fun getGetDriverSchedule(appmode: String, companyid: String, day: String, id: String, devicetype: String, deviceid: String): Observable<DriverSchedule> {
        return aPI.getGetDriverSchedule(appmode, companyid, day, id, devicetype, deviceid)
            .doOnNext { response -> GLog.d("AppDataManager", "Dispatching driverschedule from API...") }
    }

    fun companyLogin(companyId: String): Observable<CompanyDetails> {
        // subscribeOn(Schedulers.io()) makes a subscription from the main thread still start the
        // request on an io thread. With no observeOn here, callers that touch views must add their
        // own switch to the main thread.
        return aPI.companyLogin(companyId).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun login(userName: String, password: String, userType: String, appmode: String, companyid: String
              , devicetype: String, deviceid: String,deviceManufacturer:String,deviceModel:String
              , deviceosversion: String, api_version: String,appversionName: String,appversionCode: String): Observable<UserDetails> {
        // All thirteen String parameters are passed positionally in the order they are declared.
        // Because they share one type, a swapped pair still compiles, so any reorder here must be
        // matched exactly in API.login.
        return aPI.login(userName, password, userType, appmode, companyid, devicetype,deviceid
            ,deviceManufacturer,deviceModel,deviceosversion,api_version,appversionName,appversionCode).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun changePassword(appmode: String
                       , companyid: String, id: String, deviceid: String, devicetype: String, newpassword: String, usertype: String): Observable<BaseCommonResponse> {
        return aPI.changePassword(appmode
            , companyid, id, deviceid, devicetype, newpassword, usertype).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun changeDriverVehicle(companyid: String, userid: String, vehicleid: String): Observable<ChangeVehicleData> {
        return aPIJSON.changeDriverVehicle(companyid, userid, vehicleid).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun getDriverData(appmode: String, companyid: String, id: String, deviceid: String, devicetype: String): Observable<DriverDetails> {
        // Only this method adds observeOn(AndroidSchedulers.mainThread()). The request is
        // subscribed on io, while everything after observeOn, including this doOnNext and the
        // caller's subscriber, runs on the main thread.
        return aPI.getDriverData(appmode, companyid, id, deviceid, devicetype).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response -> }
    }

    fun getVehicleData(appmode: String, companyid: String, regno: String, id: String, deviceid: String, devicetype: String): Observable<Vehicledata> {
        // Returned untouched with no scheduler, unlike getDriverData just above, so the caller
        // must choose both threads.
        return aPI.getVehicleData(appmode, companyid, regno, id, deviceid, devicetype)
    }

    fun forgotPassword(email: String, appmode: String, companyid: String
                       , deviceid: String, devicetype: String): Observable<BaseCommonResponse> {
        return aPI.forgotPassword(email, appmode, companyid, deviceid, devicetype).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun vehicleList(appmode: String, companyid: String, scheduleid: String, id: String
                    , devicetype: String, deviceid: String): Observable<VehicleListData> {
        return  aPI.vehicleList(appmode, companyid, scheduleid, id, devicetype, deviceid).subscribeOn(Schedulers.io())
            .doOnNext { response -> }
    }

    fun logout(appmode: String
               , companyid: String, id: String, deviceid: String, devicetype: String, usertype: String): Observable<BaseCommonResponse> {
        return aPI.logout(appmode
            , companyid, id, deviceid, devicetype, usertype)
    }

    fun sendDriverMessage(appmode: String, companyid: String, message: String, id: String
                          , devicetype: String, deviceid: String): Observable<SendDriverMessages> {
        return aPI.sendDriverMessage(appmode, companyid, message, id, devicetype, deviceid)
    }

    /**
     * Eleven Strings are forwarded in declared order, with updateall, geofencetime, combinedid and
     * loop_schedule after status. A change to the API signature must keep this order, since the
     * compiler cannot catch swapped Strings.
     */
    fun updateschedulestatus(appmode: String, companyid: String, scheduleid: String, id: String
                             , devicetype: String, deviceid: String, status: String, updateall: String, geofencetime: String, combinedid: String, loop_schedule: String): Observable<Updateschedulestatus> {
        return aPI.updateschedulestatus(appmode, companyid,
            scheduleid, id, devicetype, deviceid, status, updateall, geofencetime, combinedid, loop_schedule)
    }

    fun combinescheduleslist(appmode: String, companyid: String, combineid: String, id: String
                             , scheduleid: String, devicetype: String, deviceid: String): Observable<CombinedScheduleList> {
        return aPI.combinescheduleslist(appmode, companyid,
            combineid, id, scheduleid, devicetype, deviceid)
    }

    /**
     * Takes both combineid and slaveid plus a scheduleid. unCombineSchedules below takes the same
     * pair but no scheduleid, so the two calls are not mirror images in their arguments.
     */
    fun combineSchedules(
        appmode: String,
        companyid: String,
        combineid: String,
        slaveid: String,
        id: String,
        scheduleid: String,
        devicetype: String,
        deviceid: String
    ): Observable<BaseCommonResponse> {
        return aPI.combineSchedules(
            appmode,
            companyid,
            combineid,
            slaveid,
            id,
            scheduleid,
            devicetype,
            deviceid
        )
    }

    fun unCombineSchedules(appmode: String, companyid: String, combineid: String
                           , slaveid: String, id: String, devicetype: String, deviceid: String): Observable<BaseCommonResponse> {
        return aPI.unCombineSchedules(appmode, companyid,
            combineid, slaveid, id, devicetype, deviceid)
    }

    /**
     * flagId and driverid are forwarded as given. The class does no checking or defaulting of any
     * argument, so empty strings are passed to the API unchanged.
     */
    fun getothersSchedule(appmode: String, companyid: String, day: String, ismanager: String
                          , id: String, devicetype: String, deviceid: String, driverid: String, flagId: String): Observable<OtherJobs> {
        return aPI.getothersSchedule(appmode, companyid, day,
            ismanager, id, devicetype, deviceid, driverid, flagId)
    }

    fun schedulereassign(appmode: String, companyid: String, scheduleid: String, vehicleid: String
                         , id: String, ismanager: String, loggedid: String, devicetype: String, deviceid: String): Observable<BaseCommonResponse> {
        return aPI.schedulereassign(appmode, companyid,
            scheduleid, vehicleid, id, ismanager, loggedid, devicetype, deviceid)
    }

    fun getCompletedSchedule(appmode: String, companyid: String, day: String, id: String
                             , devicetype: String, deviceid: String): Observable<CompletedJobs> {
        return aPI.getCompletedSchedule(appmode, companyid, day, id, devicetype, deviceid)
    }

    fun driverListMgr(appmode: String, companyid: String, id: String, scheduleid: String
                      , devicetype: String, deviceid: String): Observable<DriversList> {
        return aPI.driverListMgr(appmode, companyid, id, scheduleid, devicetype, deviceid)
    }

    fun updateDriverSch(appmode: String, companyid: String, id: String, loggedid: String
                        , scheduleid: String, devicetype: String, deviceid: String): Observable<UpdateDriverSch> {
        return aPI.updateDriverSch(appmode, companyid,
            id, loggedid, scheduleid, devicetype, deviceid)
    }

    /**
     * showallmessages is typed as a String, not a Boolean, so the caller must build whatever text
     * value the request needs.
     */
    fun getNotifications(appmode: String, companyid: String, id: String, showallmessages : String
                         , sourcefrom: String, devicetype: String, deviceid: String): Observable<NotificationsList> {
        return aPI.getNotifications(appmode, companyid, id,showallmessages,
            sourcefrom, devicetype, deviceid)
    }
    /**
     * From here the crew and chat calls go through aPIJSON, while getNotifications just above
     * still uses aPI.
     */
    fun getCrewMessageList(appmode: String, companyid: String, driverid: String, iemiid: String
                           , from: String, devicetype: String, deviceid: String): Observable<CrewMessageList> {
        return aPIJSON.getCrewMessageList(appmode, companyid, driverid,
            iemiid, from, devicetype, deviceid)
    }

    fun getDriverMessages(appmode: String
                          , companyid: String): Observable<DriverMessageList> {
        return aPIJSON.getDriverMessages(appmode, companyid)
    }

    /**
     * Fourteen Strings are forwarded in this exact order, with sent_from and sent_to ahead of
     * msg_type, chat_image, msg and to. isRead and isDelete below put chat_from, device, iemi_id
     * and device_id in the same leading positions.
     */
    fun getPilotChatMessages(appmode: String, companyid: String, chat_from: String, device: String
                             , iemi_id: String, device_id: String, user_id: String, schid: String, sent_from: String, sent_to: String, msg_type: String, chat_image: String, msg: String, to: String): Observable<CrewChatMessageList> {
        return aPIJSON.getPilotChatMessages(
            appmode, companyid, chat_from, device, iemi_id, device_id,
            user_id, schid, sent_from, sent_to, msg_type, chat_image, msg, to)
    }
    /**
     * reply_all sits between device_id and schid, a slot that getPilotChatMessages fills with
     * user_id. Values must be lined up by name against each signature rather than by copying
     * positions from the chat call.
     */
    fun isRead(appmode: String, companyid: String, chat_from: String, device: String
               , iemi_id: String, device_id: String, reply_all: String, schid: String, sent_from: String, sent_to: String): Observable<IsRead> {
        return aPIJSON.isRead(appmode, companyid, chat_from, device, iemi_id, device_id,
            reply_all, schid, sent_from, sent_to)
    }

    /**
     * Shares the chat identifiers of isRead, but takes a trailing to where isRead has reply_all.
     * The response is only the generic BaseCommonResponse.
     */
    fun isDelete(
        appmode: String,
        companyid: String,
        chat_from: String,
        device: String,
        iemi_id: String,
        device_id: String,
        schid: String,
        sent_from: String,
        sent_to: String,
        to: String
    ): Observable<BaseCommonResponse> {
        return aPIJSON.isDelete(appmode, companyid, chat_from, device, iemi_id, device_id,
            schid, sent_from, sent_to, to)
    }

    /**
     * Unlike most wrappers, the parameters here are nullable, and they are forwarded as they are.
     * This class does not replace a null with a default.
     */
    fun getDriversAvailability(companyid: String?
                               , userid: String?, mode: String?, devicetype: String?, deviceId: String?): Observable<AvailabilityData> {
        return aPIJSON.getDriversAvailability(
            companyid, userid, mode, devicetype, deviceId)
    }

    fun getMonthAvailability(companyid: String,
                             appmode: String,
                             id: String,
                             currdate: String,
                             month: String,
                             year: String,
                             frmsrc: String,
                             devicetype: String,
                             deviceid: String) : Observable<AvailabilityDataOld> {
        // Monthly and per-day availability return the *Old models through aPI, while
        // getDriversAvailability above returns AvailabilityData through aPIJSON. Swapping one call
        // for another changes both the builder and the response type.
        return aPI.getMonthAvailability(companyid, appmode, id,currdate, month,year,
            frmsrc, devicetype,deviceid)
    }

    /**
     * Takes a single day String rather than month and year, and forwards the six values in
     * declared order.
     */
    fun getDriversAvailabilityOld(companyid: String
                               , id: String, appmode: String, day: String, devicetype: String, deviceId: String): Observable<AvailabilityDayData> {
        return aPI.getDriversAvailabilityOld(companyid, id, appmode, day, devicetype, deviceId)
    }

    /**
     * All eight arguments are nullable and forwarded in order, availid last. This class does not
     * branch on whether availid is present.
     */
    fun setDriversAvailability(companyid: String?
                               , deviceid: String?, userid: String?, available_date: String?, start_time: String?, end_time: String?, reason: String?, availid: String?): Observable<EditAvailability> {
        return aPIJSON.setDriversAvailability(companyid, deviceid, userid, available_date, start_time, end_time, reason,
            availid)
    }

    fun getOnTimePerformanceOption(companyid: String
                                   , userid: String, devicetype: String, deviceId: String): Observable<OnTimePerformanceOptions> {
        return aPIJSON.getOnTimePerformanceOption(
            companyid, userid, devicetype, deviceId)
    }

    /**
     * Here mode sits between devicetype and deviceId, whereas getLateTrips below puts mode before
     * devicetype. Each wrapper mirrors its own API method, so copy the order from the matching
     * signature, not from a neighbouring wrapper.
     */
    fun getOnTimePerformance(companyid: String
                             , userid: String, devicetype: String, mode: String, deviceId: String, performanceType: String, selectFor: String): Observable<OnTimePerformance> {
        return aPIJSON.getOnTimePerformance(
            companyid, userid, devicetype, mode, deviceId, performanceType, selectFor)
    }

    fun getLateTrips(companyid: String
                     , userid: String, mode: String, devicetype: String, deviceId: String, date: String): Observable<LateTrips> {
        return aPIJSON.getLateTrips(
            companyid, userid, mode, devicetype, deviceId, date)
    }

    fun getPrivacyPolicy(companyid: String
                         , userid: String, deviceId: String, devicetype: String): Observable<Privacy> {
        return aPIJSON.getPrivacyPolicy(
            companyid, userid, deviceId, devicetype)
    }

    /**
     * The arguments begin with companyid and then appmode, the reverse of the many wrappers that
     * start with appmode, companyid. The API call keeps this reversed order.
     */
    fun getUnreadMessagesdriver(companyid: String, appmode: String, iemiid: String, deviceid: String, driverid: String, devicetype: String): Observable<UnreadCount> {
        return aPI.getUnreadMessagesdriver(companyid, appmode, iemiid, deviceid, driverid, devicetype)
    }

    fun getDriverScheduleWidget(
        companyid: String,
        id: String,
        deviceId: String,
        devicetype: String
    ): Observable<DriverScheduleWidget> {
        return aPI.getDriverScheduleWidget(companyid, id, deviceId, devicetype)
    }

    /**
     * Begins with usertype, unlike the other wrappers. The response type comes from the ui package
     * rather than the repository model package.
     */
    fun getCityDriverList(
        usertype: String,
        deviceType: String,
        companyID: String,
        deviceID: String,
        id: String
    ): Observable<CityDriverList> {
        return aPI.getCityDriverList(usertype, deviceType, companyID, deviceID, id)
    }

    /**
     * version_number is sent as given. Any comparison with the result is left to whoever consumes
     * the AppVersionUpdate.
     */
    fun getVersionUpdate(appmode: String,devicetype :String,version_number:String): Observable<AppVersionUpdate> {
        return aPI.getVersionUpdate(appmode,devicetype,version_number)
    }

    /**
     * Takes no parameters, so this class sends no company or device identifiers with this request.
     */
    fun getSupportEmail(): Observable<LogGetEmail> {
        return aPI.getSupportEmail()
    }

    /**
     * vehicleIds is one String, so several vehicles must already be packed into it by the caller.
     * This is the only request that uses the tracking builder.
     */
    fun getVehicleLiveTrack(
        type: String,
        vehicleIds: String
    ): Observable<VehicleLiveTracking> {
        return vehiclaeTrackingJson.getVehicleLiveTrack(type, vehicleIds)
    }
}
