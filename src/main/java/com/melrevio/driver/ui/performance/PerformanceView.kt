package com.melrevio.driver.ui.performance

import com.melrevio.driver.ui.base.BaseNavigator

/**
 * Navigator for the performance screen. It adds nothing to BaseNavigator.
 */
interface PerformanceView: BaseNavigator{

}
