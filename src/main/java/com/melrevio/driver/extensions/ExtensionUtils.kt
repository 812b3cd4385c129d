/*
 * Top-level helpers for an Android driver app: date and time formatting (mostly between UTC server
 * strings and the device time zone), file logging into the cache directory, connectivity and SIM
 * checks, styled top snackbars, launcher shortcuts, keyboard hiding, email and call intents, file
 * reading, encryption and copying, and fragment and activity navigation. The functions share no
 * state of their own; the logging and file helpers reach the app through
 * MelreVioDriverApp.applicationContext(). updateShortcuts installs the shortcut list and then
 * calls enableOrDisableAppShortcuts, and both depend on returnShorcutManager. startEncoding reads
 * a file through convertStreamToString before encrypting it, and the error and success snack
 * functions both delegate to showSnack.
 */
package com.melrevio.driver.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.androidadvance.topsnackbar.TSnackbar
import com.gm.glog.library.GLog
import com.melrevio.driver.R
import com.melrevio.driver.MelreVioDriverApp
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.util.ShortCutList
import com.melrevio.driver.util.encryption.AESCrypt
import com.melrevio.driver.widget.progress.MelrevioProgress

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/*
 * Extension functions to the various classes that often have a longish context
 */

/**
 * Convert this Long to a [String] given the ([DateFormat] int) dateFormat.
 *
 * Convenience wrapper around [DateFormat] and calls its format() function and returns a
 * formatted string based the given [DateFormat]
 *
 * @param dateFormat : int based on the [DateFormat] for how to render the date, default is
 * [DateFormat.FULL]
 */
fun Long.toDateString(dateFormat: Int = DateFormat.FULL): String {
    // DateFormat.format(Object) accepts a Number and reads it as epoch milliseconds, so the Long
    // is a timestamp rendered as a date only, in the default locale.
    return DateFormat.getDateInstance(dateFormat, Locale.getDefault()).format(this)
}

/**
 * Seconds are dropped, so an input ending in 14:05:09 comes out as day/month followed by 14:05.
 * Any other input shape makes parse throw a ParseException.
 */
fun String.HHMMDate(): String {
    // The receiver is the app's "yyyy-MM-dd HH:mm:ss" date and time.
    return SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
        .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)!!)
}

/**
 * The receiver is the pattern, not a date: "HH:mm".currentDate() formats the current time with
 * that pattern in the default zone.
 */
fun String.currentDate(): String {
    val sdf = SimpleDateFormat(this)
    val currentDate = sdf.format(Date())
    return currentDate
}

fun currentDay(): String {
    // Uses the device's default zone, so near midnight the result can differ from the UTC day.
    var cDay = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_MONTH).toString()

    // The digits-only string holds no format specifiers, so String.format hands it back unchanged.
    return String.format(cDay)
}

/**
 * Calendar.MONTH counts from 0, so one is added and January becomes "1". No zero padding is
 * applied.
 */
fun currentMonth(): String {
    return (Calendar.getInstance(TimeZone.getDefault()).get(Calendar.MONTH) + 1).toString()
}

fun currentYear(): String {
    return Calendar.getInstance(TimeZone.getDefault())
        .get(Calendar.YEAR).toString()
}

/**
 * The pattern is fixed, and text after the day is ignored by parse. A string that does not start
 * with a yyyy-MM-dd date throws a ParseException.
 */
fun String.convertDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

/**
 * The receiver is the source pattern of date, and the output is always yyyy-MM-dd:
 * "dd/MM/yyyy".convertDateFormat("05/03/2021") gives "2021-03-05".
 */
fun String.convertDateFormat(date: String): String {
    val sdf1 = SimpleDateFormat(this)
    val date = sdf1.parse(date)
    val sdf2 = SimpleDateFormat("yyyy-MM-dd").format(date)
    return sdf2
}

/**
 * The receiver is the output pattern applied to the given Date, in the default zone.
 */
fun String.convertDateFormatByDate(date: Date): String {
    val sdf1 = SimpleDateFormat(this).format(date)
    return sdf1
}

/**
 * fileLog, locationTraceLog and responseLog differ only in the file name passed to GLog.file, so
 * general, location and response logs go to three separate files in the cache directory.
 */
fun fileLog(
    tag: String, message: Any
) {
    GLog.file(
        tag, MelreVioDriverApp.applicationContext().cacheDir, "MELREVIO_DRIVER_ANDROID.txt", message
    )
}

fun locationTraceLog(
    tag: String, message: Any
) {
    GLog.file(
        tag,
        MelreVioDriverApp.applicationContext().cacheDir,
        "MELREVIO_DRIVER_LOCATION_TRACE_ANDROID.txt",
        message
    )
}

fun responseLog(
    tag: String, message: Any
) {
    GLog.file(
        tag,
        MelreVioDriverApp.applicationContext().cacheDir,
        "MELREVIO_DRIVER_ANDROID_RESPONSE.txt",
        message
    )
}

/**
 * A ConstraintLayout Group only controls visibility, so the listener is set on each referenced
 * view, looked up by id from the root view.
 */
fun Group.addOnClickListener(listener: View.OnClickListener) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * Each run of ASCII letters has its first letter upper-cased and the rest lower-cased, and
 * everything else is kept as is: "hELLO o'neil" becomes "Hello O'Neil".
 */
fun String.capitalize(): String {
    val capBuffer = StringBuffer()

    val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(this)
    // appendReplacement copies the text between matches into capBuffer, and appendTail adds
    // whatever follows the last match.
    while (capMatcher.find()) {
        capMatcher.appendReplacement(
            capBuffer,
            capMatcher.group(1)!!.uppercase(
                Locale.getDefault()
            ) + capMatcher.group(2)!!.lowercase(
                Locale.getDefault()
            )
        )
    }

    return capMatcher.appendTail(capBuffer).toString()
}


/**
 * Both patterns come from the caller, e.g. ("14:05", "HH:mm", "hh:mm a") gives "02:05 PM" in an
 * English locale. A parse failure is thrown to the caller.
 */
fun formatDate(
    dateToFormat: String, originalFormat: String, formatToBeConvert: String
): String {
    // Create simple date format objects
    val sdf1 = SimpleDateFormat(originalFormat)
    val sdf2 = SimpleDateFormat(formatToBeConvert)
    // Try to parse to format
    val parsed = sdf1.parse(dateToFormat)
    // If succeed, output using the other pattern
    return sdf2.format(parsed)
}

/**
 * Despite the name, this returns true only when the two yyyy-MM-dd days differ; two strings for
 * the same day give false.
 */
@SuppressLint("SimpleDateFormat")
fun checkDateValid(pastDate: String, currentDate: String)
        : Boolean {
    var flag = false

    val format = SimpleDateFormat("yyyy-MM-dd")

    val date1 = format.parse(pastDate);
    val date2 = format.parse(currentDate);
    // Date equality compares milliseconds, and both values sit at midnight in the default zone, so
    // only the day part decides.
    flag = date1 != date2
    return flag
}

/**
 * The current instant is formatted in UTC, whatever the device zone is.
 */
fun getUtcGeofence() : String{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = Date();
    simpleDateFormat.apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    return simpleDateFormat.format(date)
}

/**
 * Reads a UTC "yyyy-MM-dd HH:mm:ss" string and renders it in the device zone as "M/d/yy , HH:mm".
 * In a UTC+02:00 zone, 23:30:00 UTC becomes 01:30 on the next day.
 */
fun getTimeZoneDate(strDate: String): String {
    //create SimpleDateFormat object with source string date format
    var sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    //parse the string into Date object
    var date: Date? = null
    try {
        // The zone has to be set before parse, because the source string carries no offset of its
        // own.
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
        date = sourceFormat.parse(strDate)
    } catch (e: InvocationTargetException) {
        val cause: Throwable? = e.cause
        cause?.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    //create SimpleDateFormat object with desired date format
    val myTimeZone = TimeZone.getDefault()
    // A parse failure is caught and printed, leaving date null, so the function returns "" instead
    // of throwing.
    val desiredFormat = SimpleDateFormat("M/d/yy , HH:mm")
    desiredFormat.timeZone = myTimeZone

    //parse the date into another format
    return if (date == null) "" else desiredFormat.format(date)
}

fun getTimeZoneTime(strDate: String): String {
    // An empty input returns "" straight away. Otherwise the UTC date-time is shown as
    // device-local "HH:mm", e.g. 08:15:00 UTC becomes "13:45" in a UTC+05:30 zone.
    return if (strDate != "") {
        //create SimpleDateFormat object with source string date format
        var sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        //parse the string into Date object
        var date: Date? = null
        try {
            sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = sourceFormat.parse(strDate)
        } catch (e: InvocationTargetException) {
            val cause: Throwable? = e.cause
            cause?.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //create SimpleDateFormat object with desired date format
        val myTimeZone = TimeZone.getDefault()
        val desiredFormat = SimpleDateFormat("HH:mm")
        desiredFormat.timeZone = myTimeZone

        //parse the date into another format
        val dateStr: String = if (date == null) "" else desiredFormat.format(date)

        dateStr
    } else {
        ""
    }
}

fun getTimeZone(strDate: String): String {
    // This is a time-only UTC input. Its missing date fields default to the epoch day, so the
    // offset applied is the device zone's offset on that day, e.g. "10:30:00" becomes "16:00" in
    // UTC+05:30.
    return if (strDate != "") {
        //create SimpleDateFormat object with source string date format
        var sourceFormat = SimpleDateFormat("HH:mm:ss")

        //parse the string into Date object
        var date: Date? = null
        try {
            sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
            date = sourceFormat.parse(strDate)
        } catch (e: InvocationTargetException) {
            val cause: Throwable? = e.cause
            cause?.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //create SimpleDateFormat object with desired date format
        val myTimeZone = TimeZone.getDefault()
        val desiredFormat = SimpleDateFormat("HH:mm")
        desiredFormat.timeZone = myTimeZone

        //parse the date into another format
        val dateStr: String = if (date == null) "" else desiredFormat.format(date)

        dateStr
    } else {
        ""
    }
}

/**
 * ms is epoch milliseconds, formatted as the calendar day in the device's default zone.
 */
fun formatSelectedDate(ms: Long): String {

    val date = Date(ms)
    val format = SimpleDateFormat("yyyy-MM-dd")

    return format.format(date)

}


/**
 * Returns true when the string does NOT match the platform email pattern, so callers treat true as
 * invalid.
 */
fun String.validateEmail(): Boolean =
    !Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Returns true for a non-empty string. The result is never null.
 */
fun String.chechValidString(): Boolean? {
    return !TextUtils.isEmpty(this)
}

/**
 * The receiver is nullable, so callers can pass a possibly missing context and get false instead
 * of an exception.
 */
fun Context?.isNetworkConnected(): Boolean {
    val cm: ConnectivityManager? =
        this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
    // False when the context is null or there is no active network.
    return activeNetwork != null && activeNetwork.isConnected
}

fun Context.isNetConnected(): Boolean {
    val cm: ConnectivityManager? =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}

/**
 * The lazy block defers creation until the first access. The factory ignores modelClass and casts
 * provider(), so provider is invoked only when this activity's ViewModelStore has no VM yet; later
 * accesses and recreations reuse the stored instance.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    crossinline provider: () -> VM
): Lazy<VM> =
    lazy {
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    provider() as T
            })[VM::class.java]
    }

// Function to check sim is available or not
fun getSimState(con: Context?): Boolean {
    val telephonyManager = con?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var flag = false
    // Only SIM_STATE_READY yields true; absent, locked and every other state leave flag false.
    when (telephonyManager.simState) {
        TelephonyManager.SIM_STATE_ABSENT -> {
        }
        TelephonyManager.SIM_STATE_READY -> {
            flag = true
        }
    }
    return flag
}


/**
 * Resets the bar to 0, sets its max to 50000 and animates to that same value, which is the full
 * bar. A null bar makes every call a no-op.
 */
fun animateProgress(progressBar: MelrevioProgress?) {
    progressBar?.setProgress(0)
    progressBar?.setMax(50000)
    progressBar?.setProgressWithAnim(50000)
}

fun getStatusBarHeight(ctx: Context): Int {
    var result = 0
    // The status bar height is read from the platform's own dimen resource. getIdentifier returns
    // 0 when the name is not found, so the result stays 0.
    val resourceId =
        ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = ctx.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

// Function to create snackbar
fun showSnack(message: String, context: Activity, color: String) {
    // The snackbar is anchored to the activity's content root. color must be a string that
    // Color.parseColor accepts, or an IllegalArgumentException is thrown.
    val snackbar = TSnackbar.make(
        context.findViewById(android.R.id.content),
        message, TSnackbar.LENGTH_LONG
    )
    snackbar.setActionTextColor(Color.WHITE)
    val snackbarLayout = snackbar.view
    snackbarLayout.setBackgroundColor(Color.parseColor(color))
    // The text view is found through the library's R.id.snackbar_text so that its font, colour and
    // centring can be restyled.
    val textView = snackbarLayout.findViewById(R.id.snackbar_text) as TextView
    textView.typeface = ResourcesCompat.getFont(context, R.font.gotham_book)
    textView.setTextColor(Color.WHITE)
    textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    textView.setGravity(Gravity.CENTER)
    snackbar.setMaxWidth(3000)

    snackbar.show()
}

/**
 * A fixed background colour is passed to showSnack; showSuccessSnack below does the same with a
 * different colour.
 */
fun showErrorSnack(message: String, context: Activity) =
    showSnack(message, context, "#f44a4a")

fun showSuccessSnack(message: String, context: Activity) =
    showSnack(
        message,
        context,
        "#05ba37"
    )

// Function to convert dp to pixel
val Int.dp2px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

// Function to convert pixel to dp
val Int.px2dp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Does nothing below API 25, because returnShorcutManager then returns null.
 */
fun enableOrDisableAppShortcuts(con: Context, isEnable: Boolean) {
    val shortCutManager = returnShorcutManager(con)
    shortCutManager ?: return
    // A local AsyncTask runs the per-shortcut enable or disable calls off the main thread.
    // execute() must be called from the main thread.
    class Task(manager: ShortcutManager, status: Boolean) :
        AsyncTask<Void, Void, Void>() {
        private val shortCutManager = manager
        private val isEnable = status

        override fun doInBackground(vararg params: Void?): Void? {
            if (isVersionNougat()) {
                // Each dynamic shortcut is enabled or disabled by its id, one call at a time.
                for (info in shortCutManager.dynamicShortcuts) {
                    if (isEnable) {
                        shortCutManager.enableShortcuts(Arrays.asList(info.id))
                    } else {
                        shortCutManager.disableShortcuts(Arrays.asList(info.id))
                    }
                }
            }
            return null
        }
    }

    Task(shortCutManager, isEnable).execute()
}

fun updateShortcuts(context: Context) {
    val shortcutManager = returnShorcutManager(context)
    shortcutManager ?: return
    var listOfShortcut = ShortCutList.shortCuts
    // ShortCutList.shortCuts and shortCutsImage are parallel lists matched by index, and the name
    // doubles as the shortcut id and both labels. subList(0,4) needs at least four names, or it
    // throws IndexOutOfBoundsException.
    shortcutManager.dynamicShortcuts = listOfShortcut.mapIndexed { index, shortcutName ->
        ShortcutInfo.Builder(context, shortcutName)
            .setShortLabel(shortcutName)
            .setLongLabel(shortcutName)
            .setIcon(
                Icon.createWithResource(
                    context,
                    ShortCutList.shortCutsImage[index]
                )
            )
            .setIntent(
                Intent(context, HomeActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // HomeActivity receives the chosen shortcut name under this extra key, and
                    // CLEAR_TOP brings back an existing HomeActivity instead of stacking a new
                    // one.
                    putExtra("MelreVioDriverApp Shortcut", shortcutName)
                }
            )
            .build()
    }.subList(0,4)
    // Runs after the list is installed, so the freshly set shortcuts are the ones enabled.
    enableOrDisableAppShortcuts(context, true)

}

fun returnShorcutManager(context: Context): ShortcutManager? {
    // Returns a manager only on API 25 (N_MR1) or higher. The outer M check is always met whenever
    // the inner check passes.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        if (isVersionNougat())
            context.getSystemService(ShortcutManager::class.java)
        else null
    else null
}

fun isVersionNougat() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1


/**
 * The view supplies the window token and the flags are 0; a view that is not attached has no token
 * to hide the keyboard for.
 */
fun hideKeyboard(view: View, ctx: Context) {
    val imm: InputMethodManager =
        ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Uses the activity's content root as the token source, so no focused view is needed.
 */
fun hideKeyboard(ctx: Activity) {
    val view: View =
        ctx.findViewById(android.R.id.content)

    view.let { v ->
        val imm: InputMethodManager =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}

/**
 * Converts a missing drawable into an IllegalArgumentException, so callers get a non-null Drawable
 * or an exception.
 */
fun getMaskDrawable(
    context: Context,
    maskId: Int
): Drawable {
    return ContextCompat.getDrawable(context, maskId)
        ?: throw IllegalArgumentException("maskId is invalid")
}

fun getSendEmailIntentWithAttachment2(
    email: Array<String>,
    emailCC: Array<String>,
    emailBCC: Array<String>,
    subject: String,
    body: String,
    attachment: Uri?
): Intent {
    // An explicit package and compose activity are set, so the intent resolves only if that app is
    // installed; otherwise startActivity throws ActivityNotFoundException.
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "message/rfc822"
    emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmailExternal")
    emailIntent.setPackage("com.google.android.gm")
    emailIntent.putExtra(Intent.EXTRA_EMAIL, email)

    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    if (attachment != null) {
        emailIntent.putExtra(Intent.EXTRA_STREAM, attachment)
        // The read grant lets the receiving app open a content Uri attachment.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return emailIntent
}

fun getSendEmailIntent(
    email: Array<String>,
    emailCC: Array<String>,
    emailBCC: Array<String>,
    subject: String,
    body: String,
    attachment: Uri?
): Intent {
    // SENDTO with a "mailto:" Uri limits the choice to email apps.
    val emailIntent = Intent(Intent.ACTION_SENDTO)
    emailIntent.type = "plain/text"
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
    // CC and BCC extras are added only when their arrays are non-empty.
    if (emailCC.isNotEmpty())
        emailIntent.putExtra(Intent.EXTRA_CC, emailCC)
    if (emailBCC.isNotEmpty())
        emailIntent.putExtra(Intent.EXTRA_BCC, emailBCC)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
    if (attachment != null) {
        emailIntent.putExtra(Intent.EXTRA_STREAM, attachment)
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return emailIntent
}

/**
 * Lines are joined with "\n" after each one, so "\r\n" endings become "\n" and non-empty output
 * always ends with a newline. The default charset is used, and the reader is closed, which also
 * closes inputStream.
 */
@Throws(Exception::class)
fun convertStreamToString(inputStream: InputStream): String {
    val reader = BufferedReader(InputStreamReader(inputStream))
    val sb = StringBuilder()
    var line: String? = null
    while (reader.readLine().also { line = it } != null) {
        sb.append(line).append("\n")
    }
    reader.close()
    return sb.toString()
}


/**
 * Reads the whole file as text, encrypts it with AESCrypt and hex-encodes the result. Every
 * failure except OutOfMemoryError is printed and yields "".
 */
fun startEncoding(file: File) : String{
    try {
        val fInputStream = FileInputStream(file)
        val everything = convertStreamToString(fInputStream)
        fInputStream.close()

        return AESCrypt.bytesToHex(AESCrypt().encrypt(everything))
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is not an Exception, so it is rethrown as one tagged "[encrypt]" for
        // callers to catch.
        throw Exception("[encrypt] " + e.message)
    } catch (e: InvocationTargetException) {
        val cause: Throwable? = e.cause
        cause?.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return ""
}

/**
 * filepath is resolved inside the external cache directory, and writeText replaces any existing
 * content using UTF-8.
 */
fun stringToFile(data: String, filepath: String): File {
    val file =
        File(MelreVioDriverApp.applicationContext().externalCacheDir, filepath) // the File to save to
    file.writeText(data)
    return file
}

/**
 * Opening or I/O errors propagate to the caller. dest is overwritten, not appended to.
 */
@Throws(Exception::class)
fun copyFileUsingStream(source: File, dest: File) {
    var `is`: InputStream? = null
    var os: OutputStream? = null
    try {
        `is` = FileInputStream(source)
        os = FileOutputStream(dest)
        val buffer = ByteArray(1024)
        var length: Int
        // read returns -1 at end of stream, which ends the loop; only the bytes actually read are
        // written.
        while (`is`.read(buffer).also { length = it } > 0) {
            os.write(buffer, 0, length)
        }
    } finally {
        // Both streams are closed even on failure; a null check covers a stream that never opened.
        `is`?.close()
        os?.close()
    }
}

/**
 * Only exact 0, 90, 180 and 270 map to N, E, S and W. Values strictly between them give the
 * intercardinal, e.g. 45f → "NE" and 300f → "NW". Negative values, 360f and above, and NaN give
 * "".
 */
fun Float.bearingToDirection(): String {
    return when {
        this == 0f -> "N"; this > 0f && this < 90f -> "NE"; this == 90f -> "E"; this > 90f && this < 180f -> "SE"; this == 180f -> "S"; this > 180f && this < 270f -> "SW"; this == 270f -> "W"; this > 270f && this < 360f -> "NW"; else -> ""
    }
}

/**
 * No back stack entry is added, and commit() runs asynchronously.
 */
fun addFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) {
    activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
}

/**
 * The replaced fragment goes on the back stack, so back returns to the previous screen.
 */
fun replaceFragment(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) {
    activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        .addToBackStack(null).commit()
}

/**
 * Returns whichever fragment currently sits in the container, or null when it is empty.
 */
fun findCurrentFragment(activity: AppCompatActivity, @IdRes containerId: Int): Fragment? =
    activity.supportFragmentManager.findFragmentById(containerId)

inline fun <reified T : Activity> Context.launchActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    // init configures the intent, for example extras or flags, before it is started. A
    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK set here.
    intent.init()
    startActivity(intent)
}

/**
 * Dials the number straight away, so the caller must hold CALL_PHONE.
 */
fun Activity.call(phone: String?) {
    // A null phone goes into the template as the text "null".
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
}

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.drawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

val View.ctx: Context
    get() = context

fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // API 26 and above take a VibrationEffect; older versions use the deprecated duration
    // overload. Both vibrate for 500 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
    else
        vibrator.vibrate(500)
}
