/*
 * Wraps AppDataManager's schedule, logout, notification and widget requests so that each returned
 * Observable does its work on the IO scheduler and delivers results on the Android main thread.
 * Most calls take company ID, user ID and device ID from AppDataManager's stored state and add the
 * fixed app mode and device type from AppConstants, so that state has to be filled before they are
 * called. Nothing is sent until the caller subscribes.
 */
package com.melrevio.driver.util

import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.repository.model.widget.DriverScheduleWidget
import com.melrevio.driver.util.network.BaseCommonResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CommonApi {

    /**
     * Asks for the schedule of the day held in userDetails.today.
     */
    fun getDriverSchedule(appDataManager :AppDataManager) : Observable<DriverSchedule> {
        return appDataManager.getGetDriverSchedule(AppConstants.APP_MODE, appDataManager.companyID, appDataManager.userDetails.today,
                appDataManager.userDetails.id, AppConstants.DEVICE_TYPE, appDataManager.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Same request as above, except company ID, day, user ID and device ID come from the caller
     * rather than from AppDataManager's stored state.
     */
    fun getDriverSchedule(appDataManager :AppDataManager, companyId: String, today: String,
                          id: String, deviceId: String) : Observable<DriverSchedule> {
      return   appDataManager.getGetDriverSchedule(AppConstants.APP_MODE, companyId, today, id, AppConstants.DEVICE_TYPE, deviceId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
    }

         /**
          * Same request with the stored IDs, but any date string in place of userDetails.today;
          * the string is passed on as given, with no parsing or check here.
          */
         fun getDriverScheduleByDate(appDataManager :AppDataManager, date: String) : Observable<DriverSchedule> {
             return appDataManager.getGetDriverSchedule(AppConstants.APP_MODE, appDataManager.companyID, date,
                     appDataManager.userDetails.id, AppConstants.DEVICE_TYPE, appDataManager.deviceID)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * APP_MODE is sent twice, as both the first and the last argument, around the stored company,
     * user and device IDs.
     */
    fun logoutStatus(appDataManager :AppDataManager) : Observable<BaseCommonResponse> {
        return appDataManager.logout(AppConstants.APP_MODE, appDataManager.companyID,
                appDataManager.userDetails.id, appDataManager.deviceID, AppConstants.DEVICE_TYPE, AppConstants.APP_MODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * showAllMessages and from are forwarded as given, between the user ID and the device type.
     */
    fun getNotification(appDataManager :AppDataManager , showAllMessages: String, from: String) : Observable<NotificationsList>{

       return  appDataManager.getNotifications(AppConstants.APP_MODE, appDataManager.companyID, appDataManager.userDetails.id, showAllMessages, from, AppConstants.DEVICE_TYPE,
                appDataManager.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other calls this passes no app mode, and the device type comes last, after the
     * device ID.
     */
    fun getDriverScheduleWidget(appDataManager :AppDataManager) : Observable<DriverScheduleWidget> {
        return appDataManager.getDriverScheduleWidget(appDataManager.companyID, appDataManager.userDetails.id, appDataManager.deviceID,
                AppConstants.DEVICE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
