package com.melrevio.driver.util

import java.net.URI

object AppConstants {

    /**
     * The one setting that points every server address at this machine: when the system property
     * melrevio.server is set (e.g. http://127.0.0.1:18080), a literal's scheme and host become the
     * setting's; the literal's own port stays, else the setting's port is taken. Unset, the literal
     * stays in force.
     */
    fun serverUrl(url: String): String {
        val local = System.getProperty("melrevio.server") ?: return url
        val base = URI(local)
        val literal = URI(url)
        val port = if (literal.port != -1) literal.port else base.port
        return URI(base.scheme, null, base.host, port, literal.path, literal.query, null).toString()
    }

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
