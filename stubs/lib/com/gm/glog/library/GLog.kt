// Stand-in for com.gm.glog.library, not served by any registry here: only the members this app calls.
package com.gm.glog.library

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logcat logging under one tag, and a plain-text log file that each [file] call appends a line to.
 */
object GLog {

    private const val TAG = "GLog"

    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }

    fun e(tag: String, message: Any?) {
        Log.e(tag, message.toString())
    }

    fun d(tag: String, message: Any?) {
        Log.d(tag, message.toString())
    }

    /**
     * Appends "yyyy-MM-dd HH:mm:ss tag message" as one line to [fileName] in [dir], creating the
     * file when missing.
     */
    @Synchronized
    fun file(tag: String, dir: File, fileName: String, message: Any?) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        try {
            File(dir, fileName).appendText("$time $tag $message\n")
        } catch (e: Exception) {
            Log.e(TAG, "file: " + e.message)
        }
    }
}
