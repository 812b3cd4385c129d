package com.melrevio.driver.home

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

class HomeProbeTest : AppTestBase() {
    @Test
    fun probe() {
        val company = launch(CompanyLoginActivity::class.java)
        company.findViewById<EditText>(R.id.txtCompanyId).setText("MELREVIO")
        company.findViewById<View>(R.id.btnGo).performClick()
        repeat(40) {
            val w = System.currentTimeMillis()
            val u = SystemClock.uptimeMillis()
            System.err.println("IDLE start " + it + " " + org.robolectric.shadows.ShadowPausedLooper.shadowMainLooper().nextScheduledTaskTime)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            System.err.println("IDLE wall " + (System.currentTimeMillis() - w) + " uptime " + (SystemClock.uptimeMillis() - u) + " started " + shadowOf(company).peekNextStartedActivity())
        }
    }
}
