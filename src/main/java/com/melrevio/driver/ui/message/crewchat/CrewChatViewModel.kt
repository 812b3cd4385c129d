/*
 * Fetches crew chat messages and sends read acknowledgements over the repository, then hands the
 * results to the screen through the navigator. Each request first checks connectivity on
 * activityContext and shows progress. isRead and getPilotChatMsg run the call on the io scheduler
 * and observe the result on the main thread. On success each request hides progress and calls the
 * matching CrewChatView callback. Fetched messages are also published through chatMessageLiveData,
 * unless the fetch was triggered by sending, and the response's chat_read_time value is stored
 * through setShowChatReadTime.
 */
package com.melrevio.driver.ui.message.crewchat

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.melrevio.driver.extensions.isNetworkConnected
import com.melrevio.driver.repository.model.isread.IsRead
import com.melrevio.driver.repository.model.notificationlist.CrewChatList
import com.melrevio.driver.repository.model.notificationlist.CrewChatMessageList
import com.melrevio.driver.repository.model.profile.DriverDetails
import com.melrevio.driver.ui.base.BaseViewModel
import com.melrevio.driver.util.AppConstants
import com.melrevio.driver.util.network.DriverConsumerErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * chatView is kept so getPilotChatMsg can pass it to setNView before it uses navigator.
 */
class CrewChatViewModel(
        con: Context,
  var chatView: CrewChatView) :
        BaseViewModel<CrewChatView>(con) {
    /**
     * Meant for data-binding observers; addChatMessageList replaces its whole contents.
     */
    val chatMessageObservableArrayList =
            ObservableArrayList<CrewChatList>()
    /**
     * Holds the message list from the latest fetch that did not come from the send button; it may
     * be null when the response's result is null.
     */
    val chatMessageLiveData
            = MutableLiveData<List<CrewChatList>?>()

    fun onSendMessageClick() {
        navigator.sendButtonClicked()
    }

    /**
     * A null argument leaves the list untouched. Otherwise the list is cleared and then refilled,
     * so observers see a clear followed by an add. For example, three old items and two new ones
     * leave exactly the two new ones, in order.
     */
    fun addChatMessageList(crewChatList: List<CrewChatList>?) {
        crewChatList?.let {
            chatMessageObservableArrayList.clear()
            chatMessageObservableArrayList.addAll(it)
        }
    }

    /**
     * The arguments are positional, and the literals "driver", "app", "", "driver" and "pilot"
     * fill fixed slots, so their order must match the repository method.
     */
    fun isRead(
        devicetype: String, iemiId: String, schid: String) {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()
            appDataManager.isRead(
                "driver", appDataManager.companyID, "app", devicetype, iemiId,
                appDataManager.deviceID, "", schid, "driver", "pilot", ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DriverConsumerErrorHandler<IsRead>(
                    navigator
                ) {
                // Only success is handled here; failures are left to DriverConsumerErrorHandler,
                // which receives the navigator.
                override fun onSuccess(response: IsRead) {
                    navigator.hideProgress()
                    navigator.isReadCompleted(response)
                }
            }).let { subscribe(it) }
        } else {
            // No request is made offline; any spinner is hidden and the view is told there is no
            // internet.
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }


    fun  getPilotChatMsg(
            message: String,
            iemi: String,
            schid: String,
            devicetype: String,
            fromSendButton: Boolean = false
    ) {
        // Same connectivity gate as isRead: without a connection only hideProgress and
        // noInternetError run.
        if (activityContext.get()!!.isNetworkConnected()) {
            setNView(chatView)
            navigator.showProgress()
            // Built from the same values, in the same order, as the call below, with
            // "mychatinputdriver" in place of the first argument; each field is joined by "/" and
            // printed to standard output.
            val logString = "mychatinputdriver" + "/" + appDataManager.companyID + "/" + "app" + "/" + devicetype +
                    "/" + iemi + "/" + appDataManager.deviceID + "/" + "" + "/" + schid + "/" + "driver" +
                    "/" + "pilot" + "/" + "text" + "/" + "" + "/" + message + "/" + "single"
            println(logString)
            appDataManager.getPilotChatMessages(
                "driver", appDataManager.companyID, "app", devicetype,
                iemi, appDataManager.deviceID, "", schid, "driver", "pilot", "text",
                "", message, "single"
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DriverConsumerErrorHandler<CrewChatMessageList>(
                    navigator
                ) {
                override fun onSuccess(response: CrewChatMessageList) {
                    navigator.hideProgress()
                    // After a send, only the view callback gets the response, so
                    // chatMessageLiveData observers keep the previous list.
                    if (!fromSendButton){
                        chatMessageLiveData.value = response.result
                    }
                    navigator.getPilotChatMsgCompleted(response)
                    // Any value other than exactly "1" stores false.
                    if (response.chat_read_time.equals("1")) {
                        appDataManager.setShowChatReadTime(true)
                    } else {
                        appDataManager.setShowChatReadTime(false)
                    }
                }
            }).let { subscribe(it) }

        } else {
            navigator.hideProgress()
            navigator.noInternetError()
        }
    }

    /**
     * Copies the fetched first name into the global AppConstants.PROF_FIRSTNAME. The offline
     * branch reports no internet but does not call hideProgress.
     */
    fun getDriverData() {
        if (activityContext.get()!!.isNetworkConnected()) {
            navigator.showProgress()

            appDataManager.getDriverData(
                "driver",
                appDataManager.companyID,
                appDataManager.userDetails.id,
                appDataManager.deviceID, "Android",

                ).subscribeWith(object : DriverConsumerErrorHandler<DriverDetails>(navigator) {
                override fun onSuccess(response: DriverDetails) {
                    navigator.hideProgress()
                    AppConstants.PROF_FIRSTNAME = (response.firstname)
                }
            }).let { subscribe(it) }
        } else {
            navigator.noInternetError()
        }
    }
}
