/*
 * Callback through which the privacy view model returns the fetched policy.
 */
package com.melrevio.driver.ui.privacy

import com.melrevio.driver.repository.model.privacy.Privacy
import com.melrevio.driver.ui.base.BaseNavigator

interface PrivacyView : BaseNavigator {

    fun onPrivacyLoadCompleted(response: Privacy)
}
