package com.melrevio.driver.ui.message.dispatchnotification

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.getTimeZoneDate
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.messages.SendDriverMessages
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the dispatch messages with the header summary (latest message, its time and the unread
 * count) and sends a driver reply to dispatch. Each request first checks the connection and
 * reports offline through noInternetError instead.
 */
class DispatchNotificationViewModel(con: Context) : BaseViewModel<DispatchNotificationView>(con) {

    /* Header fields */
    var recentMessage = ObservableField("")
    var recentMessageTime = ObservableField("")
    var unRead = ObservableField("")
    var unReadVisibility = ObservableBoolean(false)

    /* List */
    val dispatchNotificationObservableArrayList: ObservableArrayList<DataItem> = ObservableArrayList()
    val dispatchNotificationLiveData: MutableLiveData<List<DataItem>> = MutableLiveData()

    /**
     * Asks for all dispatch messages. Status "1" fills the header and the list and hands the
     * response on (the screen passes its unread count to the badge); any other handled status
     * shows the server's message instead of the list.
     */
    fun getNotification() {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(CommonApi.getNotification(appDataManager, "1", "disp_scr")
                .subscribeWith(object : DriverConsumer<NotificationsList>(navigator) {
                    override fun onSuccess(response: NotificationsList) {
                        navigator.hideProgress()
                        if (response.status == "1") {
                            updateDispatchNotificationView(response)
                            // A missing list leaves the shown one as it is.
                            response.data?.let { dispatchNotificationLiveData.value = it }
                            navigator.onNotificaionResponseComplete(response)
                        } else {
                            navigator.showEmptyData(response)
                        }
                    }
                }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Replaces the shown messages with the given ones.
     */
    fun addDispatchNotificationList(notifications: MutableList<DataItem>) {
        dispatchNotificationObservableArrayList.clear()
        dispatchNotificationObservableArrayList.addAll(notifications)
    }

    fun sendDriverMessage(message: String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(appDataManager
                .sendDriverMessage("driver", appDataManager.companyID, message,
                    appDataManager.userDetails.id, "Android", appDataManager.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DriverConsumerErrorHandler<SendDriverMessages>(navigator) {
                    override fun onSuccess(response: SendDriverMessages) {
                        navigator.hideProgress()
                        navigator.onMessageSentSuccessfull(response.message)
                    }
                }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * A count of zero or less hides the badge.
     */
    private fun updateDispatchNotificationView(response: NotificationsList) {
        recentMessage.set(response.recentmessage)
        recentMessageTime.set(getTimeZoneDate(response.recentmessagetime))
        if (response.unread > 0) {
            unReadVisibility.set(true)
            unRead.set(response.unread.toString())
        } else {
            unReadVisibility.set(false)
        }
    }

    fun onReplyClick() {
        navigator.sendMessage()
    }

    fun onDispatchNotificationClick() {
        navigator.goToDispatchChatScreen()
    }
}
