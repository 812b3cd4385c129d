/*
 * Wraps two private SharedPreferences files. The main file can be passed in and may be null. The
 * permanent file is never cleared by clearPreference, so values stored through the Permanent
 * methods survive logout-style clears. Writes use apply, so they return before the data reaches
 * disk. Reads return 0, an empty string or false for missing keys, and null when the main store is
 * null.
 */
package com.melrevio.driver.repository.preference

import android.content.Context
import android.content.SharedPreferences

class AppPreferenceHelper(val con: Context, val pref: SharedPreferences? = con.getSharedPreferences("MELREVIO_DRIVER_LIVE", Context.MODE_PRIVATE)) {

    private val prefPermanent = con.getSharedPreferences("MELREVIO_DRIVER_LIVE_Permanent", Context.MODE_PRIVATE)

    //Set String Value
    fun putString(key: String, value: String) {
        pref?.let {
            it.edit().putString(key, value).apply()
        }
    }
    fun putInt(key: String, value: Int) {
        pref?.let {
            it.edit().putInt(key, value).apply()
        }
    }
    fun putBoolean(key: String, value: Boolean) {
        pref?.let {
            it.edit().putBoolean(key, value).apply()
        }
    }
    fun getInt(key: String): Int? {
        // A missing key and a stored 0 read the same.
        return pref?.getInt(key, 0)
    }
    fun getString(key: String): String? {
        return pref?.getString(key, "")
    }
    fun getBoolean(key: String): Boolean? {
        return pref?.getBoolean(key, false)
    }
    //used for Permanent Storage
    //Set String Value
    fun putStringPermanent(key: String, value: String?) {
        prefPermanent?.let {
            it.edit().putString(key, value).apply()
        }
    }
    //get String Value from Permanent
    fun getStringPermanent(key: String): String? {
        return prefPermanent?.getString(key, "")
    }
    //Set Boolean Value
    fun putBooleanPermanent(key: String, value: Boolean) {
        prefPermanent?.let {
            it.edit().putBoolean(key, value).apply()
        }
    }
    //get Boolean Value from Permanent
    fun getBooleanPermanent(key: String): Boolean? {
        return prefPermanent?.getBoolean(key, false)
    }
    /**
     * Clears only the main store; prefPermanent is left as it is.
     */
    fun clearPreference(){
       pref?.let{
          it.edit().clear().apply()
       }
    }



}
