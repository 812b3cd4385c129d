/*
 * Shows dispatch notifications inside HomeActivity and lets the driver send a message to dispatch.
 * On view creation it hides the activity's floating button, attaches the adapter to the
 * RecyclerView and subscribes to the view model's LiveData before requesting notifications.
 * Results arrive through the DispatchNotificationView callbacks, which update the empty-state
 * text, the unread counter and snackbars. Sending goes through MessageDispatchDialog, whose submit
 * callback checks the text before handing it to the view model. Several callbacks cast the host
 * activity to HomeActivity, so the fragment must be hosted by it.
 */
package com.melrevio.driver.ui.message.dispatchnotification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.melrevio.driver.BR
import com.melrevio.driver.R
import com.melrevio.driver.databinding.FragmentDispatchNotificationBinding
import com.melrevio.driver.extensions.showErrorSnack
import com.melrevio.driver.extensions.showSuccessSnack
import com.melrevio.driver.repository.model.notificationlist.DataItem
import com.melrevio.driver.repository.model.notificationlist.NotificationsList
import com.melrevio.driver.ui.base.BaseFragment
import com.melrevio.driver.ui.home.HomeActivity
import com.melrevio.driver.ui.message.dispatchnotification.adapter.DispatchNotificationAdapter
import com.melrevio.driver.widget.dialog.messagedispatch.MessageDispatchDialog

class DispatchNotificationFragment : BaseFragment<FragmentDispatchNotificationBinding, DispatchNotificationView, DispatchNotificationViewModel>(),
                                DispatchNotificationView, MessageDispatchDialog.MessageDispatchDialogListner {

    private var mDispatchNotificationViewModel: DispatchNotificationViewModel? = null
    /**
     * The LiveData observer passes new items to the view model's addDispatchNotificationList, not
     * directly to this adapter.
     */
    private var dispatchNotificationAdapter = DispatchNotificationAdapter(mutableListOf())

    override fun getBindingVariable() = BR.dispatchNotificationVM

    override fun getLayoutId() = R.layout.fragment_dispatch_notification

    /**
     * Returns null when there is no context. It also stores the result in
     * mDispatchNotificationViewModel, which the other methods reach through safe calls.
     */
    override fun getViewModel() = context?.let { DispatchNotificationViewModel(it) }.also { mDispatchNotificationViewModel = it }

    override fun getNavigator() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.findViewById<FloatingActionButton>(R.id.fab)?.hide()

        setUpRecyclerView()
        subscribeToLiveData()

        // Runs after subscribeToLiveData, so the observer is registered before the request is
        // made.
        mDispatchNotificationViewModel?.getNotification()

    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).swapToolbarTitle(getString(R.string.dispatch), false)
    }

    /**
     * Hides the list and shows the response's message text in its place.
     */
    override fun showEmptyData(response: NotificationsList) {
        viewDataBinding.rvDispatchNotify.visibility = View.GONE
        viewDataBinding.txtNoData.visibility = View.VISIBLE
        viewDataBinding.txtNoData.text =response.message
    }

    /**
     * Passes the response's unread count to HomeActivity's message counter.
     */
    override fun onNotificaionResponseComplete(response: NotificationsList) {
        (activity as HomeActivity).updateMesssageCounter(response.unread)


    }

    private fun subscribeToLiveData() {
        mDispatchNotificationViewModel?.dispatchNotificationLiveData?.observe(this, Observer {
            // The observed value is cast to MutableList<DataItem> before being handed to the view
            // model. The observer is tied to this fragment's lifecycle.
            mDispatchNotificationViewModel?.addDispatchNotificationList(it as MutableList<DataItem>)
        })
    }

    private fun setUpRecyclerView() {
        viewDataBinding.rvDispatchNotify.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding.rvDispatchNotify.itemAnimator = DefaultItemAnimator()
        viewDataBinding.rvDispatchNotify.adapter = dispatchNotificationAdapter
    }

    override fun showProgress() {
        super.showProgress()
        (activity as HomeActivity).showLoading()
    }

    override fun hideProgress() {
        super.hideProgress()
        (activity as HomeActivity).hideLoading()
    }

    override fun onUnknownError(error: String?) {
        super.onUnknownError(error)
        // Calls this fragment's override, which hides both the base progress and HomeActivity's
        // loading indicator.
        hideProgress()
    }

    override fun sendMessage() {
        val messageDispatchDialog = MessageDispatchDialog()
        messageDispatchDialog.show(childFragmentManager, "MessageDispatchDialog")
        // The listener is set after show(); the dialog reports back through
        // onMessageDispatchSubmit.
        messageDispatchDialog.setMessageDispatchDialogListner(this)
    }

    override fun onMessageDispatchSubmit(dialog: MessageDispatchDialog) {
        // Null or blank text keeps the dialog open and shows an error snack. Otherwise the message
        // is sent and the dialog is dismissed.
        if (dialog.message.isNullOrBlank()) {
            showErrorSnack(getString(R.string.enter_message), activity!!)
        } else {
            mDispatchNotificationViewModel?.sendDriverMessage(dialog.message)
            dialog.dismiss()
        }
    }

    override fun onMessageSentSuccessfull(message: String) {
        showSuccessSnack(message, activity!!)
    }

    override fun goToDispatchChatScreen() {
        (activity as HomeActivity).goToDispatchChat()
    }

}
