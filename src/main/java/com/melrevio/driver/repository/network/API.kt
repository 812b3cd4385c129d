/*
 * Declares the Retrofit service the driver app calls. Each method maps to one relative endpoint
 * path and returns an RxJava Observable that yields the parsed reply model. Almost every call is a
 * form-encoded POST, and its wire keys come from the @Field annotations, not from the Kotlin
 * parameter names. Most calls repeat the same company, user and device identity fields. The
 * interface keeps no state and needs no call order. The one GET reads vehicle locations through
 * URL query parameters instead of a form body.
 */
package com.melrevio.driver.repository.network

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

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface, and paths are resolved against the Retrofit
 * instance's base URL. No request goes out until the returned Observable is subscribed, and each
 * new subscription sends the request again.
 */
interface API {

    /*Login*/

    @FormUrlEncoded
    @POST("userlogin")
    fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("usertype") usertype: String,
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String,
        @Field("device_manufacture") device_manufacture: String,
        @Field("device_model") device_model: String,
        @Field("device_os_version") device_os_version: String,
        @Field("api_version") api_version: String,
        @Field("app_version_number") app_version_number: String,
        @Field("app_version_code") app_version_code: String ): Observable<UserDetails>

    /**
     * Sends a single form field, the company code. Most other calls here already send a companyid.
     * The reply is parsed into CompanyDetails.
     */
    @FormUrlEncoded
    @POST("validatecompany")
    fun companyLogin(
        @Field("companycode") companycode: String ): Observable<CompanyDetails>

    /**
     * Uses the driver/<action>/format/json path form shared by the other driver/ and pilot/
     * endpoints. The company, user and vehicle ids all go as form fields.
     */
    @FormUrlEncoded
    @POST("driver/changeDriverVehicle/format/json")
    fun changeDriverVehicle(@Field("companyid") companyid:String,
                            @Field("userid") userid:String,
                            @Field("vehicleid") vehicleid:String): Observable<ChangeVehicleData>


    @POST("verify_update")
    @FormUrlEncoded
    fun getVersionUpdate(
        @Field("appmode") usertype: String,
        @Field("devicetype") devicetype: String,
        @Field("version_number") version_number: String ) : Observable<AppVersionUpdate>

    @POST("getSupportEmail")
    fun getSupportEmail(): Observable<LogGetEmail>


    /**
     * Sends the five identity fields appmode, companyid, id, deviceid and devicetype. These recur
     * across many calls below in differing orders, and Retrofit writes form fields in parameter
     * order.
     */
    @FormUrlEncoded
    @POST("GetDriverData")
    fun getDriverData(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("deviceid") deviceid: String,
        @Field("devicetype") devicetype: String ): Observable<DriverDetails>

    /**
     * Same shape as getDriverData, with regno placed between companyid and id. The reply is parsed
     * into Vehicledata.
     */
    @FormUrlEncoded
    @POST("GetVehicleData")
    fun getVehicleData(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("regno") regno: String,
        @Field("id") id: String,
        @Field("deviceid") deviceid: String,
        @Field("devicetype") devicetype: String ) : Observable<Vehicledata>

    /**
     * Adds usertype to the identity fields. It returns the shared BaseCommonResponse, like the
     * other calls here that only report an outcome, such as combine, uncombine, reassign, delete
     * and the password calls.
     */
    @FormUrlEncoded
    @POST("userlogout")
    fun logout(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("deviceid") deviceid: String,
        @Field("devicetype") devicetype: String,
        @Field("usertype") usertype: String ): Observable<BaseCommonResponse>

    /**
     * Asks for late trips for one user, filtered by mode and date. The date string is passed
     * through as given, with no formatting on this side.
     */
    @FormUrlEncoded
    @POST("driver/latetrips/format/json")
    fun getLateTrips(@Field("companyid") companyid:String,
                     @Field("userid") userid:String,
                     @Field("mode") mode:String,
                     @Field("devicetype") devicetype:String,
                     @Field("deviceid") deviceid:String,
                     @Field("date") date:String) : Observable<LateTrips>

    /**
     * Sends devicetype before mode, the reverse of getLateTrips. The camelCase parameters
     * performanceType and selectFor go out under the lowercase keys performancetype and selectfor.
     */
    @FormUrlEncoded
    @POST("driver/getontimeperformance/format/json")
    fun getOnTimePerformance(@Field("companyid") companyid:String,
                     @Field("userid") userid:String,
                     @Field("devicetype") devicetype:String,
                     @Field("mode") mode:String,
                     @Field("deviceid") deviceid:String,
                             @Field("performancetype") performanceType:String,
                             @Field("selectfor") selectFor:String) : Observable<OnTimePerformance>

    /**
     * Sends only the four company, user and device fields. The available choices come back parsed
     * into OnTimePerformanceOptions.
     */
    @FormUrlEncoded
    @POST("driver/ontimeperformanceoptions/format/json")
    fun getOnTimePerformanceOption(@Field("companyid") companyid:String,
                             @Field("userid") userid:String,
                             @Field("devicetype") devicetype:String,
                             @Field("deviceid") deviceid:String) : Observable<OnTimePerformanceOptions>

    /**
     * Needs only appmode and companyid; no user or device field is sent with this request.
     */
    @FormUrlEncoded
    @POST("driver/getDriverMessages/format/json")
    fun getDriverMessages(@Field("appmode") appmode:String,
                             @Field("companyid") companyid:String ) : Observable<DriverMessageList>

    @FormUrlEncoded
    @POST("driver/getdriversavailability/format/json")
    fun getDriversAvailability(
            @Field("companyid") companyid: String?,
            @Field("userid") userid: String?,
            @Field("mode") mode: String?,
            @Field("devicetype") devicetype: String?,
            @Field("deviceid") deviceid: String?): Observable<AvailabilityData>

    /**
     * Also nullable throughout, so a null value such as availid is dropped from the form rather
     * than sent blank. The date, start time, end time and reason go as the caller formats them.
     */
    @FormUrlEncoded
    @POST("driver/addavailability/format/json")
    fun setDriversAvailability(
            @Field("companyid") companyid: String?,
            @Field("deviceid") deviceid: String?,
            @Field("userid") userid: String?,
            @Field("available_date") available_date: String?,
            @Field("start_time") start_time: String?,
            @Field("end_time") end_time: String?,
            @Field("reason") reason: String?,
            @Field("availid") availid: String?  ): Observable<EditAvailability>

    /**
     * Requests the privacy text, keyed by company, user and device. The reply is parsed into
     * Privacy.
     */
    @FormUrlEncoded
    @POST("driver/privacypolicy/format/json")
    fun getPrivacyPolicy(@Field("companyid") companyid:String,
                     @Field("userid") userid:String,
                     @Field("deviceid") deviceid:String,
                     @Field("devicetype") devicetype:String) : Observable<Privacy>

    //Unread Messages

    @FormUrlEncoded
    @POST("GetUnreadMessages_driver")
    fun getUnreadMessagesdriver(@Field("companyid") companyid:String,
                                @Field("appmode") appmode:String,
                                @Field("iemi_id") iemiid:String,
                                @Field("deviceid") deviceid:String,
                                @Field("driver_id") driverid:String,
                                @Field("devicetype") devicetype:String) : Observable<UnreadCount>

    /**
     * Lists the schedules grouped under combineid for the given scheduleid, sent with the user id
     * and device fields.
     */
    @FormUrlEncoded
    @POST("Combinescheduleslist")
    fun combinescheduleslist(@Field("appmode") appmode:String,
                                     @Field("companyid") companyid:String,
                                     @Field("combineid") combineid:String,
                                     @Field("id") id:String,
                                     @Field("scheduleid") scheduleid:String,
                                     @Field("devicetype") devicetype:String,
                                     @Field("deviceid") deviceid:String) : Observable<CombinedScheduleList>

    /**
     * Sends combineid and slaveid to detach a schedule from a group. Unlike combineSchedules, it
     * sends no scheduleid field.
     */
    @FormUrlEncoded
    @POST("UnCombineSchedules")
    fun unCombineSchedules(@Field("appmode") appmode:String,
                           @Field("companyid") companyid:String,
                           @Field("combineid") combineid:String,
                           @Field("slaveid") slaveid:String,
                           @Field("id") id:String,
                           @Field("devicetype") devicetype:String,
                           @Field("deviceid") deviceid:String) : Observable<BaseCommonResponse>

    /**
     * Sends the same fields as unCombineSchedules, plus scheduleid after id. Both calls return
     * only the shared BaseCommonResponse outcome.
     */
    @FormUrlEncoded
    @POST("CombineSchedules")
    fun combineSchedules(@Field("appmode") appmode:String,
                           @Field("companyid") companyid:String,
                           @Field("combineid") combineid:String,
                           @Field("slaveid") slaveid:String,
                           @Field("id") id:String,
                         @Field("scheduleid") scheduleid:String,
                           @Field("devicetype") devicetype:String,
                           @Field("deviceid") deviceid:String) : Observable<BaseCommonResponse>

    /**
     * Fetches the vehicles for the given scheduleid, sent with the usual identity fields. The
     * reply is parsed into VehicleListData.
     */
    @FormUrlEncoded
    @POST("VehicleList")
    fun vehicleList(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("scheduleid") scheduleid: String,
        @Field("id") id: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<VehicleListData>

    /**
     * Sends scheduleid together with the target vehicleid. Both id and loggedid travel in the
     * form, along with an ismanager flag given as text.
     */
    @FormUrlEncoded
    @POST("schedulereassign")
    fun schedulereassign(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("scheduleid") scheduleid: String,
        @Field("vehicleid") vehicleid: String,
        @Field("id") id: String,
        @Field("ismanager") ismanager: String,
        @Field("loggedid") loggedid: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<BaseCommonResponse>


    /**
     * Pairs id with loggedid and scheduleid, the same pairing as schedulereassign but without a
     * vehicle. The reply is parsed into UpdateDriverSch.
     */
    @FormUrlEncoded
    @POST("updateDriversch")
    fun updateDriverSch(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("loggedid") loggedid: String,
        @Field("scheduleid") scheduleid: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<UpdateDriverSch>

    /**
     * Fetches the driver list for one scheduleid. The reply is parsed into DriversList.
     */
    @FormUrlEncoded
    @POST("DriverListMgr")
    fun driverListMgr(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("scheduleid") scheduleid: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<DriversList>

    /* chats */
    @FormUrlEncoded
    @POST("pilot/getPilotChatMessages/format/json")
    fun getPilotChatMessages(@Field("appmode") appmode:String,
                     @Field("companyid") companyid:String,
                     @Field("chat_from") chat_from:String,
                     @Field("device") device:String,
                     @Field("iemi_id") iemiid:String,
                     @Field("device_id") deviceid:String,
                     @Field("user_id") user_id:String,
                     @Field("schid") schid:String,
                     @Field("sent_from") sent_from:String,
                     @Field("sent_to") sent_to:String,
                     @Field("msg_type") msg_type:String,
                     @Field("chat_image") chat_image:String,
                     @Field("msg") msg:String,
                     @Field("to") to:String): Observable<CrewChatMessageList>

    /**
     * Shares its chat fields with isDelete under the pilot/ path, but sends reply_all and has no
     * to field. The parameters iemiid and deviceid go out under iemi_id and device_id.
     */
    @FormUrlEncoded
    @POST("pilot/isread/format/json")
    fun isRead(@Field("appmode") appmode:String,
                             @Field("companyid") companyid:String,
                             @Field("chat_from") chat_from:String,
                             @Field("device") device:String,
                             @Field("iemi_id") iemiid:String,
                             @Field("device_id") deviceid:String,
                             @Field("reply_all") reply_all:String,
                             @Field("schid") schid:String,
                             @Field("sent_from") sent_from:String,
                             @Field("sent_to") sent_to:String): Observable<IsRead>

    /**
     * Sends the same chat identity fields as isRead, with to in place of reply_all. It returns
     * only the shared BaseCommonResponse outcome.
     */
    @FormUrlEncoded
    @POST("pilot/isdelete/format/json")
    fun isDelete(@Field("appmode") appmode:String,
                 @Field("companyid") companyid:String,
                 @Field("chat_from") chat_from:String,
                 @Field("device") device:String,
                 @Field("iemi_id") iemiid:String,
                 @Field("device_id") deviceid:String,
                 @Field("schid") schid:String,
                 @Field("sent_from") sent_from:String,
                 @Field("sent_to") sent_to:String,
                 @Field("to") to:String): Observable<BaseCommonResponse>


    /*changePassword*/

    @POST("changepassword")
    @FormUrlEncoded
    fun changePassword(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("deviceid") deviceid: String,
        @Field("devicetype") devicetype: String,
        @Field("newpassword") newpassword: String,
        @Field("usertype") usertype: String
    ): Observable<BaseCommonResponse>

    /**
     * Puts usertype first among the form fields. The reply type CityDriverList comes from a UI
     * adapter package, not from the repository model packages.
     */
    @FormUrlEncoded
    @POST("getcitydriverlist")
    fun getCityDriverList(@Field("usertype") usertype: String,
                          @Field("devicetype") devicetype: String,
                 @Field("companyid") companyid: String,
                 @Field("deviceid") deviceid: String,
                          @Field("id") id: String
                ): Observable<CityDriverList>

/**
 * Source of DriverScheduleWidget. It sends company, user and device fields without appmode, and
 * the schedules list in the reply may be null.
 */
@FormUrlEncoded
@POST("GetDriverScheduleWidget")
fun getDriverScheduleWidget(
    @Field("companyid") companyid: String,
    @Field("id") id: String,
    @Field("deviceid") deviceid: String,
    @Field("devicetype") devicetype: String
): Observable<DriverScheduleWidget>

    /**
     * Fetches the user's schedule for the day string as given. getCompletedSchedule sends the same
     * six fields in the same order.
     */
    @FormUrlEncoded
    @POST("Getdriverschedule")
    fun getGetDriverSchedule(@Field("appmode") appmode:String,
                         @Field("companyid") companyid:String,
                         @Field("day") day:String,
                         @Field("id") id:String,
                         @Field("devicetype") devicetype:String,
                         @Field("deviceid") deviceid:String) : Observable<DriverSchedule>

    /**
     * Extends the day schedule fields with ismanager and driverid. The flagid parameter is written
     * under the key flag_id.
     */
    @FormUrlEncoded
    @POST("GetothersSchedule")
    fun getothersSchedule(@Field("appmode") appmode:String,
                             @Field("companyid") companyid:String,
                             @Field("day") day:String,
                             @Field("ismanager") ismanager:String,
                             @Field("id") id:String,
                             @Field("devicetype") devicetype:String,
                             @Field("deviceid") deviceid:String,
                             @Field("driverid") driverid:String,
                             @Field("flag_id") flagid:String) : Observable<OtherJobs>

    /**
     * Uses the same request shape as getGetDriverSchedule, but the reply is parsed into
     * CompletedJobs instead.
     */
    @FormUrlEncoded
    @POST("GetCompletedSchedule")
    fun getCompletedSchedule(@Field("appmode") appmode:String,
                         @Field("companyid") companyid:String,
                         @Field("day") day:String,
                         @Field("id") id:String,
                         @Field("devicetype") devicetype:String,
                         @Field("deviceid") deviceid:String) : Observable<CompletedJobs>

    /**
     * Sends currdate, month and year together, plus frmsrc and the device fields. The reply is
     * parsed into AvailabilityDataOld, not AvailabilityData.
     */
    @FormUrlEncoded
    @POST("getmonthavailability")
    fun getMonthAvailability(@Field("companyid") companyid:String,
                             @Field("appmode") appmode:String,
                             @Field("id") id:String,
                             @Field("currdate") currdate:String,
                             @Field("month") month:String,
                             @Field("year") year:String,
                             @Field("frmsrc") frmsrc:String,
                             @Field("devicetype") devicetype:String,
                             @Field("deviceid") deviceid:String) : Observable<AvailabilityDataOld>

    /**
     * geofencetime and combinedid default to empty strings, which Retrofit still sends as keys
     * with empty values. Because loop_schedule follows them with no default, a caller that skips
     * them must name it. For example, passing positional args up to updateall and then
     * loop_schedule = "1" sends geofencetime and combinedid as empty keys.
     */
    @FormUrlEncoded
    @POST("updateScheduleStatus")
    fun updateschedulestatus(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("scheduleid") scheduleid: String,
        @Field("id") id: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String,
        @Field("status") status: String,
        @Field("updateall") updateall: String,
        @Field("geofencetime") geofencetime: String = "",
        @Field("combinedid") combinedid: String = "",
        @Field("loop_schedule") loop_schedule: String
    ): Observable<Updateschedulestatus>


    /**
     * Fetches availability for a single day string. It uses a flat path and the
     * AvailabilityDayData reply, unlike the driver/ availability endpoints above.
     */
    @FormUrlEncoded
    @POST("GetDriverAvailability")
    fun getDriversAvailabilityOld(
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("appmode") appmode: String,
        @Field("day") day: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<AvailabilityDayData>

    /**
     * Adds showallmessages and sourcefrom to the identity fields, both passed as given text. The
     * reply is parsed into NotificationsList.
     */
    @FormUrlEncoded
    @POST("getnotifications")
    fun getNotifications(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("id") id: String,
        @Field("showallmessages") showallmessages: String,
        @Field("sourcefrom") sourcefrom: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<NotificationsList>

    /**
     * Sends the message text in the message field. Retrofit form-encodes field values, so the
     * caller needs no escaping for spaces or symbols.
     */
    @FormUrlEncoded
    @POST("senddrivermessages")
    fun sendDriverMessage(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("message") message: String,
        @Field("id") id: String,
        @Field("devicetype") devicetype: String,
        @Field("deviceid") deviceid: String): Observable<SendDriverMessages>

    /**
     * Sends the email address with the company and device fields and no user id. The reply is only
     * the shared outcome response.
     */
    @FormUrlEncoded
    @POST("forgotpassword")
    fun forgotPassword(
            @Field("email") email: String,
            @Field("appmode") appmode: String,
            @Field("companyid") companyid: String,
            @Field("deviceid") deviceid: String,
            @Field("devicetype") devicetype: String ): Observable<BaseCommonResponse>

    ///Crew Messages

    @FormUrlEncoded
    @POST("pilot/getCrewSchedules/format/json")
    fun getCrewMessageList(
        @Field("appmode") appmode: String,
        @Field("companyid") companyid: String,
        @Field("driver_id") driverid: String,
        @Field("iemi_id") iemiid: String,
        @Field("from") from: String,
        @Field("device_type") devicetype: String,
        @Field("device_id") deviceid: String
    ): Observable<CrewMessageList>

    /**
     * The only GET here: type and vehicleIds go as URL query parameters instead of a form body,
     * and the static header asks for a JSON reply. vehicleIds is a single string, so several ids
     * must already be combined into it by the caller.
     */
    @Headers("Accept: application/json")
    @GET("locations?/")
    fun getVehicleLiveTrack(@Query("type") type: String,
                            @Query("vehicleIds") vehicleIds: String):
            Observable<VehicleLiveTracking>

}
