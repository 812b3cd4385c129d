package com.melrevio.driver.util

object AppConstants {

    var PROF_FIRSTNAME = ""
    const val APP_MODE = "driver"
    const val DEVICE_TYPE = "Android"
    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val TIME_FORMAT = "HH:mm:ss"
 const val SENT_FROM = "driver"
 const val SENT_TO = "pilot"
     const val MODE = "APP"
    const val ARG_FROM_LOGIN = "fromlogin"
    const val ARG_CHECK_FROM_LOGIN_HOME = "checkfromloginorhome"
    const val ARG_FROM_HOME = "fromhome"
    const val ARG_PLAY_STORE_VERSION = "playstoreversion"
    const val ARG_UPDATED_FEATURES = "updatedfeatures"
    const val ARG_STORE_URL = "storeurl"
    const val ARG_MANDATORY_UPDATE = "mandatory_update"
}
