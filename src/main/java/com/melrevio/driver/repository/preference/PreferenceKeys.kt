/*
 * Collects the string keys under which preference values are stored, as compile-time constants in
 * a companion object. Each constant's value is the literal key written to storage. Changing a
 * value therefore leaves data already saved under the old key unreachable, while renaming only the
 * constant is harmless. Values must stay distinct, since two constants with the same string would
 * share one stored entry.
 */
package com.melrevio.driver.repository.preference

interface PreferenceKeys {
    companion object {
        const val isFringerPrintEnabled = "isFringerPrintEnabled"
        const val isCovidShown = "isCovidShown"
        const val APP_UPDATE_LATER = "appUpdateLater"
        const val APP_UPDATE_CURRENTDATE = "appUpdateCurrentDate"
        const val CURRENT_DATE = "currentDate"
        const val user = "user"
        /**
         * Key casing varies across constants: upper snake, camel and lower snake case all appear.
         * Only the stored string matters, so readers must match it exactly.
         */
        const val userId = "USER_ID"
        const val DRIVER_ID = "DRIVER_ID"
        const val VEHICLE_ID = "VEHICLE_ID"
        const val password = "password"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val IMEI_ID = "imeiId"
        const val IS_GEOFENCE_ADDED = "isGeoFenceAdded"
        const val GEOFENCE_LIST = "geoFenceList"
        const val USER_DETAIL = "USER_DETAIL"
        const val chatReadTime = "ChatReadTime"
        const val isReadStatusForDispatch = "isReadStatusForDispatch"
        const val CURRENT_LAT_LNG = "CurrentLatLng"
        const val SCHEDULE_ID = "scheduleId"
        const val CURRENT_SCHEDULE_VEHICLE_ID = "currentScheduleVehicleId"
        const val SCHEDULES_WIDGET = "schedulesWidget"
        const val SCHEDULES = "schedules"
        const val CURRENT_SCHEDULE_LIST = "currentScheduleList"
        const val DISPATCH_PHONE_NO = "dispatchPhoneNo"
        const val DRIVER_PIC = "driver_pic"
        const val IS_DRIVER_MANAGER = "isDriverManager"
        const val COMPANY_NAME = "COMPANY_NAME"
        const val COMPANY_ID = "COMPANY_ID"
        const val DIRECTION_API_COUNT = "directionApiCount"
        const val DEVICEID = "deviceid"
        const val isLocationPermissionGranted = "isLocationPermissionGranted"
        const val isFaceEnabled = "isFaceEnabled"
        const val isFirstTime = "isFirstTime"
        const val IS_BDAY_CARD_VIEWED = "isBirthdayCardViewed"
        const val typingStatus = "typingStatus"
        const val messageReadTime = "MessageReadTime"
        const val NOSCHEDULES = "no_schedules"
        const val NOSCHEDULESERRORMSG = "no_schedules_error_msg"
        const val covidScreen = "CovidScreen"
        /**
         * Both the constant name and its value are kept as spelled, since the value is the stored
         * key.
         */
        const val SamsaraResposne = "samsara_response"
    }
}
