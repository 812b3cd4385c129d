/*
 * Callbacks the company-login view model uses to drive its screen.
 */
package com.melrevio.driver.ui.companylogin

import com.melrevio.driver.ui.base.BaseNavigator

interface CompanyLoginView: BaseNavigator {


    fun  companyLogin()

    fun  redirectToLogin()

    fun companyLoginStart()

    fun companyLoginEnd()
}
