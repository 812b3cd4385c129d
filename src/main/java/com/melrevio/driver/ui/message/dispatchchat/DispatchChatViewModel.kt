/*
 * Loads the dispatch chat messages and sends new driver messages for the chat screen. Each call
 * first checks the network: offline, it clears the progress and reports no internet through the
 * navigator; online, it shows progress and subscribes to a request whose errors go to
 * DriverConsumerErrorHandler. A fetched list goes both into dispatchChatLiveData and to the
 * navigator. Both responses store the message_read_time flag in appDataManager, and the adapter's
 * tap handler reads that flag. The screen pushes a list into the observable list with
 * addDispatchChatList.
 */
package com.melrevio.driver.ui.message.dispatchchat

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.messages.SendDriverMessages
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.ui.base.BaseNavigator
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DispatchChatViewModel(con: Context) : BaseViewModel<DispatchChatView>(con) {


    val dispatchChatObservableArrayList = ObservableArrayList<DataItem>()
    val dispatchChatLiveData = MutableLiveData<List<DataItem>>()


    fun getNotification() {
        // If get() returns null, the !! throws a NullPointerException, so this must only be called
        // while the context is still held.
        val con: Context = activityContext.get()!!

        if (con.isNetworkConnected()) {
            navigator.showProgress()
            val response = CommonApi.getNotification(appDataManager, "1", "disp_scr")
            subscribe(response.subscribeWith(object :
                DriverConsumerErrorHandler<NotificationsList>(navigator as BaseNavigator) {
                override fun onSuccess(response: NotificationsList) {
                    navigator.hideProgress()
                    // Setting value is only allowed on the main thread, so the response must be
                    // delivered there.
                    dispatchChatLiveData.value = response.data
                    navigator.getNotificationCompleted(response)
                    // Only the exact string "1" turns on showing read times, and any other value,
                    // including null, turns it off.
                    if(response.message_read_time == "1") {
                        appDataManager.setShowMesssageReadTime(true)
                    }else
                    {
                        appDataManager.setShowMesssageReadTime(false)
                    }
                }
            }))
        } else {
            // This clears any progress indicator left over from an earlier request before
            // reporting the missing connection.
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    fun addDispatchChatList(schedules: List<DataItem>?) {
        // A null list leaves the current contents unchanged, while an empty list clears them.
        if (schedules == null) return

        // Clearing before addAll makes the observable list match the given list exactly, and its
        // listeners hear about both changes.
        dispatchChatObservableArrayList.clear()
        dispatchChatObservableArrayList.addAll(schedules)
    }

    fun onSendMessageClick() {
        navigator.sendButtonClicked()

    }

    fun sendDriverMessage(message: String) {
        val con: Context = activityContext.get()!!
        if (con.isNetworkConnected()) {
            navigator.showProgress()
            // The request runs on the io scheduler and delivers its result on the main thread, so
            // the callback can update views.
            val response =
                appDataManager.sendDriverMessage(
                    "driver",
                    appDataManager.companyID,
                    message,
                    appDataManager.userDetails.id,
                    "Android",
                    appDataManager.deviceID
                ).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                )
            subscribe(response.subscribeWith(object :
                DriverConsumerErrorHandler<SendDriverMessages>(navigator as BaseNavigator) {
                override fun onSuccess(response: SendDriverMessages) {
                    navigator.hideProgress()
                    // The latest response always decides the flag, so sending a message can change
                    // what the chat screen shows for read times.
                    if(response.message_read_time == "1") {
                        appDataManager.setShowMesssageReadTime(true)
                    }else
                    {
                        appDataManager.setShowMesssageReadTime(false)
                    }
                }
            }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

}
