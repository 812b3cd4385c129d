/*
 * Fetches the driver schedule when a connection is available, stores the server's "today" value in
 * the app data manager and asks the navigator to rebuild its days. When offline it reports the
 * missing connection instead. The stored date is read back through currentDate.
 */
package com.melrevio.driver.ui.listofjobs

import android.content.Context
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.driverschedule.DriverSchedule
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.DriverConsumer

class ListOfJobsViewModel(con: Context) :
    BaseViewModel<ListOfJobsView>(con) {


    fun getIsDriverManager(): Boolean = appDataManager.getIsDriverManager()

    fun loadWebservice() {
        if (activityContext.get()!!.isNetworkConnected()) {
            subscribe(CommonApi.getDriverSchedule(appDataManager).
               subscribeWith(object : DriverConsumer<DriverSchedule>(navigator) {
                   override fun onSuccess(response: DriverSchedule) {
                       if (response.today!=null)
                       {
                           // Only a non-blank date replaces the stored one and triggers
                           // prepareDays, so an empty "today" leaves the previous date and days as
                           // they were.
                           if (!response.today.isNullOrBlank()) {
                               appDataManager.currentDate = response.today
                               navigator.prepareDays()
                           }
                       }

                   }
               }))

        }
        else{
            navigator.noInternetError()
        }

    }

    val currentDate:String? get() = appDataManager.currentDate

}
