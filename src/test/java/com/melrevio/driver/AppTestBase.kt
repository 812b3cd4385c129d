package com.melrevio.driver

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.github.nkzawa.socketio.client.IO
import com.melrevio.driver.socket.DriverSocket
import com.melrevio.driver.host.StandInFirebase
import com.melrevio.driver.standin.StandInServer
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration

/**
 * Runs each test against a fresh stand-in backend (example data) with the app pointed at it, on a
 * device that has an ANDROID_ID and network location on, as most phones do.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var server: StandInServer

    val app: MelreVioDriverApp get() = RuntimeEnvironment.getApplication() as MelreVioDriverApp

    @Before
    fun startBackend() {
        System.setProperty("melrevio.server", "http://127.0.0.1:$PORT")
        server = StandInServer.start(DATA, PORT)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        StandInFirebase.start()
        // Frames wait for the clock (paused), one per 100 ms: a running animation (the looping progress bar,
        // the van's move) then no longer pushes the clock on by itself, so settle() lets as much time pass as it says.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        // An accelerometer, as phones have (the shake-to-send-log detector asks for one once per process).
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    @After
    fun stopBackend() {
        // A device starts the app in a new process; here the socket.io client's per-address managers and
        // the app's main socket, with every listener on them, would outlive the test and reconnect to the next.
        DriverSocket.disableSocket()
        (IO::class.java.getDeclaredField("managers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        DriverSocket::class.java.getDeclaredField("socketNew").apply { isAccessible = true }.set(null, null)
        server.stop()
    }

    /** Restarts the stand-in on a copy of the example data that [change] has edited (e.g. a newer app version). */
    fun restartBackend(change: (JsonObject) -> Unit) {
        val data = JsonParser.parseString(File(DATA).readText()).asJsonObject.also(change)
        val file = File.createTempFile("standin", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        server.stop()
        server = StandInServer.start(file.path, PORT)
    }

    /** Lets the main looper and the app's background calls run until the screen has settled. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }

    /** Lets the app run until [done] holds (server answers and socket events take real time), at most ~20 s of clock. */
    fun settleUntil(done: () -> Boolean) {
        repeat(40) { if (done()) return; settle(5) }
    }

    /** The view of the dialog tagged [tag] that [screen] or one of its fragments is showing, or null. */
    fun dialog(screen: FragmentActivity, tag: String): View? =
        fragments(screen.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
            .firstOrNull { it.tag == tag && it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun fragments(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Types [password] as new and confirmed password in the change-password dialog [dialog] and submits it. */
    fun submitNewPassword(dialog: View, password: String) {
        dialog.findViewById<EditText>(R.id.txtNewPassword).setText(password)
        dialog.findViewById<EditText>(R.id.txtConfirmPassword).setText(password)
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        settle(10) // the result's message bar stays up under 3 s
    }

    /** Starts [type] as Android would, lets it settle and returns it. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Signs [user] in through the app as a person would: company code MELREVIO on the company login
     * screen, then user name and password on the login screen. Returns the intent the login screen
     * started (HomeActivity when the login succeeded); start it with [launch].
     */
    fun signIn(user: String = "jdoe", password: String = "driver123"): Intent {
        val company = launch(CompanyLoginActivity::class.java)
        company.findViewById<EditText>(R.id.txtCompanyId).setText("MELREVIO")
        company.findViewById<View>(R.id.btnGo).performClick()
        settle()
        val login = launch(LoginActivity::class.java, nextStarted(company)!!)
        login.findViewById<EditText>(R.id.txtUserName).setText(user)
        login.findViewById<EditText>(R.id.txtPassword).setText(password)
        login.findViewById<View>(R.id.btnLogin).performClick()
        settle()
        return nextStarted(login)!!
    }

    /** Turns the screen of [shown]: Android saves its state, destroys it and builds it again from that state. */
    fun <T : Activity> turn(shown: ActivityController<T>): T {
        val state = Bundle()
        shown.pause().stop().saveInstanceState(state).destroy()
        return Robolectric.buildActivity(shown.get().javaClass, shown.get().intent).setup(state).get().also { settle() }
    }

    /** The activity [from] started last, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    /** Every visible text on [activity]'s screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }

    companion object {
        const val PORT = 18080
        const val DATA = "stubs/server/example-data.json"
    }
}
