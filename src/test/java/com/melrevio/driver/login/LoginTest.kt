/*
 * These tests drive a driver's sign-in the way a person does it. They enter the company id on the
 * company screen, go to the login screen it opens, and then type a user name and password. Some
 * tests first restart the backend with edited driver data, which turns on the covid notice, the
 * birthday card, a forced password change or a password expiry. Each check reads the texts on
 * screen, a dialog found by its tag, the next activity started, or the record the backend stored.
 */
package com.melrevio.driver.login

import android.view.View
import android.widget.EditText
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.birthday.BirthdayActivity
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.login.LoginActivity
import com.melrevio.driver.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.LocalDate

class LoginTest : AppTestBase() {

    /** The login screen as the company login opens it. */
    private fun loginScreen(): LoginActivity {
        val company = launch(CompanyLoginActivity::class.java)
        company.findViewById<EditText>(R.id.txtCompanyId).setText("MELREVIO")
        company.findViewById<View>(R.id.btnGo).performClick()
        settle()
        // The login screen is launched with the intent that the company screen started after Go,
        // so it gets whatever that screen put in it. The `!!` fails the test if no intent was
        // started.
        return launch(LoginActivity::class.java, nextStarted(company)!!)
    }

    /**
     * Filling both fields and pressing login is one step for every test. Empty strings are set as
     * they are, and the validation test depends on that.
     */
    private fun LoginActivity.submit(user: String, password: String) {
        findViewById<EditText>(R.id.txtUserName).setText(user)
        findViewById<EditText>(R.id.txtPassword).setText(password)
        findViewById<View>(R.id.btnLogin).performClick()
        settle(10) // a snackbar stays up under 3 s
    }

    @Test
    fun theRightPasswordOpensHomeWithTheDaysSchedule() {
        val home = launch(HomeActivity::class.java, signIn())
        // The schedule's flight MV1201 comes from the backend data. It is matched with
        // `startsWith` because the shown text has more after the flight number.
        assertTrue(texts(home).any { it.startsWith("MV1201") })
    }

    @Test
    fun covidNoticeAndBirthdayCardFollowTheDriversData() {
        // The edits apply to the backend data before the app signs in. The first driver record is
        // the one these tests sign in as.
        restartBackend { data ->
            val jdoe = data.getAsJsonArray("drivers")[0].asJsonObject
            jdoe.addProperty("covid_screen", "1")
            // Setting the birthdate to today's month and day in 1986 means the card is due on any
            // run date.
            jdoe.addProperty("birthdate", LocalDate.now().withYear(1986).toString())
        }
        val home = launch(HomeActivity::class.java, signIn())
        // The covid dialog is a child fragment of one of home's fragments, so each top-level
        // fragment's child manager is searched for the tag.
        assertNotNull(home.supportFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("covidDialog") })
        assertEquals(BirthdayActivity::class.java.name, nextStarted(home)?.component?.className)
    }

    @Test
    fun theCovidNoticeStillClosesForGoodAfterTheScreenTurns() {
        restartBackend { data -> data.getAsJsonArray("drivers")[0].asJsonObject.addProperty("covid_screen", "1") }
        // The controller is kept so that `turn` can recreate the activity. The notice's submit
        // button must still clear the stored flag after the screen is rebuilt.
        val shown = Robolectric.buildActivity(HomeActivity::class.java, signIn()).setup()
        settle()

        val home = turn(shown)
        dialog(home, "covidDialog")!!.findViewById<View>(R.id.btnSubmit).performClick()
        assertFalse(AppDataManager(app).isCovidShown())
    }

    @Test
    fun wrongOrMissingFieldsShowTheFailure() {
        val login = loginScreen()
        // The checks run in order: empty user name, then empty password, then a 5-character
        // password against the 6-character minimum, and only then the server's rejection.
        login.submit("", "driver123")
        assertTrue(texts(login).contains("Please enter your user name."))
        login.submit("jdoe", "")
        assertTrue(texts(login).contains("Please enter your password."))
        login.submit("jdoe", "12345")
        assertTrue(texts(login).contains("The password must have at least 6 characters."))
        login.submit("jdoe", "wrong-password")
        assertTrue(texts(login).contains("Invalid username or password"))
        // None of the failures leads to another activity.
        assertNull(nextStarted(login))
    }

    @Test
    fun forgotPasswordMailsAndTheNextLoginForcesTheChange() {
        val login = loginScreen()
        login.findViewById<View>(R.id.lblForgotPassword).performClick()
        settle()
        val forgot = dialog(login, "forgotPasswordDialog")!!
        forgot.findViewById<EditText>(R.id.txtEmail).setText("nobody@melrevio.example")
        forgot.findViewById<View>(R.id.btnDialogSubmit).performClick()
        settle(10)
        // An unknown address leaves the forgot-password dialog open, so the same dialog instance
        // is filled again with a known address.
        assertTrue(texts(login).contains("No driver with this e-mail address"))
        forgot.findViewById<EditText>(R.id.txtEmail).setText("jdoe@melrevio.example")
        forgot.findViewById<View>(R.id.btnDialogSubmit).performClick()
        settle(10)
        assertTrue(texts(login).contains("Your password has been reset: set a new one at your next login"))

        login.submit("jdoe", "driver123")
        // After a reset, the old password no longer reaches home. It opens the change-password
        // dialog instead.
        assertNull(nextStarted(login))
        val change = dialog(login, "changePasswordDialog")!!
        submitNewPassword(change, "newpass1")
        assertTrue(texts(login).contains("Password changed successfully"))
        // The backend stores the MD5 form from `Utils.getMD5Password` in driver record 101, so the
        // new password is compared in that form.
        assertEquals(Utils.getMD5Password("newpass1"), server.backend.record("drivers", "101")?.get("password")?.asString)
        login.submit("jdoe", "newpass1")
        settle()
        assertEquals(HomeActivity::class.java.name, nextStarted(login)?.component?.className)
    }

    @Test
    fun aPasswordMarkedForgottenMustBeChanged() {
        // A forgetpassword value of Y in the data has the same effect as a reset by mail.
        restartBackend { data -> data.getAsJsonArray("drivers")[0].asJsonObject.addProperty("forgetpassword", "Y") }
        val login = loginScreen()
        login.submit("jdoe", "driver123")
        settle()
        assertNotNull(dialog(login, "changePasswordDialog"))
        assertNull(nextStarted(login))
    }

    @Test
    fun anExpiringPasswordOffersTheChangeAndNoGoesOn() {
        restartBackend { data -> data.getAsJsonArray("drivers")[0].asJsonObject.addProperty("passwordexpiresin", "7") }
        val login = loginScreen()
        login.submit("jdoe", "driver123")
        settle()
        val expiry = dialog(login, "passwordExpiryDialog")!!
        // The passwordexpiresin value of 7 appears in the dialog text as 7 days.
        assertTrue(texts(expiry).contains("Your password will expire in 7 days. Do you want to change it now?"))
        // The negative button declines the change, and sign-in goes on to home.
        expiry.findViewById<View>(R.id.btnNegative).performClick()
        settle()
        assertEquals(HomeActivity::class.java.name, nextStarted(login)?.component?.className)
    }
}
