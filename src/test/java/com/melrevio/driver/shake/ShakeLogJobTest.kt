/*
 * Sends accelerometer events through Robolectric's SensorManager shadow so that HomeActivity
 * detects a shake. The tests then work through the confirm dialog tagged PopupMenu. Confirming
 * must start a chooser that wraps an ACTION_SEND mail. Its attachment, read back through the file
 * provider, must equal the hex of the AES-encrypted cache log, while cancelling sends nothing. The
 * other tests check that the app asks only once, both for a second shake soon after and while
 * shaking goes on past its wait.
 */
package com.melrevio.driver.shake

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.util.encryption.AESCrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import java.io.File

/** Shake to send the log (any BaseActivity; here HomeActivity). */
class ShakeLogJobTest : AppTestBase() {

    private lateinit var home: HomeActivity

    companion object {
        /** The sensor clock (ns), going on from test to test as the detector keeps its last sample. */
        private var clock = System.nanoTime()
        /**
         * Resting reading: gravity alone, on the z axis.
         */
        private val rest = floatArrayOf(0f, 0f, 9.8f)
        /**
         * 30 on every axis gives a magnitude of about 52 (square root of 2700), far above the 9.8
         * of rest.
         */
        private val jolt = floatArrayOf(30f, 30f, 30f)
    }

    /** The accelerometer reports [values] [afterMillis] after its last sample, as Android delivers samples. */
    private fun sample(afterMillis: Long, values: FloatArray) {
        val sensors = app.getSystemService(SensorManager::class.java)
        // Timestamps are in nanoseconds, so 100 ms moves the clock on by 100_000_000.
        clock += afterMillis * 1_000_000L
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setTimestamp(clock).setValues(values).build())
    }

    /** The phone lies still for 6 s, then a hard jolt. */
    private fun shake() {
        sample(0, rest)
        sample(6000, rest)
        sample(100, jolt)
        sample(100, rest)
        settle()
    }

    /**
     * Null when no dialog is open, which the tests use to check that a button closed it.
     */
    private fun confirmDialog(): DialogFragment? =
        home.supportFragmentManager.findFragmentByTag("PopupMenu") as DialogFragment?

    @Test
    fun aShakeAsksThenMailsTheEncryptedLogToTheSupportAddress() {
        home = launch(HomeActivity::class.java, signIn())
        shake()
        // Each !! fails the test at once if the shake showed no dialog.
        val asked = confirmDialog()!!.dialog!!.window!!.decorView
        assertEquals("Did you shake the phone to send debug log to developers?",
            asked.findViewById<TextView>(R.id.txtEmail).text.toString())
        asked.findViewById<View>(R.id.btn_submit).performClick()
        settle()

        // The mail goes out through the chooser (other starts, e.g. a permission request, may come first).
        val chooser = generateSequence { nextStarted(home) }.first { it.action == Intent.ACTION_CHOOSER }
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@melrevio.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val attachment = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The attachment must be a content URI under the app's FileProvider authority, which is
        // why it is read back through the content resolver.
        assertEquals("com.melrevio.driver.fileprovider", attachment.authority)
        val sent = app.contentResolver.openInputStream(attachment)!!.bufferedReader().readText()
        // readLines() drops the line breaks, so each line gets "\n" back, trailing newline
        // included; the encrypted text is expected to match this form.
        val log = File(app.cacheDir, "MELREVIO_DRIVER_ANDROID_RESPONSE.txt").readLines().joinToString("") { it + "\n" }
        assertTrue(log, log.contains("Driver state"))
        // A fresh AESCrypt must give the same output for the same log, and bytesToHex turns that
        // output into the text sent.
        assertEquals(AESCrypt.bytesToHex(AESCrypt().encrypt(log)), sent)
        // The plain marker must be absent, so the log does not go out readable.
        assertFalse(sent.contains("Driver state"))
        assertNull(confirmDialog())
    }

    @Test
    fun aSecondShakeWithinTenSecondsDoesNotAskAgainAndCancelSendsNothing() {
        home = launch(HomeActivity::class.java, signIn())
        shake()
        confirmDialog()!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_cancel).performClick()
        settle()
        assertNull(confirmDialog())
        // Only sensor time has moved on, by about 6.2 s, and little real time has passed, so this
        // shake falls within the 10 s wait.
        shake()
        assertNull(confirmDialog())
        // generateSequence drains every recorded start until nextStarted gives null.
        assertTrue(generateSequence { nextStarted(home) }.none { it.action == Intent.ACTION_CHOOSER })
    }

    @Test
    fun shakingOnForLongerThanTheAppWaitsBetweenQuestionsAsksOnce() {
        home = launch(HomeActivity::class.java, signIn())
        shake()
        // The app asks again at the earliest 10 s (of real time) after it asked.
        repeat(90) {
            // Rest and jolt alternate every 100 ms of sensor time. With the 100 ms sleep, the 90
            // rounds take at least 9 s of real time, plus settle(1).
            sample(100, if (it % 2 == 0) rest else jolt)
            settle(1)
            Thread.sleep(100)
        }
        // Fragments are counted rather than looked up, so a second dialog added while the first is
        // open would fail the test.
        assertEquals(1, home.supportFragmentManager.fragments.count { it.tag == "PopupMenu" })
    }
}
