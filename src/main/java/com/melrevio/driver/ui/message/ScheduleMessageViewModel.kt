/*
 * Drives the schedule chat screen. Each request method first checks connectivity. If online, it
 * shows progress, makes one request through the app data manager, and hands the result to the
 * navigator. If offline, it reports no internet without making a request. The notification
 * response fills the bindable time and unread fields, and each crew list load is published through
 * schedulesChatLiveData and the navigator. Successful calls chain: isRead calls getNotification,
 * which always then loads the crew list, and isDelete reloads the crew list.
 */
package com.melrevio.driver.ui.message

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.melrevio.driver.extensions.getTimeZoneDate
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.messages.SendDriverMessages
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.notificationlist.CrewMessageList
import com.melrevio.driver.repository.model.notificationlist.DriverMessageList
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.repository.model.notificationlist.ResultItem
import com.melrevio.driver.ui.base.BaseNavigator
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.CommonApi
import com.melrevio.driver.util.network.BaseCommonResponse
import com.melrevio.driver.util.network.DriverConsumer
import com.melrevio.driver.util.network.DriverConsumerErrorHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every request goes through the base class's subscribe. All requests except getNotification set
 * the io and main-thread schedulers here, while getNotification subscribes to the stream CommonApi
 * returns as it is.
 */
class ScheduleMessageViewModel(con: Context) : BaseViewModel<ScheduleMessageView>(con) {

    /* Declaration observable field */

    var recentMessageTime = ObservableField("")
    /**
     * Set only when the count is above zero. A count of zero hides it through unReadVisibility but
     * keeps the earlier text.
     */
    var unRead = ObservableField("")
    var unReadVisibility = ObservableBoolean(false)

    /* Other Variables */
    val schedulesChatObservableArrayList: ObservableArrayList<ResultItem> = ObservableArrayList()
    /**
     * Receives the raw result of each crew list load. schedulesChatObservableArrayList is filled
     * separately, and only through addSchedulesChatList.
     */
    val schedulesChatLiveData: MutableLiveData<List<ResultItem>> = MutableLiveData()

    /* API call */
    fun getNotification() {
        // activityContext.get() must be non-null here, or the !! throws. Offline, no request is
        // made and the navigator gets hideProgress and noInternetError, the same as in every other
        // request method below.
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val notification = CommonApi.getNotification(appDataManager, "0", "ch_scr")
            subscribe(notification.subscribeWith(object : DriverConsumer<NotificationsList>(navigator as BaseNavigator) {
                override fun onSuccess(response: NotificationsList) {
                    navigator.hideProgress()
                    // The crew list is loaded whatever the status. Only status "1" also refreshes
                    // the time and unread fields, so any other status leaves them as they were.
                    if (response.status == "1") {
                        updateScheduleNotificationView(response)
                        generateCrewMessageList()
                    } else {
                        generateCrewMessageList()
                    }
                }
            }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * The result goes both to schedulesChatLiveData and to the navigator. getNotification and
     * isDelete call this after they succeed, so it reruns after those calls as well.
     */
    fun generateCrewMessageList() {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(appDataManager
                    .getCrewMessageList("driver", appDataManager.companyID, appDataManager.userDetails.id, appDataManager.iemiId, "driver", "Android", appDataManager.deviceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<CrewMessageList>(navigator as BaseNavigator) {
                        override fun onSuccess(response: CrewMessageList) {
                            navigator.hideProgress()
                            schedulesChatLiveData.value = response.result
                            navigator.getCrewListResponse(response)
                        }
                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * A null list returns and keeps the current items. A non-null list, even an empty one,
     * replaces all items, so repeated calls never stack entries from earlier loads.
     */
    fun addSchedulesChatList(schedules: List<ResultItem>?) {
        schedules?.let {
            schedulesChatObservableArrayList.clear()
            schedulesChatObservableArrayList.addAll(it)
        } ?: return
    }

    /**
     * Sends the message text as given, together with the company and user ids. On success, only
     * the response's message field reaches the navigator.
     */
    fun sendDriverMessage(message: String){
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(appDataManager
                    .sendDriverMessage("driver", appDataManager.companyID, message,
                            appDataManager.userDetails.id, "Android", appDataManager.deviceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<SendDriverMessages>(navigator as BaseNavigator) {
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
     * Example: unread 3 makes the badge visible and sets "3". Unread 0 hides it and leaves unRead
     * unchanged. recentmessagetime is passed through getTimeZoneDate before it is stored.
     */
    internal fun updateScheduleNotificationView(response: NotificationsList) {
        recentMessageTime.set(getTimeZoneDate(response.recentmessagetime))
        when {
            response.unread > 0 -> {
                unReadVisibility.set(true)
                unRead.set(response.unread.toString())
            }
            else -> {
                unReadVisibility.set(false)
            }
        }
    }

    fun getDriverMessage(){
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            // Paired with replyClickFinished, which runs after the load succeeds or fails.
            navigator.replyClickLoading()
            subscribe(appDataManager
                    .getDriverMessages("driver", appDataManager.companyID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { navigator.replyClickFinished() }
                    .subscribeWith(object : DriverConsumerErrorHandler<DriverMessageList>(navigator as BaseNavigator) {
                        override fun onSuccess(response: DriverMessageList) {
                            navigator.hideProgress()
                            navigator.showDriverMessageList(response)
                            navigator.replyClickFinished()
                        }
                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Only PARENT uses the stored iemiId and device id and sends to "all". Any other from value,
     * CHILD included, uses the iemi argument, an empty device id and "single".
     */
    fun getPilotChatMsg(message: String, from: String, iemi: String, schid: String){
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val docType = ""
            val iemi_Id = if (from == ScheduleMessageFragment.PARENT) {
                appDataManager.iemiId
            }  else if (from == ScheduleMessageFragment.CHILD) {
                iemi
            } else iemi
            val deviceID = if (from == ScheduleMessageFragment.PARENT) {
                appDataManager.deviceID
            } else ""
            val sch_id = schid
            val userType = "driver"
            val chatFrom = "pilot"
            val messageType = "text"
            val attachments = ""
            // Example: from = CHILD with iemi "X" sends iemi_Id "X", deviceID "" and sentTo
            // "single". from = PARENT ignores the iemi argument entirely.
            val sentTo = if (from == ScheduleMessageFragment.PARENT) {
                "all"
            } else if (from == ScheduleMessageFragment.CHILD) {
                "single"
            } else "single"

            // The arguments are positional Strings, so swapping two of them still compiles but
            // sends each value in the other's field.
            subscribe(appDataManager
                    .getPilotChatMessages("driver", appDataManager.companyID, "app", "Android", iemi_Id, deviceID, attachments, sch_id, userType, chatFrom, messageType, docType, message, sentTo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<CrewChatMessageList>(navigator as BaseNavigator) {
                        override fun onSuccess(response: CrewChatMessageList) {
                            navigator.hideProgress()
                            navigator.onPilotChatMessagSuccess(response)
                        }
                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * devicetype and iemiId pass through unchanged. from decides only deviceID and sendTo: PARENT
     * gives the stored device id and "Y", and any other value gives empty strings for both.
     */
    fun isRead(from: String, devicetype: String, iemiId: String, schid: String){
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            val iemi_Id = iemiId
            val deviceID = if (from == ScheduleMessageFragment.PARENT) {
                appDataManager.deviceID
            } else ""
            val sch_id = schid
            val userType = "driver"
            val chatFrom = "pilot"
            val sendTo = if (from == ScheduleMessageFragment.PARENT) {
                "Y"
            } else ""
            subscribe(appDataManager
                    .isRead("driver", appDataManager.companyID, "app", devicetype, iemi_Id, deviceID, sendTo, sch_id, userType, chatFrom)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<IsRead>(navigator as BaseNavigator) {
                        override fun onSuccess(response: IsRead) {
                            navigator.hideProgress()
                            navigator.isReadCompleted(response)
                            // Chains into getNotification, which then loads the crew list. A
                            // successful mark-read therefore triggers two more requests,
                            // refreshing the unread badge and then the list.
                            getNotification()
                        }
                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Unlike isRead, this always sends the stored device id, whatever `to` is, and passes `to`
     * through as the last argument.
     */
    fun isDelete(to: String, device: String, iemiId: String, schid: String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            subscribe(appDataManager
                    .isDelete("driver", appDataManager.companyID, "app", device, iemiId, appDataManager.deviceID, schid, "driver", "pilot", to)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DriverConsumerErrorHandler<BaseCommonResponse>(navigator as BaseNavigator) {
                        override fun onSuccess(response: BaseCommonResponse) {
                            navigator.hideProgress()
                            // Only the crew list is reloaded here. The recent time and unread
                            // fields keep their values until getNotification runs again.
                            generateCrewMessageList()
                        }
                    }))
        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Both click handlers only forward to the navigator. They make no request and change no field
     * of this view model.
     */
    fun onReplyClick() {
        navigator.sendMessage()
    }

    fun onDispatchNotificationClick() {
        navigator.goToDispatchNotificationScreen()
    }
}
