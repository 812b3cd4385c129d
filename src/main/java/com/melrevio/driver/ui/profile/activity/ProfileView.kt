/*
 * Navigator type for ProfileActivity; it adds nothing to BaseNavigator.
 */
package com.melrevio.driver.ui.profile.activity

import com.melrevio.driver.ui.base.BaseNavigator

interface ProfileView : BaseNavigator {
}
