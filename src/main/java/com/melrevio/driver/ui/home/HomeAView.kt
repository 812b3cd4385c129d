package com.melrevio.driver.ui.home

import com.melrevio.driver.repository.model.unreadcount.UnreadCount
import com.melrevio.driver.ui.base.BaseNavigator

/**
 * Callbacks the home view model makes into HomeActivity.
 */
interface HomeAView : BaseNavigator {
    fun updateNotificationCount(response: UnreadCount)
    fun navigateToCompanyLogin()
}
