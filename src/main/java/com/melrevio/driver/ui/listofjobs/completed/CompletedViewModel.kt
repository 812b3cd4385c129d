/*
 * Requests completed schedules for one date and hands the result both to a LiveData and to the
 * navigator. The fragment observing that LiveData copies each list into the observable list.
 * Progress and start callbacks fire before the request, and end callbacks fire on success.
 */
package com.melrevio.driver.ui.listofjobs.completed

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melrevio.driver.repository.model.completedjob.CompletedJobs
import com.melrevio.driver.repository.model.completedjob.CompletedSchedulesItem
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.network.DriverConsumerErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompletedViewModel (con: Context): BaseViewModel<CompletedView>(con)
{
    val completedJobsSchedulesObservableArrayList = ObservableArrayList<CompletedSchedulesItem>()
    val completedSchedulesLiveData= MutableLiveData<List<CompletedSchedulesItem>>()


    fun loadWebservice(date:String) {
        var selecteddate:String=date
        // An empty date, as the fragment holds before any date is picked, falls back to the
        // logged-in user's today value.
        if (date.isEmpty())
        {
            selecteddate =appDataManager.userDetails.today
        }
        navigator.showProgress()
        navigator.getCompletedJobResponseStart()
        // Results are observed on the main thread because onSuccess sets LiveData.value and
        // updates views through the navigator.
        subscribe(appDataManager.getCompletedSchedule("driver", appDataManager.companyID
            , selecteddate, appDataManager.userDetails.id,"Android",appDataManager.deviceID)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DriverConsumerErrorHandler<CompletedJobs>(navigator) {
                override fun onSuccess(response: CompletedJobs) {
                    navigator.hideProgress()
                    navigator.getCompletedJobResponseEnd()
                    completedSchedulesLiveData.value = response.schedules
                    navigator.getCompletedJobsResponse(response)

                }
            }))

    }

    fun addCompletedJobSchedulesList(schedules: List<CompletedSchedulesItem>?)
    {
        if (schedules ==null)
        {
            return
        }
        // Clearing first makes the list mirror the latest response rather than grow, while a null
        // list keeps the previous items.
        this.completedJobsSchedulesObservableArrayList.clear()
        this.completedJobsSchedulesObservableArrayList.addAll(schedules)
    }


}
