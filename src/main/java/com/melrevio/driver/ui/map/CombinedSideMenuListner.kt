/*
 * Callback that hands a tapped combined schedule row's Schedulelist back to its owner.
 */
package com.melrevio.driver.ui.map

import com.melrevio.driver.repository.model.driverschedule.Schedulelist

interface CombinedSideMenuListner{
    fun onCombinedItemClick(scheduleList: Schedulelist)
}
