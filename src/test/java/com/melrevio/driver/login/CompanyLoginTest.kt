/*
 * Types a company code into CompanyLoginActivity and checks what AppDataManager then holds and
 * which screen comes next. go types the code, presses Go and settles so that any message and the
 * next start have happened. A valid code is accepted even with a trailing space, stores the
 * company id and the dispatch phone, and opens LoginActivity showing the company's name. A blank
 * code and a wrong code each show their own message, leave Go enabled, start nothing and keep
 * companyID empty.
 */
package com.melrevio.driver.login

import android.view.View
import android.widget.EditText
import com.melrevio.driver.AppTestBase
import com.melrevio.driver.R
import com.melrevio.driver.repository.AppDataManager
import com.melrevio.driver.ui.companylogin.CompanyLoginActivity
import com.melrevio.driver.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CompanyLoginTest : AppTestBase() {

    private fun CompanyLoginActivity.go(code: String) {
        findViewById<EditText>(R.id.txtCompanyId).setText(code)
        findViewById<View>(R.id.btnGo).performClick()
        settle(10) // a snackbar stays up under 3 s
    }

    @Test
    fun aValidCodeStoresTheCompanyAndOpensLogin() {
        val company = launch(CompanyLoginActivity::class.java)
        // The trailing space is part of the check: the code must still be accepted.
        company.go("melrevio ")
        val next = nextStarted(company)!!
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals("1", AppDataManager(app).companyID)
        assertEquals("+15550100", AppDataManager(app).getDispatchPhoneNo())
        // The recorded intent is launched by hand to see the company name on the login screen.
        assertTrue(texts(launch(LoginActivity::class.java, next)).contains("Melrevio Crew Transport"))
    }

    @Test
    fun anEmptyOrWrongCodeShowsTheError() {
        val company = launch(CompanyLoginActivity::class.java)
        // Spaces alone count as an empty code.
        company.go("  ")
        assertTrue(texts(company).contains("Please enter your company ID."))
        company.go("NOPE")
        assertTrue(texts(company).contains("Invalid company code"))
        // Go is enabled again after a failed code, so another code can be tried.
        assertTrue(company.findViewById<View>(R.id.btnGo).isEnabled)
        assertNull(nextStarted(company))
        assertEquals("", AppDataManager(app).companyID)
    }
}
