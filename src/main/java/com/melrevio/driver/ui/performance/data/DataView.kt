/*
 * Navigator contract that lets the view model set both selector labels and their starting keys.
 */
package com.melrevio.driver.ui.performance.data

import com.melrevio.driver.ui.base.BaseNavigator

import kotlin.Pair

interface DataView : BaseNavigator {
    fun initiateSpinnerText(
        performance: Pair<String, String>,
        performanceByDate: Pair<String, String>,
    )
}
